package com.winfo.photoselector;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Stand-in for winfo photoselector's PhotoSelector (library not served): the builder keeps the
 * options and getIntent opens the system image picker. The system picker returns a content uri,
 * not the library's "select_result" path list, so callers reading that extra get none.
 */
public final class PhotoSelector {
    public static final String SELECT_RESULT = "select_result";

    private PhotoSelector() {
    }

    public static PhotoSelectorBuilder builder() {
        return new PhotoSelectorBuilder();
    }

    public static final class PhotoSelectorBuilder {
        private boolean showCamera;
        private int maxSelectCount = 9;
        private ArrayList<String> selected;
        private int gridColumnCount = 3;
        private boolean materialDesign;
        private int toolBarColor;
        private int bottomBarColor;
        private int statusBarColor;

        public PhotoSelectorBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public PhotoSelectorBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public PhotoSelectorBuilder setGridColumnCount(int gridColumnCount) {
            this.gridColumnCount = gridColumnCount;
            return this;
        }

        public PhotoSelectorBuilder setMaterialDesign(boolean materialDesign) {
            this.materialDesign = materialDesign;
            return this;
        }

        public PhotoSelectorBuilder setToolBarColor(int toolBarColor) {
            this.toolBarColor = toolBarColor;
            return this;
        }

        public PhotoSelectorBuilder setBottomBarColor(int bottomBarColor) {
            this.bottomBarColor = bottomBarColor;
            return this;
        }

        public PhotoSelectorBuilder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        /**
         * Only maxSelectCount is read; camera, grid, colour and preselected options have no
         * effect, unlike the library's own picker.
         */
        public Intent getIntent(Context context) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectCount > 1);
            return intent;
        }
    }
}
