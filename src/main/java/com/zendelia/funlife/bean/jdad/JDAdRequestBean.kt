/*
 * Bundles app, device and ad slot list into one request; each field defaults to a fresh instance
 * or an empty list.
 */
package com.zendelia.funlife.bean.jdad

data class JDAdRequestBean(
    var app: App? = App(),
    var device: Device? = Device(),
    var imps: List<Imp>? = emptyList()
)
