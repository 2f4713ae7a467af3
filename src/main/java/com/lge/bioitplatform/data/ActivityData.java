/*
 * One activity record, a row of table activity: id, time, calories, steps, distance, activity
 * pattern, duration, the sensor that measured it, time zone and sync flag.
 */
package com.lge.bioitplatform.data;

public class ActivityData {

	/**
	 * Row id read back from the store; DB_Activity's toValues does not write it, and
	 * DB_Activity.update matches the row by it, so it must come from an earlier read.
	 */
	private long _id;
	/**
	 * Epoch seconds, the unit DB_Activity compares against when it turns local midnight from
	 * milliseconds into seconds.
	 */
	private long timestamp;
	private double calories;
	private int step;
	private double distance;
	private int pattern;
	private int duration;
	/**
	 * Starts at -1, so a record whose sensor was never set is stored with sensorID -1;
	 * DB_Activity's range queries filter by sensor only when the value passed is above 0.
	 */
	private int sensorID = -1;
	private String timezone;
	private int syncFlag;

	public long get_id() {
		return _id;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public double getCalories() {
		return calories;
	}
	public int getStep() {
		return step;
	}
	public double getDistance() {
		return distance;
	}
	public int getPattern() {
		return pattern;
	}
	public int getDuration() {
		return duration;
	}
	public int getSensorID() {
		return sensorID;
	}
	public String getTimezone() {
		return timezone;
	}
	public int getSyncFlag() {
		return syncFlag;
	}

	public void set_id(long _id) {
		this._id = _id;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public void setCalories(double calories) {
		this.calories = calories;
	}
	public void setStep(int step) {
		this.step = step;
	}
	public void setDistance(double distance) {
		this.distance = distance;
	}
	public void setPattern(int pattern) {
		this.pattern = pattern;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public void setSensorID(int sensorID) {
		this.sensorID = sensorID;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	public void setSyncFlag(int syncFlag) {
		this.syncFlag = syncFlag;
	}
}
