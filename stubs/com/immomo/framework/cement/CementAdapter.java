// Stand-in for the Cement (immomo) list adapter library: a RecyclerView adapter whose rows are CementModels.
package com.immomo.framework.cement;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.immomo.framework.cement.eventhook.EventHook;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shown rows = headers, data, then one status row: the empty model when there is no data, the
 * load-more model while more pages exist, the loaded-all model once they do not.
 */
public class CementAdapter extends RecyclerView.Adapter<CementViewHolder> {

    public interface IViewHolderCreator<VH extends CementViewHolder> {
        @NonNull
        VH create(@NonNull View view) throws IllegalAccessException, InvocationTargetException;
    }

    public interface OnItemClickListener {
        void onClick(@NonNull View itemView, @NonNull CementViewHolder viewHolder, int position, @NonNull CementModel<?> model);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(@NonNull View itemView, @NonNull CementViewHolder viewHolder, int position, @NonNull CementModel<?> model);
    }

    private final List<CementModel<?>> headers = new ArrayList<>();
    private final List<CementModel<?>> dataList = new ArrayList<>();
    private final List<CementModel<?>> rows = new ArrayList<>();
    private final List<EventHook<?>> eventHooks = new ArrayList<>();
    private final Map<String, Integer> viewTypes = new HashMap<>();
    private final SparseArray<CementModel<?>> typeModels = new SparseArray<>();
    @Nullable
    private CementModel<?> emptyViewModel;
    @Nullable
    private CementModel<?> loadedAllViewModel;
    @Nullable
    private CementModel<?> loadMoreModel;
    private boolean hasMore;
    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private OnItemLongClickListener onItemLongClickListener;

    private void refresh() {
        rows.clear();
        rows.addAll(headers);
        rows.addAll(dataList);
        if (dataList.isEmpty()) {
            if (emptyViewModel != null) rows.add(emptyViewModel);
        } else if (hasMore) {
            if (loadMoreModel != null) rows.add(loadMoreModel);
        } else if (loadedAllViewModel != null) {
            rows.add(loadedAllViewModel);
        }
        notifyDataSetChanged();
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        CementModel<?> model = rows.get(position);
        String key = model.getClass().getName() + "#" + model.getLayoutRes();
        Integer type = viewTypes.get(key);
        if (type == null) {
            type = viewTypes.size() + 1;
            viewTypes.put(key, type);
        }
        typeModels.put(type, model);
        return type;
    }

