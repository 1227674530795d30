/*
 * Holds one service order's detail and turns missing values into display-ready text at read time.
 * Nothing comes through a constructor and no field has a public setter, so data reaches them only
 * by writes to the backing fields. Each custom getter then replaces a null or empty value with a
 * fixed fallback such as "--", "a," or "0", or decorates a present value with a unit or currency
 * sign. Because the fallbacks live in getters, a stored empty string and a stored null read back
 * the same.
 */
package com.solvirio.fleet.data.bean

class OrderDetailBean {
    var createdTime: String? = null
        private set
    var unconfirmReason: String? = null
        private set

    var isNeedMinisterAuditProject: Int? = null
        private set
    var id = 0
        private set

    // Empty image lists fall back to the "a," placeholder
    var carImgs: String? = null
        get() = if (field.isNullOrEmpty()) "a," else field
        private set
    var wxImages: String? = null
        private set
    var wxImagesStr: String? = null
        private set
    /**
     * The "a," initializer and the getter agree, so this reads as "a," whether the field was left
     * alone, nulled or emptied.
     */
    var oldAccessoryImgs: String? = "a,"
        get() = if (field.isNullOrEmpty()) "a," else field
        private set
    var newAccessoryImgs: String? = "a,"
        get() = if (field.isNullOrEmpty()) "a," else field
        private set
    var refuseReason: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
        private set
    var projectList: String? = null
        private set
    var projectName: String? = null
        private set
    /**
     * Missing remarks read as "无", unlike the "--" most text fields here use.
     */
    val remarks: String? = null
        get() = if (field.isNullOrEmpty()) "无" else field
    val settlementType: String? = null
    /**
     * Null becomes an empty string, the same as for voiceUrl below, so callers can test emptiness
     * without a null check.
     */
    val describePics: String? = null
        get() = if (field.isNullOrEmpty()) "" else field
    val voiceUrl: String? = null
        get() = if (field.isNullOrEmpty()) "" else field

    var processImgs: String? = "a,"
        get() = if (field.isNullOrEmpty()) "a," else field
        private set
    /**
     * A present value gets 公里 appended, so "1200" reads "1200公里"; a missing one reads "--" with no
     * unit.
     */
    val latestMileage: String? = null
        get() = if (field.isNullOrEmpty()) "--" else "$field" + "公里"
    val tyreNum: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val tyreSpecification: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val tyreNos: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val plateNum: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val orderContactPhone: String? = null
    val orderDcProjectList: String? = null
    val orderDcProjectStr: String? = null
    val orderDcWorkNo: String? = null
    val orderNo: String? = null
    val orderProjectStr: String? = null
    val orderState: Int? = null
    val orderStateStr: String? = null
    val signUrl: String? = null
    val terAddress: String? = null
    val terCode: String? = null
    val terContactor: String? = null
    val terLatitude: String? = null
    val terLongitude: String? = null
    val terPhone: String? = null
    val terPhoto: String? = null
    val type: String? = null
    val typeStr: String? = null
    /**
     * Missing carTyre reads as "1", a non-blank default, rather than "--".
     */
    val carTyre: String? = null
        get() = if (field.isNullOrEmpty()) "1" else field
    val cancelTime: String? = null
    val appointmentAddress: String? = null
    val appointmentTime: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val appointmentStartTime: String? = null
    val appointmentEndTime: String? = null
    val carId = 0
    val companySource = 0
    val fleetId = 0
    val fleetName: String? = null

    val managerId = 0

    val driverName: String? = null

    val nickname: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val orderFinishTime: String? = null
    val finishTime: String? = null
    val terId: String? = null
    val terName: String? = null
    val username: String? = null
    val mobile: String? = null
    val headImgUrl: String? = null
    val mileageNotEnoughMsg: String? = null
    /**
     * A present price is prefixed with ￥, so "88.5" reads "￥88.5"; callers needing a bare number
     * must strip the sign.
     */
    val totalPrice: String? = null
        get() = if (field.isNullOrEmpty()) "--" else "￥$field"
    val productImgs: String? = "a,"
        get() = if (field.isNullOrEmpty()) "a," else field

    val servePics: String? = null
    val serveTime: String? = null
    val serveType: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val serveState: String? = null
    val terminalRemarks: String? = null
    val orderStateLogEntityList: List<OrderStateLogEntity>? = null
    val wxProjects: String? = null
    val wxPeiJians: String? = null
    val lockReason: String? = null
    val carTyreList: String? = null
    val onSiteSignUrl: String? = null
    val terSource: String? = null
    val dcTerAddress: String? = null
    val dcTerCode: String? = null
    val dcTerContactor: String? = null
    val dcTerName: String? = null
    val dcTerPhone: String? = null
    val dcTerPhoto: String? = null
    val dcTerLongitude: String? = null
    val dcTerLatitude: String? = null
    /**
     * Same unit rule as latestMileage, and orderDriverMileage below follows it too.
     */
    val dcMileage: String? = null
        get() = if (field.isNullOrEmpty()) "--" else "${field}公里"

    val orderDriverMileage: String? = null
        get() = if (field.isNullOrEmpty()) "--" else "${field}公里"
    /**
     * Missing modelType reads as "0", so callers comparing it as a code never meet null or empty.
     */
    val modelType: String? = null
        get() = if (field.isNullOrEmpty()) "0" else field

    val orderProjectList: List<OrderProject>? = null
    val fleetOrderTyreList: List<FleetOrderTyre>? = null

    /**
     * Tyre details grouped by string key; no fallback is applied, so this stays null when absent.
     */
    val tyreMapList: Map<String, List<TyreInfo>>? = null


}
