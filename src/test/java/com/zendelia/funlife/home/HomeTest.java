package com.zendelia.funlife.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity;
import com.zendelia.funlife.ui.widget.dialog.OperateDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.DialogManager;
import com.zendelia.urlswitch.SP;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubs.backend.Backend;

/**
 * The home tab against the backend replacement (logged out): the page with its first-open popup,
 * a goods tab's list by page, the goods and banner taps, the sections of HomeSections, and the error
 * layout's retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeTest {

    /**
     * One backend for the whole class, as in the goods tests; each test points the client at it
     * again.
     */
    private static Backend backend;
    private Application app;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.shared();
    }

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        SP.getPublic(app).put(SP.server, backend.baseUrl());
        ConfigUtils.setUserToken(app, "");
    }

    /** MainActivity as WelcomeActivity starts it, with a first-open popup of the "index" place. */
    private MainActivity openMain() {
        // The popup as the welcome screen passes it in the "home_dialog" extra. Its picture and
        // target point at the backend, so nothing loads from elsewhere.
        String popup = "{\"popupNewVos\":[{\"id\":1,\"name\":\"新人福利\",\"positionCode\":\"index\",\"popupType\":0,"
                + "\"imgUrl\":\"" + backend.baseUrl() + "img/popup_newcomer.png\",\"redirectType\":2,"
                + "\"redirectUrl\":\"" + backend.baseUrl() + "h5/freeGoods.html\"}],\"popupUserLevel\":0}";
        Intent start = new Intent(app, MainActivity.class).putExtra("home_dialog", popup);
        return Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapter(MainActivity main, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(id)).getAdapter();
    }

    private static List<String> goods(MainActivity main) {
        return adapter(main, R.id.rv_home_goods).getData().stream()
                .map(g -> ((GoodsDataBean) g).getItemId()).collect(Collectors.toList());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At least ten seconds of real time (the clock of the test moves with the looper).
        boolean ok;
        // 500 passes move the looper clock by 500 × 50 ms = 25 s while sleeping about 500 × 20 ms
        // = 10 s of real time.
        for (int i = 0; !(ok = done.getAsBoolean()) && i < 500; i++) {
            // The refresh layout's load-more runs on animations, which need the clock to move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", ok);
    }

    /** The home page's section whose title is the given string. */
    private static View section(MainActivity main, int title) {
        // Sections are matched by title text, not by position, so their order may change. A
        // missing title fails the test.
        ViewGroup sections = main.findViewById(R.id.ll_home_sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView t = sections.getChildAt(i).findViewById(R.id.tv_section_title);
            if (t != null && t.getText().toString().equals(main.getString(title))) return sections.getChildAt(i);
        }
        throw new AssertionError("no section " + main.getString(title));
    }

    /** A category section's goods list once it shows the first category's goods, then the second's. */
    private static RecyclerView secondCategory(MainActivity main, int title, int first, int second) throws InterruptedException {
        // The counts for the two categories must differ. If they were equal, the second wait would
        // pass before the tab switch had any effect.
        View section = section(main, title);
        RecyclerView goods = section.findViewById(R.id.rv_section_goods);
        waitFor(() -> goods.getAdapter().getItemCount() == first);
        tap(section.findViewById(R.id.rv_section_tabs), 1);
        waitFor(() -> goods.getAdapter().getItemCount() == second);
        return goods;
    }

    private static void tap(RecyclerView list, int position) throws InterruptedException {
        // The holder exists only once the list has laid that position out, so the position must be
        // within the shown range.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsThePageAndItsPopupAndPagesTheGoods() throws Exception {
        MainActivity main = openMain();
        waitFor(() -> goods(main).size() == 2);
        assertEquals(List.of("1001", "1002"), goods(main));
        assertTrue(((TextView) main.findViewById(R.id.tv_search_tips)).getHint().toString().contains("蓝牙耳机"));
        assertEquals(2, adapter(main, R.id.rv_home_tabs).getData().size());
        assertEquals(3, adapter(main, R.id.rv_home_recommend).getData().size());
        assertEquals(2, adapter(main, R.id.rv_home_adv).getData().size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_home_not_login).getVisibility());
        // The popup shows, or waits in DialogManager behind one still open.
        assertTrue(ShadowDialog.getLatestDialog() instanceof OperateDialog
                || !DialogManager.getInstance().isCanShowDialog());
        // The top banner's tap opens its page.
        main.findViewById(R.id.iv_home_top).performClick();
        // getNextStartedActivity removes the intent, so later checks see only starts made after
        // this one.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(backend.baseUrl() + "h5/freeGoods.html", web.getStringExtra("URL"));

        // The end of the list loads the next page under the page id of the first; an empty page ends it.
        SmartRefreshLayout refresh = main.findViewById(R.id.home_refresh_layout);
        // autoLoadMore reports whether a load started. True here asks for page two (1003 and
        // 1004); the later false means the empty page ended loading.
        waitFor(() -> refresh.getState() == RefreshState.None && refresh.autoLoadMore());
        waitFor(() -> goods(main).size() == 4);
        assertEquals(List.of("1001", "1002", "1003", "1004"), goods(main));
        waitFor(() -> refresh.getState() == RefreshState.None && !refresh.autoLoadMore());
        assertEquals(4, goods(main).size());

        // A goods tap opens its detail.
        RecyclerView list = main.findViewById(R.id.rv_home_goods);
        // Adapter position 1 is goods 1001, so position 0 is not a goods entry. Scrolling binds
        // that row before the tap.
        list.scrollToPosition(1);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((GoodsDataBean) detail.getSerializableExtra(GoodsDetailActivity.GOODS_BEAN)).getItemId());
    }

    @Test
    public void homeSectionsShowTheirGoodsByCategoryAndOpenTheirTargets() throws Exception {
        MainActivity main = openMain();
        // Seckill strip: the goods of the session on now; a tap opens the goods as a seckill.
        RecyclerView spike = main.findViewById(R.id.rv_spike_goods);
        // Three sessions, and two goods for the session on now.
        waitFor(() -> adapter(main, R.id.rv_session).getData().size() == 3 && adapter(main, R.id.rv_spike_goods).getData().size() == 2);
        tap(spike, 0);
        Intent detail = nextStarted();
        GoodsDataBean seckill = (GoodsDataBean) detail.getSerializableExtra(GoodsDetailActivity.GOODS_BEAN);
        assertEquals("1004", seckill.getItemId());
        // A tap from the strip marks the bean as SPIKE rather than passing a plain goods bean.
        assertEquals(GoodsDataBean.SPIKE, seckill.getActivityFlag());
        // Zero-buy goods; "more" opens the zero-buy page.
        waitFor(() -> adapter(main, R.id.rv_zero).getData().size() == 2);
        ((View) main.findViewById(R.id.rv_zero).getParent()).findViewById(R.id.tv_more).performClick();
        assertEquals(UrlPath.INSTANCE.getURL_FREE_GOODS(), nextStarted().getStringExtra("URL"));
        // Must-win goods and crowd products: the second category shows its own goods.
        tap(secondCategory(main, R.string.str_home_bizhong, 3, 1), 0);
        // A must-win tap opens a web page whose address is ONE_SPIKE_DETAIL followed by the item's
        // id.
        assertEquals(UrlPath.INSTANCE.getONE_SPIKE_DETAIL() + "bz311", nextStarted().getStringExtra("URL"));
        tap(secondCategory(main, R.string.str_home_crow, 2, 1), 0);
        assertEquals("1004", ((GoodsDataBean) nextStarted().getSerializableExtra(GoodsDetailActivity.GOODS_BEAN)).getItemId());
        // Meituan: without the permission the prompt shows; granted, retry lists the shops near the location.
        View meituan = section(main, R.string.str_home_meituan);
        // isShown is true only when the view and all its parents are visible and attached.
        assertTrue(meituan.findViewById(R.id.tv_retry).isShown());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.40);
        // The simulated fix is the location the shops list is asked for.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        meituan.findViewById(R.id.tv_retry).performClick();
        RecyclerView shops = meituan.findViewById(R.id.rv_section_goods);
        waitFor(() -> shops.getAdapter().getItemCount() == 2);
        tap(shops, 0);
        assertEquals(backend.baseUrl() + "h5/meituan/shop.html?poiId=mt001", nextStarted().getStringExtra("URL"));
    }

    @Test
    public void theErrorLayoutShowsWhileTheBackendIsUnreachableAndRetryLoadsThePage() throws Exception {
        MainActivity main;
        // Made reachable again in finally, so a timeout does not leave the backend down for later
        // tests.
        backend.setReachable(false);
        try {
            main = openMain();
            waitFor(() -> main.findViewById(R.id.ll_error) != null && main.findViewById(R.id.ll_error).isShown());
        } finally {
            backend.setReachable(true);
        }
        // Once the error layout shows, the loading layout must no longer be visible.
        assertFalse(main.findViewById(R.id.layout_loading_home).isShown());
        // The error layout's retry (the nearby-shops section has one too).
        ((View) main.findViewById(R.id.ll_error).getParent()).findViewById(R.id.tv_retry).performClick();
        waitFor(() -> goods(main).size() == 2);
    }
}
