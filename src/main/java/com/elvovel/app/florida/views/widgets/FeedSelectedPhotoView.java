/*
 * Shows up to nine picked photos in a three-column grid that does not scroll, with a trailing add
 * tile while fewer than nine are held. Photos can be reordered by long-press drag, removed with a
 * close button, or tapped to open a preview. The list photoArr is what the adapter, the drag
 * callback and each view holder all read and change, so each change to it is followed by an
 * adapter notify call. The add tile sits at adapter position photoArr.size(), which is why drag,
 * drop and binding all compare positions against that size. Taps on the add tile, and a close tap
 * that empties the list, are reported through the listener.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ScreenUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.models.beans.common.Photo;
import com.elvovel.app.router.pictureViewer.service.WebImageService;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader2;
import unnamed.ServiceRouter;

public class FeedSelectedPhotoView extends RecyclerView {

    /**
     * Backing list for the grid, returned as is by getPhotoArr, so callers share this same list;
     * addPhoto and addPhotos stop adding once it holds nine.
     */
    private final ArrayList<Photo> photoArr = new ArrayList<>();
    private PhotoAdapter mAdapter;
    private ItemTouchHelper mDragHelper;
    private PhoteSelectedViewListener listener;
    /**
     * Drag rules: photo tiles move in all four directions, swiping is off, and the add tile can
     * neither be dragged nor be a drop target.
     */
    private final ItemTouchHelper.Callback mDragCallback = new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            // A position equal to the list size is the add tile; zero flags keep it fixed.
            if (viewHolder.getAdapterPosition() == photoArr.size()) {
                return 0;
            }
            // The second argument 0 turns swiping off.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, ViewHolder current, ViewHolder target) {
            //当前item允许放置当最后一个item上时，返回false
            return target.getAdapterPosition() != photoArr.size();
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
            //originPos：起首的position
            int originPos = viewHolder.getAdapterPosition();
            //targetPos:当前被拖拽到的地方得position
            int targetPos = target.getAdapterPosition();
            // Moves the dragged photo one slot at a time so the others keep their order, e.g.
            // moving from 0 to 2 swaps (0,1) then (1,2), turning A,B,C into B,C,A.
            if (originPos < targetPos) {
                for(int i = originPos; i < targetPos; i++) {
                    Collections.swap(photoArr, i, i + 1);
                }
            } else {
                for(int i = originPos; i > targetPos; i--) {
                    Collections.swap(photoArr, i, i - 1);
                }
            }
            // Only the move is announced here; positions captured by click listeners at bind time
            // are refreshed in clearView.
            mAdapter.notifyItemMoved(originPos, targetPos);
            return true;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Rebinds every tile once the drag ends, because bindData captures the position at
            // bind time for the preview tap and the add-tile check.
            mAdapter.notifyDataSetChanged();
        }
    };

    public FeedSelectedPhotoView(Context context) {
        super(context);
        init(context);
    }


    public void addPhoto(Photo p) {
        // Does nothing once nine photos are held; null photos and photos with a blank source are
        // ignored, but the adapter is still notified.
        if (photoArr.size() >= 9) {
            return;
        }
        if (p != null && StringUtils.isNotBlank(p.getSrc())) {
            photoArr.add(p);
        }
        mAdapter.notifyDataSetChanged();
    }

/**
 * Photos beyond the cap of 9 are dropped (e.g. 7 held plus 4 given keeps only the first 2 given).
 * A null array throws.
 */
