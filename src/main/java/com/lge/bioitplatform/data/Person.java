/*
 * The person stored in table profile: id, time of the last change and start time (milliseconds),
 * name, birth year, gender, height, weight, target weight, time zone, and whether it is the
 * default profile.
 */
package com.lge.bioitplatform.data;

public class Person {

	private int id;
	private long timestamp;
	private long startTimestamp;
	private String name;
	private int birthYear;
	private int gender;
	private float height;
	private float weight;
	private float targetWeight;
	private String timezone;
	private boolean isDefault;

	public long getTimestamp() {
		return timestamp;
	}
	public long getStartTimestamp() {
		return startTimestamp;
	}
	public String getName() {
		return name;
	}
	public int getBirthYear() {
		return birthYear;
	}
	public int getGender() {
		return gender;
	}
	public float getHeight() {
		return height;
	}
	public float getWeight() {
		return weight;
	}
	public float getTargetWeight() {
		return targetWeight;
	}
	public String getTimezone() {
		return timezone;
	}

	public void setID(int id) {
		this.id = id;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public void setStartTimestamp(long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setBirthYear(int birthYear) {
		this.birthYear = birthYear;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public void setHeight(float height) {
		this.height = height;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
	public void setTargetWeight(float targetWeight) {
		this.targetWeight = targetWeight;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}
}
