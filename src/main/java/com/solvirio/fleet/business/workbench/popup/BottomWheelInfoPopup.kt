/*
 * Shows one tyre's details in a bottom popup that the close area dismisses and that is capped at
 * 85% of screen height. When the popup is created, onCreate first looks up the close area and the
 * text views, then fills those views from the constructor values. The name is not shown as passed:
 * getTyreName uses carTyre to choose one of six position tables and looks up tyreName as a key in
 * it. Each table is built on first use and cached in its own field. The tyreCode value is shown in
 * the mileage view.
 */
package com.solvirio.fleet.business.workbench.popup

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView

import com.solvirio.fleet.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * carTyre chooses the position table ("1" to "6"), and tyreName is a key such as "A_1" in that
 * table; the other strings are shown as given.
 */
class BottomWheelInfoPopup(
    context: Context, private var carTyre: String?,
    private var tyreName: String?, private var brand: String?,
    private var spec: String?, private var tyreNumber: String?, private var tyreCode: String?
) :
    BottomPopupView(context) {


    /**
     * These stay null until initListener assigns them; any view that is still null is skipped by
     * the ?. calls in initDataViewBind.
     */
    private var mTyreName: TextView? = null
    private var mTyreBrand: TextView? = null
    private var mTyreSpec: TextView? = null
    private var mTyreNum: TextView? = null
    private var mTyreMileage: TextView? = null

    /**
     * Each table is null until its getter first fills it, and is then reused for the rest of the
     * popup's life.
     */
    private var tyreMap1: HashMap<String, String>? = null
    private var tyreMap2: HashMap<String, String>? = null
    private var tyreMap3: HashMap<String, String>? = null
    private var tyreMap4: HashMap<String, String>? = null
    private var tyreMap5: HashMap<String, String>? = null
    private var tyreMap6: HashMap<String, String>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_wheel_info_layout
    }

    override fun onCreate() {
        super.onCreate()
        // initListener must run before initDataViewBind; otherwise every view field is still null
        // and nothing gets filled.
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
        mTyreMileage = findViewById(R.id.tv_tyre_mileage)
    }

    private fun initDataViewBind() {
        // Only the name goes through a lookup; if the lookup fails, the view shows an empty string
        // rather than the raw key.
        mTyreName?.text = (getTyreName(tyreName))
        mTyreBrand?.text = (brand)
        mTyreSpec?.text = (spec)
        mTyreNum?.text = (tyreNumber)
        // The tyreCode argument, not a mileage value, goes into the mileage view.
        mTyreMileage?.text = (tyreCode)
    }

    override fun getMaxHeight(): Int {
        // The popup is capped at 85% of screen height, truncated to whole pixels; for example, a
        // 2000 px screen gives a 1700 px maximum.
        return (XPopupUtils.getScreenHeight(getContext()) * .85f).toInt()
    }


    /**
     * Table for carTyre "1" holds six keys, A_1 to A_6.
     */
    private fun getTyreMap1(): Map<String, String>? {

        if (tyreMap1 == null) {
            tyreMap1 = HashMap()
            tyreMap1!!["A_1"] = "转向轮01"
            tyreMap1!!["A_2"] = "转向轮02"
            tyreMap1!!["A_3"] = "驱动轮01"
            tyreMap1!!["A_4"] = "驱动轮02"
            tyreMap1!!["A_5"] = "驱动轮03"
            tyreMap1!!["A_6"] = "驱动轮04"
        }

        return tyreMap1
    }

    /**
     * Table for carTyre "2" holds eight keys, A_1 to A_8.
     */
    private fun getTyreMap2(): Map<String, String>? {

        if (tyreMap2 == null) {
            tyreMap2 = HashMap()
            tyreMap2!!["A_1"] = "转向轮01"
            tyreMap2!!["A_2"] = "转向轮02"
            tyreMap2!!["A_3"] = "转向轮03"
            tyreMap2!!["A_4"] = "转向轮04"
            tyreMap2!!["A_5"] = "驱动轮01"
            tyreMap2!!["A_6"] = "驱动轮02"
            tyreMap2!!["A_7"] = "驱动轮03"
            tyreMap2!!["A_8"] = "驱动轮04"
        }

        return tyreMap2
    }

    /**
     * Table for carTyre "3" holds ten keys, A_1 to A_10.
     */
    private fun getTyreMap3(): Map<String, String>? {

        if (tyreMap3 == null) {
            tyreMap3 = HashMap()
            tyreMap3!!["A_1"] = "转向轮01"
            tyreMap3!!["A_2"] = "转向轮02"
            tyreMap3!!["A_3"] = "驱动轮01"
            tyreMap3!!["A_4"] = "驱动轮02"
            tyreMap3!!["A_5"] = "驱动轮03"
            tyreMap3!!["A_6"] = "驱动轮04"
            tyreMap3!!["A_7"] = "驱动轮05"
            tyreMap3!!["A_8"] = "驱动轮06"
            tyreMap3!!["A_9"] = "驱动轮07"
            tyreMap3!!["A_10"] = "驱动轮08"
        }

        return tyreMap3
    }

    /**
     * Table for carTyre "4" holds fourteen keys: A_1 to A_12, plus B_1 and B_2.
     */
    private fun getTyreMap4(): Map<String, String>? {

        if (tyreMap4 == null) {
            tyreMap4 = HashMap()
            tyreMap4!!["A_1"] = "拖车轮01"
            tyreMap4!!["A_2"] = "拖车轮02"
            tyreMap4!!["A_3"] = "拖车轮03"
            tyreMap4!!["A_4"] = "拖车轮04"
            tyreMap4!!["A_5"] = "拖车轮05"
            tyreMap4!!["A_6"] = "拖车轮06"
            tyreMap4!!["A_7"] = "拖车轮07"
            tyreMap4!!["A_8"] = "拖车轮08"
            tyreMap4!!["A_9"] = "拖车轮09"
            tyreMap4!!["A_10"] = "拖车轮10"
            tyreMap4!!["A_11"] = "拖车轮11"
            tyreMap4!!["A_12"] = "拖车轮12"
            tyreMap4!!["B_1"] = "备胎01"
            tyreMap4!!["B_2"] = "备胎02"
        }

        return tyreMap4
    }

    /**
     * Table for carTyre "5" holds eight keys: A_1 to A_6, plus B_1 and B_2.
     */
    private fun getTyreMap5(): Map<String, String>? {

        if (tyreMap5 == null) {
            tyreMap5 = HashMap()
            tyreMap5!!["A_1"] = "拖车轮01"
            tyreMap5!!["A_2"] = "拖车轮02"
            tyreMap5!!["A_3"] = "拖车轮03"
            tyreMap5!!["A_4"] = "拖车轮04"
            tyreMap5!!["A_5"] = "拖车轮05"
            tyreMap5!!["A_6"] = "拖车轮06"
            tyreMap5!!["B_1"] = "备胎01"
            tyreMap5!!["B_2"] = "备胎02"
        }

        return tyreMap5
    }

    /**
     * Table for carTyre "6" holds ten keys: A_1 to A_8, plus B_1 and B_2.
     */
    private fun getTyreMap6(): Map<String, String>? {

        if (tyreMap6 == null) {
            tyreMap6 = HashMap()
            tyreMap6!!["A_1"] = "拖车轮01"
            tyreMap6!!["A_2"] = "拖车轮02"
            tyreMap6!!["A_3"] = "拖车轮03"
            tyreMap6!!["A_4"] = "拖车轮04"
            tyreMap6!!["A_5"] = "拖车轮05"
            tyreMap6!!["A_6"] = "拖车轮06"
            tyreMap6!!["A_7"] = "拖车轮07"
            tyreMap6!!["A_8"] = "拖车轮08"
            tyreMap6!!["B_1"] = "备胎01"
            tyreMap6!!["B_2"] = "备胎02"
        }

        return tyreMap6
    }


    /**
     * The method returns the label for tyreName in the table chosen by carTyre, or "" in three
     * cases: carTyre is null or outside "1" to "6", the key is absent, or tyreName is null. For
     * example, carTyre "4" with "B_2" finds an entry, while carTyre "1" with "A_7" returns "".
     */
    private fun getTyreName(tyreName: String?): String {
        var tyrereText = ""
        when (carTyre) {
            "1" -> {
                // The first lookup is only a presence check; the second repeats it to read the
                // value, so the !! there cannot fail.
                if (getTyreMap1()!![tyreName] != null) {
                    tyrereText = getTyreMap1()!![tyreName]!!
                }
            }

            "2" -> {
                if (getTyreMap2()!![tyreName] != null) {
                    tyrereText = getTyreMap2()!![tyreName]!!
                }
            }

            "3" -> {
                if (getTyreMap3()!![tyreName] != null) {
                    tyrereText = getTyreMap3()!![tyreName]!!
                }

            }

            "4" -> {
                if (getTyreMap4()!![tyreName] != null) {
                    tyrereText = getTyreMap4()!![tyreName]!!
                }


            }

            "5" -> {
                if (getTyreMap5()!![tyreName] != null) {
                    tyrereText = getTyreMap5()!![tyreName]!!
                }


            }

            "6" -> {
                if (getTyreMap6()!![tyreName] != null) {
                    tyrereText = getTyreMap6()!![tyreName]!!
                }


            }
        }
        return tyrereText
    }

}
