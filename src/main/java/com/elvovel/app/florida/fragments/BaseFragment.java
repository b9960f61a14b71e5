/*
 * Base class for app fragments. It logs each lifecycle step under a page name, forwards visibility
 * events to FragmentInjector and gives subclasses template hooks. Once the view exists, the view
 * is set up through buildView, setListener and processLogic in that order. State from onSaveState
 * is stored in the fragment's arguments bundle when the view is destroyed or instance state is
 * saved. onActivityCreated then restores it through onRestoreState, or calls onFirstTimeLaunched
 * when nothing was stored.
 */
package com.elvovel.app.florida.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autotrack.inject.FragmentInjector;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity;
import com.umeng.umcrash.UMCrash;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class BaseFragment extends Fragment {

    /**
     * Runtime simple name of the concrete subclass, used as the log prefix and the crash-log tag.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Static, so one handler is shared by every BaseFragment instance once the first getHandler
     * call creates it.
     */
    protected static Handler handler;
    protected static final int PAGE_COUNT = 10;
    protected String mTitleText;
    private BaseActivity mAc;
    protected Context context;
    /**
     * Set at construction and reset on every onResume, so it marks the latest time the page became
     * visible.
     */
    protected long pageViewStartTime = System.currentTimeMillis();

    public BaseActivity getAc() {
        return mAc;
    }

    public Handler getHandler() {
        if (handler == null) {
            // Taken from the host BaseActivity when there is one, otherwise a new Handler on the
            // calling thread's looper; later fragments reuse whichever was chosen first.
            handler = mAc != null ? mAc.getHandler() : new Handler();
        }
        return handler;
    }

    public String getTAG() {
        return TAG;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
    }

    /**
     * view 加载信息
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PalLog.printI("BaseFragment", getPageNameForReport() + ":onCreateView", true);

        // The subclass hooks run in this fixed order, so listeners attached in setListener can
        // rely on views made in buildView.
        buildView();
        setListener();
        processLogic();
    }

    /**
     * Activity加载信息
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stored state means the view is being recreated, so onFirstTimeLaunched runs only when
        // the arguments hold none.
        if (!restoreStateFromArguments()) {
            onFirstTimeLaunched();
        }

        PalLog.printI("BaseFragment", getPageNameForReport() + ":onActivityCreated", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 10 leads to the chat session list; any other result is
        // ignored here.
        if (resultCode != Activity.RESULT_OK || requestCode != 10) {
            return;
        }
        Intent intent = new Intent(requireActivity(), NCChatSessionListActivity.class);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        PalLog.printI("BaseFragment", getPageNameForReport() + ":onAttach", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured before initLiveDataObserver so subclasses can use context and getAc there; mAc
        // stays null when the host is not a BaseActivity.
        context = getActivity();
        if (getActivity() instanceof BaseActivity)
            mAc = (BaseActivity) getActivity();

        initLiveDataObserver();

        PalLog.printI("BaseFragment", getPageNameForReport() + ":onCreate", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PalLog.printI("BaseFragment", getPageNameForReport() + ":onCreateView", true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PalLog.printI("BaseFragment", getPageNameForReport() + ":onDestroy", true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        PalLog.printI("BaseFragment", getPageNameForReport() + ":onDestroyView", true);
        // Saving here lets a fragment whose view is torn down, for example on a back stack,
        // restore its state when the view is rebuilt.
        saveStateToArguments();

        FragmentInjector.androidxFragmentOnDestroyView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        PalLog.printI("BaseFragment", getPageNameForReport() + ":onDetach", true);
    }

    @Override
    public void onPause() {
        super.onPause();

        PalLog.printI("BaseFragment", getPageNameForReport() + ":onPause", true);
    }

    @Override
    public void onResume() {
        super.onResume();

        pageViewStartTime = System.currentTimeMillis();
        PalLog.printI("BaseFragment", getPageNameForReport() + ":onResume", true);
        FragmentInjector.androidxFragmentOnResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveStateToArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        PalLog.printI("BaseFragment", getPageNameForReport() + ":onStart", true);
    }

    @Override
    public void onStop() {
        super.onStop();

        PalLog.printI("BaseFragment", getPageNameForReport() + ":onStop", true);
    }

    @Override
    public void setInitialSavedState(@Nullable SavedState state) {
        // A failure while applying the saved state is logged to UMCrash with its message and stack
        // trace instead of crashing, and the state is then not applied.
        try {
            super.setInitialSavedState(state);
        } catch (Exception e) {
            String errorInfo = e.getMessage();
            errorInfo += "\n" + Arrays.toString(e.getStackTrace());
            UMCrash.generateCustomLog(TAG + "\n" + errorInfo,
                    "initialSavedStateException");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInjector.androidxFragmentOnHiddenChanged(this, hidden);
    }

    /**
     * 默认返回原始的 TAG + Ac
     */
    private String getPageNameForReport() {
        // For example, HomeFragment hosted by MainActivity reports "HomeFragment -->
        // MainActivity"; without a BaseActivity host, only TAG is used.
        if (getAc() == null) {
            return TAG;
        } else {
            return TAG + " --> " + getAc().getClass().getSimpleName();
        }
    }

    /**
     * view 创建信息
     */
    protected void buildView() {}

    /**
     * 监听
     */
    protected void setListener() {}

    /**
     * 逻辑处理
     */
    protected void processLogic() {}

    public void showToast(String content) {
        Toaster.INSTANCE.showToast(content, 0, "default");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInjector.androidxFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * 注册eventbus
     */
    protected void registerEventBus() {
        // EventBus rejects a second registration of the same subscriber, so this check makes
        // repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 推出eventbus
     */
    protected void unregisterEventBus() {
        // Guarded so calling this while not registered does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 从Activity跳转过来，第一次被使用
     */
    protected void onFirstTimeLaunched() {}

    protected void onSaveState(Bundle savedInstanceState) {}

    protected void onRestoreState(Bundle savedInstanceState) {}

    /**
     * Calls onRestoreState only when savedState is present.
     */
    private void restoreState() {
        if (savedState != null) {
            onRestoreState(savedState);
        }
    }

    private boolean restoreStateFromArguments() {
        Bundle b = getArguments();
        if (b == null) {
            return false;
        }

        // Fixed key shared with saveStateToArguments; both must match for state to round-trip.
        savedState = b.getBundle("internalSavedViewState8954201239547");
        if (savedState != null) {
            restoreState();
            return true;
        }
        return false;
    }

    /**
     * 将liveData注在initLiveDataObserver中
     */
    protected void initLiveDataObserver() {

    }

    /**
     * Package-private bundle written by saveStateToArguments and read by
     * restoreStateFromArguments; it outlives the view.
     */
    Bundle savedState;

    /**
     * Always a fresh bundle filled by the subclass's onSaveState; it stays empty if the subclass
     * saves nothing.
     */
    private Bundle saveState() {
        Bundle state = new Bundle();
        onSaveState(state);
        return state;
    }

    private void saveStateToArguments() {
        // A new snapshot is taken only while the view exists; after onDestroyView the previous
        // snapshot is kept, so a later onSaveInstanceState writes that same state again.
        if (getView() != null) {
            savedState = saveState();
        }
        if (savedState != null) {
            Bundle b = getArguments();
            // Without an arguments bundle the state is not persisted, so restoreStateFromArguments
            // returns false and onFirstTimeLaunched runs again.
            if (b != null) {
                b.putBundle("internalSavedViewState8954201239547", savedState);
            }
        }
    }
}
