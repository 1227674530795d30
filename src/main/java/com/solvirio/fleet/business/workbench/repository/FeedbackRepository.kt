/*
 * Covers the feedback flow against the API service: loading feedback types, adding an entry from a
 * caller-built map, paging the list, reading one entry's detail and rating an entry. Each method
 * makes one suspend call and returns its ApiResponse unchanged. A new JSON body is built on each
 * call, so the methods share no state.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.FeedBackListBean
import com.solvirio.fleet.data.bean.FeedbackTypeBean
import com.solvirio.fleet.data.bean.GetFeedbackDetailBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

import org.json.JSONObject

/**
 * 意见反馈
 */
class FeedbackRepository {
    /**
     * 意见反馈类型
     */
    suspend fun feedbackTypeList(): ApiResponse<MutableList<FeedbackTypeBean>> {
        return getApiService().feedbackTypeList()
    }

    /**
     * 添加
     */
    suspend fun addFeedback(map: HashMap<String, Any>): ApiResponse<Any> {
        return getApiService().addFeedback(getRequestBodyConvert(map))
    }

    /**
     * 意见反馈列表
     */
    suspend fun feedbackList(pageNum: Int,pageSize: Int): ApiResponse<BaseListBean<MutableList<FeedBackListBean>>> {
        val json = JSONObject().apply {
            put("pageNum",pageNum)
            put("pageSize",pageSize)
        }
        return getApiService().feedbackList(getRequestBodyForJson(json))
    }

    /**
     * 意见反馈详情
     */
    suspend fun getFeedbackDetail(id: Int): ApiResponse<GetFeedbackDetailBean> {
        // The id is put as an Int, so it goes out as a JSON number, unlike the String id that
        // CarListRepository sends.
        val json = JSONObject().apply {
            put("id",id)
        }
        return getApiService().getFeedbackDetail(getRequestBodyForJson(json))
    }

    /**
     * BacklogSolveRepository sends code "3" or "4", but this method always sends "5" together with
     * a rating. For example, rating 4.5f is widened to a double and written as the number 4.5,
     * while the code stays the string "5".
     */
    suspend fun operateFeedback(feedbackId: Int,rating: Float,recordContent: String): ApiResponse<Any> {
        val json = JSONObject().apply {
            put("feedbackId",feedbackId)
            put("operateCode","5")
            put("rating",rating)
            put("recordContent",recordContent)
        }
        return getApiService().operateFeedback(getRequestBodyForJson(json))
    }

}
