// Stand-in for the Alibaba Baichuan SDK class com.alibaba.alibctriver.AlibcNavigateCenter. The app
// only implements its URL hook interface.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {
    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }
}
