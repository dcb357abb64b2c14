/*
 * Mutable holder for a gold-bean balance, rates, sign-day counters and a list of per-day sign
 * records.
 */
package com.zendelia.funlife.bean

class GoldBeanAccountBean {
    var goldBean : Int ?= 0
    var cashRate = 0
    var remainSignDay = 0
    var moneyRate : String ?= ""
    /**
     * Stays null until assigned, so readers must handle a missing list.
     */
    var sevenDaySignVos : List<SevenDaySignVos> ?= null
    var amount = "0"
    var signDay : Int ?= 0
    var type : Int ?= 0
    /**
     * Flags such as haveSigned and haveDouble are Ints, not Booleans, and start at 0.
     */
    class SevenDaySignVos {
        var signLevel = 0
        var haveSigned = 0
        var haveDouble = 0
        var status = 0
        var amount : String ?= ""
        var type : Int ?= 0
    }
}
