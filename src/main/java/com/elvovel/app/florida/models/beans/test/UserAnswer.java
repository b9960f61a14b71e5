/*
 * Serializable pair of a position and the user's answer text for one question, read and written
 * through plain getters and setters.
 */
package com.elvovel.app.florida.models.beans.test;

import java.io.Serializable;

public class UserAnswer implements Serializable{

	private static final long serialVersionUID = 1L;

	private int pos;
    /**用户答案
     * 
     * */
    private String userAnswer;
	public int getPos() {
		return pos;
	}
	public void setPos(int pos) {
		this.pos = pos;
	}
	public String getUserAnswer() {
		return userAnswer;
	}
	public void setUserAnswer(String userAnswer) {
		this.userAnswer = userAnswer;
	}
    
}
