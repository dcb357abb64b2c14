/*
 * Shows a paged vertical list of brands for one said and categoryId pair, topped by a horizontal
 * header strip filled from the first page. Requests go through the presenter, which answers with
 * setBrandListShow on success or setListError on failure. The shared page counter decides whether
 * a result replaces or appends, and whether an error takes the whole screen. initData has to run
 * before initListener, because the listeners are attached through adapters that are still null
 * until initData creates them.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.BrandHeadListAdapter
import com.zendelia.funlife.adapter.BrandListAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.ui.activity.goods.BrandDetailActivity
import com.zendelia.funlife.ui.contract.BrandInnerContract
import com.zendelia.funlife.ui.presenter.BrandInnerPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.handleSuccessResult
import kotlinx.android.synthetic.main.layout_fragment_brand_list.*

class BrandListFragment(
    said: Int,
    categoryId: Int
) : BaseMvpFragmentV2<BrandInnerContract.BrandInnerView, BrandInnerPresenter>(),
    BrandInnerContract.BrandInnerView {

    // The no-argument constructor is for the framework to re-create the fragment; said and
    // categoryId then come back from the saved arguments.
    constructor():this(0,0)

    init { arguments = bundleOf("said" to said, "categoryId" to categoryId) }
    // These getters read the bundle on every access, not the constructor parameters, so a
    // re-created fragment uses its restored arguments.
    private val said get() = requireArguments().getInt("said")
    private val categoryId get() = requireArguments().getInt("categoryId")

    // Pages are 1-based. Page 1 means the first load or a refresh, and every callback checks for
    // it.
    private var page: Int = 1


    override fun createPresenter(): BrandInnerPresenter {
        return BrandInnerPresenter(mActivity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_brand_list
    }

    // Requests whatever page is current, which is why the error-retry handler resets it to 1
    // first.
    override fun lazyLoad() {
        multiView?.showLoadingView()
        mPresenter?.requestBrandList(said, categoryId, page)
    }

    override fun initView() {
        multiView?.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    page = 1
                    lazyLoad()
                }.build()
        )

    }

    override fun initData() {
        brandAdapter = BrandListAdapter(mActivity, arrayListOf())
        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = brandAdapter
        recyclerView?.setPadding(0, 0, 0, 0)

        // Inflated with no parent and added as the adapter's header, so the horizontal strip
        // scrolls away with the vertical list.
        headerView = layoutInflater.inflate(R.layout.layout_head_brand_list,null)
        rvBrandHeader = headerView.findViewById(R.id.rv_brand_head)
        rvBrandHeader.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        brandTopAdapter = BrandHeadListAdapter(mActivity, arrayListOf())
        rvBrandHeader.adapter = brandTopAdapter

        brandAdapter?.addHeaderView(headerView)
    }

    override fun initListener() {
        brandTopAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener

            // The click position indexes the header adapter's own data directly, and the item is
            // cast to BrandGoodsListBean.
            BrandDetailActivity.start(adapter.data[position] as BrandGoodsListBean)
        }
        brandAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemChildClickListener

            // Only child-view clicks in a row open the detail screen; the cast assumes every row
            // holds a BrandGoodsListBean.
            BrandDetailActivity.start(adapter.data[position] as BrandGoodsListBean)
        }
        refreshLayout?.setOnRefreshListener {
            page = 1
            mPresenter?.requestBrandList(said, categoryId, page)
        }
        refreshLayout?.setOnLoadMoreListener {
            // The page is bumped before the request; a failed load-more steps it back (setListError),
            // so the next pull asks for the same page again.
            page++
            mPresenter?.requestBrandList(said, categoryId, page)
        }
    }



    override fun setListError() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()

        // The full-screen error view is shown only when the first page fails; a failed load-more
        // leaves the items already loaded on screen and steps the page back.
        if (page == 1) multiView?.showErrorView() else page--
    }

    // A null list is passed on as empty, and page == 1 tells handleSuccessResult whether to
    // replace the data or append to it.
    override fun setBrandListShow(listBean: List<BrandGoodsListBean>?) {
        handleSuccessResult(
            page == 1,
            brandAdapter,
            refreshLayout,
            listBean ?: arrayListOf(),
            multiView
        )

        // The header strip is refilled only on page 1. For example, loading page 3 appends to the
        // main list but leaves the strip showing page 1's brands.
        if (page == 1) {
            // The items are copied into a list with nullable element type before setNewData is
            // called.
            val list: MutableList<BrandGoodsListBean?> = arrayListOf()
            listBean?.forEach {
                list.add(it)
            }
            brandTopAdapter?.setNewData(list)
        }
    }


    private var brandAdapter: BrandListAdapter? = null

    private var brandTopAdapter: BrandHeadListAdapter? = null
    // Assigned in initData; reading it or headerView before then throws.
    private lateinit var rvBrandHeader: RecyclerView
    private lateinit var headerView: View
}
