// Stand-in for the vivo channel SDK class com.vivo.channel.reader.ChannelReader: reads the app's vivo
// channel, here from the application meta-data "vivo_channel"; null when there is none.
package com.vivo.channel.reader;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelReader {
    public static final String META_KEY = "vivo_channel";

    public static String readChannel(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object value = info.metaData.get(META_KEY);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
