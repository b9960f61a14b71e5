package com.elvovel.baselib.structure.base.view;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.commonlib.utils.ReflectUtils;

import java.lang.reflect.Method;

/**
 * Activity whose content is the ViewBinding V, inflated from V's static inflate(LayoutInflater).
 */
public abstract class BaseBindingActivity<V extends ViewBinding> extends BaseSimpleActivity {

    private V mBinding;

    public V getMBinding() {
        return mBinding;
    }

    @Override
    protected void loadViewLayout() {
        mBinding = initBinding(getLayoutInflater());
        // initBinding gives null when no ViewBinding class is found for V, so the page cannot have
        // a content view.
        if (mBinding == null) {
            throw new RuntimeException("you must use correct binding with BaseBindingActivity");
        }
        setContentView(mBinding.getRoot());
    }

    @SuppressWarnings("unchecked")
    protected V initBinding(LayoutInflater inflater) {
        Class<V> vbClass = ReflectUtils.getTargetTFromObj(this, BaseBindingActivity.class, ViewBinding.class);
        if (vbClass == null) return null;
        try {
            // V must have a public static inflate(LayoutInflater); a binding without one needs
            // initBinding overridden.
            Method inflate = vbClass.getMethod("inflate", LayoutInflater.class);
            // The receiver is null because inflate is static.
            return (V) inflate.invoke(null, inflater);
        } catch (Exception e) {
            // Reflection failures are rethrown, so a wrong binding fails when the activity is
            // created.
            throw new RuntimeException(e);
        }
    }
}
