/*
 * Shows the user's position and the fleet's cars on a Tencent map. Startup checks location
 * permission and the GPS switch, and asks the user to turn location services on when they are off.
 * The first location fix centers the camera and asks the view model for car positions. When those
 * arrive, the user's own position is put at the front of the list as a carId -1 entry, and markers
 * plus cluster items are drawn on the main thread. Tapping a car marker requests its details,
 * which fill the info panel below the map.
 */
package com.solvirio.fleet.business.workbench.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.viewmodel.CarListViewModel
import com.solvirio.fleet.data.bean.SelectCarsMapBean
import com.solvirio.fleet.databinding.ActivityCarMapBinding
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.loadRadius
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.GpsUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.PermissionHelper
import com.solvirio.lib_common.utils.TencentLocationHelper
import com.solvirio.lib_common.utils.TencentLocationHelper.LocationListener
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.MapMarker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CarMapActivity : BaseActivity<CarListViewModel, ActivityCarMapBinding>() {
    /**
     * Checked as one group by checkPermissionLocation, and requested together through
     * PermissionHelper when not granted.
     */
    private val permissionLocation = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private lateinit var locationHelper: TencentLocationHelper
    private var tencentMap: TencentMap? = null
    /**
     * Becomes true on the first location callback. After that, later updates are ignored and
     * onPause no longer marks location for a restart.
     */
    private var onlyLocation = false
    /**
     * Set once initLocation has started updates, so onPause never flags a restart for location
     * that was never started.
     */
    private var locationStarted = false
    /**
     * True only when a pause stopped updates before any fix arrived; onResume clears it and
     * restarts location.
     */
    private var locationPaused = false
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    /**
     * Replaced together with renderer on every onResume, because initMapView runs there.
     */
    private var mClusterManager: ClusterManager<MapMarker>? = null
    private var renderer: DefaultClusterRenderer<MapMarker>? = null

    /**
     * Holds the first fix. The car-list observer reads it with !!, which holds on the normal path
     * because selectCarsMap is only requested after a non-null fix is stored here.
     */
    var tLocation: TencentLocation? = null

    private var task: Job? = null

    /**
     * After a load, index 0 is the user's own position (carId -1) and the rest are cars. Each
     * marker's tag is its index here, so the click handler depends on this list matching the
     * markers last drawn.
     */
    var mapCarList: MutableList<SelectCarsMapBean> = arrayListOf()

    /**
     * Used only while a car marker is tapped. Both methods ignore the marker and inflate a fresh
     * copy of the same layout on every call.
     */
    private val mInfoWindowAdapter: TencentMap.InfoWindowAdapter =
        object : TencentMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View {
                return createCustomInfoView()
            }

            override fun getInfoContents(marker: Marker): View {
                return createCustomInfoView()
            }

            private fun createCustomInfoView(): View {
                val customInfoView: LinearLayout = View.inflate(applicationContext,
                    R.layout.layout_custom_infowindow, null) as LinearLayout
                return customInfoView
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.apply {
            setTitle("车辆地图")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        // Must exist before showDialog hands it to GpsUtil.openGPS.
        launcherResult = createActivityResultLauncher()
        locationHelper = TencentLocationHelper(this)
        // Starts the permission, GPS and location chain; the map itself is configured later, in
        // onResume.
        checkPermissionLocation()
    }

    /**
     * Runs on every onResume, so the rotate gesture and location-button settings are reapplied and
     * a new cluster manager is built each time.
     */
    private fun initMapView() {
        mViewBind.mapview.setOpaque(false)
        tencentMap = mViewBind.mapview.map
        tencentMap?.uiSettings?.setRotateGesturesEnabled(false)
        tencentMap?.uiSettings?.isMyLocationButtonEnabled = false
        mClusterManager = ClusterManager(this, tencentMap)
        renderer = DefaultClusterRenderer(this, tencentMap, mClusterManager)
        // Groups need at least 4 items; the bucket values set the size steps the renderer uses for
        // cluster counts.
        renderer!!.minClusterSize = 4
        renderer!!.setBuckets(5, 10, 20, 50)
        mClusterManager!!.renderer = renderer
    }

    /**
     * Redraws everything from mapCarList; called from executeTask after each car-list load.
     */
    fun setLocMarkerStyle() {
        //清除上一次的装饰
        tencentMap?.clearAllOverlays()
        mClusterManager?.clearItems()
        var list = arrayListOf<MapMarker>()
        mapCarList.forEachIndexed { index, bean ->
            val latitude = bean.latitude!!
            val longitude = bean.longitude!!
            // The own-position entry gets its own icon, and every car gets the car icon.
            val bitmapDescriptor: BitmapDescriptor? = if (bean.carId == -1) {
                BitmapDescriptorFactory.fromResource(R.drawable.icon_map_maker_defuat)
            } else {
                BitmapDescriptorFactory.fromResource(R.drawable.icon_map_mark_car)
            }
            // tag(index) links the marker back to mapCarList; the 0.5, 0.5 anchor centers the icon
            // on the position.
            val markerOptions =
                MarkerOptions(LatLng(latitude.toDouble(), longitude.toDouble())).icon(
                    bitmapDescriptor
                ).flat(false).tag(index).position(LatLng(latitude.toDouble(), longitude.toDouble()))
                    .infoWindowEnable(true).anchor(
                        0.5f, 0.5f
                    )
            val marker = tencentMap?.addMarker(markerOptions)
            // Showing and then hiding leaves the info window enabled but closed, ready for a tap.
            marker?.showInfoWindow()
            marker?.isClickable = true
            marker?.isInfoWindowEnable = true
            marker?.hideInfoWindow()
            // Cluster items are separate copies at the same coordinates, one per entry, including
            // the own position.
            list.add(MapMarker(latitude.toDouble(), longitude.toDouble()))
        }
        mClusterManager?.addItems(list)
        // Set again on every redraw, replacing the previous listener.
        tencentMap!!.setOnMarkerClickListener { marker ->
            if (marker.isInfoWindowShown) {
                mViewBind.llCarInfo.gone()
            } else {
                // Example: tapping the marker tagged 3 reads mapCarList[3], the third car after
                // the own-position entry.
                val index = marker.tag as Int
                val carBean = mapCarList[index]
                if (carBean.carId == -1) {
                    mViewBind.llCarInfo.gone()
                    // Clearing the adapter means the own-position marker gets no custom info
                    // window.
                    tencentMap!!.setInfoWindowAdapter(null)
                } else {
                    mViewBind.llCarInfo.visible()
                    tencentMap!!.setInfoWindowAdapter(mInfoWindowAdapter)
                    MyLog.d("点击" + marker.tag + "---" + marker.position.latitude + "---" + marker.position.longitude)
                    // The answer arrives in the getMapDetailData observer, which fills the panel.
                    mViewModel.getMapDetail(carBean.id.toString())
                }
            }
            // Returning false leaves the map's default click handling in place.
            false
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.selectCarsMapData.observe(this, {
            dismissProgressDialog()
            parseState(it, {
                // The loaded list replaces the previous one, so old tags only stay valid until the
                // redraw below.
                mapCarList = it as MutableList<SelectCarsMapBean>
                val mapBean = SelectCarsMapBean()
                mapBean.latitude = tLocation!!.latitude.toString()
                mapBean.longitude = tLocation!!.longitude.toString()
                mapBean.carId = -1
                // Example: 12 cars give 13 entries, with the own position at 0 and car tags 1 to
                // 12.
                mapCarList.add(0, mapBean)
                executeTask()
            }, { errorData ->
                ToasterUtil.showToast(errorData.errorMsg)
            })
        })
        // Fills the car panel with the details requested by a marker tap.
        mViewModel.getMapDetailData.observe(this, {
            dismissProgressDialog()
            parseState(it, { data ->
                mViewBind.llCarInfo.visible()
                mViewBind.ivCarImg.loadRadius(
                    data.headImgUrl,
                    R.drawable.icon_drive_default,
                    R.drawable.icon_drive_default
                )
                mViewBind.tvPlateNumber.text = data.plateNum
                // Driver name and phone are shown joined by a slash.
                mViewBind.tvDriverNamePhone.text = data.name + "/" + data.phone
            }, { errorData ->
                ToasterUtil.showToast(errorData.errorMsg)
            })
        })
    }

    /**
     * Each call overwrites task, so only the latest job can be cancelled in onDestroy.
     */
    fun executeTask() {
        // The marker work runs on Dispatchers.Main, as does dismissing the progress dialog;
        // task is kept so onDestroy can cancel it.
        task = CoroutineScope(Dispatchers.Main).launch {
            setLocMarkerStyle()
            dismissProgressDialog()
        }
    }

    private fun cancelTask() {
        task?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // The map view gets each lifecycle callback the activity receives.
        mViewBind.mapview.onRestart()
    }

    override fun onResume() {
        super.onResume()
        mViewBind.mapview.onResume()
        // The map is configured here rather than in initView, so markers can only be drawn after
        // the first resume.
        initMapView()
        if (locationPaused) {
            locationPaused = false
            initLocation()
        }
    }

    override fun onPause() {
        super.onPause()
        mViewBind.mapview.onPause()
        // Location updates stop on pause; onResume starts them again while no fix has arrived.
        locationPaused = locationStarted && !onlyLocation
        locationHelper.stopLocationUpdates()
    }

    override fun onStop() {
        super.onStop()
        mViewBind.mapview.onStop()
    }

    /**
     * Stops location, clears map overlays and cluster items, and cancels any pending redraw.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBind.mapview.onDestroy()
        locationHelper.stopLocationUpdates()
        tencentMap!!.clearAllOverlays()
        mClusterManager!!.clearItems()
        cancelTask()
    }

    /**
     * The result callback is registered once, and GpsUtil.openGPS launches the settings screen
     * through it.
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // 构造协议对象
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // 从系统定位设置界面返回后重新检查定位权限
            if (result.resultCode == RESULT_CANCELED) {
                checkPermissionLocation()
            }
        }
    }

    /**
     * Marks location as started before asking for updates, so an early pause is flagged for
     * restart.
     */
    private fun initLocation() {
        locationStarted = true
        locationHelper.startLocationUpdates(object : LocationListener {
            override fun onLocationReceived(location: TencentLocation?) {
                // 处理位置更新
                if (!onlyLocation) {
                    // Set before the null check, so even a null first fix ends the handling of
                    // later updates.
                    onlyLocation = true
                    tLocation = location
                    if (null != location) {
                        val lng = location.longitude
                        val lat = location.latitude
                        val name = location.address
                        val position = LatLng(lat, lng)
                        // Moves to the fix without changing the zoom.
                        tencentMap?.moveCamera(CameraUpdateFactory.newLatLng(position))
                    }
                    if (tLocation != null) {
                        // Car positions are requested only once per activity, after the first
                        // non-null fix.
                        mViewModel.selectCarsMap()
                    }
                }
            }

            // Errors are only logged; no retry is made here.
            override fun onLocationError(errorCode: Int, reason: String?) {
                // 处理定位错误
                MyLog.e("定位错误代码：$errorCode&&定位失败原因：$reason")
            }
        })
    }

    private val callbackLocation: PermissionHelper.Callback = object : PermissionHelper.Callback {
        // havePermission is not read; the GPS switch alone decides between initLocation and
        // showDialog.
        override fun onResult(havePermission: Boolean) {
            if (GpsUtil.isOPen(this@CarMapActivity)) {
                initLocation()
            } else {
                showDialog()
            }
        }
    }

    /**
     * Already granted leads straight to the GPS check; otherwise the request result comes back
     * through callbackLocation.
     */
    private fun checkPermissionLocation() {
        // 判断是否已经授予权限
        if (XXPermissions.isGranted(this, permissionLocation)) {
            if (GpsUtil.isOPen(this)) {
                initLocation()
            } else {
                showDialog()
            }
        } else {
            PermissionHelper.request(this, permissionLocation, true, callbackLocation)
        }
    }

    /**
     * Back press and outside taps cannot close this dialog, so the user must choose one of its two
     * buttons.
     */
    private fun showDialog() {
        // 位置服务未开启时提示去开启，取消则关闭页面
        XPopup.Builder(this@CarMapActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .hasBlurBg(true).autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation).asConfirm("提示",
                "未开启位置服务，部分功能无法使用",
                "算了吧",
                "去开启?",
                {
                    // Opens the system location settings through launcherResult; coming back with
                    // RESULT_CANCELED runs checkPermissionLocation again.
                    GpsUtil.openGPS(launcherResult)
                },
                { finish() },
                false,
                R.layout.view_alert_dialog).show()
    }
}
