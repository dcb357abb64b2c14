/*
 * Covers logout, account deletion, the about and licence pages, the FAQ list, the phone-bill cards
 * and the equity page, all in Robolectric against the shared backend. Before each test the server
 * setting points at the backend and the stored user token is cleared, so no login carries over
 * between tests. Tests that need a user log in through LoginPresenter with the SMS code the
 * backend recorded. They later check whether a token is still valid by calling getUserInfo with it
 * directly. Clicks are followed by reading the next started intent, and list rows are reached by
 * forcing a layout so RecyclerView creates holders.
 */
package com.zendelia.funlife.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.adapter.EquityCategoryAdapter;
import com.zendelia.funlife.adapter.PhoneBillListAdapter;
import com.zendelia.funlife.adapter.QuestionsAdapter;
import com.baichuan.nb_trade.AlibcTrade;
import com.youth.banner.Banner;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.LoginDataBean;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.EleMeActivity;
import com.zendelia.funlife.ui.activity.EquityActivity;
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillActivity;
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillListActivity;
import com.zendelia.funlife.ui.activity.user.AboutUsActivity;
import com.zendelia.funlife.ui.activity.user.LicenseInfoActivity;
import com.zendelia.funlife.ui.activity.user.LogoutActivity;
import com.zendelia.funlife.ui.activity.user.QuestionsActivity;
import com.zendelia.funlife.ui.activity.user.SettingActivity;
import com.zendelia.funlife.ui.contract.LoginContract;
import com.zendelia.funlife.ui.fragment.PhoneBillFragment;
import com.zendelia.funlife.ui.presenter.LoginPresenter;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.urlswitch.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/** Settings, about us, FAQ, phone-bill cards and the equity page against the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsTest {

    /**
     * Used by the setup, by login and by the token checks.
     */
    private static final Backend backend = Backend.shared();

    @Before
    public void pointAtBackend() {
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, backend.baseUrl());
        // Clearing the token gives every test a logged-out start.
        ConfigUtils.setUserToken(null, "");
    }

    /**
     * Polls up to 10,000 ms in 20 ms steps, idling the main looper each round, and fails with
     * "timed out" if done never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs in through the app's LoginPresenter. */
    private static String login(BaseActivity host, String phone) throws InterruptedException {
        // Requests an SMS code and waits until the backend holds it for this phone, then logs in
        // with it. The view callbacks are empty, so success is seen only through the stored token,
        // which is returned once it is non-empty.
        LoginPresenter presenter = new LoginPresenter(host);
        presenter.attachView(new LoginContract.LoginView() {
            public void loginSuccess(LoginDataBean.DataBean data) { }
            public void cleanCode() { }
        });
        presenter.requestSmsCode(phone);
        await(() -> backend.smsCode(phone) != null);
        presenter.requestLogin(phone, backend.smsCode(phone));
        await(() -> !ConfigUtils.getUserToken(null).isEmpty());
        return ConfigUtils.getUserToken(null);
    }

    /**
     * Makes the given token current and returns the response code of a synchronous getUserInfo
     * call. Whatever token was stored before is overwritten.
     */
    private static int userInfoCode(String token) throws Exception {
        ConfigUtils.setUserToken(null, token);
        return RequestAgent.getRetrofit().create(UrlPath.Mine.class).getUserInfo().execute().body().getCode();
    }

    /**
     * setup() takes the activity through create, start and resume, and a null intent leaves
     * Robolectric's default.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * When the activity recorded no start, the application's started list is checked, which covers
     * screens that start activities from the application context.
     */
    private static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Measures and lays out the whole window at 1080 by 1920 so the RecyclerView binds its rows.
     * The holder is null for a position that was not laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void logOutForgetsTheTokenOnBothSides() throws Exception {
        // AboutUsActivity serves only as the host for the login presenter.
        String token = login(start(AboutUsActivity.class, null), "13700005001");
        SettingActivity settings = start(SettingActivity.class, null);
        View logout = settings.findViewById(R.id.btn_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        // After logout the local token becomes empty, MainActivity is started, and the old token
        // gets TOKEN_EXPIRED from the backend.
        logout.performClick();
        await(() -> ConfigUtils.getUserToken(null).isEmpty());
        assertEquals("com.zendelia.funlife.ui.activity.MainActivity", nextStarted(settings).getComponent().getClassName());
        assertEquals(Backend.TOKEN_EXPIRED, userInfoCode(token));
    }

    @Test
    public void deletingNeedsAReasonAndThenTheAccountIsGone() throws Exception {
        LogoutActivity screen = start(LogoutActivity.class, null);
        String token = login(screen, "13700005002");
        screen.findViewById(R.id.btn_delete_account).performClick();
        // Idling lets the delete-account dialog fragment be added before it is looked up by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("delete_account").requireView();
        // Confirming with no reason selected only shows the toast, and the account is deleted only
        // after a reason is picked.
        dialog.findViewById(R.id.btn_confirm).performClick();
        await(() -> "请选择您的注销原因".equals(ShadowToast.getTextOfLatestToast()));
        dialog.findViewById(R.id.rb_reason_2).performClick();
        dialog.findViewById(R.id.btn_confirm).performClick();
        await(() -> ConfigUtils.getUserToken(null).isEmpty());
        assertEquals(Backend.TOKEN_EXPIRED, userInfoCode(token));
    }

    @Test
    public void aboutUsLeadsToTheLicence() throws Exception {
        AboutUsActivity about = start(AboutUsActivity.class, null);
        about.findViewById(R.id.tv_license_info).performClick();
        Intent next = nextStarted(about);
        assertEquals(LicenseInfoActivity.class.getName(), next.getComponent().getClassName());
        LicenseInfoActivity licence = start(LicenseInfoActivity.class, next);
        TextView company = licence.findViewById(R.id.tv_license);
        // The licence holder's name loads asynchronously and must match the backend's text.
        await(() -> "本地测试运营方".contentEquals(company.getText()));
    }

    @Test
    public void faqAnswersUnfoldOnTap() throws Exception {
        QuestionsActivity faq = start(QuestionsActivity.class, null);
        RecyclerView list = faq.findViewById(R.id.rv_questions);
        // Four questions are expected before the first one is tapped.
        await(() -> list.getAdapter().getItemCount() == 4);
        // Tapping the question header of row 0 unfolds it. After idling, the bean's fold flag is
        // false and the answer is visible in a freshly laid-out holder.
        row(list, 0).itemView.findViewById(R.id.layout_quest).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!((QuestionsAdapter) list.getAdapter()).getData().get(0).isFold());
        assertEquals(View.VISIBLE, row(list, 0).itemView.findViewById(R.id.tv_faq_content).getVisibility());
    }

    @Test
    public void phoneBillCardsByStatusPagedAndACardsGoods() throws Exception {
        login(start(AboutUsActivity.class, null), "13700005003");
        PhoneBillActivity screen = start(PhoneBillActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The tabs live in a fragment inside fl_phone_bill, and the usable cards are in its first
        // child fragment.
        Fragment tabs = screen.getSupportFragmentManager().findFragmentById(R.id.fl_phone_bill);
        PhoneBillFragment usable = (PhoneBillFragment) tabs.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = usable.requireView().findViewById(R.id.recyclerView);
        // The first page holds ten cards, and getData(2) appends a second page of two, giving
        // twelve.
        await(() -> list.getAdapter().getItemCount() == 10);
        usable.getData(2);
        await(() -> list.getAdapter().getItemCount() == 12);
        ((ViewGroup) tabs.requireView().findViewById(R.id.ll_tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment used = tabs.getChildFragmentManager().getFragments().get(1);
        await(() -> ((RecyclerView) used.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);

        // Using the first usable card opens PhoneBillListActivity. Its list shows two goods, and
        // the first has coupon amount "5".
        row(list, 0).itemView.findViewById(R.id.tv_use).performClick();
        Intent next = nextStarted(screen);
        assertEquals(PhoneBillListActivity.class.getName(), next.getComponent().getClassName());
        PhoneBillListActivity goods = start(PhoneBillListActivity.class, next);
        RecyclerView goodsList = goods.findViewById(R.id.rv_goods);
        await(() -> goodsList.getAdapter().getItemCount() == 2);
        assertEquals("5", ((PhoneBillListAdapter) goodsList.getAdapter()).getData().get(0).getCouponAmount());
    }

    @Test
    public void equityPageShowsBannerCategoriesAndTheJdAd() throws Exception {
        EquityActivity screen = start(EquityActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView titles = screen.findViewById(R.id.rv_equity_title);
        RecyclerView cards = screen.findViewById(R.id.rv_equity_type);
        // Expects three category titles and one footer on the card list. The banner's real count
        // is waited on separately and must be one.
        await(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 3
                && ((EquityCategoryAdapter) cards.getAdapter()).getFooterLayoutCount() == 1);
        await(() -> ((Banner<?, ?>) screen.findViewById(R.id.banner_top)).getRealCount() == 1);
    }

    @Test
    public void theTakeawayCardOpensEleMeInTheShopApp() throws Exception {
        EquityActivity screen = start(EquityActivity.class, null);
        RecyclerView cards = screen.findViewById(R.id.rv_equity_type);
        // More than three items means row 2 has loaded, and the first entry of its inner list is
        // the takeaway card.
        await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 3);
        RecyclerView life = row(cards, 2).itemView.findViewById(R.id.rv_equity);
        row(life, 0).itemView.performClick();
        Intent next = nextStarted(screen);
        assertEquals(EleMeActivity.class.getName(), next.getComponent().getClassName());
        EleMeActivity ele = start(EleMeActivity.class, next);
        // INSTALLED_PROPERTY is set only around the click and cleared in finally, so it does not
        // leak into other tests even if the wait times out.
        System.setProperty(AlibcTrade.INSTALLED_PROPERTY, "true");
        try {
            ele.findViewById(R.id.eleme_lay).performClick();
            // AlibcTrade.lastUrl holds the URL the click handed over, which must end in
            // /h5/ele.html.
            await(() -> AlibcTrade.lastUrl != null && AlibcTrade.lastUrl.endsWith("/h5/ele.html"));
        } finally {
            System.clearProperty(AlibcTrade.INSTALLED_PROPERTY);
        }
    }
}
