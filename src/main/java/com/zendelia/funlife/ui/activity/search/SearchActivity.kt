/*
 * Runs the search page. initData reads the shop from the mallId extra, defaulting to
 * MallId.TAOBAO, picks the matching hint, sets up the history, hot and suggestion lists, and asks
 * the presenter for history, hot words and the banner. The presenter answers through the reset and
 * set methods. Every entry point ends in search: the button, the keyboard action, a history chip,
 * a hot word and a suggestion. Typing drives suggestions through the text watcher, and
 * resetWordsList shows only replies that still match the box.
 */
package com.zendelia.funlife.ui.activity.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HotSearchAdapter
import com.zendelia.funlife.adapter.SearchHistoryAdapter2
import com.zendelia.funlife.adapter.SearchMatchAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.ui.contract.SearchContract
import com.zendelia.funlife.ui.presenter.SearchPresenter
import com.zendelia.funlife.ui.widget.view.MyFlexboxLayoutManager
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils

/**
 * The search page, opened from the mall and home search boxes with an optional "mallId" extra
 * (the shop whose result tab opens first): history chips, hot words, a banner and suggestions
 * while typing. A search is added to the history and opens SearchResultActivity.
 */
class SearchActivity : BaseMvpActivity<SearchContract.SearchView, SearchPresenter>(), SearchContract.SearchView {

    private lateinit var edtSearch: EditText
    private lateinit var btnDelete: ImageView
    private lateinit var rvMatch: RecyclerView
    private lateinit var rvHistory: RecyclerView
    private lateinit var layoutHistory: LinearLayout
    private lateinit var ivBanner: ImageView
    private lateinit var historyAdapter: SearchHistoryAdapter2
    /**
     * Mirrors the adapter's rows so that a history click's position can be turned back into its
     * search word.
     */
    private val historyList = ArrayList<SearchHistoryDataBean>()
    private val hotAdapter = HotSearchAdapter()
    private val matchAdapter = SearchMatchAdapter()
    /**
     * Picks the hint shown in the box and goes to SearchResultActivity with each search.
     */
    private var mallId = MallId.TAOBAO

    override fun createPresenter() = SearchPresenter(this)

    override fun getLayoutId() = R.layout.activity_search

    override fun initData() {
        mallId = getBundleValueInt("mallId", MallId.TAOBAO)
        edtSearch = findViewById(R.id.edt_search)
        btnDelete = findViewById(R.id.btn_delete)
        rvMatch = findViewById(R.id.rv_match)
        rvHistory = findViewById(R.id.rv_history)
        layoutHistory = findViewById(R.id.layout_history)
        ivBanner = findViewById(R.id.iv_banner)
        edtSearch.setHint(
            when (mallId) {
                MallId.JINGDONG -> R.string.str_search_jingdong
                MallId.PINDUODUO -> R.string.str_search_pdd
                else -> R.string.str_search_taobao
            }
        )
        // Hidden until the box has text; after that the text watcher toggles it.
        btnDelete.visibility = View.GONE

        val historyManager = MyFlexboxLayoutManager(this)
        rvHistory.layoutManager = historyManager
        historyAdapter = SearchHistoryAdapter2(this, historyManager, rvHistory, findViewById(R.id.btn_more_history))
        rvHistory.adapter = historyAdapter

        val rvHot = findViewById<RecyclerView>(R.id.rv_hot)
        rvHot.layoutManager = MyFlexboxLayoutManager(this)
        rvHot.adapter = hotAdapter

        rvMatch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvMatch.adapter = matchAdapter

        mPresenter.requestSearchHistory()
        mPresenter.requestHotSearchList()
        mPresenter.requestBanner()
    }

    override fun initListener() {
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        btnDelete.setOnClickListener { edtSearch.setText("") }
        findViewById<TextView>(R.id.btn_search).setOnClickListener { search(edtSearch.text.toString().trim()) }
        edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(edtSearch.text.toString().trim())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after a search.
            false
        }
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val words = editable.toString().trim()
                // The clear button and the suggestions follow the trimmed text: "  " hides both,
                // while " ab" shows the button and asks for suggestions for "ab".
                btnDelete.visibility = if (StringUtils.isEmpty(words)) View.GONE else View.VISIBLE
                if (StringUtils.isEmpty(words)) hideWordsList() else mPresenter.requestWords(words)
            }
        })
        findViewById<View>(R.id.btn_delete_history).setOnClickListener { mPresenter.deleteSearchHistory() }
        historyAdapter.setOnItemClickListener(object : SearchHistoryAdapter2.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // A position outside the list gives an empty word, which search answers with its
                // toast.
                search(historyList.getOrNull(position)?.searchName ?: "")
            }
        })
        hotAdapter.setOnItemClickListener { adapter, _, position ->
            search((adapter.getItem(position) as BannerDataBean.DataBean?)?.name ?: "")
        }
        matchAdapter.setOnItemClickListener { adapter, _, position ->
            search(adapter.getItem(position) as String? ?: "")
        }
        // The tag holds the banner stored by setBanner, so the tap opens whichever banner is
        // shown; it is null when none arrived.
        ivBanner.setOnClickListener { bannerJump(ivBanner.tag as BannerDataBean.DataBean?) }
    }

    /**
     * A blank word shows a toast; any other is remembered and opens the results on this shop's
     * tab.
     */
    private fun search(words: String) {
        if (StringUtils.isEmpty(words)) {
            ToastUtils.shortToast("请输入搜索内容")
            return
        }
        // The suggestion list is closed before the results open.
        hideWordsList()
        mPresenter.addSearchHistory(words)
        // The history is requested again right after the add, so the new word shows when the user
        // comes back.
        mPresenter.requestSearchHistory()
        val intent = Intent(this, SearchResultActivity::class.java)
        intent.putExtra("search", words)
        intent.putExtra("mallId", mallId)
        startActivity(intent)
    }

    override fun resetHistoryList(historys: List<SearchHistoryDataBean>) {
        historyList.clear()
        historyList.addAll(historys)
        // With no history the whole history section is hidden.
        layoutHistory.visibility = if (historys.isEmpty()) View.GONE else View.VISIBLE
        historyAdapter.setNewData(historys)
    }

    override fun resetHotList(hotList: ArrayList<BannerDataBean.DataBean>) {
        hotAdapter.setNewData(hotList)
    }

    /** Suggestions for input that has changed since they were asked for are dropped. */
    override fun resetWordsList(words: String, wordsList: List<String>) {
        // Example: the user types "ab" and then "abc"; if the reply for "ab" lands after that,
        // this check fails and the list stays as it is.
        if (words != edtSearch.text.toString().trim()) return
        // An empty reply for the current text hides the list instead of showing it empty.
        if (wordsList.isEmpty()) {
            hideWordsList()
            return
        }
        matchAdapter.setStrSearch(words)
        matchAdapter.setNewData(wordsList)
        rvMatch.visibility = View.VISIBLE
    }

    override fun hideWordsList() {
        rvMatch.visibility = View.GONE
    }

    override fun setBanner(bannerData: List<BannerDataBean.DataBean>) {
        val banner = bannerData.firstOrNull()
        ivBanner.tag = banner
        // Only the first banner is used; with none, the image is hidden and the tag is cleared to
        // null.
        ivBanner.visibility = if (banner == null) View.GONE else View.VISIBLE
        if (banner != null) ImageLoader.load(Glide.with(this), banner.coverPic, ivBanner)
    }
}
