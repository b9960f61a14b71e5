/*
 * Stores one resume's personal, education and timing fields, plus a status code that isDone
 * compares against ResumeStatusEnum. Apart from isDone, every method gets or sets one field
 * without checks. The date fields hold mutable Date objects, and their getters return the stored
 * instance.
 */
package com.elvovel.app.florida.models.beans.recommend;

import java.io.Serializable;
import java.util.Date;

public class Resume implements Serializable{
	
	
	/**
	 * birthTime and workTime are strings, while createTime and updateTime are Date objects, so the
	 * two pairs need different handling for comparison.
	 */
	private String birthTime;
	/**
	 * The stored Date is shared with callers, so mutating a returned Date changes this resume.
	 */
	private Date createTime;
	private String eduLevel;
	private String email;

	/**
	 * encryptId is a string kept apart from the numeric userId.
	 */
	private String encryptId;
	private String ext;
	private String gender;
	private String headUrl;
	private String liveAddress;
	private String phone;
	private String resumeName;
	/**
	 * resumeTemplate and score are unchecked ints that default to 0.
	 */
	private int resumeTemplate;
	private int score;
	/**
	 * Holds the int codes used by ResumeStatusEnum: 0 for NO_DONE, 1 for DELETE and 2 for DONE.
	 * The setter does not restrict it to those values.
	 */
	private int status;
	private Date updateTime;
	private long userId;
	private String userName;
	
	private String workTime; 

	public String getBirthTime() {
		return birthTime;
	}


	public Date getCreateTime() {
		return createTime;
	}




	public String getEduLevel() {
		return eduLevel;
	}


	public String getEmail() {
		return email;
	}




	public String getEncryptId() {
		return encryptId;
	}


	public String getExt() {
		return ext;
	}


	public String getGender() {
		return gender;
	}


	public String getHeadUrl() {
		return headUrl;
	}


	public String getLiveAddress() {
		return liveAddress;
	}


	public String getPhone() {
		return phone;
	}


	public String getResumeName() {
		return resumeName;
	}


	public int getResumeTemplate() {
		return resumeTemplate;
	}


	public int getScore() {
		return score;
	}
	
	
	public int getStatus() {
		return status;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getWorkTime() {
		return workTime;
	}
	
	/**
	 * True only when status is 2. The codes 0 and 1 and any unknown code, such as 5, give false.
	 */
	public boolean isDone() {
		return status == ResumeStatusEnum.DONE.getStatus();
	}

	

	public void setBirthTime(String birthTime) {
		this.birthTime = birthTime;
	}





	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}





	public void setEduLevel(String eduLevel) {
		this.eduLevel = eduLevel;
	}


	public void setEmail(String email) {
		this.email = email;
	}



	public void setEncryptId(String encryptId) {
		this.encryptId = encryptId;
	}


	public void setExt(String ext) {
		this.ext = ext;
	}


	public void setGender(String gender) {
		this.gender = gender;
	}


	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}


	public void setLiveAddress(String liveAddress) {
		this.liveAddress = liveAddress;
	}


	public void setPhone(String phone) {
		this.phone = phone;
	}


	public void setResumeName(String resumeName) {
		this.resumeName = resumeName;
	}


	public void setResumeTemplate(int resumeTemplate) {
		this.resumeTemplate = resumeTemplate;
	}


	public void setScore(int score) {
		this.score = score;
	}


	 public void setStatus(int status) {
			this.status = status;
	 }

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}
	
}
