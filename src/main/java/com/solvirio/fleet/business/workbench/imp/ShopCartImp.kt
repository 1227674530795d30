/*
 * Callbacks for adding or removing a ProjectItem at a list position, tagged with a page string.
 */
package com.solvirio.fleet.business.workbench.imp

import com.solvirio.fleet.data.bean.ProjectItem

interface ShopCartImp {
    fun add(position: Int, entity: ProjectItem, page: String)

    fun remove(position: Int, entity: ProjectItem, page: String)

}
