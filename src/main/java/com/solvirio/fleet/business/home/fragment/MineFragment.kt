/*
 * Shows the signed-in user's profile from the app-wide ViewModel and offers password change, cache
 * clearing and logout. The plate number row is hidden for a fixed set of roles, and its text is
 * filled in only for drivers. Clearing the cache and logging out each run only after the user
 * confirms a dialog. Logout clears the shared login and user data, closes the host activity and
 * opens the login screen.
 */
package com.solvirio.fleet.business.home.fragment

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.solvirio.fleet.R
import com.solvirio.fleet.app.getAppViewModel
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.home.viewmodel.MineViewModel
import com.solvirio.fleet.business.login.activity.LoginActivity
import com.solvirio.fleet.business.mine.ModifyPasswordActivity
import com.solvirio.fleet.data.local.UserManager
import com.solvirio.fleet.databinding.FragmentMineBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.load
import com.solvirio.lib_common.utils.CacheUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    override fun initImmersionBar() {
        super.initImmersionBar()
        // Makes the status bar transparent and turns off fitting system windows, so the page
        // layout extends under the status bar.
        val bar = ImmersionBar.with(this, false)
        bar.fitsSystemWindows(false)
        bar.transparentStatusBar()
        bar.init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rlModifyPassword.setOnClickListener {
            context?.launch<ModifyPasswordActivity>()
        }

        mViewBind.rlClearCache.setOnClickListener {
            showClearCacheDialog()
        }

        mViewBind.btnActionLogout.setOnClickListener {
            showLogoutDialog()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // If loginInfo has no value, nothing is hidden. Each of the six listed roles hides the
        // plate row, and any other role, such as "DRIVER", leaves it visible.
        getAppViewModel().loginInfo.value?.run {
            when (role) {
                "MINISTER" -> mViewBind.llPlateNum.gone()
                "TERSITEADMIN" -> mViewBind.llPlateNum.gone()
                "MINISTERHIGH" -> mViewBind.llPlateNum.gone()
                "ADMIN" -> mViewBind.llPlateNum.gone()
                "MANAGER" -> mViewBind.llPlateNum.gone()
                "MARKET" -> mViewBind.llPlateNum.gone()
            }
        }

        getAppViewModel().userInfo.value?.run {
            // The default avatar drawable is given for both drawable arguments of load.
            mViewBind.rivHeadImg.load(authUser.headImgUrl, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar)
            mViewBind.tvNickname.text = authUser.nickname
            mViewBind.tvPhone.text = authUser.mobile
            // The role is read here from userInfo's authUser, while the hiding above uses the role
            // from loginInfo.
            if (authUser.role == "DRIVER") {
                mViewBind.tvPlateNum.text = plateNum
            }
        }
    }

    private fun showClearCacheDialog() {
        // Back press and taps outside the dialog do not close it. autoDismiss closes it after
        // either button, and only the confirm lambda does any work, because the cancel action is
        // null.
        XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasBlurBg(true) //背景模糊
                .autoDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation) //删除动画
                .asConfirm("提示", "确定要清除缓存吗?", "取消", "确定",
                        {
                            // Runs only when the user taps "确定".
                            CacheUtil.clearAllCache(context)
                        }, null, false, R.layout.view_alert_dialog)
                .show()
    }

    private fun showLogoutDialog() {
        XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasBlurBg(true) //背景模糊
                .autoDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation) //删除动画
                .asConfirm("提示", "确定退出当前账号?", "取消", "确定",
                        {
                            // The order is: clear the stored session, null the shared LiveData so
                            // observers see no user, finish the host activity, then start
                            // LoginActivity.
                            UserManager.logout()
                            // 通过AppViewModel来改变需要全局共享的数据
                            getAppViewModel().userInfo.value = null
                            getAppViewModel().loginInfo.value = null
                            mContext?.finish()
                            context?.launch<LoginActivity>()
                        }, null, false, R.layout.view_alert_dialog)
                .show()
    }
}
