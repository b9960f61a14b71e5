/*
 * Draws one report violation type as a text cell styled by its selection state. On a tap it posts
 * the type's name on the default EventBus as a ChoseReportViolationTypeEvent.
 */
package com.elvovel.app.florida.views.adapter.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.report.ChoseReportViolationTypeEvent;
import com.elvovel.app.florida.models.beans.common.SelectVo;
import com.elvovel.app.florida.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;

public class ReportTypeViewHolder extends RecyclerView.ViewHolder {

    private TextView nameView;

    public ReportTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.violation_type_name);
    }

    public void bindData(BaseActivity ac, SelectVo vo){
        nameView.setText(vo.getName());
        // Selected cells get a green filled background with white text. Unselected cells get a
        // grey rounded border, with a text colour that depends on night mode. Every branch sets
        // both the background and the colour, so a recycled cell never keeps the previous state.
        if(vo.isSelected()){
            nameView.setBackgroundResource(R.drawable.text_view_solid_rectangle_button_green_normal);
            nameView.setTextColor(ac.getResources().getColor(R.color.white));
        }else{
            nameView.setBackgroundResource(R.drawable.text_view_rectangle_border_circle_gray);
            if(PrefUtils.isNightMode()){
                nameView.setTextColor(ac.getResources().getColor(R.color.white));
            }else{
                nameView.setTextColor(ac.getResources().getColor(2131099932));
            }
        }

        // The listener only posts the name and does not change vo's selected flag. The cell's look
        // therefore changes only when the list is bound again.
        nameView.setOnClickListener( (v) -> {
            ViewClickInjector.viewOnClick(null, v);
            EventBus.getDefault().post(new ChoseReportViolationTypeEvent(vo.getName()));
        });

    }

}
