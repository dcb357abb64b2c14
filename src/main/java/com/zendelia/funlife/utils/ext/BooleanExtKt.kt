/*
 * Let a Boolean choose between two lambdas: yes or no runs its block only when the condition
 * matches and wraps the result in Success, otherwise giving OtherWise; otherwise then unwraps that
 * value or runs the fallback.
 */
@file:JvmName("BooleanExtKt")

package com.zendelia.funlife.utils.ext

/**
 * when on True
 */
fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return if (this) {
        Success(block())
    } else {
        OtherWise
    }
}

/**
 * when on False
 */
fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return if (this) {
        OtherWise
    } else {
        Success(block())
    }
}

/**
 * OtherWise Status
 */
fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Success -> this.data
        OtherWise -> {
            block()
        }
    }
}
