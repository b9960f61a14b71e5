/*
 * Extends LoadingStatus with an encryptId string and a resumeName, set and read through one-line
 * accessors with no checks.
 */
package com.elvovel.app.florida.models.beans.recommend;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

public class SimpleResume extends LoadingStatus{
	private String encryptId;
	private String resumeName;
	
	
	public String getEncryptId() {
		return encryptId;
	}
	public String getResumeName() {
		return resumeName;
	}
	public void setEncryptId(String encryptId) {
		this.encryptId = encryptId;
	}
	public void setResumeName(String resumeName) {
		this.resumeName = resumeName;
	}

	
	
	

}
