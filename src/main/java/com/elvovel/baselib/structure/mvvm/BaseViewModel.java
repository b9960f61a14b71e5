package com.elvovel.baselib.structure.mvvm;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elvovel.app.florida.commonlib.utils.ReflectUtils;

import unnamed.BaseModel;
import unnamed.UiChangeLiveData;

/**
 * View model of the MVVM pages: it observes the page's lifecycle, gets the page arguments, owns its
 * model M (made from the type argument when it has a no-argument constructor) and the LiveData
 * through which it asks the page for common UI changes.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {

    @Nullable
    protected M mModel;
    @Nullable
    private LifecycleOwner lifecycleOwner;
    @Nullable
    private Bundle argumentsBundle;
    @Nullable
    private Intent argumentsIntent;
    private UiChangeLiveData mUiChangeLiveData;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        mModel = createModel();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private M createModel() {
        try {
            Class<M> modelClass = ReflectUtils.getTargetTFromObj(this, BaseViewModel.class, BaseModel.class);
            if (modelClass == null || modelClass.isInterface() || modelClass.isEnum()) return null;
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    @NonNull
    public UiChangeLiveData getMUiChangeLiveData() {
        if (mUiChangeLiveData == null) {
            mUiChangeLiveData = initCommonUIChangeLiveData();
        }
        return mUiChangeLiveData;
    }

    @NonNull
    public UiChangeLiveData initCommonUIChangeLiveData() {
        return new UiChangeLiveData();
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public Bundle getArgumentsBundle() {
        return argumentsBundle;
    }

    public void setArgumentsBundle(@Nullable Bundle argumentsBundle) {
        this.argumentsBundle = argumentsBundle;
    }

    /** The intent of the page's activity. */
    @Nullable
    public Intent getArgumentsIntent() {
        return argumentsIntent;
    }

    public void setArgumentsIntent(@Nullable Intent argumentsIntent) {
        this.argumentsIntent = argumentsIntent;
    }

    /** Called once the page has handed over its arguments, before the page builds its views. */
    public void onInit() {
    }

    /** Called after the page has built its views and observers; the place to start loading. */
    public void processLogic() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mModel != null) {
            mModel.onCleared();
        }
        lifecycleOwner = null;
    }
}
