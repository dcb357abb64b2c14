/*
 * Mutable holder for the two rebate amounts and the order they belong to.
 */
package com.zendelia.funlife.bean

class RebatePackDataBean {
    var isZero = 0
    //普通返利
    var normalAmount: String? = ""
    //尊爵范返利
    var zunJueAmount: String? = ""
    var orderId: String? = ""
    var  orderSource: String? = ""

}
