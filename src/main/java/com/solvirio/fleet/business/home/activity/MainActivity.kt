/*
 * Hosts the app's bottom-navigation home screen, choosing its tabs and fragments by the logged-in
 * role from appViewModel.loginInfo. initView builds the menu and the fragment list, initData
 * starts the media-permission check that leads to the menu query and update check, and
 * createObserver routes the view model's results to toasts, the update dialog and UserManager. Tab
 * taps map menu ids to indexes in fragments and swap them with hide/show transactions, tracking
 * the visible one in lastShowFragment. For non-management roles a location permission and GPS
 * check start Tencent location updates, and only the first fix is uploaded.
 */
package com.solvirio.fleet.business.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationBarView
import com.hjq.permissions.XXPermissions
import com.solvirio.fleet.R
import com.solvirio.fleet.app.appViewModel
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.home.fragment.HomeFragment
import com.solvirio.fleet.business.home.fragment.MessageFragment
import com.solvirio.fleet.business.home.fragment.MineFragment
import com.solvirio.fleet.business.home.fragment.WorkbenchFragment
import com.solvirio.fleet.business.home.fragment.WorkbenchFragment2
import com.solvirio.fleet.business.home.fragment.WorkbenchFragment3
import com.solvirio.fleet.business.home.viewmodel.MainViewModel
import com.solvirio.fleet.data.bean.VersionInfoBean
import com.solvirio.fleet.data.local.UserManager
import com.solvirio.fleet.databinding.ActivityMainBinding
import com.solvirio.lib_common.app.BaseApplication
import com.solvirio.lib_common.extra.getColorCompatible
import com.solvirio.lib_common.extra.onBackPressed
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.clearLongClickToast
import com.solvirio.lib_common.utils.AppUtil
import com.solvirio.lib_common.utils.ExitUtil
import com.solvirio.lib_common.utils.GpsUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.PermissionHelper
import com.solvirio.lib_common.utils.TencentLocationHelper
import com.solvirio.lib_common.utils.ToasterUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.map.geolocation.TencentLocation
import com.xuexiang.xupdate.XUpdate

