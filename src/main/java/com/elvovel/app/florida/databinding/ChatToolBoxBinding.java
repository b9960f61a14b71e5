/*
 * Gives typed, non-null handles to the 18 required child views of the chat toolbox layout, whose
 * root is a LinearLayout: an EditText, two CheckBoxes, several ImageViews and a TextView, a
 * ViewPager with a PagerSlidingTabStrip, a SelectedPhotoView and the RelativeLayout and
 * LinearLayout containers around them. Both inflate methods build the tree from
 * R.layout.chat_tool_box and always route through bind, so a binding exists only if every lookup
 * succeeded. Instances are immutable after construction and hold no state but these view
 * references; the class adds no behavior beyond getRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.PagerSlidingTabStrip;
import com.elvovel.app.florida.views.widgets.SelectedPhotoView;

public final class ChatToolBoxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as ViewBinding requires; it is the same object that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonArea;

  @NonNull
  public final LinearLayout checkBoxLl;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final LinearLayout iconBtnArea;

  @NonNull
  public final RelativeLayout messageToolBox;

  @NonNull
  public final SelectedPhotoView selectedPhotoView;

  @NonNull
  public final RelativeLayout submitButtonArea;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ImageView toolboxBtnAt;

  @NonNull
  public final CheckBox toolboxBtnFace;

  @NonNull
  public final ImageView toolboxBtnPhoto;

  @NonNull
  public final ImageView toolboxBtnSend;

  @NonNull
  public final ImageView toolboxBtnSubject;

  @NonNull
  public final CheckBox toolboxCheck;

  @NonNull
  public final EditText toolboxEtMessage;

  @NonNull
  public final RelativeLayout toolboxLayoutFace;

  @NonNull
  public final ViewPager toolboxPagersFace;

  @NonNull
  public final PagerSlidingTabStrip toolboxTabs;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the parameter order must match the argument list built in bind.
   */
  private ChatToolBoxBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttonArea,
      @NonNull LinearLayout checkBoxLl, @NonNull LinearLayout editArea,
      @NonNull LinearLayout iconBtnArea, @NonNull RelativeLayout messageToolBox,
      @NonNull SelectedPhotoView selectedPhotoView, @NonNull RelativeLayout submitButtonArea,
      @NonNull TextView submitTv, @NonNull ImageView toolboxBtnAt,
      @NonNull CheckBox toolboxBtnFace, @NonNull ImageView toolboxBtnPhoto,
      @NonNull ImageView toolboxBtnSend, @NonNull ImageView toolboxBtnSubject,
      @NonNull CheckBox toolboxCheck, @NonNull EditText toolboxEtMessage,
      @NonNull RelativeLayout toolboxLayoutFace, @NonNull ViewPager toolboxPagersFace,
      @NonNull PagerSlidingTabStrip toolboxTabs) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.checkBoxLl = checkBoxLl;
    this.editArea = editArea;
    this.iconBtnArea = iconBtnArea;
    this.messageToolBox = messageToolBox;
    this.selectedPhotoView = selectedPhotoView;
    this.submitButtonArea = submitButtonArea;
    this.submitTv = submitTv;
    this.toolboxBtnAt = toolboxBtnAt;
    this.toolboxBtnFace = toolboxBtnFace;
    this.toolboxBtnPhoto = toolboxBtnPhoto;
    this.toolboxBtnSend = toolboxBtnSend;
    this.toolboxBtnSubject = toolboxBtnSubject;
    this.toolboxCheck = toolboxCheck;
    this.toolboxEtMessage = toolboxEtMessage;
    this.toolboxLayoutFace = toolboxLayoutFace;
    this.toolboxPagersFace = toolboxPagersFace;
    this.toolboxTabs = toolboxTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it is done explicitly,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_tool_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToolBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The 18 lookups run in field order and each overwrites id before searching, so the first
    // absent view decides the error: if toolbox_btn_send and toolbox_tabs are both gone, the block
    // breaks at toolbox_btn_send and toolbox_tabs is never checked.
    missingId: {
      id = R.id.button_area;
      // findChildViewById is generic, so the declared type here chooses the cast; a view with this
      // id but another class throws ClassCastException at the assignment instead of the
      // missing-view error.
      RelativeLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.check_box_ll;
      LinearLayout checkBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLl == null) {
        break missingId;
      }

      id = R.id.edit_area;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.icon_btn_area;
      LinearLayout iconBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnArea == null) {
        break missingId;
      }

      id = R.id.messageToolBox;
      RelativeLayout messageToolBox = ViewBindings.findChildViewById(rootView, id);
      if (messageToolBox == null) {
        break missingId;
      }

      id = R.id.selected_photo_view;
      SelectedPhotoView selectedPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhotoView == null) {
        break missingId;
      }

      id = R.id.submit_button_area;
      RelativeLayout submitButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonArea == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_at;
      ImageView toolboxBtnAt = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnAt == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_face;
      // toolbox_btn_face is bound as a CheckBox, unlike the ImageView buttons around it, so its
      // checked state is reachable through this field.
      CheckBox toolboxBtnFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnFace == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_photo;
      ImageView toolboxBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnPhoto == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_send;
      ImageView toolboxBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnSend == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_subject;
      ImageView toolboxBtnSubject = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnSubject == null) {
        break missingId;
      }

      id = R.id.toolbox_check;
      CheckBox toolboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (toolboxCheck == null) {
        break missingId;
      }

      id = R.id.toolbox_et_message;
      EditText toolboxEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolboxEtMessage == null) {
        break missingId;
      }

      id = R.id.toolbox_layout_face;
      RelativeLayout toolboxLayoutFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxLayoutFace == null) {
        break missingId;
      }

      id = R.id.toolbox_pagers_face;
      // The ViewPager and the PagerSlidingTabStrip are only looked up here; this class does not
      // connect the strip to the pager.
      ViewPager toolboxPagersFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxPagersFace == null) {
        break missingId;
      }

      id = R.id.toolbox_tabs;
      PagerSlidingTabStrip toolboxTabs = ViewBindings.findChildViewById(rootView, id);
      if (toolboxTabs == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all 18 children were found, so a
      // wrong root type surfaces as ClassCastException here rather than as a missing-id error.
      return new ChatToolBoxBinding((LinearLayout) rootView, buttonArea, checkBoxLl, editArea,
          iconBtnArea, messageToolBox, selectedPhotoView, submitButtonArea, submitTv, toolboxBtnAt,
          toolboxBtnFace, toolboxBtnPhoto, toolboxBtnSend, toolboxBtnSubject, toolboxCheck, toolboxEtMessage, toolboxLayoutFace, toolboxPagersFace, toolboxTabs);
    }
    // getResourceName turns the last assigned id into its package-qualified resource name; it
    // throws Resources.NotFoundException if that id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the @NonNull promise on every public
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
