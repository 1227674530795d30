/*
 * Serves a fleet's pending work orders to the UI. Each public method hands request a lambda that
 * calls OrderAuditRepository, together with the MutableLiveData that holds the call's ResultState,
 * so screens read results by observing those fields rather than from return values.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.OrderAuditRepository
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

/**
Description：车队待审核工单
 */
class OrderAuditViewModel: BaseViewModel()  {
    /**
     * Built lazily, so the repository is created only when orderList or examineOrderState first
     * runs.
     */
    private val api by lazy { OrderAuditRepository() }
    //车队待审核工单
    var orderListData= MutableLiveData<ResultState<BaseListBean<List<OrderListBean>>>>()
    fun orderList(pages:Int, limit:Int, status:String){
        request({api.orderList(pages,limit,status)},orderListData)
    }

    //车队审核工单
    var examineOrderStateData= MutableLiveData<ResultState<Any>>()
    /**
     * The result goes into examineOrderStateData, kept apart from orderListData, so a review
     * result never replaces the loaded list state.
     */
    fun examineOrderState(orderNum:String,orderStates:String,reason:String){
        request({api.examineOrderState(orderNum,orderStates,reason)}, examineOrderStateData)
    }

}
