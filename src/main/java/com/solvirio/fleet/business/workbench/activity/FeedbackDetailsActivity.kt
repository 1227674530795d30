/*
 * Shows the details of one feedback item. It reads the feedback type and data from the intent
 * extras, shows action buttons that depend on the status, lists the item's records and asks the
 * view model for its detail. The buttons open the solve or handover screens with request codes 16,
 * 17 or 18, or they open an evaluation popup. The results come back through onActivityResult and
 * the view-model observers, which swap buttons, fetch the detail again and mark RESULT_OK for the
 * caller. initData needs the fields that initView fills, so initView must run first.
 */
package com.solvirio.fleet.business.workbench.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.FeedbackDetailsAdapter
import com.solvirio.fleet.business.workbench.popup.BottomEvaluatePopup
import com.solvirio.fleet.business.workbench.viewmodel.FeedbackViewModel
import com.solvirio.fleet.data.bean.FeedBackListBean
import com.solvirio.fleet.data.bean.Record
import com.solvirio.fleet.databinding.ActivityFeedbackDetailsBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 反馈详情
 * */
class FeedbackDetailsActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackDetailsBinding>() {

    /**
     * Compared with "1" in setIssueData: status-2 buttons appear only for that type. It stays null
     * when the intent has no extras.
     */
    private var mFeedbackType: String? = null

    /**
     * Supplies the id for every launch and request. When null, setIssueData never runs, so no list
     * is built and no detail is requested.
     */
    var mFeedbackData: FeedBackListBean? = null

    /**
     * Built from the comma-separated backImg, so "a.jpg,b.jpg" gives two entries. It stays null
     * when backImg is empty.
     */
    private var mBackImgList: MutableList<String>? = null

    /**
     * Created in setIssueData. The detail observer reaches it through a safe call, so it does
     * nothing if the adapter was never built.
     */
    var mAdapter: FeedbackDetailsAdapter? = null

    /**
     * Empty until the first detail response replaces it with that response's records.
     */
    var mRecordList: MutableList<Record> = ArrayList()

    /**
     * A new popup is made on each evaluate tap. The operateFeedbackData observer dismisses it
     * after a successful evaluation.
     */
    var mEvaluatePopup: BottomEvaluatePopup? = null

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = this.intent.extras
        if (bundle != null) {
            mFeedbackType = bundle["feedbackType", mFeedbackType]
            mFeedbackData = bundle["feedbackData", mFeedbackData]
        }

