/*
 * Turns an encrypted Question from the server into a readable one, builds the text shown on the
 * answering page, and checks question types against QuestionTypeEnum values. Every encrypted field
 * is decrypted with DesUtil under one key: Constant.getDesPwd() followed by the timestamp's
 * decimal digits. Callers must therefore pass the same timestamp the data was encrypted with.
 * decryQuestion copies the plain fields and decrypts the rest, while getQuestionContentForRender
 * either joins the contents array or decrypts content, depending on the type.
 */
package com.elvovel.app.florida.utils;

import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.question.Answer;
import com.elvovel.app.florida.models.beans.question.Question;
import com.elvovel.app.florida.models.beans.question.QuestionTypeEnum;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class QuestionUtil {

    /**
     * 解密Question信息
     */
    public static Question decryQuestion(Question encryptQuestion, long timeStamp) {
        if (encryptQuestion == null) return null;
        // A new Question is filled for the scalar fields; type, id, referenceAnswer and parentId
        // are copied unchanged because they are not encrypted.
        Question question = new Question();
        question.setType(encryptQuestion.getType());
        //id、referenceAnswer不需要，直接set
        question.setId(encryptQuestion.getId());
        question.setReferenceAnswer(encryptQuestion.getReferenceAnswer());
        question.setParentId(encryptQuestion.getParentId());

        // One try block covers every decryption, so the first failure is logged and stops the
        // rest. The returned question keeps the fields already set and leaves the later ones
        // unset.
        try {
            //uuid解密
            question.setUuid(DesUtil.decrypt(encryptQuestion.getUuid(), Constant.getDesPwd() + timeStamp));
            //title解密
            question.setTitle(DesUtil.decrypt(encryptQuestion.getTitle(), Constant.getDesPwd() + timeStamp));

            //content解密，有些题目没有content，不解密
            if (StringUtils.isNotBlank(encryptQuestion.getContent())) {
                // Blank content is not passed to decrypt, so a question without content keeps that
                // field unset instead of aborting the whole block.
                question.setContent(DesUtil.decrypt(encryptQuestion.getContent(), Constant.getDesPwd() + timeStamp));
            }

            if (StringUtils.isNotBlank(encryptQuestion.getParentContent())) {
                // parentContent follows the same rule as content: it is decrypted only when it is
                // non-blank.
                question.setParentContent(DesUtil.decrypt(encryptQuestion.getParentContent(), Constant.getDesPwd() + timeStamp));
            }

            //contents解密
            String[] contents = encryptQuestion.getContents();
            if (contents != null) {
                //解密
                for (int i = 0; i < contents.length; i++) {
                    // Each element is overwritten with its decrypted text, and that same array is
                    // then set on the result.
                    contents[i] = DesUtil.decrypt(contents[i], Constant.getDesPwd() + timeStamp);
                }
                question.setContents(contents);
            }
            //choice的answer解密
            List<Answer> answer = encryptQuestion.getAnswer();
            if (CollectionUtils.isNotEmpty(answer)) {
                // Each Answer is decrypted by setting its content, and the same list is attached
                // to the result. A null or empty list leaves answer unset.
                for (Answer answer1 : answer) {
                    answer1.setContent(DesUtil.decrypt(answer1.getContent(), Constant.getDesPwd() + timeStamp));
                }
                question.setAnswer(answer);
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }


        return question;
    }

    /**
     * 处理题目用于DoQuestion页面展示的content
     */
    public static String getQuestionContentForRender(Question question, long timeStamp) {
        String content = "";
        if (question == null) {
            return content;
        }

        // Type 3 builds the text from contents, which are used as given and not decrypted here;
        // every other type decrypts content.
        if (question.getType() == 3) {
            String[] contents = question.getContents();

            if (contents == null) {
                return content;
            }
            // Pieces are joined with a numbered, underlined marker between neighbours; for
            // example, contents ["A","B","C"] gives "A<u>(1)</u>B<u>(2)</u>C".
            StringBuilder sb = new StringBuilder();
            try {
                // An empty array makes contents[0] throw. The exception is logged, and because the
                // loop starts at 1, the result is an empty string.
                sb.append(contents[0]);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
            for (int i = 1; i < contents.length; i++) {
                sb.append("<u>(" + i + ")</u>");
                try {
                    sb.append(contents[i]);
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
            }

            content = sb.toString();
        } else {
            try {
                // A failed decryption is logged, and content stays empty.
                content = DesUtil.decrypt(question.getContent(), Constant.getDesPwd() + timeStamp);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        }
        return content;
    }

    /**
     * True when the type equals either the CODE or the DESIGN value; the other predicates below
     * compare against one or two enum values in the same way.
     */
    public static boolean isDesignOrCode(int type) {
        if (type == QuestionTypeEnum.CODE.getValue() || type == QuestionTypeEnum.DESIGN.getValue()) {
            return true;
        } else
            return false;
    }

    public static boolean isTiankong(int type) {
        if (type == QuestionTypeEnum.TIANKONG.getValue()) {
            return true;
        } else
            return false;
    }

    public static boolean isChoice(int type) {
        if (type == QuestionTypeEnum.SINGLE_CHOICE.getValue() || type == QuestionTypeEnum.MULTI_CHOICE.getValue()) {
            return true;
        } else
            return false;
    }

    public static boolean isDesign(int type) {
        return type == QuestionTypeEnum.DESIGN.getValue();
    }

    public static boolean isCode(int type) {
        return type == QuestionTypeEnum.CODE.getValue();
    }

}
