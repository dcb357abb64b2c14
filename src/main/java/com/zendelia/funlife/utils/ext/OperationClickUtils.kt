/*
 * Turns a configured click, made of a numeric link type and a link string, into navigation: an
 * in-app page, a web page, a link resolved by the server, or a shopping app opened through an SDK
 * helper. jumpToNextStep is the entry point. It sends named pages to innerJump, opens web pages
 * directly, or starts asynchronous Retrofit requests that resolve a final URL and then open it.
 * For the Taobao, JD and Pinduoduo types, a loading dialog appears first and the request runs one
 * second later on the main looper. The callbacks close that dialog through dismissCpsJumpDialog,
 * so jumpDialog2 is the state those steps share.
 */
package com.zendelia.funlife.utils.ext

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.ShareDataBean
import com.zendelia.funlife.bean.mall.MallUrlDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.EquityActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.SquareHotActivity
import com.zendelia.funlife.ui.activity.goods.BrandListActivity
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillActivity
import com.zendelia.funlife.ui.activity.user.AboutUsActivity
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.user.QuestionsActivity
import com.zendelia.funlife.ui.activity.user.SettingActivity
import com.zendelia.funlife.ui.activity.user.ShoppingCartActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.ui.widget.dialog.ShareWechatDialog
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.PddUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.getHomeTopicSaid
import com.zendelia.funlife.utils.jdsdk.KeplerUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 首页,任务中心,我的页面配置跳转下一步操作
 */
class OperationClickUtils {
    /**
     * Holds the loading dialog last created by showCpsJumpDialog. The network callbacks close it
     * through dismissCpsJumpDialog after the request that follows it finishes.
     */
    private var jumpDialog2: DetailJumpDialog2? = null

