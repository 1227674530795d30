package com.solvirio.lib_common.extra

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvirio.lib_common.base.activity.BaseVmVbActivity
import com.solvirio.lib_common.base.fragment.BaseVmVbFragment
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.network.ApiResponse
import com.solvirio.lib_common.network.AppException
import com.solvirio.lib_common.state.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the request in viewModelScope and posts its outcome to resultState: Success with the data
 * when respCode is 200, otherwise Error with the code and respMsg; a thrown exception becomes an
 * Error with a readable message. Loading is posted first only when isShowDialog is set, because
 * observers close their loading dialog on every emission.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    // viewModelScope runs on the main thread, so resultState.value can be set directly rather than
    // posted.
    return viewModelScope.launch {
        // Set before block starts, so Loading always comes before the outcome.
        if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
        try {
            val response = block()
            // Any respCode other than 200 posts Error with that code and respMsg, and data is
            // dropped.
            resultState.value = if (response.isSuccess()) {
                ResultState.Success(response.data)
            } else {
                ResultState.Error(AppException(response.respCode, response.respMsg))
            }
        } catch (e: CancellationException) {
            // Rethrown so that clearing the view model stops the coroutine rather than posting an
            // Error.
            throw e
        } catch (e: Throwable) {
            // HTTP, network, timeout and parse failures get readable messages from
            // AppException.from; an AppException thrown by block keeps its code.
            resultState.value = ResultState.Error(AppException.from(e))
        }
    }
}

/**
 * Starts a coroutine in viewModelScope.
 */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job {
    // Unlike request, exceptions thrown by block are not caught here.
    return viewModelScope.launch(block = block)
}

/**
 * Dispatches a request state inside an activity.
 */
fun <T> BaseVmVbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    dispatchState(resultState, onSuccess, onError, onLoading)
}

/**
 * Dispatches a request state inside a fragment.
 */
fun <T> BaseVmVbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    dispatchState(resultState, onSuccess, onError, onLoading)
}

/**
 * The activity extension above compiles to a static method with the same JVM signature, so this
 * overload needs its own JVM name.
 */
@JvmName("parseStateOfActivity")
fun <T> parseState(
    activity: BaseVmVbActivity<*, *>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    activity.parseState(resultState, onSuccess, onError, onLoading)
}

/**
 * Same clash as above, with the fragment extension.
 */
@JvmName("parseStateOfFragment")
fun <T> parseState(
    fragment: BaseVmVbFragment<*, *>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    fragment.parseState(resultState, onSuccess, onError, onLoading)
}

private fun <T> dispatchState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    // Loading or Error with no matching callback is dropped with no effect.
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
