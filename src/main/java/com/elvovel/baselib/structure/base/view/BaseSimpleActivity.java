package com.elvovel.baselib.structure.base.view;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Activity with the fixed set-up order of the pages: loadViewLayout (content view), findViewById,
 * setStatusBar, buildView, setListener, initLiveDataObserver, processLogic.
 */
public abstract class BaseSimpleActivity extends BaseActivity {

    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onInit runs after super.onCreate, so beforeOnCreate and the platform set-up come first.
        onInit(savedInstanceState);
    }

    protected void onInit(@Nullable Bundle savedInstanceState) {
        loadViewLayout();
        findViewById();
        // setStatusBar comes after loadViewLayout because it looks up the content view and the
        // views the page hands over, which need the content set.
        setStatusBar();
        buildView();
        setListener();
        initLiveDataObserver();
        // processLogic comes last, once listeners and observers are in place.
        processLogic();
    }

    /** Layout set as the content view; 0 leaves setting the content to the subclass. */
    protected int getLayoutResId() {
        return 0;
    }

    protected void loadViewLayout() {
        // With 0 the subclass sets the content itself, as BaseBindingActivity does in its own
        // loadViewLayout.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
    }

    protected void findViewById() {
    }

    protected void buildView() {
    }

    protected void setListener() {
    }

    protected void initLiveDataObserver() {
    }

    protected void processLogic() {
    }

    /** Neither finishing nor destroyed. */
    public boolean isValid() {
        return !isFinishing() && !isDestroyed();
    }

    public AppCompatActivity getAc() {
        return this;
    }

    public LifecycleOwner requireLifecycleOwner() {
        return this;
    }

    public void showToast(@Nullable CharSequence title) {
        // A null title shows nothing.
        if (title != null) {
            Toast.makeText(this, title, Toast.LENGTH_SHORT).show();
        }
    }
}
