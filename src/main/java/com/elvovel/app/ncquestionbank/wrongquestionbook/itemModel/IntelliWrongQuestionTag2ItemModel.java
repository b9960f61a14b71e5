/*
 * Shows one second-level tag as a title and a wrong-question count inside the nested list of a
 * first-level row. Besides its entity, it keeps the id of the parent tag. That id is never
 * displayed but is exposed through getParentTagId, so code holding the model, such as a click
 * listener, can learn both the child tag and its parent.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemIntelliWrongTag2QuestionBinding;
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionItemEntity;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class IntelliWrongQuestionTag2ItemModel extends CementModel<IntelliWrongQuestionTag2ItemModel.ViewHolder> {
   @NotNull
   private final WrongQuestionItemEntity data;
   /**
    * Id of the first-level tag whose child list built this row; the constructor rejects null.
    */
   @NotNull
   private final String parentTagId;

   public IntelliWrongQuestionTag2ItemModel(@NotNull WrongQuestionItemEntity data, @NotNull String parentTagId) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(parentTagId, "parentTagId");
      this.data = data;
      this.parentTagId = parentTagId;
   }

   /**
    * Creates the holder as an inner instance of this model, which the inner ViewHolder class
    * needs.
    */
   private static final IntelliWrongQuestionTag2ItemModel.ViewHolder getViewHolderCreator$lambda$0(IntelliWrongQuestionTag2ItemModel this$0, View view) throws IllegalAccessException, InvocationTargetException {
      Intrinsics.checkNotNullParameter(view, "view");
      return this$0.new ViewHolder(view);
   }

   @NotNull
   public final WrongQuestionItemEntity getData() {
      return this.data;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.item_intelli_wrong_tag2_question;
   }

   @NotNull
   public final String getParentTagId() {
      return this.parentTagId;
   }

   @Override
   @NotNull
   public CementAdapter.IViewHolderCreator<IntelliWrongQuestionTag2ItemModel.ViewHolder> getViewHolderCreator() {
      IntelliWrongQuestionTag2ItemModel model = this;
      return view -> getViewHolderCreator$lambda$0(model, view);
   }

   @Override
   public void bindData(@NotNull IntelliWrongQuestionTag2ItemModel.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.bindData(holder);
      ItemIntelliWrongTag2QuestionBinding mBinding = holder.getMBinding();
      mBinding.titleText.setText(this.data.getTitle());
      // Count followed by the measure word, so a wrongTotal of 12 renders as "12道".
      mBinding.numberText.setText(this.data.getWrongTotal() + "道");
   }

   /**
    * Inner class giving bindData typed access to titleText and numberText.
    */
   public final class ViewHolder extends CementBindingViewHolder<ItemIntelliWrongTag2QuestionBinding> {
      public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
      }
   }
}
