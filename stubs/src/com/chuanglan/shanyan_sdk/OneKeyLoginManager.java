// Stand-in for the ShanYan one-key sign-in SDK class com.chuanglan.shanyan_sdk.OneKeyLoginManager.
// No carrier service and no sign-in page: the phone number of this device is the System property
// "stub.shanyan.phone". With it set, getPhoneInfo succeeds and openLoginAuth opens (notionally) and
// signs in at once with the token "shanyan:" + that number; with none set, both report failure as
// when there is no SIM or number. Callbacks are posted on the main Looper.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    public static final String PHONE_PROPERTY = "stub.shanyan.phone";
    public static final String TOKEN_PREFIX = "shanyan:";
    /** init and getPhoneInfo succeeded. */
    public static final int CODE_READY = 1022;
    /** openLoginAuth opened the page; getOneKeyLoginStatus carries the token. */
    public static final int CODE_SUCCESS = 1000;
    /** No SIM or no number: nothing to sign in with. */
    public static final int CODE_NO_NUMBER = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean authPageOpen;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        main.post(() -> listener.getInitStatus(CODE_READY, "init ok"));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        final String phone = phone();
        if (phone == null) {
            main.post(() -> listener.getPhoneInfoStatus(CODE_NO_NUMBER, noNumber()));
            return;
        }
        final String result = json("phone", mask(phone));
        main.post(() -> listener.getPhoneInfoStatus(CODE_READY, result));
    }

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        final String phone = phone();
        if (phone == null) {
            main.post(() -> openListener.getOpenLoginAuthStatus(CODE_NO_NUMBER, noNumber()));
            return;
        }
        authPageOpen = true;
        final String result = json("token", TOKEN_PREFIX + phone);
        main.post(() -> openListener.getOpenLoginAuthStatus(CODE_SUCCESS, "auth page opened"));
        main.post(() -> {
            if (finishOnLogin) {
                authPageOpen = false;
            }
            loginListener.getOneKeyLoginStatus(CODE_SUCCESS, result);
        });
    }

    public void finishAuthActivity() {
        authPageOpen = false;
    }

    public boolean isAuthPageOpen() {
        return authPageOpen;
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private static String mask(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static String noNumber() {
        return json("message", "no SIM card or phone number available");
    }

    private static String json(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
