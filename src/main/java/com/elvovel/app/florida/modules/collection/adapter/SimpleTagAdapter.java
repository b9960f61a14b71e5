/*
 * Shows a row of selectable tag labels, with a fixed first label placed ahead of the supplied
 * tags. That first entry reports an empty string to the click listener. selectedPos holds the
 * highlighted index: onBindViewHolder styles that row green and bold and the rest grey. A click
 * updates the selection, calls the optional listener, and triggers a rebind.
 */
package com.elvovel.app.florida.modules.collection.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemCollectionTagBinding;
import com.elvovel.app.picture.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class SimpleTagAdapter extends RecyclerView.Adapter<SimpleTagAdapter.VH> {

  @NotNull
  private final  ArrayList<String> dataList;

  /**
   * Index into dataList of the highlighted row. It starts at 0, the fixed first label.
   */
  private int selectedPos;

  @Nullable
  private Function1<? super String,Unit> itemClickListener;

  public SimpleTagAdapter() {
    dataList = new ArrayList<>();
  }

  @Nullable
  public final Function1<String, Unit> getItemClickListener() {
    // Unchecked cast from the wildcard-typed field. It only narrows the generic type, and the same
    // listener object is returned.
    return (Function1<String, Unit>) itemClickListener;
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  public final int getSelectedPosition() {
    return selectedPos;
  }

  /**
   * An empty tag selects index 0. Otherwise the search starts at 1, so the fixed first label is
   * never matched, and it takes the first equal entry. If nothing matches, the old selection
   * stays. With data [first, "a", "b"], "b" selects 2 and "c" keeps the previous index.
   */
  public final void selectedPos(@NotNull String selectedTag) {
    if (selectedTag.length() == 0) {
      selectedPos = 0;
    } else {
      int size = dataList.size();
      for (int i = 1; i < size; i++) {
        if (dataList.get(i).equals(selectedTag)) {
          selectedPos = i;
          break;
        }
      }
    }
    // Rebinds every row, because both the previously highlighted row and the new one must change
    // style.
    notifyDataSetChanged();
  }

  public final void setDataList(@NotNull List<String> dataList) {
    this.dataList.clear();
    // Prepending this label shifts every supplied tag up by one index, which is why selection
    // searches skip index 0.
    this.dataList.add("全部");
    this.dataList.addAll(dataList);
    notifyDataSetChanged();
  }

  public final void setItemClickListener(@Nullable Function1<? super String, Unit> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public void onBindViewHolder(@NotNull SimpleTagAdapter.VH holder, final int position) {
    if (position == selectedPos) {
      holder.getBinding().nctvTag.setTextColor(ValuesUtils.Companion.getColor(R.color.common_main_green));
      holder.getBinding().nctvTag.setTypeface(Typeface.DEFAULT_BOLD);
      holder.getBinding().getRoot().setBackground(ValuesUtils.Companion.getDrawableById(com.elvovel.app.florida.R.drawable.bg_corners_6));
      holder.getBinding().getRoot().setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.color_eaf9f2)));
    } else {
      holder.getBinding().nctvTag.setTypeface(Typeface.DEFAULT);
      holder.getBinding().nctvTag.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.florida.R.color.ncdialog_two_button_title_text));
      holder.getBinding().getRoot().setBackground(ValuesUtils.Companion.getDrawableById(com.elvovel.app.florida.R.drawable.bg_corners_6));
      holder.getBinding().getRoot().setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.button_tag_gray_bg)));
    }
    holder.getBinding().nctvTag.setText(dataList.get(position));
    // The position is captured when the row is bound, so the click acts on the index the row had
    // at its last bind.
    holder.getBinding().getRoot().setOnClickListener(view -> {
      // Passes the click to the autotrack injector before the adapter handles it.
      ViewClickInjector.viewOnClick(null, view);
      // For the first label, the listener gets "" before the selection resets. For a tag, the
      // selection updates first and the listener then gets the tag text.
      if (position == 0) {
        Function1<? super String, Unit> itemClickListener = this.itemClickListener;
        if (itemClickListener != null) {
          itemClickListener.invoke("");
        }
        selectedPos("");
      } else {
        selectedPos(dataList.get(position));
        Function1<? super String, Unit> itemClickListener = this.itemClickListener;
        if (itemClickListener != null) {
          itemClickListener.invoke(dataList.get(position));
        }
      }
      notifyItemChanged(position);
    });
  }

  @NotNull
  @Override
  public VH onCreateViewHolder(@NotNull ViewGroup parent, int viewType){
    View view = LayoutInflater.from(parent.getContext()).inflate(com.elvovel.app.florida.R.layout.item_collection_tag,parent,false);
    return new VH(view);
  }

  public final class VH extends RecyclerView.ViewHolder {

    @NotNull
    private final ItemCollectionTagBinding binding;

    public VH(@NotNull View view) {
      super(view);
      ItemCollectionTagBinding bind = ItemCollectionTagBinding.bind(view);
      binding = bind;
    }

    public final @NotNull ItemCollectionTagBinding getBinding() {
      return binding;
    }
  }
}
