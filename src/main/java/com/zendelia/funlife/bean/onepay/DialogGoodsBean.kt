/*
 * Mutable holder for one goods item's title, picture, original price and ID, each defaulting to
 * empty.
 */
package com.zendelia.funlife.bean.onepay

class DialogGoodsBean {
    /**商品名称*/
    var title:String = ""
    /**商品图*/
    var pictUrl:String = ""
    var originalPrice:String = ""
    /**商品ID*/
    var itemId:String = ""

}
