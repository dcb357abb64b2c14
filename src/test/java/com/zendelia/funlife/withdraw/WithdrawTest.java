/*
 * Covers withdrawal against the backend at Backend.shared().baseUrl(), through presenters and
 * through the withdrawal and record screens. Presenters are attached to a Views object that keeps
 * the last value of each callback. Each test first calls login() with its own fixed phone number,
 * which also sets the user's rebate balance straight in the backend's usersByPhone map by
 * reflection. The test then binds an account, applies and reads the results back. A
 * WithdrawalSucceedActivity built in setup is the host context for presenters and supplies the
 * loading window for binding. waitFor advances the looper 20 ms of virtual time per pass, so
 * layout frames run along with network callbacks.
 */
package com.zendelia.funlife.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonObject;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.*;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.user.*;
import com.zendelia.funlife.ui.contract.*;
import com.zendelia.funlife.ui.fragment.mine.RebateWithdrawalFragment;
import com.zendelia.funlife.ui.fragment.mine.SpeedWithdrawalFragment;
import com.zendelia.funlife.ui.presenter.*;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.urlswitch.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stubs.backend.Backend;

/**
 * Withdrawal against the backend replacement, through the presenters and the records screen:
 * a rebate withdrawal needs a bound Alipay account and a balance that covers it; the speed
 * withdrawal pays what reward videos unlocked, once a day; both show in the records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WithdrawTest {

    /**
     * Retrofit interface for the SMS login endpoint that keeps the response data as a JsonObject,
     * so the token can be read by key.
     */
    interface SmsLogin {
        @POST("sale/login/loginregister/sms/v2")
        Call<BaseResponse<JsonObject>> login(@Body Map<String, String> body);
    }

    private final Backend backend = Backend.shared();
    private BaseActivity host;

    /**
     * The server address is stored before the host activity is built, so everything made from the
     * host talks to this backend.
     */
    @Before
    public void pointAtBackend() {
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, backend.baseUrl());
        host = Robolectric.buildActivity(WithdrawalSucceedActivity.class).setup().get();
    }

    /** Logs phone in with its SMS code; the user's rebate balance is then set to balance. */
    @SuppressWarnings("unchecked")
    private void login(String phone, String balance) throws Exception {
        // Clears any token left by a previous test before the code request and login.
        ConfigUtils.setUserToken(null, "");
        RequestAgent.getRetrofit().create(UrlPath.Login.class).postGetCode(phone).execute();
        Map<String, String> body = Map.of("mobileNo", phone, "smsCode", backend.smsCode(phone));
        JsonObject data = RequestAgent.getRetrofit().create(SmsLogin.class).login(body).execute().body().getData();
        ConfigUtils.setUserToken(null, data.get("token").getAsString());
        // The user entry exists only once login has created it, so this must come after login; the
        // balance is written as a decimal string such as "30.00".
        Field users = Backend.class.getDeclaredField("usersByPhone");
        users.setAccessible(true);
        ((Map<String, Backend.User>) users.get(backend)).get(phone).balance = balance;
    }

    /**
     * Stops after 10 s of real time; the last assertTrue re-checks the condition once more so a
     * late success still counts.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // frames too: the pager lays its pages out
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Compares only the latest toast, by exact text.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * One object serves all three view contracts, each callback storing its latest value. Tests
     * set a field back to null before a repeated request, so waitFor sees the fresh answer rather
     * than the old one.
     */
    static class Views implements WithdrawalContract2.WithdrawalView2, RebateWithdrawalContract.RebateWithdrawalView,
            SpeedWithdrawalContract.SpeedWithdrawalView {
        UserDataBean user;
        List<WithdrawAmountDataBean.DataBean> amounts;
        WithdrawParamDataBean.DataBean param;
        SpeedWithdrawBean speed;
        CashRewardBean reward;
        boolean succeeded;

        public void resetUserInfo(UserDataBean data) { user = data; }
        public void setFloatDialogData(BannerDataBean.DataBean data) { }
        public void setOperateDialogData(OperateDataBean.DataBean data) { }
        public void resetWithdrawList(List<WithdrawAmountDataBean.DataBean> data) { amounts = data; }
        public void resetWithdrawDesc(WithdrawParamDataBean.DataBean data) { param = data; }
        public void showWithdrawalData(SpeedWithdrawBean data, boolean refresh) { speed = data; }
        public void withdrawalSucceed() { succeeded = true; }
        public void showRewardDialog(CashRewardBean data) { reward = data; }
    }

    /**
     * Binds accountNo under a fixed real name and waits for the presenter's user-info callback;
     * the account number it returns must match the one sent.
     */
    private Views bind(WithdrawalPresenter2 presenter, String accountNo) throws InterruptedException {
        Views views = new Views();
        presenter.attachView(views);
        presenter.requestBindAccount("张三", accountNo, host.getLoadingWindow());
        waitFor(() -> views.user != null);
        assertEquals(accountNo, views.user.getAccount().getAccountNo());
        return views;
    }

    /** The text of view id on the page of type shown in screen. */
    private static String text(WithdrawalActivity2 screen, Class<?> type, int id) {
        // Returns null while no page of that type has its view yet, so a waitFor using it keeps
        // polling rather than failing.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) {
                return ((TextView) page.requireView().findViewById(id)).getText().toString();
            }
        }
        return null;
    }

    /** Taps the amount row at position in the rebate page's list, and tells whether it is checked. */
    private static boolean tapAmount(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 creates the view holders; without a layout,
        // findViewHolderForAdapterPosition has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return ((BaseQuickAdapter<WithdrawAmountDataBean.DataBean, ?>) list.getAdapter()).getItem(position).isChecked();
    }

    /**
     * The rebate balance is 30.00. Tapping the 50 row leaves it unchecked; tapping row 3, whose
     * amount is 20, checks it. Withdrawing with no account opens the bind dialog, which refuses an
     * empty account. Once an account is bound, the withdrawal is submitted and the balance shows
     * 30.00 − 20 = 10.00.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void withdrawalScreenOpensOnEitherPageBindsAndWithdraws() throws Exception {
        login("13700000004", "30.00");
        BaseApplication.amountQuota = false; // the tab bar shows, so withdrawalType picks the page
        // With amountQuota false, the extra withdrawalType 1 opens the speed page, whose current
        // amount must show "3.00".
        WithdrawalActivity2 speed = Robolectric.buildActivity(WithdrawalActivity2.class,
                new Intent(host, WithdrawalActivity2.class).putExtra("withdrawalType", 1)).setup().get();
        waitFor(() -> "3.00".equals(text(speed, SpeedWithdrawalFragment.class, R.id.tv_amount_current)));
        // Set back to true before the second screen, which is built without extras and shows the
        // rebate page holding rv_withdrawal.
        BaseApplication.amountQuota = true;

        WithdrawalActivity2 screen = Robolectric.buildActivity(WithdrawalActivity2.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_withdrawal);
        // The balance arrives before the page's view exists, so the list is awaited at six rows
        // rather than read at once.
        waitFor(() -> list.getAdapter().getItemCount() == 6); // the balance came before the page's view
        assertFalse("50 is over the balance", tapAmount(list, 4));
        assertTrue(tapAmount(list, 3));
        View withdraw = screen.findViewById(R.id.btn_withdrawal);
        withdraw.performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue("no account: the bind dialog opens", bind.isShowing());
        // Committing with empty fields must show the toast asking for an Alipay account, and must
        // not close the flow.
        bind.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.edt_account_no)).setText("pay@example.com");
        ((EditText) bind.findViewById(R.id.edt_real_name)).setText("王五");
        bind.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "支付宝账号：pay@example.com".equals(
                text(screen, RebateWithdrawalFragment.class, R.id.tv_ali_account_number)));

        // Moves the virtual clock a full second, so the button's double-tap guard lets the second
        // click through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's double-tap guard
        withdraw.performClick();
        waitForToast("提现申请已提交，预计1-3个工作日到账");
        waitFor(() -> "10.00".equals(text(screen, RebateWithdrawalFragment.class, R.id.tv_amount_current)));
        // The record button must start WithdrawalRecordActivity.
        screen.findViewById(R.id.tv_record).performClick();
        assertEquals(WithdrawalRecordActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rebateWithdrawalNeedsAnAccountAndABalanceThatCoversIt() throws Exception {
        // The rebate balance is 30.00. initData yields six amounts and a "1%" rate. Applying for
        // 20 with no account asks the user to bind Alipay first. After binding, 50 is refused as
        // more than the balance, while 20 is submitted. Refreshed user info then shows 30.00 − 20
        // = 10.00.
        login("13700000001", "30.00");
        Views views = new Views();
        RebateWithdrawalPresenter rebate = new RebateWithdrawalPresenter(host);
        rebate.attachView(views);
        rebate.initData();
        waitFor(() -> views.amounts != null && views.param != null);
        assertEquals(6, views.amounts.size());
        assertEquals("1%", views.param.getWithdrawRate());

        rebate.requestWithdrawalApply("20");
        waitForToast("请先绑定支付宝账号");
        WithdrawalPresenter2 screen = new WithdrawalPresenter2(host);
        Views user = bind(screen, "13700000001");
        rebate.requestWithdrawalApply("50");
        waitForToast("可提现余额不足");
        rebate.requestWithdrawalApply("20");
        waitForToast("提现申请已提交，预计1-3个工作日到账");

        // Cleared before requesting user info again, so waitFor sees the post-withdrawal answer
        // and not the one from binding.
        user.user = null;
        screen.requestUserInfo(null);
        waitFor(() -> user.user != null);
        assertEquals("10.00", user.user.getAccount().getBalance());
    }

    @Test
    public void speedWithdrawalPaysWhatVideosUnlockedOnceADay() throws Exception {
        // With a zero rebate balance and a bound account, the speed page offers a quota of 3.00
        // and popupType 2. The second cash-amount answer totals 0.50. Withdrawing 0.50 leaves 3.00
        // − 0.50 = 2.50 with enable 1, and a second withdrawal the same day is refused.
        login("13700000002", "0.00");
        bind(new WithdrawalPresenter2(host), "speed@example.com");
        Views views = new Views();
        SpeedWithdrawalPresenter speed = new SpeedWithdrawalPresenter(host);
        speed.attachView(views);
        speed.requestWithdrawalData(false, 0);
        waitFor(() -> views.speed != null);
        assertEquals("3.00", views.speed.getQuota());
        assertEquals(2, views.speed.getPopupType());

        // Two cash-amount requests run one after the other; the reward is reset in between, so the
        // 0.50 checked below is the second answer.
        speed.requestCashAmount();
        waitFor(() -> views.reward != null);
        views.reward = null;
        speed.requestCashAmount();
        waitFor(() -> views.reward != null);
        assertEquals("0.50", views.reward.getTotalAmount());

        speed.requestWithdrawal("0.50", 2, 0);
        waitFor(() -> views.succeeded);
        // Reset and reload with refresh true, so the quota read next is the one after the
        // withdrawal.
        views.speed = null;
        speed.requestWithdrawalData(true, 0);
        waitFor(() -> views.speed != null);
        assertEquals("2.50", views.speed.getQuota());
        assertEquals(1, views.speed.getEnable());
        speed.requestWithdrawal("0.50", 2, 0);
        // The toast says a speed withdrawal was already made today and to come back tomorrow.
        waitForToast("今日已极速提现，明天再来吧");
    }

    @Test
    public void recordsListTheWithdrawalAndItsSteps() throws Exception {
        // Binds and applies for 5 directly through Retrofit, using one map for both calls, and
        // expects code 0 from each. The record list then shows one row, "- ¥ 5.00", under review,
        // and tapping it opens a detail with three process steps.
        login("13700000003", "5.00");
        UrlPath.Withdraw api = RequestAgent.getRetrofit().create(UrlPath.Withdraw.class);
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("realName", "李四");
        map.put("accountNo", "13700000003");
        map.put("amount", "5");
        assertEquals(0, api.bindAccount(map).execute().body().getCode());
        assertEquals(0, api.withdrawApply(map).execute().body().getCode());

        // withdrawalType 0 asks the record screen for this kind of record, where the withdrawal
        // just made should appear.
        Intent intent = new Intent(host, WithdrawalRecordActivity.class).putExtra("withdrawalType", 0);
        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class, intent).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_record);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Lays the list out so the first row's holder exists and its text views can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("- ¥ 5.00", ((TextView) row.itemView.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("审核中", ((TextView) row.itemView.findViewById(R.id.tv_record_status)).getText().toString());

        row.itemView.performClick();
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(WithdrawalDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail activity is built from the intent the row click started, so it gets whatever
        // extras the record screen passed.
        WithdrawalDetailActivity steps = Robolectric.buildActivity(WithdrawalDetailActivity.class, detail).setup().get();
        RecyclerView process = steps.findViewById(R.id.rv_process);
        waitFor(() -> process.getAdapter().getItemCount() == 3);
        assertEquals("¥ 5.00", ((TextView) steps.findViewById(R.id.tv_withdraw_amount)).getText().toString());
    }
}
