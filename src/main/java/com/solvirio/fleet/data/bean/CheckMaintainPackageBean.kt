package com.solvirio.fleet.data.bean

/**
 * A non-empty result is the message shown when the mileage since the last maintenance is not
 * enough for the package.
 */
data class CheckMaintainPackageBean(
    val result: String?
)
