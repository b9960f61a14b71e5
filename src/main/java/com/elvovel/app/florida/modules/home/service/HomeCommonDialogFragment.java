/*
 * Shows one home-screen pop described by a HomeTextPop as a dialog and records its display and
 * clicks. onCreate reads the pop from the fragment arguments and tracks an ADShow event.
 * onCreateView builds the view tree in code: a container sized from the pop, holding a background
 * image, positioned text and image buttons, with a close icon below it. onStart makes the dialog
 * window wrap its content, gives it a transparent background and makes it non-cancelable. Every
 * dismissing click calls HomePopManager.next() so the next queued pop can run, and the non-close
 * clicks also open a URL through UrlDispatcherService.
 */
package com.elvovel.app.florida.modules.home.service;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.nc_core.entity.Content;
import com.elvovel.app.nc_core.entity.HomePopButton;
import com.elvovel.app.nc_core.entity.HomeTextPop;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.Iterator;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ServiceRouter;
import kotlin.TuplesKt;

public final class HomeCommonDialogFragment extends DialogFragment {
  @NotNull
  public static final Companion Companion = new Companion(null);
  @Nullable
  private HomeTextPop homeTextPop;
  @NotNull
  private String parcelKey = "popParams";

  /**
   * Sends an ADClick event with the pop title and a fixed ad type, and does nothing when no pop is
   * set.
   */
  private final void clickEvent() {
    HomeTextPop pop = this.homeTextPop;
    if (pop != null) {
      Gio.instance.track("ADClick", MapsKt.hashMapOf(
          TuplesKt.to("activityName_var", pop.getTitle()),
          TuplesKt.to("ADType_var", "首页弹窗")));
    }

  }

