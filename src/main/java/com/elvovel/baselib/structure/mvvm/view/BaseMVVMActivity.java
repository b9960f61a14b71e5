package com.elvovel.baselib.structure.mvvm.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.commonlib.utils.ReflectUtils;
import com.elvovel.baselib.structure.base.view.BaseBindingActivity;
import com.elvovel.baselib.structure.mvvm.BaseViewModel;

import unnamed.CommonUiChangeLiveData;

/**
 * Binding activity with the view model VM (of the activity's scope): the view model gets the intent
 * extras and the lifecycle, runs onInit before the views are built and processLogic after.
 */
public abstract class BaseMVVMActivity<V extends ViewBinding, VM extends BaseViewModel<?>> extends BaseBindingActivity<V> {

    private VM mViewModel;

    public VM getMViewModel() {
        return mViewModel;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // The view model is created and given its arguments before super.onInit, so it is ready
        // before the views are built.
        mViewModel = createViewModel();
        mViewModel.setLifecycleOwner(this);
        mViewModel.setArgumentsIntent(getIntent());
        // An activity without an intent gives the view model null extras.
        mViewModel.setArgumentsBundle(getIntent() != null ? getIntent().getExtras() : null);
        // The view model follows this activity's lifecycle as an observer.
        getLifecycle().addObserver(mViewModel);
        mViewModel.onInit();
        super.onInit(savedInstanceState);
        // Observers are attached before buildView and processLogic, so finish requests sent from
        // them are already seen.
        initUiChangeLiveData();
        mViewModel.buildView();
        mViewModel.setEvent();
        mViewModel.processLogic();
    }

    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        // VM is resolved from the subclass's type arguments. The provider keeps one instance per
        // activity scope across configuration changes.
        Class<VM> vmClass = ReflectUtils.getTargetTFromObj(this, BaseMVVMActivity.class, BaseViewModel.class);
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(vmClass);
    }

    /** Observes the view model's common UI-change requests; subclasses add theirs. */
    protected void initUiChangeLiveData() {
        if (mViewModel.getMUiChangeLiveData() instanceof CommonUiChangeLiveData) {
            ((CommonUiChangeLiveData) mViewModel.getMUiChangeLiveData()).getFinishPageEvent().observe(this, finish -> finish());
            ((CommonUiChangeLiveData) mViewModel.getMUiChangeLiveData()).getFinishWithResultEvent().observe(this, result -> {
                setResult(result.getFirst(), result.getSecond());
                finish();
            });
        }
    }
}
