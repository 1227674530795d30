/*
 * Backs a work-order detail screen. orderDetail loads one order, and examineOrderState submits a
 * review of it. Each routes an OrderDetailRepository call through request into its own ResultState
 * LiveData, and the review's payload is typed as nullable Any.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.OrderDetailRepository
import com.solvirio.fleet.data.bean.OrderDetailBean
import com.solvirio.fleet.data.bean.OrderProject
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class OrderDetailsViewModel : BaseViewModel()  {
    private val api by lazy { OrderDetailRepository() }
    //车队待审核工单详情
    var orderDetailData = MutableLiveData<ResultState<OrderDetailBean>>()
    //车队审核工单
    var examineOrderStateData = MutableLiveData<ResultState<Any?>>()

    //车队待审核工单详情
    fun orderDetail(orderId:String?){
        // orEmpty turns a null orderId into an empty string, so the repository call always
        // receives a non-null id.
        request({api.orderDetail(orderId.orEmpty())},orderDetailData)
    }

    //车队审核工单
    fun examineOrderState(itemData: OrderProject?, orderStates:String?, reason:String, data: OrderDetailBean?){
        // The nullable item, state and detail arguments are passed on exactly as received, with no
        // null check at this level.
        request({api.examineOrderState(itemData,orderStates,reason,data)}, examineOrderStateData)
    }

}
