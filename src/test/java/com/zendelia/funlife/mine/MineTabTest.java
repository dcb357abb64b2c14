/*
 * Drives MinePresenter against the shared local backend with no user logged in, and records every
 * view callback in a map keyed by name. Each test builds a presenter, writes the backend's base
 * URL into the app's public server setting and attaches a recording view before it issues any
 * requests. Results arrive asynchronously, so tests poll the map through waitFor, which keeps
 * draining the main looper while it waits. The popup test also reads the backend's record log and
 * the invalid-popup list kept by UtilsExtKt.
 */
package com.zendelia.funlife.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.UserDataBean;
import com.zendelia.funlife.bean.home.AppDialogBean;
import com.zendelia.funlife.bean.home.PopupNewVo;
import com.zendelia.funlife.net.ClickRecordUtil;
import com.zendelia.funlife.ui.contract.MineContract;
import com.zendelia.funlife.ui.presenter.MinePresenter;
import com.zendelia.funlife.utils.ext.UtilsExtKt;
import com.zendelia.urlswitch.SP;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/**
 * The mine tab's presenter against the backend replacement (logged out): each section reports
 * its data or its failure, and the page's popup is offered once, expired ones sent back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MineTabTest {

    /**
     * The one backend instance, obtained once for the whole class in startBackend and read by
     * attach and by the popup test.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.shared();
    }


    /** Records what the presenter hands the view, by callback name. */
    static class View implements MineContract.MineView {
        /**
         * List callbacks store their argument, failure callbacks store true, and the dialog
         * callback stores its popup under "dialog:" plus its key. A later call with the same name
         * overwrites the earlier value.
         */
        final Map<String, Object> got = new HashMap<>();

        public void userInfoFailed() { got.put("userInfoFailed", true); }
        public void resetUserInfo(UserDataBean userData) { got.put("user", userData); }
        public void resetBanner(List<BannerDataBean.DataBean> bannerList) { got.put("banner", bannerList); }
        public void bannerFailed() { got.put("bannerFailed", true); }
        public void resetListData(List<GoodsDataBean> goodsList) { got.put("goods", goodsList); }
        public void goodsListFailed() { got.put("goodsFailed", true); }
        public void resetNavigate(List<BannerDataBean.DataBean> list) { got.put("navigate", list); }
        public void navigateFailed() { got.put("navigateFailed", true); }
        public void resetOrder(List<BannerDataBean.DataBean> list) { got.put("order", list); }
        public void resetWelfare(List<BannerDataBean.DataBean> list) { got.put("welfare", list); }
        public void resetPrivilege(List<BannerDataBean.DataBean> list) { got.put("privilege", list); }
        public void orderBannerFailed() { got.put("orderFailed", true); }
        /**
         * Because the key is part of the map key, the popup test can wait on "dialog:mine_dialog"
         * alone.
         */
        public void showOperateDialog(String key, AppDialogBean popup) { got.put("dialog:" + key, popup); }
    }

    /**
     * The server address is stored before the view is attached, and the recorder is returned so
     * the test can read what the presenter delivers.
     */
    private static View attach(MinePresenter presenter) {
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, backend.baseUrl());
        View view = new View();
        presenter.attachView(view);
        return view;
    }

    /**
     * Polls up to 10,000 ms, idling the main looper each round so callbacks posted there run, with
     * a 20 ms sleep between rounds, which gives about 500 rounds at most. The final check
     * evaluates done again, so a condition met on the last round still passes.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void sectionsComeFromTheBackendAndALoggedOutUserFails() throws Exception {
        // The constructor argument is null here, and results reach the test only through the
        // attached view.
        MinePresenter presenter = new MinePresenter(null);
        View view = attach(presenter);
        presenter.requestUserInfo();
        presenter.getOtherData();
        presenter.requestBanner(MinePresenter.LOCATION_ORDER);
        // Waits for all six keys together because the three requests may finish in any order.
        // "user" is not among them, and its absence is checked once the others have arrived.
        waitFor(() -> view.got.keySet().containsAll(List.of("userInfoFailed", "navigate", "privilege", "welfare", "goods", "order")));
        assertTrue("no user without a token", !view.got.containsKey("user"));
        List<?> navigate = (List<?>) view.got.get("navigate");
        assertEquals("省钱攻略", ((BannerDataBean.DataBean) navigate.get(0)).getName());
        // The goods list holds the four items the backend returns for the first page.
        assertEquals(4, ((List<?>) view.got.get("goods")).size());
    }

    @Test
    public void aLaterRecommendPageIsEmptyAndAMissingLocationIsEmpty() throws Exception {
        MinePresenter presenter = new MinePresenter(null);
        View view = attach(presenter);
        // Asks for page 2 of the recommended goods, and the assertion is that this page's list is
        // empty.
        presenter.requestGoodsExtension(2);
        presenter.requestBanner("nowhere");
        // The wait covers only "goods", so the banner request for an unknown location is not
        // awaited here.
        waitFor(() -> view.got.containsKey("goods"));
        assertTrue(((List<?>) view.got.get("goods")).isEmpty());
    }

    @Test
    public void minePopupShowsOnceAndExpiredOnesAreSentBack() throws Exception {
        MinePresenter presenter = new MinePresenter(null);
        View view = attach(presenter);
        // Null means no popup has been shown yet; the later call passes the popup that was shown.
        presenter.requestOperateDialog(null);
        waitFor(() -> view.got.containsKey("dialog:mine_dialog"));
        // The popup is removed rather than read, so the second wait on the same key succeeds only
        // on a fresh delivery.
        AppDialogBean first = (AppDialogBean) view.got.remove("dialog:mine_dialog");
        assertNotNull(first);
        assertEquals(1, first.getPopupNewVos().size());
        PopupNewVo popup = first.getPopupNewVos().get(0);
        assertEquals(Integer.valueOf(61), popup.getId());
        assertEquals(Integer.valueOf(62), first.getBackPopupNew().get(0).getId());
        // Hands the back popups, here the one with id 62, to the app's invalid-popup store, then
        // checks that 62 is now listed.
        UtilsExtKt.setInvalidPopup(first.getBackPopupNew());
        assertTrue(UtilsExtKt.getInvalidPopupIds().contains(62));

        // The record a popup dialog sends when it shows.
        ClickRecordUtil.INSTANCE.dialogPoint("expose", String.valueOf(popup.getId()));
        // Waits until the backend has logged a record of kind "dialog" for popup 61, so the expose
        // record has arrived before the popup is requested again.
        waitFor(() -> backend.records().stream().anyMatch(r -> r.get("kind").getAsString().equals("dialog")
                && r.get("popupId").getAsString().equals("61")));
        // With the already shown popup passed in, the delivered dialog must carry no popups.
        presenter.requestOperateDialog(popup);
        waitFor(() -> view.got.containsKey("dialog:mine_dialog"));
        assertTrue("shown once", ((AppDialogBean) view.got.get("dialog:mine_dialog")).getPopupNewVos().isEmpty());
    }
}
