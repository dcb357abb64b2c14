/*
 * Wraps the Alibaba trade and login SDKs to open an item detail page, the cart or any link in a
 * trade page, and runs a member authorization chain. Each open builds show parameters, taoke
 * parameters and business extras, then passes them to AlibcTrade with callbacks that log, toast or
 * set an application flag. Authorization runs memberAuth, then the dialog, startAuth, login when
 * needed, authLoginSuccess and topAuth, and ends in tbAuth, which uploads the token to the app
 * server. getInstance hands out a lazily created shared instance, which keeps the current auth
 * dialog so a new prompt can cancel an open one.
 */
package com.zendelia.funlife.utils.alibc;

import android.app.Activity;
import android.content.Context;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.security.AlibcSecurityGuard;
import com.baichuan.nb_trade.AlibcTrade;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.widget.dialog.AliAuthDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.MyCallBack;
import com.zendelia.funlife.utils.ToastUtils;
import com.zendelia.funlife.utils.ext.ToastExtKt;
import com.zendelia.funlife.utils.ext.UtilsExtKt;

import java.util.HashMap;

public class AlibcFlagshipUtils {
    private final String TAG = "AlibcFlagshipUtils";

    /**
     * volatile is needed for the double-checked locking below, so other threads never see a partly
     * built instance.
     */
    private static volatile AlibcFlagshipUtils instance;

    /**
     * The dialog last built by memberAuth, kept so a repeated call can cancel it if it is still
     * showing.
     */
    private AliAuthDialog aliAuthDialog;

    public static final String DEFAULT_BACK_URL = "alisdk://";

    /**
     * 获取单例
     */
    public static AlibcFlagshipUtils getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (AlibcFlagshipUtils.class) {
                if (instance == null) {
                    instance = new AlibcFlagshipUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The security guard is initialized every time an instance is built; going through getInstance
     * makes that happen once for the shared instance.
     */
    public AlibcFlagshipUtils() {
        /**
         * 初始化
         */
        AlibcSecurityGuard.getInstance().init();
    }

    /**
     * 打开页面
     *
     * @param context 上下文
     * @param itemId  商品ID
     * @param pid     阿里联盟pid ---
     */
    public void openByCode(final Context context, String itemId, String pid, String relationId, String flRate) {
        /**
         * backUrl 百川处理页面打开后，点击返回，会返回到该backUrl页面。
         */
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl(DEFAULT_BACK_URL);

        // H5 degrade with the taobao.com URL is the fallback target handed to the SDK for this
        // page.
        alibcShowParams.setDegradeType(AlibcDegradeType.H5);
        alibcShowParams.setDegradeUrl("https://www.taobao.com/");

        /**
         * alibcTaokeParams 淘客参数
         */
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(pid);
        alibcTaokeParams.relationId = relationId;

        // Tracking parameters are sent empty.
        HashMap<String, String> trackParams = new HashMap<>(16);

        /**
         * AlibcBizParams 一些业务的特殊控制
         */
        AlibcBizParams alibcBizParams = new AlibcBizParams();
        alibcBizParams.setId(itemId);
        HashMap<String, String> extParams = new HashMap<>();
        // Extras travel as strings; the VIP level is turned into text by concatenation, e.g. level
        // 3 becomes "3".
        extParams.put("pageType", "rebate");
        extParams.put("flRate", flRate);
        extParams.put("isvUserId", ConfigUtils.getVipLevel(context) + "");
        alibcBizParams.setExtParams(extParams);

        // The suite URL picks the detail template, and the item id travels in the business
        // parameters.
        AlibcTrade.openByCode(context, "suite://bc.suite.basic/bc.template.detail", alibcBizParams, alibcShowParams,
                alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int code, Object o) {
                        LogUtils.e(TAG, "open success: code = " + code);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Unlike openCart and openAlibcByUrl, a failure here is also shown to the
                        // user as a toast.
                        String text = "open fail: code = " + code + ", msg = " + msg;
                        ToastExtKt.showToast(text, UtilsExtKt.getDp(150));
                        LogUtils.e(TAG, text);
                    }
                });
    }

