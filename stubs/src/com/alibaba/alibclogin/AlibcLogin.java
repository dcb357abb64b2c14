// Stand-in for the Alibaba Baichuan SDK class com.alibaba.alibclogin.AlibcLogin: sign-in with a shop
// account. No outside service: the account a run signs in with is the nick in the System property
// "stub.alibc.nick"; with none set, showLogin fails as when the user backs out. Callbacks are posted
// on the main Looper.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AlibcLogin {
    public static final String NICK_PROPERTY = "stub.alibc.nick";
    public static final int CODE_CANCELLED = -2;

    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String openId;
    private volatile String nick;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return openId != null;
    }

    /** The signed-in account's open id, or null. */
    public String getOpenId() {
        return openId;
    }

    public void showLogin(AlibcLoginCallback callback) {
        // Unlike the SDK, shows no login page; the account comes from this property.
        String account = System.getProperty(NICK_PROPERTY);
        if (account == null || account.isEmpty()) {
            main.post(() -> callback.onFailure(CODE_CANCELLED, "login cancelled"));
            return;
        }
        final String id = UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString();
        openId = id;
        nick = account;
        main.post(() -> callback.onSuccess(id, account));
    }

    public void logout(AlibcLoginCallback callback) {
        final String oldId = openId;
        final String oldNick = nick;
        openId = null;
        nick = null;
        main.post(() -> callback.onSuccess(oldId, oldNick));
    }
}
