/*
 * Fetches paged message lists and single-message details. Both methods build a JSON body inside
 * run, convert it with getRequestBodyForJson, and return the service's ApiResponse. The detail
 * call takes the list item itself and sends only its muId.
 */
package com.solvirio.fleet.business.home.repository

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.GetMessageDetailBean
import com.solvirio.fleet.data.bean.MessageListBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

class MessageRepository {

    /**
     * type 0 requests every message category; 1 and 2 request one category.
     */
    suspend fun messageList(pageNum: Int, pageSize: Int, type: Int = 0): ApiResponse<BaseListBean<List<MessageListBean>>> {
        // Each call sends all three fields, so when type is omitted the request still carries type
        // 0 explicitly.
        return getApiService().messageList(JSONObject().run {
            put("pageNum",pageNum)
            put("pageSize",pageSize)
            put("type",type)
            getRequestBodyForJson(this)
        })
    }

    suspend fun getMessageDetail(data: MessageListBean): ApiResponse<GetMessageDetailBean> {
        return getApiService().getMessageDetail(JSONObject().run {
            // Only muId identifies the message. The other fields of the list item are not sent.
            put("muId",data.muId)
            getRequestBodyForJson(this)
        })
    }
}
