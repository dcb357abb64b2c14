/*
 * Tests the mall presenters under Robolectric by attaching to each a dynamic proxy that records
 * every view callback, then asserting on the beans those callbacks carry. attach points the app at
 * the shared Backend and wires the proxy in. await runs the main looper until a named callback has
 * arrived and removes it, so the same presenter can be asked again and the next await sees only
 * the new result. The counts, ids and orders asserted are the data the backend serves for those
 * requests.
 */
package com.zendelia.funlife.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BrandGoodsListBean;
import com.zendelia.funlife.bean.CategoryDataBean;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.HomeTopicBean;
import com.zendelia.funlife.bean.MallDataBean;
import com.zendelia.funlife.bean.home.AppDialogBean;
import com.zendelia.funlife.bean.mall.CategoryBean;
import com.zendelia.funlife.bean.mall.MallBannersBean;
import com.zendelia.funlife.bean.mall.MallCategoryBean;
import com.zendelia.funlife.ui.contract.BrandContract;
import com.zendelia.funlife.ui.contract.BrandDetailContract;
import com.zendelia.funlife.ui.contract.BrandInnerContract;
import com.zendelia.funlife.ui.contract.MallCategoryContract;
import com.zendelia.funlife.ui.contract.MallContract;
import com.zendelia.funlife.ui.contract.MallGoodsContract;
import com.zendelia.funlife.ui.contract.MallGoodsListContract;
import com.zendelia.funlife.ui.contract.MallTypeContract2;
import com.zendelia.funlife.ui.presenter.BrandDetailPresenter;
import com.zendelia.funlife.ui.presenter.BrandInnerPresenter;
import com.zendelia.funlife.ui.presenter.BrandPresenter;
import com.zendelia.funlife.ui.presenter.MallCategoryPresenter;
import com.zendelia.funlife.ui.presenter.MallGoodsListPresenter;
import com.zendelia.funlife.ui.presenter.MallGoodsPresenter;
import com.zendelia.funlife.ui.presenter.MallPresenter;
import com.zendelia.funlife.ui.presenter.MallTypePresenter2;
import com.zendelia.urlswitch.SP;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import stubs.backend.Backend;

