/*
 * Groups brand, many and single lists plus trill_data; every field has a default, and the class is
 * Serializable.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

data class HomeTopicBean(
    val brand: ArrayList<Brand> = ArrayList(),
    val many: ArrayList<Many> = ArrayList(),
    val single: ArrayList<Single> = ArrayList(),
    val trill_data: TrillData = TrillData()
) : Serializable
