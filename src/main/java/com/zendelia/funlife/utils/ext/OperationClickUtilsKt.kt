/*
 * Holds lastDspId, a top-level mutable Long that starts at 0.
 */
@file:JvmName("OperationClickUtilsKt")

package com.zendelia.funlife.utils.ext

var lastDspId: Long = 0
