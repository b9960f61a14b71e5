/*
 * Shows a list of tag strings as toggleable chips in a RecyclerView and reports the current
 * selection as one comma-separated string. Selection lives in a SparseBooleanArray keyed by list
 * position. The constructor creates it, and onBindViewHolder reads it to draw each chip's selected
 * state. A tap flips that position's flag, rebuilds the joined string of every selected tag in
 * list order, and passes it to the callback if one is set. Replacing the array through
 * setTagSelected changes what later binds and taps read.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.adapter;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemTopicSiftTagLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * 博客筛选框adapter
 */
public final class TopicBlogTagAdapter extends RecyclerView.Adapter<TopicBlogTagAdapter.VH> {

    /**
     * Receives the joined selection string after each tap; when null, taps still toggle state but
     * nothing is reported.
     */
    @Nullable //回调函数
    private Function1<? super String, Unit> tagClickListener;

    @Nullable //标签
    private final List<String> tags;

    /**
     * Maps each list position to whether that tag is selected; a position with no entry reads as
     * false.
     */
    @NotNull //标签选中状态
    private SparseBooleanArray tagSelected;


    /*
    * 构造方法，用来初始化标签集合
    */
    public TopicBlogTagAdapter(@Nullable List<String> tags) {
        this.tags = tags;
        this.tagSelected = new SparseBooleanArray(tags != null ? tags.size() : 0);

        /*
        * 初始化标签选中状态
        */
        if (tags != null) {
            // Every position gets an explicit false entry, so keys 0 to size-1 exist in ascending
            // order; with a null list the array stays empty.
            this.tagSelected = new SparseBooleanArray(tags.size());
            int i = 0;
            for (int size = tags.size(); i < size; i++) {
                this.tagSelected.put(i, false);
            }
        }
    }

    //标签总数
    @Override
    public int getItemCount() {
        // A null tag list shows no rows.
        return tags != null ? tags.size() : 0;
    }

    @Nullable
    public final Function1<String, Unit> getTagClickListener() {
        return (Function1<String, Unit>) tagClickListener;
    }

    @NotNull
    public final SparseBooleanArray getTagSelected() {
        return tagSelected;
    }

    @Nullable
    public final List<String> getTags() {
        return tags;
    }

    public final void setTagClickListener(@Nullable Function1<? super String, Unit> tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public final void setTagSelected(@NotNull SparseBooleanArray tagSelected) {
        // Throws at once if a null array is passed, keeping the field non-null for the bind and
        // click code.
        Intrinsics.checkNotNullParameter(tagSelected, "<set-?>");
        this.tagSelected = tagSelected;
    }

    //给Holder绑定数据，也就是UI和数据整合
    @Override
    public void onBindViewHolder(@NotNull VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null tag at this position leaves the row without new text, state or listener.
        String tagStr = null;

        /*
        * 获取数据
        */
        if (tags != null) {
            tagStr = tags.get(position);
        }

        /*
        * 设置数据，绑定事件
        */
        if (tagStr != null) {
            holder.getBinding().nctvTag.setText(tagStr);
            holder.getBinding().nctvTag.setSelected(tagSelected.get(position));

            // The listener captures the position passed to this bind call, so a tap toggles that
            // entry.
            View.OnClickListener viewOnClickListener = (view) -> {
                 ViewClickInjector.viewOnClick(null, view);
                // The view is set from the old flag negated before the array is flipped, so both
                // end on the same new value.
                holder.getBinding().nctvTag.setSelected(!tagSelected.get(position));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // setValueAt needs API 29 and takes an index rather than a key; because the
                    // constructor inserts keys 0 to size-1 in order, index and position coincide.
                    // Older versions use put by key.
                    tagSelected.setValueAt(position, !tagSelected.get(position));
                } else {
                    tagSelected.put(position, !tagSelected.get(position));
                }
                //拼接需要筛选的标签
                StringBuilder stringBuilder = new StringBuilder();
                if (tags != null) {
                    int index = 0;
                    for (int size = tags.size(); index < size; index++) {
                        if (tagSelected.get(index)) {
                            // A comma goes only between entries, so with tags A, B, C and only B
                            // and C selected the result is "B,C"; no selection gives an empty
                            // string.
                            if (stringBuilder.toString().length() > 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(tags.get(index));
                        }
                    }
                }
                if (tagClickListener != null) {
                    Function1<? super String, Unit> tagClickListener = TopicBlogTagAdapter.this.tagClickListener;
                    String s = stringBuilder.toString();
                    tagClickListener.invoke(s);
                }
            };
            // The whole row, not only the text view, handles the tap.
            holder.getBinding().getRoot().setOnClickListener(viewOnClickListener);
        }
    }

    /*
    * 创建ViewHolder，初始化视图
    */
    @Override
    public @NotNull VH onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_sift_tag_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new VH(view);
    }

    /*
    * 自定义ViewHolder
    * 存储每一个子布局中View的引用
    */
    public final class VH extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemTopicSiftTagLayoutBinding binding;

        public VH(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The binding is resolved once per holder so each bind reuses the same view
            // references.
            ItemTopicSiftTagLayoutBinding bind = ItemTopicSiftTagLayoutBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
        }

        @NotNull
        public final ItemTopicSiftTagLayoutBinding getBinding() {
            return binding;
        }

    }

}
