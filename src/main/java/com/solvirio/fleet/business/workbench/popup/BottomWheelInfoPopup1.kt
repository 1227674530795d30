/*
 * Shows a tyre's name, brand, spec and number in a bottom popup that the close area dismisses and
 * that is capped at 85% of screen height. When the popup is created, onCreate looks up the views
 * before filling them, so the fill step depends on that order. Unlike the popup that maps position
 * keys to labels, this one shows tyreName exactly as given. The workType value decides whether a
 * previous tyre name row and a previous car number row are hidden or shown with their values.
 */
package com.solvirio.fleet.business.workbench.popup

import android.content.Context
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.solvirio.fleet.R
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.visible
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * lastTyreName and lastCarNumber are displayed only when workType is "2".
 */
class BottomWheelInfoPopup1(
    context: Context,
    private var tyreName: String?,
    private var brand: String?,
    private var spec: String?,
    private var tyreNumber: String?,
    private var workType: String?,
    private var lastTyreName: String?,
    private var lastCarNumber: String?
) :
    BottomPopupView(context) {


    private var mTyreName: TextView? = null
    private var mTyreBrand: TextView? = null
    private var mTyreSpec: TextView? = null
    private var mTyreNum: TextView? = null
    /**
     * Each of the two optional rows is a container, toggled as a whole, paired with the text view
     * inside it that receives the value.
     */
    private var mLastTyreName: LinearLayout? = null
    private var mTvLastTyreName: TextView? = null
    private var mLastCarNumber: LinearLayout? = null
    private var mTvLastCarNumber: TextView? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_wheel_info_layout1
    }

    override fun onCreate() {
        super.onCreate()
        initListener()
        initDataViewBind()
    }


    private fun initListener() {
        findViewById<RelativeLayout>(R.id.rl_close_pop).setOnClickListener {
            dismiss()
        }

        mTyreName = findViewById(R.id.tv_tyre_name)
        mTyreBrand = findViewById(R.id.tv_tyre_brand)
        mTyreSpec = findViewById(R.id.tv_tyre_spec)
        mTyreNum = findViewById(R.id.tv_tyre_num)
        mLastTyreName = findViewById(R.id.ll_last_tyre_name)
        mTvLastTyreName = findViewById(R.id.tv_last_tyre_name)
        mLastCarNumber = findViewById(R.id.ll_last_car_number)
        mTvLastCarNumber = findViewById(R.id.tv_last_car_number)
    }

    private fun initDataViewBind() {
        mTyreName?.text = (tyreName)
        mTyreBrand?.text = (brand)
        mTyreSpec?.text = (spec)
        mTyreNum?.text = (tyreNumber)
        // With workType "1", both rows are hidden; with "2", both are shown and filled. Any other
        // value, including null, touches neither row, so both keep whatever visibility the layout
        // gives them.
        if (workType == "1") {
            mLastTyreName?.gone()
            mLastCarNumber?.gone()
        } else if (workType == "2") {
            mLastTyreName?.visible()
            mLastCarNumber?.visible()
            mTvLastTyreName?.text = lastTyreName
            mTvLastCarNumber?.text = lastCarNumber
        }

    }

    override fun getMaxHeight(): Int {
        // The same 85% cap applies here; for example, a 1600 px screen gives a 1360 px maximum.
        return (XPopupUtils.getScreenHeight(getContext()) * .85f).toInt()
    }


}
