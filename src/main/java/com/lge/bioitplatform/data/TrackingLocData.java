/*
 * One location point of a track, a row of table t_tracking_loc: the start time of its track, the
 * time of the point, longitude, latitude, altitude, heart rate, sync and gpx flags and the
 * recording status.
 */
package com.lge.bioitplatform.data;

public class TrackingLocData {

	private long startTimestamp;
	private int timestamp;
	private double longitude;
	private double latitude;
	private double altitude;
	private int heartrate;
	private int sync;
	private int gpx;
	private int recordingStatus;

	public long getStartTimestamp() {
		return startTimestamp;
	}
	public int getTimestamp() {
		return timestamp;
	}
	public double getLongitude() {
		return longitude;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getAltitude() {
		return altitude;
	}
	public int getHeartrate() {
		return heartrate;
	}
	public int getSync() {
		return sync;
	}
	public int getGPX() {
		return gpx;
	}
	public int getRecordingStatus() {
		return recordingStatus;
	}

	public void setStarttimestamp(long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}
	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}
	public void setHeartrate(int heartrate) {
		this.heartrate = heartrate;
	}
	public void setSync(int sync) {
		this.sync = sync;
	}
	public void setGpx(int gpx) {
		this.gpx = gpx;
	}
	public void setRecordingStatus(int recordingStatus) {
		this.recordingStatus = recordingStatus;
	}
}
