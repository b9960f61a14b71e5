/*
 * Binds one element of the company-paper list, which is either a paper or a footer. Loading status
 * 0 means a CompanyPaperMenuVo paper row; 1 shows a loading line; any other value shows a reload
 * line. Tapping reload marks the item as loading and posts ReloadMoreClockEvent for a subscriber
 * to fetch more. Paper rows show title, icon, participant and question counts, difficulty stars, a
 * verified-company badge and a PC-only marker. Tapping a paper row starts the test through
 * ScoreUtil inside a login check.
 */
package com.elvovel.app.florida.views.adapter.paper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.clock.ReloadMoreClockEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.paper.CompanyPaperMenuVo;
import com.elvovel.app.florida.modules.question.utils.ScoreUtil;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.LoginUtils;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;

public class CompanyPaperHolder extends RecyclerView.ViewHolder {

    private TextView paperNameView;//试卷标题
    private ImageView paperIconView;// 试卷图片
    private TextView personalTotalView;//已有xxx人参加
    private TextView questionCnt;
    private ImageView difficultView;//难度
    private LinearLayout allLinearLayout;
    private ImageView onlyPcImageView;
    private ImageView paperVBanner;
    private ImageView nameIconIv;
    private LinearLayout mItemLayout;
    private TextView mLoadTextView;

    public CompanyPaperHolder(View itemView) {
        super(itemView);
        paperNameView = itemView.findViewById(R.id.paper_list_title);
        paperIconView= itemView.findViewById(R.id.paper_list_company_icon);
        personalTotalView= itemView.findViewById(R.id.paper_list_item_personal_count);
        questionCnt = itemView.findViewById(R.id.paper_list_item_question_cnt);
        difficultView = itemView.findViewById(R.id.paper_list_difficult_icon);
        allLinearLayout = itemView.findViewById(R.id.company_paper_layout);
        onlyPcImageView = itemView.findViewById(R.id.paper_only_pc_image);
        paperVBanner = itemView.findViewById(R.id.icon_paper_v);
        nameIconIv = itemView.findViewById(R.id.name_icon_iv);
        mItemLayout = itemView.findViewById(R.id.item_layout);
        mLoadTextView = itemView.findViewById(R.id.text_loading_flag);

    }

    public void bindData(BaseActivity ac, LoadingStatus object) {
        // Any nonzero status is a footer; the paper layout is hidden and only the text line is
        // shown.
        if (object.getLoadingStatus() != 0) {
            mItemLayout.setVisibility(View.GONE);
            mLoadTextView.setVisibility(View.VISIBLE);
            if (object.getLoadingStatus() == 1) {
                mLoadTextView.setText(ac.getResources().getString(R.string.loading));
                // replaces a reload listener left from a recycled view; clicks do nothing while loading
                mLoadTextView.setOnClickListener(v -> {
                });
            } else {
                mLoadTextView.setText(ac.getResources().getString(R.string.reload));
                mLoadTextView.setOnClickListener(v -> {
                    mLoadTextView.setText(ac.getResources().getString(R.string.loading));
                    // Setting status 1 on the shared item makes a later rebind of this row show
                    // the loading state instead of reload.
                    object.setLoadingStatus(1);
                    EventBus.getDefault().post(new ReloadMoreClockEvent());
                });
            }
            // The early return matters because the cast below would fail for footer items.
            return;
        } else {
            mItemLayout.setVisibility(View.VISIBLE);
            mLoadTextView.setVisibility(View.GONE);
        }
        // Valid only because status-0 elements are CompanyPaperMenuVo instances.
        CompanyPaperMenuVo bean = (CompanyPaperMenuVo) object;
        // Both branches set both the banner and the name icon, so a recycled row never keeps the
        // other state's images.
        if (bean.isvCompany()) {
            paperVBanner.setVisibility(View.VISIBLE);
            nameIconIv.setImageResource(R.drawable.paper_list_v);
        } else {
            paperVBanner.setVisibility(View.GONE);
            nameIconIv.setImageResource(R.drawable.icon_paper_name);
        }
        paperNameView.setText(bean.getPaperName());
        String imageUrl = bean.getImgUrl();
        // StringUtils.isBlank covers null, empty and whitespace-only values, so any of these gets
        // the fixed gray fallback logo.
        if (StringUtils.isBlank(imageUrl)) {
            imageUrl = "https://static.elvovel.com/images/weblogo/gray_logo/0.png";
        }
        ImageLoader.Companion.displayImage(imageUrl, paperIconView);
        personalTotalView.setText("已有" + bean.getPersonTotal() + "人参加");
        questionCnt.setText("题目数量：" + bean.getQuestionCount());
        // The drawable name comes from the difficulty: 0 and 1 both map to stars_0, 3 maps to
        // stars_2, and in general d>0 maps to stars_(d-1).
        int imageID = ac.getResources().getIdentifier("stars_" + (bean.getDiffcult() == 0 ? 0 : bean.getDiffcult() - 1), "drawable",
                ac.getPackageName());
        difficultView.setImageResource(imageID);
        // The PC-only marker appears when the paper has no question type usable in the app.
        if (!bean.isHasAppQuestionType()) {
            onlyPcImageView.setVisibility(View.VISIBLE);
        } else {
            onlyPcImageView.setVisibility(View.GONE);
        }
        allLinearLayout.setOnClickListener(v -> {
            // A tap that comes too soon after the previous one is ignored.
            if (CommonUtil.isFastDoubleClick()) {
                return;
            }
            // The test request runs inside the ensureLoginDo callback. The lambda returns null
            // because, seen from Java, the callback is a Kotlin function type that must return a
            // value.
            LoginUtils.INSTANCE.ensureLoginDo((userInfoVo) -> {
                // The paper id and name come from the bean captured at bind time, and the activity
                // is passed as the third argument.
                ScoreUtil.requestServerToStartCompanyPaperTest(bean.getPaperId(), bean.getPaperName(), ac);
                return null;
            });
        });
    }
}
