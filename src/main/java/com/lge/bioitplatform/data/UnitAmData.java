/*
 * One unit activity value, a row of table t_unit_am_data: time and value.
 */
package com.lge.bioitplatform.data;

public class UnitAmData {

	private int timestamp;
	private int val;

	public int getTimestamp() {
		return timestamp;
	}
	public int getVal() {
		return val;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	public void setVal(int val) {
		this.val = val;
	}
}
