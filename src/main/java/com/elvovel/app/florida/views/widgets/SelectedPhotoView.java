/*
 * Shows up to nine selected photos in a horizontal strip whose items can be reordered by
 * long-press dragging. The list photoArr is the shared state: addPhoto, addPhotos and clearPhotos
 * change it and then refresh the adapter, the drag callback swaps its entries in place, and each
 * item's close button removes one entry. PhotoAdapter sizes the strip from photoArr.
 * SelectedPhotoViewHolder binds each position either to a rounded thumbnail with a close button
 * or, for the slot at index photoArr.size(), to an add button. Tapping a thumbnail passes every
 * photo URL and the tapped index to a WebImageService obtained through ServiceRouter.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.models.beans.common.Photo;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.router.pictureViewer.service.WebImageService;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang3.StringUtils;

import unnamed.ServiceRouter;
import unnamed.ImageLoader2;

public class SelectedPhotoView extends RecyclerView {
    /**
     * Backing list in display order; getPhotoArr returns this same instance, so changes made by a
     * caller appear after the next adapter refresh.
     */
    private ArrayList<Photo> photoArr = new ArrayList<>();
    private ItemTouchHelper mDragHelper;
    private int mWidth = 0;
    private PhotoAdapter mAdapter;
    private onItemClickListener onItemClickListener;
    private PhotoSelectedViewListener listener;

    /**
     * Drag-only callback: a long press starts a drag, swiping is off, and the slot at index
     * photoArr.size() can neither move nor act as a drop target.
     */
    private ItemTouchHelper.Callback mDragCallback = new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The position equal to the photo count is the add-button slot; zero flags keep it
            // fixed.
            if (viewHolder.getAdapterPosition() == photoArr.size() ) {
                return makeMovementFlags(0, 0);
            } else {
                final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP
                        | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            // Refusing the add-button slot as a target keeps the swaps in onMove inside photoArr's
            // bounds.
            return target.getAdapterPosition() != photoArr.size();
        }
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            final int fromPosition = viewHolder.getAdapterPosition();
            final int toPosition = target.getAdapterPosition();

            // Adjacent swaps shift every item between the two positions by one rather than
            // exchanging only the ends; e.g. moving 0 to 2 in [A,B,C] gives [B,A,C], then [B,C,A].
            if (fromPosition < toPosition) {//向右拖动
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(photoArr, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(photoArr, i, i - 1);
                }
            }
            // Announces one move, which matches the order the swaps left in photoArr.
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        }

        // A full refresh after the drop rebinds every holder, so the positions captured by the
        // thumbnail click handlers match the new order.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            //拖动结束后刷新列表
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Does not call init, so no adapter, layout manager or drag helper is attached and mAdapter
     * stays null.
     */
    public SelectedPhotoView(Context context) {
        super(context);
    }

    public SelectedPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectedPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns at once when nine photos are already held. A null photo, or one with a blank src, is
     * skipped without telling the listener, but the adapter is refreshed in either case.
     */
    public void addPhoto(Photo photo) {
        if (photoArr.size() >= 9) {
            return;
        }
        if (photo != null && StringUtils.isNotBlank(photo.getSrc())) {
            photoArr.add(photo);
            if (listener != null) {
                listener.onPhotoAdded();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Photos beyond the nine-photo cap are dropped. The listener fires even when no photo was
     * added.
     */
    public void addPhotos(Photo[] photos) {
        if (photoArr.size() >= 9) {
            return;
        }
        // The cap is checked again for each photo, so adding a batch of five when seven are stored
        // keeps only the first two valid ones.
        for (int i=0; i<photos.length; i++) {
            Photo photo = photos[i];
            if (photoArr.size() >= 9) {
                break;
            }
            if (photo != null && StringUtils.isNotBlank(photo.getSrc())) {
                photoArr.add(photos[i]);
            }
        }
        if (listener != null) {
            listener.onPhotoAdded();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Neither listener callback fires here.
     */
    public void clearPhotos() {
        photoArr.clear();
        mAdapter.notifyDataSetChanged();
    }

    public ArrayList<Photo> getPhotoArr() {
        return photoArr;
    }

    /**
     * Sets mAdapter, which addPhoto, addPhotos and clearPhotos depend on. It also adds a
     * horizontal layout manager, a transparent divider of height 8 between items, and the
     * ItemTouchHelper driven by mDragCallback.
     */
    protected void init(Context context) {
        mAdapter = new PhotoAdapter(context, false);
        setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(manager);
        addItemDecoration(
                new NCDividerDecoration.Builder(context)
                        .height(8)
                        .orientation(LinearLayoutManager.HORIZONTAL)
                        .color(R.color.transparent).build());
        mDragHelper = new ItemTouchHelper(mDragCallback);
        mDragHelper.attachToRecyclerView(this);
    }

    /**
     * Reads the outer photoArr directly rather than holding its own copy.
     */
    private class PhotoAdapter extends RecyclerView.Adapter<SelectedPhotoViewHolder> {
        private Context mContext;
        /**
         * When true, getItemCount reserves one extra slot after the photos for the add button.
         */
        boolean showPicker = false;
        public PhotoAdapter(Context context, boolean showPicker) {
            this.mContext = context;
        }


        @NonNull
        @Override
        public SelectedPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // attaches the item view itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.grid_item_feed_photo, parent, false);
            SelectedPhotoViewHolder holder = new SelectedPhotoViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull SelectedPhotoViewHolder holder, int position) {
            holder.bindData(mContext, position);
        }

        @Override
        public int getItemCount() {
            // The count is capped at nine even if the list has grown past that.
            if (photoArr.size() >= 9) {
                return 9;
            } else {
                // With showPicker false the count equals photoArr.size(). With it true, three
                // photos give four slots, the last being the add button.
                return photoArr.size() + (showPicker ? 1 : 0);
            }
        }
    }

    /**
     * Holds the thumbnail, add button and close button from grid_item_feed_photo.
     */
    private class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView iv, btn;
        View closeBtn, itemView;
        public SelectedPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.photo_selected_item);
            closeBtn = itemView.findViewById(R.id.feed_photo_close);
            btn = itemView.findViewById(R.id.photo_selected_btn);
            this.itemView = itemView;
        }

        /**
         * The image click handler captures the position at bind time and relies on
         * notifyItemRangeChanged or notifyDataSetChanged to rebind before that position is used
         * again; the close handler reads the current adapter position when tapped.
         */
        public void bindData(Context mContext, int position) {
            closeBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // Ignores taps while the holder has no adapter position, and taps on the
                    // add-button slot.
                    if (pos == NO_POSITION || pos >= photoArr.size()) {
                        return;
                    }
                    photoArr.remove(pos);
                    mAdapter.notifyItemRemoved(pos);
                    // Rebinds the items that shifted left so their captured positions stay
                    // correct; e.g. removing index 1 of four photos leaves three and rebinds
                    // positions 1 and 2.
                    mAdapter.notifyItemRangeChanged(pos, photoArr.size() - pos);
                    if (listener != null) {
                        listener.onPhotoDeleted();
                    }
                }
            });
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick();
                    }
                    // The item click listener fires on every tap, but the preview opens only when
                    // the bound position still refers to a photo.
                    if (position < photoArr.size() && photoArr.size() > 0) {
                        // 点击显示大图
                        String[] urls = new String[photoArr.size()];
                        for (int i = 0; i < photoArr.size(); ++i) {
                            urls[i] = photoArr.get(i).getSrc();
                        }

                        // The service is looked up on each tap, and the preview is skipped when
                        // the router returns null.
                        WebImageService service = ServiceRouter.holder.getServiceProvider(WebImageService.class);
                        if (service != null) {
                            service.previewImgs(mContext, urls, position);
                        }
                    }
                }
            });

            // Positions from 9 upward hide the whole item. The position equal to photoArr.size()
            // shows the add button, and every other position shows a thumbnail with corners
            // rounded to 6 dp converted to pixels.
            if (position < 9) {
                if (position == photoArr.size()) {
                    iv.setVisibility(GONE);
                    btn.setVisibility(VISIBLE);
                    closeBtn.setVisibility(GONE);
                    iv.setImageResource(R.drawable.ic_vector_photo);
                } else {
                    iv.setVisibility(VISIBLE);
                    btn.setVisibility(GONE);
                    closeBtn.setVisibility(VISIBLE);

                    ImageLoader2.defaultDisplayer.displayImageAsRound(photoArr.get(position).getSrc(), iv, 0, DensityUtils.Companion.dp2px(mContext, 6));
                }
            } else {
                itemView.setVisibility(GONE);
            }
        }
    }

    /**
     * onPhotoAdded comes from addPhoto and addPhotos, and onPhotoDeleted from the close button;
     * clearPhotos and drag moves fire neither.
     */
    public interface PhotoSelectedViewListener {
        void onPhotoAdded();
        void onPhotoDeleted();
    }

    interface onItemClickListener {
        void onItemClick();
    }

    public void setListener(PhotoSelectedViewListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(SelectedPhotoView.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }
}
