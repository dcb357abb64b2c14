/*
 * Top-level Android helpers for date strings, TextView drawables and colours, the soft keyboard,
 * paged list loading, JSON request bodies, image saving, tab styling and a small LitePal-backed
 * cache. In paged loading, a refresh result replaces the adapter data and a load-more result
 * appends to it; both update the SmartRefreshLayout and StatusView. handleFailed treats page 1 as
 * the first load. The cache functions store LocalCacheBean rows keyed by their name column through
 * getConditions. saveCacheData writes Gson JSON into a row, and getCacheData and getCacheListData
 * read it back with the same Gson singleton.
 */
package com.zendelia.funlife.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.hjq.gson.factory.GsonFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.utils.ext.showToast
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.litepal.LitePal
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shared formatters built once with the device locale; getToday, getYesterday and saveCacheData
 * reuse them instead of creating a new one per call.
 */
private val defaultFormat = getDateFormat("yyyy-MM-dd")
private val defaultFormatTime = getDateFormat("yyyy-MM-dd HH:mm:ss")

private fun getDateFormat(pattern: String): SimpleDateFormat {
    return SimpleDateFormat(pattern, Locale.getDefault())
}

/**
 * Always gives two decimals, e.g. 3.1 becomes "3.10" and 2.0 becomes "2.00".
 */
fun Double.format2() = DecimalFormat("0.00").format(this)

fun getToday(): String = defaultFormat.format(Calendar.getInstance().time)

fun getToday2(): String {
    return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Calendar.getInstance().time)
}

fun getYesterday(): String {
    val calendar = Calendar.getInstance()
    // Subtracting one day through Calendar rolls over month and year boundaries, so the first of a
    // month yields the last day of the previous one.
    calendar.add(Calendar.DATE, -1)
    return defaultFormat.format(calendar.time)
}


fun TextView.setDrawableEnd(endIcon: Int) {
    // A zero resource id clears all four compound drawables rather than looking up resource 0.
    if (endIcon == 0) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, endIcon), null)
    }
}

fun TextView.setDrawableStart(startIcon: Int) {
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, startIcon), null, null, null)
}

fun TextView.setDrawableTop(topIcon: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, topIcon), null, null)
}

fun TextView.clearDrawable() = setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)


fun hideSoftKeyboard(view: View?) {
    // Every step is null-safe, so a null view or missing service does nothing.
    val manager: InputMethodManager? = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun showSoftKeyboard(view: View?) {
    val manager: InputMethodManager? = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}


/**
 * isRefresh selects between replacing the list and appending a page. An empty page stops further
 * load-more in both branches. Only a refresh switches the StatusView between empty and content.
 */
fun <T> handleSuccessResult(isRefresh: Boolean, mAdapter: BaseQuickAdapter<T, BaseViewHolder>?,
                            refreshLayout: SmartRefreshLayout?, data: List<T>, multiView: StatusView?) {
    if (isRefresh) {
        mAdapter?.setNewData(data)
        refreshLayout?.finishRefresh()
        if (CollectionUtils.isEmpty(data)) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            // A refresh that returns data re-enables load-more, which an earlier empty page may
            // have turned off.
            refreshLayout?.resetNoMoreData()
        }
        if (data.isEmpty()) {
            multiView?.showEmptyView()
        } else {
            multiView?.showContentView()
        }

    } else {
        mAdapter?.addData(data)
        if (CollectionUtils.isEmpty(data)) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.finishLoadMore()
        }

    }


}

/**
 * Both refresh and load-more are ended and load-more is disabled. An error view is shown only for
 * the first page; later pages keep their content and show the message as a toast.
 */
fun handleFailed(refreshLayout: SmartRefreshLayout?, multiView: StatusView?, page: Int, message: String = "") {
    refreshLayout?.finishLoadMoreWithNoMoreData()
    refreshLayout?.finishRefresh()
    if (page == 1) {
        multiView?.showErrorView()
    } else {
        message.showToast()
    }
}


