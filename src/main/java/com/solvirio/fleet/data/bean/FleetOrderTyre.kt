/*
 * Describes one tyre entry on a work order, with every property readable from outside but
 * assignable only inside the class. Three getters substitute fixed fallback text when the stored
 * value is null or empty. Callers of remarks, tyreCode and tyreName therefore get either the
 * stored value or that text, never null.
 */
package com.solvirio.fleet.data.bean

class FleetOrderTyre {
    var brand: String? = null //品牌
        private set
    var carNumber: String? = null
        private set
    var carTyre: Int = 0
        private set
    var createdBy: String? = null
        private set
    var createdTime: String? = null
        private set
    var createdUser: String? = null
        private set
    var delFlag: String? = null
        private set
    var id: Int = 0
        private set
    var lastCarNumber: String? = null
        private set
    var lastTyreCode: String? = null
        private set
    var lastTyreName: String? = null
        private set
    var modelId: Int = 0
        private set
    var optCounter: String? = null
        private set
    var orderId: Int = 0 //工单编号
        private set
    var remarks: String? = null
        private set
        get() {
            // isNullOrEmpty treats null and a zero-length string alike and returns the fallback
            // for both.
            return if (field.isNullOrEmpty()) "无" else field
        }

    var spec: String? = null // 轮胎型号/规格
        private set
    var tyreCode: String? = null
        private set
        get() {
            // The same rule applies to tyreCode: a missing code reads as "A".
            return if (field.isNullOrEmpty()) "A" else field
        }
    var tyreName: String? = null
        private set
        get() {
            return if (field.isNullOrEmpty()) "转向轴" else field
        }
    var tyreNumber: String? = null
        private set
    var updatedBy: String? = null
        private set
    var updatedTime: String? = null
        private set
    var updatedUser: String? = null
        private set
    var version: String? = null
        private set
    var workType: String? = null
        private set
}
