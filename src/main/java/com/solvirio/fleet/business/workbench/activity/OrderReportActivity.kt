/*
 * Shows service-order statistics for the current month, the current year or a chosen date range,
 * and lists the per-day rows in a RecyclerView. initData first fills the date fields from the
 * current Calendar, then builds the two-tab indicator and fires the month query. Every query goes
 * through runTask into the view model, and createObserver writes the returned counts and day list
 * back to the views. The range dialog in showDatePicker shares the padded mYear/mMonth/mDay
 * strings, timeValue and dayMax with the picker callback, which recomputes them on each date
 * change and which the confirm button reads.
 */
package com.solvirio.fleet.business.workbench.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.OrderReportAdapter
import com.solvirio.fleet.business.workbench.viewmodel.OrderReportViewModel
import com.solvirio.fleet.databinding.ActivityOrderReportBinding
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.getColorCompatible
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.isTrimEmpty
import com.solvirio.lib_common.extra.view.textString
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.DateUtil
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.solvirio.lib_common.widget.indicator.adapter.TabNavigatorAdapter1
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class OrderReportActivity : BaseActivity<OrderReportViewModel,ActivityOrderReportBinding>() {
    /**
     * Sets the title and makes the left title-bar button close the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase
            .setTitle("服务单报表")
        mViewBind.titleBar.titleBarBase
            .setOnTitleBarListener(object : OnTitleBarListener{
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
    }

    override fun initData() {
        super.initData()
        // getCurrentDate must run before setTypeName, because setTypeName reads calendar with !!
        // and formats the first month query from it.
        getCurrentDate()
        setTypeName()
        mViewBind.run {
            // All three date views open the same range dialog.
            tvSelectDate.setOnClickListener {
                showDatePicker()
            }
            tvStartTime.setOnClickListener {
                showDatePicker()
            }
            tvEndTime.setOnClickListener {
                showDatePicker()
            }
            recyclerView
                .apply {
                    layoutManager = LPLinearLayoutManager(this@OrderReportActivity)
                    adapter = mReportAdapter
                }
        }

    }
    /**
     * Views of the range dialog, re-bound each time showDatePicker inflates a fresh layout, so
     * they refer to the most recently built dialog.
     */
    private var mEtStartTime: EditText? = null
    private var mEtEndTime: EditText? = null
    private var mViewLine1: View? = null
    private var mViewLine2:View? = null
    private var mDatePicker:DatePicker? = null
    private var mPickerTips:TextView? = null
    /**
     * Tab labels; index 0 is handled as the month view and index 1 as the year view in the tab
     * click handler.
     */
    private val mTitles = arrayListOf("本月","本年")
    private val mReportAdapter by lazy {
        OrderReportAdapter()
    }
    /**
     * Wires the tab indicator and issues the initial month query; each tab click re-queries with
     * the dateType matching the tab.
     */
    private fun setTypeName(){

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        val commonNavigatorAdapter = TabNavigatorAdapter1(mTitles).apply {
            setOnTabClickListener { _, position ->
                mViewBind.magicIndicator.onPageSelected(position)
                mViewBind.magicIndicator.onPageScrolled(position, 0.0f, 0)
                if (position == 0){
                    mViewBind.llTab2.gone()
                    mViewBind.llOrderCount.setBackgroundResource(R.drawable.bg_report_month)
                    // Month mode sends only dateType and the yyyy-MM month, with empty start and
                    // end dates.
                    runTask("month",DateUtil.getNowDayString("yyyy-MM",calendar!!.time),"","")
                }else{
                    mViewBind.llOrderCount.setBackgroundResource(R.drawable.bg_report_year)
                    mViewBind.tvSelectDate.text = DateUtil.getNowDayString("yyyy年MM月",calendar!!.time)
                    // Year mode sends the current month plus mYear-mMonth-mDay as both start and
                    // end, so once a range has been picked these strings carry the last date
                    // chosen in the picker rather than today.
                    runTask("year",DateUtil.getNowDayString("yyyy-MM",calendar!!.time),"$mYear-$mMonth-$mDay","$mYear-$mMonth-$mDay")
                }
                mViewBind.llTab1.visible()
                // The label and the visibility of tvSelectDate, tvDate and tvNum all switch on the
                // same tab index.
                mViewBind.tvTotalLabel.text = if (position == 0) "服务单/本月" else "服务单/本年"
                mViewBind.tvSelectDate.visibility = if (position == 0) View.GONE else View.VISIBLE
                mViewBind.tvDate.visibility = if (position == 0) View.VISIBLE else View.GONE
                mViewBind.tvNum.visibility = if (position == 0) View.VISIBLE else View.GONE
                mViewBind.tvSelectDate.text = "$mYear-$mMonth-$mDay"
            }
        }
        commonNavigator.adapter = commonNavigatorAdapter
        mViewBind.magicIndicator.navigator = commonNavigator
        runTask("month",DateUtil.getNowDayString("yyyy-MM",calendar!!.time),"","")
    }

    /**
     * Packs the four query parameters into a map under fixed keys and hands it to the view model;
     * the result comes back through fleetReportStatisticData.
     */
    private fun runTask(
        dateType:String,
        month:String,
        startDate:String,
        endDate:String,) {
        mViewModel.fleetReportStatistic(
            HashMap<String,Any>().apply {
                put("dateType",dateType)
                put("month",month)
                put("startDate",startDate)
                put("endDate",endDate)
            }
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            fleetReportStatisticData.observe(this@OrderReportActivity){
                // parseState splits the result: the success branch shows the three counts and
                // replaces the adapter's list with dayList, the failure branch toasts the error
                // message.
                parseState(it,{
                    mViewBind.run {
                        tvUnServeNum.text = it.unServeNum.toString()
                        tvServingNum.text = it.servingNum.toString()
                        tvFinishNum.text = it.finishNum.toString()
                        mReportAdapter.setList(it.dayList)
                    }
                }, {
                    ToasterUtil.showToast(it.errorMsg)
                })
            }
        }
    }

    /**
     * Numeric current date from getCurrentDate; month is 1-based here, so a Calendar.MONTH of 2 is
     * stored as 3.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Zero-padded strings for the selected date, e.g. month 3 becomes "03"; they start as today
     * and are overwritten by the picker callback and by parsing tvStartTime when the dialog opens.
     */
    private var mYear = ""
    private var mMonth = ""
    private var mDay = ""
    /**
     * Snapshots of tvStartTime and tvEndTime taken when the dialog opens; empty means no range has
     * been confirmed yet.
     */
    private var mStartTime:String? = null
    private var mEndTime:String? = null
    /**
     * Set in getCurrentDate and afterwards only read, to format the yyyy-MM month parameter.
     */
    private var calendar:Calendar? = null
    //开始结束时间的毫秒值差
    private var timeValue:Long = 0
    //开始结束时间的天数差
    private var dayMax:Long = 0

    private fun getCurrentDate(){
        calendar = Calendar.getInstance().apply {
            year = get(Calendar.YEAR)
            month = get(Calendar.MONTH) + 1
            day = get(Calendar.DAY_OF_MONTH)
            mYear = get(Calendar.YEAR).toString() + ""
            mMonth = if (month < 10){
                "0$month"
            }else{
                month.toString()
            }
            mDay = if (day < 10) {
                "0$day"
            } else {
                day.toString()
            }
        }
    }
    /**
     * Builds and shows the range dialog: the picker writes into whichever field is marked
     * clickable, its callback keeps timeValue and dayMax current, and the confirm button copies
     * the ordered range to tvStartTime and tvEndTime and runs a range query.
     */
    private fun showDatePicker(){
        AlertDialog.Builder(this, R.style.MyAlertDialogStyle).apply {
            val view = layoutInflater.inflate(R.layout.layout_date_picker_dialog, null)
            mEtStartTime = view.findViewById(R.id.et_start_time)
            mEtEndTime = view.findViewById(R.id.et_end_time)
            mViewLine1 = view.findViewById(R.id.line1)
            mViewLine2 = view.findViewById(R.id.line2)
            mPickerTips = view.findViewById(R.id.tv_picker_tip)
            mDatePicker = view.findViewById(R.id.date_picker)

            //获取TextView赋值
            mStartTime = mViewBind.tvStartTime.text.toString()
            mEndTime = mViewBind.tvEndTime.text.toString()
            // With no confirmed range the start field gets the stored padded date; otherwise both
            // fields are prefilled and the picker jumps to the confirmed start date.
            if (mStartTime.isNullOrEmpty() && mEndTime.isNullOrEmpty()){
                mEtStartTime?.setText(String.format("%s-%s-%s",mYear,mMonth,mDay))
                mDatePicker?.updateDate(mYear.toInt(),mMonth.toInt() - 1,mDay.toInt())
            }else{
                mEtStartTime?.setText(mStartTime)
                mEtEndTime?.setText(mEndTime)

                // These substrings expect the yyyy-MM-dd text that the confirm button writes,
                // where positions 5 to 7 hold the month; they also overwrite the shared padded
                // date strings.
                mYear = mStartTime!!.substring(0,4)
                mMonth = mStartTime!!.substring(5,7)
                mDay = mStartTime!!.substring(8,10)
                mDatePicker?.updateDate(mYear.toInt(), mMonth.toInt() - 1, mDay.toInt())
            }

            // The start field is highlighted first, matching the start-field-as-target state set
            // further down.
            mEtStartTime?.setTextColor(getColorCompatible(this@OrderReportActivity,R.color.color_3277d7))
            mViewLine1?.setBackgroundColor(getColorCompatible(this@OrderReportActivity,R.color.color_3277d7))
            // Dates after the current moment cannot be picked.
            mDatePicker?.maxDate = Date().time
            setView(view)
            //设置标题
            setTitle("选择查询时间范围")
            setPositiveButton("确  定"){ dialog, _ ->
                if (dayMax > 365 || dayMax < -365){
                    ToasterUtil.showToast("选择的时间范围超过了一年，请缩小范围后重试")
                }else{
                    mViewBind.llTab1.gone()
                    mViewBind.llTab2.visible()
                    mViewBind.tvSelectDate.gone()
                    mViewBind.llTab2.visible()
                    // Fills blank fields so both ends have a date: both blank get the stored
                    // padded date, a blank start copies the end, and a blank end copies the start.
                    when {
                        mEtStartTime?.isTrimEmpty()!! && mEtEndTime?.isTrimEmpty()!! -> {
                            mEtStartTime?.setText(String.format("%s-%s-%s",mYear,mMonth,mDay))
                            mEtEndTime?.setText(String.format("%s-%s-%s",mYear,mMonth,mDay))
                        }
                        mEtStartTime?.isTrimEmpty()!! -> {
                            if (mEtEndTime?.textStringTrim()!!.isNotEmpty()){
                                mEtStartTime?.setText(mEtEndTime?.textString())
                            }
                        }
                        mEtStartTime?.textStringTrim()!!.isNotEmpty() -> {
                            if (mEtEndTime?.isTrimEmpty()!!){
                                mEtEndTime?.setText(mEtStartTime?.textString())
                            }
                        }
                    }
                    // timeValue is start minus end, so a negative value means the start field
                    // holds the earlier date; otherwise the two are swapped. For a start five days
                    // after the end, timeValue is 432,000,000, so tvStartTime receives the end
                    // field's text.
                    mViewBind.tvStartTime.text = if (timeValue < 0) mEtStartTime?.textString() else mEtEndTime?.textString()
                    mViewBind.tvEndTime.text = if (timeValue < 0) mEtEndTime?.textString() else mEtStartTime?.textString()
                    // The query uses the ordered values written to tvStartTime and tvEndTime.
                    runTask("year",DateUtil.getNowDayString("yyyy-MM",calendar!!.time),mViewBind.tvStartTime.text.toString(),mViewBind.tvEndTime.text.toString())
                    dialog.cancel()
                }
            }
            setNegativeButton("取  消") {dialog, _ ->
                dialog.cancel()
            }
            create().show()
            // Tapping the start field makes it the picker's target: it is highlighted, flagged
            // clickable, the range tip is hidden, and the picker moves to the confirmed start date
            // or, if none exists, the stored date is written into the field.
            mEtStartTime?.setOnClickListener {
                mEtStartTime?.setTextColor(getColorCompatible(this@OrderReportActivity,R.color.color_3277d7))
                mEtEndTime?.setTextColor(Color.BLACK)
                mEtStartTime?.isClickable = true
                mEtEndTime?.isClickable = false
                mViewLine1?.setBackgroundColor(getColorCompatible(this@OrderReportActivity,R.color.color_3277d7))
                mViewLine2?.setBackgroundColor(Color.BLACK)
                mPickerTips?.gone()
                mDatePicker?.visible()
                if (mStartTime.isNullOrEmpty()){
                    mEtStartTime?.setText(String.format("%s-%s-%s",mYear,mMonth,mDay))
                    mDatePicker?.updateDate(mYear.toInt(),mMonth.toInt() - 1,mDay.toInt())
                }else{
                    val year = mStartTime!!.substring(0, 4)
                    val month = mStartTime!!.substring(5, 7)
                    val day = mStartTime!!.substring(8, 10)
                    mDatePicker?.updateDate(year.toInt(),month.toInt() - 1,day.toInt())
                }
            }
            // Mirror of the start-field handler for the end field, seeded from mEndTime.
            mEtEndTime?.setOnClickListener {
                mEtEndTime?.setTextColor(getColorCompatible(this@OrderReportActivity,R.color.color_3277d7))
                mEtEndTime?.isClickable = true
                mEtStartTime?.isClickable = false
                mEtStartTime?.setTextColor(Color.BLACK)
                mViewLine2?.setBackgroundColor(getColorCompatible(this@OrderReportActivity,R.color.color_3277d7))
                mViewLine1?.setBackgroundColor(Color.BLACK)
                mPickerTips?.gone()
                mDatePicker?.visible()
                if (mEndTime.isNullOrEmpty()){
                    mEtEndTime?.setText(String.format("%s-%s-%s",mYear,mMonth,mDay))
                    mDatePicker?.updateDate(mYear.toInt(),mMonth.toInt() - 1,mDay.toInt())
                }else{
                    val year = mEndTime!!.substring(0, 4)
                    val month = mEndTime!!.substring(5, 7)
                    val day = mEndTime!!.substring(8, 10)
                    mDatePicker?.updateDate(year.toInt(),month.toInt() - 1,day.toInt())
                }
            }
            // Registering click listeners marks both views clickable, so the start field is set as
            // the initial picker target only after both listeners are attached.
            mEtStartTime?.isClickable = true
            mEtEndTime?.isClickable = false

            // The callback reformats the chosen date into the shared padded strings, writes it
            // into the target field, and when both fields hold text recomputes the signed gap
            // between them.
            mDatePicker?.init(year, month, day
            ) { _, year, monthOfYear, dayOfMonth ->
                mYear = year.toString()
                val month = monthOfYear + 1
                mMonth = if (month < 10) "0$month" else "" + month
                mDay = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth

                // isClickable serves as the flag for which field receives the picked date.
                if (mEtStartTime!!.isClickable){
                    mEtStartTime?.setText(String.format("%s-%s-%s",mYear,mMonth,mDay))
                    if (mEtEndTime?.textStringTrim()!!.isNotEmpty() && mEtStartTime?.textStringTrim()!!.isNotEmpty() && mEtEndTime?.textStringTrim()!!.isNotEmpty()){
                        try {
                            val n = DateUtil.getDateFormat("yyyy-MM-dd")
                            val startTime = n.parse(mEtStartTime?.textStringTrim()!!)
                            val endTime = n.parse(mEtEndTime?.textStringTrim()!!)
                            timeValue = startTime!!.time - endTime!!.time
                            // Integer division truncates toward zero: a gap of 366 days and 23
                            // hours gives 366, over the limit, while exactly 365 days passes.
                            dayMax = timeValue/(24 * 60 * 60 * 1000)
                            if (dayMax > 365 || dayMax < -365){
                                mPickerTips?.visible()
                            }else{
                                mPickerTips?.gone()
                            }
                        } catch (e: ParseException) {}
                    }
                }else{
                    // Same write and gap recomputation, with the end field as the target.
                    mEtEndTime?.setText(String.format("%s-%s-%s",mYear,mMonth,mDay))
                    if (mEtStartTime?.textStringTrim()!!.isNotEmpty() && mEtStartTime?.textStringTrim()!!.isNotEmpty() && mEtEndTime?.textStringTrim()!!.isNotEmpty()){
                        try {
                            val n = DateUtil.getDateFormat("yyyy-MM-dd")
                            val startTime = n.parse(mEtStartTime?.textStringTrim()!!)
                            val endTime = n.parse(mEtEndTime?.textStringTrim()!!)
                            timeValue = startTime!!.time - endTime!!.time
                            dayMax = timeValue/(24 * 60 * 60 * 1000)
                            if (dayMax > 365 || dayMax < -365){
                                mPickerTips?.visible()
                            }else{
                                mPickerTips?.gone()
                            }
                        } catch (e: ParseException) {}
                    }
                }
            }
        }

    }

}