fun getRequestBody(body: Any): RequestBody {
    // The body object is serialized with the shared Gson instance and sent as UTF-8 JSON.
    val json = GsonFactory.getSingletonGson().toJson(body)
    //创建请求的requestBody
    return json.toRequestBody("application/json; charset=utf-8".toMediaType())

}


/**
 * With a network, reload runs and content is shown; without one, notLoad runs and the no-network
 * view replaces the content.
 */
fun switchStatus(context: Context, content: View, noNetView: View, reload: () -> Unit, notLoad: () -> Unit) {
    val networkAvailable = NetUtils.isNetworkAvailable(context)
    if (networkAvailable) {
        reload()
        noNetView.visibility = View.GONE
        content.visibility = View.VISIBLE

    } else {
        notLoad()
        noNetView.visibility = View.VISIBLE
        content.visibility = View.GONE
    }
}

/**
 * The units are 3600, 60 and 1, so the input is read as seconds and printed as hh:mm:ss. For
 * example, 3725 gives "01:02:05", 0 gives "0" and -61 gives "-00:01:01". Hours of 100 or more
 * print in full.
 */
fun millis2FitTimeSpan(time: Long): String {
    val UNIT = intArrayOf(3600, 60, 1)
    val UNIT_DESC = arrayOf(":", ":", "")
    if (time == 0L) {
        return "0"
    }
    val sb = StringBuilder()
    var millis = time
    if (millis < 0) {
        sb.append("-")
        millis = -millis
    }
    for (i in UNIT.indices) {
        if (millis >= UNIT[i]) {
            val mode = millis / UNIT[i]
            millis -= mode * UNIT[i]
            sb.append(if (mode < 10) "0$mode" else mode).append(UNIT_DESC[i])
        } else {
            sb.append("00").append(UNIT_DESC[i])
        }
    }
    return sb.toString()
}


fun TextView.setTextColorc(res: Int) = setTextColor(ContextCompat.getColor(context, res))

/**
 * 判断两个List内容是否相同
 *
 */
fun isEqualCollection(list: List<String>, list1: List<String>): Boolean {

    // Compares the string forms, so the lists must hold the same items in the same order to match.
    if (list.toString() == list1.toString())
        return true

    return false
}

fun saveAndShareImg(imgUrl: String, saveSuccess: (String) -> Unit = {}) {
    // Glide's blocking download runs on the io scheduler. The saved path is delivered on the main
    // thread, and any failure shows a toast.
    Flowable.create<String>({
        val target = Glide.with(BaseApplication.getInstance()).download(imgUrl).submit()
        val file = target.get()
        val save = ImgDownloadUtils.save(file.absolutePath, "${System.currentTimeMillis()}.png")
        it.onNext(save)
    }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String> {

                override fun onSubscribe(s: Subscription) {
                    // Requests everything at once, since the source emits a single path.
                    s.request(Long.MAX_VALUE)
                }

                override fun onNext(path: String?) {
                    saveSuccess(path ?: "")
                }

                override fun onError(t: Throwable?) {
                    t?.printStackTrace()
                    "保存图片失败".showToast()
                }

                override fun onComplete() {

                }
            })


}

/**
 * Reads a "size" query parameter of the form WIDTHxHEIGHT and scales the view to full screen width
 * while keeping that aspect ratio. For example, "750x1000" on a 1080-pixel-wide screen gives a
 * height of 1000*1080/750 = 1440. Without the parameter, the height is set to 0.
 */
fun ImageView.setImageHeight(activity: Activity, url: String) {
    val uri = Uri.parse(url)

    val size = uri.getQueryParameter("size")
    if (!StringUtils.isEmpty(size)) {
        val split = size?.split("x")
        val width = split?.get(0)?.toInt() ?: 1
        val height = split?.get(1)?.toInt()
        val lps = layoutParams
        val screenWidth = DeviceUtils.getScreenPix(activity).widthPixels
        lps.width = screenWidth
        lps.height = ((height?.times(screenWidth) ?: 0) / width)
        layoutParams = lps
    } else {
        val lps = layoutParams
        lps.width = DeviceUtils.getScreenPix(activity).widthPixels
        lps.height = 0
        layoutParams = lps
    }
}


