/*
 * Shows a paged list of phone-bill items for one couponStatus, given as `type`, with
 * pull-to-refresh, load-more and a status view for the loading, empty and error states. `lazyLoad`
 * shows the loading view and asks for the current page. Refresh asks for page 1 again, and
 * load-more asks for the page after `page`. `getData` is the single request path: it sends
 * pageNumber, pageSize and couponStatus, and on success it stores the page and passes the rows to
 * `handleSuccessResult` with a flag saying whether this is page 1. On failure, page 1 shows the
 * error view, whose retry starts again at page 1, while later pages show a toast.
 */
package com.zendelia.funlife.ui.fragment

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.PhoneBillAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.LayoutBaseListBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.ext.showToast

class PhoneBillFragment(val type: Int = 0) : BaseFragmentV2() {

    private var _binding: LayoutBaseListBinding? = null
    /**
     * Throws if read before `onCreateView` has set `_binding`.
     */
    private val binding: LayoutBaseListBinding get() = _binding!!


    private lateinit var mAdapter: PhoneBillAdapter
    /**
     * The last page that loaded without error; it starts at 1.
     */
    private var page = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.multiView.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .setEmptyIcon(R.mipmap.ic_phone_empty)
                .setEmptyTip("暂无返现卡")
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    // The error view appears only after page 1 fails, so retry goes back to page
                    // 1.
                    page = 1

                    lazyLoad()
                }
                .build()
        )
    }

    override fun initData() {
        mAdapter = PhoneBillAdapter()
        binding.recyclerView.adapter = mAdapter
    }


    override fun initListener() {

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getData(page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page moves on only when the next page has come, so a failed page is asked again.
            getData(page + 1)
        }
    }

    override fun lazyLoad() {
        binding.multiView.showLoadingView()
        getData(page)

    }

    /**
     * `pageNumber` is the page being asked for; `page` changes only when that page arrives.
     */
    fun getData(pageNumber: Int) {
        val map = ArrayMap<String, Any>()
        map["pageNumber"] = pageNumber
        map["pageSize"] = Constants.PAGE_SIZE
        map["couponStatus"] = type
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getPhoneBill(map)
            .enqueue(object : MyCallBack<List<PhoneBillBean>>() {
                override fun onSuccess(response: List<PhoneBillBean>?) {
                    // For example, load-more from page 2 asks for page 3; success here sets `page`
                    // to 3, and failure leaves it at 2.
                    page = pageNumber
                    // A null response counts as an empty list, so the empty state can still show
                    // on page 1.
                    handleSuccessResult(
                        pageNumber == 1,
                        mAdapter,
                        binding.refreshLayout,
                        response ?: ArrayList(),
                        binding.multiView
                    )
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // Both indicators are stopped because the callback cannot tell whether a
                    // refresh or a load-more started this request.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    binding.refreshLayout.finishRefresh()
                    if (pageNumber == 1) {
                        binding.multiView.showErrorView()
                    } else {
                        message.showToast()
                    }
                }
            })
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_base_list
    }

}
