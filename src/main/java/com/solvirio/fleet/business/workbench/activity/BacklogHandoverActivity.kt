/*
 * Lets a user hand a work order over to another user, picked from a searchable, paged list, with a
 * written reason. Search, pull-to-refresh and load-more all call feedbackGetUsers with the current
 * search text, the page and a page size of 20. listState tells the shared observer whether the
 * result replaces the list or is appended to it. The submit button checks the order id, the chosen
 * user and the reason before it calls operateFeedback. On success a confirm dialog opens, and its
 * confirm button returns RESULT_OK to the caller.
 */
package com.solvirio.fleet.business.workbench.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.BacklogHandoverAdapter
import com.solvirio.fleet.business.workbench.viewmodel.BacklogHandoverViewModel
import com.solvirio.fleet.databinding.ActivityBacklogHandoverBinding
import com.solvirio.lib_common.extra.getColorCompatible
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.extra.view.isTrimEmpty
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 待办工单移交
 */
class BacklogHandoverActivity : BaseActivity<BacklogHandoverViewModel, ActivityBacklogHandoverBinding>() {

    /**
     * Reads 0 when the intent has no feedbackId, and check() then refuses to submit.
     */
    private var mFeedbackId = 0
    /**
     * 0 means nobody is chosen; check() blocks submission until an item click sets it.
     */
    private var mHandoverId = 0  // 移交人员id
    private var mHandoverName: String? = null  // 移交人员姓名
    /**
     * Next page to request. It advances only after a non-empty replacing load or a full appended
     * page, so a failed request repeats the same page.
     */
    private var mPage = 1
    /**
     * 1 replaces the list (first load, search, pull-to-refresh), 2 appends a further page.
     */
    private var listState = 1
    /**
     * Trimmed text from the last search action; refresh and load-more reuse it, so paging stays
     * within the same search.
     */
    private var mSearchContent = ""

    private val mAdapter by lazy { BacklogHandoverAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        mFeedbackId = intent.getIntExtra("feedbackId", 0)
        val titleBar = mViewBind.titleBar.titleBarBase
        titleBar.title = "工单移交"
        titleBar.rightTitle = "提交"
        titleBar.setRightTitleColor(this.getColorCompatible(R.color.white))
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // A failed check only shows a toast; the loading dialog and the request start only
                // after every check passes.
                if (check()) {
                    showLoadingDialog()
                    val params = HashMap<String, Any>()
                    params["feedbackId"] = mFeedbackId
                    params["operateCode"] = "2" //移交
                    params["recordContent"] = mViewBind.etHandoverContent.textStringTrim()
                    params["transferToId"] = mHandoverId
                    params["transferTo"] = mHandoverName!!
                    mViewModel.operateFeedback(params)
                }
            }

        })
        mViewBind.etSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                mSearchContent = mViewBind.etSearchKey.textStringTrim()
                mPage = 1
                listState = 1
                showLoadingDialog()
                mViewModel.feedbackGetUsers(mSearchContent, mPage, 20)
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {
        super.initData()
        mViewBind.recycler.apply {
            layoutManager = LPLinearLayoutManager(this@BacklogHandoverActivity)
            adapter = mAdapter
        }
        // Tapping the chosen colleague again clears the choice.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setCheckItem(position)
            // Reads the choice back from the adapter after the toggle. An index outside the list,
            // such as -1, gives null, so the id falls back to 0 and the name to null.
            val user = mAdapter.data.getOrNull(mAdapter.selectIndex)
            mHandoverId = user?.id ?: 0
            mHandoverName = user?.nickname
        }
        // The first load uses an empty search text and page 1.
        showLoadingDialog()
        mViewModel.feedbackGetUsers(mSearchContent, mPage, 20)
        mViewBind.refreshLayout.apply {
            setOnRefreshListener {
                mPage = 1
                listState = 1
                mViewModel.feedbackGetUsers(mSearchContent, mPage, 20)
            }
            setOnLoadMoreListener {
                // Leaves mPage unchanged, because the observer already advanced it after the last
                // successful page.
                listState = 2
                mViewModel.feedbackGetUsers(mSearchContent, mPage, 20)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.feedbackGetUsersData.observe(this) {
            dismissProgressDialog()
            parseState(it, {
                when (listState) {
                    1 -> {
                        // A replaced list drops the previous choice, whose row may be gone.
                        if (mAdapter.selectIndex != -1) mAdapter.setCheckItem(mAdapter.selectIndex)
                        // Clearing the id makes check() ask for a new choice after every search or
                        // refresh.
                        mHandoverId = 0
                        mHandoverName = null
                        mAdapter.setList(it.data)
                        if (it.data.isEmpty()) {
                            mAdapter.setEmptyView(mViewBind.recycler.getEmptyView())
                            mViewBind.refreshLayout.finishLoadMore(false)
                        } else {
                            mAdapter.removeEmptyView()
                            mViewBind.refreshLayout.finishLoadMore(true)
                            // Example: a first load that returns 20 users moves mPage from 1 to 2,
                            // so the next load-more asks for page 2.
                            mPage++
                        }
                        mViewBind.refreshLayout.finishRefresh()
                    }
                    2 -> {
                        mAdapter.addData(it.data)
                        // Fewer than 20 means this was the last page.
                        if (it.data.size < 20) {
                            mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            // Example: page 2 with 20 rows moves mPage to 3. Had it returned 7
                            // rows, paging would stop and mPage would stay at 2.
                            mPage++
                            mViewBind.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }, {
                // Either kind of request can end here, so both indicators are stopped; mPage is
                // left as it was, and a retry asks for the same page.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore(false)
                ToasterUtil.showToast(it.errorMsg)
            })
        }
        // On success the activity only shows the dialog; it stays open until the dialog's confirm
        // button is tapped.
        mViewModel.operateFeedbackData.observe(this) {
            dismissProgressDialog()
            parseState(it, { showDialog() }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }
    }

    private fun check(): Boolean {
        // The checks run in this order and stop at the first failure, so only one message is shown
        // at a time.
        if (mFeedbackId == 0) {
            ToasterUtil.showToast("工单异常")
            return false
        }
        if (mHandoverId == 0) {
            ToasterUtil.showToast("请选择移交人员")
            return false
        }
        if (mViewBind.etHandoverContent.isTrimEmpty()) {
            ToasterUtil.showToast("请填写工单移交理由！")
            return false
        }
        return true
    }




    fun showDialog() {
        // Back and outside taps cannot close the dialog, so the user has to press a button. Only
        // confirm sets the result and finishes; cancel has no listener.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示",
                "操作成功",
                "取消",
                "确定",
                {
                    // Returns the launching intent itself as the result data, together with
                    // RESULT_OK.
                    setResult(RESULT_OK, intent)
                    finish()
                },
                null,
                true,
                R.layout.view_alert_dialog
            )
            .show()
    }
}