        //设置标题栏
        mViewBind.titleBar.titleBarBase.setTitle("反馈详情")
        // Only the left click is handled. It closes the screen without setting a result.
        mViewBind.titleBar.titleBarBase.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }

    override fun initData() {
        super.initData()
        //设置item目数据
        mFeedbackData?.let {
            setIssueData(it)
        }
        //点击事件
        mViewBind.apply {
            //待处理按钮
            tvDealWithBtn.setOnClickListener {
                this@FeedbackDetailsActivity.let {
                    // Request code 16 is shared with the handover button. onActivityResult closes
                    // this screen for either one.
                    val intent = Intent(it, BacklogSolveActivity::class.java)
                    intent.putExtra("feedbackId", mFeedbackData!!.id)
                    it.startActivityForResult(intent, 16)
                }
            }
            //待处理转交
            tvHandoverBtn.setOnClickListener {
                this@FeedbackDetailsActivity.let {
                    val intent = Intent(it, BacklogHandoverActivity::class.java)
                    intent.putExtra("feedbackId", mFeedbackData!!.id)
                    it.startActivityForResult(intent, 16)
                }
            }
            //解决
            tvSolvedBtn.setOnClickListener {
                this@FeedbackDetailsActivity.let {
                    // "Y" with code 17 means resolved. On success the evaluate button replaces the
                    // solve group.
                    val intent = Intent(it, BacklogSolveActivity::class.java)
                    intent.putExtra("feedbackId", mFeedbackData!!.id)
                    intent.putExtra("resolved", "Y")
                    it.startActivityForResult(intent, 17)
                }
            }
            //未解决
            tvUnsolvedBtn.setOnClickListener {
                this@FeedbackDetailsActivity.let {
                    // "N" with code 18 means unresolved. On success the solve group is hidden and
                    // no evaluate button is shown.
                    val intent = Intent(it, BacklogSolveActivity::class.java)
                    intent.putExtra("feedbackId", mFeedbackData!!.id)
                    intent.putExtra("resolved", "N")
                    it.startActivityForResult(intent, 18)
                }
            }
            //评价
            tvEvaluateBtn.setOnClickListener {
                this@FeedbackDetailsActivity.let {
                    mEvaluatePopup = BottomEvaluatePopup(it)
                    XPopup.Builder(it)
                        .isRequestFocus(false)
                        .hasShadowBg(true)
                        .isViewMode(true)
                        .asCustom(mEvaluatePopup)
                        .show()
                    // The listener is attached after show() and is read when the popup's button is
                    // pressed.
                    mEvaluatePopup!!.setEvaluateOnClickListener(object :
                        BottomEvaluatePopup.OnClickListener {
                        override fun onClick(content: String?, rating: Float) {
                            // Empty content shows a toast and returns before any loading dialog or
                            // request.
                            if (content!!.isEmpty()) {
                                ToasterUtil.showToast(it, "请输入内容")
                                return
                            }
                            showLoadingDialog()
                            // The reply arrives in the operateFeedbackData observer, which closes
                            // the loading dialog.
                            mViewModel.operateFeedback(mFeedbackData!!.id, rating, content)
                        }
                    })

                }
            }

        }
    }

    private fun setIssueData(data: FeedBackListBean) {
        mViewBind.apply {
            // Status 2 shows the pending buttons only for type "1". Status 3 shows the
            // solved/unsolved pair, 4 the evaluate button, 5 the evaluated label and 6 the closed
            // label. Any other status makes nothing visible here.
            when (data.status) {
                2 -> {
                    if (TextUtils.equals(mFeedbackType, "1")) {
                        llDealWithBtn.visible()
                    }
                }
                3 -> {
                    llSolveBtn.visible()
                }
                4 -> {
                    tvEvaluateBtn.visible()
                }
                5 -> {
                    tvEvaluatedBtn.visible()
                }
                6 -> {
                    tvCloseBtn.visible()
                }
            }

            //判断，分割数据字符串。赋值
            if (!TextUtils.isEmpty(data.backImg)) {
                val tmpList = data.backImg?.split(",")
                mBackImgList = tmpList!!.toMutableList()
            }
            //设置列表
            mViewBind.recycler.layoutManager = LPLinearLayoutManager(this@FeedbackDetailsActivity)
            // The adapter starts with the record list, which is still empty, and the image list,
            // which may be null. Records arrive later from the detail request.
            mAdapter = FeedbackDetailsAdapter(mRecordList, mBackImgList)
            mViewBind.recycler.adapter = mAdapter
        }
        // The getFeedbackDetailData observer dismisses this dialog whether the request succeeds or
        // fails.
        showLoadingDialog()
        mViewModel.getFeedbackDetail(mFeedbackData!!.id)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getFeedbackDetailData.observe(this) {
            dismissProgressDialog()
            parseState(it, { bean ->
                mRecordList = bean.recordList.toMutableList()
                // An empty record list in the response leaves the adapter showing its earlier
                // rows.
                if (mRecordList.isNotEmpty()) {
                    mAdapter?.setList(mRecordList)
                    mAdapter!!.refreshData(mRecordList)
                }

            }, { it ->
                ToasterUtil.showToast(it.errorMsg)
            })
        }
        mViewModel.operateFeedbackData.observe(this) {
            dismissProgressDialog()
            // On success the popup closes and the confirmation dialog opens. The buttons change
            // only after that dialog is confirmed.
            parseState(it, { bean ->
                mEvaluatePopup!!.dismiss()
                showDialog()
            }, { it ->
                ToasterUtil.showToast(it.errorMsg)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancel, leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                16 -> {
                    // This screen's own intent is returned as the data, and the screen closes at
                    // once.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                17 -> {
                    //前两个按钮、待评价
                    mViewBind.llSolveBtn.gone()
                    mViewBind.tvEvaluateBtn.visible()
                    // The result is marked OK but the screen stays open, and the detail is fetched
                    // again to show the new record. This fetch shows no loading dialog.
                    setResult(Activity.RESULT_OK, intent)
                    mViewModel.getFeedbackDetail(mFeedbackData!!.id)
                }
                18 -> {
                    //前两个按钮、未解决
                    mViewBind.llSolveBtn.gone()
                    setResult(Activity.RESULT_OK, intent)
                    mViewModel.getFeedbackDetail(mFeedbackData!!.id)
                }
            }

        }
    }

    /**
     * Back presses and outside touches cannot close this dialog. Only the confirm action changes
     * state, because the cancel action is null.
     */
    fun showDialog() {
        val context: Context = this@FeedbackDetailsActivity
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", "评价成功", "取消", "确定",
                {
                    this@FeedbackDetailsActivity.let {
                        // Marks the result for the caller and swaps the evaluate button for the
                        // evaluated label. It then fetches the detail again so the evaluation
                        // record appears.
                        it.setResult(Activity.RESULT_OK, it.intent)
                        it.mViewBind.tvEvaluateBtn.gone()
                        it.mViewBind.tvEvaluatedBtn.visible()
                        it.mViewModel.getFeedbackDetail(it.mFeedbackData!!.id)
                    }
                }, null, true, R.layout.view_alert_dialog
            ).show()
    }
}
