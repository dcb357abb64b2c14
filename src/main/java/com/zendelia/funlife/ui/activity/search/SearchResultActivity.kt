/*
 * Shows product search results for three shops in a tab-per-shop ViewPager, with a search box
 * above and a suggestion list below it. Start-up reads the keyword and shop from the launch
 * extras, picks the matching tab, and builds one SearchResultFragment per shop from the same
 * keyword. Typing asks the presenter for suggestion words, which come back through resetWordsList
 * or hideWordsList. Submitting a keyword or picking a suggestion broadcasts it through
 * sendMessageWithData under Constants.SEARCH. The EventBus subscription from initData to onDestroy
 * lets a SHOW_SEARCH_RESULT event retarget the open screen to a new shop and keyword.
 */
package com.zendelia.funlife.ui.activity.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.adapter.SearchMatchAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivitySearchResultBinding
import com.zendelia.funlife.ui.contract.SearchResultContract
import com.zendelia.funlife.ui.fragment.SearchResultFragment
import com.zendelia.funlife.ui.presenter.SearchResultPresenter
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchResultActivity : BaseMvpActivity<SearchResultContract.SearchResultView, SearchResultPresenter>(), SearchResultContract.SearchResultView {
    private val binding by ActivityViewBinding(ActivitySearchResultBinding::class.java, this)
    /**
     * Tab position to show: 0, 1 or 2, in the same order as the fragments and mTabTitles.
     */
    private var currentIndex = 0
    private var isFromFuzzyDialog = false
    /**
     * Stays false until the first text change, and is reset to false before each programmatic
     * setText, so filling in the box from code does not request suggestions.
     */
    private var isNeedMatch = false
    private var matchAdapter: SearchMatchAdapter? = null
    private var showGuide = false
    private var strSearch = ""
    /**
     * Order must match the fragments added in initViewPager and the indexes chosen from mallId.
     */
    private val mTabTitles = arrayOf("淘宝", "京东", "拼多多")
    private var mFragmentArrays = ArrayList<Fragment>()
    private var mallId = MallId.TAOBAO

    override fun createPresenter() = SearchResultPresenter(this)

    override fun initData() {
        // Registered here and unregistered in onDestroy; getCode is the subscriber method this
        // registration needs.
        EventBus.getDefault().register(this)
        initRecyclerView()
        strSearch = getBundleValueString("search")
        mallId = getBundleValueInt("mallId", MallId.TAOBAO)
        isFromFuzzyDialog = getBundleValueBoolean("isFromFuzzyDialog", false)
        // 1001 Taobao, 1002 JD, anything else Pinduoduo
        currentIndex = when(mallId) {
            MallId.TAOBAO -> {
                binding.search.edtSearch.setHint(R.string.str_search_taobao)
                0
            }
            MallId.JINGDONG -> {
                binding.search.edtSearch.setHint(R.string.str_search_jingdong)
                1
            }
            else -> {
                binding.search.edtSearch.setHint(R.string.str_search_pdd)
                2
            }
        }
        // The setText below changes the text while isNeedMatch is still false, so it does not
        // trigger a suggestion lookup.
        binding.search.edtSearch.setText(strSearch)
        binding.search.edtSearch.setSelection(strSearch.length)
        showBtnDelete()
        showGuide = getBundleValueBoolean("showGuide", false)
        initViewPager()
        // The check only runs when the user is logged in and the screen was opened from the fuzzy
        // dialog.
        if (isLogged() && isFromFuzzyDialog) {
            DoTaskUtils.requestCheckTask(this, 101, null, 0)
        }
    }

    private fun initViewPager() {
        mFragmentArrays.add(SearchResultFragment(MallId.TAOBAO, strSearch))
        mFragmentArrays.add(SearchResultFragment(MallId.JINGDONG, strSearch))
        mFragmentArrays.add(SearchResultFragment(MallId.PINDUODUO, strSearch))
        // All three fragments get the starting keyword now, so later keywords have to reach them
        // through the Constants.SEARCH message.
        binding.viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager, mFragmentArrays.toTypedArray(), mTabTitles)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom tab view is inflated on first use, so both selected and unselected
                // tabs use the same layout before their text size is set.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val text1 = tab.customView?.findViewById<TextView>(android.R.id.text1)
                // Copies the TabLayout's colour state list onto the custom text so the selected
                // and unselected colours still follow the tab state.
                text1?.setTextColor(binding.tabLayout.tabTextColors)
                //设置选中的文字大小
                text1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // Keeps the hint in step with the visible shop; the position-to-hint mapping must
                // match the order of the fragments.
                when (tab.position) {
                    0 -> binding.search.edtSearch.setHint(R.string.str_search_taobao)
                    1 -> binding.search.edtSearch.setHint(R.string.str_search_jingdong)
                    else -> binding.search.edtSearch.setHint(R.string.str_search_pdd)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val text1 = tab.customView?.findViewById<TextView>(android.R.id.text1)
                //设置未选中的文字大小
                text1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A limit equal to the page count (3) keeps every shop fragment alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = mFragmentArrays.size
        // Set after setupWithViewPager so the tab strip also moves to the starting shop.
        binding.viewPager.currentItem = currentIndex
    }

    private fun initRecyclerView() {
        matchAdapter = SearchMatchAdapter()
        binding.rvMatch.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvMatch.adapter = matchAdapter
    }

    override fun initListener() {
        binding.search.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // With a non-empty trimmed keyword the presenter is asked for words; blank input
                // hides the suggestion list instead.
                if (isNeedMatch) {
                    val strSearch = binding.search.edtSearch.text.toString().trim()
                    if (!StringUtils.isEmpty(strSearch)) {
                        mPresenter?.requestWords(strSearch)
                    } else {
                        binding.rvMatch.visibility = View.GONE
                    }
                }
                // Set after the check, so only the change right after a programmatic setText is
                // skipped.
                isNeedMatch = true
                showBtnDelete()
            }
        })
        // Returning false leaves the IME free to run its default handling after the search starts.
        binding.search.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }
        matchAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter?.getItem(position) as String?
            strSearch = data ?: ""
            // Cleared before setText so putting the chosen word into the box does not start
            // another lookup.
            isNeedMatch = false
            binding.search.edtSearch.setText(strSearch)
            binding.search.edtSearch.setSelection(strSearch.length)
            binding.rvMatch.visibility = View.GONE
            // A null item becomes an empty keyword, which is still sent.
            sendMessageWithData(Constants.SEARCH, strSearch)
        }
        binding.search.btnBack.setOnClickListener { finish() }
        // Clearing the text goes through the watcher, which hides the suggestions and the delete
        // button.
        binding.search.btnDelete.setOnClickListener { binding.search.edtSearch.setText("") }
        binding.search.btnSearch.setOnClickListener { search() }
    }

    private fun showBtnDelete() {
        // Text made only of spaces counts as empty and hides the button.
        if (!StringUtils.isEmpty(binding.search.edtSearch.text.toString().trim())) {
            binding.search.btnDelete.visibility = View.VISIBLE
        } else {
            binding.search.btnDelete.visibility = View.GONE
        }
    }

    /**
     * A blank trimmed keyword shows a toast and sends nothing; otherwise the suggestions close and
     * the trimmed key becomes the current keyword.
     */
    private fun search() {
        val key = binding.search.edtSearch.text.toString().trim()
        if (!StringUtils.isEmpty(key)) {
            binding.rvMatch.visibility = View.GONE
            strSearch = key
            sendMessageWithData(Constants.SEARCH, key)
        } else {
            ToastUtils.shortToast("请输入搜索内容")
        }
    }

    override fun resetWordsList(words: String, wordsList: List<String>) {
        // An empty result leaves the list's visibility unchanged; setStrSearch is passed the typed
        // words together with the new list.
        if (wordsList.isNotEmpty()) {
            binding.rvMatch.visibility = View.VISIBLE
            matchAdapter?.setStrSearch(words)
            matchAdapter?.setNewData(wordsList)
        }
    }

    override fun hideWordsList() {
        binding.rvMatch.visibility = View.GONE
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        // Any exception, including an event whose data is not a Bundle, is caught and ignored,
        // leaving the screen unchanged.
        try {
            when (event.mCode) {
                Constants.SHOW_SEARCH_RESULT -> {
                    (event.mData as Bundle).run {
                        mallId = getInt("mallId", MallId.TAOBAO)
                        // Same mapping as initData: JINGDONG gives 1, TAOBAO 0, any other id 2.
                        currentIndex = when(mallId) {
                            MallId.JINGDONG -> 1
                            MallId.TAOBAO -> 0
                            else -> 2
                        }
                        binding.viewPager.currentItem = currentIndex
                        strSearch = getString("search") ?: ""
                        // Cleared so the programmatic setText below does not request suggestions.
                        isNeedMatch = false
                        binding.search.edtSearch.setText(strSearch)
                        binding.search.edtSearch.setSelection(strSearch.length)
                        isFromFuzzyDialog = getBoolean("isFromFuzzyDialog", false)
                        if (isLogged() && isFromFuzzyDialog) {
                            // Inside run the receiver is the Bundle, so the activity has to be
                            // named explicitly.
                            DoTaskUtils.requestCheckTask(this@SearchResultActivity, 101, null, 0)
                        }
                        // The new keyword is sent after the tab and text are updated, whether or
                        // not the task check ran.
                        sendMessageWithData(Constants.SEARCH, strSearch)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Layout that the binding delegate and the base class inflate.
     */
    override fun getLayoutId() = R.layout.activity_search_result

}