/**
 * @ClassName : MainActivity
 * @Description : 首页
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(),NavigationBarView.OnItemSelectedListener {

    /**
     * Ordered tab fragments, null until initFragments runs with a login present; its indexes must
     * match the positions used in onNavigationItemSelected.
     */
    private var fragments: List<Fragment>? = null
    /**
     * Index into fragments of the fragment now shown; every role starts at 0.
     */
    private var lastShowFragment = 0
    private lateinit var launcherResult : ActivityResultLauncher<Intent>
    private lateinit var locationHelper: TencentLocationHelper
    /**
     * Set by the first location fix so that later fixes are not uploaded again.
     */
    var onlyLocation = false
    /**
     * Copied from loginInfo in initView and read by the tab handler to choose between the
     * three-tab and four-tab index layouts.
     */
    var role : String? = null
    private var tLocation : TencentLocation? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Back presses go to ExitUtil.exit instead of finishing the activity directly.
        onBackPressed(true){
            ExitUtil.exit(this)
        }
        initBug()  // 初始化bug工具
        locationHelper = TencentLocationHelper(this)
        // Registered during initView, before the activity is started, as registerForActivityResult
        // requires.
        launcherResult = createActivityResultLauncher()

        mViewBind.navBottomMenu.apply {
            setOnItemSelectedListener(this@MainActivity)

            // A null tint list lets the menu icons keep their own drawable colors, while the text
            // still uses the selector below.
            itemIconTintList = null

            itemTextColor = ContextCompat.getColorStateList(this@MainActivity,
                R.color.tint_selector_menu_color
            )

            clearLongClickToast(mutableListOf(R.id.tm_home,R.id.tm_workbench,R.id.tm_message,R.id.tm_mine))
        }

        // If loginInfo is null, no tab is selected, role stays null and no location check runs.
        val value = appViewModel.loginInfo.value
        value?.let {
           role = it.role
            when(role){
                "DRIVER"   ->{
                    // This selection happens before initFragments; the chosen tab maps to index 0,
                    // equal to lastShowFragment, so the handler makes no switch while fragments is
                    // still null.
                    mViewBind.navBottomMenu.selectedItemId = R.id.tm_home
                    checkPermissionLocation()
                }
                "MARKET","MINISTER","MINISTERHIGH","ADMIN","MANAGER","TERSITEADMIN"   ->{
                    // Removing tm_home leaves workbench, message and mine, which the handler maps
                    // to indexes 0, 1 and 2.
                    mViewBind.navBottomMenu.menu.removeItem(R.id.tm_home)
                    mViewBind.navBottomMenu.selectedItemId = R.id.tm_workbench
                }
                else -> {
                    mViewBind.navBottomMenu.selectedItemId = R.id.tm_home
                    checkPermissionLocation()
                }
            }

        }
        initFragments()
        // The reply arrives in mineInfoData, whose observer saves and publishes the user.
        mViewModel.mineInfo()
    }


    override fun initData() {
        super.initData()
        // Starts the chain checkPermission, queryMenu, queryMenuData observer, getUpdateVersion.
        checkPermission()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.queryMenuData.observe(this) {
            // Each observer hides the progress dialog first, on success and failure alike.
            dismissProgressDialog()
            // On success the returned VersionInfoBean drives the update check; on error its
            // message is shown as a toast.
            parseState(it, { data->

                getUpdateVersion(data)

            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }

        mViewModel.uploadCoordinateData.observe(this){
            dismissProgressDialog()
            parseState(it, {
                MyLog.e("更新成功${it}")
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }

        mViewModel.mineInfoData.observe(this){
            dismissProgressDialog()
            parseState(it, {
                // The profile is persisted and also pushed into the shared appViewModel so
                // anything observing userInfo sees it.
                UserManager.saveUser(it)
                appViewModel.userInfo.value = it
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each branch maps a menu id to an index in fragments; management roles have no home tab,
        // so their indexes shift down by one. Example: a MANAGER taps tm_mine, which gives index
        // 2, and that is MineFragment in the three-entry list.
        when (item.itemId) {
            R.id.tm_home -> {
                // Reselecting the tab already shown skips the transaction.
                if (lastShowFragment != 0) {
                    switchFragment(lastShowFragment, 0)
                    lastShowFragment = 0
                }
                return true
            }

            R.id.tm_workbench -> {
                when(role){
                    "MARKET","MINISTER","MINISTERHIGH","ADMIN","MANAGER","TERSITEADMIN"   ->{
                        if (lastShowFragment != 0) {
                            switchFragment(lastShowFragment, 0)
                            lastShowFragment = 0
                        }
                        return true
                    }
                    else -> {
                        if (lastShowFragment != 1) {
                            switchFragment(lastShowFragment, 1)
                            lastShowFragment = 1
                        }
                        return true
                    }
                }
            }

            R.id.tm_message -> {
                when(role){
                    "MARKET","MINISTER","MINISTERHIGH","ADMIN","MANAGER","TERSITEADMIN"   ->{
                        if (lastShowFragment != 1) {
                            switchFragment(lastShowFragment, 1)
                            lastShowFragment = 1
                        }
                        return true
                    }
                    else -> {
                        if (lastShowFragment != 2) {
                            switchFragment(lastShowFragment, 2)
                            lastShowFragment = 2
                        }
                        return true
                    }
                }

            }

            R.id.tm_mine -> {
                when(role){
                    "MARKET","MINISTER","MINISTERHIGH","ADMIN","MANAGER","TERSITEADMIN"   ->{
                        if (lastShowFragment != 2) {
                            switchFragment(lastShowFragment, 2)
                            lastShowFragment = 2
                        }
                        return true
                    }
                    else -> {
                        // This branch has no return of its own and falls through to the final
                        // return true.
                        if (lastShowFragment != 3) {
                            switchFragment(lastShowFragment, 3)
                            lastShowFragment = 3
                        }
                    }
                }

            }
        }
        // Returning true marks the tapped item as selected, also for ids not matched above.
        return true
    }

    private fun initFragments() {
        val homeFragment = HomeFragment()
        val workbenchFragment = WorkbenchFragment()
        val workbenchFragment2 = WorkbenchFragment2()
        val workbenchFragment3 = WorkbenchFragment3()
        val messageFragment = MessageFragment()
        val mineFragment = MineFragment()

        // The role lists here differ from the ones in the navigation handler: ADMIN and MANAGER
        // get WorkbenchFragment2. Every management-role list still holds three entries in the same
        // order, so the indices stay the same.
        val value = appViewModel.loginInfo.value
        value?.let {
            when(it.role){
                // Roles outside the management list, including any unknown role, get the
                // four-entry list with HomeFragment first.
                !in listOf("MARKET","MINISTER","MINISTERHIGH","ADMIN","MANAGER","TERSITEADMIN")   ->{
                    fragments = mutableListOf(homeFragment, workbenchFragment,messageFragment, mineFragment)
                    lastShowFragment = 0
                    // Only the first fragment is added now; the others are added on first show by
                    // switchFragment.
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_container, homeFragment)
                        .show(homeFragment)
                        .commit()
                }
                 "MARKET","MINISTER","MINISTERHIGH","TERSITEADMIN"   ->{
                    fragments = mutableListOf(workbenchFragment3,messageFragment, mineFragment)
                    lastShowFragment = 0
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_container, workbenchFragment3)
                        .show(workbenchFragment3)
                        .commit()
                }

                else   ->{
                    fragments = mutableListOf(workbenchFragment2,messageFragment, mineFragment)
                    lastShowFragment = 0
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_container, workbenchFragment2)
                        .show(workbenchFragment2)
                        .commit()
                }
            }
        }
    }

    /**
     * Hides the fragment at lastIndex and shows the one at index, adding it to fl_container only
     * the first time, so each fragment is added at most once and keeps its view while hidden.
     * commitAllowingStateLoss lets the switch go through even after state has been saved.
     */
    private fun switchFragment(lastIndex: Int, index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(fragments!![lastIndex])
        if (!fragments!![index].isAdded) {
            transaction.add(R.id.fl_container, fragments!![index])
        }
        transaction.show(fragments!![index]).commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super receives a fresh empty Bundle, so the framework's view and fragment state is not
        // written to outState; only the tab index is stored under CURRENT_NAV_POSITION.
        super.onSaveInstanceState(Bundle())//不保存 Bundle
        outState.putInt(CURRENT_NAV_POSITION, lastShowFragment)
    }

    companion object {
        private const val CURRENT_NAV_POSITION = "currentNavPosition"
    }

    // 从GPS设置页返回后重新检查定位
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED) {
                // Only a cancelled result from the GPS settings screen re-runs the permission and
                // GPS check; other result codes are ignored.
                checkPermissionLocation()
            }
        }



    private fun initLocation(){

        // 开始定位
        locationHelper.startLocationUpdates(object : TencentLocationHelper.LocationListener {
            override fun onLocationReceived(tencentLocation: TencentLocation?) {
                // Only the first callback uploads coordinates, since onlyLocation then stays true
                // for the activity's lifetime. A null location sends the text "null" for both
                // values.
                if (!onlyLocation){
                    onlyLocation = true
                    tLocation = tencentLocation
                    mViewModel.uploadCoordinate(
                                        tencentLocation?.longitude.toString(),
                                        tencentLocation?.latitude.toString()
                                    )


                }

            }

            override fun onLocationError(errorCode: Int, errorMessage: String?) {
                // Errors are only logged; onlyLocation stays false, so a later successful fix can
                // still be uploaded.
                MyLog.e("定位错误代码：$errorCode&&定位失败原因：$errorMessage")
            }
        })



    }
    /**
     * 检查如何更新
     */
    fun getUpdateVersion(data: VersionInfoBean?) {
        // A null data or jsonUrl throws before the builder runs; the URL is handed to XUpdate,
        // which fetches the version info and shows the prompt itself.
        val xUpdate = XUpdate.newBuild(this)
            .promptThemeColor(this.getColorCompatible(R.color.color_3277d7))
            .updateUrl(data!!.jsonUrl!!) // （必须）检查更新的URL
            .supportBackgroundUpdate(true) //显示通知栏
            .promptTopResId(R.drawable.top_update_alert) //顶部图片
        xUpdate!!.update()
    }


    private fun initBug() {
        // Both comparisons are between identical literals, so the crash reporter is always set up.
        if (TextUtils.equals("online", "online")
            && TextUtils.equals("release", "release")
        ) {
            //正式环境和release版本时启用bug收集工具
            CrashReport.initCrashReport(
                BaseApplication.appContext,
                "YOUR_BUGLY_APP_ID",
                false
            )
            val value = appViewModel.loginInfo.value
            // The user id is the nickname from loginInfo, or null when no login is stored.
            CrashReport.setUserId(value?.nickname)
            CrashReport.setAppVersion(BaseApplication.appContext, AppUtil.getAppVersionName(this))
        }
    }

    /**
     * 权限请求
     * permissionArray
     */
    private val permissionArray = arrayOf("android.permission.READ_MEDIA_IMAGES","android.permission.READ_MEDIA_VIDEO","android.permission.READ_MEDIA_AUDIO")

    private val callback: PermissionHelper.Callback = object : PermissionHelper.Callback {
        override fun onResult(havePermission: Boolean) {
            // The menu query runs whether or not the permission was granted.
            mViewModel.queryMenu()
        }
    }
    private fun checkPermission() {
        //检查权限
        if (XXPermissions.isGranted(this, permissionArray)) {
            // When the media permissions are already held, queryMenu runs straight away without a
            // request dialog.
            mViewModel.queryMenu()
        }else{
            PermissionHelper.request(this,permissionArray,true, callback)
        }

    }

    /**
     * 地位权限请求
     * permissionLocation
     */
    private val permissionLocation = arrayOf("android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION")

    private val callbackLocation: PermissionHelper.Callback = object : PermissionHelper.Callback {
        override fun onResult(havePermission: Boolean) {
            // Runs after the request whatever its outcome, so the GPS check and location start are
            // attempted even if permission was refused.
            if (GpsUtil.isOPen(this@MainActivity)) {
                initLocation()
            } else {
                showDialog()
            }
        }
    }

    private fun checkPermissionLocation() {
        //检查权限
        if (XXPermissions.isGranted(this, permissionLocation)) {
            // Same GPS branch as callbackLocation: start updates when GPS is on, otherwise ask the
            // user to enable it.
            if (GpsUtil.isOPen(this@MainActivity)) {
                initLocation()
            } else {
                showDialog()
            }
        }else{
            PermissionHelper.request(this,permissionLocation,true, callbackLocation)
        }

    }

    private fun showDialog() {
        // The confirm dialog cannot be dismissed by back or outside taps; its confirm action opens
        // GPS settings through launcherResult, whose result re-enters checkPermissionLocation, and
        // cancel does nothing.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true) //毛玻璃效果
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", "未开启位置服务，部分功能无法正常使用", "算了吧","去开启?" ,{
                GpsUtil.openGPS(launcherResult)//跳转到GPS开启界面去
            }, {
                // cancel
            },false,R.layout.view_alert_dialog
            ).show();

    }

}
