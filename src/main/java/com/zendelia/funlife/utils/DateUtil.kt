package com.zendelia.funlife.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /** A millisecond timestamp as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getDateTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))

    /** A number of seconds as "HH:mm:ss". */
    @JvmStatic
    fun getTimeWithHours(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }
}
