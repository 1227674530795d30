/*
 * Describes one entry of an order filter list, keyed either by an order-type string or by an
 * integer status.
 */
package com.solvirio.fleet.data.bean

class OrderFilterBean {
    lateinit var classifyName: String
      var orderType: String?= null
      var status = 0
      var isSelFlag = false
      var isSelect = false
    /**
     * Leaves status at 0, while the other constructor leaves orderType null, so each entry carries
     * only one key.
     */
    constructor(classifyName: String, orderType:String?, selFlag: Boolean, select: Boolean) {
        this.classifyName = classifyName
        this.orderType= orderType
        isSelFlag = selFlag
        isSelect = select
    }

    constructor(classifyName: String, status: Int, selFlag: Boolean, select: Boolean) {
        this.classifyName = classifyName
        this.status = status
        isSelFlag = selFlag
        isSelect = select
    }


}
