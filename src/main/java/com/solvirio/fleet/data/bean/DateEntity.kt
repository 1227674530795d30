package com.solvirio.fleet.data.bean

/**
 * One bookable day: weekName and dateName are the labels, dateAllName is the "yyyy-MM-dd" date
 * sent to the server.
 */
data class DateEntity(
    val weekName: String,
    val dateName: String,
    val dateAllName: String
)
