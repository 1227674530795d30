package com.solvirio.lib_common.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of every view model; requests started through request or launch run in its
 * viewModelScope and are cancelled when it is cleared.
 */
open class BaseViewModel : ViewModel()
