/*
 * Helpers for question entities. decryQuestion turns an encrypted Question into a new one whose
 * text fields are decrypted with AesCipher, using Constant.getDesPwd() followed by the paper id as
 * the key. getQuestionContentForRender yields HTML-ready content text, and the is* checks compare
 * an integer type against QuestionTypeEnum values. Exceptions from decrypting are logged rather
 * than thrown to the caller.
 */
package com.elvovel.app.florida.modules.question.utils;

import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.ncquestionbank.common.entity.Answer;
import com.elvovel.app.ncquestionbank.common.entity.Question;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.AesCipher;

/**
 * 做题工具类
 */
public class QuestionUtil {

    /**
     * 题目解密操作
     * @param questionWrapper 加密后的题目对象
     * @param paperId 试卷id
     * @return 返回解密后的题目对象
     */
    public static Question decryQuestion(Question questionWrapper, long paperId) {
        if(questionWrapper == null) {
            return null;
        }
        // Type, id, reference answer and parent id are copied as they are; only the fields below
        // are decrypted.
        Question question = new Question();
        question.setType(questionWrapper.getType());
        question.setId(questionWrapper.getId());
        question.setReferenceAnswer(questionWrapper.getReferenceAnswer());
        question.setParentId(questionWrapper.getParentId());
        // Steps run in order inside one try, so if any decrypt throws, fields already set are kept
        // and the rest stay unset on the returned object.
        try {
            question.setUuid(AesCipher.decrypt(questionWrapper.getUuid(), Constant.getDesPwd() + paperId));
            question.setTitle(AesCipher.decrypt(questionWrapper.getTitle(), Constant.getDesPwd() + paperId));
            // Blank content and parent content are skipped instead of decrypted, leaving those
            // fields unset.
            if (StringUtils.isNotBlank(questionWrapper.getContent())) {
                question.setContent(AesCipher.decrypt(questionWrapper.getContent(), Constant.getDesPwd() + paperId));
            }
            if (StringUtils.isNotBlank(questionWrapper.getParentContent())){
                question.setParentContent(AesCipher.decrypt(questionWrapper.getParentContent(), Constant.getDesPwd() + paperId));
            }
            ArrayList<String> contents = questionWrapper.getContents();
            if (contents != null) {
                // Each entry of the list from getContents is replaced by its decrypted text, and
                // that same list object is set on the result.
                for (int i=0; i<contents.size(); i++) {
                    String content = contents.get(i);
                    String decryStr = AesCipher.decrypt(content, Constant.getDesPwd() + paperId);
                    contents.set(i, decryStr);
                }
                question.setContents(contents);
            }
            List<Answer> post_list = questionWrapper.getAnswer();
            // Answers are decrypted on the Answer objects of the source list, which is then
            // attached to the result; a null or empty list leaves answers unset.
            if (CollectionUtils.isNotEmpty(post_list)) {
                for (Answer answer : post_list) {
                    String post_content = AesCipher.decrypt(answer.getContent(), Constant.getDesPwd() + paperId);
                    answer.setContent(post_content);
                }
                question.setAnswer(post_list);
            }

        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        return question;
    }

    /**
     * 获取可渲染的题目内容
     */
    public static String getQuestionContentForRender(Question question, long paperId) {
        if(question == null) {
            return "";
        }
        String content = "";
        // Type 3 builds content from the contents list as stored, without decrypting; every other
        // type decrypts the single content field.
        if (question.getType() == 3) {
            ArrayList<String> contents = question.getContents();
            if (contents == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            try {
                // An empty list makes get(0) throw, which is logged; the loop then does nothing
                // and the result is an empty string.
                String cotent0 = contents.get(0);
                sb.append(cotent0);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
            // Each later part follows an underlined marker with its index: ["A ", "B", "C"]
            // becomes "A <u>(1)</u>B<u>(2)</u>C".
            for (int i=1; i<contents.size(); i++) {
                sb.append("<u>" + "(" + i + ")" + "</u>");
                try {
                    String cotent_space = contents.get(i);
                    sb.append(cotent_space);
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
            }
            content = sb.toString();
        } else {
            try {
                // If decrypting fails, content stays the empty string.
                content = AesCipher.decrypt(question.getContent(), Constant.getDesPwd() + paperId);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        }
        return content;
    }

    public static boolean isChoice(int type) {
        // True for both single and multiple choice.
        if (type == QuestionTypeEnum.SINGLE_CHOICE.getValue() || type == QuestionTypeEnum.MULTI_CHOICE.getValue()) {
            return true;
        }
        return false;
    }

    public static boolean isDesign(int type) {
        if (type == QuestionTypeEnum.DESIGN.getValue()) {
            return true;
        }
        return false;
    }

    public static boolean isCode(int type) {
        if (type == QuestionTypeEnum.CODE.getValue()) {
            return true;
        }
        return false;
    }

    public static boolean isTiankong(int type) {
        if (type == QuestionTypeEnum.TIANKONG.getValue()) {
            return true;
        }
        return false;
    }

    public static boolean isDesignOrCode(int type) {
        // True when the type matches either CODE or DESIGN.
        if (type == QuestionTypeEnum.CODE.getValue() || type == QuestionTypeEnum.DESIGN.getValue()) {
            return true;
        }
        return false;
    }



}
