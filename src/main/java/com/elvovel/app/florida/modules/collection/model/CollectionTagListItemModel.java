/*
 * Binds one editable tag to a Cement list row. The row shows the tag's name, a stroked background
 * and bold text when the tag is selected, and a delete icon in edit mode. The model keeps the
 * EditTag it was built with and reads its state on every bind, so changes to that tag appear once
 * the row is rebound.
 */
package com.elvovel.app.florida.modules.collection.model;

import android.graphics.Typeface;
import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemCollectionEditTagBinding;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

public final class CollectionTagListItemModel extends CementModel<CollectionTagListItemModel.ViewHolder> {

  @NotNull
  private final EditTag editTag;

  public CollectionTagListItemModel(@NotNull EditTag editTag) {
    super();
    this.editTag = editTag;
  }

  public final @NotNull EditTag getEditTag() {
    return editTag;
  }

  @Override
  public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
    // Wraps each inflated row view in a new ViewHolder.
    return view -> new ViewHolder(view);
  }

  @Override
  public void bindData(@NotNull CollectionTagListItemModel.ViewHolder holder) {
    ItemCollectionEditTagBinding mBinding = holder.getMBinding();
    // The row at adapter position 0 never shows the delete icon, even in edit mode. INVISIBLE
    // rather than GONE keeps the icon's space, so every row keeps the same size.
    if (editTag.getEditState() && holder.getAbsoluteAdapterPosition() != 0) {
      mBinding.imgDelete.setVisibility(View.VISIBLE);
    } else {
      mBinding.imgDelete.setVisibility(View.INVISIBLE);
    }
    mBinding.nctvTag.setText(editTag.getName());
    // Selected tags get the stroked drawable and unselected ones the plain corner drawable. The
    // root's selected flag is then set from the same value.
    mBinding.nctvTag.setBackground(ValuesUtils.Companion.getDrawableById(editTag.getSelected() ? R.drawable.bg_btn_stroke : com.elvovel.app.picture.R.drawable.bg_corner_6));
    mBinding.getRoot().setSelected(editTag.getSelected());
    if (editTag.getSelected()) {
      mBinding.nctvTag.setTypeface(Typeface.DEFAULT_BOLD);
    } else {
      mBinding.nctvTag.setTypeface(Typeface.DEFAULT);
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_collection_edit_tag;
  }

  public final  class ViewHolder extends CementBindingViewHolder<ItemCollectionEditTagBinding> {

    public ViewHolder(@NotNull View itemView)
        throws IllegalAccessException, InvocationTargetException {
      super(itemView);
    }
  }
}
