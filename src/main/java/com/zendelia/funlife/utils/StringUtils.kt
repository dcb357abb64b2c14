package com.zendelia.funlife.utils

object StringUtils {

    /** True for null or "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** True when text holds only digits and whitespace (and at least one character). */
    @JvmStatic
    fun isNumericAndSpace(text: String?): Boolean =
        !text.isNullOrEmpty() && text.all { it.isDigit() || it.isWhitespace() }
}
