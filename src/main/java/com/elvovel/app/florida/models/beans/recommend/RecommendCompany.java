/*
 * Stores one recommended company's descriptive strings, its long id and two int codes. Each
 * accessor reads or writes a single field with no validation, and getters hand back stored values
 * as they are.
 */
package com.elvovel.app.florida.models.beans.recommend;

/**
 * A recommended company. It implements Serializable, since RecommendCompanyVo holds it and
 * Java serialization of that view object includes company.
 */
public class RecommendCompany implements java.io.Serializable{

	/**
	 * Without a declared serialVersionUID, Java derives one from the class structure, so adding or
	 * removing fields changes it and older serialized streams stop deserializing.
	 */
	private String category;
	private String companyName;
	private String detail;
	private long id;

	/**
	 * Kept as an int rather than a boolean, and no range is enforced here.
	 */
	private int noReapply;
	private String pageSetting;
	/**
	 * picUrl, siteUrl and url are three independent strings that are never checked for URL form.
	 */
	private String picUrl;

	private String place;
	/**
	 * scale and place are free text, with no fixed set of values enforced.
	 */
	private String scale;

	private String siteUrl;
	/**
	 * tagId is an int code that this class does not check.
	 */
	private int tagId;
	private String url;
	public String getCategory() {
		return category;
	}
	public String getCompanyName() {
		return companyName;
	}

	public String getDetail() {
		return detail;
	}

	public long getId() {
		return id;
	}

	public int getNoReapply() {
		return noReapply;
	}
	public String getPageSetting() {
		return pageSetting;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getPlace() {
		return place;
	}
	public String getScale() {
		return scale;
	}
	public String getSiteUrl() {
		return siteUrl;
	}
	public int getTagId() {
		return tagId;
	}
	public String getUrl() {
		return url;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setNoReapply(int noReapply) {
		this.noReapply = noReapply;
	}
	public void setPageSetting(String pageSetting) {
		this.pageSetting = pageSetting;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public void setScale(String scale) {
		this.scale = scale;
	}
	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}
	public void setTagId(int tagId) {
		this.tagId = tagId;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	


}
