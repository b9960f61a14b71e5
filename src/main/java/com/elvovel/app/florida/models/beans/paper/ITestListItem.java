/*
 * Serializable row that groups child TagVo entries under one parent tag, with the parent's name,
 * id and a count of done questions.
 */
package com.elvovel.app.florida.models.beans.paper;

import com.elvovel.app.florida.models.beans.question.TagVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ITestListItem implements Serializable {

    private static final long serialVersionUID = 1L;
    // 父知识点名字
    private String cateName;

    // 孩子知识点
    private List<TagVo> childTag = new ArrayList<>();

    // 完成题目数
    private int num;

    // 父知识点id
    private int tagId;

    public String getCateName() {
        return cateName;
    }

    public List<TagVo> getChildTag() {
        return childTag;
    }

    public int getNum() {
        return num;
    }

    public int getTagId() {
        return tagId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setChildTag(List<TagVo> childTag) {
        this.childTag = childTag;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

}
