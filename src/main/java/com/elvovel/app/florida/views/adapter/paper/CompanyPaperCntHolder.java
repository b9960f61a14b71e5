/*
 * Shows one company's name and paper count. A tap schedules CompanyPaperTerminalActivity to start
 * 100 ms later, carrying the company id and name plus the type and onlyApp values received from
 * the adapter.
 */
package com.elvovel.app.florida.views.adapter.paper;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.paper.CompanyPaperTerminalActivity;
import com.elvovel.app.florida.models.beans.paper.CompanyPaperCntVo;

public class CompanyPaperCntHolder extends RecyclerView.ViewHolder {

    private TextView companyNameView;
    private TextView paperCntView;
    private RelativeLayout relativeLayout;

    public CompanyPaperCntHolder(View itemView) {
        super(itemView);
        companyNameView = itemView.findViewById(R.id.company_cnt_list_item_name);
        paperCntView = itemView.findViewById(R.id.company_cnt_list_item_paper_cnt);
        relativeLayout = itemView.findViewById(R.id.company_cnt_list_relative);
    }

    public void bindData(BaseActivity ac,CompanyPaperCntVo object, int type, boolean onlyApp) {
        // A null item returns before touching anything, leaving the row's text and click listener
        // unchanged.
        if (object == null) {
            return;
        }
        companyNameView.setText(object.getTagName());
        // The count is followed by the counter 套, e.g. a count of 12 shows as "12套".
        paperCntView.setText(object.getCnt() + "套");
        relativeLayout.setOnClickListener(v -> {
            // The no-argument Handler binds to the calling thread's Looper; clicks arrive on the
            // main thread, so the delayed start also runs there.
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(ac, CompanyPaperTerminalActivity.class);
                // The id and name come from the tag fields of the item captured at bind time, not
                // from the views.
                intent.putExtra("companyId", object.getTagId());
                intent.putExtra("companyName", object.getTagName());
                intent.putExtra("type", type);
                intent.putExtra("onlyApp", onlyApp);
                ac.startActivity(intent);
            }, 100);
        });
    }
}
