/*
 * Hosts a two-page withdrawal screen in a pager that cannot be swiped: the rebate fragment is page
 * 0 and the speed fragment is page 1, and two tab views switch between them. defaultItem follows
 * the current page and drives the title, the tab state, the extra passed to the record screen and
 * the back interception. switchNetWork starts the presenter's load and the visible fragment's
 * lazyLoad. The view callbacks cache the account number and real name and push user info to both
 * fragments. checkWithdraw uses the cached account number, and the EventBus registration spans
 * initData to onDestroy.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.ui.contract.WithdrawalContract2
import com.zendelia.funlife.ui.fragment.mine.RebateWithdrawalFragment
import com.zendelia.funlife.ui.fragment.mine.SpeedWithdrawalFragment
import com.zendelia.funlife.ui.presenter.WithdrawalPresenter2
import com.zendelia.funlife.ui.widget.dialog.BindAccountNoDialog
import com.zendelia.funlife.ui.widget.dialog.OperateDialog
import com.zendelia.funlife.ui.widget.dialog.SpeedWithDrawBackInterceptDialog
import com.zendelia.funlife.ui.widget.view.NoScrollViewPager
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.switchStatus

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**新版提现*/
class WithdrawalActivity2 : BaseMvpActivity<WithdrawalContract2.WithdrawalView2, WithdrawalPresenter2>(), WithdrawalContract2.WithdrawalView2 {
    /**
     * Assigned only in showBindDialog, so the commit listener there is its only reader.
     */
    private lateinit var bindDialog: BindAccountNoDialog
    /**
     * Current page index, where 0 is rebate and 1 is speed; it starts from the withdrawalType
     * extra unless amountQuota hides the tab bar, and onPageSelected updates it afterwards.
     */
    private var defaultItem = 0
    /**
     * Null until the float stub is first inflated; a ViewStub inflates only once, so later calls
     * just toggle this layout's visibility.
     */
    private var rlFloat: RelativeLayout? = null
    private var userData: UserDataBean? = null
    /**
     * These start empty and are overwritten only by resetUserInfo; while accountNo stays empty,
     * checkWithdraw opens the bind dialog.
     */
    private var realName: String? = ""
    private var accountNo: String? = ""

    /**
     * Both fragments are built once with the activity and reused by the adapter, which lets
     * resetUserInfo call them directly.
     */
    private val rebateFragment = RebateWithdrawalFragment(this)

    private val speedFragment = SpeedWithdrawalFragment(this)

    /**
     * The array order fixes page indexes: the tab handlers, setTabSelect and getItem all assume
     * rebate at 0 and speed at 1.
     */
    private val fragments: Array<BaseMvpFragmentV2<*, *>> by lazy {
        arrayOf(rebateFragment, speedFragment)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_2
    }

    override fun createPresenter(): WithdrawalPresenter2 {
        return WithdrawalPresenter2(this)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.btn_back)?.setOnClickListener {
            back()
        }

