package com.solvirio.fleet.data.bean

/**
 * A colleague a feedback can be handed over to.
 */
data class FeedbackGetUsersBean(
    val id: Int,
    val nickname: String?,
    val headImgUrl: String?
)
