/*
 * Runs one page of a multi-page flow, fixed at index 6, where the user sets a nickname and avatar.
 * buildView sets up the input (random button, filters, enabling next) and shows the cached avatar.
 * setListener handles avatar and skip taps. initLiveDataObserver subscribes to two lazily built
 * view models and turns their emissions into text fills, toasts, avatar updates, recommendation
 * tags or page dismissal. nextPage hides the recommendations and sends a non-blank nickname to
 * checkNickname. Every step reads getMBinding(), which onCreateView fills through set_binding.
 */
package com.elvovel.app.florida.modules.userInfo.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayout;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.ExpandFunction;
import com.elvovel.app.florida.commonlib.utils.InputFilterUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.FragmentUserNicknameBinding;
import com.elvovel.app.florida.modules.userInfo.HeaderUpdateUtils;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView;
import com.elvovel.app.florida.modules.userInfo.viewModel.NameHeaderUpdateViewModel;
import com.elvovel.app.florida.modules.userInfo.viewModel.NicknameFragmentViewModel;
import com.elvovel.app.florida.utils.ToastUtils;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ImageDisplayer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import unnamed.UserInfoManager2;
import unnamed.ViewUtils;

public final class UserHeaderNicknameFragment extends UserCompletionBaseFragment<FragmentUserNicknameBinding> {
  
  /**
   * Lazy holder for the NameHeaderUpdateViewModel; nothing is built until getMNameHeaderViewModel
   * first reads it.
   */
  private final Lazy mNameHeaderViewModel$delegate;
  
  private final Lazy mNameFragmentViewModel$delegate;
  
    /**
     * Both view models are built on first use, not here: getAc() is only read when a lazy
     * resolves, so the first getter call must come after the fragment has an activity. Passing the
     * fragment to ViewModelProvider scopes each model to this fragment's own store.
     */
    public UserHeaderNicknameFragment() {
        UserHeaderNicknameFragment fragment = this;
        this.mNameHeaderViewModel$delegate = LazyKt.lazy(
                () -> {
                    ViewModelProvider.AndroidViewModelFactory.Companion companion = ViewModelProvider.AndroidViewModelFactory.Companion;
                    Application application = fragment.getAc().getApplication();
                    // Throws at once if the activity returns no Application, rather than handing
                    // null to the factory.
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    ViewModelProvider.AndroidViewModelFactory factory = companion.getInstance(application);
                    return new ViewModelProvider(fragment, factory).get(NameHeaderUpdateViewModel.class);
                });
        this.mNameFragmentViewModel$delegate = LazyKt.lazy(
                () -> {
                    ViewModelProvider.AndroidViewModelFactory.Companion companion = ViewModelProvider.AndroidViewModelFactory.Companion;
                    Application application = fragment.getAc().getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    ViewModelProvider.AndroidViewModelFactory factory = companion.getInstance(application);
                    return new ViewModelProvider(fragment, factory).get(NicknameFragmentViewModel.class);
                });
    }
  
  /**
   * The first call triggers the lazy construction; later calls return the same instance.
   */
  private final NicknameFragmentViewModel getMNameFragmentViewModel() {
    return (NicknameFragmentViewModel)this.mNameFragmentViewModel$delegate.getValue();
  }
  
  private final NameHeaderUpdateViewModel getMNameHeaderViewModel() {
    return (NameHeaderUpdateViewModel)this.mNameHeaderViewModel$delegate.getValue();
  }
  
