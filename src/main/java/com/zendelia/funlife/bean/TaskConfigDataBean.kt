/*
 * Mutable holder for a response with a numeric code, message, result, count and an optional nested
 * data object.
 */
package com.zendelia.funlife.bean

class TaskConfigDataBean {
    var code = 0
    var data: DataBean? = null
    var message: Any? = null
    var result: String? = null
    var totalCount = 0

    class DataBean {

        /**
         * Non-null and defaults to empty, unlike the nested link fields that default to null.
         */
        var jumpUrl: String = ""
        var page: PageBean? = null
        var recordId = 0
        var share: ShareBean? = null
        var visitTime = 0

        class PageBean {
            var linkType: String? = null
            var linkUrl: String? = null

        }

        class ShareBean {
            var shareLinkUrl: String? = null

        }
    }
}
