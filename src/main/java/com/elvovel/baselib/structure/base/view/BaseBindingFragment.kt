/*
 * Inflates the fragment's ViewBinding by reflection in onCreateView, keeps it until onDestroyView,
 * and returns its root as the fragment view; mBinding is usable only between those two callbacks.
 */
package com.elvovel.baselib.structure.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.elvovel.app.florida.commonlib.utils.ReflectUtils

import unnamed.ViewBindingInitializer

open class BaseBindingFragment<V : ViewBinding> : BaseSimpleFragment(), ViewBindingInitializer<V> {


    private var _binding: V? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val mBinding: V get() = _binding!!

    override fun isValid(): Boolean {
        return _binding != null && super.isValid()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onInit()
        // Uses the fragment's own layoutInflater rather than the inflater argument, with no parent
        // container.
        initBinding(layoutInflater, null)?.run {

            _binding = this
        }
        if (_binding == null) {
            throw RuntimeException("you must use correct binding with BaseBindingFragment")
        }
        mRootView = mBinding.root
        return mRootView
    }

    // Resolves the concrete ViewBinding type argument and calls its static inflate(LayoutInflater)
    @Suppress("UNCHECKED_CAST")
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V? {
        val vbClass = ReflectUtils.getTargetTFromObj<V>(this, BaseBindingFragment::class.java, ViewBinding::class.java)
        vbClass?.let {
            vbClass.methods.forEach {
                // Takes the first public one-argument inflate, which on a generated binding class
                // is the static inflate(LayoutInflater).
                if ("inflate" == it.name && it.parameterTypes.size == 1) {
                    return it.invoke(vbClass, inflater) as V
                }
            }

        }
        return null
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }


}
