// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.entity.MultiItemEntity:
// an item that names its own view type. Kotlin, because the app's beans override it as a property
// (`override var itemType`); Java callers see getItemType().
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