/**
 * Inflates a custom text view into each tab the first time the tab changes state. Selected tabs
 * get bold text at selectedTextSize; unselected tabs get regular text at unselectedTextSize, both
 * in dip. The callback receives the selected tab's position.
 */
fun TabLayout.setSelectedStyle(selectedTextSize: Float = 15f,
                               unselectedTextSize: Float = 13f,
                               selected: (Int) -> Unit = {}) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
                setTypeface(Typeface.DEFAULT)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, unselectedTextSize)
            }

        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
                setTextColor(tabTextColors)
                setTypeface(Typeface.DEFAULT_BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSize);
            }

            selected(tab.position)
        }
    })
}

/**
 * Parses the text after the first occurrence of pattern as an int, e.g. "a?id=12" gives 12. Any
 * parse failure returns 0. If pattern is absent, indexOf gives -1 and parsing starts at index
 * pattern.length - 1.
 */
fun getHomeTopicSaid(linkUrl: String, pattern: String = "="): Int {
    return try {
        linkUrl.substring(linkUrl.indexOf(pattern) + pattern.length).let {
            Integer.parseInt(it)
        }

    } catch (e: Exception) {
        0

    }
}

/**
 * The first element is the LitePal where clause and the second is its bound argument.
 */
fun getConditions(value: String): Array<String> {
    return arrayOf("name = ?", value)
}

/**
 * 获取缓存数据
 */
fun <T> getCacheData(key: String, c: Class<*>): T? {
    val conditions = getConditions(key)
    // The query matches on name, and the loop below keeps only rows whose name equals key exactly.
    // The first such row's JSON is decoded; any exception yields null.
    val find = LitePal.where(*conditions).find(LocalCacheBean::class.java)
    return if (find.isNotEmpty()) {
        try {
            val cache = ArrayList<LocalCacheBean>()
            find.forEach {
                if (it.name == key) {
                    cache.add(it)
                }
            }
            if (cache.isNotEmpty()) {
                val data = cache[0].data
                GsonFactory.getSingletonGson().fromJson<T>(data ?: "", c)
            } else {
                null
            }

        } catch (e: Exception) {
            null
        }

    } else {
        null

    }
}

/**
 * 获取缓存数据
 */
fun <T> getCacheListData(key: String, c: Class<*>): ArrayList<T> {
    val conditions = getConditions(key)
    val find = LitePal.where(*conditions).find(LocalCacheBean::class.java)
    return if (find.isNotEmpty()) {
        try {
            val cache = ArrayList<LocalCacheBean>()
            find.forEach {
                if (it.name == key) {
                    cache.add(it)
                }
            }
            if (cache.isNotEmpty()) {
                val data = cache[0].data
                val listData = ArrayList<T>()
                // The stored JSON must be an array; each element is decoded separately as class c.
                // On any error an empty list is returned instead of null.
                JsonParser.parseString(data ?: "").asJsonArray.forEach { jsonElement ->
                    listData.add(GsonFactory.getSingletonGson().fromJson<T>(jsonElement, c))
                }
                listData
            } else {
                ArrayList()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }

    } else {
        ArrayList()

    }
}

//存储本地数据
fun <T> saveCacheData(key: String, netData: T?) {
    // Null data is ignored, so an existing cached value is kept.
    if (netData == null) return
    LocalCacheBean(key, GsonFactory.getSingletonGson().toJson(netData), defaultFormatTime.format(Date())).apply {

        // Updates rows whose name equals key, or inserts a new row when none match, storing the
        // JSON and the current timestamp.
        saveOrUpdate(*getConditions(key))
    }
}

//清除webcache
fun deleteWebCache() {
    // Removes every cached row whose name starts with "web".
    LitePal.deleteAll(LocalCacheBean::class.java, "name like 'web%'")
}

//webcache的查询条件
fun getWebConditions() = "name like web%"
