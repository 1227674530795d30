package com.solvirio.fleet.data.bean

/**
 * Stores near the given point for a service type, nearest first.
 */
data class ListNearbyTersBean(
    val terList: List<Ter>
)
