/*
 * The activity summary of one day, a row of table t_activity_info: the date, the goal (value and
 * type), calories, steps, exercise steps and distance reached, idle time and idle duration, the
 * time it took to reach the goal, and a sync flag.
 */
package com.lge.bioitplatform.data;

public class ActivityInfo {

	private long date;
	private int goalValue;
	private int calorie;
	private int step;
	private int idleTime;
	private int timeToAchieve;
	private int exerciseStep;
	private int distance;
	private int idleDuration;
	private int goalType;
	private int sync;

	public long getDate() {
		return date;
	}
	public int getGoalValue() {
		return goalValue;
	}
	public int getCalorie() {
		return calorie;
	}
	public int getStep() {
		return step;
	}
	public int getIdleTime() {
		return idleTime;
	}
	public int getTimeToAchieve() {
		return timeToAchieve;
	}
	public int getExerciseStep() {
		return exerciseStep;
	}
	public int getDistance() {
		return distance;
	}
	public int getIdleDuration() {
		return idleDuration;
	}
	public int getGoalType() {
		return goalType;
	}
	public int getSync() {
		return sync;
	}

	public void setDate(long date) {
		this.date = date;
	}
	public void setGoalValue(int goalValue) {
		this.goalValue = goalValue;
	}
	public void setCalorie(int calorie) {
		this.calorie = calorie;
	}
	public void setStep(int step) {
		this.step = step;
	}
	public void setIdleTime(int idleTime) {
		this.idleTime = idleTime;
	}
	public void setTimeToAchieve(int timeToAchieve) {
		this.timeToAchieve = timeToAchieve;
	}
	public void setExerciseStep(int exerciseStep) {
		this.exerciseStep = exerciseStep;
	}
	public void setDistance(int distance) {
		this.distance = distance;
	}
	public void setIdleDuration(int idleDuration) {
		this.idleDuration = idleDuration;
	}
	public void setGoalType(int goalType) {
		this.goalType = goalType;
	}
	public void setSync(int sync) {
		this.sync = sync;
	}
}
