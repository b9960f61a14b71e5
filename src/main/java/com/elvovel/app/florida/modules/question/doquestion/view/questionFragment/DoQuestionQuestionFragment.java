/*
 * Shows one question page in the question-doing flow. The Companion factories put either a
 * question pack or a parent pack into the arguments. buildView reads them back and fills the frame
 * container with a view chosen by question type, or with a DoQuestionZiliaoView for a parent pack.
 * A market question shown to a user who is not a C-VIP gets a QuestionVipOnlyView overlay and
 * blocked scrolling. The overlay is taken off by removeMask, either when the activity-scoped
 * DoQuestionViewModel reports this question's id as unlocked or when an event bus message reports
 * a VIP payment.
 */
package com.elvovel.app.florida.modules.question.doquestion.view.questionFragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.FragmentDoquestionQuestionBinding;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.modules.question.doquestion.customView.DoQuestionChoiceView;
import com.elvovel.app.florida.modules.question.doquestion.customView.DoQuestionOtherTypeView;
import com.elvovel.app.florida.modules.question.doquestion.customView.DoQuestionTiankongView;
import com.elvovel.app.florida.modules.question.doquestion.customView.DoQuestionZiliaoView;
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel;
import com.elvovel.app.florida.modules.question.questionTerminalV2.customView.QuestionVipOnlyView;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.ncquestionbank.common.entity.Question;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum;
import com.elvovel.app.router.vip.service.VIPService;

import java.io.Serializable;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommonDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import unnamed.NCBaseDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ServiceRouter;
import org.greenrobot.eventbus.Subscribe;
import kotlin.TuplesKt;
import kotlin.Unit;
import unnamed.UserInfoManager2;

public final class DoQuestionQuestionFragment extends BaseFragment {

    /**
     * Singleton holder for the factory methods; the static getInstance overloads below forward to
     * it.
     */
    @NotNull
    public static final DoQuestionQuestionFragment.Companion Companion = new DoQuestionQuestionFragment.Companion(null);
    /**
     * Non-null only between onCreateView and onDestroyView; access goes through getMBinding, which
     * fails outside that span.
     */
    @Nullable private FragmentDoquestionQuestionBinding _binding;
    /**
     * The view currently placed in the frame container; a parent pack overwrites the one built for
     * a question pack.
     */
    @Nullable private ViewGroup mQuestionView;
    /**
     * Filled in buildView from the "questionPack" argument; stays null when the fragment was built
     * from a parent pack.
     */
    @Nullable private DoQuestionViewModel.QuestionPack mQuestionPack;
    @Nullable private DoQuestionViewModel.ParentPack mParentPack;
    @NotNull
    private final Lazy mViewModel$delegate = LazyKt.lazy(() -> {
        ViewModelProvider.AndroidViewModelFactory.Companion companion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = getAc().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        ViewModelProvider.AndroidViewModelFactory instance = companion.getInstance(application);
        BaseActivity ac = getAc();
        Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
        return new ViewModelProvider(ac, instance).get(DoQuestionViewModel.class);
    });

    private final DoQuestionViewModel getMViewModel() {
        return (DoQuestionViewModel)mViewModel$delegate.getValue();
    }

    /**
     * Safe to call when no mask is present, since the loop then finds nothing. It removes only the
     * first QuestionVipOnlyView among the root's children and restores normal scrolling by
     * dropping the touch-swallowing listener.
     */
    private final void removeMask() {
        int childCount = getMBinding().getRoot().getChildCount();

        for(int i = 0; i < childCount; ++i) {
            if (getMBinding().getRoot().getChildAt(i) instanceof QuestionVipOnlyView) {
                getMBinding().getRoot().removeViewAt(i);
                // childCount was read before the loop, so continuing after a removal could index
                // past the shrunken child list; stopping at the first match avoids that.
                break;
            }
        }

        getMBinding().svDoquestionQuestion.setOnTouchListener(null);
    }

