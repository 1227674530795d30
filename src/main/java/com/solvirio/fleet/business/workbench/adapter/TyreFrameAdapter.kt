/*
 * Renders each list item as one or more vehicle tyre diagrams, where every item is a map from a
 * vehicle-type key to the tyre records of that vehicle. For each entry, convert inflates one of
 * six frame layouts and wires a click listener on each tyre TextView named by a record's tyreCode.
 * It then copies those views into mTyreMap, fills the type and plate labels, and tints each tyre
 * by its workType. The per-tyre fields and mTyreMap belong to the adapter, so they keep their
 * values across entries and across convert calls. Clicking a tyre calls showPopWindow with that
 * tyre's record.
 */
package com.solvirio.fleet.business.workbench.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.business.workbench.popup.BottomWheelInfoPopup1
import com.solvirio.fleet.data.bean.TyreInfo
import com.lxj.xpopup.XPopup

/**
 * Each list element is a map, so a single row can hold several frames, one per map entry.
 */
class TyreFrameAdapter() :
    BaseQuickAdapter<Map<String, List<TyreInfo>>, BaseViewHolder>(R.layout.adapter_tyre_frame_layout) {

    /**
     * These fields hold the last view found for each code A_1 to A_12 and B_1 to B_2. Nothing
     * resets them to null, so a value from an earlier frame or row stays until the same code is
     * matched again.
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
     * Keyed by tyreCode, for example "A_3" or "B_1". The colouring loop reads it to reach a tyre
     * view. It is never cleared, and each put replaces the earlier view stored under that code.
     */
    private val mTyreMap: MutableMap<String, TextView> = LinkedHashMap()

    override fun convert(holder: BaseViewHolder, item: Map<String, List<TyreInfo>>) {
        val mLayoutInflater = LayoutInflater.from(context)
        // The holder can be reused for another item. Removing the old frames first stops frames
        // from earlier binds from piling up in the same LinearLayout.
        val mTyreLayout = holder.getView<LinearLayout>(R.id.ll_tyre_frame)
        mTyreLayout.removeAllViews()
        item?.forEach { (key, mTyreInfoList) ->
            // The key selects the axle layout of the vehicle type
            var mView = when (key) {
                "1" -> {
                    // Inflating with a null parent means the layout_* attributes on the frame's
                    // root are not applied until addView gives the view default params.
                    mLayoutInflater.inflate(R.layout.view_frame1, null)
                }

                "2" -> {
                    mLayoutInflater.inflate(R.layout.view_frame2, null)
                }

                "3" -> {
                    mLayoutInflater.inflate(R.layout.view_frame3, null)
                }

                "4" -> {
                    mLayoutInflater.inflate(R.layout.view_frame4, null)
                }

                "5" -> {
                    mLayoutInflater.inflate(R.layout.view_frame5, null)
                }

                "6" -> {
                    mLayoutInflater.inflate(R.layout.view_frame6, null)
                }

                else -> return@forEach
            }
            // Records with a null tyreCode are skipped here. A code outside the listed ones falls
            // to the empty else branch and gets no listener.
            mTyreInfoList.forEach { info ->
                info.tyreCode?.run {
                    when (this) {
                        "A_1" -> {
                            // findViewById returns null when this frame layout has no such id, and
                            // the safe call then skips the listener. The lambda captures this
                            // info, so a click shows the record that matched the code.
                            mBtnTyre1 = mView.findViewById(R.id.tv_wheel_a1)
                            mBtnTyre1?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_2" -> {
                            mBtnTyre2 = mView.findViewById(R.id.tv_wheel_a2)
                            mBtnTyre2?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_3" -> {
                            mBtnTyre3 = mView.findViewById(R.id.tv_wheel_a3)
                            mBtnTyre3?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_4" -> {
                            mBtnTyre4 = mView.findViewById(R.id.tv_wheel_a4)
                            mBtnTyre4?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_5" -> {
                            mBtnTyre5 = mView.findViewById(R.id.tv_wheel_a5)
                            mBtnTyre5?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_6" -> {
                            mBtnTyre6 = mView.findViewById(R.id.tv_wheel_a6)
                            mBtnTyre6?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_7" -> {
                            mBtnTyre7 = mView.findViewById(R.id.tv_wheel_a7)
                            mBtnTyre7?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_8" -> {
                            mBtnTyre8 = mView.findViewById(R.id.tv_wheel_a8)
                            mBtnTyre8?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_9" -> {
                            mBtnTyre9 = mView.findViewById(R.id.tv_wheel_a9)
                            mBtnTyre9?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_10" -> {
                            mBtnTyre10 = mView.findViewById(R.id.tv_wheel_a10)
                            mBtnTyre10?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_11" -> {
                            mBtnTyre11 = mView.findViewById(R.id.tv_wheel_a11)
                            mBtnTyre11?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "A_12" -> {
                            mBtnTyre12 = mView.findViewById(R.id.tv_wheel_a12)
                            mBtnTyre12?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "B_1" -> {
                            // The B codes are looked up by the tv_wheel_b ids and are coloured
                            // later through the non-"A" branch.
                            mSpareTyre1 = mView.findViewById(R.id.tv_wheel_b1)
                            mSpareTyre1?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        "B_2" -> {
                            mSpareTyre2 = mView.findViewById(R.id.tv_wheel_b2)
                            mSpareTyre2?.setOnClickListener {
                                showPopWindow(mView, info)
                            }
                        }

                        else -> {}
                    }
                }
            }
            // This step runs after the matching loop because the colouring below looks views up
            // only through mTyreMap. It copies every non-null field, and that includes fields left
            // over from earlier entries or rows.
            mBtnTyre1?.let {
                mTyreMap["A_1"] = it
            }
            mBtnTyre2?.let {
                mTyreMap["A_2"] = it
            }
            mBtnTyre3?.let {
                mTyreMap["A_3"] = it
            }
            mBtnTyre4?.let {
                mTyreMap["A_4"] = it
            }
            mBtnTyre5?.let {
                mTyreMap["A_5"] = it
            }
            mBtnTyre6?.let {
                mTyreMap["A_6"] = it
            }
            mBtnTyre7?.let {
                mTyreMap["A_7"] = it
            }
            mBtnTyre8?.let {
                mTyreMap["A_8"] = it
            }
            mBtnTyre9?.let {
                mTyreMap["A_9"] = it
            }
            mBtnTyre10?.let {
                mTyreMap["A_10"] = it
            }
            mBtnTyre11?.let {
                mTyreMap["A_11"] = it
            }
            mBtnTyre12?.let {
                mTyreMap["A_12"] = it
            }
            mSpareTyre1?.let {
                mTyreMap["B_1"] = it
            }
            mSpareTyre2?.let {
                mTyreMap["B_2"] = it
            }
            // Frames are appended in the order the map yields its entries. For a map with keys "1"
            // and "4", the layout shows two frames one above the other.
            mTyreLayout.addView(mView)
            // The holder has only one type label and one plate label, so each entry overwrites
            // them and the last entry iterated wins. The else branch cannot be reached, because
            // unknown keys have already returned from forEach.
            holder.getView<TextView>(R.id.tv_car_type).setText(
                when (key) {
                    "1" -> "牵引头-前二后四"
                    "2" -> "牵引头-前四后四"
                    "3" -> "牵引头-前二后四八"
                    "4" -> "挂车-三桥双胎"
                    "5" -> "挂车-三桥单胎"
                    "6" -> "挂车-双桥双胎"
                    else -> ""
                })
            // This reads the plate from the first record only, after a fixed prefix label. An
            // empty list throws IndexOutOfBoundsException here.
            holder.getView<TextView>(R.id.tv_car_num).text = "车牌号：" + mTyreInfoList[0].carNumber
            // A second pass over the same records applies colours. Any workType other than "1" or
            // "2" leaves the tyre with the styling from the freshly inflated layout.
            for (i: TyreInfo in mTyreInfoList) {
                val mTyreName: String? = i.tyreName
                val mTyreBrand: String? = i.brand
                val mTyrePattern: String? = i.spec
                val mTyreCode: String? = i.tyreCode
                val mWorkType: String? = i.workType
                // With workType "1", the !! below throws a NullPointerException if tyreCode is
                // null.
                if ("1" == mWorkType) {
                    // This is a substring test, not a prefix test. For example, "A_7" takes the
                    // rounded-rectangle branch, while "B_2" contains no "A" and gets the oval
                    // shape.
                    if (mTyreCode!!.contains("A")) {
                        // The result is null when the code was never mapped, for instance when the
                        // frame has no such id, and the tyre is then left unstyled.
                        val mTvTyre = mTyreMap[mTyreCode]
                        if (mTvTyre != null) {
                            mTvTyre.setBackgroundResource(R.drawable.shape_e1edff_4_5r)
                            mTvTyre.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_006dff
                                )
                            )
                        }
                    } else {
                        // The spare tyres use the same e1edff tint as the axle tyres, but in an
                        // oval drawable and with a slightly different text colour resource.
                        val mTvTyre = mTyreMap[mTyreCode]
                        if (mTvTyre != null) {
                            mTvTyre.setBackgroundResource(R.drawable.shape_e1edff_oval)
                            mTvTyre.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_006afe
                                )
                            )
                        }
                    }
                }
                // This is separate from the "1" check rather than an else branch, but a single
                // workType can satisfy only one of the two tests.
                if ("2" == mWorkType) {
                    if (mTyreCode!!.contains("A")) {
                        val mTvTyre = mTyreMap[mTyreCode]
                        if (mTvTyre != null) {
                            mTvTyre.setBackgroundResource(R.drawable.shape_e1fffd_4_5r)
                            mTvTyre.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_13b3a7
                                )
                            )
                        }
                    } else {
                        // With workType "2", both shapes use the same text colour resource and
                        // differ only in the drawable.
                        val mTvTyre = mTyreMap[mTyreCode]
                        if (mTvTyre != null) {
                            mTvTyre.setBackgroundResource(R.drawable.shape_e1fffd_oval)
                            mTvTyre.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_13b3a7
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The popup is anchored to the whole frame view passed in from convert, not to the tapped
     * tyre. The record's name, brand, spec, number, work type and previous tyre and plate values
     * are passed to BottomWheelInfoPopup1 as given, including nulls.
     */
    private fun showPopWindow(mView: View, e: TyreInfo) {
        // A new popup is built on every click. It does not request focus and shows a shadow
        // background.
        XPopup.Builder(context)
            .atView(mView)
            .isRequestFocus(false)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                BottomWheelInfoPopup1(
                    context, e.tyreName,
                    e.brand, e.spec, e.tyreNumber,
                    e.workType, e.lastTyreName, e.lastCarNumber
                )
            )
            .show()
    }
}
