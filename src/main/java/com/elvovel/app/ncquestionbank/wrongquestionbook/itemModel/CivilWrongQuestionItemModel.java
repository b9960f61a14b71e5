/*
 * Cement list item that shows one wrong-question entry as a count and a title. It reuses the
 * written-paper row layout of WrittenWrongQuestionItemModel but reads from a
 * WrongQuestionItemEntity. The adapter takes the row from getLayoutRes, builds holders through
 * getViewHolderCreator, and calls bindData each time a holder is filled.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemWrittenWrongQuestionBinding;
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionItemEntity;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CivilWrongQuestionItemModel extends CementModel<CivilWrongQuestionItemModel.ViewHolder> {
   @NotNull
   private final WrongQuestionItemEntity data;

   public CivilWrongQuestionItemModel(@NotNull WrongQuestionItemEntity data) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
   }

   /**
    * Creates the holder as an inner instance of the given model, which the inner ViewHolder class
    * needs.
    */
   private static final CivilWrongQuestionItemModel.ViewHolder getViewHolderCreator$lambda$0(CivilWrongQuestionItemModel this$0, View view) throws IllegalAccessException, InvocationTargetException {
      Intrinsics.checkNotNullParameter(view, "view");
      return this$0.new ViewHolder(view);
   }

   @NotNull
   public final WrongQuestionItemEntity getData() {
      return this.data;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.item_written_wrong_question;
   }

   @Override
   @NotNull
   public CementAdapter.IViewHolderCreator<CivilWrongQuestionItemModel.ViewHolder> getViewHolderCreator() {
      CivilWrongQuestionItemModel model = this;
      return view -> getViewHolderCreator$lambda$0(model, view);
   }

   @Override
   public void bindData(@NotNull CivilWrongQuestionItemModel.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.bindData(holder);
      ItemWrittenWrongQuestionBinding mBinding = holder.getMBinding();
      // Appends the measure word to the count, so a wrongTotal of 5 shows as "5道".
      mBinding.tvWrongNumber.setText(this.data.getWrongTotal() + "道");
      mBinding.tvTagName.setText(this.data.getTitle());
   }

   /**
    * Inner class bound to the row's view binding; getMBinding gives bindData typed access to
    * tvWrongNumber and tvTagName.
    */
   public final class ViewHolder extends CementBindingViewHolder<ItemWrittenWrongQuestionBinding> {
      public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
      }
   }
}
