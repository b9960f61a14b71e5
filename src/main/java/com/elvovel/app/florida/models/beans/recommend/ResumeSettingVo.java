/*
 * Gathers a ResumeSetting, the user's SimpleResume list and three lists of strings. Every getter
 * returns the same list reference that was set. Nothing here checks that the setting's place,
 * companyScale or salary values appear in the matching string list.
 */
package com.elvovel.app.florida.models.beans.recommend;

import java.util.List;

public class ResumeSettingVo{
	/**
	 * Three independent lists, each null until set.
	 */
	private List<String> interestCompanySizes;
	private List<String> interestLocations;
	private List<String> interestSalaryList;

	private ResumeSetting resumeSetting;
	/**
	 * resumes may be null or empty; the class does not require resumeSetting's resume id to match
	 * an entry here.
	 */
	private List<SimpleResume> resumes;
	
	public List<String> getInterestCompanySizes() {
		return interestCompanySizes;
	}
	public List<String> getInterestLocations() {
		return interestLocations;
	}
	public List<String> getInterestSalaryList() {
		return interestSalaryList;
	}
	public ResumeSetting getResumeSetting() {
		return resumeSetting;
	}
	public List<SimpleResume> getResumes() {
		return resumes;
	}
	public void setInterestCompanySizes(List<String> interestCompanySizes) {
		this.interestCompanySizes = interestCompanySizes;
	}
	public void setInterestLocations(List<String> interestLocations) {
		this.interestLocations = interestLocations;
	}
	public void setInterestSalaryList(List<String> interestSalaryList) {
		this.interestSalaryList = interestSalaryList;
	}
	
	public void setResumeSetting(ResumeSetting resumeSetting) {
		this.resumeSetting = resumeSetting;
	}
	public void setResumes(List<SimpleResume> resumes) {
		this.resumes = resumes;
	}

}
