/*
 * Holds one entry of an order's state log. createdUser and createdTimeToShow read back "--" when
 * null or empty, while createdTime and updatedTime stay raw Long values that default to 0.
 */
package com.solvirio.fleet.data.bean

class OrderStateLogEntity {
    val id: Int = 0
    val createdBy: Int = 0
    val createdUser: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val createdTime: Long = 0
    val createdTimeToShow: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val updatedBy: Int = 0
    val updatedUser: String? = null
    val updatedTime: Long = 0
    val optCounter: String? = null
    val delFlag: String? = null
    val remarks: String? = null// 日志备注信息 -- 取消原因信息
    val version: Double = 0.toDouble()
    val orderId: Int = 0
    val orderState: String? = null
    val orderStateStr: String? = null
    val opContent: String? = null// 处理结果
    val opType: Int = 0// 处理类型 1司机升级 2车队商审核 3终端客户审核 4总部审核 5其他合作方审核 7服务商确认是否达到升级条件
    /**
     * Stored as a String with default "0", which is neither of the two listed codes.
     */
    val agree: String = "0"// 是否同意 1同意 2拒绝
}
