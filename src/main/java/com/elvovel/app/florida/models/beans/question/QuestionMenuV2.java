/*
 * Parcelable and Serializable top-level question-bank menu group made of an int type, a name and a
 * list of QuestionTypeMenu nodes. writeToParcel writes it to a Parcel, and CREATOR rebuilds it by
 * calling the private Parcel constructor.
 */
package com.elvovel.app.florida.models.beans.question;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**  题库菜单选项  */
public class QuestionMenuV2 implements Parcelable,Serializable {

	private int type; //1为专业组，2为通用组
	private String name;
	private ArrayList<QuestionTypeMenu> menu;

	public ArrayList<QuestionTypeMenu> getMenu() {
		return menu;
	}

	public String getName() {
		return name;
	}
	
	public int getType() {
		return type;
	}

	public void setMenu(ArrayList<QuestionTypeMenu> menu) {
		this.menu = menu;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int arg1) {
		// The write order here (int, string, typed list) must match the private constructor's
		// reads exactly. A null name is written as an empty string, so it reads back as "".
		parcel.writeInt(type);
		parcel.writeString(name == null ? "" : name);
		// A null menu is written as a -1 length marker and reads back as null; a non-null list
		// reads back as an ArrayList built through QuestionTypeMenu.CREATOR.
		parcel.writeTypedList(menu);
	}

	public static final Parcelable.Creator<QuestionMenuV2> CREATOR = new Parcelable.Creator<QuestionMenuV2>() {

		public QuestionMenuV2 createFromParcel(Parcel p) {
			return new QuestionMenuV2(p);
		}

		public QuestionMenuV2[] newArray(int size) {
			return new QuestionMenuV2[size];
		}
	};
	
	private QuestionMenuV2(Parcel parcel){
		type = parcel.readInt();
		name = parcel.readString();
		menu = parcel.createTypedArrayList(QuestionTypeMenu.CREATOR);
	}
	
	public QuestionMenuV2(int type, String name, ArrayList<QuestionTypeMenu> menu) {
		this.type = type;
		this.name = name;
		this.menu = menu;
	}
	
	public QuestionMenuV2() {}
}
