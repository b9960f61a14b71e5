/*
 * Offers a switch between school and social recruitment and returns the chosen identity to the
 * caller. The boolean extra isSchoolRecruitment is read in onInit and drives getDisplayStyle, and
 * every text, the background image and the result are derived from that style. buildView fills the
 * views and loads the picture with Glide, and setListener wires the back area and the exchange
 * button, which sends the flipped flag back with RESULT_OK.
 */
package com.elvovel.app.florida.modules.jobV2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.databinding.ActivityExchangeRecruitmentTypeLayoutBinding;
import com.elvovel.app.florida.utils.HighlightStrUtil;
import com.elvovel.baselib.structure.base.view.BaseBindingActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExchangeRecruitmentTypeActivity extends  BaseBindingActivity<ActivityExchangeRecruitmentTypeLayoutBinding>{
    /**
     * Holds its constants in a Kotlin EnumEntries list built once from values(), and getEntries
     * returns that same read-only list on every call.
     */
    public enum DisplayStyle {
        SCHOOL,
        SOCIAL;

        // 显式定义 getEntries 方法
        @NotNull
        public static EnumEntries<DisplayStyle> getEntries() {
            return ENTRIES;
        }

        // 保存枚举条目
        private static final EnumEntries<DisplayStyle> ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    /**
     * Copied from the intent in onInit and false when the extra is absent. All the getters below
     * read it, so it has to be set before buildView uses them.
     */
    private boolean isSchoolRecruitment;
    private final int getLevel() {
        // SCHOOL maps to 0 and SOCIAL to 1, and only getBgImageUrl reads this number.
        return getDisplayStyle() == DisplayStyle.SCHOOL ? 0 : 1;
    }
    private final String getExchangeBtnText() {
        return getDisplayStyle() == DisplayStyle.SCHOOL ? getString(com.elvovel.app.nc_nowpick_c.R.string.job_exchange_to_student) : getString(com.elvovel.app.nc_nowpick_c.R.string.job_exchange_to_professional);
    }
    private final String getBgImageUrl() {
       return getLevel() == 0 ? "https://static.elvovel.com/appcommon/app_pic/job/job_role_student.png" : "https://static.elvovel.com/appcommon/app_pic/job/job_role_fulltime.png";
    }
    private final String getChanceText() {
        return getDisplayStyle() == DisplayStyle.SCHOOL ? getString(com.elvovel.app.nc_nowpick_c.R.string.job_find_school_recruitment) : getString(com.elvovel.app.nc_nowpick_c.R.string.job_if_you_are_graduate);
    }
    private final CharSequence getExchangeToText() {
        String student = getDisplayStyle() == DisplayStyle.SCHOOL ? getString(com.elvovel.app.nc_nowpick_c.R.string.job_student) :
                getString(com.elvovel.app.nc_nowpick_c.R.string.job_professional);
        // Puts the localized identity word into the format string. It then passes the common green
        // color, the whole sentence and that word to HighlightStrUtil.matchHighlight, and
        // tvCanExchangeTo shows the result.
        String text = String.format(getString(com.elvovel.app.nc_nowpick_c.R.string.job_can_exchange_to), student);
        return HighlightStrUtil.INSTANCE.matchHighlight(
                ContextCompat.getColor(this, com.elvovel.app.picture.R.color.common_green_text),
                text,
                student);

    }
    private final DisplayStyle getDisplayStyle() {
      // The mapping is inverse. With the extra set to true the style is SOCIAL, so the screen
      // shows the professional label, the full-time picture from level 1 and the graduate chance
      // text.
      return isSchoolRecruitment ? DisplayStyle.SOCIAL : DisplayStyle.SCHOOL;
    }

    @NotNull
    @Override
    protected View getViewBelowStatusBar() {
        FrameLayout flBack = getMBinding().flBack;
        return flBack;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        isSchoolRecruitment = getIntent().getBooleanExtra("isSchoolRecruitment", false);
    }

    @Override
    public void buildView() {
        super.buildView();

        getMBinding().tvChance.setText(getChanceText());
        getMBinding().tvCanExchangeTo.setText(getExchangeToText());
        getMBinding().tvExchange.setText(getExchangeBtnText());
        // 背景图
        Glide.with(this).load(getBgImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(getMBinding().acivRecruitmentStyle);
    }

    @Override
    public void setListener() {
        getMBinding().flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO autotrack SDK before navigating back.
                ViewClickInjector.viewOnClick(null, v);
                onBackPressed();
            }
        });
        getMBinding().tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(null, v);
                // 回传身份
                Intent intent = new Intent();
                // Returns the opposite of the incoming flag: SOCIAL, which came from true, sends
                // false, and SCHOOL sends true. setResult runs before finish so the caller
                // receives the value.
                intent.putExtra("isSchoolRecruitment", !(getDisplayStyle() == DisplayStyle.SOCIAL));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
