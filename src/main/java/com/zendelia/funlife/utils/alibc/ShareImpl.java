package com.zendelia.funlife.utils.alibc;

import android.content.Context;
import android.content.Intent;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.zendelia.funlife.constant.Constants;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.WelcomeActivity;
import com.zendelia.funlife.ui.activity.goods.GoodsShareTextActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.bside.BSideMainActivity;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate {
    private static final String TO_HOME = "yoc://home";
    private static final String TO_SHARE = "yoc://share";

    @Override
    public boolean openUrl(Context context, String url) {
        LogUtils.e("ShareImpl", url);
        if (StringUtils.isEmpty(url)) {
            return true;
        }
        // Matched by prefix so a query can follow; the id is null when absent, and errors are
        // caught and printed.
        if (url.startsWith(TO_SHARE)) {
            try {
                ParseUrlUtil parseUrlUtil = new ParseUrlUtil(url);
                String id = parseUrlUtil.strUrlParas.get("id");
                GoodsShareTextActivity.Companion.start(0, id, 0, 0, 0, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TO_HOME.equals(url)) {
            context.startActivity(new Intent(context,
                    WelcomeActivity.Companion.getBSide() ? BSideMainActivity.class : MainActivity.class));
            MessageEvent messageEvent = MessageEvent.getInstance();
            messageEvent.mCode = Constants.REFRESH_HOME_FRAGMENT;
            // Posted sticky so a home fragment that registers after the activity starts still
            // receives the refresh code.
            EventBus.getDefault().postSticky(messageEvent);
        } else {
            Intent mIntent = new Intent(context, WebContentActivity.class);
            mIntent.putExtra("Title", "示例优选");
            mIntent.putExtra("URL", url);
            context.startActivity(mIntent);
        }
        return true;
    }
}
