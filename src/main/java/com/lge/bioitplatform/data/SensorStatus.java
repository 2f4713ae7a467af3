/*
 * The status of one sensor, a row of table t_sensor_status.
 */
package com.lge.bioitplatform.data;

public class SensorStatus {

	private int sensorId;
	private int status;

	public int getSensorId() {
		return sensorId;
	}
	public int getStatus() {
		return status;
	}

	public void setSensorId(int sensorId) {
		this.sensorId = sensorId;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
