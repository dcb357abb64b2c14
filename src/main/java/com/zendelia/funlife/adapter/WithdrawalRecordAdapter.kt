/*
 * Renders one row of a withdrawal history list, choosing between two record shapes by status. A
 * record with status -1 takes its amount from withdrawAmount and formats approvalTime. Its label,
 * color and stroke background come from the approvalProcess string. Every other record shows
 * amount, createTime and the statusMsg text as given, and only its color and background depend on
 * the numeric status. All binding runs inside a try block whose catch does nothing, so an
 * exception stops binding for that row partway.
 */
package com.zendelia.funlife.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.utils.DateUtil

/**
 * @Description: 提现记录
 */
class WithdrawalRecordAdapter(private val context: Context, data: MutableList<WithdrawalRecordDataBean>) : BaseQuickAdapter<WithdrawalRecordDataBean, BaseViewHolder>(R.layout.layout_withdraw_record_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: WithdrawalRecordDataBean?) {
        try {
            // A null item compares unequal to -1, so it takes the second branch.
            if (item?.status == -1) {
                // The amount is joined to the fixed prefix by string concatenation, so it appears
                // as its default string form.
                helper.setText(R.id.tv_amount, "- ¥ " + item?.withdrawAmount)
                        .setText(R.id.tv_time, DateUtil.getDateTime(item?.approvalTime ?: 0))
                        .setText(R.id.tv_record_title, "返利提现")

                // A null approvalProcess becomes "" and reaches the else case, which uses the same
                // EF914A color and stroke as "in-finance-approval" but the label 审核中.
                when (item?.approvalProcess ?: "") {
                    "in-finance-approval" -> {
                        helper.setText(R.id.tv_record_status, "打款中")
                                .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                                .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                    }
                    "finance-approval" -> {
                        helper.setText(R.id.tv_record_status, "已完成")
                                .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_279CF3))
                                .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_279cf3_10dp)
                    }
                    "operate-rejected" -> {
                        // The two rejected states share the EC513D styling and differ only in
                        // their label.
                        helper.setText(R.id.tv_record_status, "审核失败")
                                .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EC513D))
                                .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ec513d_10dp)
                    }
                    "finance-rejected" -> {
                        helper.setText(R.id.tv_record_status, "打款失败")
                                .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EC513D))
                                .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ec513d_10dp)
                    }
                    else -> {
                        helper.setText(R.id.tv_record_status, "审核中")
                                .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                                .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                    }
                }
            } else {
                // createTime is shown as given here, unlike approvalTime in the other branch,
                // which passes through DateUtil.
                helper.setText(R.id.tv_amount, "- ¥ " + item?.amount)
                        .setText(R.id.tv_time, item?.createTime)
                        .setText(R.id.tv_record_status, item?.statusMsg)
                        .setText(R.id.tv_record_title, "极速提现")
                // The label always comes from statusMsg; only styling depends on status. Status 0
                // and any unlisted value share the EF914A styling, so status 3 renders like 0,
                // while 1 uses 279CF3 and 2 uses EC513D.
                when (item?.status) {
                    1 -> {
                        helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_279CF3))
                                .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_279cf3_10dp)
                    }
                    0 -> {
                        helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                                .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                    }
                    2 -> {
                        helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EC513D))
                                .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ec513d_10dp)
                    }
                    else -> {
                        helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                                .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
