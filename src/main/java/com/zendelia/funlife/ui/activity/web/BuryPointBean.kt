/*
 * Bundles a url, a method name and a string parameter map.
 */
package com.zendelia.funlife.ui.activity.web

import com.google.gson.internal.LinkedTreeMap

data class BuryPointBean(
    val url: String,
    val method: String,
    val params: LinkedTreeMap<String, String>
)
