package com.solvirio.lib_common.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.hjq.toast.Toaster
import com.solvirio.lib_common.utils.LogUtil
import com.tencent.mmkv.MMKV

/**
 * Application base: keeps the application context and an application-scoped ViewModelStore, so
 * view models taken from getAppViewModelProvider live as long as the process.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var appContext: Context
    }

    private lateinit var mAppViewModelStore: ViewModelStore

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        appContext = this
        // Must exist before anything reads viewModelStore; the field is lateinit and throws if
        // read earlier.
        mAppViewModelStore = ViewModelStore()
        // KvUtil reads the default store when it is first touched, so MMKV is set up first.
        MMKV.initialize(this)
        Toaster.init(this)
        // Logging is on only for debuggable builds.
        LogUtil.logInit(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }

    /**
     * Provider over the application-scoped store.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        // Every call builds a provider over the same store, so one view model class yields one
        // shared instance for the whole process.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }
}