    @Override
    protected void buildView() {
        super.buildView();
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("questionPack");
            if (serializable != null) {
                this.mQuestionPack = (DoQuestionViewModel.QuestionPack)serializable;
            }
        }

        // The arguments are read a second time for the other key; a bundle from either factory
        // holds only one of the two packs.
        Bundle parentArguments = this.getArguments();
        if (parentArguments != null) {
            Serializable serializable = parentArguments.getSerializable("parentPack");
            if (serializable != null) {
                this.mParentPack = (DoQuestionViewModel.ParentPack)serializable;
            }
        }

        DoQuestionViewModel.QuestionPack questionPack = this.mQuestionPack;
        if (questionPack != null) {
            // Masking applies only to market questions and only when the current user lacks C-VIP;
            // every other question takes the else branch.
            if (questionPack.getQuestion().isMarketQuestion() && !UserInfoManager2.INSTANCE.isCurrentUserCVip()) {
                ViewGroup flRoot = getMBinding().flRoot;
                BaseActivity ac = this.getAc();
                Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
                QuestionVipOnlyView vipOnlyView = new QuestionVipOnlyView(ac, null);
                // The second tip line and the button label both depend on the daily free-unlock
                // count. With a count of 3, the tip gets an extra line showing 3 and the button
                // offers a free unlock; with 0, the tip has one line and the button leads to
                // buying VIP.
                String tip = "开通会员，解锁1000+名企新题" + (this.getMViewModel().getFreeVipQuestionCount() > 0
                        ? "\n每日可免费解锁" + this.getMViewModel().getFreeVipQuestionCount() + '次' : "");
                String buttonText;
                if (this.getMViewModel().getFreeVipQuestionCount() > 0) {
                    buttonText = "免费解锁一次";
                } else {
                    buttonText = "开通立即刷题";
                }

                DensityUtils.Companion densityUtils = DensityUtils.Companion;
                // Vertical offset for the overlay content, made of 62 dp plus 16 sp converted to
                // pixels for the current screen.
                int contentOffset = densityUtils.dp2px(62.0F, this.getAc()) + densityUtils.sp2px(16.0F, this.getAc());
                // While free unlocks remain, the button asks the view model to report an unlock
                // for this question id, and the result arrives through the getUnlockMarketQuestion
                // observer. Otherwise it opens the VIP dialog through the router, and does nothing
                // if no VIPService is registered.
                vipOnlyView.setData(new QuestionVipOnlyView.QuestionVipOnlyConfig(tip, buttonText, contentOffset, () -> {
                    if (DoQuestionQuestionFragment.this.getMViewModel().getFreeVipQuestionCount() > 0) {
                        DoQuestionQuestionFragment.this.getMViewModel().reportUnlockMarketQuestion(questionPack.getQuestion().getId());
                    } else {
                        VIPService vipService = ServiceRouter.holder.getServiceProvider(VIPService.class);
                        if (vipService != null) {
                            BaseActivity activity = DoQuestionQuestionFragment.this.getAc();
                            Intrinsics.checkNotNullExpressionValue(activity, "getAc(...)");
                            vipService.showVIPDialog(activity, "2", "插入营销页");
                        }
                    }
                    return Unit.INSTANCE;
                }));
                // The dialog appears only when free unlocks remain and the view model allows it.
                // Back and outside touches are disabled, so the user must pick a button, and both
                // buttons report an unlock. The cancel button also records
                // markNotShowMarketDialogDate before reporting.
                if (this.getMViewModel().getFreeVipQuestionCount() > 0 && this.getMViewModel().isShowMarketQuestionDialog()) {
                    CommonDialog.Companion dialogCompanion = CommonDialog.Companion;
                    BaseActivity dialogAc = this.getAc();
                    Intrinsics.checkNotNullExpressionValue(dialogAc, "getAc(...)");
                    dialogCompanion.with(dialogAc).title("").content("每日免费解锁" + this.getMViewModel().getFreeVipQuestionCount() + "次会员题").cancel("不再提示", (NCBaseDialog it) -> {
                        Intrinsics.checkNotNullParameter(it, "it");
                        DoQuestionQuestionFragment.this.getMViewModel().markNotShowMarketDialogDate();
                        DoQuestionQuestionFragment.this.getMViewModel().reportUnlockMarketQuestion(questionPack.getQuestion().getId());
                        return Unit.INSTANCE;
                    }).confirm(ValuesUtils.Companion.getString(2132017316), (Function1<NCBaseDialog, Unit>) it -> {
                        Intrinsics.checkNotNullParameter(it, "it");
                        DoQuestionQuestionFragment.this.getMViewModel().reportUnlockMarketQuestion(questionPack.getQuestion().getId());
                        return Unit.INSTANCE;
                    }).backCancelAble(false).touchOutsideCancelAble(false).show();
                }

                flRoot.addView(vipOnlyView);
                // swallow touches so the masked question cannot be scrolled
                getMBinding().svDoquestionQuestion.setOnTouchListener((v, event) -> true);
            } else {
                // Clears any overlay and touch blocker left from an earlier build of this same
                // fragment.
                this.removeMask();
            }

            // Emptied first so a rebuild does not stack a second question view in the container.
            this.getMBinding().flDoquestionQuestion.removeAllViews();
            int type = questionPack.getQuestion().getType();
            // Single and multiple choice share DoQuestionChoiceView, which is passed false as its
            // second argument. TIANKONG gets its own view, and every other type falls through to
            // DoQuestionOtherTypeView.
            if (type != QuestionTypeEnum.SINGLE_CHOICE.getValue() && type != QuestionTypeEnum.MULTI_CHOICE.getValue()) {
                if (type == QuestionTypeEnum.TIANKONG.getValue()) {
                    BaseActivity ac = this.getAc();
                    Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
                    DoQuestionTiankongView tiankongView = new DoQuestionTiankongView(ac);
                    tiankongView.setData(questionPack);
                    this.mQuestionView = tiankongView;
                } else {
                    BaseActivity ac = this.getAc();
                    Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
                    DoQuestionOtherTypeView otherTypeView = new DoQuestionOtherTypeView(ac);
                    otherTypeView.setData(questionPack);
                    this.mQuestionView = otherTypeView;
                }
            } else {
                BaseActivity ac = this.getAc();
                Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
                DoQuestionChoiceView choiceView = new DoQuestionChoiceView(ac);
                choiceView.setData(questionPack, false);
                this.mQuestionView = choiceView;
            }

            // Index 0 places the question view beneath any other children of the container.
            getMBinding().flDoquestionQuestion.addView(this.mQuestionView, 0);
        }