        findViewById<TextView>(R.id.tv_record)?.visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_record)?.setOnClickListener {
            // Passes the current page index as withdrawalType to the record screen.
            startActivity(Intent(this@WithdrawalActivity2, WithdrawalRecordActivity::class.java).putExtra("withdrawalType", defaultItem))
        }

        findViewById<TextView>(R.id.tab_rebate)?.setOnClickListener {
            // Tabs only move the pager; the page-change listener then updates the title, tab
            // selection and defaultItem.
            findViewById<NoScrollViewPager>(R.id.view_pager)?.currentItem = 0
        }

        findViewById<TextView>(R.id.tab_speed)?.setOnClickListener {
            findViewById<NoScrollViewPager>(R.id.view_pager)?.currentItem = 1
        }
    }

    private fun back() {
        // The toolbar back button and system back both end here; on page 1, when
        // ConfigUtils.getSpeedBack is true, a dialog is shown instead of finishing.
        if (defaultItem == 1 && ConfigUtils.getSpeedBack(this)) {
            SpeedWithDrawBackInterceptDialog().show(supportFragmentManager, "")
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        back()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        findViewById<View>(R.id.title_line)?.visibility = View.GONE
        // With amountQuota true the tab bar is hidden and defaultItem stays 0, so the
        // withdrawalType extra is ignored and the rebate page shows.
        if (BaseApplication.amountQuota) {//是否有提现额度
            findViewById<LinearLayout>(R.id.ll_bar)?.visibility = View.GONE
        } else {
            defaultItem = intent.getIntExtra("withdrawalType", 0)
        }


        // Defaults to 0 when the extra is absent; held in the companion, so it is shared across
        // instances.
        homeDialogEnter = intent.getIntExtra("homeDialogEnter", 0)


        // The limit equals the page count (2), so the pager keeps both fragments around while
        // either is shown.
        findViewById<NoScrollViewPager>(R.id.view_pager)?.offscreenPageLimit = fragments.size
        findViewById<NoScrollViewPager>(R.id.view_pager)?.setScanScroll(false)

        findViewById<NoScrollViewPager>(R.id.view_pager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setTabSelect(position)
                defaultItem = position
            }
        })

        val adapter = MyAdapter(supportFragmentManager)
        findViewById<NoScrollViewPager>(R.id.view_pager)?.adapter = adapter
        findViewById<NoScrollViewPager>(R.id.view_pager)?.currentItem = defaultItem
        // For page 0, setting currentItem on a fresh pager does not fire onPageSelected, so the
        // title and tabs are synced explicitly.
        setTabSelect(defaultItem)

        findViewById<TextView>(R.id.tv_retry)?.setOnClickListener {
            switchNetWork()
        }
        switchNetWork()
    }

    private fun setTabSelect(position: Int) {
        when (position) {
            0 -> {
                setMyTitle("返利提现")
                findViewById<TextView>(R.id.tab_rebate)?.isSelected = true
                findViewById<TextView>(R.id.tab_speed)?.isSelected = false
            }
            1 -> {
                setMyTitle("极速提现")
                findViewById<TextView>(R.id.tab_rebate)?.isSelected = false
                findViewById<TextView>(R.id.tab_speed)?.isSelected = true
            }
        }
    }

    internal fun switchNetWork() {
        // The first lambda reloads presenter data and lazy-loads only the fragment at the pager's
        // current index; the second shows the loading window for a moment and toasts the
        // no-network string.
        switchStatus(this, findViewById<LinearLayout>(R.id.ll_content), findViewById<LinearLayout>(R.id.layout_no_net), {
            try {
                mPresenter.initData()
                fragments[findViewById<NoScrollViewPager>(R.id.view_pager).currentItem].lazyLoad()
            } catch (e: Exception) {

            }
        }, {
            showLoadingWindowForSecond()
            ToastUtils.shortToast(R.string.notnetwork)
        })
    }

    /**
     * Null hides any shown banner; non-null inflates or re-shows it, reloads the cover image and
     * rebinds both click listeners on every call.
     */
    override fun setFloatDialogData(floatDialogData: BannerDataBean.DataBean?) {
        if (floatDialogData != null) {
            if (rlFloat == null) {
                val stub = findViewById<ViewStub>(R.id.stub_float)
                rlFloat = stub?.inflate() as RelativeLayout?
            } else {
                rlFloat?.visibility = View.VISIBLE
            }
            val ivCover = rlFloat?.findViewById<ImageView>(R.id.iv_float)
            val ivClose = rlFloat?.findViewById<ImageView>(R.id.btn_close_float)
            ImageLoader.load(Glide.with(mContext), floatDialogData.coverPic, ivCover)

            ivCover?.setOnClickListener {
                bannerJump(floatDialogData)
            }
            ivClose?.setOnClickListener {
                rlFloat?.visibility = View.GONE
            }
        } else
            rlFloat?.visibility = View.GONE
    }

    /**
     * The loading window is dismissed even for null data, which leaves the fragments untouched;
     * the cached account fields change only when the account has a non-empty number, so earlier
     * values survive a response without one.
     */
    override fun resetUserInfo(data: UserDataBean?) {
        loadingWindow.dismiss()
        userData = data
        data?.let {
            if (userData?.account != null) {
                if (!StringUtils.isEmpty(userData?.account?.accountNo)) {
                    accountNo = userData?.account?.accountNo
                    realName = userData?.account?.realName
                }
            }
            rebateFragment.showUserInfo(userData)
            speedFragment.showUserInfo(userData)
        }
    }

    /**
     * Every path that shows no popup sends withDrawDialog_dismiss; when the popup is shown, the
     * same message is sent when it is cancelled.
     */
    override fun setOperateDialogData(operateDataBean: OperateDataBean.DataBean?) {
        if (operateDataBean == null) {
            sendMessage(Constants.withDrawDialog_dismiss)
            return
        }
        if (operateDataBean.isNeedPopup) {
            try {
                val popup = operateDataBean.popup
                if (popup != null) {
                    val dialog = OperateDialog(this)
                    dialog.setOnCancelListener {
                        sendMessage(Constants.withDrawDialog_dismiss)
                    }
                    dialog.showWithData(popup)
                }
            } catch (e: Exception) {
            }

        } else {
            sendMessage(Constants.withDrawDialog_dismiss)
        }
    }

    /**
     * The dialog is prefilled with the cached account number and real name; on commit,
     * requestBindAccount receives the real name first, then the account number, and the dialog is
     * cancelled.
     */
    fun showBindDialog() {
        try {
            bindDialog = BindAccountNoDialog(mContext, accountNo, realName)
            bindDialog.setOnCommitClickListener { _accountNo, _realName ->
                loadingWindow.show()
                mPresenter?.requestBindAccount(_realName, _accountNo, loadingWindow)
                bindDialog.cancel()
            }
            bindDialog.show()
        } catch (ex: Exception) {
            LogUtils.e(javaClass.simpleName, ex.message)
        }
    }

    /**
     * Returns false and opens the bind dialog while no account number is cached; returns true
     * otherwise.
     */
    fun checkWithdraw(): Boolean {
        if (StringUtils.isEmpty(accountNo)) {
            showBindDialog()
            return false
        }
        return true
    }

    /**
     * Only REFRESH_USER_INFO is acted on, by re-requesting user info; other codes are ignored.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            Constants.REFRESH_USER_INFO -> mPresenter?.requestUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Only the shown page reaches the resumed state, and getItem hands back the prebuilt instances
     * instead of creating new ones.
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): BaseMvpFragmentV2<*, *> {
            return fragments[position]
        }
    }

    companion object {
        /**
         * Written by initData from the homeDialogEnter extra.
         */
        var homeDialogEnter = 0
    }
}
