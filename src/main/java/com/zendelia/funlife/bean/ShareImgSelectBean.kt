/*
 * Pairs a share image with a selection flag; only select can change after construction.
 */
package com.zendelia.funlife.bean

class ShareImgSelectBean(selectS: Boolean = false, imgS: String? = "") {
    var select = false
    val img: String?

    init {
        select = selectS
        img = imgS
    }
}
