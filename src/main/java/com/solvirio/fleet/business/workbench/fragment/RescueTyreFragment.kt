/*
 * Shows the stores near a given position for one rescue type and lets the user call a store,
 * navigate to it, or start a rescue request. createInstance packs the rescue type and coordinates
 * into arguments, and initView reads them back and wires the row buttons. lazyLoadData asks the
 * view model for nearby stores, and the observer set up in createObserver fills the adapter with
 * the result. A tap on a row stores that row's phone number in a field, so the permission check
 * and the confirm dialog that run later dial the row last tapped.
 */
package com.solvirio.fleet.business.workbench.fragment

import android.Manifest
import android.os.Bundle
import com.hjq.permissions.XXPermissions
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.workbench.activity.RescueTyreFillActivity
import com.solvirio.fleet.business.workbench.adapter.RescueStoreAdapter
import com.solvirio.fleet.business.workbench.viewmodel.RescueViewModel
import com.solvirio.fleet.databinding.FragmentRescueTyreBinding
import com.solvirio.lib_common.extra.call
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.selectMapsGuide
import com.solvirio.lib_common.utils.PermissionHelper
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class RescueTyreFragment : BaseFragment<RescueViewModel, FragmentRescueTyreBinding>(){

    private var mRescueType: String? = null

    /**
     * Both coordinates stay 0.0 when the arguments carry no value, because getDouble falls back to
     * the current field value.
     */
    private var mLongitude = 0.0
    private var mLatitude = mLongitude
    private val  permissionArray = arrayOf(Manifest.permission.CALL_PHONE)
    private val mAdapter by lazy { RescueStoreAdapter() }
    private var lng: String?=null
    private var lat: String?=null

    private var mStorePhone:String?=null

    companion object{
        /**
         * The bundle keys must match the ones initView reads. Otherwise the fragment keeps a null
         * type and 0.0 coordinates.
         */
        fun createInstance(rescueType:String?,longitude:Double,latitude:Double):RescueTyreFragment{
            val fragment = RescueTyreFragment()
            val bundle = Bundle()
            bundle.putString("rescueType",rescueType)
            bundle.putDouble("longitude",longitude)
            bundle.putDouble("latitude",latitude)
            fragment.arguments = bundle
            return fragment

        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            mRescueType = get("rescueType",mRescueType)
            mLongitude = getDouble("longitude",mLongitude)
            mLatitude = getDouble("latitude",mLatitude)
        }

        mViewBind.recyclerView.layoutManager = LPLinearLayoutManager(mViewBind.recyclerView.context)
        mViewBind.recyclerView.adapter = mAdapter

        // Only taps on these three child views reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_store_tel,R.id.tv_now_go,R.id.tv_now_rescue)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            lng =  mAdapter.data[position].lng
            lat = mAdapter.data[position].lat
            val address = mAdapter.data[position].address
            mStorePhone = mAdapter.data[position].phone
            when (view.id) {
                R.id.tv_store_tel -> {
                    checkPermission()
                }
                R.id.tv_now_go -> {
                    // The row must have numeric coordinate strings and an address. The maps helper
                    // takes longitude before latitude.
                    val lat = lat!!.toDouble()
                    val lng = lng!!.toDouble()
                    selectMapsGuide(adapter.context,lng,lat, address!!,lifecycle)
                }
                R.id.tv_now_rescue -> {
                    val bundle = Bundle()
                    bundle.putString("terCode",mAdapter.data[position].code)
                    bundle.putString("terSource",mAdapter.data[position].terSource)
                    bundle.putString("rescueType",mRescueType)
                    // The coordinates arrived as Doubles but are passed on as strings, for example
                    // 0.0 becomes "0.0".
                    bundle.putString("latitude",mLatitude.toString())
                    bundle.putString("longitude",mLongitude.toString())
                    adapter.context.launch(RescueTyreFillActivity::class.java,bundle)
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoadingDialog()
        // The stores are requested only when a rescue type was supplied.
        mRescueType?.let { mViewModel.listNearbyTers(it, mLongitude.toString(),mLatitude.toString()) }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.listNearbyTersData.observe(this){
            // The loading dialog is closed for every result, whether it succeeded or failed. On
            // success, setList replaces the whole list.
            dismissProgressDialog()
            parseState(it, {
                mAdapter.setList(it.terList)
            },{
                ToasterUtil.showToast(it.errorMsg)
            })
        }
    }

    /**
     * Back presses and outside taps are turned off, so the user must pick cancel or confirm. Only
     * confirm dials the stored number.
     */
    private fun showCallUpDialog() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", "您确定要拨打电话?", "取消",
                "确定", {
                    requireContext().call(mStorePhone!!)
                },
                null, false, R.layout.view_alert_dialog)
            .show()

    }



    private fun checkPermission(){
        // If CALL_PHONE is already granted, the dialog shows at once. Otherwise the helper asks
        // for it and then invokes callback.
        if (XXPermissions.isGranted(requireContext(), permissionArray)) {
            showCallUpDialog()
        }else{
            PermissionHelper.request(requireContext(), permissionArray, true,callback)
        }
    }

    /**
     * The callback ignores its argument and always opens the dialog. It is built when the fragment
     * is constructed, so it exists before any tap.
     */
    private val callback = PermissionHelper.Callback { _ ->
        showCallUpDialog()
    }

}
