// Stand-in for com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager (Tencent map utilities):
// keeps the items and, whenever they change, groups those lying close together on screen at the current
// zoom and hands the groups to its renderer.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering

import android.content.Context
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer
import kotlin.math.hypot

class ClusterManager<T : ClusterItem>(context: Context, private val map: TencentMap?) {
    private val items = ArrayList<T>()
    private val distance = 50 * context.resources.displayMetrics.density
    var renderer: DefaultClusterRenderer<T>? = null

    fun addItems(items: Collection<T>) {
        synchronized(this.items) { this.items.addAll(items) }
        cluster()
    }

    fun clearItems() {
        synchronized(items) { items.clear() }
        cluster()
    }

    fun cluster() {
        val map = map ?: return
        val left = synchronized(items) { items.map { it to map.project(it.getPosition()) } }.toMutableList()
        val groups = ArrayList<List<T>>()
        while (left.isNotEmpty()) {
            val centre = left[0].second
            val near = left.filter { hypot(it.second.x - centre.x, it.second.y - centre.y) <= distance }
            left.removeAll(near)
            groups.add(near.map { it.first })
        }
        renderer?.render(groups)
    }
}
