/*
 * Runs two repository calls for handing over a feedback item: an operation submitted as a map, and
 * a paged keyword search of users. Each call goes to request together with the LiveData that
 * observers watch for its outcome.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.BacklogHandoverRepository
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.FeedbackGetUsersBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class BacklogHandoverViewModel : BaseViewModel() {

    /**
     * Built on first access; Kotlin's lazy is synchronized by default.
     */
    private val api: BacklogHandoverRepository by lazy{
        BacklogHandoverRepository()
    }


    var operateFeedbackData = MutableLiveData<ResultState<Any>>()

    var feedbackGetUsersData = MutableLiveData<ResultState<BaseListBean<MutableList<FeedbackGetUsersBean>>>>()

    fun operateFeedback(map: HashMap<String, Any>
    ) {
        request({ api.operateFeedback(map) }, operateFeedbackData)
    }

    fun feedbackGetUsers(keyword: String, pageNum: Int, pageSize: Int) {
        request({ api.feedbackGetUsers(keyword, pageNum, pageSize) }, feedbackGetUsersData)
    }
}
