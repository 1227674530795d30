package com.solvirio.fleet.data.http

import kotlin.LazyThreadSafetyMode

/**
 * Built once, on first use, with locking so concurrent first calls share a single instance.
 */
val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.BASE_URL)
}