  /**
   * Rebuilds the tag row from scratch: removeAllViews runs first, so a second emission replaces
   * the old tags instead of appending. For example, ["a","b"] followed by ["c"] leaves one tag. An
   * empty list still clears the row and makes the label and row visible.
   */
  private final void showRecommendNicknameList(List<String> nicknames) {
    this.getMBinding().flexRecommendNickname.removeAllViews();
    for (String nickname : nicknames) {
      ViewGroup container = (ViewGroup)this.getMBinding().flexRecommendNickname;
      BaseActivity ac = this.getAc();
      Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
      NCTagView view = new NCTagView(ac);
      ValuesUtils.Companion companion = ValuesUtils.Companion;
      BaseActivity ignore = this.getAc();
      Intrinsics.checkNotNullExpressionValue(ignore, "getAc(...)");
      // Both colors are looked up again for every tag inside the loop, using the given resource
      // ids.
      int bgColor = companion.getColor(2131100880, ignore);
      BaseActivity ignore2 = this.getAc();
      Intrinsics.checkNotNullExpressionValue(ignore2, "getAc(...)");
      int textColor = companion.getColor(2131100879, ignore2);
      // Tapping a recommended tag fills it into the nickname input
      Function0<Unit> oj = (Function0)new Function0<Unit>() {

        @Override
        public Unit invoke() {
              UserHeaderNicknameFragment.this
                      .getMBinding()
                      .NCILNickname
                      .setText(nickname);

              return Unit.INSTANCE;
            }
      };
      NCTagView.NCTagViewConfig config = new NCTagView.NCTagViewConfig(nickname,
              "",
              bgColor,
              textColor,
              TextUtils.TruncateAt.END,
              oj,
              true);
      view.setData(config);
      container.addView(view);
    }
    // The label and row are shown only after the tags are added; nextPage hides them again.
    TextView tvRecommendNickname = this.getMBinding().tvRecommendNickname;
    Intrinsics.checkNotNullExpressionValue(tvRecommendNickname, "tvRecommendNickname");
    ViewUtils.visible(tvRecommendNickname);
    FlexboxLayout flexRecommendNickname = this.getMBinding().flexRecommendNickname;
    Intrinsics.checkNotNullExpressionValue(flexRecommendNickname, "flexRecommendNickname");
    ViewUtils.visible(flexRecommendNickname);
  }
  
  @Override
  protected void buildView() {
    super.buildView();
    // Sets the page title and subtitle shown above the input.
    this.setData("你的「名字」", "个性的昵称可以获得更多互动");
    UserHeaderNicknameFragment fragment = this;
    // The random button only asks the header view model for a nickname. Nothing is written to the
    // input here; the input is only filled by observers such as the one on
    // getRandomNicknameLiveData.
    this.getMBinding().NCILNickname.setCustomRightView(NCInputLayout.Companion.getDefaultTextButton(this.getAc(), "随机", 16.0F, new View.OnClickListener() {

      @Override
      public void onClick(View it) {
        ViewClickInjector.viewOnClick(null, it);

        fragment.getMNameHeaderViewModel().getRandomNickname();
      }
    }));
    // Filters apply in array order: first the length filter, set to 25 characters with its warning
    // text, then the character filter.
    this.getMBinding().NCILNickname.getEditText().setFilters(new InputFilter[]{((InputFilter)(new InputFilterUtils.WarningLengthFilter(25, "最多可输入25个字")))
      , ((InputFilter)InputFilterUtils.CharFilter.Companion.nrCharFilter()) });
    // Skip is shown only on the last page. getPageIndex returns 6, so a getTotalPageCount() of 6
    // makes tvSkip VISIBLE and a count of 7 makes it GONE.
    this.getMBinding().tvSkip.setVisibility((this.getPageIndex() !=
            getMViewModel().getTotalPageCount()) ? View.GONE : View.VISIBLE);
    this.getMBinding().NCILNickname.getEditText().addTextChangedListener(new TextWatcher() {

      @Override
      public void afterTextChanged(Editable s) {
        // Next is enabled only for non-blank text: null, "" and "   " disable it, while " Li "
        // enables it. nextPage still rechecks for blank text on its own.
        setEnableNext(!(s == null || StringsKt.isBlank(s)));
      }
  
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
    });
    // The avatar comes from cached user info; if the info or its headImg is null, civHeader keeps
    // whatever it already shows.
    UserInfoVo userInfo = UserInfoManager2.INSTANCE.getUserInfo();
    if (userInfo != null) {
      String headImg = userInfo.getHeadImg();
        if (headImg != null) {
            ImageDisplayer.Companion.displayImage(headImg, (this.getMBinding().civHeader));
        }
    }
  }
  
