/*
 * Wraps an array of heart-rate readings together with its size.
 */
package com.lge.bioitplatform.data;

public class HeartRateList {

	private int size;
	private HeartRateData[] heartRateList;

	public int getSize() {
		return size;
	}
	public HeartRateData[] getHeartRateList() {
		return heartRateList;
	}

	public void setSize(int size) {
		this.size = size;
	}
	public void setHeartRateList(HeartRateData[] heartRateList) {
		this.heartRateList = heartRateList;
	}
}
