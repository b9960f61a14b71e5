/*
 * Holds one subscription setting as plain state: a name, an integer type and four flags, each read
 * and written only through its paired getter and setter, with no logic added beyond what
 * LoadingStatus supplies.
 */
package com.elvovel.app.florida.models.beans.profile;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

public class SubscribeSettingVO extends LoadingStatus {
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

	/**
	 * None of these fields is initialized, so a fresh instance has a null name, type 0 and all
	 * four flags false until the setters run.
	 */
	private String unSubscribeName;
	private int unSubscribeType;
	private boolean isByEmail;
	private boolean isByMsg;
	private boolean isUnsubscrieEmail;
	private boolean isUnsubscrieMsg;
}
