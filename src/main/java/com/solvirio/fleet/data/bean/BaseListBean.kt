package com.solvirio.fleet.data.bean

/**
 * The data envelope of every paged list. Only the list is read; a page shorter than the page size
 * is taken as the last one. Declared out so a BaseListBean<MutableList<X>> also serves as a
 * BaseListBean<List<X>>.
 */
data class BaseListBean<out T>(
    val data: T
)
