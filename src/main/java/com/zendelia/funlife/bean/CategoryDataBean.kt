package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * Goods categories of a mall: a category (DataBean) with its sub-categories (ChildrenBean).
 */
class CategoryDataBean : Serializable {
    /**
     * The outer class has no fields and only groups the nested types. A category's children may be
     * null or empty.
     */
    data class DataBean(
        val id: Int = 0,
        val title: String? = "",
        val level: String? = "",
        val children: List<ChildrenBean>? = arrayListOf()
    ) : Serializable {
        /**
         * logoResouce is a local icon; -1 means none, and logoUrl is used instead.
         */
        data class ChildrenBean(
            val id: Int = 0,
            val title: String? = "",
            val logoUrl: String? = "",
            val logoResouce: Int = -1,
            val level: String? = ""
        ) : Serializable
    }
}
