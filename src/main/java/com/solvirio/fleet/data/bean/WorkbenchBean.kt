package com.solvirio.fleet.data.bean

import androidx.annotation.DrawableRes

/**
 * One tile of the driver workbench grid.
 */
data class WorkbenchBean(
    val workTitle: String,
    val workContent: String,
    @DrawableRes val workImage: Int
)
