package com.solvirio.fleet.data.bean

/**
 * One service category with its selectable items. The defaults give Gson a no-argument
 * constructor, so a category sent without itemList still has an empty list.
 */
class ProjectListBean(
    val id: Int = 0,
    val name: String? = null,
    val itemList: MutableList<ProjectItem> = mutableListOf(),
    val sort: Int = 0
) {
    /**
     * Badge count of the left menu, kept on the client only; also read through getTypeCount().
     */
    @get:JvmName("typeCountValue")
    var typeCount: Int = 0

    /**
     * The property getter is renamed, so this function does not clash with it on the JVM.
     */
    fun getTypeCount(): Int = typeCount
}
