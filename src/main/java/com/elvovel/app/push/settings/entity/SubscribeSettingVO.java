/*
 * Serializable bean holding subscription flags for email and message delivery, their unsubscribe
 * counterparts, and an unsubscribe name and type. It has plain getters and setters with no
 * validation.
 */
package com.elvovel.app.push.settings.entity;

import java.io.Serializable;

public class SubscribeSettingVO implements Serializable {

	/**
	 * A fixed serial version keeps serialized forms compatible as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	private boolean isByEmail;
	private boolean isByMsg;
	private boolean isUnsubscrieEmail;
	private boolean isUnsubscrieMsg;
	private String unSubscribeName;
	/**
	 * Defaults to 0 and the name to null until set; no meanings for type values are defined here.
	 */
	private int unSubscribeType;

	public String getUnSubscribeName() {
		return unSubscribeName;
	}

	public int getUnSubscribeType() {
		return unSubscribeType;
	}

	public boolean isByEmail() {
		return isByEmail;
	}

	public boolean isByMsg() {
		return isByMsg;
	}

	public boolean isUnsubscrieEmail() {
		return isUnsubscrieEmail;
	}

	public boolean isUnsubscrieMsg() {
		return isUnsubscrieMsg;
	}

	/**
	 * The setters drop the "is" prefix of their fields, so JavaBeans introspection pairs them with
	 * getters such as isByEmail into a property like byEmail.
	 */
	public void setByEmail(boolean isByEmail) {
		this.isByEmail = isByEmail;
	}

	public void setByMsg(boolean isByMsg) {
		this.isByMsg = isByMsg;
	}

	public void setUnSubscribeName(String unSubscribeName) {
		this.unSubscribeName = unSubscribeName;
	}

	public void setUnSubscribeType(int unSubscribeType) {
		this.unSubscribeType = unSubscribeType;
	}

	public void setUnsubscrieEmail(boolean isUnsubscrieEmail) {
		this.isUnsubscrieEmail = isUnsubscrieEmail;
	}

	public void setUnsubscrieMsg(boolean isUnsubscrieMsg) {
		this.isUnsubscrieMsg = isUnsubscrieMsg;
	}

}
