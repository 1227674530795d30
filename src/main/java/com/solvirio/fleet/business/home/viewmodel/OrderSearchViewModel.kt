/*
 * Requests one page of orders matching a keyword through a repository and publishes the paged list
 * as a ResultState in a LiveData.
 */
package com.solvirio.fleet.business.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.home.repository.OrderSearchRepository
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class OrderSearchViewModel : BaseViewModel() {
    private val api by lazy { OrderSearchRepository() }

    var orderListData = MutableLiveData<ResultState<BaseListBean<List<OrderListBean>>>>()
    /**
     * Every page and keyword shares orderListData, so each call's result replaces the previous
     * value there.
     */
    fun orderList(pageNum: Int, pageSize: Int, keyword: String) {
        request({ api.orderList(pageNum, pageSize, keyword) }, orderListData)
    }

}
