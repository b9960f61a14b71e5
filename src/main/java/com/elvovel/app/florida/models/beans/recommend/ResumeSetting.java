/*
 * Holds one user's resume preferences, namely company scale, job, place and salary strings,
 * together with a resume id, an encrypted resume id string and an int right code. It is not
 * Serializable. resumeEncryptId has a getter but no setter, so plain setter calls leave it null.
 */
package com.elvovel.app.florida.models.beans.recommend;

public class ResumeSetting{
	
	
    private String companyScale;
    private String job;
    private String place;

    private String resumeEncryptId;
    /**
     * resumeId and resumeEncryptId are separate fields, and setting one does not update the other.
     */
    private long resumeId;
    /**
     * An int code stored as given with no range check.
     */
    private int resumeRight;
    private String salary;
    private long userId;
	public String getCompanyScale() {
		return companyScale;
	}
	public String getJob() {
		return job;
	}
	public String getPlace() {
		return place;
	}
	
	public String getResumeEncryptId() {
		return resumeEncryptId;
	}
	public long getResumeId() {
		return resumeId;
	}
	public int getResumeRight() {
		return resumeRight;
	}
	public String getSalary() {
		return salary;
	}
	public long getUserId() {
		return userId;
	}
	public void setCompanyScale(String companyScale) {
		this.companyScale = companyScale;
	}
	public void setJob(String job) {
		this.job = job;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	
	public void setResumeId(long resumeId) {
		this.resumeId = resumeId;
	}
	public void setResumeRight(int resumeRight) {
		this.resumeRight = resumeRight;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	 
	
	
}
