/*
 * Holds a driver's avatar address, name and phone, each of which may be null.
 */
package com.solvirio.fleet.data.bean

data class DriverListBean(
    val headImgUrl: String?,
    val name: String?,
    val phone: String?
)
