/*
 * Holds one repair project of an order; name, hourNum, price and projectTotalPrice read back "--"
 * when the stored value is null or empty.
 */
package com.solvirio.fleet.data.bean

class OrderProject {
    // 旧件现场图
    val servePics: String? = null
    // 图纸图
    val diagramPic: String? = null
    val name: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field

    val hourNum: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field

    val hourNumStr: String? = null
    val price: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val projectTotalPrice: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val num: Int = 0
    val type: String? = null
    /**
     * This is the only var here, so it alone can be changed after the object is built.
     */
    var isCancel: String? = null
    val itemType: String? = null
    val isNewAdd: String? = null
    val projectId: Int = 0
    val projectPrice: String? = null

}
