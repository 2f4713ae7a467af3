/*
 * The client status kept in table t_client.
 */
package com.lge.bioitplatform.data;

public class ClientInfo {

	private int status;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
