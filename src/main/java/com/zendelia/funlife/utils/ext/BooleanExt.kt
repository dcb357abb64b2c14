/*
 * Sealed result of the yes/no Boolean chains: Success carries a value, OtherWise none.
 */
package com.zendelia.funlife.utils.ext

sealed class BooleanExt<out T>
