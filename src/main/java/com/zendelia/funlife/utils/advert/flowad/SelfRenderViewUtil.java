/*
 * Fills an inflated native-ad layout with one ad's material and registers its parts with the SDK
 * prepare info. Each of the title, description, call-to-action, media, logo and source views is
 * filled and shown when the material supplies it and hidden otherwise. Views that should react to
 * clicks are gathered along the way and handed to the prepare info at the end. The media area is
 * sized from maxWidth and the main image's aspect ratio.
 */
package com.zendelia.funlife.utils.advert.flowad;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SelfRenderViewUtil {
    /**
     * maxWidth is unboxed in the width math, so a null value throws NullPointerException.
     */
    public static void bindSelfRenderView(Context context, ATNativeMaterial material, View view, ATNativePrepareInfo atNativePrepareInfo, Integer maxWidth) {
        //原生广告素材图片展示控件
        TextView titleView = view.findViewById(R.id.native_ad_title);
        TextView descView = view.findViewById(R.id.native_ad_desc);
        TextView ctaView = view.findViewById(R.id.native_ad_install_btn);
        TextView fromView = view.findViewById(R.id.native_ad_from);
        FrameLayout mediaView = view.findViewById(R.id.native_ad_content_image_area);
        ATNativeImageView iconView = view.findViewById(R.id.native_ad_logo);
        View closeView = view.findViewById(R.id.native_ad_close);
        FrameLayout shakeContainerView = view.findViewById(R.id.native_ad_shake_view_container);
        FrameLayout adLogoContainer = view.findViewById(R.id.native_ad_logo_container);

        ImageView ivBg = view.findViewById(R.id.iv_bg);
        // The animated background is loaded whatever the ad contains.
        ImageLoader.INSTANCE.loadWebpGif(Glide.with(context), R.mipmap.ic_advert_bg_gif, ivBg, false, true);

        // 未传入时新建一个
        if (atNativePrepareInfo == null) {
            atNativePrepareInfo = new ATNativePrepareInfo();
        }

        // Views added here become the click targets passed to setClickViewList at the end; a field
        // hidden for empty text is left out.
        List<View> clickViews = new ArrayList<>();

        //添加您需要响应点击事件的广告View.
        String title = material.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            atNativePrepareInfo.setTitleView(titleView);
            //把view添加到clickViews数组里面,之后它会被添加到监听列表内。
            clickViews.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        String descriptionText = material.getDescriptionText();
        if (!TextUtils.isEmpty(descriptionText)) {
            descView.setText(descriptionText);
            atNativePrepareInfo.setDescView(descView);
            clickViews.add(descView);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        String callToActionText = material.getCallToActionText();
        if (!TextUtils.isEmpty(callToActionText)) {
            ctaView.setText(callToActionText);
            atNativePrepareInfo.setCtaView(ctaView);
            clickViews.add(ctaView);
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(View.GONE);
        }

        // When this is null, the main image URL is tried next, and the media area is hidden if
        // that is empty as well.
        View videoView = material.getAdMediaView(mediaView);

        int imageHeight = material.getMainImageHeight();
        int imageWidth = material.getMainImageWidth();

        // 10dp is taken off the available width, e.g. maxWidth 1080 at density 3 gives realW 1080
        // - 30 = 1050.
        int realW = maxWidth - dip2px(context, 10);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Only landscape images with a known height keep their own ratio: 1280x720 at realW 1050
        // gives 1050*720/1280 = 590 after integer division. Square, portrait or unsized images
        // fall back to 1024:600, e.g. 1050*600/1024 = 615, with the width matching the parent. The
        // positive height check also rules out dividing by a zero width.
        if (imageHeight > 0 && imageWidth > imageHeight) {
            int realH = (realW * imageHeight) / imageWidth;
            frameLayoutParams.width = realW;
            frameLayoutParams.height = realH;
        } else {
            frameLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            frameLayoutParams.height = (realW * 600) / 1024;
        }

        // Clears children from any earlier binding, so the area holds only the view added below.
        mediaView.removeAllViews();

        if (videoView != null) {
            // A view can have only one parent; addView throws IllegalStateException if it is still
            // attached elsewhere.
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            frameLayoutParams.gravity = Gravity.CENTER;
            videoView.setLayoutParams(frameLayoutParams);
            mediaView.addView(videoView, frameLayoutParams);
            clickViews.add(videoView);
            mediaView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(material.getMainImageUrl())) {
            ATNativeImageView imageView = new ATNativeImageView(context);
            imageView.setImage(material.getMainImageUrl());
            imageView.setLayoutParams(frameLayoutParams);
            mediaView.addView(imageView, frameLayoutParams);
            atNativePrepareInfo.setMainImageView(imageView);
            clickViews.add(imageView);
            mediaView.setVisibility(View.VISIBLE);
        } else {
            mediaView.removeAllViews();
            mediaView.setVisibility(View.GONE);
        }

        // An SDK-supplied logo view wins; otherwise the AdChoices icon URL, then the logo bitmap,
        // is shown in iconView, and only the URL case registers it with the prepare info.
        View logoView = material.getAdLogoView();
        if (logoView != null) {
            adLogoContainer.setVisibility(View.VISIBLE);
            adLogoContainer.removeAllViews();
            adLogoContainer.addView(logoView);
        } else {
            adLogoContainer.setVisibility(View.GONE);
            String iconUrl = material.getAdChoiceIconUrl();
            Bitmap iconBitmap = material.getAdLogo();
            if (!TextUtils.isEmpty(iconUrl)) {
                iconView.setImage(iconUrl);
                atNativePrepareInfo.setAdLogoView(iconView);
                iconView.setVisibility(View.VISIBLE);
            } else if (iconBitmap != null) {
                iconView.setImageBitmap(iconBitmap);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setImageBitmap(null);
                iconView.setVisibility(View.GONE);
            }
        }

        String adFromStr = material.getAdFrom();
        if (!TextUtils.isEmpty(adFromStr)) {
            fromView.setText(adFromStr);
            fromView.setVisibility(View.VISIBLE);
        } else {
            fromView.setVisibility(View.GONE);
        }
        // The source view is registered even when it is hidden.
        atNativePrepareInfo.setAdFromView(fromView);

        int w = dip2px(context, 100);
        int h = dip2px(context, 100);
        // The shake view is requested at 100x100 dp with an empty callback.
        View shakeView = material.getShakeView(w, h, () -> {
        });

        // With no shake view the container is left as the layout set it, not hidden.
        if (shakeView != null && shakeContainerView != null) {
            shakeContainerView.setVisibility(View.VISIBLE);
            shakeContainerView.removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
            layoutParams.gravity = Gravity.CENTER;
            shakeContainerView.addView(shakeView, layoutParams);
        }

        // The AdChoices mark gets 40x10 dp, pinned to the bottom-end corner.
        FrameLayout.LayoutParams adChoiceParams = new FrameLayout.LayoutParams(dip2px(context, 40), dip2px(context, 10));
        adChoiceParams.gravity = Gravity.BOTTOM | Gravity.END;
        atNativePrepareInfo.setChoiceViewLayoutParams(adChoiceParams);
        atNativePrepareInfo.setCloseView(closeView);
        atNativePrepareInfo.setClickViewList(clickViews);

        // Only the extended prepare info takes creative click views; the call-to-action button
        // goes there even when it was hidden for empty text.
        if (atNativePrepareInfo instanceof ATNativePrepareExInfo) {
            List<View> creativeClickViews = new ArrayList<>();
            creativeClickViews.add(ctaView);
            ((ATNativePrepareExInfo) atNativePrepareInfo).setCreativeClickViewList(creativeClickViews);
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