public void addPhotos(Photo[] photos) {
        if (photoArr.size() >= 9) {
            return;
        }
        for (int i = 0; i < photos.length && photoArr.size() < 9; i++) {
            Photo photo = photos[i];
            if (photo != null && !StringUtil.isEmpty(photo.getSrc())) {
                photoArr.add(photos[i]);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public ArrayList<Photo> getPhotoArr() {
        return photoArr;
    }

    /**
     * Sets up the adapter, a three-column grid with vertical scrolling turned off, and the drag
     * helper; every constructor calls it, so the view works however it is created.
     */
    protected void init(Context context) {
        mAdapter = new PhotoAdapter(context);
        this.setAdapter(mAdapter);
        this.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mDragHelper = new ItemTouchHelper(mDragCallback);
        mDragHelper.attachToRecyclerView(this);
    }

    public void setListener(PhoteSelectedViewListener listener) {
        this.listener = listener;
    }

    public FeedSelectedPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedSelectedPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Callbacks to the host: onPhotoArrCleared fires when a close tap empties the list, and
     * onPhotoPickBtnClick fires when the add tile is tapped.
     */
    public interface PhoteSelectedViewListener {
        void onPhotoArrCleared();
        void onPhotoPickBtnClick();
    }

    private class PhotoAdapter extends Adapter<SelectedPhotoViewHolder> {
        private final Context mContext;

        public PhotoAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getItemCount() {
            // Nine photos fill the grid with no add tile; otherwise one extra slot holds the add
            // tile, e.g. 4 photos give 5 items.
            if (photoArr.size() >= 9) {
                return 9;
            }
            return photoArr.size() + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull com.elvovel.app.florida.views.widgets.FeedSelectedPhotoView.SelectedPhotoViewHolder holder, int position) {
            holder.bindData(mContext, position);
        }

        @NonNull
        @Override
        public com.elvovel.app.florida.views.widgets.FeedSelectedPhotoView.SelectedPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_feed_photo, parent, false);
            // The cast holds because inflating against the RecyclerView parent lets its
            // GridLayoutManager create the layout params.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) convertView.getLayoutParams();
            // Each tile is square, a third of the screen width after 96dp is taken off, e.g. a
            // 1080px screen with 96dp as 288px gives (1080 - 288) / 3 = 264px.
            params.width = (ScreenUtils.Companion.getScreenWidth(AppKit.context) - DensityUtils.Companion.dp2px(mContext, 96))/3;
            params.height = (ScreenUtils.Companion.getScreenWidth(AppKit.context) - DensityUtils.Companion.dp2px(mContext, 96))/3;
            convertView.setLayoutParams(params);
            com.elvovel.app.florida.views.widgets.FeedSelectedPhotoView.SelectedPhotoViewHolder holder = new com.elvovel.app.florida.views.widgets.FeedSelectedPhotoView.SelectedPhotoViewHolder(convertView);
            return holder;
        }
    }

    /**
     * One grid tile with a photo image, a close button and an add button; which ones show depends
     * on whether the bound position holds a photo or is the add tile.
     */
    private class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView closeBtn;
        ImageView btn;
        View itemView;
        public SelectedPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photo_selected_item);
            closeBtn = itemView.findViewById(R.id.feed_photo_close);
            btn = itemView.findViewById(R.id.photo_selected_btn);
            this.itemView = itemView;
        }

        /**
         * Listeners are attached again on every bind; the preview tap uses the position passed in,
         * while the close tap reads the live adapter position.
         */
        public void bindData(Context mContext, final int position) {
            closeBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // Ignores taps while the position is unknown, such as during removal
                    // animations, and taps on the add tile, whose position equals the list size.
                    if (pos == NO_POSITION || pos >= photoArr.size()) {
                        return;
                    }
                    // When the grid was full there was no add tile; after a removal getItemCount
                    // is size plus one again, so the add tile is announced as inserted at the new
                    // end, e.g. 9 photos minus one leaves 8 photos and the add tile at 8.
                    boolean wasFull = photoArr.size() >= 9;
                    photoArr.remove(pos);
                    mAdapter.notifyItemRemoved(pos);
                    // Rebinds the tiles after the removed one so the positions they captured move
                    // down by one.
                    mAdapter.notifyItemRangeChanged(pos, photoArr.size() - pos);
                    if (wasFull) {
                        mAdapter.notifyItemInserted(photoArr.size());
                    }
                    if (photoArr.size() == 0 && listener != null) {
                        listener.onPhotoArrCleared();
                    }
                }
            });

            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPhotoPickBtnClick();
                    }
                }
            });

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a preview of all photo sources starting at the tapped one; the add
                    // tile fails the first check.
                    if (position < photoArr.size() && photoArr.size() > 0) {
                        String[] array = new String[photoArr.size()];
                        for(int i = 0; i < photoArr.size(); i++) {
                            array[i] = photoArr.get(i).getSrc();
                        }
                        WebImageService webImageService =
                                ServiceRouter.Companion.getServiceProvider(WebImageService.class);
                        // The preview is skipped when the router returns no WebImageService.
                        if (webImageService != null) {
                            webImageService.previewImgs(mContext,array,position);
                        }

                    }
                }
            });

            if (position < 9) {
                // Add tile: only the pick button shows.
                if (position == photoArr.size()) {
                    imageView.setVisibility(GONE);
                    btn.setVisibility(VISIBLE);
                    closeBtn.setVisibility(GONE);
                    imageView.setImageResource(R.drawable.ic_vector_photo);
                    return;
                } else {
                    imageView.setVisibility(VISIBLE);
                    btn.setVisibility(GONE);
                    closeBtn.setVisibility(VISIBLE);
                    // Photo tile: the image and its close button show.
                    ImageLoader2.Companion.displayImage(photoArr.get(position).getSrc(), imageView);

                }

            } else {
                itemView.setVisibility(GONE);
            }
        }
    }
}