  /**
   * Builds a 38dp square close icon, centred horizontally, 20dp below the dialog body. Each dp2px
   * call falls back to the AppKit context when the fragment has no context yet.
   */
  private final ImageView closeImage() {
    ImageView imageView = new ImageView(this.getContext());
    imageView.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_close_circle));
    DensityUtils.Companion companion = DensityUtils.Companion;
    Context widthContext = this.getContext();
    if (widthContext == null) {
      widthContext = AppKit.Companion.getContext();
    }

    int width = companion.dp2px(widthContext, 38.0F);
    Context heightContext = this.getContext();
    if (heightContext == null) {
      heightContext = AppKit.Companion.getContext();
    }

    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, companion.dp2px(heightContext, 38.0F));
    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
    Context marginContext = this.getContext();
    if (marginContext == null) {
      marginContext = AppKit.Companion.getContext();
    }

    layoutParams.topMargin = companion.dp2px( marginContext, 20.0F);
    imageView.setLayoutParams(layoutParams);
    // Closing only dismisses and advances the queue: no click event is tracked and no URL is
    // opened.
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ViewClickInjector.viewOnClick(null, it);
        Dialog dialog = HomeCommonDialogFragment.this.getDialog();
        if (dialog != null) {
          dialog.dismiss();
        }

        HomePopManager.INSTANCE.next();
      }
    });
    return imageView;
  }

  /**
   * Dereferences homeTextPop without a null check, so it depends on layoutView calling it only
   * when a pop is set. The container is sized from the pop's width and height through dp2px.
   * Children are added in order, so the background image sits beneath the texts and buttons.
   */
  private final View dialogView() {
    FrameLayout container = new FrameLayout(this.getContext());
    DensityUtils.Companion companion = DensityUtils.Companion;
    Context context = this.getContext();
    if (context == null) {
      context = AppKit.Companion.getContext();
    }
    HomeTextPop pop = this.homeTextPop;
    int width = companion.dp2px(context, pop.getWidth());
    context = this.getContext();
    if (context == null) {
      context = AppKit.Companion.getContext();
    }
    pop = this.homeTextPop;
    int height = companion.dp2px(context, pop.getHeight());
    FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(width, height);
    container.setLayoutParams(containerLp);
    Context imageContext = this.getContext();
    ImageView iv = new ImageView(imageContext);
    // The background fills the whole container and is stretched with FIT_XY, so it takes the pop's
    // size whatever the image's aspect ratio.
    iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    iv.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
    ImageLoader2.ImageDisplayer displayer = ImageLoader2.defaultDisplayer;
    pop = this.homeTextPop;
    displayer.displayImage(pop.getBackgroundUrl(), iv);
    container.addView(iv);
    Iterable items = homeTextPop.getContents();

    Content content;
    // The update clause adds each content's view after the body reads it, so there is one text
    // view per content, in list order. An empty list leaves only the background.
    for(Iterator contentIterator = items.iterator(); contentIterator.hasNext(); container.addView(this.parseContentView(content))) {
      content = (Content)contentIterator.next();
    }

    items = homeTextPop.getButtons();

    HomePopButton btn;
    // Builds one image view per button in the same way, added after all texts so buttons draw
    // above them.
    for(Iterator buttonIterator = items.iterator(); buttonIterator.hasNext(); container.addView(this.parseButtonView(btn))) {
      btn = (HomePopButton)buttonIterator.next();
    }

    return container;
  }

  /**
   * With no pop the dialog gets an empty plain View. Otherwise a vertical LinearLayout stacks the
   * dialog body above the close icon.
   */
  private final View layoutView() {
    View view;
    if (homeTextPop == null) {
      view = new View(this.getContext());
    } else {
      LinearLayout ll = new LinearLayout(this.getContext());
      ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ll.setOrientation(LinearLayout.VERTICAL);
      ll.setGravity(Gravity.CENTER_HORIZONTAL);
      ll.addView(this.dialogView());
      ll.addView(this.closeImage());
      view = ll;
    }

    return view;
  }

  /**
   * Places an image button using dp2px-scaled size and a left/top offset. For example, width 100,
   * height 40 and position (20, 150) give a 100x40 box inset 20 from the left and 150 from the top
   * of the container.
   */
  private final View parseButtonView(HomePopButton button) {
    Context context = this.getContext();
    ImageView iv = new ImageView(context);
    iv.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
    DensityUtils.Companion companion = DensityUtils.Companion;
    Context sizeContext = this.getContext();
    if (sizeContext == null) {
      sizeContext = AppKit.Companion.getContext();
    }

    int width = companion.dp2px(sizeContext, button.getWidth());
    sizeContext = this.getContext();
    if (sizeContext == null) {
      sizeContext = AppKit.Companion.getContext();
    }

    int height = companion.dp2px(sizeContext, button.getHeight());
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
    context = this.getContext();
    if (context == null) {
      context = AppKit.Companion.getContext();
    }

    layoutParams.leftMargin = companion.dp2px(context, button.getPositionX());
    context = this.getContext();
    if (context == null) {
      context = AppKit.Companion.getContext();
    }

    layoutParams.topMargin = companion.dp2px(context, button.getPositionY());
    iv.setLayoutParams(layoutParams);
    ImageLoader2.defaultDisplayer.displayImage(button.getBackgroundUrl(), iv);
    iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ViewClickInjector.viewOnClick(null, it);
        Dialog dialog = HomeCommonDialogFragment.this.getDialog();
        if (dialog != null) {
          dialog.dismiss();
        }

        // The queue advances before the URL opens, so the next pop may execute before navigation
        // starts.
        HomePopManager.INSTANCE.next();
        String jumpUrl = button.getJumpUrl();
        // 按钮没有自己的跳转链接时，使用弹窗的跳转链接
        if (jumpUrl == null || StringsKt.isBlank(jumpUrl)) {
          // Both branches track the click. A blank button URL falls back to the pop's own jump
          // URL, which may itself be null.
          HomeCommonDialogFragment.this.clickEvent();
          UrlDispatcherService serviceProvider = ServiceRouter.holder.getServiceProvider(UrlDispatcherService.class);
          if (serviceProvider != null) {
            // requireContext throws IllegalStateException if the fragment is no longer attached.
            Context openContext = HomeCommonDialogFragment.this.requireContext();
            HomeTextPop pop = homeTextPop;
            serviceProvider.openUrl(openContext, pop != null ? pop.getJumpUrl() : null);
          }
        } else {
          HomeCommonDialogFragment.this.clickEvent();
          UrlDispatcherService serviceProvider = ServiceRouter.holder.getServiceProvider(UrlDispatcherService.class);
          if (serviceProvider != null) {
            Context openContext = HomeCommonDialogFragment.this.requireContext();
            serviceProvider.openUrl(openContext, button.getJumpUrl());
          }
        }

      }
    });
    return iv;
  }

  /**
   * Turns one Content into a text view that is positioned by left and top margins, as wide as its
   * width in dp and as tall as its text.
   */
  private final View parseContentView(Content content) {
    NCTextView contentTv = new NCTextView(this.getContext());
    contentTv.setText(content.getText());
    contentTv.setTextSize(content.getTitleFontSize());
    String textColor = content.getTextColor();
    if (textColor == null) {
      // A missing colour defaults to black.
      textColor = "#000000";
    }

    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
    // colour without a leading '#'.
    contentTv.setTextColor(Color.parseColor(textColor));
    Typeface typeface;
    if (content.getBold()) {
      typeface = Typeface.DEFAULT_BOLD;
    } else {
      typeface = Typeface.DEFAULT;
    }

    contentTv.setTypeface(typeface);
    DensityUtils.Companion companion = DensityUtils.Companion;
    Context context = this.getContext();
    if (context == null) {
      context = AppKit.Companion.getContext();
    }

    int width = companion.dp2px(context, content.getWidth());
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    context = this.getContext();
    if (context == null) {
      context = AppKit.Companion.getContext();
    }

    layoutParams.leftMargin = companion.dp2px(context, content.getPositionX());
    context = this.getContext();
    if (context == null) {
      context = AppKit.Companion.getContext();
    }

    layoutParams.topMargin = companion.dp2px(context, content.getPositionY());
    contentTv.setLayoutParams(layoutParams);
    String alignment = content.getAlignment();
    int gravity;
    // A missing or unknown value falls to start
    // alignment.
    switch (alignment == null ? "" : alignment) {
      case "center":
        gravity = Gravity.CENTER_HORIZONTAL;
        break;
      case "right":
        gravity = Gravity.END;
        break;
      case "left":
      default:
        gravity = Gravity.START;
        break;
    }

    contentTv.setGravity(gravity);
    return contentTv;
  }

  /**
   * Takes effect only if called before onCreate, which is where the key is read.
   */
  public final void setParcelKey(@NotNull String parcelKey) {
    this.parcelKey = parcelKey;
  }

  @Nullable
  public final HomeTextPop getHomeTextPop() {
    return this.homeTextPop;
  }

  @NotNull
  public final String getParcelKey() {
    return this.parcelKey;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = this.getArguments();

    // The cast assumes any value stored under parcelKey is a HomeTextPop.
    this.homeTextPop = ((HomeTextPop)(arguments != null ? arguments.getSerializable(this.parcelKey) : null));
    if (this.homeTextPop != null) {
      // Runs on every onCreate, so the ADShow event is tracked again if the fragment is recreated.
      Gio.instance.track("ADShow", MapsKt.hashMapOf(
          TuplesKt.to("activityName_var", this.homeTextPop.getTitle()),
          TuplesKt.to("ADType_var", "首页弹窗")));
    }

  }

  @Override
  @Nullable
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The inflater and container are ignored because the whole tree is built in code.
    return this.layoutView();
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        WindowManager.LayoutParams wlp = window.getAttributes();
        // WRAP_CONTENT in both directions lets the window take the size of the code-built
        // container plus the close icon.
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
    }

    Dialog currentDialog = this.getDialog();
    if (currentDialog != null) {
      // A non-cancelable dialog ignores the back key and touches outside it. It can then only be
      // dismissed by the click handlers, and those all call HomePopManager.next().
      currentDialog.setCancelable(false);
    }

  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A click on the root that no child consumes (the close icon and buttons have their own
    // listeners) dismisses the dialog, advances the queue, tracks the click and opens the pop's
    // jump URL.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ViewClickInjector.viewOnClick(null, it);
        Context context = HomeCommonDialogFragment.this.getContext();
        if (context != null) {
          Dialog dialog = HomeCommonDialogFragment.this.getDialog();
          if (dialog != null) {
            dialog.dismiss();
          }

          HomePopManager.INSTANCE.next();
          HomeCommonDialogFragment.this.clickEvent();
          UrlDispatcherService serviceProvider = ServiceRouter.holder.getServiceProvider(UrlDispatcherService.class);
          if (serviceProvider != null) {
            Context openContext = HomeCommonDialogFragment.this.getContext();
            HomeTextPop pop = homeTextPop;
            serviceProvider.openUrl(openContext, pop != null ? pop.getJumpUrl() : null);
          }
        }

      }
    });
    // Saves the pop id with the current time each time the view is created. With no pop set,
    // String.valueOf turns the null into the text "null".
    CacheUtil.saveHomePop(String.valueOf(this.homeTextPop != null ? this.homeTextPop.getHomePopId() : null), System.currentTimeMillis());
  }

  public final void setHomeTextPop(@Nullable HomeTextPop homeTextPop) {
    this.homeTextPop = homeTextPop;
  }

  public static final class Companion {
    @NotNull
    public final HomeCommonDialogFragment newInstance(@NotNull HomeTextPop homeTextPop) {
      Bundle bundle = new Bundle();
      HomeCommonDialogFragment fragment = new HomeCommonDialogFragment();
      // Uses the literal key that parcelKey holds by default, so a fragment from newInstance finds
      // its pop in onCreate.
      bundle.putSerializable("popParams", homeTextPop);
      fragment.setArguments(bundle);
      return fragment;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
