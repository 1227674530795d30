package com.solvirio.fleet.data.bean

/**
 * One vehicle of the fleet with its driver. carType 1 is a tractor head, 2 a trailer body;
 * driverId is 0 for a car without a driver.
 */
data class CarListBean(
    val id: Int,
    val driverId: Int,
    val plateNum: String?,
    val driverName: String?,
    val phone: String?,
    val carType: Int
)
