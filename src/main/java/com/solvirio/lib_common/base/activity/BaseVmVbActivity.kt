package com.solvirio.lib_common.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.solvirio.lib_common.base.findGenericClass
import com.solvirio.lib_common.base.inflateBindingWithGeneric
import com.solvirio.lib_common.base.viewmodel.BaseViewModel

/**
 * Activity base that builds its view binding and view model from the VM and VB type arguments of
 * the subclass, then runs initView, createObserver and initData in that order inside onCreate, so
 * launchers registered in initView exist before the activity is started.
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mViewBind: VB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both mViewBind and mViewModel are lateinit, so reading either before these lines run
        // throws.
        mViewBind = inflateBindingWithGeneric(layoutInflater)
        setContentView(mViewBind.root)
        // Activity scope: the view model survives configuration changes of this screen only.
        mViewModel = ViewModelProvider(this).get(findGenericClass<VM>(BaseViewModel::class.java))
        // initView sets up views first, createObserver subscribes next, and initData starts
        // loading last, so results reach observers already attached.
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
