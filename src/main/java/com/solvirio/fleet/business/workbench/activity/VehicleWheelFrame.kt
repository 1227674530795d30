/*
 * Builds the tyre diagram for an order: inflates one of six layouts chosen by data.carTyre, binds
 * that layout's wheel TextViews and registers each in mTyreMap under a code such as "A_3" or
 * "B_1". getFrameView must run before getWheelData, because getWheelData only restyles views that
 * getFrameView put into mTyreMap. Tapping a wheel scans fleetOrderTyreList for the entry whose
 * tyreCode equals that wheel's key and opens a BottomWheelInfoPopup with its details.
 */
package com.solvirio.fleet.business.workbench.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvirio.fleet.R
import com.solvirio.fleet.business.workbench.popup.BottomWheelInfoPopup
import com.solvirio.fleet.data.bean.FleetOrderTyre
import com.solvirio.fleet.data.bean.OrderDetailBean
import com.solvirio.lib_common.utils.LogUtil
import com.lxj.xpopup.XPopup

class VehicleWheelFrame(
    var context: Context,
    var data: OrderDetailBean?
){
    /**
     * Tyre code to wheel view, filled by getFrameView and read by getWheelData; it holds only the
     * wheels the current layout actually contains.
     */
    private val mTyreMap = mutableMapOf<String, TextView>()
    /**
     * Reassigned to fleetOrderTyreList on every loop pass in showPopWindow, so the loop index
     * points into the same list being scanned.
     */
    private var mList:List<FleetOrderTyre>? = null

    /**
     * Each stays null unless getFrameView finds its id in the chosen layout.
     */
    private var mBtnTyre1: TextView? = null
    private var mBtnTyre2: TextView? = null
    private var mBtnTyre3: TextView? = null
    private var mBtnTyre4: TextView? = null
    private var mBtnTyre5: TextView? = null
    private var mBtnTyre6: TextView? = null
    private var mBtnTyre7: TextView? = null
    private var mBtnTyre8: TextView? = null
    private var mBtnTyre9: TextView? = null
    private var mBtnTyre10: TextView? = null
    private var mBtnTyre11: TextView? = null
    private var mBtnTyre12: TextView? = null
    private var mSpareTyre1: TextView? = null
    private var mSpareTyre2: TextView? = null

    /**
     * Position i in 0..11 is wheel A_(i+1) and positions 12 and 13 are spares B_1 and B_2; the
     * click handlers index into this array by those positions.
     */
    private val mTyreList = arrayOf(
         "A_1", "A_2", "A_3", "A_4", "A_5","A_6",
         "A_7", "A_8", "A_9", "A_10", "A_11","A_12",
         "B_1", "B_2"
    )

    /**
     * Requires carTyre to be "1" through "6"; any other value leaves view null and the final
     * view!! throws. Every layout must also contain tv_wheel_a1 to tv_wheel_a6, which are asserted
     * non-null below.
     */
    fun getFrameView(): View {
        val inflater = LayoutInflater.from(context)
        var view: View? = null
        when(data?.carTyre){
            "1"-> view = inflater.inflate(R.layout.view_frame1, null) as View
            "2"-> view = inflater.inflate(R.layout.view_frame2, null) as View
            "3"-> view = inflater.inflate(R.layout.view_frame3, null) as View
            "4"-> view = inflater.inflate(R.layout.view_frame4, null) as View
            "5"-> view = inflater.inflate(R.layout.view_frame5, null) as View
            "6"-> view = inflater.inflate(R.layout.view_frame6, null) as View
        }
        // The first six wheels are looked up for every layout.
        mBtnTyre1 = view?.findViewById<TextView>(R.id.tv_wheel_a1)
        mBtnTyre2 = view?.findViewById<TextView>(R.id.tv_wheel_a2)
        mBtnTyre3 = view?.findViewById<TextView>(R.id.tv_wheel_a3)
        mBtnTyre4 = view?.findViewById<TextView>(R.id.tv_wheel_a4)
        mBtnTyre5 = view?.findViewById<TextView>(R.id.tv_wheel_a5)
        mBtnTyre6 = view?.findViewById<TextView>(R.id.tv_wheel_a6)
        // Layouts with more axles carry additional wheel buttons
        when(data?.carTyre){
            "2"->{
                mBtnTyre7 = view?.findViewById<TextView>(R.id.tv_wheel_a7)
                mBtnTyre8 = view?.findViewById<TextView>(R.id.tv_wheel_a8)
            }
            "3"->{
                mBtnTyre7 = view?.findViewById<TextView>(R.id.tv_wheel_a7)
                mBtnTyre8 = view?.findViewById<TextView>(R.id.tv_wheel_a8)
                mBtnTyre9 = view?.findViewById<TextView>(R.id.tv_wheel_a9)
                mBtnTyre10 = view?.findViewById<TextView>(R.id.tv_wheel_a10)

            }
            "4"->{
                mBtnTyre7 = view?.findViewById<TextView>(R.id.tv_wheel_a7)
                mBtnTyre8 = view?.findViewById<TextView>(R.id.tv_wheel_a8)
                mBtnTyre9 = view?.findViewById<TextView>(R.id.tv_wheel_a9)
                mBtnTyre10 = view?.findViewById<TextView>(R.id.tv_wheel_a10)
                mBtnTyre11 = view?.findViewById<TextView>(R.id.tv_wheel_a11)
                mBtnTyre12 = view?.findViewById<TextView>(R.id.tv_wheel_a12)

            }
            "6"->{
                mBtnTyre7 = view?.findViewById<TextView>(R.id.tv_wheel_a7)
                mBtnTyre8 = view?.findViewById<TextView>(R.id.tv_wheel_a8)
            }
        }
        // Only layouts "4", "5" and "6" have the two spares, giving totals of 12+2, 6+2 and 8+2
        // wheels; "1", "2" and "3" give 6, 8 and 10.
        when(data?.carTyre){
            "4","5","6"-> {
                mSpareTyre1 = view?.findViewById<TextView>(R.id.tv_wheel_b1)
                mSpareTyre2 = view?.findViewById<TextView>(R.id.tv_wheel_b2)
            }
        }

        // Each handler passes the inflated root as the popup anchor together with the wheel's
        // code.
        mBtnTyre1?.setOnClickListener { showPopWindow(view, mTyreList[0]) }
        mBtnTyre2?.setOnClickListener { showPopWindow(view,  mTyreList[1]) }
        mBtnTyre3?.setOnClickListener { showPopWindow(view,  mTyreList[2]) }
        mBtnTyre4?.setOnClickListener { showPopWindow(view,  mTyreList[3]) }
        mBtnTyre5?.setOnClickListener { showPopWindow(view,  mTyreList[4]) }
        mBtnTyre6?.setOnClickListener { showPopWindow(view,  mTyreList[5]) }
        // A_1 to A_6 are registered unconditionally, so a missing one throws here.
        mTyreMap["A_1"] = mBtnTyre1!!
        mTyreMap["A_2"] = mBtnTyre2!!
        mTyreMap["A_3"] = mBtnTyre3!!
        mTyreMap["A_4"] = mBtnTyre4!!
        mTyreMap["A_5"] = mBtnTyre5!!
        mTyreMap["A_6"] = mBtnTyre6!!
        // Optional wheels get a handler and map entry only when found, e.g. for carTyre "2" this
        // runs for A_7 and A_8 but skips A_9 to A_12.
        mBtnTyre7?.run {
            setOnClickListener { showPopWindow(view,  mTyreList[6]) }
            mTyreMap["A_7"] = mBtnTyre7!!
        }
        mBtnTyre8?.run {
            setOnClickListener { showPopWindow(view,  mTyreList[7]) }
            mTyreMap["A_8"] = mBtnTyre8!!
        }
        mBtnTyre9?.run {
            setOnClickListener { showPopWindow(view,  mTyreList[8]) }
            mTyreMap["A_9"] = mBtnTyre9!!
        }
        mBtnTyre10?.run {
            setOnClickListener { showPopWindow(view,  mTyreList[9]) }
            mTyreMap["A_10"] = mBtnTyre10!!
        }
        mBtnTyre11?.run {
            setOnClickListener { showPopWindow(view,  mTyreList[10]) }
            mTyreMap["A_11"] = mBtnTyre11!!
        }
        mBtnTyre12?.run {
            setOnClickListener { showPopWindow(view,  mTyreList[11]) }
            mTyreMap["A_12"] = mBtnTyre12!!
        }
        mSpareTyre1?.run {
            setOnClickListener { showPopWindow(view,  mTyreList[12]) }
            mTyreMap["B_1"] = mSpareTyre1!!
        }
        mSpareTyre2?.run {
            setOnClickListener { showPopWindow(view,  mTyreList[13]) }
            mTyreMap["B_2"] = mSpareTyre2!!
        }
        return view!!
    }

    /**
     * Restyles each wheel that has an order entry; fleetOrderTyreList and every tyreCode must be
     * non-null. Entries whose code has no view in mTyreMap, such as "A_9" on layout "1", are
     * skipped.
     */
    fun getWheelData() {
        data?.fleetOrderTyreList!!.forEach { item ->
            val tyreName = item.tyreName
            val tyreBrand = item.brand
            val tyreSpec = item.spec
            val tyreCode = item.tyreCode

            // Any code containing "A" gets the rounded-rectangle highlight; every other code, e.g.
            // "B_2", gets the oval spare highlight with a slightly different blue text.
            if (tyreCode!!.contains("A")) {
                if (mTyreMap.get(tyreCode) != null) {
                    mTyreMap.get(tyreCode)?.setBackgroundResource(R.drawable.shape_e1edff_4_5r)
                    mTyreMap.get(tyreCode)?.setTextColor(ContextCompat.getColor(context, R.color.color_006dff))
                }
            } else {
                if (mTyreMap.get(tyreCode) != null) {
                    mTyreMap.get(tyreCode)?.setBackgroundResource(R.drawable.shape_e1edff_oval)
                    mTyreMap.get(tyreCode)?.setTextColor(ContextCompat.getColor(context, R.color.color_006afe))
                }
            }
            // Logs name, brand, spec and code for every entry, including ones with no matching
            // wheel.
            LogUtil.loge("轮胎名称===${tyreName}轮胎品牌===${tyreBrand}轮胎规格===${tyreSpec}轮胎胎号===${tyreCode}")
        }
    }

    /**
     * Runs on each tap by scanning the whole list rather than a lookup, so a tap on a wheel with
     * no entry of that code shows nothing.
     */
    private fun showPopWindow(view: View?, tyreItem:String){
        data?.fleetOrderTyreList!!.forEachIndexed { index, item ->
            mList = data?.fleetOrderTyreList
            // The popup is matched on tyreCode, so a wheel opens only when an
            // entry's tyreCode equals its key such as "A_3". Duplicate codes open one popup per
            // match.
            if (item.tyreCode.equals(tyreItem)){
                // The popup is anchored at the frame root, with a shadowed background and without
                // requesting focus, and receives carTyre plus the matched entry's name, brand,
                // spec, tyreNumber and tyreCode.
                XPopup.Builder(context)
                    .atView(view)
                    .isRequestFocus(false)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .asCustom(
                        BottomWheelInfoPopup(
                            context,
                            data!!.carTyre,
                            mList!![index].tyreName,
                            mList!![index].brand,
                            mList!![index].spec,
                            mList!![index].tyreNumber,
                            mList!![index].tyreCode
                        )
                    ).show()
            }
        }
    }

}
