package com.solvirio.fleet.data.bean

/**
 * body is HTML.
 */
data class GetMessageDetailBean(
    val title: String?,
    val releaseTime: String?,
    val body: String?
)
