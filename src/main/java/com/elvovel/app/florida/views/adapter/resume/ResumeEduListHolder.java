/*
 * Fills one education row from a JSONObject. An entry with a positive id shows its period, school,
 * and degree with major. Any other entry turns the row into a single "more" text. Both branches
 * set the visibility of both parts, so a recycled row never shows both at once.
 */
package com.elvovel.app.florida.views.adapter.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;

public class ResumeEduListHolder extends RecyclerView.ViewHolder {

    private TextView mTimeTextView;
    private TextView mSchoolTextView;
    private TextView mDegreeTextView;
    private RelativeLayout mNormalLayout;
    private ImageView mEditImageView;
    private TextView mMoreTextView;

    public ResumeEduListHolder(@NonNull View itemView) {
        super(itemView);
        mTimeTextView = itemView.findViewById(R.id.year_text_view);
        mSchoolTextView = itemView.findViewById(R.id.school_text_view);
        mDegreeTextView = itemView.findViewById(R.id.degree_text_view);
        mNormalLayout = itemView.findViewById(R.id.normal_layout);
        mEditImageView = itemView.findViewById(R.id.edit_image_view);
        mMoreTextView = itemView.findViewById(R.id.more_text_view);
    }

    public void bindData(BaseActivity ac, JSONObject object){
        // getIntValue gives 0 when "id" is missing, so such objects take the else branch.
        if(object.getIntValue("id") > 0){
            mNormalLayout.setVisibility(View.VISIBLE);
            mMoreTextView.setVisibility(View.GONE);
            String toDate = "";
            // An end of "-1" marks an entry that is still going on and shows 至今. For example,
            // start 2019.09 with end -1 gives "2019.09 - 至今". A missing "end" makes getString
            // return null, and equalsIgnoreCase then throws.
            if(object.getString("end").equalsIgnoreCase("-1")){
                toDate = "至今";
            }else{
                toDate = object.getString("end");
            }
            mTimeTextView.setText(object.getString("start") + " - " + toDate);
            mSchoolTextView.setText(object.getString("school"));
            // Degree and major are joined by one space. A missing field prints as "null" through
            // string concatenation.
            mDegreeTextView.setText(object.getString("edu") + " " + object.getString("major"));
            mEditImageView.setOnClickListener((v) -> {
                ViewClickInjector.viewOnClick(null, v);
            });
        }else{
            mNormalLayout.setVisibility(View.GONE);
            mMoreTextView.setVisibility(View.VISIBLE);
            mMoreTextView.setOnClickListener((v) -> {
                ViewClickInjector.viewOnClick(null, v);
            });
        }
    }

}
