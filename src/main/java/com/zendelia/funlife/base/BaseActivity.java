package com.zendelia.funlife.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.ui.activity.login.LoginActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.ext.OperationClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity base: sets the layout from getLayoutId(), then runs initData() and initListener() in
 * that order. Written in Java so that subclasses can read loadingWindow both as a property and
 * through getLoadingWindow(), with or without a null check.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The activity itself; set at construction, so field initializers of subclasses may use it.
     */
    protected Context mContext = this;

    /**
     * Only getLoadingWindow() creates the window. The delayed dismiss and onDestroy read this
     * field directly, so they never build a window just to close it.
     */
    private LoadingWindow loadingWindow;

    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread. onDestroy clears
     * every callback queued on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initData(), so findViewById works from there on. initListener()
        // runs last, on views initData() may already have filled.
        setContentView(getLayoutId());
        initData();
        initListener();
    }

    /**
     * Built on first use and kept for the life of the activity.
     */
    public LoadingWindow getLoadingWindow() {
        if (loadingWindow == null) {
            loadingWindow = new LoadingWindow(this);
        }
        return loadingWindow;
    }

    /**
     * Shows the loading window and closes it again after one second.
     */
    public void showLoadingWindowForSecond() {
        getLoadingWindow().show();
        // If the activity is destroyed within the second, onDestroy has already removed this
        // callback.
        handler.postDelayed(() -> {
            if (loadingWindow != null) {
                loadingWindow.dismiss();
            }
        }, 1000);
    }

    /**
     * Sets the text of the title bar (layout_title_bar's tv_title).
     */
    public void setMyTitle(String title) {
        // findViewById returns null when the layout has no title bar, and then the call does
        // nothing.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * The title bar's back button closes the screen.
     */
    public void backActivity() {
        View btnBack = findViewById(R.id.btn_back);
        if (btnBack != null) {
            // Without a btn_back in the layout, no listener is set and the call has no effect.
            btnBack.setOnClickListener(v -> finish());
        }
    }

    public void sendMessage(int code) {
        // A code-only message carries null as its data.
        sendMessageWithData(code, null);
    }

    /**
     * Posts the shared MessageEvent sticky, as the other senders in the app do.
     */
    public void sendMessageWithData(int code, Object data) {
        MessageEvent event = MessageEvent.getInstance();
        event.mCode = code;
        event.mData = data;
        // postSticky keeps this event, so a subscriber that registers later still receives it on
        // registering.
        EventBus.getDefault().postSticky(event);
    }

    /**
     * The intent extra as a String, or "" when it is absent.
     */
    public String getBundleValueString(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    public int getBundleValueInt(String key, int defaultValue) {
        // defaultValue is returned when the extra is absent.
        return getIntent().getIntExtra(key, defaultValue);
    }

    public boolean getBundleValueBoolean(String key, boolean defaultValue) {
        return getIntent().getBooleanExtra(key, defaultValue);
    }

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    public void showSoftInputFromWindow(EditText editText) {
        if (editText == null) {
            return;
        }
        // The focus flags come first, because requestFocus() does nothing on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the input method may decline, so the keyboard is not
            // guaranteed to open.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Logged in means a stored token.
     */
    public boolean isLogged() {
        // Both a null token and an empty token count as logged out.
        return !TextUtils.isEmpty(ConfigUtils.getUserToken(this));
    }

    /**
     * Returns false when logged in. Otherwise opens the login screen and returns true, so the
     * caller stops its action.
     */
    public boolean shouldLoginFirst() {
        if (isLogged()) {
            return false;
        }
        // On true the caller's action is not retried here, so the user repeats it after logging
        // in.
        startActivity(new Intent(this, LoginActivity.class));
        return true;
    }

    /**
     * Opens the in-app web page.
     */
    public void jumpToWebContentActivity(String title, String url) {
        Intent intent = new Intent(this, WebContentActivity.class);
        intent.putExtra("Title", title);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    /**
     * A banner tap: follows the banner's link.
     */
    public void bannerJump(BannerDataBean.DataBean data) {
        if (data == null) {
            return;
        }
        // The banner's name is used as the title, and 0 fills the unread from argument.
        redirectJump(data.getLinkType(), data.getName(), data.getLinkUrl(), data.getGoodsSource(), 0);
    }

    /**
     * Follows a configured link through OperationClickUtils.jumpToNextStep (link type, title,
     * link, goods source). The last argument is not read.
     */
    public void redirectJump(Integer linkType, String title, String linkUrl, int goodsSource,
                             int from) {
        // A null link is passed on as "".
        new OperationClickUtils().jumpToNextStep(linkType, title, linkUrl == null ? "" : linkUrl, goodsSource);
    }

    @Override
    protected void onDestroy() {
        // Pending dismiss callbacks are dropped so none runs after destroy. A window still open is
        // closed before super.onDestroy.
        handler.removeCallbacksAndMessages(null);
        if (loadingWindow != null && loadingWindow.isShowing()) {
            loadingWindow.dismiss();
        }
        super.onDestroy();
    }
}
