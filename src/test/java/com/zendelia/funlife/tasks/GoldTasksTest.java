/*
 * Drives the earn-cash tab of MainActivity against the backend at Backend.shared().baseUrl().
 * Before each test a new phone number is logged in over Retrofit, then the tab is opened and the
 * test waits for a gold balance of "0". Each test then triggers sign-in, task checks or
 * video-finished messages through views, presenters, DoTaskUtils and UtilsExtKt. It polls the main
 * looper until the expected text, toast or presenter callback appears. All three tests share the
 * text, idle and waitFor helpers. waitFor alternates a 50 ms virtual looper advance with a 20 ms
 * real sleep, so answers from network threads get posted and then handled.
 */
package com.zendelia.funlife.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.BaseResponse;
import com.zendelia.funlife.bean.GoldConvertLogBean;
import com.zendelia.funlife.bean.GoldDetailListBean;
import com.zendelia.funlife.bean.GoldNubBean;
import com.zendelia.funlife.bean.TaskItemDataBean;
import com.zendelia.funlife.bean.TaskListDataBean;
import com.zendelia.funlife.constant.Constants;
import com.zendelia.funlife.net.NetworkService;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.contract.GoldConvertContract;
import com.zendelia.funlife.ui.contract.GoldConvertLogContract;
import com.zendelia.funlife.ui.contract.GoldDetailContract;
import com.zendelia.funlife.ui.presenter.GoldConvertLogPresenter;
import com.zendelia.funlife.ui.presenter.GoldConvertPresenter;
import com.zendelia.funlife.ui.presenter.GoldGetDetailPresenter;
import com.zendelia.funlife.ui.widget.dialog.SignDialog;
import com.zendelia.funlife.ui.widget.dialog.task.TaskPacketDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.DoTaskUtils;
import com.zendelia.funlife.utils.ext.UtilsExtKt;
import com.zendelia.urlswitch.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stubs.backend.Backend;

