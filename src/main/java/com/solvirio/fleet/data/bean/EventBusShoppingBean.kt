package com.solvirio.fleet.data.bean

/**
 * Posted by the shopping cart popup. key is "clearAll" (entity null), "add" or "reduce".
 */
data class EventBusShoppingBean(
    val key: String,
    val entity: ProjectItem?
)
