/*
 * Binds goods records into a multi-type list in which types 0 and 2 share one row layout and type
 * 1 uses a separate free-order layout. convert first fills the fields every layout has (title,
 * source text, original price, coupon, cover picture, source logo). It then splits by view type:
 * type 1 adds a rebate caption and monthly sales. The other types add the final price, a rebate
 * label hidden when it parses to zero, the shop row and the sales figure. A failure in the shared
 * stage is logged, and the type-specific stage still runs.
 */
package com.zendelia.funlife.adapter.goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.utils.DeviceUtils;
import com.zendelia.funlife.utils.GlideApp;
import com.zendelia.funlife.utils.ImageLoader;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;

import java.util.List;

/**
 * 商品搜索
 */

public class SearchGoodsAdapter extends BaseMultiItemQuickAdapter<GoodsDataBean, BaseViewHolder> {

    /**
     * Supplies the Glide requests and the dp-to-pixel conversion for the cover's rounded corners.
     */
    private final Context context;

    /**
     * The view type of each bean selects the layout registered here; 0 and 2 bind to the same
     * layout and take the same non-free branch in convert.
     */
    public SearchGoodsAdapter(Context context, List<GoodsDataBean> list) {
        super(list);
        this.context = context;
        addItemType(0, R.layout.layout_search_goods_item);
        addItemType(2, R.layout.layout_search_goods_item);
        // 免单
        addItemType(1, R.layout.layout_new_homefree_goods_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDataBean item) {
        try {
            // The original price is shown as a ¥ prefix joined to the raw value, with no rounding
            // or formatting.
            helper.setText(com.zendelia.funlife.ghsc.R.id.tv_goods_name, item.getGoodsTitle())
                    .setText(R.id.tv_original_price_name, item.getGoodsSourceMsg())
                    .setText(com.zendelia.funlife.ghsc.R.id.tv_original_price, "¥" + item.getOriginalPrice());
            if (item.getCouponInfo() != null) {
                // The coupon label shows only for a positive amount; its text is still set while
                // hidden.
                helper.setGone(R.id.tv_coupon, item.getCouponInfo().getAmount() > 0);
                helper.setText(R.id.tv_coupon, item.getCouponInfo().getAmount() + "元券");
            } else {
                helper.setGone(R.id.tv_coupon, false);
            }

            if (item.getVipPrice() != null) {
                // Here the rebate label's visibility depends only on a non-empty rebate string;
                // the non-free branch further hides it when the string parses to zero.
                helper.setGone(R.id.tv_rebate, !StringUtils.isEmpty(item.getVipPrice().getRebatePrice()));
            } else {
                helper.setGone(R.id.tv_rebate, false);
            }
            // Images load only for non-empty URLs; an empty URL clears a recycled row's picture.
            if (!StringUtils.isEmpty(item.getCoverPic())) {
                // The cover gets 6dp rounded corners, converted to pixels for the current display.
                ImageLoader.INSTANCE.loadImageWithTransform(GlideApp.with(context), item.getCoverPic(), (ImageView) helper.getView(com.zendelia.funlife.ghsc.R.id.iv_goods), new RoundedCorners(DeviceUtils.dpToPx(context, 6)));
            } else {
                GlideApp.with(context).clear((ImageView) helper.getView(com.zendelia.funlife.ghsc.R.id.iv_goods));
            }
            if (!StringUtils.isEmpty(item.getGoodsSourceLogo())) {
                ImageLoader.INSTANCE.load(GlideApp.with(context), item.getGoodsSourceLogo(), (ImageView) helper.getView(R.id.iv_shop_logo));
            } else {
                GlideApp.with(context).clear((ImageView) helper.getView(R.id.iv_shop_logo));
            }
        } catch (Exception e) {
            LogUtils.e("商品列表数据展示异常");
        }

        //首页免单
        if (helper.getItemViewType() == 1) {
            // A null VipPrice leaves the rebate label hidden, as set above.
            if (item.getVipPrice() != null) {
                helper.setText(R.id.tv_rebate, "首单返" + item.getVipPrice().getRebatePrice());
            }
            if (item.getVolume() != 0) {
                String s;
                if (item.getVolume() >= 10000) {
                    // Volumes of ten thousand or more are shown in units of ten thousand with one
                    // decimal: 12345 becomes 1.2 followed by the unit character, while 9999 stays
                    // 9999.
                    float v = (float) item.getVolume() / 10000;
                    s = String.format("%.1f", v) + "万";
                } else {
                    s = String.valueOf(item.getVolume());
                }
                helper.setText(com.zendelia.funlife.ghsc.R.id.tv_sales, "月销" + s);
            } else {
                helper.setText(com.zendelia.funlife.ghsc.R.id.tv_sales, "");
            }
        } else {
            try {
                // A null VipPrice throws here; the catch below logs it and skips the rest of this
                // block, so the shop and sales views keep whatever they were last bound to.
                helper.setText(com.zendelia.funlife.ghsc.R.id.tv_price, item.getVipPrice().getFinalPrice());
                helper.setText(R.id.tv_rebate, "最高返" + item.getVipPrice().getRebatePrice());
                TextView tvRebate = helper.itemView.findViewById(R.id.tv_rebate);
                try {
                    // A rebate of "0" or "0.00" hides the label; text that does not parse keeps
                    // the visibility set by the empty check above.
                    double rebate = Double.parseDouble(item.getVipPrice().getRebatePrice());
                    if (rebate == 0) {
                        tvRebate.setVisibility(View.GONE);
                    } else {
                        tvRebate.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {

                }
                if (item.getShopInfo() != null) {
                    helper.setText(R.id.tv_shop, item.getShopInfo().getShopTitle());
                    // The shop row shows only for a non-empty shop title.
                    helper.setGone(R.id.layout_shop, !StringUtils.isEmpty(item.getShopInfo().getShopTitle()));
                } else {
                    helper.setText(R.id.tv_shop, null);
                    helper.setGone(R.id.layout_shop, false);
                }

                if (item.getVolume() != 0) {
                    String s;
                    if (item.getVolume() >= 10000) {
                        float v = (float) item.getVolume() / 10000;
                        s = String.format("%.1f", v) + "万";
                    } else {
                        s = String.valueOf(item.getVolume());
                    }
                    // With a non-zero volume, exactly one sales view gets the figure: tv_sales
                    // when shop info exists, tv_volume otherwise, and the other is cleared with
                    // null.
                    helper.setText(com.zendelia.funlife.ghsc.R.id.tv_sales, item.getShopInfo() != null ? "月销" + s : null);
                    helper.setText(R.id.tv_volume, item.getShopInfo() == null ? "月销" + s : null);
                } else {
                    // Zero volume clears both sales views.
                    helper.setText(com.zendelia.funlife.ghsc.R.id.tv_sales, "");
                    helper.setText(R.id.tv_volume, "");
                }
            } catch (Exception e) {
                LogUtils.e("商品列表数据展示异常");
            }
        }
    }
}
