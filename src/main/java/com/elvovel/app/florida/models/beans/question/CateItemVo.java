/*
 * Serializable value holding a tag id, a name and a count, stored through plain accessors with no
 * validation; CateListItemVo gathers these into its item list.
 */
package com.elvovel.app.florida.models.beans.question;

import java.io.Serializable;

public class CateItemVo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String getName() {
		return name;
	}

	public int getNum() {
		return num;
	}

	public int getTagId() {
		return tagId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setTagId(int tagId) {
		this.tagId = tagId;
	}

	private int tagId;
	private String name;
	private int num;
}
