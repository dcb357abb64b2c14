/*
 * init loads the native library and swallows load failures; secret() then throws if loading
 * failed.
 */
package com.zendelia.secret

object SecretUtils {

    fun init() {
        try {
            System.loadLibrary("yoc-lib")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    external fun secret(): String
}
