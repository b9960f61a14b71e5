/*
 * Serializable job entry with an id, a name and two lists of level names, where the tab list takes
 * priority over the plain list whenever it has entries.
 */
package com.elvovel.app.florida.models.beans.test;

import java.io.Serializable;
import java.util.List;

public class QuestionJobInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<String> tabJobLevelNames;
    private List<String> jobLevelNames;

    private int id;
    private String name;
    public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public List<String> getJobLevelNames() {
		return jobLevelNames;
	}
	public void setJobLevelNames(List<String> jobLevelNames) {
		this.jobLevelNames = jobLevelNames;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public List<String> getTabJobLevelNames() {
		return tabJobLevelNames;
	}

	public void setTabJobLevelNames(List<String> tabJobLevelNames) {
		this.tabJobLevelNames = tabJobLevelNames;
	}


	/**
	 * Returns tabJobLevelNames when it is non-null and non-empty, otherwise jobLevelNames, which
	 * may itself be null.
	 */
	public List<String> getJobLevelNamesWrapper() {
		if (null != tabJobLevelNames && !tabJobLevelNames.isEmpty())
		{
			return tabJobLevelNames;
		}

		return jobLevelNames;
	}


	/**
	 * Level is counted from 1 and checked against tabJobLevelNames only: with three names, level 3
	 * returns the third and level 4 returns an empty string, as does a null or empty list.
	 */
	public String getTrackParamsBankLevelValue(int level) {
		if(tabJobLevelNames!=null&&!tabJobLevelNames.isEmpty()&&level<=tabJobLevelNames.size())
		{
			return tabJobLevelNames.get(level-1);
		}else {
			return "";
		}
	}

	
}
