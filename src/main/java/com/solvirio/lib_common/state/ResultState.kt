package com.solvirio.lib_common.state

import com.solvirio.lib_common.network.AppException

/**
 * State of a request as posted to a LiveData by request and read back by parseState.
 */
sealed class ResultState<out T> {

    /**
     * Nothing as the type argument lets Loading and Error stand for a ResultState of any T.
     */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}
