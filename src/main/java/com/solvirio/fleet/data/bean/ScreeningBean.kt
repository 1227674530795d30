package com.solvirio.fleet.data.bean

/**
 * Filter state of the all-orders lists, edited in place by the screening popup. "" means no
 * filter. startTime/endTime are sent, startShowTime/endShowTime are shown.
 */
class ScreeningBean {
    /**
     * Unset filters are "", never null.
     */
    var orderStatus: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var month: String = ""
    var orderType: String = ""
    var startShowTime: String = ""
    var endShowTime: String = ""
}
