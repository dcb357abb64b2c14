/*
 * Hosts seven pages behind a bottom bar. showPage is the one path that switches them, reached from
 * the JumpPage extra in initData, from each tab click, from onNewIntent and from sticky EventBus
 * codes. Pages sit in the pages array, built on first use and afterwards only hidden or shown, and
 * currentPage records the last shown index. initData also reads the splash and home popup JSON
 * extras and starts the presenter's update, OCPA and alias requests. The screen registers with
 * EventBus in initListener and unregisters in onDestroy.
 */
package com.zendelia.funlife.ui.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.SplashBean
import com.zendelia.funlife.bean.UpdateInfoBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivityMainBinding
import com.zendelia.funlife.databinding.UpdateDialogBinding
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MainContract
import com.zendelia.funlife.ui.fragment.EmptyPageFragment
import com.zendelia.funlife.ui.fragment.EquityFragment
import com.zendelia.funlife.ui.fragment.PhoneBillTabFragment
import com.zendelia.funlife.ui.fragment.WebFragment
import com.zendelia.funlife.ui.fragment.earn.TaskFragment
import com.zendelia.funlife.ui.fragment.home.HomeFragment
import com.zendelia.funlife.ui.fragment.mall.MallFragment2
import com.zendelia.funlife.ui.fragment.mine.MineFragment
import com.zendelia.funlife.ui.presenter.MainPresenter
import com.zendelia.funlife.ui.widget.dialog.BackInterceptDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen: a bottom bar of tabs over one page container. The "JumpPage" extra and the
 * EventBus codes that name a tab switch pages.
 */
