/*
 * Bottom sheet that collects trimmed text and a star rating and hands both to a listener when
 * submit is tapped. The rating is cached whenever the bar reports a change, while the text is read
 * only at tap time. Views are wired in onCreate, and the listener is looked up on each tap, so it
 * may be set before or after showing.
 */
package com.solvirio.fleet.business.workbench.popup

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.solvirio.fleet.R
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.widget.ratingbar.RatingBar
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 *
 * Description:底部弹窗
 *
 */
class BottomEvaluatePopup(context: Context) : BottomPopupView(context),
    RatingBar.OnRatingChangeListener {

    private var mEtContent: EditText? = null
    /**
     * Stays 0 until the bar reports a change, so submitting untouched sends 0.
     */
    private var mRating: Float = 0f
    private var onClickListener: OnClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_evaluate_layout
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val llClose: LinearLayout = findViewById(R.id.ll_close_pop)
        val ratingBar: RatingBar = findViewById(R.id.ratingBar)
        mEtContent = findViewById(R.id.et_input_content)
        val tvSubmit: TextView = findViewById(R.id.tv_submit_evaluate)

        llClose.setOnClickListener {
            dismiss()
        }
        ratingBar.setOnRatingChangeListener(this)
        tvSubmit.setOnClickListener {
            // Submitting does not dismiss the popup; with no listener set the tap does nothing.
            onClickListener?.onClick(mEtContent?.textStringTrim(), mRating)
        }
    }


    override fun onRatingChange(ratingBar: RatingBar?, rating: Float) {
        mRating = rating
    }

    interface OnClickListener {
        fun onClick(content: String?, rating: Float)
    }


    override fun getMaxHeight(): Int {
        // Caps height at 85% of the screen, e.g. 2000 px tall gives 1700.
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }

    fun setEvaluateOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }
}