        // Runs after the question-pack branch, so if both packs were present the ziliao view would
        // replace the question view; the factories set only one.
        DoQuestionViewModel.ParentPack parentPack = this.mParentPack;
        if (parentPack != null) {
            BaseActivity ac = this.getAc();
            Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
            DoQuestionZiliaoView ziliaoView = new DoQuestionZiliaoView(ac);
            ziliaoView.setData(parentPack);
            this.mQuestionView = ziliaoView;
            this.getMBinding().flDoquestionQuestion.removeAllViews();
            this.getMBinding().flDoquestionQuestion.addView(this.mQuestionView);
        }

    }

    @NotNull
    protected final FragmentDoquestionQuestionBinding getMBinding() {
        FragmentDoquestionQuestionBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    protected void initLiveDataObserver() {
        super.initLiveDataObserver();
        // The emitted value is ignored; any change of the answer-sheet state makes a TIANKONG page
        // call setAnswer on its view. Other types, or a mismatched view class, do nothing.
        this.getMViewModel().getAnswerSheetExpand().observe(this, expanded -> {
            DoQuestionViewModel.QuestionPack questionPack = mQuestionPack;
            if (questionPack != null) {
                Question question = questionPack.getQuestion();
                if (question != null && question.getType() == QuestionTypeEnum.TIANKONG.getValue()) {
                    ViewGroup questionView = mQuestionView;
                    if (questionView instanceof DoQuestionTiankongView) {
                        ((DoQuestionTiankongView)questionView).setAnswer();
                    }
                }
            }
        });
        // The shared view model emits one unlocked id to every page fragment, so only the fragment
        // whose question id matches drops its mask and sends the tracking event.
        this.getMViewModel().getUnlockMarketQuestion().observe(this, it -> {
            DoQuestionViewModel.QuestionPack questionPack = mQuestionPack;
            if (questionPack != null) {
                Question question = questionPack.getQuestion();
                if (question != null) {
                    int id = question.getId();
                    // The null check comes first because comparing the boxed value with the int id
                    // unboxes it.
                    if (it != null && it == id) {
                        DoQuestionQuestionFragment.this.removeMask();
                        Gio.INSTANCE.track("unlockFree", MapsKt.hashMapOf(TuplesKt.to("questionType", "每日限免"), TuplesKt.to("questionID_var", String.valueOf(id))));
                    }
                }
            }
        });
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        this.registerEventBus();
        this._binding = FragmentDoquestionQuestionBinding.inflate(inflater, container, false);
        FrameLayout root = this.getMBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unregisterEventBus();
        // Dropped so the fragment does not hold the destroyed view hierarchy; later getMBinding
        // calls will throw.
        this._binding = null;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull EventMessage event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event.getEventName(), "ncPayVIPSuccess")) {
            Object params = event.getParams();
            String type = null;
            JSONObject json;
            if (params instanceof JSONObject) {
                json = (JSONObject)params;
            } else {
                json = null;
            }

            if (json != null) {
                type = json.getString("type");
            }

            // The mask is removed when params is not a JSONObject, when the type is missing or
            // empty, or when it equals "vip". For example, null params give a null json and a null
            // type, so the mask is removed; any other non-empty type leaves it in place.
            if (type == null || type.length() == 0 || Intrinsics.areEqual(type, "vip")) {
                this.removeMask();
            }
        }

    }

    /** Kotlin callers reach the factories as DoQuestionQuestionFragment.getInstance(...). */
    @NotNull
    public static DoQuestionQuestionFragment getInstance(@NotNull DoQuestionViewModel.QuestionPack questionPack, boolean isIntelligentPaper) {
        return Companion.getInstance(questionPack, isIntelligentPaper);
    }

    @NotNull
    public static DoQuestionQuestionFragment getInstance(@NotNull DoQuestionViewModel.ParentPack parentPack) {
        return Companion.getInstance(parentPack);
    }

    public static final class Companion {

        /**
         * Constructor taking the Kotlin marker, which simply delegates to the private no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final DoQuestionQuestionFragment getInstance(@NotNull DoQuestionViewModel.QuestionPack questionPack, boolean isIntelligentPaper) {
            Intrinsics.checkNotNullParameter(questionPack, "questionPack");
            DoQuestionQuestionFragment fg = new DoQuestionQuestionFragment();
            Bundle pack = new Bundle();
            pack.putSerializable("questionPack", questionPack);
            pack.putBoolean("isIntelligentPaper", isIntelligentPaper);
            fg.setArguments(pack);
            return fg;
        }

        @NotNull
        public final DoQuestionQuestionFragment getInstance(@NotNull DoQuestionViewModel.ParentPack parentPack) {
            Intrinsics.checkNotNullParameter(parentPack, "parentPack");
            DoQuestionQuestionFragment fg = new DoQuestionQuestionFragment();
            Bundle pack = new Bundle();
            pack.putSerializable("parentPack", parentPack);
            fg.setArguments(pack);
            return fg;
        }

        private Companion() {
        }
    }
}
