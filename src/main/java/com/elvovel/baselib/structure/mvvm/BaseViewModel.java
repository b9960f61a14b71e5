/*
 * Base for view models that take their lifecycle owner, arguments bundle and activity intent
 * through setters. A view model asks its page to close or to set a result by setting events on a
 * UiChangeLiveData that it creates on first use. Its model M is made by reflection once, at
 * construction, and gets onCleared when the view model is cleared. startActivity uses the owner's
 * context when there is one and falls back to the application.
 */
package com.elvovel.baselib.structure.mvvm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elvovel.app.florida.commonlib.utils.ReflectUtils;

import java.io.Serializable;
import java.util.Map;

import kotlin.Pair;

import unnamed.BaseModel;
import unnamed.CommonUiChangeLiveData;
import unnamed.UiChangeLiveData;

/**
 * View model of the MVVM pages: it observes the page's lifecycle, gets the page arguments, owns its
 * model M (made from the type argument when it has a no-argument constructor) and the LiveData
 * through which it asks the page for common UI changes.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {

    /** Null only when M cannot be made (see createModel); read as a platform type by Kotlin pages. */
    protected M mModel;
    /** The view model's class name, the path pages report to the page tracker. */
    protected final String TAG = getClass().getSimpleName();
    @Nullable
    private LifecycleOwner lifecycleOwner;
    @Nullable
    private Bundle argumentsBundle;
    @Nullable
    private Intent argumentsIntent;
    private UiChangeLiveData mUiChangeLiveData;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Runs in the base constructor, so mModel is set before any subclass constructor body
        // runs.
        mModel = createModel();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private M createModel() {
        try {
            Class<M> modelClass = ReflectUtils.getTargetTFromObj(this, BaseViewModel.class, BaseModel.class);
            // Interfaces and enums cannot be made through a constructor, so they give null at once
            // instead of an exception.
            if (modelClass == null || modelClass.isInterface() || modelClass.isEnum()) return null;
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any failure ends here and leaves mModel null: no no-argument constructor, a private
            // constructor, an abstract class, or an exception thrown by the constructor.
            return null;
        }
    }

    @NonNull
    public UiChangeLiveData getMUiChangeLiveData() {
        // Made on first use and reused after that. A subclass supplies another type by overriding
        // initCommonUIChangeLiveData.
        if (mUiChangeLiveData == null) {
            mUiChangeLiveData = initCommonUIChangeLiveData();
        }
        return mUiChangeLiveData;
    }

    @NonNull
    public UiChangeLiveData initCommonUIChangeLiveData() {
        return new CommonUiChangeLiveData();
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

    /** Asks the page to close, through the finish event of the common UI changes. */
    public void finish() {
        UiChangeLiveData liveData = getMUiChangeLiveData();
        // Only a CommonUiChangeLiveData carries the finish event, so any other type makes this
        // call do nothing. Because LiveData.setValue is used, this must be called on the main
        // thread.
        if (liveData instanceof CommonUiChangeLiveData) {
            ((CommonUiChangeLiveData) liveData).getFinishPageEvent().setValue(true);
        }
    }

    /** Asks the page to set the result and close. */
    public void finishWithResult(int resultCode, @Nullable Intent data) {
        UiChangeLiveData liveData = getMUiChangeLiveData();
        if (liveData instanceof CommonUiChangeLiveData) {
            ((CommonUiChangeLiveData) liveData).getFinishWithResultEvent().setValue(new Pair<>(resultCode, data));
        }
    }

    /** Opens the activity from the page (from the application, in a new task, when there is no page). */
    public void startActivity(@NonNull Class<?> clz) {
        startActivity(clz, (Bundle) null);
    }

    public void startActivity(@NonNull Class<?> clz, @Nullable Bundle extras) {
        // A fragment owner gives its own context, which is null once the fragment is detached. A
        // Context owner such as an activity is used directly. Any other owner, or no owner, gives
        // null.
        Context context = lifecycleOwner instanceof Fragment ? ((Fragment) lifecycleOwner).getContext()
                : lifecycleOwner instanceof Context ? (Context) lifecycleOwner : null;
        Intent intent = new Intent(context != null ? context : getApplication(), clz);
        if (extras != null) intent.putExtras(extras);
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only on that fallback.
        if (context == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        (context != null ? context : getApplication()).startActivity(intent);
    }

    /** The same, with the map's serializable values as extras. */
    public void startActivity(@NonNull Class<?> clz, @Nullable Map<String, ?> extras) {
        Bundle bundle = new Bundle();
        if (extras != null) {
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                // Values that are not Serializable, nulls included, are skipped without notice: a
                // String or Integer is copied, but an object that is only Parcelable is not.
                if (entry.getValue() instanceof Serializable) bundle.putSerializable(entry.getKey(), (Serializable) entry.getValue());
            }
        }
        startActivity(clz, bundle);
    }

    /** Called once the page has handed over its arguments, before the page builds its views. */
    public void onInit() {
    }

    /** Called after the page has built its views and observers, before processLogic; sets up view state. */
    public void buildView() {
    }

    /** Called after buildView, before processLogic; registers the view model's listeners (EventBus subscribers ...). */
    public void setEvent() {
    }

    /** Called after the page has built its views and observers; the place to start loading. */
    public void processLogic() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // mModel is null when createModel failed. Dropping lifecycleOwner keeps the cleared view
        // model from holding on to the page.
        if (mModel != null) {
            mModel.onCleared();
        }
        lifecycleOwner = null;
    }
}
