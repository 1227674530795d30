/*
 * Loads projects for a repair type through a lazily built repository, exposing the outcome as a
 * ResultState in projectListData.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.SelectProjectRepository
import com.solvirio.fleet.data.bean.ProjectListBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class SelectProjectViewModel : BaseViewModel() {


    private val api by lazy { SelectProjectRepository() }


    var projectListData = MutableLiveData<ResultState<MutableList<ProjectListBean>>>()


    /**
     * Every call targets the same projectListData, so one observer covers all repair types.
     */
    fun projectList(repairType:String) {
        request({ api.projectList(repairType) }, projectListData)
    }



}
