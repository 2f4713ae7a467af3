/*
 * Wraps an array of activity rows together with its size.
 */
package com.lge.bioitplatform.data;

public class ActivityList {

	private int size;
	private ActivityData[] activityList;

	public int getSize() {
		return size;
	}
	public ActivityData[] getActivityList() {
		return activityList;
	}

	public void setSize(int size) {
		this.size = size;
	}
	public void setActivityList(ActivityData[] activityList) {
		this.activityList = activityList;
	}
}
