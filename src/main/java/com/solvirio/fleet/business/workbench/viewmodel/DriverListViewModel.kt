/*
 * Fetches one page of drivers that match a keyword and reports the outcome through driverListData.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.DriverListRepository
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.DriverListBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class DriverListViewModel : BaseViewModel() {

    private val api: DriverListRepository by lazy{
        DriverListRepository()
    }

    /**
     * Each page request posts into this same field rather than a new one.
     */
    var driverListData = MutableLiveData<ResultState<BaseListBean<List<DriverListBean>>>>()

    /**
     * pageNum and pageSize are forwarded unchanged; nothing here checks their range.
     */
    fun driverList(keyword: String, pageNum: Int, pageSize: Int) {
        request({ api.driverList(keyword, pageNum, pageSize) }, driverListData)
    }

}
