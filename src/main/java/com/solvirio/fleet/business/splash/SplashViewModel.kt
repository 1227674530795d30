/*
 * Holds no state or logic; it only fills the view model type parameter of the splash screen.
 */
package com.solvirio.fleet.business.splash

import com.solvirio.lib_common.base.viewmodel.BaseViewModel

class SplashViewModel : BaseViewModel() {

}
