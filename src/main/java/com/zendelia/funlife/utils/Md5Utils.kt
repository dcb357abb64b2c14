package com.zendelia.funlife.utils

import java.security.MessageDigest

object Md5Utils {

    /** The MD5 of the UTF-8 bytes of text, as 32 lowercase hex digits. */
    @JvmStatic
    fun getMd5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
