/*
 * Bridges the feedback screens to FeedbackRepository: each method wraps one repository call in a
 * lambda and passes it to request along with the LiveData field of matching type, whose
 * ResultState observers then read.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.FeedbackRepository
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.FeedBackListBean
import com.solvirio.fleet.data.bean.FeedbackTypeBean
import com.solvirio.fleet.data.bean.GetFeedbackDetailBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class FeedbackViewModel  : BaseViewModel() {
    /**
     * Built lazily on the first request, not when the view model is constructed.
     */
    private val api by lazy { FeedbackRepository() }


     /**
      * Observers attach to these LiveData instances, so reassigning a var field after observing
      * leaves them on the old one.
      */
     var feedbackTypeListData: MutableLiveData<ResultState<MutableList<FeedbackTypeBean>>> =
         MutableLiveData()
     var addFeedbackData: MutableLiveData<ResultState<Any>> =
         MutableLiveData()
     var feedbackListData: MutableLiveData<ResultState<BaseListBean<MutableList<FeedBackListBean>>>> =
         MutableLiveData()
     var getFeedbackDetailData: MutableLiveData<ResultState<GetFeedbackDetailBean>> =
         MutableLiveData()
     var operateFeedbackData: MutableLiveData<ResultState<Any>> =
         MutableLiveData()




    fun feedbackTypeList() {
        request({ api.feedbackTypeList() },feedbackTypeListData)
    }
    fun addFeedback(map:HashMap<String, Any>) {
        request({ api.addFeedback(map) },addFeedbackData)
    }
    /**
     * Every page lands in the same feedbackListData, so any merging of pages is left to the
     * observer.
     */
    fun feedbackList(pageNum:Int, pageSize:Int) {
        request({ api.feedbackList(pageNum,pageSize) },feedbackListData)
    }
    fun getFeedbackDetail(id:Int) {
        request({ api.getFeedbackDetail(id) },getFeedbackDetailData)
    }
    fun operateFeedback(feedbackId:Int,rating:Float,recordContent:String) {
        request({ api.operateFeedback(feedbackId,rating,recordContent) },operateFeedbackData)
    }

}