    @NonNull
    @Override
    public CementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CementModel<?> model = typeModels.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(model.getLayoutRes(), parent, false);
        CementViewHolder holder;
        try {
            holder = model.getViewHolderCreator().create(view);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
        for (EventHook<?> hook : eventHooks) {
            hook.attach(holder, this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CementViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull CementViewHolder holder, int position, @NonNull List<Object> payloads) {
        CementModel model = rows.get(position);
        holder.model = model;
        if (payloads.isEmpty()) {
            model.bindData(holder);
        } else {
            model.bindData(holder, payloads);
        }
        // Only an adapter-wide listener replaces the row's own (a model may set one in bindData).
        if (onItemClickListener != null) holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && pos < rows.size() && onItemClickListener != null) {
                onItemClickListener.onClick(v, holder, pos, rows.get(pos));
            }
        });
        if (onItemLongClickListener != null) holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            return pos >= 0 && pos < rows.size() && onItemLongClickListener != null
                    && onItemLongClickListener.onLongClick(v, holder, pos, rows.get(pos));
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewRecycled(@NonNull CementViewHolder holder) {
        CementModel model = holder.model;
        if (model != null) model.unbind(holder);
        holder.model = null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewAttachedToWindow(@NonNull CementViewHolder holder) {
        CementModel model = holder.model;
        if (model != null) model.attachedToWindow(holder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewDetachedFromWindow(@NonNull CementViewHolder holder) {
        CementModel model = holder.model;
        if (model != null) model.detachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position < 0 || position >= rows.size()) return 1;
                    return rows.get(position).getSpanSize(grid.getSpanCount(), position, rows.size());
                }
            });
        }
    }

    // ---- listeners and hooks ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
        notifyDataSetChanged();
    }

    public void addEventHook(@NonNull EventHook<?> hook) {
        eventHooks.add(hook);
    }

    // ---- reading ----

    /** The data rows (without headers and status rows). */
    @NonNull
    public List<CementModel<?>> getDataList() {
        return dataList;
    }

    /** Same as getDataList. */
    @NonNull
    public List<CementModel<?>> getDataModels() {
        return dataList;
    }

    /** Every shown row. */
    @NonNull
    public List<CementModel<?>> getModels() {
        return rows;
    }

    @NonNull
    public List<CementModel<?>> getHeaders() {
        return headers;
    }

    @SuppressWarnings("unchecked")
    public <M extends CementModel<?>> M getModel(int position) {
        return position >= 0 && position < rows.size() ? (M) rows.get(position) : null;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    // ---- data rows ----

    /** Callers hand over lists typed loosely; every element must be a CementModel. */
    private static List<CementModel<?>> models(Collection<?> models) {
        List<CementModel<?>> list = new ArrayList<>(models.size());
        for (Object model : models) list.add((CementModel<?>) model);
        return list;
    }

    public void updateDataList(@Nullable Collection<?> models) {
        dataList.clear();
        if (models != null) dataList.addAll(models(models));
        refresh();
    }

    public void updateDataList(@Nullable Collection<?> models, boolean hasMore) {
        this.hasMore = hasMore;
        updateDataList(models);
    }

    public void setDataList(@Nullable Collection<?> models) {
        updateDataList(models);
    }

    public void addData(@NonNull CementModel<?> model) {
        dataList.add(model);
        refresh();
    }

    public void addData(int index, @NonNull CementModel<?> model) {
        dataList.add(Math.max(0, Math.min(index, dataList.size())), model);
        refresh();
    }

    public void addDataList(@Nullable Collection<?> models) {
        if (models != null) dataList.addAll(models(models));
        refresh();
    }

    public void addDataList(int index, @Nullable Collection<?> models) {
        if (models != null) dataList.addAll(Math.max(0, Math.min(index, dataList.size())), models(models));
        refresh();
    }

    public void removeData(@Nullable CementModel<?> model) {
        if (dataList.remove(model)) refresh();
    }

    public void removeAllData() {
        dataList.clear();
        refresh();
    }

    public void clearData() {
        removeAllData();
    }

    public void replaceModel(@NonNull CementModel<?> newModel, @NonNull CementModel<?> oldModel) {
        List<CementModel<?>> list = listOf(oldModel);
        if (list == null) return;
        list.set(list.indexOf(oldModel), newModel);
        refresh();
    }

    public void insertModelsAfter(@NonNull Collection<?> models, @NonNull CementModel<?> anchor) {
        List<CementModel<?>> list = listOf(anchor);
        if (list == null) return;
        list.addAll(list.indexOf(anchor) + 1, models(models));
        refresh();
    }

    public void removeAfterModelWithCount(@NonNull CementModel<?> anchor, int count) {
        List<CementModel<?>> list = listOf(anchor);
        if (list == null) return;
        int start = list.indexOf(anchor) + 1;
        int end = Math.min(list.size(), start + Math.max(0, count));
        list.subList(start, end).clear();
        refresh();
    }

    public void removeAllAfterModel(@NonNull CementModel<?> anchor) {
        List<CementModel<?>> list = listOf(anchor);
        if (list == null) return;
        list.subList(list.indexOf(anchor) + 1, list.size()).clear();
        refresh();
    }

    @Nullable
    private List<CementModel<?>> listOf(CementModel<?> model) {
        if (dataList.contains(model)) return dataList;
        if (headers.contains(model)) return headers;
        return null;
    }

    // Older model-list names for the same rows.

    public void addModel(@NonNull CementModel<?> model) {
        addData(model);
    }

    public void addModel(int index, @NonNull CementModel<?> model) {
        addData(index, model);
    }

    public void addModels(@Nullable Collection<?> models) {
        addDataList(models);
    }

    public void removeModel(@Nullable CementModel<?> model) {
        if (dataList.remove(model) | headers.remove(model)) refresh();
    }

    public void removeAllModels() {
        headers.clear();
        dataList.clear();
        refresh();
    }

    // ---- headers ----

    public void addHeader(@NonNull CementModel<?> model) {
        headers.add(model);
        refresh();
    }

    public void removeHeader(@Nullable CementModel<?> model) {
        if (headers.remove(model)) refresh();
    }

    public void removeHeaders(@Nullable Collection<?> models) {
        if (models != null && headers.removeAll(models)) refresh();
    }

    public void clearHeaders() {
        headers.clear();
        refresh();
    }

    // ---- status rows ----

    public void setEmptyViewModel(@Nullable CementModel<?> model) {
        emptyViewModel = model;
        refresh();
    }

    public void setLoadedAllViewModel(@Nullable CementModel<?> model) {
        loadedAllViewModel = model;
        refresh();
    }

    public void setLoadMoreModel(@Nullable CementModel<?> model) {
        loadMoreModel = model;
        refresh();
    }

    /** Shows the load-more state (CementLoadMoreModel.START, COMPLETE, FAILED) in the footer row. */
    public void setLoadMoreState(int state) {
        if (loadMoreModel instanceof CementLoadMoreModel) {
            ((CementLoadMoreModel<?>) loadMoreModel).setState(state);
            int index = rows.indexOf(loadMoreModel);
            if (index >= 0) notifyItemChanged(index);
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        refresh();
    }

    public void checkEmptyView() {
        refresh();
    }

    // ---- change notices ----

    public void notifyDataChanged(@Nullable CementModel<?> model) {
        int index = rows.indexOf(model);
        if (index >= 0) notifyItemChanged(index);
    }

    public void notifyModelChanged(@Nullable CementModel<?> model) {
        notifyDataChanged(model);
    }

    public void notifyModelChanged(@Nullable CementModel<?> model, @Nullable Object payload) {
        int index = rows.indexOf(model);
        if (index >= 0) notifyItemChanged(index, payload);
    }
}
