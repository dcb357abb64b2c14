/*
 * Wraps a read-only list of Row items that is empty by default but may still be null.
 */
package com.zendelia.funlife.bean.home

data class BizhongTabBean(
    val rows: List<Row>? = listOf()
)
