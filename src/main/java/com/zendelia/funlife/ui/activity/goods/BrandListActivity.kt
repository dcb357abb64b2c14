/*
 * Builds tabbed brand lists once the categories arrive. initData reads the id extra and asks
 * BrandPresenter for the categories. setCategoryShow turns them into one BrandListFragment per
 * category, behind a leading tab with category 0. Every fragment receives the same said value.
 */
package com.zendelia.funlife.ui.activity.goods

import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.mall.CategoryBean
import com.zendelia.funlife.databinding.ActivityBrandListBinding
import com.zendelia.funlife.ui.contract.BrandContract
import com.zendelia.funlife.ui.fragment.mall.BrandListFragment
import com.zendelia.funlife.ui.presenter.BrandPresenter

/**
 * The brands, a tab per brand category (the first tab has all of them), each a BrandListFragment.
 * The brand it was opened with leads each list.
 */
class BrandListActivity : BaseMvpActivity<BrandContract.BrandView, BrandPresenter>(), BrandContract.BrandView {

    private lateinit var binding: ActivityBrandListBinding
    /**
     * The id from the extras, or 0 when there is none.
     */
    private var said = 0

    override fun createPresenter() = BrandPresenter(this)

    override fun getLayoutId() = R.layout.activity_brand_list

    override fun initData() {
        binding = ActivityBrandListBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        said = getBundleValueInt(KEY_ID, 0)
        setMyTitle("品牌特卖")
        mPresenter.requestBrandCategory()
    }

    override fun initListener() {
        backActivity()
    }

    override fun setCategoryShow(data: List<CategoryBean>) {
        // Category 0 is the first tab. With an empty category list it is the only tab.
        val fragments = arrayListOf(BrandListFragment(said, 0))
        val titles = arrayListOf("全部")
        data.forEach {
            fragments.add(BrandListFragment(said, it.id))
            titles.add(it.name)
        }
        // fragments and titles grow in step, so title i labels fragment i.
        binding.viewPagerBrand.adapter =
            MyFragmentPagerAdapter(supportFragmentManager, fragments.toTypedArray(), titles.toTypedArray())
        // The limit covers every tab, so no fragment is destroyed while swiping. For example, 5
        // categories give a limit of 6.
        binding.viewPagerBrand.offscreenPageLimit = fragments.size
        // The tab labels come from the adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPagerBrand)
    }

    companion object {
        const val KEY_ID = "id"

        @JvmStatic
        fun start(id: Int) {
            val bundle = Bundle()
            bundle.putInt(KEY_ID, id)
            ActivityUtils.startActivity(bundle, BrandListActivity::class.java)
        }
    }
}