/**
 * The mall's presenters against the backend replacement, one test each: the mall tab, one mall's
 * page, the categories with their goods, and the brands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MallTest {

    /**
     * One backend for the class, fetched once before any test.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.shared();
    }

    /** A view of any contract that records each callback by name, with its last argument (or true). */
    private static Map<String, Object> attach(BasePresenter<?> presenter, Class<?>... views) {
        // Set on every attach, so each test's presenters reach the backend whatever ran before.
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, backend.baseUrl());
        // ConcurrentHashMap because callbacks may come from other threads; it also rejects null
        // values, which is why a missing or null last argument is stored as true.
        Map<String, Object> got = new ConcurrentHashMap<>();
        // The proxy implements every given contract interface; each call stores its method name
        // with its last argument and returns null.
        Object view = Proxy.newProxyInstance(MallTest.class.getClassLoader(), views, (p, m, args) -> {
            // A repeated callback overwrites the earlier entry, so only the latest value of each
            // name is kept; a call with no arguments is stored as true.
            got.put(m.getName(), args == null || args[args.length - 1] == null ? true : args[args.length - 1]);
            return null;
        });
        // The unchecked cast lets a proxy of any contract be attached to any presenter.
        @SuppressWarnings("unchecked") BasePresenter<Object> any = (BasePresenter<Object>) presenter;
        any.attachView(view);
        return got;
    }

    /**
     * Polls for up to 10 s, idling the main looper every 20 ms, and fails listing the names
     * received so far.
     */
    private static Object await(Map<String, Object> got, String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!got.containsKey(name) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no " + name + " in " + got.keySet(), got.containsKey(name));
        // Removing the entry makes a second await for the same name wait for a new call instead of
        // seeing the old value.
        return got.remove(name);
    }

    private static List<String> ids(Object goods) {
        // Casts each element to GoodsDataBean, so a list of any other bean fails here with
        // ClassCastException.
        return ((List<?>) goods).stream().map(g -> ((GoodsDataBean) g).getItemId()).collect(Collectors.toList());
    }

    @Test
    public void mallTabListsTheMallsAndAsksForItsPopups() throws Exception {
        MallPresenter presenter = new MallPresenter(null);
        Map<String, Object> got = attach(presenter, MallContract.MallView.class);
        presenter.initData();
        // The mall list arrives through resetMallList, five malls long.
        List<?> malls = (List<?>) await(got, "resetMallList");
        assertEquals(5, malls.size());
        // The second mall is 1004, with status 1.
        MallDataBean.DataBean hidden = (MallDataBean.DataBean) malls.get(1);
        assertEquals(1004, hidden.getId());
        assertEquals(1, hidden.getStatus());
        presenter.requestOperateDialog(null);
        // requestOperateDialog answers through showOperateDialog; the first popup's id is 71.
        AppDialogBean popups = (AppDialogBean) await(got, "showOperateDialog");
        assertEquals(Integer.valueOf(71), popups.getPopupNewVos().get(0).getId());
    }

    @Test
    public void aMallPageHasBannersTopicsAndItsGoodsByPage() throws Exception {
        MallTypePresenter2 presenter = new MallTypePresenter2(null);
        Map<String, Object> got = attach(presenter, MallTypeContract2.MallTypeView2.class);
        // The mall id is set before initData and the goods request, which both load for that mall.
        presenter.setMallId(1000);
        presenter.initData();
        presenter.requestGoodsList(1);
        // Banners, topics and goods arrive by separate callbacks, each awaited by name, so the
        // order they arrive in doesn't matter.
        MallBannersBean banners = (MallBannersBean) await(got, "setBannersData");
        assertEquals(2, banners.getHome().size());
        assertEquals(2, banners.getActivity_advert_banner().size());
        HomeTopicBean topics = (HomeTopicBean) await(got, "setTopicsData");
        assertEquals(2, topics.getBrand().size());
        assertEquals(2, topics.getBrand().get(0).getSpecialGoods().size());
        assertEquals(1, topics.getMany().size());
        // Writing the whole object graph throws NotSerializableException if any nested bean isn't
        // Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(topics); // it travels whole in a Bundle
        assertEquals(List.of("1001", "1002", "1003", "1004"), ids(await(got, "setGoodsList")));
        // Page 2 comes back empty, the end of the list; page 1's result was already removed, so
        // this waits for the new call.
        presenter.requestGoodsList(2);
        assertTrue(((List<?>) await(got, "setGoodsList")).isEmpty());

        // JD's page: its own goods, and no brands.
        presenter.setMallId(1002);
        // Reuses the presenter and its view: after switching to mall 1002, loading again gives
        // only goods 1002 and an empty brand list.
        presenter.initData();
        presenter.requestGoodsList(1);
        assertEquals(List.of("1002"), ids(await(got, "setGoodsList")));
        assertTrue(((HomeTopicBean) await(got, "setTopicsData")).getBrand().isEmpty());
    }

    @Test
    public void aCategoryOpensItsSortedGoodsAndSubCategories() throws Exception {
        MallCategoryPresenter categories = new MallCategoryPresenter(null);
        Map<String, Object> got = attach(categories, MallCategoryContract.MallCategoryView.class);
        categories.initData();
        // The first group's first category belongs to mall 1001.
        List<?> groups = (List<?>) await(got, "setCategoryData");
        MallCategoryBean taobao = (MallCategoryBean) groups.get(0);
        CategoryBean home = taobao.getList().get(0);
        assertEquals(1001, home.getMallId());

        // MallGoodsListActivity.start(mallId, position): the tabs are the same categories in order.
        MallGoodsPresenter tabs = new MallGoodsPresenter(null);
        Map<String, Object> tabsGot = attach(tabs, MallGoodsContract.MallGoodsView.class);
        // The tabs for that mall start with that same category.
        tabs.getTabs(home.getMallId());
        List<?> tabList = (List<?>) await(tabsGot, "setTabs");
        assertEquals(home.getId(), ((CategoryDataBean.DataBean.ChildrenBean) tabList.get(0)).getId());

        MallGoodsListPresenter list = new MallGoodsListPresenter(null);
        Map<String, Object> listGot = attach(list, MallGoodsListContract.MallGoodsListView.class);
        // Only the second argument differs between these two calls: 4 gives 1001 then 1003, and 3
        // gives the reverse.
        list.getGoodsList(1, 4, home.getId(), 1001, -1, "");
        assertEquals(List.of("1001", "1003"), ids(await(listGot, "setGoodsList")));
        list.getGoodsList(1, 3, home.getId(), 1001, -1, "");
        assertEquals(List.of("1003", "1001"), ids(await(listGot, "setGoodsList")));
        // getSubCategory answers through setCategory with a bean holding two children.
        list.getSubCategory(home.getId(), 1001);
        assertEquals(2, ((CategoryDataBean.DataBean) await(listGot, "setCategory")).getChildren().size());
        // With category 112, the first category's id as the fifth argument and "2" as the sixth,
        // only 1003 is left.
        list.getGoodsList(1, 0, 112, 1001, home.getId(), "2");
        assertEquals(List.of("1003"), ids(await(listGot, "setGoodsList")));

        // PDD's only category has no sub-categories and no goods.
        list.getSubCategory(31, 1003);
        await(listGot, "addEmptyCategoryHead");
        list.getGoodsList(1, 0, 31, 1003, -1, "");
        await(listGot, "setEmptyView");
    }

    @Test
    public void moreBrandsListsBrandsByCategoryAndABrandHasItsGoods() throws Exception {
        BrandPresenter brand = new BrandPresenter(null);
        Map<String, Object> got = attach(brand, BrandContract.BrandView.class);
        brand.requestBrandCategory();
        // Two brand categories come back.
        assertEquals(2, ((List<?>) await(got, "setCategoryShow")).size());

        // Opened with brand 503: it leads its category's list.
        BrandInnerPresenter inner = new BrandInnerPresenter(null);
        Map<String, Object> innerGot = attach(inner, BrandInnerContract.BrandInnerView.class);
        // Brand 503 comes first, then 501 of the same category.
        inner.requestBrandList(503, 1, 1);
        List<?> brands = (List<?>) await(innerGot, "setBrandListShow");
        List<Integer> brandIds = new ArrayList<>();
        for (Object b : brands) brandIds.add(((BrandGoodsListBean) b).getId());
        assertEquals(List.of(503, 501), brandIds);

        BrandDetailPresenter detail = new BrandDetailPresenter(null);
        Map<String, Object> detailGot = attach(detail, BrandDetailContract.BrandDetailView.class);
        // The second brand, 501, has two special goods.
        detail.requestBrandDetail(((BrandGoodsListBean) brands.get(1)).getId(), 1);
        assertEquals(2, ((BrandGoodsListBean) await(detailGot, "setBrandDetailShow")).getSpecialGoods().size());
        // An unknown brand id ends in setListError instead of a detail.
        detail.requestBrandDetail(999, 1);
        await(detailGot, "setListError");
    }
}
