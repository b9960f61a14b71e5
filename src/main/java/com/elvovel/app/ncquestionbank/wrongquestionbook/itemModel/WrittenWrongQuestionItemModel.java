/*
 * Cement list item for one written-paper entry that shows the entry's title and its wrong-question
 * count in the written row layout. Its binding matches CivilWrongQuestionItemModel field for
 * field, and only the entity type, WrittenQuestionItemEntity, differs. Edits to that shared layout
 * therefore affect both rows.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemWrittenWrongQuestionBinding;
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrittenQuestionItemEntity;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class WrittenWrongQuestionItemModel extends CementModel<WrittenWrongQuestionItemModel.ViewHolder> {
   /**
    * Kept for the model's lifetime; getData exposes it so code holding the model, such as a click
    * listener, can read the entry behind the row.
    */
   @NotNull
   private final WrittenQuestionItemEntity data;

   public WrittenWrongQuestionItemModel(@NotNull WrittenQuestionItemEntity data) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
   }

   /**
    * Builds the holder as an inner instance of this model, which the inner ViewHolder class needs.
    */
   private static final WrittenWrongQuestionItemModel.ViewHolder getViewHolderCreator$lambda$0(WrittenWrongQuestionItemModel this$0, View view) throws IllegalAccessException, InvocationTargetException {
      Intrinsics.checkNotNullParameter(view, "view");
      return this$0.new ViewHolder(view);
   }

   @NotNull
   public final WrittenQuestionItemEntity getData() {
      return this.data;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.item_written_wrong_question;
   }

   @Override
   @NotNull
   public CementAdapter.IViewHolderCreator<WrittenWrongQuestionItemModel.ViewHolder> getViewHolderCreator() {
      WrittenWrongQuestionItemModel model = this;
      return view -> getViewHolderCreator$lambda$0(model, view);
   }

   @Override
   public void bindData(@NotNull WrittenWrongQuestionItemModel.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.bindData(holder);
      ItemWrittenWrongQuestionBinding mBinding = holder.getMBinding();
      // The count is followed by the measure word, so 3 becomes "3道", and the title goes into the
      // tag-name view.
      mBinding.tvWrongNumber.setText(this.data.getWrongTotal() + "道");
      mBinding.tvTagName.setText(this.data.getTitle());
   }

   /**
    * Inner class giving bindData typed access to tvWrongNumber and tvTagName.
    */
   public final class ViewHolder extends CementBindingViewHolder<ItemWrittenWrongQuestionBinding> {
      public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
      }
   }
}
