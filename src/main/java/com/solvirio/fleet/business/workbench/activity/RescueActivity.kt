/*
 * Builds the rescue screen in three stages. It first makes sure location permission is granted and
 * GPS is on, then starts location updates. From the first non-null fix it creates the three rescue
 * fragments and binds them to a tab indicator and a ViewPager2. When GPS is off, a dialog offers
 * the system settings through launcherResult, and a cancelled return from there restarts the
 * permission check. mFragments is shared by the pager and by onActivityResult, which hands photo
 * results to the tabs.
 */
package com.solvirio.fleet.business.workbench.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.fragment.RescueMaintainFragment
import com.solvirio.fleet.business.workbench.fragment.RescueTrailerFragment
import com.solvirio.fleet.business.workbench.fragment.RescueTyreFragment
import com.solvirio.fleet.business.workbench.viewmodel.RescueViewModel
import com.solvirio.fleet.databinding.ActivityRescueBinding
import com.solvirio.lib_common.utils.DateUtil
import com.solvirio.lib_common.utils.GpsUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.PermissionHelper
import com.solvirio.lib_common.utils.TencentLocationHelper
import com.solvirio.lib_common.widget.indicator.ViewPager2Helper
import com.solvirio.lib_common.widget.indicator.adapter.TabNavigatorAdapter1
import com.solvirio.lib_common.widget.indicator.adapter.ViewPager2Adapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.map.geolocation.TencentLocation
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 车辆救援: locates the user first, then shows the three rescue types as tabs, each given the
 * user's position.
 */
class RescueActivity : BaseActivity<RescueViewModel, ActivityRescueBinding>() {

    /**
     * Precise and approximate location are requested and checked together as one set.
     */
    private val permissionLocation = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Tab order matches the fragment order added in initFragments.
     */
    private val mTitles = arrayListOf("轮胎救援", "维保救援", "拖车服务")
    private val mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Null until initView registers it; showDialog hands it to GpsUtil.openGPS.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Created in initView before the first check and stopped in onDestroy.
     */
    private lateinit var locationHelper: TencentLocationHelper
    /**
     * False until the first non-null fix arrives.
     */
    private var onlyLocation = false

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.apply {
            setTitle("车辆救援")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        // Registered before the activity is started; the GPS settings page returns through it.
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // RESULT_CANCELED is what an activity returns when it closes without setting a result,
            // so leaving the settings page this way runs the whole permission and GPS check again.
            if (it.resultCode == RESULT_CANCELED) checkPermissionLocation()
        }
        locationHelper = TencentLocationHelper(this)
        // Starts the chain at once; the pager stays empty until a fix arrives.
        checkPermissionLocation()
    }

    private fun initLocation() {
        // The loading dialog stays up until the first usable fix or an error closes it.
        showLoadingDialog()
        locationHelper.startLocationUpdates(object : TencentLocationHelper.LocationListener {
            override fun onLocationReceived(tencentLocation: TencentLocation?) {
                // The tabs are built once, from the first fix.
                if (!onlyLocation && tencentLocation != null) {
                    onlyLocation = true
                    dismissProgressDialog()
                    initFragments(tencentLocation)
                }
            }

            override fun onLocationError(errorCode: Int, reason: String?) {
                // On an error no tabs are built; the dialog is closed and the cause is logged.
                dismissProgressDialog()
                MyLog.e("定位错误代码：${errorCode}&&定位失败原因：${reason}")
            }
        })
    }

    private fun initFragments(location: TencentLocation) {
        // One timestamp, taken when the fix arrives, is shared by the maintenance and trailer
        // tabs; the tyre tab gets neither the time nor the address.
        val time = DateUtil.getNowDayString("yyyy-MM-dd HH:mm:ss")
        mFragments.add(RescueTyreFragment.createInstance("TIRE_RESCUE", location.longitude, location.latitude))
        mFragments.add(RescueMaintainFragment.createInstance("MAINTAIN_RESCUE", location.address, location.longitude, location.latitude, time))
        mFragments.add(RescueTrailerFragment.createInstance("TRAILER_RESCUE", location.address, location.longitude, location.latitude, time))

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TabNavigatorAdapter1(mTitles).apply {
            // Tapping a title moves the pager; bindViewPager2 below moves the indicator when the
            // pager is swiped.
            setOnTabClickListener { _, position ->
                mViewBind.viewPager2.currentItem = position
            }
        }
        mViewBind.magicIndicator.navigator = commonNavigator
        // A limit equal to the tab count (3) keeps all three pages alive at once, so a tab is not
        // rebuilt when the user switches away and back.
        mViewBind.viewPager2.offscreenPageLimit = mTitles.size
        // The adapter reads mFragments, which holds all three fragments in title order by this
        // point.
        mViewBind.viewPager2.adapter = ViewPager2Adapter(supportFragmentManager, lifecycle, mFragments)
        ViewPager2Helper.bindViewPager2(mViewBind.magicIndicator, mViewBind.viewPager2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates started in initLocation; reaching the first fix does not stop them.
        locationHelper.stopLocationUpdates()
    }

    /**
     * The maintenance and trailer tabs pick photos through this activity, each with its own
     * request codes, so results are handed to the tabs.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The super call runs first, then each tab in list order; before the first fix the list is
        // empty and nothing is forwarded.
        mFragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private val callbackLocation: PermissionHelper.Callback =
        object : PermissionHelper.Callback {
            override fun onResult(havePermission: Boolean) {
                // The GPS check follows the request in either outcome.
                if (GpsUtil.isOPen(this@RescueActivity)) initLocation() else showDialog()
            }
        }

    private fun checkPermissionLocation() {
        // Already granted: the request is skipped and the GPS check runs directly.
        if (XXPermissions.isGranted(this, permissionLocation)) {
            if (GpsUtil.isOPen(this)) initLocation() else showDialog()
        } else {
            PermissionHelper.request(this, permissionLocation, true, callbackLocation)
        }
    }

    //开启定位提示
    private fun showDialog() {
        // Neither back nor an outside tap closes the dialog, so the user must pick one of its two
        // buttons.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasBlurBg(true)
            .autoDismiss(true).popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示",
                "未开启位置服务，救援功能无法使用", "算了吧",
                "去开启?", {
                    // Confirm opens the location settings through the launcher registered in
                    // initView.
                    GpsUtil.openGPS(launcherResult)
                }, {
                    // Cancel leaves the screen, since rescue cannot go on without location.
                    finish()
                }, false, R.layout.view_alert_dialog)
            .show()
    }
}
