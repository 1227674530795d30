package com.solvirio.fleet.data.bean

/**
 * Driver and vehicle shown when a car marker is tapped on the map.
 */
data class GetMapDetailBean(
    val headImgUrl: String?,
    val plateNum: String?,
    val name: String?,
    val phone: String?
)
