/*
 * Holds a school record as plain state: a string id, name, province and country names, and an
 * integer type, all set through setters after construction.
 */
package com.elvovel.app.florida.models.db;

public class School {
	private String countryName;
	private String id;
	private String name;
	private String provName;
	private int type;

	/**
	 * Leaves every field at its default: null strings and type 0.
	 */
	public School() {
	}

	public String getCountryName() {
		return countryName;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getProvName() {
		return provName;
	}

	public int getType() {
		return type;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProvName(String provName) {
		this.provName = provName;
	}

	public void setType(int type) {
		this.type = type;
	}
}
