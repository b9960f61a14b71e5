/*
 * Describes one recommended job, with its own long id, an int company id, text fields, a status
 * code and an optional Resume. Every accessor moves one field, and the class is serializable along
 * with its Resume.
 */
package com.elvovel.app.florida.models.beans.recommend;

import java.io.Serializable;

public class RecommendJob implements Serializable{
	


	private long id;

	/**
	 * ext, infos and requirements are opaque strings that this class never parses.
	 */
	private String ext;
	private String infos;
	private String jobName;
	/**
	 * Held as an int while other ids here are long, so values above Integer.MAX_VALUE cannot be
	 * stored.
	 */
	private int recommandCompanyId;
	private String requirements;

	
	/**
	 * May be null; nothing here requires a resume before the job is used.
	 */
	private Resume resume;
	
	/**
	 * A raw int with no range check on set.
	 */
	private int status;
	private String tags;
	
	
	public String getExt() {
		return ext;
	}
	public long getId() {
		return id;
	}
	public String getInfos() {
		return infos;
	}
	public String getJobName() {
		return jobName;
	}
	public int getRecommandCompanyId() {
		return recommandCompanyId;
	}
	public String getRequirements() {
		return requirements;
	}
	public Resume getResume() {
		return resume;
	}
	public int getStatus() {
		return status;
	}
	public String getTags() {
		return tags;
	}
	public void setExt(String ext) {
		this.ext = ext;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setInfos(String infos) {
		this.infos = infos;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	public void setRecommandCompanyId(int recommandCompanyId) {
		this.recommandCompanyId = recommandCompanyId;
	}
	public void setRequirements(String requirements) {
		this.requirements = requirements;
	}
	public void setResume(Resume resume) {
		this.resume = resume;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTags(String tags) {
		this.tags = tags;
	}
	
	
	

}
