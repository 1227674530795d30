/*
 * Shows a bottom-sheet order filter in which the user picks either one month or a start/end date
 * range, plus at most one order type and at most one order status. Every picker callback, grid tap
 * and reset writes straight into the ScreeningBean passed in, so the caller reads the choices from
 * that same object. onCreate looks up the views, restores the time mode and the grid selections
 * from the bean, then wires two OrderTypeAdapter grids over fixed lists. On confirm, the visible
 * date container decides which checks run before the bean goes to the registered listener.
 */
package com.solvirio.fleet.business.workbench.popup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.solvirio.fleet.R
import com.solvirio.fleet.business.workbench.adapter.OrderTypeAdapter
import com.solvirio.fleet.data.bean.OrderFilterBean
import com.solvirio.fleet.data.bean.ScreeningBean
import com.solvirio.lib_common.utils.DateUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.ToasterUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.text.DateFormat
import java.text.ParseException
import java.util.Date

/**
 * context is force-unwrapped for the superclass, and nearly every handler force-unwraps
 * screeningBean, so both have to be non-null when the popup is built.
 */
class BottomScreeningPopup(context: Context?, var screeningBean: ScreeningBean?) :
    BottomPopupView(context!!),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Its checked button is kept in step with which of mSelectDate and mDateRange is visible, and
     * callBackValue reads that visibility rather than the checked id.
     */
    private var mRgTimeFilter: RadioGroup? = null
    private var mSelectDate: TextView? = null     //选择按月筛选
    private var mDateRange: LinearLayout? = null  //开始时间——结束时间
    private var mStartTime: TextView? = null
    private var mEndTime: TextView? = null

    private var mRvOrderType: RecyclerView? = null
    private var mRvOrderState: RecyclerView? = null

    private var mOrderTypeAdapter: OrderTypeAdapter? = null
    private var mOrderStateAdapter: OrderTypeAdapter? = null

    /**
     * These lists are filled once in initOrderTypeList. The click handlers edit the items'
     * isSelect and then call notifyDataSetChanged on the adapter that was given the list.
     */
    private var mOrderTypeList: MutableList<OrderFilterBean> = ArrayList()
    private var mOrderStateList: MutableList<OrderFilterBean> = ArrayList()

    /**
     * Set through setOnItemOnClickListener; if it is never set, a valid confirm still dismisses
     * but reports nothing.
     */
    private var onItemOnClickListener: OnItemOnClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_bottom_screening_layout

    override fun onCreate() {
        super.onCreate()
        // The view lookups and state restore run once, when the popup is created.
        initView()
    }

    private fun initView() {
        val mCloseLayout = findViewById<RelativeLayout>(R.id.rl_close_pop)
        mRgTimeFilter = findViewById<RadioGroup>(R.id.rg_date_filter)
        val mSelectMonth = findViewById<RadioButton>(R.id.rb_select_month)
        val mCustomTime = findViewById<RadioButton>(R.id.rb_custom_time)
        mSelectDate = findViewById<TextView>(R.id.tv_select_date)
        mDateRange = findViewById<LinearLayout>(R.id.ll_date_range)
        mStartTime = findViewById<TextView>(R.id.tv_start_time)
        mEndTime = findViewById<TextView>(R.id.tv_end_time)

        mRvOrderType = findViewById<RecyclerView>(R.id.rcv_order_type)
        mRvOrderState = findViewById<RecyclerView>(R.id.rcv_order_state)

        val mReset = findViewById<TextView>(R.id.tv_filter_reset)
        val mConfirm = findViewById<TextView>(R.id.tv_filter_confirm)

        // Because the listener is registered before initOrderTime, the check calls there also go
        // through onCheckedChanged.
        mRgTimeFilter?.setOnCheckedChangeListener(this)

        mCloseLayout.setOnClickListener { view ->
            dismiss()
        }
        mSelectDate?.setOnClickListener {
            showDatePicker("month")
        }
        mStartTime?.setOnClickListener {
            showDatePicker("startTime")
        }
        mEndTime?.setOnClickListener {
            showDatePicker("endTime")
        }
        mConfirm.setOnClickListener {
            callBackValue()
        }
        // Reset clears every bean field and both lists, then returns the popup to month mode.
        // Placeholder texts are restored on both the month part and the range part.
        mReset.setOnClickListener {
            screeningBean!!.orderStatus = ""
            screeningBean!!.startTime = ""
            screeningBean!!.endTime = ""
            screeningBean!!.month = ""
            screeningBean!!.orderType = ""
            resetSelect(mOrderStateList)
            resetSelect(mOrderTypeList)
            mOrderTypeAdapter!!.notifyDataSetChanged()
            mOrderStateAdapter!!.notifyDataSetChanged()

            mSelectDate!!.text = "选择年月"
            mStartTime!!.text = "起始时间"
            mEndTime!!.text = "结束时间"
            mRgTimeFilter!!.check(R.id.rb_select_month)
            mSelectDate!!.visibility = View.VISIBLE
            mDateRange!!.visibility = View.GONE
        }
        initOrderTime()
        initOrderTypeList()
    }


    /**
     * Both checks always run. When month and startTime are both non-empty, the second block wins:
     * custom-range mode is shown and the month text goes back to its placeholder. When both are
     * empty, neither block touches the radio group.
     */
    private fun initOrderTime() {
        if (screeningBean?.month != "") {
            mRgTimeFilter!!.check(R.id.rb_select_month)
            mSelectDate?.text = screeningBean?.month
            mSelectDate!!.visibility = View.VISIBLE
            mDateRange!!.visibility = View.GONE

            mStartTime!!.text = "起始时间"
            mEndTime!!.text = "结束时间"
        }
        if (screeningBean?.startTime != "") {
            mRgTimeFilter!!.check(R.id.rb_custom_time)
            mStartTime?.text = screeningBean?.startShowTime
            mEndTime?.text = screeningBean?.endShowTime
            mSelectDate!!.visibility = View.GONE
            mDateRange!!.visibility = View.VISIBLE
            mSelectDate!!.text = "选择年月"
        }
    }

    private fun initOrderTypeList() {
        // The second argument is the code compared with, and written to, screeningBean.orderType
        // by the handlers below.
        mOrderTypeList.add(OrderFilterBean("轮胎服务", "TIRE_REPIRE", true, false))
        mOrderTypeList.add(OrderFilterBean("车辆维修", "MAINTAIN_REPIRE", true, false))
        mOrderTypeList.add(OrderFilterBean("车辆保养", "MAINTAIN_PACKAGE", true, false))
        mOrderTypeList.add(OrderFilterBean("轮胎救援", "TIRE_RESCUE", true, false))
        mOrderTypeList.add(OrderFilterBean("维保救援", "MAINTAIN_RESCUE", true, false))
        mOrderTypeList.add(OrderFilterBean("拖车服务", "TRAILER_RESCUE", true, false))

        // The grid shows statuses in this insertion order, not numeric order. The chosen code is
        // stored as its decimal string, so tapping the entry built with 12 sets orderStatus to
        // "12".
        mOrderStateList.add(OrderFilterBean("待审核", 0, true, false))
        mOrderStateList.add(OrderFilterBean("已同意", 1, true, false))
        mOrderStateList.add(OrderFilterBean("已拒绝", 2, true, false))
        mOrderStateList.add(OrderFilterBean("二审待批准", 10, true, false))
        mOrderStateList.add(OrderFilterBean("二审已批准", 12, true, false))
        mOrderStateList.add(OrderFilterBean("二审已驳回", 11, true, false))
        mOrderStateList.add(OrderFilterBean("待确定", 6, true, false))
        mOrderStateList.add(OrderFilterBean("已确认", 8, true, false))
        mOrderStateList.add(OrderFilterBean("已驳回", 7, true, false))

        // Preselects the type whose code equals the bean's orderType. An empty orderType matches
        // no entry, so nothing starts selected.
        for (i in 0 until mOrderTypeList.size) {
            mOrderTypeList[i].isSelect = mOrderTypeList[i].orderType == screeningBean!!.orderType
        }
        for (i in 0 until mOrderStateList.size) {
            // A non-empty orderStatus goes through Integer.valueOf, so a value that is not an
            // integer throws NumberFormatException. For example, "6" selects only the entry whose
            // status is 6.
            if (screeningBean!!.orderStatus !== "") {
                mOrderStateList[i].isSelect =
                    mOrderStateList[i].status == Integer.valueOf(screeningBean!!.orderStatus)
            } else {
                mOrderStateList[i].isSelect = false
            }
        }

        val mTypeLayoutManager = GridLayoutManager(context, 3)
        mRvOrderType?.layoutManager = mTypeLayoutManager
        mOrderTypeAdapter = OrderTypeAdapter()
        mRvOrderType!!.adapter = mOrderTypeAdapter
        mOrderTypeAdapter!!.setNewInstance(mOrderTypeList)
        // Single-choice toggle. Tapping the selected entry clears it and empties orderType.
        // Tapping another entry clears all, selects it and stores its code. An entry whose
        // isSelFlag is false only shows a toast and changes nothing.
        mOrderTypeAdapter?.setOnItemClickListener { adapter, view, i ->
            if (mOrderTypeList[i].isSelFlag) {
                if (true == mOrderTypeList[i].isSelect) {
                    mOrderTypeList[i].isSelect = false
                    screeningBean!!.orderType =""
                } else {
                    resetSelect(mOrderTypeList)
                    mOrderTypeList[i].isSelect = true
                    screeningBean!!.orderType = mOrderTypeList[i].orderType!!
                }
                mOrderTypeAdapter!!.notifyDataSetChanged()
            } else {
                ToasterUtil.showToast("该状态无法选择，请重新选择")
            }
        }

        val mStateLayoutManager = GridLayoutManager(context, 3)
        mRvOrderState?.layoutManager = mStateLayoutManager
        mOrderStateAdapter = OrderTypeAdapter()
        mRvOrderState!!.adapter = mOrderStateAdapter
        mOrderStateAdapter!!.setNewInstance(mOrderStateList)
        // Same toggle as the type grid, but it writes the status code as a string into
        // orderStatus.
        mOrderStateAdapter?.setOnItemClickListener { adapter, view, i ->
            if (mOrderStateList[i].isSelFlag) {
                if (true == mOrderStateList[i].isSelect) {
                    mOrderStateList[i].isSelect = false
                    screeningBean!!.orderStatus = ""
                } else {
                    resetSelect(mOrderStateList)
                    mOrderStateList[i].isSelect = true
                    screeningBean!!.orderStatus = mOrderStateList[i].status.toString()
                }
                mOrderStateAdapter!!.notifyDataSetChanged()
            } else {
                ToasterUtil.showToast("该状态无法选择，请重新选择")
            }
        }
    }

    /**
     * Clears only the isSelect flags; the matching bean field has to be cleared separately by the
     * caller.
     */
    private fun resetSelect(typeList: MutableList<OrderFilterBean>) {
        for (i in 0 until typeList.size) {
            typeList[i].isSelect = false
        }
    }

    /**
     * Only swaps which date container is visible. The bean's month and range values stay as they
     * were, so switching modes keeps earlier picks.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.rb_select_month) {
            mSelectDate!!.visibility = View.VISIBLE
            mDateRange!!.visibility = View.GONE
        } else if (checkedId == R.id.rb_custom_time) {
            mSelectDate!!.visibility = View.GONE
            mDateRange!!.visibility = View.VISIBLE
        }
    }

    /**
     * 显示时间选择器
     *
     * @param dateType 选择的类型是［月份，开始时间，结束时间]
     */
    private fun showDatePicker(dateType: String) {
        //时间选择器
        val pvDatePicker: TimePickerView =
            TimePickerBuilder(
                context
            ) { date, v ->
                //选中事件回调
                if (TextUtils.equals(dateType, "month")) {
                    // Month mode stores only the yyyy-MM form, and that same string is what the
                    // text view shows.
                    screeningBean!!.month =
                        DateUtil.getNowDayString("yyyy-MM", date!!)
                    screeningBean!!.month =
                        DateUtil.getNowDayString("yyyy-MM", date)
                    mSelectDate!!.text = screeningBean!!.month
                } else if (TextUtils.equals(dateType, "startTime")) {
                    // startTime keeps the full timestamp sent out in the bean. startShowTime is
                    // the day-only form that is displayed and later restored by initOrderTime.
                    screeningBean!!.startTime =
                        DateUtil.getNowDayString("yyyy-MM-dd HH:mm:ss", date!!)
                    screeningBean!!.startShowTime =
                        DateUtil.getNowDayString("yyyy-MM-dd", date)
                    mStartTime!!.text = screeningBean!!.startShowTime

                } else if (TextUtils.equals(dateType, "endTime")) {
                    // Mirrors the start branch for the end of the range.
                    screeningBean!!.endTime =
                        DateUtil.getNowDayString("yyyy-MM-dd HH:mm:ss", date!!)
                    screeningBean!!.endShowTime =
                        DateUtil.getNowDayString("yyyy-MM-dd", date)
                    mEndTime!!.text = screeningBean!!.endShowTime
                }
            }
                .setTimeSelectChangeListener { date -> MyLog.i("pvTime", "onTimeSelectChanged") }
                .isDialog(true)
                .setTitleText("日期选择")
                .setType(
                    if (TextUtils.equals(
                            dateType,
                            "month"
                        )
                    ) booleanArrayOf(true, true, false, false, false, false) else booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                .build()
        // Pins the picker content to the bottom at full width, matching the window gravity and
        // layout set just after.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvDatePicker.getDialogContainerLayout().setLayoutParams(params)
        //获取窗口对象
        val dialogWindow: Window = pvDatePicker.getDialog().getWindow()!!
        //窗口显示在底部
        dialogWindow.setGravity(Gravity.BOTTOM)
        //宽度铺满，高度自适应
        pvDatePicker.getDialog().getWindow()!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pvDatePicker.show()
    }

    /**
     * In month mode the bean is sent without checking month, so confirming with no month picked
     * still sends it and closes. Range mode needs both ends set, and a start that is not after the
     * end, before it sends and dismisses. If both containers were hidden, nothing would happen.
     */
    private fun callBackValue() {
        if (mSelectDate!!.visibility == View.VISIBLE) {
            onItemOnClickListener?.itemOnclick(screeningBean)
            dismiss()
        }
        if (mDateRange!!.visibility == View.VISIBLE) {
            val start = screeningBean!!.startTime
            val end = screeningBean!!.endTime
            // isNullOrEmpty treats both null and "" as not chosen, and the early return keeps the
            // popup open after the toast.
            if (start.isNullOrEmpty()) {
                ToasterUtil.showToast("请选择开始时间")
                return
            } else if (end.isNullOrEmpty()) {
                ToasterUtil.showToast("请选择结束时间")
                return
            }

            // The listener and dismiss run only when compareDate returns true; on false its toast
            // has already been shown.
            if (compareDate(start, end)) {
                onItemOnClickListener?.itemOnclick(screeningBean)
                dismiss()
            }
        }
    }

    /**
     * The yyyy-MM-dd pattern reads the date part of the stored timestamps, so two picks on the
     * same day pass. A ParseException is printed and the method still returns true, which lets the
     * filter through.
     */
    private fun compareDate(s: String, e: String): Boolean {
        val df: DateFormat = DateUtil.getDateFormat("yyyy-MM-dd")
        var begin: Date? = null
        var end: Date? = null
        try {
            begin = df.parse(s)
            end = df.parse(e)
            if (begin!!.after(end)) {
                ToasterUtil.showToast("起始日期必须小于结束日期!")
                return false
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return true
    }


    /**
     * Caps the sheet at 85% of screen height; a 2000 px screen gives a limit of 1700 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }

    /**
     * The listener receives the same bean instance that this popup has been changing, not a
     * snapshot.
     */
    fun setOnItemOnClickListener(onItemOnClickListener: OnItemOnClickListener?) {
        this.onItemOnClickListener = onItemOnClickListener
    }

    /**
     * Called with the shared bean on a confirm that passes the checks, right before dismiss.
     */
    interface OnItemOnClickListener {
        fun itemOnclick(screeningBean: ScreeningBean?)
    }

}
