/*
 * Submits one feedback operation by passing the id, record text and resolved value to the
 * repository through request. The outcome is posted to operateFeedbackData for observers.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.BacklogSolveRepository
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class BacklogSolveViewModel : BaseViewModel() {

    private val api: BacklogSolveRepository by lazy{
        BacklogSolveRepository()
    }


    var operateFeedbackData = MutableLiveData<ResultState<Any>>()

    fun operateFeedback(mFeedbackId: Int,
                        mRecordContent: String?,
                        mResolved: String?
    ) {
        // Both strings may be null and are forwarded unchanged.
        request({ api.operateFeedback(mFeedbackId,mRecordContent,mResolved) }, operateFeedbackData)
    }


}
