package com.zendelia.funlife.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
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
 * a goods tab's list by page, the goods and banner taps, and the error layout's retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeTest {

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
        for (int i = 0; !(ok = done.getAsBoolean()) && i < 500; i++) {
            // The refresh layout's load-more runs on animations, which need the clock to move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", ok);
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
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(backend.baseUrl() + "h5/freeGoods.html", web.getStringExtra("URL"));

        // The end of the list loads the next page under the page id of the first; an empty page ends it.
        SmartRefreshLayout refresh = main.findViewById(R.id.home_refresh_layout);
        waitFor(() -> refresh.getState() == RefreshState.None && refresh.autoLoadMore());
        waitFor(() -> goods(main).size() == 4);
        assertEquals(List.of("1001", "1002", "1003", "1004"), goods(main));
        waitFor(() -> refresh.getState() == RefreshState.None && !refresh.autoLoadMore());
        assertEquals(4, goods(main).size());

        // A goods tap opens its detail.
        RecyclerView list = main.findViewById(R.id.rv_home_goods);
        list.scrollToPosition(1);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((GoodsDataBean) detail.getSerializableExtra(GoodsDetailActivity.GOODS_BEAN)).getItemId());
    }

    @Test
    public void theErrorLayoutShowsWhileTheBackendIsUnreachableAndRetryLoadsThePage() throws Exception {
        MainActivity main;
        backend.setReachable(false);
        try {
            main = openMain();
            waitFor(() -> main.findViewById(R.id.ll_error) != null && main.findViewById(R.id.ll_error).isShown());
        } finally {
            backend.setReachable(true);
        }
        assertFalse(main.findViewById(R.id.layout_loading_home).isShown());
        main.findViewById(R.id.tv_retry).performClick();
        waitFor(() -> goods(main).size() == 2);
    }
}
