/*
 * Lazily creates and caches one ShareStorage over the application context, so every later
 * getPublic call returns that same instance.
 */
package com.zendelia.urlswitch

import android.content.Context
import kotlin.jvm.JvmStatic

object SP {

    private const val publicSP = "publicSP"//公共sp
    private var publicStorage: ShareStorage? = null//公共storage

    const val server = "server"

    @JvmStatic
    fun getPublic(context: Context): ShareStorage? {
        if (publicStorage == null) {
            publicStorage = ShareStorage(context.applicationContext, publicSP)
        }
        return publicStorage
    }

}
