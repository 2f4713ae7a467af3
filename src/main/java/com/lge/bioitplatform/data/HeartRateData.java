/*
 * One heart-rate reading, a row of table heart_rate: its id, the time in epoch seconds, the bpm,
 * the activity type during the reading, the measuring duration in seconds and the phone sync flag.
 */
package com.lge.bioitplatform.data;

public class HeartRateData {

	private long _id;
	private long timestamp;
	private int heartRate;
	private int activityType;
	private long duration;
	private int phoneSyncFlag;

	public HeartRateData() {
	}

	public long get_id() {
		return _id;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public int getHeartRate() {
		return heartRate;
	}
	public int getActivityType() {
		return activityType;
	}
	public long getDuration() {
		return duration;
	}
	public int getPhoneSyncFlag() {
		return phoneSyncFlag;
	}

	public void set_id(long _id) {
		this._id = _id;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public void setHeartRate(int heartRate) {
		this.heartRate = heartRate;
	}
	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}
	public void setPhoneSyncFlag(int phoneSyncFlag) {
		this.phoneSyncFlag = phoneSyncFlag;
	}
}
