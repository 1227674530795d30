/*
 * Keeps shopping-cart state: a count per ProjectItem, a count per parent id (the item's pid as a
 * string), and a running total built from each item's estimatedTime. Adding raises all three and
 * subtracting lowers them again, dropping items whose count reaches zero.
 */
package com.solvirio.fleet.data.bean

class ShopCart {
    var shoppingTotalPrice // 总价
            : Long = 0
    var shoppingSingle // 某商品数量 map
            : MutableMap<ProjectItem, Int> =
        LinkedHashMap()

    var parentCountMap: MutableMap<String, Int> =
        LinkedHashMap() // key->父ID   value ->父ID对应的个数

    /**
     * 增加商品
     */
    fun addShoppingSingle(dish: ProjectItem): Boolean {
        dish.estimatedTime=dish.estimatedTime
        // A missing item starts from 0, so the first add stores 1 in both the map and dish.number.
        val cnt = if (shoppingSingle.containsKey(dish)) shoppingSingle[dish]!! else 0
        dish.number=(cnt + 1)
        shoppingSingle[dish] = cnt + 1
        val parentCnt = (if (parentCountMap.containsKey(dish.pid.toString())) parentCountMap[dish.pid.toString()]!! else 0) + 1
        parentCountMap[dish.pid.toString()] = parentCnt
        // The cast fails at runtime unless estimatedTime holds an Int.
        shoppingTotalPrice = shoppingTotalPrice + dish.estimatedTime as Int
        return true
    }

    /**
     * 减少商品
     */
    fun subShoppingSingle(dish: ProjectItem): Boolean {
        val cnt = if (shoppingSingle.containsKey(dish)) shoppingSingle[dish]!! else 0
        // An item not in the cart returns false and changes no count or total.
        if (cnt <= 0) {
            return false
        }
        dish.estimatedTime=dish.estimatedTime
        dish.number=(cnt - 1)
        shoppingSingle[dish] = cnt - 1
        // Removing at zero keeps shoppingAccount counting only items still in the cart; an item
        // with count 1 is removed after one subtraction.
        if (cnt - 1 == 0) {
            shoppingSingle.remove(dish)
        }
        if(parentCountMap.containsKey(dish.pid.toString())){
            var parentCnt= parentCountMap[dish.pid.toString()]!! - 1
            parentCountMap[dish.pid.toString()] = parentCnt
        }

        shoppingTotalPrice = shoppingTotalPrice - dish.estimatedTime as Int
        return true
    }

    /**
     * 获取购物车内商品数量
     */
    val shoppingAccount: Int
        get() = shoppingSingle.size

    /**
     * 初始化购物车数量
     */
    fun addShopSingle(dish:ProjectItem,number: Int){
        // Sets the count directly, leaving the total, parent counts and dish.number unchanged.
        shoppingSingle[dish] = number
    }

    /**
     * 清空购物车
     */
    fun clear() {
        shoppingTotalPrice = 0
        shoppingSingle.clear()
    }
}
