/*
 * Checks MainActivity and several pages and dialogs under Robolectric, with the app pointed at the
 * shared Backend and logged out before each test. One test follows inner links to the mall tab,
 * makes the backend unreachable for one load-more and binds a goods row by hand. Another walks the
 * back-press popup. The third recreates an activity holding three dialogs and rebuilds fragments
 * the way the framework does, checking that values given to their constructors survive. Polling
 * and looper idling come from WebPagesTest's static helpers.
 */
package com.zendelia.funlife.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zendelia.funlife.web.WebPagesTest.idle;
import static com.zendelia.funlife.web.WebPagesTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.ui.activity.EquityActivity;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPhoneBillDialog2;
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPrizeDialog;
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPrizeDialog2;
import com.zendelia.funlife.ui.fragment.EquityFragment;
import com.zendelia.funlife.ui.fragment.mall.BrandListFragment;
import com.zendelia.funlife.ui.fragment.mall.MallTypeFragment;
import com.zendelia.funlife.ui.fragment.mine.MyEarningsFragment2;
import com.zendelia.funlife.ui.widget.dialog.BackInterceptDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.ext.OperationClickUtils;
import com.zendelia.urlswitch.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import stubs.backend.Backend;

/**
 * The main screen against the backend replacement: the inner links to one mall, and back; pages
 * and dialogs made again by the system.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainScreenTest {

    @Before
    public void pointAtBackend() {
        // Every request goes to the backend; the empty token leaves the user logged out.
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, Backend.shared().baseUrl());
        ConfigUtils.setUserToken(RuntimeEnvironment.getApplication(), "");
    }

    @Test
    public void mallLinksOpenTheMallTabOnTheirMall() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fires an inner link that should switch MainActivity to its mall tab, opened on a given
        // mall.
        new OperationClickUtils().jumpToNextStep(1, "", "jd_page", 0);
        idle();
        assertEquals(MainActivity.PAGE_MALL, main.getCurrentPage());
        ViewPager pager = main.findViewById(R.id.view_pager_mall);
        // The pager's adapter is set up asynchronously, so both it and the current page title are
        // polled for.
        waitFor(() -> pager.getAdapter() != null && "京东".equals(title(pager)));

        // A load-more that fails keeps JD's one goods once; a row whose rebate is empty binds whole.
        View jd = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).requireView();
        // The goods list of the page the mall pager currently shows.
        RecyclerView goods = jd.findViewById(R.id.rv_mall);
        @SuppressWarnings({"rawtypes", "unchecked"}) BaseQuickAdapter rows = (BaseQuickAdapter) goods.getAdapter();
        // The first page load yields a single goods for this mall.
        waitFor(() -> rows.getData().size() == 1);
        SmartRefreshLayout more = jd.findViewById(R.id.refresh_layout);
        // With the backend unreachable the load-more request fails; finally restores reachability
        // even when an assertion throws, so later tests still reach it.
        Backend.shared().setReachable(false);
        try {
            // autoLoadMore returns true only if it started a load.
            assertTrue(more.autoLoadMore());
            // Runs one second of delayed main-thread work so the load can start and fail.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Waits until the layout has left both loading states.
            waitFor(() -> more.getState() != RefreshState.Loading && more.getState() != RefreshState.LoadReleased);
            // A short real-time pause and one more idle let any late callback land before the rows
            // are counted.
            Thread.sleep(200);
            idle();
        } finally {
            Backend.shared().setReachable(true);
        }
        // The failed load neither cleared nor duplicated the single row.
        assertEquals(1, rows.getData().size());
        // A goods parsed from JSON with an empty rebatePrice and a shop title.
        rows.addData(List.of(new Gson().fromJson("{\"vipPrice\":{\"rebatePrice\":\"\"},\"shopInfo\":{\"shopTitle\":\"京东自营\"}}", GoodsDataBean.class)));
        // Adapter positions count header views first: with one header and two rows, the new row
        // sits at 1 + 2 - 1 = 2.
        int last = rows.getHeaderLayoutCount() + rows.getData().size() - 1;
        // The holder is made and bound directly, without layout, so a binding error surfaces here.
        RecyclerView.ViewHolder row = rows.createViewHolder(goods, rows.getItemViewType(last));
        rows.bindViewHolder(row, last);
        // Binding went on past the empty rebate price and filled the shop title.
        assertEquals("京东自营", ((TextView) row.itemView.findViewById(R.id.tv_shop)).getText().toString());

        // A second link switches the same pager to another mall.
        new OperationClickUtils().jumpToNextStep(1, "", "pdd_page", 0);
        idle();
        assertEquals("拼多多", title(pager));
    }

    @Test
    public void backShowsTheBackPopupOnceAndItsExitLeaves() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press shows the popup instead of finishing.
        main.onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("back_intercept") != null);
        // Lets the dialog's view be created before it is read.
        idle();
        assertFalse(main.isFinishing());
        BackInterceptDialog dialog = (BackInterceptDialog) main.getSupportFragmentManager().findFragmentByTag("back_intercept");
        TextView exit = dialog.requireView().findViewById(R.id.tv_exit);
        ((Spanned) exit.getText()).getSpans(0, exit.length(), ClickableSpan.class)[0].onClick(exit);
        // Runs the work posted by the exit span's click.
        idle();
        assertTrue("exit leaves", main.isFinishing());

        // The popup is shown once: a second MainActivity's back press finishes it straight away.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.onBackPressed();
        waitFor(again::isFinishing);
    }

    /** Pages and dialogs that the system makes again, after a rotation or a restart, keep what they were opened with. */
    @Test
    public void reCreatedPagesAndDialogsKeepWhatTheyWereOpenedWith() throws Exception {
        // The controller is kept so the activity can be recreated as after a rotation.
        ActivityController<EquityActivity> equity = Robolectric.buildActivity(EquityActivity.class).setup();
        FragmentManager fm = equity.get().getSupportFragmentManager();
        new VerifyCodeLoginPrizeDialog("一等奖", "").show(fm, "prize");
        new VerifyCodeLoginPrizeDialog2("二等奖", "", null, null, null).show(fm, "prize2");
        new VerifyCodeLoginPhoneBillDialog2(null, null, null, "30").show(fm, "bill");
        idle();
        // recreate destroys the activity and builds a new one from its saved state, restoring its
        // fragments and dialogs.
        equity.recreate();
        idle();
        FragmentManager again = equity.get().getSupportFragmentManager();
        // The restored EquityFragment must not be joined by a second one added on creation.
        assertEquals(1, again.getFragments().stream().filter(f -> f instanceof EquityFragment).count());
        // Each dialog's title, passed to its constructor, is read back from the restored copy.
        assertEquals("一等奖", text(again, "prize", R.id.tv_title));
        assertEquals("二等奖", text(again, "prize2", R.id.tv_title));
        // The phone label of the restored bill dialog still carries the amount "30" it was given.
        assertEquals("输入手机号充值30元", text(again, "bill", R.id.tv_phone_nub));

        // Each page is rebuilt from its class and arguments alone; its getter must still return
        // what its constructor was given.
        assertEquals(1002, made(again, new MallTypeFragment(1002), "getMallId"));
        assertEquals(503, made(again, new BrandListFragment(503, 1), "getSaid"));
        assertEquals(1, made(again, new BrandListFragment(503, 1), "getCategoryId"));
        assertEquals(2, made(again, new MyEarningsFragment2(2), "getRebateType"));
    }

    private static String text(FragmentManager fm, String tag, int id) {
        // The dialog must be found by its tag and already have a view, or this throws.
        return ((TextView) fm.findFragmentByTag(tag).requireView().findViewById(id)).getText().toString();
    }

    /** The page made again as the framework does, from its class and saved arguments; then one of its values. */
    private static Object made(FragmentManager fm, Fragment page, String getter) throws Exception {
        // FragmentFactory builds the fragment through its no-argument constructor, as on restore,
        // so anything a constructor stored only in fields is lost.
        Fragment again = fm.getFragmentFactory().instantiate(MainScreenTest.class.getClassLoader(), page.getClass().getName());
        // The arguments Bundle is the only state carried over, as with a saved instance.
        again.setArguments(page.getArguments());
        // getDeclaredMethod finds only methods declared on that class itself; setAccessible lets a
        // private getter be called.
        Method value = again.getClass().getDeclaredMethod(getter);
        value.setAccessible(true);
        return value.invoke(again);
    }

    private static String title(ViewPager pager) {
        // String.valueOf turns a null page title into "null" rather than throwing.
        return String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }
}
