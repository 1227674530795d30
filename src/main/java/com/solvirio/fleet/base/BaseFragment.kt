/*
 * Gives fragments that extend it the same shared setup as the activity base. On create it keeps
 * the host activity and child fragment manager and agrees to the Tencent map privacy terms.
 * EventBus registration and bar styling happen in onCreateView instead. The bars are restyled
 * again on every hide or show change. Registration is undone in onDestroy rather than when the
 * view goes, so a fragment whose view is recreated stays registered only once. The loading dialog
 * pair mirrors the activity's.
 */
package com.solvirio.fleet.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.solvirio.fleet.R
import com.solvirio.lib_common.base.fragment.BaseVmVbFragment
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.widget.LoadingDialog
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel, VB: ViewBinding>: BaseVmVbFragment<VM, VB>() {

	// log日志Tag
	protected val logTag = javaClass.simpleName

	// 上下文
	protected var mContext: FragmentActivity? = null

	// Fragment管理器
	private var mFragmentManager: FragmentManager? = null

	// 进度加载对话框
	private var loadingDialog: AlertDialog? = null

	private var dialogIsShow = false

	open override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// 准备Fragment中使用的组件
		activity?.let {
			// Held so that showLoadingDialog can build its dialog from the host activity, so it
			// must be set before that call.
			mContext = it
		}

		// 注入Fragment管理器
		mFragmentManager = childFragmentManager

		// 同意腾讯地图SDK隐私协议
		TencentMapInitializer.setAgreePrivacy(true)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// 注册Event事件总线
		if (!EventBus.getDefault().isRegistered(this)) {
			// The isRegistered check stops a recreated view from registering this fragment a
			// second time.
			EventBus.getDefault().register(this)
		}

		// 设置状态栏样式
		initImmersionBar()

		// 返回inflate()创建的View实例
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onDestroy() {
		super.onDestroy()

		// 取消注册Event事件总线
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}

	override fun onHiddenChanged(hidden: Boolean) {
		// Runs for both hiding and showing, so the white bars are reapplied each time visibility
		// flips.
		super.onHiddenChanged(hidden)

		// 设置状态栏样式
		initImmersionBar()
	}

	open override fun createObserver() {

	}

	open override fun initData() {

	}

	open override fun lazyLoadData() {

	}

	abstract override fun initView(savedInstanceState: Bundle?)

	/**
	 * 显示进度对话框
	 */
	fun showLoadingDialog(@StringRes messageResId: Int = R.string.solvirio_loading_progress) {
		// loadingDialog为空则新建
		if (loadingDialog == null) {
			// Uses the host activity stored in onCreate as the dialog context, and is built once
			// with the first message.
			loadingDialog = LoadingDialog.buildDialog(mContext!!, getString(messageResId))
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
		// dialogIsShow covers a show() whose isShowing is not yet true, so the dismiss still goes
		// through.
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
