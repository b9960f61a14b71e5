/*
 * Carries the router, home tab name and source used to launch the home page as a Serializable
 * bean; source starts as "unknown" and only a non-empty value replaces it.
 */
package com.elvovel.app.router.app.biz.entity;

import java.io.Serializable;

/**
 * 启动首页的参数bean
 */
public class HomeLaunchParam implements Serializable {

	private static final long serialVersionUID=1L;

	private String router;
	private String homeTabName;
	/**
	 * 页面来源，为空时保持默认值 unknown
	 */
	private String source = "unknown";

	public String getHomeTabName() {
		return homeTabName;
	}

	public String getRouter() {
		return router;
	}

	public String getSource() {
		return source;
	}

	public void setHomeTabName(String homeTabName) {
		this.homeTabName = homeTabName;
	}

	public void setRouter(String router) {
		this.router = router;
	}

	public void setSource(String source) {
		// Null or "" is ignored, so setSource("") after setSource("push") still leaves "push", and
		// a fresh bean reports "unknown".
		if (source != null && !"".equals(source)) {
			this.source = source;
		}
	}

	@Override
	public String toString() {
		return "HomeLaunchParam{" +
				"router='" + router + '\'' +
				", homeTabName='" + homeTabName + '\'' +
				", source='" + source + '\'' +
				'}';
	}
}
