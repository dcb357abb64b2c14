@file:JvmName("WebExtKt")

package com.zendelia.funlife.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zendelia.funlife.ui.activity.web.WebContentActivity

/** Opens url in the in-app web page; an empty url or a null context opens nothing. */
fun goToWeb(context: Context?, url: String?) {
    if (context == null || url.isNullOrEmpty()) return
    val intent = Intent(context, WebContentActivity::class.java)
        .putExtra("Title", "")
        .putExtra("URL", url)
    // Starting an activity from a non-Activity context without NEW_TASK throws.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Without its own JVM name, this extension would compile to the same goToWeb(Context, String)
 * signature as the function above.
 */
@JvmName("goToWebFrom")
fun Context?.goToWeb(url: String?) = goToWeb(this, url)
