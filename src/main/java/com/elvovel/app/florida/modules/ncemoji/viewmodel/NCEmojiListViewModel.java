/*
 * Holds the data for one emoji grid page: it picks a mode from the fragment arguments, fills a
 * single adapter with item models and reports clicks through two live data streams. onInit reads
 * the "face_key" parcelable. If one is present the page switches to mode 1 and shows that network
 * emoji set; otherwise it stays in mode 0 with the system emoji from NCEmojiHelper. processLogic
 * fills the adapter for the current mode, and getSpanCount gives the grid width that the fragment
 * also uses. Clicks on system items reach sysEmojiClickedLivedata, and clicks on network items
 * reach emojiClickedLivedata.
 */
package com.elvovel.app.florida.modules.ncemoji.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.SimpleCementAdapter;
import com.elvovel.app.florida.common.ExpandFunction;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo;
import com.elvovel.app.florida.modules.ncemoji.NCEmojiHelper;
import com.elvovel.app.florida.modules.ncemoji.itemmodel.NCDefaultEmojiItemModel;
import com.elvovel.app.florida.modules.ncemoji.itemmodel.NCNetEmojiItemModel;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;
import com.elvovel.baselib.structure.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.BankPageState;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NCEmojiListViewModel extends BaseViewModel<BankPageState> {
   @NotNull
   private final SimpleCementAdapter adapter;
   @NotNull
   private final MutableLiveData<NowcoderEmoji> emojiClickedLivedata;
   /**
    * 0 for system emoji by default. Only onInit changes it, to 1, when it finds a network emoji
    * set.
    */
   private int mode;
   @Nullable
   private NowcoderEmojiVo netEmoji;
   @NotNull
   private final MutableLiveData<NCEmojiHelper.SysEmoji> sysEmojiClickedLivedata;

   public NCEmojiListViewModel(@NotNull Application app) {
      super(app);
      this.emojiClickedLivedata = new MutableLiveData();
      this.sysEmojiClickedLivedata = new MutableLiveData();
      SimpleCementAdapter adapter = new SimpleCementAdapter();
      adapter.setHasMore(false);
      // Each click is routed by the item model's type. A model of neither type sets no value.
      adapter.setOnItemClickListener((itemView, viewHolder, position, model) -> {
         Object matched;
         if (model instanceof NCDefaultEmojiItemModel) {
            matched = (NCDefaultEmojiItemModel)model;
         } else {
            matched = null;
         }

         if (matched != null) {
            this.sysEmojiClickedLivedata.setValue(((NCDefaultEmojiItemModel)model).getEmoji());
         }

         if (model instanceof NCNetEmojiItemModel) {
            matched = (NCNetEmojiItemModel)model;
         } else {
            matched = null;
         }

         if (matched != null) {
            this.emojiClickedLivedata.setValue(((NCNetEmojiItemModel)model).getEmoji());
         }

      });
      this.adapter = adapter;
   }

   @NotNull
   public final SimpleCementAdapter getAdapter() {
      return this.adapter;
   }

   @NotNull
   public final MutableLiveData<NowcoderEmoji> getEmojiClickedLivedata() {
      return this.emojiClickedLivedata;
   }

   public final int getMode() {
      return this.mode;
   }

   @NotNull
   public final List<CementModel<?>> getNCEmojiModels() {
      List models = new ArrayList();
      Iterator iterator = NCEmojiHelper.INSTANCE.getSysEmoji().iterator();

      while(iterator.hasNext()) {
         NCEmojiHelper.SysEmoji emoji = (NCEmojiHelper.SysEmoji)iterator.next();
         models.add(new NCDefaultEmojiItemModel(emoji));
      }

      return models;
   }

   /**
    * Returns an empty list when there is no network set or the set has no emoji. Each item is
    * given the current span count along with its emoji.
    */
   @NotNull
   public final List<CementModel<?>> getNetEmojiModels() {
      List models = new ArrayList();
      ExpandFunction.Companion companion = ExpandFunction.Companion;
      NowcoderEmojiVo emojiVo = this.netEmoji;
      Object emojis;
      if (emojiVo != null) {
         emojis = emojiVo.getEmoji();
      } else {
         emojis = null;
      }

      if (companion.isNotNullAndNotEmpty((Collection)emojis)) {
         int spanCount = this.getSpanCount();
         emojiVo = this.netEmoji;
         Iterator iterator = (emojiVo.getEmoji()).iterator();

         while(iterator.hasNext()) {
            NowcoderEmoji emoji = (NowcoderEmoji)iterator.next();
            models.add(new NCNetEmojiItemModel(emoji, spanCount));
         }
      }

      return models;
   }

   /**
    * Mode 0 always uses 7 columns. Mode 1 uses the set's app panel column count when it is
    * positive, else 5: a missing set or a count of 0 gives 5, and a count of 4 gives 4.
    */
   public final int getSpanCount() {
      if (this.mode == 0) {
         return 7;
      } else {
         NowcoderEmojiVo emojiVo = this.netEmoji;
         int columnCount;
         if (emojiVo != null) {
            columnCount = emojiVo.getAppPanelColumnCount();
         } else {
            columnCount = 0;
         }

         if (columnCount > 0) {
            NowcoderEmojiVo current = this.netEmoji;
            columnCount = current.getAppPanelColumnCount();
         } else {
            columnCount = 5;
         }

         return columnCount;
      }
   }

   @NotNull
   public final MutableLiveData<NCEmojiHelper.SysEmoji> getSysEmojiClickedLivedata() {
      return this.sysEmojiClickedLivedata;
   }

   @Override
   public void onInit() {
      Bundle arguments = this.getArgumentsBundle();
      Parcelable parcelable;
      if (arguments != null) {
         parcelable = arguments.getParcelable("face_key");
      } else {
         parcelable = null;
      }

      // A missing bundle or key leaves netEmoji null and the mode at 0.
      this.netEmoji = (NowcoderEmojiVo)parcelable;
      if (parcelable != null) {
         this.mode = 1;
      }

   }

   @Override
   public void processLogic() {
      // Replaces the adapter's whole list with the models for the current mode. It relies on
      // onInit having set the mode; before that, it shows the system emoji.
      if (this.mode == 1) {
         this.adapter.updateDataList((Collection)this.getNetEmojiModels());
      } else {
         this.adapter.updateDataList((Collection)this.getNCEmojiModels());
      }

   }
}
