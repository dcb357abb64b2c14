/*
 * Drives SquareHotPresenter against the shared backend, with an ImagePreviewActivity as host and a
 * recorder that stores each view callback in a map. setUp gives every test a fresh host and
 * presenter. Helpers make a presenter call, then wait for and remove the matching key, so a later
 * call can await the same key again. The paying tests log in, grab a post for its pay URL and
 * order number, and read the pay status, using SquareRoutes.markPaid to mark an order paid on the
 * backend. The last test builds a SquareHotItemView by hand to check that tapping a picture opens
 * the preview at that picture.
 */
package com.zendelia.funlife.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.SquareHot;
import com.zendelia.funlife.bean.onepay.PayUrlBean;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.ImagePreviewActivity;
import com.zendelia.funlife.ui.activity.SquareHotItemView;
import com.zendelia.funlife.ui.contract.SquareHotContract;
import com.zendelia.funlife.ui.presenter.LoginPresenter;
import com.zendelia.funlife.ui.presenter.SquareHotPresenter;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.urlswitch.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.backend.Backend;
import stubs.backend.SquareRoutes;

/**
 * The show-off square against the backend replacement: posts by page, the 0.1-yuan grab's pay
 * page and status (unpaid unless the test pays), and a post's picture opening the preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SquareTest {

    private final Backend backend = Backend.shared();
    private ImagePreviewActivity host;
    private SquareHotPresenter presenter;
    /**
     * Shared by the recorder and await, and each value is removed as it is read.
     */
    private final Map<String, Object> got = new HashMap<>();

    /** Records what the presenter hands the view. */
    private class Recorder implements SquareHotContract.ISquareHotView {
        /**
         * On failure the string "failed" is stored instead of the list, so a helper that casts it
         * to List throws.
         */
        public void setNewData(ArrayList<SquareHot> data, boolean ok) { got.put("new", ok ? data : "failed"); }
        public void setMoreData(ArrayList<SquareHot> data, boolean ok) { got.put("more", ok ? data : "failed"); }
        public void setPayUrl(PayUrlBean bean) { got.put("payUrl", bean); }
        public void checkPayStatus(PayUrlBean bean) { got.put("status", bean); }
    }

    @Before
    public void setUp() {
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, backend.baseUrl());
        // The same activity is the presenter's host and the host for the login and item-view code.
        host = Robolectric.buildActivity(ImagePreviewActivity.class).setup().get();
        presenter = new SquareHotPresenter(host);
        presenter.attachView(new Recorder());
    }

    /**
     * Removing the value means the next call for the same key waits for a new delivery.
     */
    private Object await(String key) throws InterruptedException {
        waitFor(() -> got.containsKey(key));
        return got.remove(key);
    }

    /**
     * Polls every 20 ms for up to 10,000 ms, idling the main looper so the presenter's results are
     * delivered.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The SMS code is requested synchronously through Retrofit, so the backend already holds it
     * when it is read. The login result is then awaited through the stored token.
     */
    private void login(String phone) throws Exception {
        RequestAgent.getRetrofit().create(UrlPath.Login.class).postGetCode(phone).execute();
        new LoginPresenter(host).requestLogin(phone, backend.smsCode(phone));
        waitFor(() -> !ConfigUtils.getUserToken(null).isEmpty());
    }

    private PayUrlBean grab(SquareHot post) throws Exception {
        presenter.getPayUrl(post, 1);
        return (PayUrlBean) await("payUrl");
    }

    private PayUrlBean status(SquareHot post) throws Exception {
        presenter.checkPayStatus(post.getGoodsId());
        return (PayUrlBean) await("status");
    }

    @SuppressWarnings("unchecked")
    private List<SquareHot> firstPage() throws Exception {
        presenter.getNewData();
        return (List<SquareHot>) await("new");
    }

    @Test
    public void squarePagesItsPosts() throws Exception {
        // The first page holds ten posts, the second two, and a third comes back empty.
        List<SquareHot> first = firstPage();
        assertEquals(10, first.size());
        assertEquals(Integer.valueOf(1), first.get(0).getPubSource());
        // With no user logged in, the join flag is false.
        assertFalse("nobody logged in has joined", first.get(0).getFlag());
        presenter.getMoreData();
        assertEquals(2, ((List<?>) await("more")).size());
        presenter.getMoreData();
        assertTrue("no third page", ((List<?>) await("more")).isEmpty());
    }

    @Test
    public void grabReachesThePayPageAndReadsUnpaid() throws Exception {
        login("13800151501");
        SquareHot post = firstPage().get(1);
        PayUrlBean pay = grab(post);
        assertEquals(Integer.valueOf(1), pay.getType());
        // The pay URL arrives as a map. Its mwebUrl entry is fetched directly with OkHttp, and the
        // page must show the unpaid text.
        String page = ((Map<?, ?>) pay.getPayUrl()).get("mwebUrl").toString();
        String html = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute().body().string();
        assertTrue(html, html.contains("未支付"));
        // The status type is 4 while unpaid and becomes 3 once the order is marked paid.
        assertEquals("unpaid: the intercept dialog's type", Integer.valueOf(4), status(post).getType());
    }

    @Test
    public void onlyTheTestsCallPaysAndAPaidGrabIsNotPaidAgain() throws Exception {
        login("13800151502");
        SquareHot post = firstPage().get(2);
        String order = ((Map<?, ?>) grab(post).getPayUrl()).get("outTradeNo").toString();
        assertEquals(Integer.valueOf(4), status(post).getType());
        // markPaid returns true for the order number taken from the grab.
        assertTrue(SquareRoutes.markPaid(backend, order));
        assertEquals(Integer.valueOf(3), status(post).getType());
        // Grabbing a paid post again gives type 3 and no pay URL, and the post shows as joined on
        // a fresh first page.
        PayUrlBean again = grab(post);
        assertEquals(Integer.valueOf(3), again.getType());
        assertNull(again.getPayUrl());
        assertTrue("the post shows as joined", firstPage().get(2).getFlag());
    }

    @Test
    public void aPictureOpensThePreview() {
        SquareHotItemView item = new SquareHotItemView(host);
        host.setContentView(item);
        SquareHot post = new SquareHot();
        // Three image URLs under the backend's base URL.
        post.setUploadPic(new ArrayList<>(List.of(backend.baseUrl() + "img/a.png", backend.baseUrl() + "img/b.png",
                backend.baseUrl() + "img/c.png")));
        item.setData(post);
        // The width is fixed at 1080 and the height left unspecified so the item sizes itself. The
        // layout then lets the picture list create holders.
        item.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        item.layout(0, 0, 1080, item.getMeasuredHeight());
        RecyclerView pictures = item.findViewById(R.id.squarehot_item_rv);
        // Taps the second picture, at position 1.
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, next).setup().get();
        ViewPager pager = preview.findViewById(R.id.act_imagepreview_vp);
        TextView index = preview.findViewById(R.id.act_imagepreview_index);
        // The preview gets all three pictures and opens at index 1, with the counter showing index
        // + 1 over the count, so "2/3". Moving to index 2 shows "3/3".
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", index.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
    }
}
