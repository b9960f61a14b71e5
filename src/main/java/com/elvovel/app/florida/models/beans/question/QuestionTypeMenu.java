/*
 * Parcelable and Serializable node of a question-bank menu tree: a tag name, tag id, question
 * count and child nodes of the same type. writeToParcel writes the fields in a fixed order, and
 * the private Parcel constructor reads them back in that order. Both sides recurse through
 * childMenu via writeTypedList and createTypedArrayList with CREATOR.
 */
package com.elvovel.app.florida.models.beans.question;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class QuestionTypeMenu implements Parcelable,Serializable {

	private String tagName;
	private int tagId;
	private int questionNum;
	private List<QuestionTypeMenu> childMenu;

	public List<QuestionTypeMenu> getChildMenu() {
		return childMenu;
	}


	public int getQuestionNum() {
		return questionNum;
	}


	public int getTagId() {
		return tagId;
	}


	public String getTagName() {
		return tagName;
	}


	public void setChildMenu(List<QuestionTypeMenu> childMenu) {
		this.childMenu = childMenu;
	}


	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}


	public void setTagId(int tagId) {
		this.tagId = tagId;
	}


	public void setTagName(String tagName) {
		this.tagName = tagName;
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel parcel, int arg1) {
		// A null tagName is written as an empty string, so after a parcel round trip it reads back
		// as "" rather than null.
		parcel.writeString(tagName == null ? "" : tagName);
		parcel.writeInt(tagId);
		parcel.writeInt(questionNum);
		parcel.writeTypedList(childMenu);
	}


	public static final Parcelable.Creator<QuestionTypeMenu> CREATOR = new Parcelable.Creator<QuestionTypeMenu>() {

		public QuestionTypeMenu createFromParcel(Parcel p) {
			return new QuestionTypeMenu(p);
		}

		public QuestionTypeMenu[] newArray(int size) {
			return new QuestionTypeMenu[size];
		}
	};
	
	/**
	 * Reads must follow writeToParcel's order exactly: string, int, int, then the child list.
	 * Reordering either side shifts every later field; a null child list comes back as null.
	 */
	private QuestionTypeMenu(Parcel parcel){
		tagName = parcel.readString();
		tagId = parcel.readInt();
		questionNum = parcel.readInt();
		childMenu = parcel.createTypedArrayList(QuestionTypeMenu.CREATOR);
	}
	
	public QuestionTypeMenu(String tagName, int tagId, int questionNum, List<QuestionTypeMenu> childMenu) {
		this.tagName = tagName;
		this.tagId = tagId;
		this.questionNum = questionNum;
		this.childMenu = childMenu;
	}
	
	public QuestionTypeMenu() {}
}
