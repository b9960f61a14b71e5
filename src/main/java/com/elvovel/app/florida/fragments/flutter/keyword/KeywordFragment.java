/*
 * Shows a bottom-anchored dialog that hosts a Flutter page opened at the route keyword/dialog,
 * passing it the keyword and type from the fragment's arguments. The Companion's newInstance
 * stores both strings in the arguments, and onViewCreated copies them into fields. onResume then
 * reads those fields to build a FlutterBoostFragment and place it in the fl_dialog container
 * through the child fragment manager. onCreateView inflates the layout and sets the window
 * animation, while onStart anchors the window to the bottom with a transparent background. The
 * fragment stays registered with EventBus from onCreate to onDestroy and dismisses itself when a
 * CloseEvent is posted.
 */
package com.elvovel.app.florida.fragments.flutter.keyword;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.elvovel.app.flutterbusiness.fm.KeywordFlutterFragment;
import com.elvovel.app.picture.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.CloseEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.greenrobot.eventbus.Subscribe;

public final class KeywordFragment  extends DialogFragment {
   /**
    * Holds the inflated root, which is set in onCreateView and read in onStart to find the
    * container.
    */
   public View view1;
   /**
    * Holds the child fragment shown in fl_dialog, either reused from the child fragment manager or
    * newly built in onResume.
    */
   public Fragment fragment;
   private String keyword;
   private String type;
   @NotNull
    public static final KeywordFragment.Companion Companion = new KeywordFragment.Companion((DefaultConstructorMarker)null);

   @NotNull
   public final Fragment getFragment() {
      // Reading this before a value is set throws Kotlin's uninitialized-property exception rather
      // than returning null.
      Fragment fragment = this.fragment;
      if (fragment == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragment");
      }

      return fragment;
   }

   public final void setFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<set-?>");
      this.fragment = fragment;
   }

   @NotNull
   public final View getView1() {
      View view1 = this.view1;
      if (view1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view1");
      }

      return view1;
   }

   public final void setView1(@NotNull View view1) {
      Intrinsics.checkNotNullParameter(view1, "<set-?>");
      this.view1 = view1;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registered here and unregistered in onDestroy, so a CloseEvent dismisses the dialog at any
      // point while the fragment exists, even when it is not visible.
      EventBus.getDefault().register(this);
   }


   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // getDialog must return non-null here or checkNotNull throws, so this view can only be
      // created while the fragment has a dialog.
      Dialog dl = this.getDialog();
      Intrinsics.checkNotNull(dl);
      Window window = dl.getWindow();
      Intrinsics.checkNotNull(window);
      window.setWindowAnimations(R.style.popupwindow_bottom_animation);
      this.setView1(inflater.inflate(com.elvovel.app.florida.R.layout.fragment_keyword, container, false));
      return this.getView1();
   }

   @Override
   public void onDestroy() {
      EventBus.getDefault().unregister(this);
      super.onDestroy();
   }

   @Subscribe
   public final void onEvent(@NotNull CloseEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.dismiss();

   }

   @Override
   public void onResume() {
      super.onResume();
      // After recreation or a second resume, the child fragment manager can already hold the
      // Flutter fragment in fl_dialog, and reusing it avoids stacking a second Flutter page.
      Fragment existing = this.getChildFragmentManager().findFragmentById(com.elvovel.app.florida.R.id.fl_dialog);
      if (existing != null) {
         this.setFragment(existing);
         return;
      }
      Map<String, Object> params = new HashMap<>();
      // keyword and type are filled in onViewCreated, which runs before onResume, so these checks
      // throw only if that step did not run.
      String value = this.keyword;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("keyword");
      }

      params.put("keyword", value);
      value = this.type;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("type");
      }

      params.put("type", value);
      // A new Flutter fragment is built only when the container does not already hold one.
      Fragment flutterFragment = (new FlutterBoostFragment.CachedEngineFragmentBuilder(KeywordFlutterFragment.class)).urlParams(params).url("keyword/dialog").build();
      this.setFragment(flutterFragment);
      // commitAllowingStateLoss lets the replace go through even after the state has been saved,
      // at the cost of the transaction not being restored if that state is later used.
      this.getChildFragmentManager().beginTransaction().replace(com.elvovel.app.florida.R.id.fl_dialog, this.getFragment()).commitAllowingStateLoss();
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      Window dialogWindow = dialog.getWindow();
      Intrinsics.checkNotNull(dialogWindow);
      Window window = dialogWindow;
      WindowManager.LayoutParams lp = window.getAttributes();
      // Gravity BOTTOM pins the dialog to the bottom of the screen, matching the bottom popup
      // animation set in onCreateView.
      lp.gravity = Gravity.BOTTOM;
      window.setAttributes(lp);
      lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // A transparent background lets only the Flutter content show, without the default dialog
      // frame.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      FrameLayout view = (FrameLayout)this.getView1().findViewById(com.elvovel.app.florida.R.id.fl_dialog);
      ViewGroup.LayoutParams params = view.getLayoutParams();
      // The container wraps its content, so the dialog's height follows the height of the Flutter
      // page.
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      view.setLayoutParams(params);

   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      BaseBundle arguments = this.getArguments();
      Intrinsics.checkNotNull(arguments);
      // Missing values fall back to an empty keyword and the type other. checkNotNull requires
      // that an arguments bundle exists, as newInstance provides.
      this.keyword = arguments.getString("keyword", "");
      arguments = this.getArguments();
      Intrinsics.checkNotNull(arguments);
      this.type = arguments.getString("type", "other");

   }
   @NotNull
   public static KeywordFragment newInstance(@NotNull String keyword, @NotNull String type) {
      return Companion.newInstance(keyword, type);
   }

   public static final class Companion {
      @NotNull
      public final KeywordFragment newInstance(@NotNull String keyword, @NotNull String type) {
         Intrinsics.checkNotNullParameter(keyword, "keyword");
         Intrinsics.checkNotNullParameter(type, "type");
         Bundle bundle = new Bundle();
         KeywordFragment fragment = new KeywordFragment();
         bundle.putString("keyword", keyword);
         bundle.putString("type", type);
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
