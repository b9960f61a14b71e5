/*
 * Shows a RecyclerView list of level-4 tag entries from a list the adapter keeps and mutates.
 * getItemViewType picks a normal or VIP row per entry, onCreateViewHolder inflates the matching
 * binding and passes the shared view model to the holder, and onBindViewHolder dispatches on the
 * holder's class to bind the entry at that position. setData swaps the contents of the kept list
 * and redraws every row.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.rv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.ncquestionbank.databinding.ItemQuestionbankIntelligentItemVipBinding;
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionbankIntelligentListLevel4Binding;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.IntelligentBanksViewModel;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class IntelligentLevel4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values match the literals returned by getItemViewType and tested in
     * onCreateViewHolder.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_VIP = 2;
    @NonNull
    public static final Companion companion = new Companion(null);

    /**
     * The list passed in is kept as is, and setData later clears and refills this same instance.
     */
    @NonNull
    private final ArrayList<PaperMenuLevel3.ChildTagVo> childTagVos;

    @NonNull
    private final IntelligentBanksViewModel viewModel;

    public IntelligentLevel4Adapter(@NonNull ArrayList<PaperMenuLevel3.ChildTagVo> childTagVos,
            @NonNull IntelligentBanksViewModel viewModel) {
        Intrinsics.checkNotNullParameter(childTagVos, "childTagVos");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.childTagVos = childTagVos;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return this.childTagVos.size();
    }

    // Types 1 and 4 with child tags use the VIP layout
    @Override
    public int getItemViewType(int position) {
        Integer numValueOf;
        PaperMenuLevel3.ChildTagVo childTagVo = this.childTagVos.get(position);
        Intrinsics.checkNotNullExpressionValue(childTagVo, "get(...)");
        PaperMenuLevel3.ChildTagVo childTagVo2 = childTagVo;
        // For example, type 4 with a non-empty child tag list gives 2 (VIP), type 4 with a null or
        // empty list gives 1, and type 2 gives 1.
        List<Integer> listListOf = CollectionsKt.listOf(new Integer[]{1, 4});
        if (listListOf.contains(childTagVo2.getType())) {
            Collection childTagList = childTagVo2.getChildTagList();
            numValueOf = childTagList == null || childTagList.isEmpty() ? 1 : 2;
        } else {
            numValueOf = 1;
        }
        return numValueOf.intValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        IntelligentItemViewHolder intelligentItemViewHolder;
        IntelligentVipItemViewHolder intelligentVipItemViewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // At most one of the two instanceof branches can bind, and a holder of any other class is
        // left unbound.
        if (viewHolder instanceof IntelligentItemViewHolder) {
            intelligentItemViewHolder = (IntelligentItemViewHolder) viewHolder;
        } else {
            intelligentItemViewHolder = null;
        }
        if (intelligentItemViewHolder != null) {
            PaperMenuLevel3.ChildTagVo childTagVo = this.childTagVos.get(position);
            Intrinsics.checkNotNullExpressionValue(childTagVo, "get(...)");
            intelligentItemViewHolder.bind(childTagVo);
        }
        if (viewHolder instanceof IntelligentVipItemViewHolder) {
            intelligentVipItemViewHolder = (IntelligentVipItemViewHolder) viewHolder;
        } else {
            intelligentVipItemViewHolder = null;
        }
        if (intelligentVipItemViewHolder != null) {
            PaperMenuLevel3.ChildTagVo childTagVo2 = this.childTagVos.get(position);
            Intrinsics.checkNotNullExpressionValue(childTagVo2, "get(...)");
            intelligentVipItemViewHolder.bind(childTagVo2);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 2 falls through to the normal row.
        if (viewType == 2) {
            ItemQuestionbankIntelligentItemVipBinding itemQuestionbankIntelligentItemVipBindingInflate = ItemQuestionbankIntelligentItemVipBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemQuestionbankIntelligentItemVipBindingInflate, "inflate(...)");
            IntelligentBanksViewModel intelligentBanksViewModel = this.viewModel;
            return new IntelligentVipItemViewHolder(itemQuestionbankIntelligentItemVipBindingInflate, intelligentBanksViewModel);
        }
        ItemQuestionbankIntelligentListLevel4Binding itemQuestionbankIntelligentListLevel4BindingInflate = ItemQuestionbankIntelligentListLevel4Binding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemQuestionbankIntelligentListLevel4BindingInflate, "inflate(...)");
        IntelligentBanksViewModel intelligentBanksViewModel2 = this.viewModel;
        return new IntelligentItemViewHolder(itemQuestionbankIntelligentListLevel4BindingInflate, intelligentBanksViewModel2);
    }

    /**
     * Replaces the contents rather than the reference, then notifyDataSetChanged makes every row
     * rebind against the new entries.
     */
    public final void setData(@NonNull List<PaperMenuLevel3.ChildTagVo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.childTagVos.clear();
        this.childTagVos.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds no members; the public constructor taking the marker only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