    /**
     * 打开购物车
     *
     * @param context 上下文
     */
    public void openCart(final Context context) {
        /**
         * backUrl 百川处理页面打开后，点击返回，会返回到该backUrl页面。
         */
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl(DEFAULT_BACK_URL);

        alibcShowParams.setDegradeType(AlibcDegradeType.H5);
        alibcShowParams.setDegradeUrl("https://www.taobao.com/");

        /**
         * alibcTaokeParams 淘客参数
         */
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID");

        HashMap<String, String> trackParams = new HashMap<>(16);

        /**
         * AlibcBizParams 一些业务的特殊控制
         */
        AlibcBizParams alibcBizParams = new AlibcBizParams();
        // The cart page gets no item id and no flRate, only the page type and VIP level.
        HashMap<String, String> extParams = new HashMap<>();
        extParams.put("pageType", "rebate");
        extParams.put("isvUserId", ConfigUtils.getVipLevel(context) + "");
        alibcBizParams.setExtParams(extParams);

        AlibcTrade.openByCode(context, "suite://bc.suite.basic/bc.template.cart", alibcBizParams, alibcShowParams,
                alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int code, Object o) {
                        LogUtils.e(TAG, "open success: code = " + code);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.e(TAG, "open fail: code = " + code + ", msg = " + msg);
                    }
                });
    }

    /**
     * 打开百川页面，通过链接
     *
     * @param context 上下文
     * @param url     链接
     */
    public void openAlibcByUrl(final Context context, String url) {
        // Delegates with an empty pid and relation id.
        openAlibcByUrl(context, url, "", "");
    }

    /**
     * 打开百川页面，通过链接
     *
     * @param context    上下文
     * @param url        链接
     * @param pid        阿里联盟pid ---
     * @param relationId 阿里关系ID
     */
    public void openAlibcByUrl(final Context context, String url, String pid, String relationId) {
        //打开页面参数
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl(DEFAULT_BACK_URL);
        // Opens with the native type and sets no degrade fallback, unlike openByCode and openCart.
        alibcShowParams.setOpenType(OpenType.Native);


        //签名参数
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(pid);
        alibcTaokeParams.relationId = relationId;

        HashMap<String, String> trackParams = new HashMap<>(16);
        AlibcTrade.openByUrl(context, url, alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int code, Object o) {
                LogUtils.e(TAG, "open success: code = " + code);
                // The application flag is set only when the page opened successfully.
                BaseApplication.getInstance().setOpenAliOrKepler(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }

    /**
     * 退出授权
     */
    public void logout() {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                LogUtils.e("logout success");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e("logout fail: code = " + code + ", msg = " + msg);
            }
        });
    }


    /**
     * 授权提示弹框
     */
    public void memberAuth(Activity activity, String linkUrl) {
        // Cancels a prompt still showing from an earlier call, so only one is on screen.
        if (aliAuthDialog != null && aliAuthDialog.isShowing()) {
            aliAuthDialog.cancel();
        }
        // Confirming runs startAuth; the lambda returns null because the dialog's callback type
        // must return a value.
        aliAuthDialog = new AliAuthDialog(activity, linkUrl, () -> {
            startAuth(activity);
            return null;
        });

        try {
            // The finishing check and the catch keep a failed show on a closing activity from
            // crashing the app.
            if (!activity.isFinishing()) {
                aliAuthDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始授权
     */
    public void startAuth(Activity context) {
        // Users who are already logged in skip the login page and go straight to the top auth
        // dialog.
        if (AlibcLogin.getInstance().isLogin()) {
            authLoginSuccess(context);
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String openId, String nickName) {
                    LogUtils.e("login success - " + openId + " - " + nickName);
                    authLoginSuccess(context);
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.e("login fail: code = " + code + ", msg = " + msg);
                    // Every login failure is reported to the user with the same
                    // cancel-authorization toast.
                    ToastUtils.shortToast("取消授权");
                }
            });
        }
    }

    private void authLoginSuccess(Activity activity) {
        LogUtils.e("新商品授权");
        topAuth(activity);
    }

    /**
     * 显示授权通知小弹窗
     */
    public void topAuth(Activity context) {
        // Shows the authorization dialog with the app logo, display name and app key; the token
        // from a success goes on to tbAuth.
        TopAuth.showAuthDialog(context, R.mipmap.start_logo, "示例优选", "YOUR_APP_KEY", new AuthCallback() {
            @Override
            public void onSuccess(String token, String expireTime) {
                LogUtils.e("expireTime=" + expireTime);
                tbAuth(token);
            }

            @Override
            public void onError(String code, String msg) {
                LogUtils.e("code=" + code + ", msg=" + msg);
            }
        });
    }

    /**
     * Uploads the token through the upTbToken call; a failure toasts the server's message.
     */
    private void tbAuth(String token) {
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew.class).upTbToken(token)
                .enqueue(new MyCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.shortToast("授权成功");
                    }

                    @Override
                    public void onFail(int code, String message, String errorData) {
                        ToastUtils.shortToast(message);
                    }
                });
    }
}
