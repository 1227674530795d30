/*
 * Gives activities that extend it a shared setup. On create it registers with EventBus, keeps the
 * context and fragment manager, and agrees to the Tencent map privacy terms. It also styles the
 * status and navigation bars white with dark content and pins the app to light mode. A lazily
 * built loading dialog is shown and dismissed by a pair of methods that share the dialogIsShow
 * flag. Subclasses must supply initView, and EventBus registration is undone in onDestroy.
 */
package com.solvirio.fleet.base

import android.content.Context
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.solvirio.fleet.R
import com.solvirio.lib_common.base.activity.BaseVmVbActivity
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.widget.LoadingDialog
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VM: BaseViewModel, VB: ViewBinding>: BaseVmVbActivity<VM, VB>() {

	// log日志Tag
	private val logTag = javaClass.simpleName

	// 上下文
	protected var mContext: Context? = null

	// Fragment管理器
	private var mFragmentManager: FragmentManager? = null

	// 进度加载对话框
	private var loadingDialog: AlertDialog? = null

	/**
	 * Set when show() is called, so a later dismiss still runs even if isShowing has not yet
	 * turned true.
	 */
	private var dialogIsShow = false

	open override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// 注册Event事件总线
		if (!EventBus.getDefault().isRegistered(this)) {
			// The isRegistered check stops a second registration, which EventBus rejects with an
			// exception.
			EventBus.getDefault().register(this)
		}

		// 初始化布局的时候注入上下文
		mContext = this

		// 注入Fragment管理器
		mFragmentManager = supportFragmentManager

		// 同意腾讯地图SDK隐私协议
		TencentMapInitializer.setAgreePrivacy(true)

		// 设置状态栏样式
		initImmersionBar()

		// 设置应用默认主题模式为浅色模式，不跟随系统切换主题
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
	}

	override fun onDestroy() {
		super.onDestroy()

		// 取消注册Event事件总线
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}

	open override fun createObserver() {

	}


	abstract override fun initView(savedInstanceState: Bundle?)

	/**
	 * 显示进度对话框
	 */
	fun showLoadingDialog(@StringRes messageResId: Int = R.string.solvirio_loading_progress) {
		// loadingDialog为空则新建
		if (loadingDialog == null) {
			// Built once with the first call's message, so later calls with another messageResId
			// reuse the same text.
			loadingDialog = LoadingDialog.buildDialog(this, getString(messageResId))
		}
		// loadingDialog处于隐藏状态时重新显示
		if (loadingDialog?.isShowing == false) {
			dialogIsShow = true
			loadingDialog?.show()
		}
	}

	/**
	 * 隐藏进度对话框
	 */
	fun dismissProgressDialog() {
		if (loadingDialog?.isShowing == true || dialogIsShow) {
			loadingDialog?.dismiss()
			dialogIsShow = false
		}
	}

	/**
	 * 初始化状态栏
	 */
	open fun initImmersionBar() {
		ImmersionBar.with(this, false).apply {
			statusBarColor(R.color.white)		// 状态栏颜色
			statusBarDarkFont(true)			// 状态栏字体为深色
			navigationBarDarkIcon(true)		// 导航栏图标为深色
			navigationBarColor(R.color.white)	// 导航栏颜色
			fitsSystemWindows(true)
			// 键盘监听只创建，未注册到状态栏
			val listener = OnKeyboardListener { isPopup, keyboardHeight ->
				onKeyboardChange(isPopup, keyboardHeight)
			}
		}.init()
	}

	/**
	 * 键盘发生变化时的回调方法
	 */
	open fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
		MyLog.d("onKeyboardChange >>> isPopup：$isPopup, keyboardHeight：$keyboardHeight")
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	open fun onEvent(event: BaseEvent) {

	}

}