/** Gold, sign-in, tasks and red packets on the earn-cash tab, each test as a new user. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoldTasksTest {

    /**
     * Seeded as 13700000000 plus (nanoTime % 1000) * 100000; a remainder of 42 gives 13704200000.
     * Each setup takes the next value, so every test in a run registers a phone the backend has
     * not seen before.
     */
    private static final AtomicLong PHONE = new AtomicLong(13700000000L + System.nanoTime() % 1000 * 100000);

    /**
     * Retrofit interface for the SMS login endpoint that keeps the response data as a plain map,
     * so the token can be read by key.
     */
    interface LoginApi {
        @POST("sale/login/loginregister/sms/v2")
        Call<BaseResponse<Map<String, Object>>> login(@Body Map<String, Object> body);
    }

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Order matters: the server address is stored first, then a code is requested for the phone,
     * then the code the backend issued is sent to login and the returned token is saved, all
     * before MainActivity is built.
     */
    @Before
    public void logInAndOpenTheTab() throws Exception {
        Backend backend = Backend.shared();
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, backend.baseUrl());
        String phone = String.valueOf(PHONE.incrementAndGet());
        RequestAgent.getRetrofit().create(UrlPath.Login.class).postGetCode(phone).execute();
        Map<String, Object> body = new HashMap<>();
        body.put("mobileNo", phone);
        body.put("smsCode", backend.smsCode(phone));
        // execute() runs synchronously on the test thread; if login does not succeed, body() or
        // the "token" entry is missing and setup fails here instead of in a later assertion.
        ConfigUtils.setUserToken(null, (String) RequestAgent.getRetrofit().create(LoginApi.class).login(body).execute().body().getData().get("token"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.ll_earn_cash).performClick();
        // A freshly registered user shows 0 gold; waiting for it also confirms the tab has loaded
        // its data before any test acts.
        waitFor(() -> "0".equals(text(main, R.id.tv_gold_nub)));
    }

    @After
    public void closeTheTab() {
        // Drives the activity through pause, stop and destroy so its lifecycle ends before the
        // next test builds a new one.
        controller.pause().stop().destroy();
    }

    /**
     * Signing in gives +60 in the dialog; continuing doubles it, so the tab shows 120 (60 × 2). A
     * later video-finished message must only produce the "already doubled today" toast.
     */
    @Test
    public void signInOnceADayAndDoubleItAfterTheVideo() throws Exception {
        RecyclerView days = main.findViewById(R.id.rv_sign);
        @SuppressWarnings("rawtypes") RecyclerView.Adapter adapter = days.getAdapter();
        waitFor(() -> adapter.getItemCount() == 7);
        // Creating and binding a holder by hand for position 6, the seventh day, avoids needing a
        // laid-out list to reach that row.
        RecyclerView.ViewHolder redPacketDay = adapter.createViewHolder(days, adapter.getItemViewType(6));
        adapter.bindViewHolder(redPacketDay, 6);
        assertEquals("the ¥ label shows before the day is signed", View.VISIBLE, redPacketDay.itemView.findViewById(R.id.tv_seven).getVisibility());
        main.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        SignDialog dialog = (SignDialog) ShadowDialog.getLatestDialog();
        assertEquals("+60", text(dialog, R.id.tv_bean));
        // The continue button doubles the reward; the dialog text and then the tab balance are
        // polled because both answers arrive asynchronously.
        dialog.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> "恭喜获得翻倍奖励".equals(text(dialog, R.id.tv_sign_day)));
        waitFor(() -> "120".equals(text(main, R.id.tv_gold_nub)));
        assertEquals("今日已签到", text(main, R.id.tv_sign));
        // Reports a finished video with 101 after the doubling is done; the expected result is
        // only the toast, with no further gold.
        UtilsExtKt.sendMessageWithData(Constants.VIDEO_ADVERT_FINISHED, 101);
        waitFor(() -> "今日已翻倍".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Converting with no gold first yields a failure while the proportion loads as "100". Two task
     * actions then bring the balance to 100, and converting again gives 100 / 100 = "1.00" in
     * cash. The detail and convert-log presenters must then show that conversion.
     */
    @Test
    public void goldConvertsToCashByTheProportionAndShowsInDetailAndLog() throws Exception {
        Map<String, Object> got = new HashMap<>();
        GoldConvertPresenter convert = new GoldConvertPresenter(main);
        // One anonymous view stores every callback into the shared got map, keyed by what arrived,
        // so waitFor can test for keys.
        convert.attachView(new GoldConvertContract.GoldConvertView() {
            public void setConvertProportion(String p) { got.put("proportion", p); }
            public void onGoldConvertFailed(String m) { got.put("failed", m); }
            public void onGoldConvertSuccess(String nub) { got.put("cash", nub); }
            public void setGoldData(GoldNubBean data) { }
            public void onGoldFailed(String m) { }
        });
        // Both requests are sent together, and the answers can come back in either order; waitFor
        // therefore needs both keys before asserting.
        convert.getConvertProportion();
        convert.convertGold();
        waitFor(() -> got.containsKey("failed") && got.containsKey("proportion"));
        assertEquals("100", got.get("proportion"));
        // Starting task 103 and checking task 102 together bring the balance from 0 to 100, which
        // waitFor then confirms on the tab.
        DoTaskUtils.requestStartTask(main, 103, null, 0);
        DoTaskUtils.requestCheckTask(main, 102, null, 0);
        waitFor(() -> "100".equals(text(main, R.id.tv_gold_nub)));
        convert.convertGold();
        waitFor(() -> got.containsKey("cash"));
        assertEquals("1.00", got.get("cash"));

        GoldGetDetailPresenter detail = new GoldGetDetailPresenter(main);
        detail.attachView(new GoldDetailContract.GoldConvertView() {
            public void onGoldFailed(String m) { }
            public void setGoldDetailData(List<GoldDetailListBean> data) { got.put("detail", data); }
        });
        GoldConvertLogPresenter log = new GoldConvertLogPresenter(main);
        log.attachView(new GoldConvertLogContract.GoldConvertView() {
            public void onConvertFailed(String m) { }
            public void setConvertData(List<GoldConvertLogBean> data) { got.put("log", data); }
        });
        // Both page-1 requests are sent together. The detail is expected to have one day group
        // holding three entries, and the log's first row carries the 1.00 converted earlier.
        detail.getGoldDetail(1);
        log.getConvertLog(1);
        waitFor(() -> got.containsKey("detail") && got.containsKey("log"));
        List<?> days = (List<?>) got.get("detail");
        assertEquals(1, days.size());
        assertEquals(3, ((GoldDetailListBean) days.get(0)).getList().size());
        assertEquals("1.00", ((GoldConvertLogBean) ((List<?>) got.get("log")).get(0)).getDailyAmount());
    }

    /**
     * Checking task 101 pays 20. The video-finished message for 102 adds 50, giving 70. A second
     * check of 101 must add nothing, and the task list must show 101 finished once and 113 counted
     * once.
     */
    @Test
    public void aTaskCountsOnceAndPaysAndTheTabReloads() throws Exception {
        DoTaskUtils.requestCheckTask(main, 101, null, 0);
        waitFor(() -> "20".equals(text(main, R.id.tv_gold_nub)));
        UtilsExtKt.sendMessageWithData(Constants.VIDEO_ADVERT_FINISHED, 102);
        waitFor(() -> "70".equals(text(main, R.id.tv_gold_nub)));
        DoTaskUtils.requestCheckTask(main, 101, null, 0);
        // runBlocking calls the Kotlin suspend function taskList from Java by passing the
        // continuation, and blocks the test thread until the response arrives.
        TaskListDataBean tasks = BuildersKt.<BaseResponse<TaskListDataBean>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> NetworkService.INSTANCE.getTaskService().taskList(cont)).getData();
        for (TaskItemDataBean t : tasks.getDayTask()) {
            if (t.getRuleCode() == 101) assertTrue(t.getFinish() && t.getFinishTimes() == 1);
            if (t.getRuleCode() == 113) assertEquals(1, t.getFinishTimes());
        }
        // Lets any main-thread work left by the second check run, so a duplicate payment would
        // show on the tab before the assertion.
        idle();
        assertEquals("a done task pays once", "70", text(main, R.id.tv_gold_nub));
    }

    /**
     * Accepts a Dialog, a MainActivity or a View; any other object fails the cast. A view that is
     * not found yields "", so polling with equals never throws a NullPointerException.
     */
    private static String text(Object in, int id) {
        View root = in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView()
                : in instanceof MainActivity ? ((MainActivity) in).getWindow().getDecorView() : (View) in;
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 50 ms and runs every task that falls due,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Gives up after 15 s of real time. The final assertTrue checks the condition once more, so a
     * condition met on the last pass still passes.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