  @Override
  @NotNull
  public UserCompletionV2CommonView getPageView() {
    // Returns bgView as the page's view; the check throws if the binding field is null.
    UserCompletionV2CommonView bgView = this.getMBinding().bgView;
    Intrinsics.checkNotNullExpressionValue(bgView, "bgView");
    return bgView;
  }
  
  @Override
  protected void initLiveDataObserver() {
    // Registers six observers, each wrapped in FunctionObserver and bound to this fragment as the
    // LifecycleOwner, so values arrive only while the fragment's lifecycle is active.
    super.initLiveDataObserver();
    LiveData randomNicknameLiveData = this.getMNameHeaderViewModel().getRandomNicknameLiveData();
    LifecycleOwner lifecycleOwner = (LifecycleOwner)this;
    Function1<String, Unit> randomNicknameObserver = new Function1<String, Unit>() {
      @Override
      public Unit invoke(String it) {
        UserHeaderNicknameFragment.this
                .getMBinding()
                .NCILNickname
                .setText(it == null ? "" : it);
        return Unit.INSTANCE;
      }
    };
    randomNicknameLiveData.observe(lifecycleOwner, (Observer)(new FunctionObserver(randomNicknameObserver)));
    LiveData updateHeaderResultLiveData = this.getMNameHeaderViewModel()
            .getUpdateHeaderResultLiveData();
    LifecycleOwner lifecycleOwner2 = (LifecycleOwner)this;
    Function1<String, Unit> updateHeaderObserver = new Function1<String, Unit>() {

      @Override
      public Unit invoke(String imgUrl) {
        // The mask is hidden and the new image shown only for a non-null, non-empty URL; an empty
        // string leaves the mask and the old avatar in place.
        if (ExpandFunction.Companion.isNotNullAndNotEmpty(imgUrl)) {
          ImageView ivHeaderMask = UserHeaderNicknameFragment.this
                  .getMBinding().ivHeaderMask;
          Intrinsics.checkNotNullExpressionValue(ivHeaderMask, "ivHeaderMask");
          ViewUtils.gone(ivHeaderMask);
          if(imgUrl != null)
            ImageDisplayer.Companion.displayImage(imgUrl, (UserHeaderNicknameFragment.this
                    .getMBinding().civHeader));
        }
        return Unit.INSTANCE;
      }
    };
    updateHeaderResultLiveData.observe(lifecycleOwner2, (Observer)(new FunctionObserver(updateHeaderObserver)));
    LiveData updateNicknameResult = this.getMNameHeaderViewModel().getUpdateNicknameResult();
    LifecycleOwner lifecycleOwner3 = (LifecycleOwner)this;
    Function1<String, Unit> updateNicknameObserver = new Function1<String, Unit>() {
      @Override
      public Unit invoke(String it) {
        String msg = it;
        // A blank result counts as success and dismisses the page with true; a non-blank result
        // such as an error text is toasted and the page stays open.
        if (!StringsKt.isBlank(msg)) {
          ToastUtils.INSTANCE.showToast(msg);
        } else {
          UserHeaderNicknameFragment.this.getMViewModel().dismissPage(true);
        }
        return Unit.INSTANCE;
      }
    };
    updateNicknameResult.observe(lifecycleOwner3, (Observer)(new FunctionObserver(updateNicknameObserver)));
    LiveData recommendNicknameLiveData = this.getMNameHeaderViewModel().getRecommendNicknameLiveData();
    LifecycleOwner lifecycleOwner4 = (LifecycleOwner)this;
    Function1<List<String>, Unit> recommendNicknameObserver = new Function1<List<String>, Unit>() {
      @Override
      public Unit invoke(List<String> nicknames) {
        UserHeaderNicknameFragment fragment = UserHeaderNicknameFragment.this;
        // A null list is ignored, so any tags already shown remain.
        if (nicknames != null) fragment.showRecommendNicknameList(nicknames);
        return Unit.INSTANCE;
      }
    };
    recommendNicknameLiveData.observe(lifecycleOwner4, (Observer)(new FunctionObserver(recommendNicknameObserver)));
    LiveData nicknameCheckErrorLiveData = this.getMNameHeaderViewModel().getNicknameCheckErrorLiveData();
    LifecycleOwner lifecycleOwner5 = (LifecycleOwner)this;
    Function1<String, Unit> nicknameCheckErrorObserver = new Function1<String, Unit>() {
      @Override
      public Unit invoke(String it) {
        // The check error string is toasted exactly as delivered.
        ToastUtils.INSTANCE.showToast(it);
        return Unit.INSTANCE;
      }
    };
    nicknameCheckErrorLiveData.observe(lifecycleOwner5, (Observer)(new FunctionObserver(nicknameCheckErrorObserver)));
    LiveData randomNicknameLivaData = this.getMNameFragmentViewModel().getRandomNicknameLivaData();
    LifecycleOwner lifecycleOwner6 = (LifecycleOwner)this;
    Function1<Boolean, Unit> randomNicknameLivaDataObserver = new Function1<Boolean, Unit>() {

      @Override
      public Unit invoke(Boolean it) {
        // Any emission dismisses the page; the Boolean value itself is never read.
        getMViewModel().dismissPage(true);
        return Unit.INSTANCE;
      }
    };
    randomNicknameLivaData.observe(lifecycleOwner6, (Observer)(new FunctionObserver(randomNicknameLivaDataObserver)));
  }
  
