// Stand-in for the Alibaba Baichuan SDK class com.alibaba.alibctriver.AlibcNavigateCenter. The app
// implements its URL hook interface and registers it at start.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {
    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }

    private static IUrlNavigate navigate;

    /** The app's hook for the addresses a Baichuan page navigates to. */
    public static void registerNavigateUrl(IUrlNavigate urlNavigate) {
        // Stored, but never called here.
        navigate = urlNavigate;
    }
}
