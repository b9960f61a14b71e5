/*
 * Binds a sectioned prize list with two row layouts. The base section adapter sends header entries
 * to convertHeader, which shows a PrizeTitleEntity title, and other entries to convert. convert
 * fills a PrizeItemEntity with its prize name, live name, win date and win time. Entries of any
 * other type are left unbound.
 */
package com.elvovel.app.florida.modules.live.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.modules.live.bean.PrizeItemEntity;
import com.elvovel.app.florida.modules.live.bean.PrizeTitleEntity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LivePrizeAdapter extends BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> {

    public LivePrizeAdapter() {
        // The header layout comes first and the item layout second. Initial data is null, so rows
        // appear only after setList.
        super(R.layout.item_liveroom_prize_header, R.layout.item_liveroom_prize_section, null);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder holder, @NotNull SectionEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The type check keeps a header entry that is not a PrizeTitleEntity from causing a
        // ClassCastException.
        if (item instanceof PrizeTitleEntity) {
            TextView textView = holder.getView(R.id.tv_liveroom_prize_title);
            textView.setText(((PrizeTitleEntity) item).getTitle());
        }
    }

    /**
     * Suppresses the lint warning for the label text concatenated in setText below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull SectionEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof PrizeItemEntity) {
            TextView textView = holder.getView(R.id.tv_liveroom_prize_item_title);
            textView.setText(((PrizeItemEntity) item).getPrizeName());

            TextView textView2 = holder.getView(R.id.tv_liveroom_prize_item_name);
            textView2.setText("直播名称：" + ((PrizeItemEntity) item).getLiveName());

            TextView textView3 = holder.getView(R.id.tv_liveroom_prize_item_date1);
            // new Date(long) reads the winning time as milliseconds since the epoch. This line
            // shows the day part and the next line shows the clock part of the same instant, for
            // example 14:05:09.
            textView3.setText("中奖时间：" + DateUtil.getDayFormatStr(new Date(((PrizeItemEntity) item).getWinningTime())));

            TextView textView4 = holder.getView(R.id.tv_liveroom_prize_item_date2);
            textView4.setText(DateUtil.getDateWithFormat(new Date(((PrizeItemEntity) item).getWinningTime()), "HH:mm:ss"));
        }
    }
}
