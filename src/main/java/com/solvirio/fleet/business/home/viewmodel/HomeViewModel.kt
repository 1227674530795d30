/*
 * Exposes the order list and the pickup check to the UI. Each public method hands a repository
 * call and one LiveData to request, and screens observe that LiveData for the ResultState. The
 * repository is built lazily on the first call, and this class writes the two LiveData fields only
 * through request.
 */
package com.solvirio.fleet.business.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.home.repository.HomeRepository
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

/**
 * description ：集荷任务
 */
class HomeViewModel : BaseViewModel() {

    //请求仓库类
    private val api: HomeRepository by lazy { HomeRepository() }

    //订单列表
    var orderListData: MutableLiveData<ResultState<BaseListBean<List<OrderListBean>>>> = MutableLiveData()

    //确认取件
    var examineOrderStateData: MutableLiveData<ResultState<Any>> = MutableLiveData()

    /**
     * 订单列表
     */
    fun orderList(pageNum: Int, pageSize: Int, orderStates: String) {
        // pageNum, pageSize and the orderStates filter string go to the repository unchanged, and
        // every page lands in the same orderListData, so observers see only the latest page.
        request({ api.orderList(pageNum, pageSize, orderStates) },
            orderListData)
    }

    /**
     * 检查订单编号是否正确
     * @param orderNum 单号
     */
    fun examineOrderState(orderNum: String) {
        // Every check shares examineOrderStateData, so back-to-back checks leave only the most
        // recent outcome there.
        request({ api.examineOrderState(orderNum) }, examineOrderStateData)
    }

}
