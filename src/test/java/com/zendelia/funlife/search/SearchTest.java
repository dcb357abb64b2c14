/*
 * Exercises the search screen, the per-shop result screen and the two clipboard dialogs in
 * Robolectric against the shared backend, with no user logged in. Screens are built with
 * Robolectric and driven by typing into edit fields and clicking views. List contents arrive
 * asynchronously, so each check waits through waitFor until it holds or ten seconds pass. Result
 * tabs are found by the tags FragmentPagerAdapter gives its fragments, and their goods are read
 * back from the BaseQuickAdapter behind each RecyclerView. The clipboard test calls the Retrofit
 * Goods service synchronously and feeds the response into SearchDialog.
 */
package com.zendelia.funlife.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.BaseResponse;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.search.SearchActivity;
import com.zendelia.funlife.ui.activity.search.SearchResultActivity;
import com.zendelia.funlife.ui.widget.dialog.SearchDialog;
import com.zendelia.funlife.ui.widget.dialog.SearchFuzzyDialog;
import com.zendelia.urlswitch.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import stubs.backend.Backend;

/**
 * The search page, the results on three shops and the clipboard popups against the backend
 * replacement (logged out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchTest {

    @Before
    public void pointAtBackend() {
        // Runs before every test, writing the backend's base URL as the stored server address.
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, Backend.shared().baseUrl());
    }

    /**
     * Polls done every 20 ms, idling the main looper first so posted callbacks run. It fails with
     * "timed out" if done is still false after 10,000 ms.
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
     * Casts the RecyclerView's adapter to BaseQuickAdapter so tests can read its data list. A
     * missing view or another adapter type throws.
     */
    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /**
     * Titles come back in adapter order, so comparing them with List.of also checks the sort. An
     * empty list means the tab shows no goods.
     */
    private static List<String> titles(View page) {
        List<String> out = new ArrayList<>();
        for (Object g : adapter(page, R.id.rv_goods).getData()) out.add(((GoodsDataBean) g).getGoodsTitle());
        return out;
    }

    /** The view of the result tab at index, as FragmentPagerAdapter tags it. */
    private static View tab(SearchResultActivity page, int index) {
        // Null comes back both before the fragment is added and before its view exists, which is
        // why callers wait on tab(...) before using it.
        Fragment f = page.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index);
        return f == null ? null : f.getView();
    }

    @Test
    public void searchPageSuggestsRemembersAndOpensResults() throws Exception {
        // The cast to Serializable stores mallId as a boxed Integer extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("mallId", (java.io.Serializable) 1003);
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class, start).setup().get();
        View root = page.getWindow().getDecorView();
        // Hot search words load from the backend, and four are expected.
        waitFor(() -> adapter(root, R.id.rv_hot).getItemCount() == 4);

        ((EditText) page.findViewById(R.id.edt_search)).setText("保温");
        // Typing a prefix shows the match list once its three suggestions arrive.
        waitFor(() -> page.findViewById(R.id.rv_match).getVisibility() == View.VISIBLE);
        assertEquals(List.of("保温杯", "保温杯 儿童", "保温杯 大容量"), adapter(root, R.id.rv_match).getData());

        ((EditText) page.findViewById(R.id.edt_search)).setText("保温杯");
        page.findViewById(R.id.btn_search).performClick();
        // The search click starts SearchResultActivity carrying the query and the same mallId. It
        // also makes the history section visible.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("保温杯", next.getStringExtra("search"));
        assertEquals(1003, next.getIntExtra("mallId", 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_history).getVisibility());

        // Deleting the history hides that section again.
        page.findViewById(R.id.btn_delete_history).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.layout_history).getVisibility());
    }

    @Test
    public void resultsPerShopSortAndFallBackToGuessYouLike() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("search", "毛巾").putExtra("mallId", 1002);
        SearchResultActivity page = Robolectric.buildActivity(SearchResultActivity.class, start).setup().get();
        ViewPager pager = page.findViewById(R.id.view_pager);
        // Opened with mallId 1002, the pager selects index 1. Waiting on that tab's three titles
        // also waits for its fragment view to exist.
        waitFor(() -> tab(page, 1) != null && titles(tab(page, 1)).size() == 3);
        assertEquals(1, pager.getCurrentItem());
        View jd = tab(page, 1);
        assertEquals(List.of("竹纤维毛巾两条装", "速干运动毛巾", "酒店毛巾礼盒"), titles(jd));

        // Sorting by sales moves the second default item to the front. The wait watches the first
        // title because the reload is asynchronous.
        jd.findViewById(R.id.tv_sales).performClick();
        waitFor(() -> titles(jd).get(0).equals("速干运动毛巾"));
        assertEquals(List.of("速干运动毛巾", "竹纤维毛巾两条装", "酒店毛巾礼盒"), titles(jd));
        // Sorting by price is checked at both ends of the new order.
        jd.findViewById(R.id.tv_price).performClick();
        waitFor(() -> titles(jd).get(2).equals("酒店毛巾礼盒") && titles(jd).get(0).equals("竹纤维毛巾两条装"));

        // Rows bound with other goods: a free one with no VIP price; one with sales, then one without.
        @SuppressWarnings({"rawtypes", "unchecked"}) BaseQuickAdapter rows = adapter(jd, R.id.rv_goods);
        Gson gson = new Gson();
        // Gson builds beans the backend never sent: one with activityFlag 1 and no vipPrice, one
        // with volume 300, and one with no volume.
        rows.addData(List.of(gson.fromJson("{\"activityFlag\":1,\"goodsTitle\":\"免单\"}", GoodsDataBean.class),
                gson.fromJson("{\"goodsTitle\":\"有销量\",\"volume\":300,\"vipPrice\":{\"finalPrice\":\"9.9\"}}", GoodsDataBean.class),
                gson.fromJson("{\"goodsTitle\":\"无销量\",\"vipPrice\":{\"finalPrice\":\"9.9\"}}", GoodsDataBean.class)));
        // Adapter positions count header rows, so the last item sits at headers + data size - 1.
        // For example, with no header and 3 + 3 items, last is 5, and the added rows are at
        // positions 3 to 5.
        int last = rows.getHeaderLayoutCount() + rows.getData().size() - 1;
        RecyclerView list = jd.findViewById(R.id.rv_goods);
        // Binding the free row only has to finish without error, even though it has no VIP price.
        rows.bindViewHolder(rows.createViewHolder(list, rows.getItemViewType(last - 2)), last - 2);
        RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(last - 1));
        // The same holder is rebound to the row without sales, so the empty text shows that the
        // bind clears the earlier "月销300" text.
        rows.bindViewHolder(row, last - 1);
        assertEquals("月销300", ((TextView) row.itemView.findViewById(R.id.tv_volume)).getText().toString());
        rows.bindViewHolder(row, last);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_volume)).getText().toString());

        // Moving to index 2 brings up the third tab, which loads its own three results.
        pager.setCurrentItem(2);
        View pdd = tab(page, 2);
        waitFor(() -> titles(pdd).size() == 3);
        assertTrue(titles(pdd).contains("珊瑚绒擦手毛巾"));

        ((EditText) page.findViewById(R.id.edt_search)).setText("没有这个");
        page.findViewById(R.id.btn_search).performClick();
        waitFor(() -> adapter(pdd, R.id.rv_guest).getItemCount() == 4);
        assertTrue(titles(pdd).isEmpty());
        assertEquals(View.VISIBLE, pdd.findViewById(R.id.title_guest).getVisibility());
    }

    @Test
    public void copiedGoodsTextShowsTheGoodsAndOtherTextOffersTheShops() throws Exception {
        // A plain Activity serves as the dialog host.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        UrlPath.Goods goods = RequestAgent.getRetrofit().create(UrlPath.Goods.class);
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("content", "【淘宝】不锈钢保温杯500ml");
        // A synchronous call, so the parsed BaseResponse is ready without waiting.
        BaseResponse<GoodsDataBean> hit = goods.searchClipboardGoods(map).execute().body();
        SearchDialog dialog = new SearchDialog(top, hit.getData());
        boolean[] more = {false};
        // The listener is a Kotlin function returning Unit, and the array lets the lambda record
        // the click.
        dialog.setOnSearchMoreClickListener(() -> { more[0] = true; return Unit.INSTANCE; });
        dialog.show();
        assertEquals("不锈钢保温杯500ml", ((TextView) dialog.findViewById(R.id.tv_goods_name)).getText().toString());
        dialog.findViewById(R.id.btn_more).performClick();
        assertTrue(more[0]);

        map.put("content", "今天天气不错");
        // Text that is not a goods link gets a non-zero response code, so the fuzzy dialog takes
        // over.
        assertNotEquals(0, goods.searchClipboardGoods(map).execute().body().getCode());
        SearchFuzzyDialog fuzzy = new SearchFuzzyDialog(top, "今天天气不错");
        int[] mall = {0};
        // Records the mallId passed on a shop click; the jd button must pass 1002.
        fuzzy.setOnSearchClickListener((text, mallId) -> { mall[0] = mallId; return Unit.INSTANCE; });
        fuzzy.show();
        fuzzy.findViewById(R.id.btn_jd).performClick();
        assertEquals(1002, mall[0]);
    }
}
