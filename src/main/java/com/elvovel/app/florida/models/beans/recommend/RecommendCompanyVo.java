/*
 * Exposes public fields only: a company, two flags, jobs, job tags and ViewObject modules, each
 * read and written directly with no accessors or checks.
 */
package com.elvovel.app.florida.models.beans.recommend;

import com.elvovel.app.florida.models.beans.common.ViewObject;

import java.io.Serializable;
import java.util.List;

public class RecommendCompanyVo implements Serializable{
	public RecommendCompany company;
	public boolean isResumeSetting;
	public boolean isFinish;
	public List<RecommendJob> jobs;
	public List<String> jobTags;
	
	
	public List<ViewObject> modules;

}
