package com.solvirio.fleet.data.bean

/**
 * jsonUrl is the address of the update description checked at start.
 */
data class VersionInfoBean(
    val jsonUrl: String?
)
