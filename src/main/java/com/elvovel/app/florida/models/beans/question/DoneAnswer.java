/*
 * Serializable record for one answer option after a question has been attempted. It holds the
 * standard option text, the user's option text and three flags, all set independently.
 */
package com.elvovel.app.florida.models.beans.question;

import java.io.Serializable;

public class DoneAnswer implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public String getContent() {
		return content;
	}
	public String getUserContent() {
		return userContent;
	}
	/**
	 * right, userChosen and userDoneRight are separate stored booleans; none is computed from the
	 * others, so the caller must set all three consistently.
	 */
	public boolean isRight() {
		return right;
	}
	public boolean isUserChosen() {
		return userChosen;
	}
	public boolean isUserDoneRight() {
		return userDoneRight;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setRight(boolean right) {
		this.right = right;
	}
	public void setUserChosen(boolean userChosen) {
		this.userChosen = userChosen;
	}
	public void setUserContent(String userContent) {
		this.userContent = userContent;
	}
	public void setUserDoneRight(boolean userDoneRight) {
		this.userDoneRight = userDoneRight;
	}
	/**标准答案选项**/
	private String content;
	/** 用户选择 **/	
	private boolean userChosen;
	/** 用户做题是否做对 **/
	private boolean userDoneRight;
	/** 用户答案选项内容 **/
	private String userContent;
	/** 用户答案选项是否是正确答案**/
	private boolean right;
}
