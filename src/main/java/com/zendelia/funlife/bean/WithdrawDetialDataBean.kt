/*
 * Mutable withdrawal detail holder nesting an amount breakdown and a list of process entries.
 */
package com.zendelia.funlife.bean

class WithdrawDetialDataBean {
    var withdrawAmount: String? = ""
    var withdrawAccountNo: String? = ""
    var withDrawType: String? = ""
    var withdrawMoney: WithdrawMoneyBean? = null
    /**
     * Null until assigned, unlike the string fields, which start empty.
     */
    var withdrawProcessList: MutableList<WithdrawProcessListBean>? = null
    var withdrawStatus: String? = ""

    class WithdrawMoneyBean {

        var actualAmount: String? = ""
        var withdrawAmount: String? = ""
        var withdrawFee: String? = ""
    }

    class WithdrawProcessListBean {

        var rejectDesc: String? = ""
        var withdrawProcessDate: Long? = 0
        var withdrawProcessDesc: String? = ""
        /**
         * An Int here, while the outer withdrawStatus is a String.
         */
        var withdrawStatus: Int? = 0

    }

}
