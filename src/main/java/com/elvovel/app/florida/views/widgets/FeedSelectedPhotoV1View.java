/*
 * Shows up to nine chosen photos in a three-column grid that does not scroll, with a trailing add
 * tile, long-press drag reordering and per-photo removal. photoArr is the one list shared by the
 * add methods, the drag callback, the adapter and the view holders. The adapter reports one item
 * more than the list while it holds fewer than nine, so the last position is the add tile; at nine
 * the tile disappears. Adds and removals notify the adapter and then report the new count to the
 * listener. Tapping a photo opens a preview of every src through a routed service, and tapping the
 * tile asks the listener to pick photos.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.graphics.Rect;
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
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader2;
import unnamed.ServiceRouter;

public class FeedSelectedPhotoV1View extends RecyclerView {
    private PhotoAdapter mAdapter;

    private ItemTouchHelper mDragHelper;

    /**
     * Backing list for the grid: positions 0..size-1 are photos, and position size is the add tile
     * when the list holds fewer than nine.
     */
    private final ArrayList<Photo> photoArr = new ArrayList<>();

    private PhoteSelectedViewListener listener;

    /**
     * Does nothing without a listener. onPhotoArrCleared follows itemCountChanged(0) on any change
     * that leaves the list empty, including an add call that added nothing to an empty list.
     */
    private void callbackOnItemCountChanged() {
        if (null != listener) {
            listener.itemCountChanged(photoArr.size());

            if (photoArr.isEmpty()) {
                listener.onPhotoArrCleared();
            }
        }
    }

    public void addPhoto(Photo photo) {
        // The limit is checked before adding; the batch add methods stop adding once 9 are held.
        if (photoArr.size() >= 9) return;
        // A null photo or a blank src is skipped, but the adapter and listener are still notified.
        if (photo != null && StringUtils.isNotBlank(photo.getSrc())) {
            photoArr.add(photo);
        }

        mAdapter.notifyDataSetChanged();

        callbackOnItemCountChanged();
    }

    public void addPhotos(Photo[] photos) {
        if (photoArr.size() >= 9) return;

        // The loop condition stops at nine: holding 7 and given 4 valid photos, only the first 2
        // are added.
        for (int i = 0; i < photos.length && photoArr.size() < 9; i++) {
            if (photos[i] != null && !StringUtil.isEmpty(photos[i].getSrc())) {
                photoArr.add(photos[i]);
            }
        }

        mAdapter.notifyDataSetChanged();

        callbackOnItemCountChanged();
    }

    public void addPhotos(List<Photo> photos) {
        if (photoArr.size() >= 9) return;

        // Adds non-null elements, with no src filtering, until 9 are held.
        for (Photo photo : photos) {
            if (photoArr.size() >= 9) break;
            if (photo != null) photoArr.add(photo);
        }
        mAdapter.notifyDataSetChanged();

        callbackOnItemCountChanged();
    }

    /**
     * Returns the backing list itself, so a caller that edits it skips the adapter and listener
     * notifications.
     */
    public ArrayList<Photo> getPhotoArr() {
        return photoArr;
    }

    public FeedSelectedPhotoV1View(Context context) {
        super(context);
        init(context);
    }

    public FeedSelectedPhotoV1View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public FeedSelectedPhotoV1View(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        mAdapter = new PhotoAdapter(context);
        setAdapter(mAdapter);
        // Three spans per row; vertical scrolling is turned off, so the grid is expected to show
        // all rows at once.
        setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                // A span index of -1 means no span has been assigned yet; every other item gets an
                // 8dp gap below it.
                if (spanIndex != -1) {
                    outRect.bottom = DensityUtils.Companion.dp2px(view.getContext(), 8f);
                }
            }
        });

        // mDragCallback is a field initializer, so it is already set when init runs after super
        // returns.
        mDragHelper = new ItemTouchHelper(mDragCallback);
        mDragHelper.attachToRecyclerView(this);
    }

    public void setListener(PhoteSelectedViewListener listener) {
        this.listener = listener;
    }

    /**
     * itemCountChanged receives the new list size after each add or removal; onPhotoPickBtnClick
     * fires when the add tile is tapped.
     */
    public interface PhoteSelectedViewListener {
        void itemCountChanged(int count);
        void onPhotoArrCleared();

        void onPhotoPickBtnClick();
    }

    /**
     * Long-press drag works in four directions; swiping is disabled because getMovementFlags
     * passes no swipe flags.
     */
    private final ItemTouchHelper.Callback mDragCallback = new ItemTouchHelper.Callback() {

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
            // Adjacent swaps move the item and shift the others by one: from 0 to 2 swaps (0,1)
            // then (1,2), so the dragged photo ends at 2 and the photos that were at 1 and 2 move
            // to 0 and 1.
            final int fromPos = srcHolder.getAdapterPosition();
            final int toPos = targetHolder.getAdapterPosition();
            // move item in `fromPos` to `toPos` in adapter.
            if (fromPos < toPos) {
                // 分别把中间所有的item的位置重新交换
                for (int i = fromPos; i < toPos; i++) {
                    Collections.swap(photoArr, i, i + 1);
                }
            } else {
                for (int i = fromPos; i > toPos; i--) {
                    Collections.swap(photoArr, i, i - 1);
                }
            }
            // Only the move is announced here, which keeps the drag animation; the full rebind
            // waits for clearView.
            mAdapter.notifyItemMoved(fromPos, toPos);
            return true;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            //目标item是末尾的添加按钮时不允许交换
            if( (target.getAdapterPosition()==photoArr.size())) {
                return false;
            }
            return true;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //末尾添加按钮的holder拖动无效
            int index = viewHolder.getAdapterPosition();
            // Zero flags keep the add tile from being dragged.
            if(index == photoArr.size()){
                return makeMovementFlags(0, 0);
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }


        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // After a drop, every holder is rebound, because bindData captures its position for
            // the preview click and reordering makes those captured positions stale.
            mAdapter.notifyDataSetChanged();
        }
    };

    private class PhotoAdapter extends RecyclerView.Adapter<SelectedPhotoViewHolder> {
        private final Context mContext;

        public PhotoAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getItemCount() {
            // 最多能有9张图片
            if (photoArr.size() >= 9) return 9;
            // For example, 4 photos give 5 items, the fifth being the add tile; 9 photos give 9
            // items and no tile.
            return photoArr.size() + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull SelectedPhotoViewHolder holder, int position) {
            holder.bindData(mContext, position);
        }

        @NonNull
        @Override
        public SelectedPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            final View view = inflater.inflate(R.layout.grid_item_feed_photo_v1, parent, false);

            final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // Square tiles a third of (screen width minus 42dp): on a 1080px screen at density 3,
            // (1080 - 126) / 3 = 318px per side.
            layoutParams.width = (ScreenUtils.Companion.getScreenWidth(AppKit.context) - DensityUtils.Companion.dp2px(mContext, 42f)) / 3;
            layoutParams.height = (ScreenUtils.Companion.getScreenWidth(AppKit.context) - DensityUtils.Companion.dp2px(mContext, 42f)) / 3;

            view.setLayoutParams(layoutParams);

            return new SelectedPhotoViewHolder(view);
        }
    }

    private class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView btn;

        ImageView closeBtn;

        View itemView;

        public SelectedPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.photo_selected_item);

            closeBtn = itemView.findViewById(R.id.feed_photo_close);
            btn = itemView.findViewById(R.id.photo_selected_btn);

            this.itemView = itemView;
        }

        public void bindData(Context mContext, final int position) {
            // The listener is reset on each bind and reads the adapter position at click time
            // instead of the bound position.
            closeBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 一张一张删除
                    int pos = getAdapterPosition();
                    // Ignores holders that are no longer in the adapter, and the add tile, whose
                    // position equals the list size.
                    if (pos == NO_POSITION || pos >= photoArr.size()) {
                        return;
                    }
                    // At nine no tile was shown; after the removal the count is 8 + 1 = 9, so the
                    // tile is announced as inserted at position 8.
                    boolean wasFull = photoArr.size() >= 9;
                    photoArr.remove(pos);
                    mAdapter.notifyItemRemoved(pos);
                    if (wasFull) {
                        mAdapter.notifyItemInserted(photoArr.size());
                    }
                    // 这里需要调用 notifyItemRangeChanged 对 被删除 Item 之后的 Item 更新，不然position会混乱
                    mAdapter.notifyItemRangeChanged(pos, photoArr.size() - pos);

                    // Called after the list and adapter are updated, so the listener sees the new
                    // size.
                    callbackOnItemCountChanged();
                }
            });

            // 假如是那个加号图片，就弹出图片选择
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPhotoPickBtnClick();
                    }
                }
            });

            // Uses the position captured at bind time, which the rebinds after drops and removals
            // keep current.
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile's position equals the list size, so tapping it never opens the
                    // preview.
                    if (position < photoArr.size() && photoArr.size() > 0) {
                        String[] urls = new String[photoArr.size()];
                        for(int i = 0; i < photoArr.size(); i++) {
                            urls[i] = photoArr.get(i).getSrc();
                        }

                        // The preview service is looked up through ServiceRouter; a null result
                        // skips the preview.
                        WebImageService webImageService = ServiceRouter.Companion.getServiceProvider(WebImageService.class);
                        if (webImageService != null) {
                            webImageService.previewImgs(mContext, urls, position);
                        }
                    }
                }
            });

            if (position < 9) {
                // The position just past the last photo is the add tile: only the add button is
                // visible, with no image or close button.
                if (position == photoArr.size()) {
                    iv.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                    closeBtn.setVisibility(View.GONE);
                    iv.setImageResource(R.drawable.ic_vector_photo_v1);
                } else {
                    iv.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.GONE);
                    closeBtn.setVisibility(View.VISIBLE);
                    // A photo tile shows its image and a close button; the image is loaded by src
                    // with a 10dp value given to the loader.
                    ImageLoader2.defaultDisplayer.displayImageAsRound(photoArr.get(position).getSrc(), iv, 0, DensityUtils.Companion.dp2px(iv.getContext(), 10f));
                }
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }
}
