/*
 * Serves the message screens: one method pages through messages and the other loads the detail of
 * one message. Each forwards a repository call and its LiveData to request. Results reach
 * observers only through these two public var fields, so reassigning a field would detach
 * observers already attached to the old instance.
 */
package com.solvirio.fleet.business.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.home.repository.MessageRepository
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.GetMessageDetailBean
import com.solvirio.fleet.data.bean.MessageListBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

/**
 * description ：消息推送
 */
class MessageViewModel : BaseViewModel() {

    //请求仓库类
    private val api: MessageRepository by lazy { MessageRepository() }

    //消息列表
    var messageListData: MutableLiveData<ResultState<BaseListBean<List<MessageListBean>>>> = MutableLiveData()

    //获取消息详情
    var getMessageDetailData: MutableLiveData<ResultState<GetMessageDetailBean>> = MutableLiveData()

    /**
     * 获取消息列表
     */
    fun messageList(pageNum: Int, pageSize: Int, type: Int = 0) {
        // type defaults to 0, so a caller that passes no type always requests type 0. Every page
        // and every type share messageListData.
        request({ api.messageList(pageNum, pageSize, type) }, messageListData)
    }

    /**
     * 获取消息详情
     */
    fun getMessageDetail(data: MessageListBean) {
        // The whole list item is forwarded rather than an id, so the repository chooses which of
        // its fields identify the message.
        request({ api.getMessageDetail(data) }, getMessageDetailData)
    }

}
