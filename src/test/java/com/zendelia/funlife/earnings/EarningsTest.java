/*
 * Covers finding an order and the earnings screen against Backend.shared(). pointAtBackend stores
 * its URL before each test. The login helper clears the token and asks LoginPresenter for an SMS
 * code. It reads that code back from the backend, logs in and waits for a new token. waitFor polls
 * a condition for up to 10 s, idling the main looper between checks. Each test logs in a different
 * phone number, so the shared backend keeps their orders and balances apart.
 */
package com.zendelia.funlife.earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.adapter.EarningsAdapter2;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.LoginDataBean;
import com.zendelia.funlife.bean.RebatePackDataBean;
import com.zendelia.funlife.ui.activity.user.FindOrderActivity;
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity;
import com.zendelia.funlife.ui.contract.FindOrderContract;
import com.zendelia.funlife.ui.contract.LoginContract;
import com.zendelia.funlife.ui.presenter.FindOrderPresenter;
import com.zendelia.funlife.ui.presenter.LoginPresenter;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.urlswitch.SP;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/**
 * My earnings and finding an order, logged in against the backend replacement: a found order's
 * rebate is credited once and the order is listed in the earnings with the new balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EarningsTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.shared();
    }

    @Before
    public void pointAtBackend() {
        // Stored before each test, since the activities and presenters read the server address
        // when they make requests.
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, backend.baseUrl());
    }

    /**
     * Idles before sleeping so callbacks already posted run first; the final assert checks the
     * condition once more after the deadline.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs phone in through the app's SMS login, on screen. */
    private static void login(FindOrderActivity screen, String phone) throws Exception {
        // Clearing the token first lets the wait below tell the new login apart from an earlier
        // one.
        ConfigUtils.setUserToken(null, "");
        LoginPresenter login = new LoginPresenter(screen);
        // Both callbacks are empty; success is judged by the stored token alone.
        login.attachView(new LoginContract.LoginView() {
            public void loginSuccess(LoginDataBean.DataBean data) { }
            public void cleanCode() { }
        });
        login.requestSmsCode(phone);
        // The code is read from the backend only after it has recorded one for this phone.
        waitFor(() -> backend.smsCode(phone) != null);
        login.requestLogin(phone, backend.smsCode(phone));
        waitFor(() -> !ConfigUtils.getUserToken(null).isEmpty());
    }

    @Test
    public void aFoundOrderIsCreditedOnce() throws Exception {
        FindOrderActivity screen = Robolectric.buildActivity(FindOrderActivity.class).setup().get();
        login(screen, "13700002001");
        ((EditText) screen.findViewById(R.id.edt_order_number)).setText("3581120261201001");
        screen.findViewById(R.id.btn_find_order).performClick();
        // Finding the order opens a dialog whose message carries the rebate amount.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog pocket = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(pocket).getMessage().toString().contains("3.20"));
        // The positive button claims the rebate; the toast checked next shows the credited amount.
        pocket.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "¥3.20 已到账".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        ((EditText) screen.findViewById(R.id.edt_order_number)).setText("3581120261201001");
        // The same order number a second time must end in the already-found toast, not a second
        // rebate dialog.
        screen.findViewById(R.id.btn_find_order).performClick();
        waitFor(() -> "该订单已找回".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myEarningsListsTheFoundOrderAndTheBalance() throws Exception {
        FindOrderActivity screen = Robolectric.buildActivity(FindOrderActivity.class).setup().get();
        login(screen, "13700002002");
        List<String> got = new ArrayList<>();
        // Driven without a screen: showRedPocket at once requests the pocket for the found order,
        // chaining find and claim with no dialog.
        FindOrderPresenter find = new FindOrderPresenter(null);
        find.attachView(new FindOrderContract.FindOrderView() {
            public void showRedPocket(RebatePackDataBean pack) { find.requestRedPocket(pack.getOrderId()); }
            // data is the credited amount; the test waits for 12.00.
            public void openRedPocket(String data, BannerDataBean.DataBean jump) { got.add(data); }
        });
        find.requestFindOrder("2602120261203001");
        waitFor(() -> got.contains("12.00"));

        MyEarningsActivity earnings = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        TextView balance = earnings.findViewById(R.id.tv_can_withdraw);
        // The account is new, so the balance equals the single 12.00 rebate.
        waitFor(() -> "12.00".equals(balance.getText().toString()));
        RecyclerView list = earnings.findViewById(R.id.rv_earnings_list);
        EarningsAdapter2 adapter = (EarningsAdapter2) list.getAdapter();
        assertNotNull(adapter);
        // Waits until the goods after the guess title have loaded, which makes the last item of
        // type goods.
        waitFor(() -> adapter.getItemCount() > 3 && adapter.getItemType(adapter.getItemCount() - 1) == EarningsAdapter2.TYPE_GOODS);
        // Fixed order at the top: the banner, then the one found order, then the guess title.
        assertEquals(EarningsAdapter2.TYPE_BANNER, adapter.getItemType(0));
        assertEquals(EarningsAdapter2.TYPE_ORDER, adapter.getItemType(1));
        assertEquals(EarningsAdapter2.TYPE_GUESS_TITLE, adapter.getItemType(2));
        // The count text shows exactly one order for this phone.
        assertEquals("共1笔订单", ((TextView) earnings.findViewById(R.id.tv_order_count)).getText().toString());
    }
}
