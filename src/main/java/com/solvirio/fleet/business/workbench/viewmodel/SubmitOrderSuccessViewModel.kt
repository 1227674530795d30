package com.solvirio.fleet.business.workbench.viewmodel

import com.solvirio.lib_common.base.viewmodel.BaseViewModel

/**
 * Holds no state; it exists only to fill the view model type of SubmitOrderSuccessActivity.
 */
class SubmitOrderSuccessViewModel : BaseViewModel()
