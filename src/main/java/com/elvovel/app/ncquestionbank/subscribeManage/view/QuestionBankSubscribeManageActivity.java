/*
 * Screen for managing question-bank subscriptions in a six-column grid and submitting them. The
 * view model publishes the full tab data through one SingleLiveEvent, which installs a new adapter
 * and touch helper on the list. It publishes added subjects through another, which are pushed into
 * that existing adapter. The span lookup reads the same tab data from the view model on each
 * layout pass, so it and the adapter must describe the same wrapped list. Back closes the screen;
 * submit asks the view model to save.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.nc_core.structure.base.NCBaseActivity;
import com.elvovel.app.ncquestionbank.common.entity.QuestionAllTabs;
import com.elvovel.app.ncquestionbank.databinding.FragmentQuestionbankSubscribeManageBinding;
import com.elvovel.app.ncquestionbank.subscribeManage.QuestionBankSubscribeManagerTouchHelper;
import com.elvovel.app.ncquestionbank.subscribeManage.adapter.QuestionBankSubscribeManagerAdapter;
import com.elvovel.app.ncquestionbank.subscribeManage.decoration.QuestionBankSubscribeManagerItemDecoration;
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListDataWrapper;
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListItemType;
import com.elvovel.app.ncquestionbank.subscribeManage.vm.QuestionBankSubscribeManageVM;
import com.elvovel.baselib.structure.base.view.BaseActivity;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class QuestionBankSubscribeManageActivity extends NCBaseActivity<FragmentQuestionbankSubscribeManageBinding, QuestionBankSubscribeManageVM> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /** For Kotlin callers, which reach {@link Companion} only as a class, not as the field. */
    public static void launch(@Nullable Context context) {
        Companion.launch(context);
    }
    @NotNull
    private final BaseActivity.Edge2edgeConfig edgeConfig = new BaseActivity.Edge2edgeConfig(true);

    /**
     * A null value is ignored and leaves the current adapter in place. Otherwise the adapter and
     * the touch helper are both built from the same QuestionAllTabs instance, so list display and
     * gestures act on one data set.
     */
    private static final Unit onAllTabsChanged(QuestionBankSubscribeManageActivity activity, QuestionAllTabs questionAllTabs) {
        if (questionAllTabs == null) {
            return Unit.INSTANCE;
        }
        RecyclerView tabManagerList = activity.getMBinding().rvTabManager;
        tabManagerList.setAdapter(new QuestionBankSubscribeManagerAdapter(questionAllTabs));
        new ItemTouchHelper(new QuestionBankSubscribeManagerTouchHelper(questionAllTabs)).attachToRecyclerView(tabManagerList);
        return Unit.INSTANCE;
    }

    /**
     * A null list is ignored. If no tab event has installed a QuestionBankSubscribeManagerAdapter
     * yet, the cast yields null and the added subjects are dropped.
     */
    private static final Unit onSubjectsAdded(QuestionBankSubscribeManageActivity activity, List list) {
        if (list == null) {
            return Unit.INSTANCE;
        }
        RecyclerView.Adapter adapter = activity.getMBinding().rvTabManager.getAdapter();
        QuestionBankSubscribeManagerAdapter questionBankSubscribeManagerAdapter = adapter instanceof QuestionBankSubscribeManagerAdapter ? (QuestionBankSubscribeManagerAdapter) adapter : null;
        if (questionBankSubscribeManagerAdapter != null) {
            questionBankSubscribeManagerAdapter.resetAllSelected(list);
        }
        return Unit.INSTANCE;
    }

    private static final void onBackClick(QuestionBankSubscribeManageActivity activity, View view) {
        // Reports the click to the autotrack click injector before acting; onSubmitClick makes the
        // same call.
        ViewClickInjector.viewOnClick(null, view);
        activity.finish();
    }

    private static final void onSubmitClick(QuestionBankSubscribeManageActivity activity, View view) {
        ViewClickInjector.viewOnClick(null, view);
        // The activity stays open here; saving is handed entirely to the view model.
        activity.getMViewModel().saveSubscribes();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(@Nullable Context context) {
            // With no context, the AppKit application context is used. That is why the flag below
            // depends on the argument being null, not on the context that was chosen.
            Context launchContext = context == null ? AppKit.Companion.getContext() : context;
            Intent intent = new Intent(launchContext, QuestionBankSubscribeManageActivity.class);
            if (context == null) {
                // FLAG_ACTIVITY_NEW_TASK: started from a non-activity context
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            launchContext.startActivity(intent);
        }
    }

    private final void initRv() {
        RecyclerView recyclerView = getMBinding().rvTabManager;
        // Six is the smallest column count that fits every row width used: 6 for one title, 2 each
        // for three selected items, 3 each for two other items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getAc(), 6);
        // Titles take the whole row, selected items a third of it, all other items half of it
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // The data is read fresh for each position, so a later tab event takes effect
                // without replacing the lookup. Missing data or a missing wrapped list gives a
                // null type and 3 spans. For TITLE, SELECTED, SELECTED, SELECTED, TITLE, ALL, ALL
                // the spans are 6, 2, 2, 2, 6, 3, 3, which gives four full rows.
                QuestionAllTabs allSubscribeData = QuestionBankSubscribeManageActivity.this.getMViewModel().getAllSubscribeData();
                List<QuestionBankSubscribeListDataWrapper> wrappedList = allSubscribeData != null ? allSubscribeData.getWrappedList() : null;
                QuestionBankSubscribeListDataWrapper questionBankSubscribeListDataWrapper = wrappedList != null ? wrappedList.get(i) : null;
                QuestionBankSubscribeListItemType type = questionBankSubscribeListDataWrapper != null ? questionBankSubscribeListDataWrapper.getType() : null;
                if (type == QuestionBankSubscribeListItemType.TITLE) {
                    return 6;
                }
                return type == QuestionBankSubscribeListItemType.SELECTED ? 2 : 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new QuestionBankSubscribeManagerItemDecoration(getAc()));
    }

    @Override
    public void buildView() {
        super.buildView();
        // The layout manager and decoration are set once here; the adapter arrives later from the
        // tab event.
        initRv();
    }

    @Override
    @NotNull
    protected BaseActivity.Edge2edgeConfig getEdge2edgeConfig() {
        return this.edgeConfig;
    }

    @Override
    @Nullable
    protected View getViewBelowStatusBar() {
        return getMBinding().vToolbar;
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        SingleLiveEvent subscribeAllInfoLiveData = getMViewModel().getSubscribeAllInfoLiveData();
        final Function1 function1 = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return QuestionBankSubscribeManageActivity.onAllTabsChanged(QuestionBankSubscribeManageActivity.this, (QuestionAllTabs) obj);
            }
        };
        // The activity is the lifecycle owner, so LiveData stops delivering to this observer once
        // the activity is destroyed.
        subscribeAllInfoLiveData.observe(this, new FunctionObserver(function1));
        // Added subjects only update an adapter that already exists, so this event has visible
        // effect only after the tab event has installed one.
        SingleLiveEvent addSubjectsLiveData = getMViewModel().getAddSubjectsLiveData();
        addSubjectsLiveData.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return QuestionBankSubscribeManageActivity.onSubjectsAdded(QuestionBankSubscribeManageActivity.this, (List) obj);
            }
        }));
    }

    @Override
    public void setListener() {
        super.setListener();
        getMBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QuestionBankSubscribeManageActivity.onBackClick(QuestionBankSubscribeManageActivity.this, view);
            }
        });
        getMBinding().tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QuestionBankSubscribeManageActivity.onSubmitClick(QuestionBankSubscribeManageActivity.this, view);
            }
        });
    }
}
