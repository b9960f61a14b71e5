// Stand-in for the Cement (immomo) list adapter library: a view holder that binds its ViewBinding from the row view.
package com.immomo.framework.cement.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.immomo.framework.cement.CementViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Finds the binding class in the subclass's type argument and calls its static bind(View). */
public class CementBindingViewHolder<VB extends ViewBinding> extends CementViewHolder {
    @NonNull
    private final VB mBinding;

    @SuppressWarnings("unchecked")
    public CementBindingViewHolder(@NonNull View itemView) {
        super(itemView);
        Class<?> bindingClass = findBindingClass(getClass());
        if (bindingClass == null) {
            throw new IllegalStateException("no ViewBinding type argument on " + getClass());
        }
        try {
            mBinding = (VB) bindingClass.getMethod("bind", View.class).invoke(null, itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> findBindingClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) sup).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }

    @NonNull
    public VB getMBinding() {
        return mBinding;
    }
}
