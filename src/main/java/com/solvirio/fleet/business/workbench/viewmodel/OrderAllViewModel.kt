/*
 * Lets the UI fetch a paged list of orders: orderList passes its filter map unchanged to
 * OrderAllRepository inside request, and the ResultState lands in orderListData for observers.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.OrderAllRepository
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class OrderAllViewModel  : BaseViewModel() {
    private val api by lazy { OrderAllRepository() }


     var orderListData: MutableLiveData<ResultState<BaseListBean<MutableList<OrderListBean>>>> =
         MutableLiveData()

    /**
     * Repeated calls reuse orderListData, so each new result takes the place of the previous one
     * for observers.
     */
    fun orderList(map:HashMap<String, Any>) {
        request({ api.orderList(map) },orderListData)
    }


}
