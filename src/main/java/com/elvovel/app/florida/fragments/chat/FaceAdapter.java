/*
 * Binds one emoji into a grid cell of the chat_item_face layout. It sizes the cell's image as a
 * square and loads the image from the emoji's URL through ImageLoader2. The side length follows
 * the column count that the owning page stored on the emoji, so seven-column pages get smaller
 * icons.
 */
package com.elvovel.app.florida.fragments.chat;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.views.adapter.chat.AdapterHolder;
import com.elvovel.app.florida.views.adapter.chat.KJAdapter;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;

import java.util.Collection;

import unnamed.ImageLoader2;

/**
 * 表情适配器
 */
public class FaceAdapter extends KJAdapter<NowcoderEmoji> {

    private Activity mAc;

    public FaceAdapter(Activity ac, AbsListView view, Collection<NowcoderEmoji> mDatas) {
        super(view, mDatas, R.layout.chat_item_face);
        this.mAc = ac;
    }

    @Override
    public void convert(AdapterHolder helper, NowcoderEmoji item, boolean isScrolling) {
        ImageView itemIv = helper.getView(R.id.itemImage);
        // Seven columns give a 34 dp side and any other count gives 55 dp, converted to pixels
        // against the application context.
        int size = (item.getAppPanelColumnCount() == 7 ?
                DensityUtils.Companion.dp2px(MobileApplication.myApplication, 34) :
                DensityUtils.Companion.dp2px(MobileApplication.myApplication, 55));
        itemIv.getLayoutParams().width = size;
        itemIv.getLayoutParams().height = size;
        ImageLoader2.instance.displayImage(item.getUrl(),itemIv);
    }
}
