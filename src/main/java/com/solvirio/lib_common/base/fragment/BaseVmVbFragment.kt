package com.solvirio.lib_common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.solvirio.lib_common.base.findGenericClass
import com.solvirio.lib_common.base.inflateBindingWithGeneric
import com.solvirio.lib_common.base.viewmodel.BaseViewModel

/**
 * Fragment base that inflates its view binding and creates a fragment-scoped view model from the
 * VM and VB type arguments. initView, createObserver and initData run in onViewCreated;
 * lazyLoadData runs once, on the first resume while the fragment is visible.
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    // Readable both as mViewModel / mViewBind and through getMViewModel() / getMViewBind().
    @get:JvmName("viewModel")
    lateinit var mViewModel: VM

    @get:JvmName("viewBind")
    lateinit var mViewBind: VB

    /**
     * Kept per fragment instance: a view recreated after the back stack does not trigger
     * lazyLoadData again.
     */
    private var isFirstLoad = true

    fun getMViewModel(): VM = mViewModel

    fun getMViewBind(): VB = mViewBind

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    open fun lazyLoadData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBind = inflateBindingWithGeneric(inflater, container, false)
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment scope: sibling fragments using the same view model class each get their own.
        mViewModel = ViewModelProvider(this).get(findGenericClass<VM>(BaseViewModel::class.java))
        // These three run again whenever the view is recreated, while the fragment-scoped view
        // model keeps its state.
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Fragments shown by replace or paging become visible on resume; hidden ones are filtered
        // out in onVisible.
        onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments shown with add/hide/show get their first load when they are first shown.
        if (!hidden && isResumed) {
            onVisible()
        }
    }

    private fun onVisible() {
        // isHidden stops an added-but-hidden fragment from loading on resume; its load comes from
        // onHiddenChanged instead.
        if (isFirstLoad && !isHidden) {
            isFirstLoad = false
            lazyLoadData()
        }
    }
}
