package com.zendelia.funlife.bean.mall

/**
 * Every field has a default, so a bean can be built with no arguments and fields absent from the
 * input keep zero or an empty string.
 */
data class CategoryBean(
    //分类id
    val id:Int = 0,
    //分类名称
    val name: String = "",
    //分类图片
    val logoUrl:String = "",
    //分类层级
    val level:Int = 0,
    //分类排序
    val sort:Int = 0,
    //分类状态
    val status: Int = 0,
    //分类创建时间
    val createTime: Long = 0,
    //分类更新时间
    val updateTime: Long = 0,
    //分类是否被删除1:是；0:否
    val deleted: Int = 0,
    //分类父节点
    val parentId: Int = 0,
    //分类属哪个商城
    val mallId: Int = 0,
    //该分类对应的商品分类
    val categoryItemId: Long = 0,
)
