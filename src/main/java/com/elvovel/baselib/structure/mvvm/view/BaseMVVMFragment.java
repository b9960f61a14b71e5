package com.elvovel.baselib.structure.mvvm.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.commonlib.utils.ReflectUtils;
import com.elvovel.baselib.structure.base.view.BaseBindingFragment;
import com.elvovel.baselib.structure.mvvm.BaseViewModel;

import unnamed.CommonUiChangeLiveData;

/**
 * Binding fragment with the view model VM (of the fragment's scope): the view model gets the
 * arguments and the lifecycle, runs onInit before the view is made and processLogic after the view
 * is set up.
 */
public class BaseMVVMFragment<V extends ViewBinding, VM extends BaseViewModel<?>> extends BaseBindingFragment<V> {

    private VM mViewModel;

    public VM getMViewModel() {
        return mViewModel;
    }

    @Override
    public void onInit() {
        // If onInit runs again on this fragment instance, the existing view model is kept and is
        // not set up or initialised a second time.
        if (mViewModel == null) {
            mViewModel = createViewModel();
            mViewModel.setLifecycleOwner(this);
            mViewModel.setArgumentsIntent(getArgumentsIntent());
            mViewModel.setArgumentsBundle(getArgumentsBundle());
            getLifecycle().addObserver(mViewModel);
            mViewModel.onInit();
        }
        super.onInit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs for every created view. Observing with the view lifecycle owner drops the old
        // view's observers, so they do not pile up.
        initUiChangeLiveData();
        super.onViewCreated(view, savedInstanceState);
        // These run once per created view, after super.onViewCreated has set it up, and not once
        // per view model.
        mViewModel.buildView();
        mViewModel.setEvent();
        mViewModel.processLogic();
    }

    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        Class<VM> vmClass = ReflectUtils.getTargetTFromObj(this, BaseMVVMFragment.class, BaseViewModel.class);
        // Scoped to this fragment, not the activity. requireActivity throws if the fragment is not
        // attached.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(vmClass);
    }

    /** Observes the view model's common UI-change requests; subclasses add theirs. */
    protected void initUiChangeLiveData() {
        if (mViewModel.getMUiChangeLiveData() instanceof CommonUiChangeLiveData) {
            ((CommonUiChangeLiveData) mViewModel.getMUiChangeLiveData()).getFinishPageEvent().observe(getViewLifecycleOwner(), finish -> requireActivity().finish());
            ((CommonUiChangeLiveData) mViewModel.getMUiChangeLiveData()).getFinishWithResultEvent().observe(getViewLifecycleOwner(), result -> {
                requireActivity().setResult(result.getFirst(), result.getSecond());
                requireActivity().finish();
            });
        }
    }
}
