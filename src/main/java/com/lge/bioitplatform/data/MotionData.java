/*
 * One motion count record, a row of table t_motion: time, motion type, count and duration, plus a
 * result code that the readers set to 1 for a record read from the table.
 */
package com.lge.bioitplatform.data;

public class MotionData {

	private int result;
	private int timestamp;
	private int motionType;
	private int count;
	private int duration;

	public MotionData() {
	}

	public int getTimestamp() {
		return timestamp;
	}
	public int getMotionType() {
		return motionType;
	}
	public int getCount() {
		return count;
	}
	public int getDuration() {
		return duration;
	}

	public void setResult(int result) {
		this.result = result;
	}
	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	public void setMotionType(int motionType) {
		this.motionType = motionType;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
}
