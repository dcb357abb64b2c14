/*
 * Drives the app's login flows under Robolectric against the shared Backend, checking both what
 * the UI does and what the backend keeps. Each test starts logged out, with the app pointed at the
 * backend's base URL. The tests then type into real views or call the login utilities, and poll
 * with await, which runs the main looper between checks until a condition holds or twenty seconds
 * pass. SMS codes are read straight from the backend, so a test can type the right code, a shifted
 * wrong one or one left to expire. Static application flags and a system property carry state
 * between steps and are reset afterwards.
 */
package com.zendelia.funlife.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.ui.activity.login.LoginActivity;
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPhoneBillDialog;
import com.zendelia.funlife.ui.widget.dialog.AdGuideLoginDialog;
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.ext.OneKeyLoginUtils;
import com.zendelia.urlswitch.SP;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import stubs.backend.Backend;

/**
 * Logging in against the backend replacement: phone and SMS code, one-key, the web page dialog,
 * the red-packet guide and the leave-login intercept; wrong and expired codes are refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginTest {

    /**
     * One backend for the whole class, fetched once before any test; every test reads its codes
     * and base URL from it.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.shared();
    }

    @AfterClass
    public static void forgetThePhone() {
        // The one-key test may leave the device-number property set if it fails midway; clearing
        // it here keeps it out of later test classes.
        System.clearProperty("stub.shanyan.phone");
    }

    @Before
    public void pointAtBackend() {
        // Stored before each test so every request the app makes goes to the backend.
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, backend.baseUrl());
        // An empty token means logged out; the tests detect a login by the token becoming
        // non-empty.
        ConfigUtils.setUserToken(null, "");
        // Restores a five-minute lifetime (5 × 60 × 1000 = 300000 ms), since the web dialog test
        // shrinks it to 1 ms.
        backend.setSmsCodeLifetime(5 * 60 * 1000L);
    }

    /** Phone entry, the code from the backend's SMS, back logged in. */
    @Test
    public void logsInWithPhoneAndSmsCode() throws Exception {
        String phone = "13800001234";
        Activity verify = codeScreenFor(phone);
        // Read from the backend, not from the screen, so the test types exactly what was sent.
        String code = backend.smsCode(phone);
        assertNotNull("the backend sent a code", code);
        typeCode(verify, code);
        // Login is asynchronous: first the token appears, then the code screen closes itself.
        await(() -> !ConfigUtils.getUserToken(null).isEmpty());
        await(verify::isFinishing);
        assertEquals(phone, ConfigUtils.getMobileNo(null));
        // Once used, the backend no longer returns the code for this number.
        assertNull("a code is good once", backend.smsCode(phone));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        String phone = "13800005678";
        Activity verify = codeScreenFor(phone);
        // wrong keeps the length but shifts each digit, so the typed code differs from the one
        // sent.
        typeCode(verify, wrong(backend.smsCode(phone)));
        // Waits for the exact toast text the app shows for a wrong code.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ConfigUtils.getUserToken(null).isEmpty());
        assertFalse(verify.isFinishing());
        // A failed try does not use up the code: the backend still holds it.
        assertNotNull("the right code still works after a wrong try", backend.smsCode(phone));
    }

    /**
     * The web page dialog logs in through LoginViewModel; editing the number keeps get-code off
     * while its countdown runs; an expired code is refused.
     */
    @Test
    public void webDialogLogsInAndRefusesExpiredCode() throws Exception {
        String phone = "13700002222";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VerifyCodeLoginPhoneBillDialog dialog = new VerifyCodeLoginPhoneBillDialog();
        dialog.show(host.getSupportFragmentManager(), "login");
        // Lets the fragment transaction run so requireView has a view to return.
        idle();
        ((CheckBox) dialog.requireView().findViewById(R.id.cb_protocol)).setChecked(true);
        EditText phoneField = dialog.requireView().findViewById(R.id.et_phone);
        EditText code = dialog.requireView().findViewById(R.id.et_verify_code);
        phoneField.setText(phone);
        // A 1 ms lifetime makes the code requested next expire before it can be typed.
        backend.setSmsCodeLifetime(1);
        View getCode = dialog.requireView().findViewById(R.id.btn_get_code);
        getCode.performClick();
        await(() -> backend.smsCode(phone) != null);
        // Setting the same number again while the countdown runs must leave get-code disabled,
        // which the next assertion checks.
        phoneField.setText(phone);
        assertFalse("counting down", getCode.isEnabled());
        // Sleeping 20 ms of real time puts the code well past its 1 ms lifetime.
        Thread.sleep(20);
        code.setText(backend.smsCode(phone));
        // String.valueOf turns a missing toast into "null", so the check doesn't throw before any
        // toast is shown.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("过期"));
        // A refused code leaves the dialog open and the user logged out.
        assertTrue(dialog.isAdded());
        assertTrue(ConfigUtils.getUserToken(null).isEmpty());

        backend.setSmsCodeLifetime(5 * 60 * 1000L);
        // Moves the main looper's clock on by two seconds before asking for a second code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        getCode.performClick();
        await(() -> backend.smsCode(phone) != null);
        code.setText(backend.smsCode(phone));
        // The dialog removing itself marks a successful login; the token check confirms it.
        await(() -> !dialog.isAdded());
        assertFalse(ConfigUtils.getUserToken(null).isEmpty());
    }

    /** One-key login with this device's number; with none, the SMS login screen opens. */
    @Test
    public void oneKeyLoginUsesTheDeviceNumber() throws Exception {
        // The one-key path takes its device number from this property.
        System.setProperty("stub.shanyan.phone", "13900001111");
        // Slot 0 records the success callback and slot 1 the failure one; an array lets the
        // lambdas write to them.
        boolean[] done = new boolean[2];
        new OneKeyLoginUtils().oneKeyLogin(() -> {
            done[0] = true;
            return Unit.INSTANCE;
        }, () -> {
            done[1] = true;
            return Unit.INSTANCE;
        });
        // Waits for either callback, so a failure ends the wait early and then fails the next
        // assertion with its message.
        await(() -> done[0] || done[1]);
        assertTrue("one-key login succeeded", done[0]);
        assertEquals("13900001111", ConfigUtils.getMobileNo(null));

        // With no device number, one-key login falls back to the SMS screen; the callbacks are
        // null here because only the started activity is checked.
        System.clearProperty("stub.shanyan.phone");
        ConfigUtils.setUserToken(null, "");
        new OneKeyLoginUtils().oneKeyLogin(null, null);
        // The fallback's start is recorded on the application, which awaitStarted checks first.
        Intent next = awaitStarted(RuntimeEnvironment.getApplication());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isOneKeyFailed", false));
        assertTrue(ConfigUtils.getUserToken(null).isEmpty());
    }

    /** The red-packet guide opens the login screen; leaving it once shows the intercept dialog. */
    @Test
    public void guideOpensLoginAndLeavingIsInterceptedOnce() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdGuideLoginDialog guide = new AdGuideLoginDialog(host);
        guide.show();
        // The guide starts the login screen from its host and sets the ad-login flag.
        guide.findViewById(R.id.tv_continue_login).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BaseApplication.AD_LOGIN);

        // With these static flags set, LoginActivity intercepts finish with a dialog; isShowTips
        // is reset at the end so later tests see no intercept.
        BaseApplication.isShowTips = true;
        BaseApplication.redAmount = "5.00";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // finish is intercepted: the activity stays, and a dialog is shown instead.
        login.finish();
        assertFalse(login.isFinishing());
        Dialog intercept = ShadowDialog.getLatestDialog();
        assertTrue(intercept.isShowing());
        // Leaving from the dialog lets the finish go through.
        intercept.findViewById(R.id.tv_leave).performClick();
        assertTrue(login.isFinishing());
        BaseApplication.isShowTips = false;
    }

    /** Types the number on the login screen, asks for a code and opens the code screen. */
    private Activity codeScreenFor(String phone) throws Exception {
        // Builds a fresh login screen each time, so no state carries over between tests.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_get_verificationCode).performClick();
        // Checks the application's started activities first, then this activity's.
        Intent next = awaitStarted(login);
        // The phone extra carries the number to the code screen.
        assertEquals(phone, next.getStringExtra("phone"));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // Built with that same intent so the code screen receives the phone extra.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Fills the verification view's inner EditText in one step; the calling tests then wait for
     * the app to act on the full code.
     */
    private static void typeCode(Activity verify, String code) {
        VerificationCodeInputView input = verify.findViewById(R.id.vcv_et_verification);
        input.getmEditText().setText(code);
    }

    private static String wrong(String code) {
        StringBuilder sb = new StringBuilder();
        // Each digit d becomes (d + 1) mod 10, e.g. "1299" becomes "2300", so every position
        // differs from the code sent.
        for (char c : code.toCharArray()) sb.append((char) ('0' + (c - '0' + 1) % 10));
        return sb.toString();
    }

    /**
     * Polls until an activity start is recorded; each getNextStartedActivity call takes that
     * intent off its queue, so a start is returned only once.
     */
    private static Intent awaitStarted(android.content.Context context) throws InterruptedException {
        Intent[] next = new Intent[1];
        // && binds tighter than ||, so the activity's own queue is read only when the
        // application's is empty and the context is an Activity; the assignment inside keeps
        // whichever intent was found.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || context instanceof Activity && (next[0] = shadowOf((Activity) context).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Polls every 20 ms for up to 20 s, running due main-looper tasks before each check so posted
     * callbacks reach the UI; background threads advance in real time during the sleeps.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // After the deadline the condition is checked once more, so a miss fails with this message
        // rather than returning silently.
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