class MainActivity : BaseMvpActivity<MainContract.MainView, MainPresenter>(),
    MainContract.MainView {

    companion object {
        /** Page indices, as the "JumpPage" extra gives them. */
        const val PAGE_HOME = 0
        /**
         * The same index addresses pages, tabs() and the text array in showPage, so these values
         * must match their order and stay below the array size of 7.
         */
        const val PAGE_EARN_CASH = 1
        const val PAGE_PHONE_BILL = 2
        const val PAGE_MALL = 3
        const val PAGE_EQUITY = 4
        const val PAGE_MINE = 5
        const val PAGE_VIP = 6
    }

    private val binding: ActivityMainBinding by ActivityViewBinding(
        ActivityMainBinding::class.java, this
    )

    /**
     * One slot per page index; a null slot means that page has not been added to the fragment
     * manager yet.
     */
    private val pages = arrayOfNulls<Fragment>(7)

    /**
     * The first-open popup that WelcomeActivity fetched, for AppDialogUtils under the
     * "home_dialog" key.
     */
    var homeDialog: AppDialogBean? = null
        private set

    /**
     * Stays -1 until the first valid showPage. onNewIntent falls back to it, so an intent without
     * JumpPage re-shows the current page.
     */
    var currentPage = -1
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    override fun initData() {
        // With no extra the home page shows; an out-of-range value is ignored by showPage, which
        // leaves no page shown.
        showPage(intent.getIntExtra("JumpPage", PAGE_HOME))
        val gson = GsonFactory.getSingletonGson()
        intent.getStringExtra("splash")?.let {
            // A splash that fails to parse or has no redFlag of 1 hides the dot.
            val splash = gson.fromJson(it, SplashBean::class.java)
            // redFlag 1 marks the new-user cash gift on the bottom bar.
            binding.ivPointEarnCash.visibility =
                if (splash?.redFlag == 1) View.VISIBLE else View.GONE
        }
        intent.getStringExtra("home_dialog")?.let {
            // Parsed once here and afterwards only read through homeDialog.
            homeDialog = gson.fromJson(it, AppDialogBean::class.java)
        }
        mPresenter.requestUpdateInfo()
        mPresenter.requestOCPA()
        mPresenter.requestSetAlias()
    }

    override fun initListener() {
        // A tab's position in tabs() is its page index, so tab i opens page i.
        tabs().forEachIndexed { index, tab -> tab.setOnClickListener { showPage(index) } }
        // Guards against registering twice, which EventBus rejects, should initListener run again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new extras rather than the launching ones.
        setIntent(intent)
        intent?.let { showPage(it.getIntExtra("JumpPage", currentPage)) }
    }

    /**
     * The tabs in page order.
     */
    private fun tabs(): Array<LinearLayout> = arrayOf(
        binding.llHome, binding.llEarnCash, binding.llPhoneBill, binding.llMall,
        binding.llEquity, binding.llMine, binding.llVip
    )

    /**
     * Pages are made on first use and then only shown and hidden. Each tab shows an empty page
     * until its own page (MallFragment2(mallId), MineFragment(this), ...) builds.
     */
    private fun createPage(index: Int): Fragment {
        // Each constant maps to its page by name; the order of the branches does not matter.
        return when (index) {
            PAGE_HOME -> HomeFragment()
            PAGE_PHONE_BILL -> PhoneBillTabFragment()
            PAGE_EQUITY -> EquityFragment(this, false)
            PAGE_EARN_CASH -> TaskFragment()
            PAGE_MALL -> MallFragment2()
            PAGE_MINE -> MineFragment(this)
            PAGE_VIP -> WebFragment(UrlPath.URL_VIP, "vip_dialog")
            else -> EmptyPageFragment()
        }
    }

    fun showPage(index: Int) {
        // An index such as -1 or 7 returns before any change, so currentPage and the tab colours
        // stay as they were.
        if (index !in pages.indices) return
        val transaction = supportFragmentManager.beginTransaction()
        // Every other page already added is hidden in the same transaction, so only the target is
        // visible afterwards.
        pages.forEachIndexed { i, page -> if (i != index && page != null) transaction.hide(page) }
        val page = pages[index]
        if (page == null) {
            val created = createPage(index)
            pages[index] = created
            // Pages are tagged by index, for example page_3 for the mall.
            transaction.add(R.id.frame_layout, created, "page_$index")
        } else {
            transaction.show(page)
        }
        // commitAllowingStateLoss lets a switch made after state saving, such as from a sticky
        // event or a new intent, go through without throwing.
        transaction.commitAllowingStateLoss()
        // The pages slot and currentPage are updated at once, even though the transaction itself
        // runs later.
        currentPage = index
        val selected = ContextCompat.getColor(this, R.color.ff2e51)
        val normal = ContextCompat.getColor(this, R.color.color_333333)
        // Tab selection and text colours follow the same index; only the selected text gets
        // ff2e51.
        tabs().forEachIndexed { i, tab -> tab.isSelected = i == index }
        arrayOf(
            binding.tvHome, binding.tvEarnCash, binding.tvPhone, binding.tvMall,
            binding.tvEquity, binding.tvMine, binding.tvVip
        ).forEachIndexed { i, tv -> tv.setTextColor(if (i == index) selected else normal) }
        // Home swaps between two icons: the select icon shows only while home is current.
        binding.ivHomeSelect.visibility = if (index == PAGE_HOME) View.VISIBLE else View.GONE
        binding.ivHome.visibility = if (index == PAGE_HOME) View.GONE else View.VISIBLE
    }

    /**
     * The codes that name a tab; the sticky post of a sender that starts this screen arrives on
     * registration, and is removed once it is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent) {
        // Both the refresh and jump home codes open home; any other code returns before
        // removeStickyEvent and so stays sticky.
        val page = when (event.mCode) {
            Constants.REFRESH_HOME_FRAGMENT, Constants.JUMPTO_HOME_FRAGMENT -> PAGE_HOME
            Constants.JUMPTO_MALL_FRAGMENT -> PAGE_MALL
            Constants.JUMPTO_EARN_CASH_FRAGMENT -> PAGE_EARN_CASH
            Constants.JUMPTO_ENQUITY_FRAGMENT -> PAGE_EQUITY
            Constants.JUMPTO_PERSONAL_FRAGMENT -> PAGE_MINE
            Constants.JUMPTO_VIP_FRAGMENT -> PAGE_VIP
            else -> return
        }
        // Removed before switching so that a later registration, for example by a new instance,
        // does not receive it again.
        EventBus.getDefault().removeStickyEvent(event)
        showPage(page)
        // 10003 carries the mall id in mData, for MallFragment2.showMallWithId.
        val mallId = event.mData
        // The mall slot is filled synchronously by showPage, so the cast finds the fragment even
        // on its first opening. An mData that is not an Int skips showMallWithId.
        if (page == PAGE_MALL && mallId is Int) (pages[PAGE_MALL] as? MallFragment2)?.showMallWithId(mallId)
    }

    /**
     * Back asks the operation-popup check for the back position: a popup due shows
     * BackInterceptDialog, whose "exit" leaves; otherwise the screen finishes.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A null popup from the presenter means none is due.
        mPresenter.requestBackPopup { popup ->
            if (popup == null) finish()
            else BackInterceptDialog(this, popup).show(supportFragmentManager, "back_intercept")
        }
    }

    /**
     * Opens the system's notification settings of this app.
     */
    fun openNotificationSetting() {
        val intent = Intent()
        // From Android O the app's notification page is opened with the package as an extra; older
        // versions open the app's details page through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * setUpdate 1 is a forced update: the dialog can't be closed. "Update now" opens the apk
     * address.
     */
    override fun showUpdateDialog(versionData: UpdateInfoBean) {
        val dialogBinding = UpdateDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        val forced = versionData.setUpdate == 1
        // A forced dialog cannot be cancelled, so neither back nor an outside tap closes it.
        dialog.setCancelable(!forced)
        dialogBinding.versionName.text = versionData.version
        dialogBinding.updateContent.text = versionData.description
        // The progress area stays hidden because the update is handed to whatever app handles the
        // link.
        dialogBinding.layoutProgress.visibility = View.GONE
        dialogBinding.closeUpdate.visibility = if (forced) View.GONE else View.VISIBLE
        dialogBinding.closeUpdate.setOnClickListener { dialog.dismiss() }
        dialogBinding.updateNow.setOnClickListener {
            // A null or empty linkUrl starts nothing. A forced dialog also stays open after the
            // tap.
            versionData.linkUrl?.takeIf { it.isNotEmpty() }?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            if (!forced) dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroy() {
        // Unregistered before super so that no event reaches a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
