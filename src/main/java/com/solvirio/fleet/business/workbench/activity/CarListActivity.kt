/*
 * Shows a searchable, paged list of cars, split into two car types by a radio group. Each trigger
 * (first load, keyboard search, pull-to-refresh, load-more and switching tabs) sets mPage and
 * listState, then calls runTask. runTask sends the keyword, page number, page size 20, car type
 * and rangeType to the view model. The observer then uses listState to either replace or append
 * rows, and it moves mPage forward only when a page comes back with data. When the screen is
 * opened from one of four named callers, tapping a row returns that car's details as the activity
 * result.
 */
package com.solvirio.fleet.business.workbench.activity

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.CarListAdapter
import com.solvirio.fleet.business.workbench.viewmodel.CarListViewModel
import com.solvirio.fleet.databinding.ActivityCarListBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import java.util.HashMap

class CarListActivity : BaseActivity<CarListViewModel, ActivityCarListBinding>() {

    /**
     * Sent as carType: "1" for the rb_car_head tab and "2" for rb_car_body.
     */
    private var mCarType = "1"
    /**
     * Comes from the intent extra in initData and is then replaced by tab changes ("mine" or "").
     * runTask asserts it is non-null.
     */
    private var rangeType: String? = ""

    /**
     * 1 means the next response replaces the list, 2 means it is appended; set before every
     * runTask and read in the observer.
     */
    var listState = 1

    private var mSearchContent = ""
    /**
     * Next page to request, reset to 1 for fresh loads. Example: the first load sends pageNum 1,
     * gets 20 rows, and mPage becomes 2, so the next load-more sends 2.
     */
    var mPage = 1
    val mAdapter: CarListAdapter by lazy { CarListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.run {
            setTitle("车辆列表")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    this@CarListActivity.finish()
                }
            })
        }

        mViewBind.etSearchKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is captured only here, so refreshes and tab switches reuse the last
                // submitted search, not the field's current text.
                mSearchContent = mViewBind.etSearchKey.textStringTrim()
                mPage = 1
                listState = 1
                showLoadingDialog()
                runTask()
            }
            // Returning false leaves the keyboard's own handling of the action in place.
            false
        }
    }

    override fun initData() {
        super.initData()
        val fromPage = intent.get("fromPage", "")
        rangeType = intent.get("rangeType", "")
        showLoadingDialog()
        runTask()
        fromPage?.let {
            when (it) {
                "RescueMaintainFragment", "FillInfoActivity", "RescueTyreFillActivity", "RescueTrailerFragment" -> {
                    // Selecting a car returns its details to the caller
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent()
                        intent.putExtra("plateNum",mAdapter.data[position].plateNum) // 车牌号
                        intent.putExtra("driverId",mAdapter.data[position].driverId) // 司机id
                        intent.putExtra("carId",mAdapter.data[position].id) // 车辆id
                        intent.putExtra("phone",mAdapter.data[position].phone) // 司机电话
                        intent.putExtra("driverName",mAdapter.data[position].driverName) // 司机名称
                        setResult(RESULT_OK,intent)
                        finish()
                    }
                }
            }
        }

        mViewBind.recyclerView.run {
            layoutManager = LPLinearLayoutManager(this@CarListActivity)
            adapter = mAdapter
        }
        mViewBind.refreshLayout.run {
            setOnRefreshListener {
                mPage = 1
                listState = 1
                runTask()
            }
            setOnLoadMoreListener {
                // mPage is not changed because the observer already advanced it after the previous
                // page.
                listState = 2
                runTask()
            }
        }
        mViewBind.rgCarType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_car_head -> {
                    mCarType = "1"
                    rangeType = "mine"
                    mPage = 1
                    listState = 1
                    runTask()
                }
                R.id.rb_car_body -> {
                    mCarType = "2"
                    rangeType = ""
                    mPage = 1
                    listState = 1
                    runTask()
                }
            }
        }
    }

    private fun runTask() {
        val map = HashMap<String, Any>()
        map["keyword"] = mSearchContent
        map["pageNum"] = mPage
        // Must match the 20 that the observer uses to detect the last page.
        map["pageSize"] = 20
        map["carType"] = mCarType
        map["rangeType"] = rangeType!!
        mViewModel.carList(map)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.carListData.observe(this, Observer {
            dismissProgressDialog()
            parseState(it, { data ->
                when (listState) {
                    1 -> {
                        // An empty first page clears old rows, shows the empty view and stops
                        // load-more.
                        if (data.data.isEmpty()) {
                            mAdapter.setList(data.data)
                            mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                            mViewBind.refreshLayout.finishLoadMore(false)
                        } else {
                            mViewBind.refreshLayout.finishLoadMore(true)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(data.data)
                            ++mPage
                        }
                        mViewBind.refreshLayout.finishRefresh()
                    }
                    2 -> {
                        if (data.data.isNotEmpty()) {
                            // A short page means the last page. Example: 7 rows are appended and
                            // "no more data" is set, with mPage unchanged; 20 rows advance mPage.
                            // An empty page appends nothing.
                            if (data.data.size < 20) {
                                mAdapter.addData(data.data)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(data.data)
                                ++mPage
                            }
                        }
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                }
            }, { msg ->
                ToasterUtil.showToast(msg.errorMsg)
                // The failing request may have come from a refresh or from load-more, so both
                // indicators are stopped. mPage is unchanged, so a retry asks for the same page.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore(false)
            })
        })
    }
}
