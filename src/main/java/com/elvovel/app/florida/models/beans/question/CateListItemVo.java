/*
 * Serializable group made of a category name, a tag id, a count and a list of CateItemVo entries.
 * The count is stored separately and is never computed from the list's size.
 */
package com.elvovel.app.florida.models.beans.question;

import java.io.Serializable;
import java.util.List;

public class CateListItemVo implements Serializable {
	private static final long serialVersionUID = 1L;

	public List<CateItemVo> getCateItemList() {
		return cateItemList;
	}

	public String getCateName() {
		return cateName;
	}

	public int getNum() {
		return num;
	}

	public int getTagId() {
		return tagId;
	}

	/**
	 * Keeps the caller's list reference without copying it, so later changes to that list show
	 * through getCateItemList.
	 */
	public void setCateItemList(List<CateItemVo> cateItemList) {
		this.cateItemList = cateItemList;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setTagId(int tagId) {
		this.tagId = tagId;
	}

	private String cateName;
	private int tagId;
	private int num;
	private List<CateItemVo> cateItemList;
}
