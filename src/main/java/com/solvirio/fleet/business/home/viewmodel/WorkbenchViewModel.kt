/*
 * Loads index statistics through a repository when asked and exposes the result as a ResultState
 * in an observed LiveData.
 */
package com.solvirio.fleet.business.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.home.repository.WorkbenchRepository
import com.solvirio.fleet.data.bean.IndexStatisticBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class WorkbenchViewModel : BaseViewModel() {
    private val api by lazy { WorkbenchRepository() }

    /**
     * This is a var, so replacing the instance would leave existing observers without later
     * results.
     */
    var indexStatisticData = MutableLiveData<ResultState<IndexStatisticBean>>()
    fun indexStatistic() {
        request({ api.indexStatistic() }, indexStatisticData)
    }

}
