/*
 * Holds one tyre record whose properties can be read by anyone, but every setter is private, so
 * values change only from inside the class or by writing the backing fields directly. Int fields
 * start at 0 and other fields at null. Three display-oriented properties (tyreCode, tyreName,
 * workType) never return null or empty when read, because their getters substitute "--".
 */
package com.solvirio.fleet.data.bean

class TyreInfo {
    var brand: String? = null
        private set
    var carNumber: String? = null
        private set
    var carTyre = 0
        private set
    var createdBy: String? = null
        private set
    var createdTime: String? = null
        private set
    var createdUser: String? = null
        private set
    var delFlag: String? = null
        private set
    /**
     * With the default of 0, a record whose id was never set reads as id 0.
     */
    var id = 0
        private set
    var lastCarNumber: String? = null
        private set
    var lastTyreCode: String? = null
        private set
    var lastTyreName: String? = null
        private set
    var modelId = 0
        private set
    var optCounter: String? = null
        private set
    var orderId = 0
        private set
    var remarks: String? = null
        private set
    var spec: String? = null
        private set
    /**
     * Because of the substitution, an isNullOrEmpty check on this property is always false. A
     * stored "--" cannot be told apart from a missing code.
     */
    var tyreCode: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
        private set

    var tyreName: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
        private set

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
    /**
     * Reading maps null or empty to "--".
     */
    var workType: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
        private set
}