  @Override
  public void nextPage() {
    String text = this.getMBinding().NCILNickname.getText();
    // Null input text is treated as "", so it takes the blank branch below.
    String str = text != null ? text : "";
    TextView tvRecommendNickname = this.getMBinding().tvRecommendNickname;
    Intrinsics.checkNotNullExpressionValue(tvRecommendNickname, "tvRecommendNickname");
    // Recommendations are hidden before each attempt, so stale tags disappear; they return only if
    // recommendNicknameLiveData emits again.
    ViewUtils.gone(tvRecommendNickname);
    FlexboxLayout flexRecommendNickname = this.getMBinding().flexRecommendNickname;
    Intrinsics.checkNotNullExpressionValue(flexRecommendNickname, "flexRecommendNickname");
    ViewUtils.gone(flexRecommendNickname);
    // Blank input such as "  " only shows a toast and never reaches checkNickname; "Tom" is sent
    // to checkNickname("Tom").
    if (!StringsKt.isBlank(str)) {
      this.getMNameHeaderViewModel().checkNickname(str);
    } else {
      ToastUtils.INSTANCE.showToast("昵称不可为空");
    }
  }
  
  @Override
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflates with attachToParent false, because the returned root is attached by the caller; it
    // is stored through set_binding so that later getMBinding() calls succeed.
    this.set_binding(FragmentUserNicknameBinding.inflate(inflater, container, false));
    ConstraintLayout root = this.getMBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return (View)root;
  }
  
  @Override
  protected void setListener() {
    super.setListener();
    UserHeaderNicknameFragment fragment = this;

    // An avatar tap hands the activity to HeaderUpdateUtils.updateHeader with a callback. The
    // string the callback gets is passed to updateHeaderImg, and the shown avatar changes only
    // through the updateHeaderResultLiveData observer.
    this.getMBinding().flHeader.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public void onClick(View it) {
        ViewClickInjector.viewOnClick(null, it);

        BaseActivity ac = fragment.getAc();
        Intrinsics.checkNotNullExpressionValue(ac, "getAc(...)");
        HeaderUpdateUtils.Companion.updateHeader(ac,
                new Function1<String, Unit>() {

                  @Override
                  public Unit invoke(String it) {
                    // The callback throws if it is given null, so updateHeaderImg never receives
                    // null.
                    Intrinsics.checkNotNullParameter(it, "it");
                    getMNameHeaderViewModel().updateHeaderImg(it);
                    return Unit.INSTANCE;
                  }
                });
      }
    }));
    this.getMBinding().tvSkip.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {

      @Override
      public void onClick(View it) {
        ViewClickInjector.viewOnClick(null, it);

        // Skip does not dismiss the page here; dismissal happens only in the observer on
        // getRandomNicknameLivaData.
        getMNameFragmentViewModel().randomNicknameWhenSkip();

      }
    }));
  }
  
  @Override
  public int getPageIndex() {
    // A fixed index, compared with getTotalPageCount() in buildView to decide whether Skip is
    // visible.
    return 6;
  }
}
