/*
 * A vertical layout that shows a question and, for some types, extra HTML text. Its layout binding
 * is inflated into the view itself; setData passes the question to a question view and picks a tip
 * string by type. For the CODE type, setData builds titled, shaded HTML blocks from the input and
 * output descriptions and samples, then loads them into a WebView. The WebView is hidden when none
 * of those fields is set or the type is not CODE. The shorter constructors go through a masked
 * constructor that fills in defaults, and the three-argument constructor then inflates the layout.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.LayoutDoquestionOthertypeBinding;
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel;
import com.elvovel.app.florida.utils.ViewHtmlUtils;
import com.elvovel.app.ncquestionbank.common.entity.Question;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoQuestionOtherTypeView extends LinearLayoutCompat {
    // 布局文件
    @NotNull
    private LayoutDoquestionOthertypeBinding mBinding;

    @JvmOverloads
    public DoQuestionOtherTypeView(@NotNull Context context) {
        // Mask 6 marks both attributeSet and defStyleAttr as omitted, so null and 0 are used.
        this(context, null, 0, 6, null);
    }

    private final String getDescHTML(String paragraphs) {
        // trimIndent drops the blank first and last lines and the shared indent. The filter dims
        // and lightens images inside formula-content blocks.
        String contentStyle = StringsKt.trimIndent(("\n " +
                "       <style>\n        .formula-content img {\n    " +
                "        filter: " +
                "opacity(0.6) brightness(1.2)" + ";\n        }\n        </style>\n    "));
        // The style block is prepended to every section, so four sections carry it four times.
        // pre-wrap keeps the raw text's spaces and line breaks.
        String sb = contentStyle + ("<div class=\"formula-content\" style=\"background-color: #F7F8F9;" +
                " padding: 12px; border-radius: 8px; margin-top: 8px; color: #9FA2A6; white-space: pre-wrap;\">" + paragraphs + "</div>");
        String descStr = (sb);
        return descStr;
    }

    private final String getTitleHTML(String title) {
        // Each title is a paragraph with a 22px top margin and weight 500, placed above its shaded
        // block.
        String prefix = ("<p style=\"margin-top: 22px; font-weight: 500;\">" + title + "</p>");
        String titleStr = (prefix);
        return titleStr;
    }

    public final void setData(@NotNull DoQuestionViewModel.QuestionPack questionPack) {
        Intrinsics.checkNotNullParameter(questionPack, "questionPack");
        mBinding.questionviewDoquestion.setQuestionInfo(questionPack.getQuestion());
        int qType = questionPack.getQuestion().getType();
       // Any type other than CODE, DESIGN and DATA_MINIING gets an empty tip.
       mBinding.tvDoquestionOthertypeTips.setText(((qType == QuestionTypeEnum.CODE.getValue()) ? getResources().getString(R.string.test_code_tip) :
                (qType == QuestionTypeEnum.DESIGN.getValue()) ? getResources().getString(R.string.test_sheji_tip) :
                        (qType == QuestionTypeEnum.DATA_MINIING.getValue()) ? getResources().getString(R.string.test_dataming_tip) : ""));
        if (questionPack.getQuestion().getType() == QuestionTypeEnum.CODE.getValue()) {
           Question question = questionPack.getQuestion();
            String htmlText = "";
            // Sections are appended in a fixed order: input description, output description, input
            // sample, output sample. Each is skipped when its field is null or empty, so a
            // question with only an input sample yields one titled block.
            if (!TextUtils.isEmpty(question.getInputDesc())) {
                String tmpHtml = (htmlText + getTitleHTML("输入描述"));
                String inputDesc = question.getInputDesc();
                htmlText = (tmpHtml + getDescHTML((inputDesc == null) ? "" : inputDesc));
            }
            if (!TextUtils.isEmpty(question.getOutputDesc())) {
                 String tmpHtml = (htmlText + getTitleHTML("输出描述"));
                String outputDesc = question.getOutputDesc();
                htmlText = (tmpHtml + getDescHTML((outputDesc == null) ? "" : outputDesc));
            }
            if (!TextUtils.isEmpty(question.getInputSample())) {
                String tmpHtml = (htmlText + getTitleHTML("输入样例"));
                String inputSample = question.getInputSample();
                htmlText = (tmpHtml + getDescHTML((inputSample == null) ? "" : inputSample));
            }
            if (!TextUtils.isEmpty(question.getOutputSample())) {
               String tmpHtml = (htmlText + getTitleHTML("输出样例"));
                String outputSample = question.getOutputSample();
                htmlText = (tmpHtml + getDescHTML((outputSample == null) ? "" : outputSample));
            }
            // An empty string means no section was added, so the WebView is hidden below.
            if (htmlText.length() > 0) {
                mBinding.wvDoquestionOthertypeDesc.setVisibility(View.VISIBLE);
                WebView webView = mBinding.wvDoquestionOthertypeDesc;
                ViewHtmlUtils.setWebViewHTML(webView, htmlText, getContext());
                // The early return skips the final hide meant for non-CODE types.
                return;
            }
            mBinding.wvDoquestionOthertypeDesc.setVisibility(View.GONE);
            return;
        }
        mBinding.wvDoquestionOthertypeDesc.setVisibility(View.GONE);
    }

    @JvmOverloads
    public DoQuestionOtherTypeView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 marks only defStyleAttr as omitted, so the given attributeSet is kept and the
        // style is 0.
        this(context, attributeSet, 0, 4, null);
    }

    // 按 mask 为未传入的参数填入默认值
    public DoQuestionOtherTypeView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public DoQuestionOtherTypeView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The two-argument binding inflate adds the layout's views to this view, so mBinding is
        // set before setData can be called.
        mBinding = LayoutDoquestionOthertypeBinding.inflate(LayoutInflater.from(context), this);
    }
}