    /**
     *  linkType  跳转类型
     *  linkUrl  跳转链接地址
     *  title 跳转标题
     */
    fun jumpToNextStep(linkType: Int?, title: String?, linkUrl: String, goodsSource: Int) {
        // A null type does nothing. Any type not matched below, such as 11, opens linkUrl as a
        // plain web page.
        if (linkType == null) return
        when (linkType) {
            1 -> innerJump(linkUrl)
            2 -> jumpToWebContentActivity(title, linkUrl)
            // Only the exact string "ele" opens the local screen. Any other value is sent to the
            // server, and the returned URL opens as a web page with the same title.
            3 -> if ("ele" == linkUrl) {
                ActivityUtils.startActivity(EleMeActivity::class.java)
            } else {
                requestLinkAddress(title, linkUrl)
            }
            4 -> {
                // Dialog type 0 belongs to the Taobao path. The work below starts after a fixed
                // 1000 ms delay posted to the main thread, while the dialog is already showing.
                showCpsJumpDialog(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    // A non-empty link without "specialId" goes to the server for conversion. An
                    // empty link, or one such as "x?specialId=1", goes straight to the Alibc
                    // helper, and the dialog is not dismissed on that branch.
                    if (linkUrl.isNotEmpty() && !linkUrl.contains("specialId")) {
                        requestTaobaoLink(linkUrl)
                    } else {
                        AlibcFlagshipUtils.getInstance()
                            .openAlibcByUrl(ActivityUtils.getTopActivity(), linkUrl)
                    }
                }, 1000)
            }
            5 -> {
                // 通过内容和跳转类型去服务端获取具体跳转链接
                showCpsJumpDialog(2)
                Handler(Looper.getMainLooper()).postDelayed({

                    // The mall id, the raw content and the original linkType all go to the server,
                    // which returns the link to open.
                    requestMallJumpLink(MallId.JINGDONG, linkUrl, linkType)
                }, 1000)

            }
            6 -> {
                // The click is recorded before the page opens, and the web page opens whatever the
                // record call does.
                ClickRecordUtil.virtualGoodsClickRecord(linkUrl)
                jumpToWebContentActivity(title, linkUrl)
            }
            7, 8 -> {
                // Types 7 and 8 share the Pinduoduo path. They differ only in the linkType value
                // sent to the server.
                showCpsJumpDialog(3)
                Handler(Looper.getMainLooper()).postDelayed({
                    requestMallJumpLink(MallId.PINDUODUO, linkUrl, linkType)
                }, 1000)
            }
            9 -> {
                val bundle = Bundle()
                // For this type linkUrl carries the item id, and goodsSource says which platform
                // the item comes from.
                val goodsDataBean = GoodsDataBean().apply {
                    this.goodsSource = goodsSource
                    this.itemId = linkUrl
                }
                bundle.putSerializable("goodsBean", goodsDataBean)
                JumpUtils.start(ActivityUtils.getTopActivity(), goodsDataBean)
            }
            10 -> {
                val bundle = Bundle()
                bundle.putString("URL", linkUrl)
            }
            12 -> {

            }
            13 -> {
                // The Kepler helper receives the raw link and an empty completion callback.
                KeplerUtils.openAppByUrl(ActivityUtils.getTopActivity(), linkUrl) {
                }
            }
            14 -> {
                // For this type linkUrl holds a JSON array of suppliers, not a URL.
                handleDsp(title, linkUrl)
            }
            else -> jumpToWebContentActivity(title, linkUrl)
        }
    }

    /**
     * Picks the supplier that follows the one used last time and wraps around at the end of the
     * list. With ids [5, 8, 9]: lastDspId 8 gives 9; 9 gives 5, because its index 2 equals size -
     * 1; 0 or an unlisted 7 gives 5. Malformed JSON or an empty list throws inside runCatching and
     * ends in the toast.
     */
    private fun handleDsp(linkTitle: String?, linkUrl: String) {
        kotlin.runCatching {
            val list = GsonFactory.getSingletonGson()
                .fromJson<ArrayList<DspBean>>(linkUrl, object : TypeToken<ArrayList<DspBean>>() {}.type)
            //获取当前上一次记录的dspId
            val bean = if (lastDspId == 0L) list[0] else {
                //列表从0开始查找 是否包含记录id一致数据
                val existingDsp = list.firstOrNull {
                    it.supplierId == lastDspId
                }
                if (existingDsp == null) list[0] else {
                    //存在 对比下一个ID 不存在则 返回第一个
                    val index = list.indexOf(existingDsp)
                    if (index == list.size - 1) {
                        list[0]
                    } else {
                        list[index + 1]
                    }
                }
            }
            // A supplier without an id stores 0, so the next click starts again from the first
            // entry.
            lastDspId = bean.supplierId ?: 0L
            // A missing url becomes "", which jumpToWebContentActivity ignores, but the supplier
            // is still recorded below.
            jumpToWebContentActivity(linkTitle, bean.url ?: "")
            ClickRecordUtil.recordDsp("request", lastDspId)
        }.onFailure {
            it.printStackTrace()
            showToast("dps 链接异常")
        }
    }

    /**
     * 内链类型  zero_purchase 新人0元购
     * sign 签到
     * mine 我的
     * privatePower 特权页面(VIP权益界面)
     * double_sign 翻倍签到
     * hdk_trill_data 直播主播 (带数据id)
     * hdk_brand 品牌折扣列表 (带参数)
     * concat 联系客服
     * aboutUs 关于我们
     * problem 常见问题
     * set 设置
     * share 分享给好友
     * memberCenter 会员中心
     * jd_page 京东页面
     * pdd_page 拼多多页面
     * tb_page 淘宝页面
     * special_order 特权订单
     * mine_order 赚钱记录
     * find_order 找回订单
     * fast_withdraw 立即提现
     * shopping_cart 购物车
     * coupon_package 话费券包
     * gotoSquare 广场
     */
    private fun innerJump(linkUrl: String) {
        // Keys are matched exactly, except hdk_trill_data and hdk_brand, which are matched by
        // prefix because they carry parameters after the name.
        if ("zero_purchase" == linkUrl) {
            jumpToWebContentActivity("新人0元购", UrlPath.URL_FREE_GOODS)
        } else if ("sign" == linkUrl) {
            // When MainActivity is already on top, a message switches its tab in place. Otherwise
            // MainActivity is started with the JumpPage extra naming the page.
            if (ActivityUtils.getTopActivity() is MainActivity) {
                sendMessage(Constants.JUMPTO_EARN_CASH_FRAGMENT)
            } else {
                val bundle = Bundle()
                bundle.putInt("JumpPage", MainActivity.PAGE_EARN_CASH)
                ActivityUtils.startActivity(bundle, MainActivity::class.java)
            }
        } else if ("mine" == linkUrl) {
            if (ActivityUtils.getTopActivity() is MainActivity) {
                sendMessage(Constants.JUMPTO_PERSONAL_FRAGMENT)
            } else {
                val bundle = Bundle()
                bundle.putInt("JumpPage", MainActivity.PAGE_MINE)
                ActivityUtils.startActivity(bundle, MainActivity::class.java)
            }
        } else if ("privatePower" == linkUrl) {
            // VIP users get the equity tab inside MainActivity, and others get the standalone
            // EquityActivity.
            if (isVip) {
                if (ActivityUtils.getTopActivity() is MainActivity) {
                    sendMessage(Constants.JUMPTO_ENQUITY_FRAGMENT)
                } else {
                    val bundle = Bundle()
                    bundle.putInt("JumpPage", MainActivity.PAGE_EQUITY)
                    ActivityUtils.startActivity(bundle, MainActivity::class.java)
                }
            } else {
                ActivityUtils.startActivity(EquityActivity::class.java)
            }
        } else if ("concat" == linkUrl) {
            contactKefu()
        } else if ("aboutUs" == linkUrl) {
            ActivityUtils.startActivity(AboutUsActivity::class.java)
        } else if ("problem" == linkUrl) {
            ActivityUtils.startActivity(QuestionsActivity::class.java)
        } else if ("set" == linkUrl) {
            ActivityUtils.startActivity(SettingActivity::class.java)
        } else if ("share" == linkUrl) {
            requestShareData()
        } else if ("memberCenter" == linkUrl) {
            ActivityUtils.startActivity(NonVipWebActivity::class.java)
        } else if ("mine_order" == linkUrl) {
            ActivityUtils.startActivity(MyEarningsActivity::class.java)
        } else if ("find_order" == linkUrl) {
            ActivityUtils.startActivity(FindOrderActivity::class.java)
        } else if ("jd_page" == linkUrl) {
            // The mall tab is opened through the JumpPage extra, and right after startActivity a
            // message carrying the mall id selects which mall to show. The Pinduoduo and Taobao
            // branches below repeat this with their own ids.
            ActivityUtils.startActivity(
                Intent(
                    ActivityUtils.getTopActivity(),
                    MainActivity::class.java
                ).putExtra("JumpPage", MainActivity.PAGE_MALL)
            )
            sendMessageWithData(Constants.JUMPTO_MALL_FRAGMENT, MallId.JINGDONG)
        } else if ("pdd_page" == linkUrl) {
            ActivityUtils.startActivity(
                Intent(
                    ActivityUtils.getTopActivity(),
                    MainActivity::class.java
                ).putExtra("JumpPage", MainActivity.PAGE_MALL)
            )
            sendMessageWithData(Constants.JUMPTO_MALL_FRAGMENT, MallId.PINDUODUO)
        } else if ("tb_page" == linkUrl) {
            ActivityUtils.startActivity(
                Intent(
                    ActivityUtils.getTopActivity(),
                    MainActivity::class.java
                ).putExtra("JumpPage", MainActivity.PAGE_MALL)
            )
            sendMessageWithData(Constants.JUMPTO_MALL_FRAGMENT, MallId.TAOBAO)
        } else if ("special_order" == linkUrl) {
            jumpToWebContentActivity("特权订单", UrlPath.URL_ORDERS)
        } else if (linkUrl.startsWith("hdk_trill_data")) {
            // 暂不处理
        } else if (linkUrl.startsWith("hdk_brand")) {
            // The whole link and the "=" separator are passed to getHomeTopicSaid, and its result
            // starts the brand list.
            BrandListActivity.start(getHomeTopicSaid(linkUrl, "="))
        } else if ("fast_withdraw" == linkUrl) {
            // The withdrawal screen is opened with withdrawalType 1.
            ActivityUtils.startActivity(
                Intent(
                    ActivityUtils.getTopActivity(), WithdrawalActivity2::class.java
                ).putExtra("withdrawalType", 1)
            )
        } else if ("double_sign" == linkUrl) {
            // 暂不处理
        } else if ("shopping_cart" == linkUrl) {
            ActivityUtils.startActivity(ShoppingCartActivity::class.java)
        } else if ("coupon_package" == linkUrl) {
            ActivityUtils.startActivity(PhoneBillActivity::class.java)
        } else if ("gotoSquare" == linkUrl) {
            ActivityUtils.startActivity(SquareHotActivity::class.java)
        } else {
            // Unrecognised keys, including typos and empty strings, only show a short toast.
            ToastUtils.shortToast("未知内链")
        }
    }

    /**
     * 请求服务器获取链接
     */
    private fun requestLinkAddress(linkTitle: String?, linkUrl: String) {
        // Asynchronous, and it never touches the loading dialog. Code 0 with data opens that data
        // as a web page, a non-empty server message is shown as a toast, and a network failure is
        // silent.
        RequestAgent.getRetrofit()
            .create(UrlPath.HomePage::class.java)
            .getLinkAddress(linkUrl)
            .enqueue(object : Callback<NoUseDataBean> {
                override fun onResponse(
                    call: Call<NoUseDataBean>,
                    response: Response<NoUseDataBean>
                ) {
                    val noUseDataBean = response.body()
                    if (null != noUseDataBean && noUseDataBean.code == 0
                        && noUseDataBean.data != null
                    ) {
                        jumpToWebContentActivity(linkTitle, noUseDataBean.data)
                    } else if (noUseDataBean != null && !StringUtils.isEmpty(noUseDataBean.message)) {
                        ToastUtils.shortToast(noUseDataBean.message)
                    }
                }

                override fun onFailure(call: Call<NoUseDataBean>, t: Throwable) {

                }
            })
    }

    /**
     * 获取淘宝链接
     */
    private fun requestTaobaoLink(linkUrl: String) {
        // A non-empty data value of "no" closes the dialog and starts member authorisation for
        // "goodsDetail". Any other data is trimmed and opened through Alibc, and the dialog is
        // left open there. Empty data or a failure closes the dialog, with the server message
        // shown when there is one.
        RequestAgent.getRetrofit()
            .create(UrlPath.HomePage::class.java)
            .getTaobaoLinkAddress(linkUrl)
            .enqueue(object : Callback<NoUseDataBean> {
                override fun onResponse(
                    call: Call<NoUseDataBean>,
                    response: Response<NoUseDataBean>
                ) {
                    val noUseDataBean = response.body()
                    if (null != noUseDataBean && !StringUtils.isEmpty(noUseDataBean.data)) {
                        if ("no" == noUseDataBean.data) {
                            dismissCpsJumpDialog()
                            AlibcFlagshipUtils.getInstance()
                                .memberAuth(ActivityUtils.getTopActivity(), "goodsDetail")
                        } else {
                            AlibcFlagshipUtils.getInstance().openAlibcByUrl(
                                ActivityUtils.getTopActivity(),
                                noUseDataBean.data.trim())
                            // Sets the application-wide flag that an Alibc or Kepler page was just
                            // opened.
                            BaseApplication.getInstance().setOpenAliOrKepler(true)
                        }
                    } else if (null != noUseDataBean && !StringUtils.isEmpty(noUseDataBean.message)) {
                        dismissCpsJumpDialog()
                        showToast(noUseDataBean.message)
                    } else {
                        dismissCpsJumpDialog()
                    }
                }

                override fun onFailure(call: Call<NoUseDataBean>, t: Throwable) {
                    dismissCpsJumpDialog()
                }
            })
    }

    /**
     * 获取商城跳转链接
     */
    private fun requestMallJumpLink(mallId: Int, linkUrl: String, linkType: Int) {

        // The request body is a map with three keys: mallId, content (the raw link) and linkType.
        val paramMap: ArrayMap<String, Any> = ArrayMap()
        paramMap["mallId"] = mallId
        paramMap["content"] = linkUrl
        paramMap["linkType"] = linkType

        RequestAgent.getRetrofit()
            .create(UrlPath.MallNew::class.java)
            .getMallJumpLink(paramMap)
            .enqueue(object : MyCallBack<MallUrlDataBean>() {
                override fun onSuccess(mallDataBean: MallUrlDataBean?) {
                    // The loading dialog closes on every answer; a null body or an empty h5Url
                    // then does nothing.
                    dismissCpsJumpDialog()
                    mallDataBean ?: return
                    if (!TextUtils.isEmpty(mallDataBean.h5Url)) {
                        // Pinduoduo receives both the app URL and the h5 URL. Other malls open
                        // only h5Url through Kepler.
                        if (mallId == MallId.PINDUODUO) {
                            PddUtils.openPddPage(
                                ActivityUtils.getTopActivity(),
                                mallDataBean.appUrl,
                                mallDataBean.h5Url
                            )
                        } else {
                            KeplerUtils.openAppByUrl(ActivityUtils.getTopActivity(), mallDataBean.h5Url) {

                            }
                        }
                    }
                }

                override fun onFail(code: Int, errorMsg: String?, resultJson: String?) {
                    dismissCpsJumpDialog()
                    // The server's error message is shown once the dialog is closed.
                    ToastUtils.shortToast(errorMsg)
                }

            })
    }

    /**
     * An empty URL does nothing. The four agreement URLs set showClipBoard to false. The
     * free-goods URL is started for a result with REQUEST_ZERO_WEB, so the top activity gets
     * onActivityResult; every other URL uses a plain start.
     */
    fun jumpToWebContentActivity(linkTitle: String?, linkUrl: String) {
        if (!StringUtils.isEmpty(linkUrl)) {
            val bundle = Bundle()
            bundle.putString("Title", linkTitle)
            bundle.putString("URL", linkUrl)
            if (linkUrl == UrlPath.URL_AGREEMENT_MZSM || linkUrl == UrlPath.URL_AGREEMENT_YSZC || linkUrl == UrlPath.URL_AGREEMENT_YHXY || linkUrl == UrlPath.URL_AGREEMENT_HYXY) {
                bundle.putBoolean("showClipBoard", false)
            }
            if (linkUrl == UrlPath.URL_FREE_GOODS) {
                ActivityUtils.startActivityForResult(
                    bundle,
                    ActivityUtils.getTopActivity(),
                    WebContentActivity::class.java,
                    Constants.REQUEST_ZERO_WEB
                )
            } else {
                ActivityUtils.startActivity(bundle, WebContentActivity::class.java)
            }
        }
    }

    /**
     * 公共分享内容
     */
    fun requestShareData() {
        // Fetches the share configuration and shows the WeChat share dialog on the top activity
        // only when code is 0 and data is present. Other replies and failures show nothing.
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
            .getShareConfig()
            .enqueue(object : Callback<ShareDataBean?> {
                override fun onResponse(
                    call: Call<ShareDataBean?>,
                    response: Response<ShareDataBean?>
                ) {
                    val shareDataBean = response.body()
                    if (null != shareDataBean && shareDataBean.code == 0 && shareDataBean.data != null) {

                        val shareWechatDialog = ShareWechatDialog(
                            ActivityUtils.getTopActivity(), shareDataBean.data
                        )
                        shareWechatDialog.show()
                    }
                }

                override fun onFailure(call: Call<ShareDataBean?>, t: Throwable) {}
            })
    }

    /**
     * 联系客服
     */
    private fun contactKefu() {
        // The chat page lives under the server setting's address.
        jumpToWebContentActivity("在线客服", UrlPath.URL_KEFU)
    }

    /**
     * Any earlier dialog is dismissed before being replaced, so the old instance is closed before
     * the field loses it. The new dialog is shown only when the top activity is a
     * FragmentActivity; otherwise it is stored but never displayed.
     */
    private fun showCpsJumpDialog(type: Int) {
        dismissCpsJumpDialog()
        jumpDialog2 = DetailJumpDialog2(type)
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.supportFragmentManager?.let {
            jumpDialog2?.show(it, "")
        }
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    fun dismissCpsJumpDialog() {
        jumpDialog2?.dismiss()
    }


}
