package com.solvirio.fleet.data.bean

/**
 * Workbench counters; unExamineCount and unConfirmCount drive the audit and confirm badges.
 */
data class IndexStatisticBean(
    val orderTotalCount: Int,
    val orderServeCount: Int,
    val orderServedCount: Int,
    val orderFinishCount: Int,
    val unExamineCount: Int,
    val unConfirmCount: Int
)
