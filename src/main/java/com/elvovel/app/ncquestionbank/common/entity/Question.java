/*
 * Serializable model of one question-bank item: its text (title, content, contents), a type code,
 * its answers, input and output descriptions and samples, parent links for multi-level questions,
 * position counters and membership or unlock flags. Nearly every member is a plain getter and
 * setter pair. The exceptions are getTitle and getContent, which pass the stored string through
 * CryptoHelper.INSTANCE.commonAESDec when isEncrypt is true, and isObjectiveQuestion, which
 * classifies by type.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CryptoHelper;

public final class Question implements Serializable {

    /**
     * Codes stored in type; 1 to 6 match QuestionTypeEnum's values, so
     * QuestionTypeEnum.findByValue(getType()) gives the matching enum constant, or null for any
     * other code.
     */
    public static final int QUESTION_TYPE_CODE = 4;

    public static final int QUESTION_TYPE_DATA_MINIING = 6;

    public static final int QUESTION_TYPE_DESIGN = 5;

    public static final int QUESTION_TYPE_MULTI_CHOICE = 2;

    public static final int QUESTION_TYPE_SINGLE_CHOICE = 1;

    public static final int QUESTION_TYPE_TIANKONG = 3;

    /**
     * Fixed at 1 so saved forms stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * 当前问题下的所有回答
     */
    @NotNull
    private List<Answer> answer = new ArrayList();

    /**
     * 题目内容
     */
    @Nullable
    private String content;

    /**
     * 题目信息
     */
    @Nullable
    private ArrayList<String> contents = new ArrayList<>();

    private int id;

    /**
     * 标题和内容是否加密，为 true 时取值前先解密
     */
    private boolean isEncrypt;

    /**
     * 是否关注
     */
    private boolean isFollow;

    private boolean isMarketQuestion;

    /**
     * 会员题
     */
    private boolean isMember;

    /**
     * 输入描述
     */
    @Nullable
    private String inputDesc;

    /**
     * 输入样例
     */
    @Nullable
    private String inputSample;

    /**
     * 关联考点
     */
    @Nullable
    private String knowledgePoint;

    /**
     * 只做错的总数
     */
    private int onlyWrongCount;

    /**
     * 只做错的索引
     */
    private int onlyWrongIndex;

    /**
     * 输出描述
     */
    @Nullable
    private String outputDesc;

    /**
     * 输出样例
     */
    @Nullable
    private String outputSample;

    /**
     * Has no decryption step: unlike title and content, getParentContent returns it as stored
     * whatever isEncrypt says.
     */
    @Nullable
    private String parentContent;

    /**
     * 多级题的话父id
     */
    private long parentId;

    /**
     * 总题数
     */
    private int questionCount;

    /**
     * 题号
     */
    private int questionIndex;

    /**
     * 参考答案
     */
    @Nullable
    private String referenceAnswer;

    /**
     * 题目
     */
    @Nullable
    private String title;

    /**
     * 今日题目是否免费
     */
    private boolean todayUnlock;

    /**
     * 题目类型
     */
    private int type;

    /**
     * 当前问题唯一id
     */
    @Nullable
    private String uuid;

    /**
     * 会员tag
     */
    @NotNull
    private List<String> vipTagList = new ArrayList();

    /**
     * Returns the live list, not a copy, so any change a caller makes changes this question's
     * answers.
     */
    @NotNull
    public final List<Answer> getAnswer() {
        return this.answer;
    }

    /**
     * Decodes on every call with no caching, so repeated reads repeat the work; with isEncrypt
     * false the stored string, possibly null, comes back unchanged.
     */
    @Nullable
    public final String getContent() {
        if (isEncrypt) {
            return CryptoHelper.INSTANCE.commonAESDec(this.content);
        }
        return this.content;
    }

    @Nullable
    public final ArrayList<String> getContents() {
        return this.contents;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getInputDesc() {
        return this.inputDesc;
    }

    @Nullable
    public final String getInputSample() {
        return this.inputSample;
    }

    @Nullable
    public final String getKnowledgePoint() {
        return this.knowledgePoint;
    }

    public final int getOnlyWrongCount() {
        return this.onlyWrongCount;
    }

    public final int getOnlyWrongIndex() {
        return this.onlyWrongIndex;
    }

    @Nullable
    public final String getOutputDesc() {
        return this.outputDesc;
    }

    @Nullable
    public final String getOutputSample() {
        return this.outputSample;
    }

    @Nullable
    public final String getParentContent() {
        return this.parentContent;
    }

    public final long getParentId() {
        return this.parentId;
    }

    public final int getQuestionCount() {
        return this.questionCount;
    }

    public final int getQuestionIndex() {
        return this.questionIndex;
    }

    @Nullable
    public final String getReferenceAnswer() {
        return this.referenceAnswer;
    }

    /**
     * Uses the same isEncrypt flag as getContent, so title and content must be stored in the same
     * form, both encoded or both plain.
     */
    @Nullable
    public final String getTitle() {
        if (isEncrypt) {
            return CryptoHelper.INSTANCE.commonAESDec(this.title);
        }
        return this.title;
    }

    public final boolean getTodayUnlock() {
        return this.todayUnlock;
    }

    public final int getType() {
        return this.type;
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Never null: the field starts as an empty list and setVipTagList rejects null, so callers can
     * iterate without a null check.
     */
    @NotNull
    public final List<String> getVipTagList() {
        return this.vipTagList;
    }

    public final boolean isFollow() {
        return this.isFollow;
    }

    public final boolean isMarketQuestion() {
        return this.isMarketQuestion;
    }

    public final boolean isMember() {
        return this.isMember;
    }

    /**
     * True only for codes 1, 2 and 3 (single choice, multi choice, fill-in); for example type 4
     * (code) or 0, the default of an unset question, returns false.
     */
    public final boolean isObjectiveQuestion() {
        int type = this.type;
        return type == 1 || type == 2 || type == 3;
    }

    /**
     * The Kotlin runtime check throws on null; the given list is stored by reference, not copied.
     */
    public final void setAnswer(@NotNull List<Answer> answer) {
        Intrinsics.checkNotNullParameter(answer, "<set-?>");
        this.answer = answer;
    }

    /**
     * Stores the value as given; since getContent decodes when isEncrypt is true, it must then
     * already be in encoded form.
     */
    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    /**
     * Accepts null, which replaces the initial empty list, and getContents then returns null.
     */
    public final void setContents(@Nullable ArrayList<String> contents) {
        this.contents = contents;
    }

    public final void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInputDesc(@Nullable String inputDesc) {
        this.inputDesc = inputDesc;
    }

    public final void setInputSample(@Nullable String inputSample) {
        this.inputSample = inputSample;
    }

    public final void setKnowledgePoint(@Nullable String knowledgePoint) {
        this.knowledgePoint = knowledgePoint;
    }

    public final void setMarketQuestion(boolean isMarketQuestion) {
        this.isMarketQuestion = isMarketQuestion;
    }

    public final void setMember(boolean isMember) {
        this.isMember = isMember;
    }

    public final void setOnlyWrongCount(int onlyWrongCount) {
        this.onlyWrongCount = onlyWrongCount;
    }

    public final void setOnlyWrongIndex(int onlyWrongIndex) {
        this.onlyWrongIndex = onlyWrongIndex;
    }

    public final void setOutputDesc(@Nullable String outputDesc) {
        this.outputDesc = outputDesc;
    }

    public final void setOutputSample(@Nullable String outputSample) {
        this.outputSample = outputSample;
    }

    public final void setParentContent(@Nullable String parentContent) {
        this.parentContent = parentContent;
    }

    public final void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public final void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public final void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public final void setReferenceAnswer(@Nullable String referenceAnswer) {
        this.referenceAnswer = referenceAnswer;
    }

    /**
     * Stored as given, with the same encoded-form rule as setContent.
     */
    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setTodayUnlock(boolean todayUnlock) {
        this.todayUnlock = todayUnlock;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    /**
     * Same null rejection and by-reference storage as setAnswer.
     */
    public final void setVipTagList(@NotNull List<String> vipTagList) {
        Intrinsics.checkNotNullParameter(vipTagList, "<set-?>");
        this.vipTagList = vipTagList;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

}
