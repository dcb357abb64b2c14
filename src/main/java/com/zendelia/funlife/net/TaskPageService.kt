/*
 * Retrofit endpoints for the task center: guest goods listing, task list, gold bean account, the
 * seven-day reward claim, and red envelope queries.
 */
package com.zendelia.funlife.net

import android.util.ArrayMap
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.TaskListDataBean
import com.zendelia.funlife.bean.TaskPacketDataBean
import com.zendelia.funlife.bean.TaskPacketDialogDataBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * getGoldBeanAccount sends toSign with an empty value on the same path where HomePageService.sign
 * sends toSign=Y. getPacketDialog passes the date string through unchanged, in whatever format the
 * caller supplies. The nullable list results mean data may be absent.
 */
interface TaskPageService {

    /**
     * 查询列表商品信息
     */
    @GET("sale/v2/goods/extension/guest2")
    suspend fun getGuestGoods(@QueryMap map: ArrayMap<String, Any?>): BaseResponse<MutableList<GoodsDataBean>>


    /**
     * 任务列表
     */
    @GET("sale/v3/activitytask/list")
    suspend fun taskList(): BaseResponse<TaskListDataBean>

    /**
     * 查询金豆账户
     */
    @GET("sale/v3/activitytask/signandaccount?toSign=")
    suspend fun getGoldBeanAccount(): BaseResponse<GoldBeanAccountBean>

    /**
     * 领取七日奖励
     */
    @GET("sale/v3/activitytask/sevenday")
    suspend fun signReward(): BaseResponse<String?>

    /**
     * 领取红包列表的查询
     */
    @GET("sale/activity/period/red/envelope")
    suspend fun taskPacketList(): BaseResponse<MutableList<TaskPacketDataBean.DataBean>?>

    /**
     * 按日期查询红包弹窗信息
     */
    @GET("sale/activity/date/red/envelope?topOnAppId=YOUR_TOPON_APP_ID")
    suspend fun getPacketDialog(@Query("date") date: String): BaseResponse<MutableList<TaskPacketDialogDataBean>?>
}
