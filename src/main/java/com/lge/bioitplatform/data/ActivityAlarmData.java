/*
 * Carries one set of activity alarm settings and records as public int fields, which callers can
 * touch directly or through getters and setters, and moves them between processes as a Parcelable.
 * writeToParcel writes the eleven ints in a fixed order, and CREATOR reads them back in exactly
 * that order into a fresh instance. The parcel carries no field names, so both sides must change
 * together. A mismatch would silently shift values into the wrong fields.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityAlarmData implements Parcelable {

	/**
	 * Most fields start at -1, while activityGoalValue, timestamp and activityGoalType start at 0.
	 * A freshly constructed object therefore returns -1 from every other getter.
	 */
	public int idle_time        = -1;
	public int activityGoalValue = 0;
	public int moderateActivityTimesCheck =-1;
	public int vigorousActivityTimesCheck = -1;
	public int stepCountCheck = -1;
	public int bestCalorieRecord = -1; //best calories day
	public int bestStepRecord = -1;  // bestday
	public int bestDistanceRecord = -1; //bestday
	public int idleDurationCheck = -1;
	/**
	 * Stored and parcelled as a 32-bit int, so any value put here must fit in int range.
	 */
	public int timestamp = 0;
	public int activityGoalType = 0;
	
	public int getIdle_time() {
		return idle_time;
	}
	public int getActivityGoalValue() {
		return activityGoalValue;
	}
	public int getModerateActivityTimesCheck() {
		return moderateActivityTimesCheck;
	}
	public int getVigorousActivityTimesCheck() {
		return vigorousActivityTimesCheck;
	}
	public int getStepCountCheck() {
		return stepCountCheck;
	}
	public int getBestCalorieRecord() {
		return bestCalorieRecord;
	}
	public int getBestStepRecord() {
		return bestStepRecord;
	}
	public int getBestDistanceRecord() {
		return bestDistanceRecord;
	}
	public int getIdleDurationCheck() {
		return idleDurationCheck;
	}
	
	public int getTimestamp() {
		return timestamp;
	}
	public int getActivityGoalType() {
		return activityGoalType;
	}
	
	public void setIdle_time(int idle_time) {
		this.idle_time = idle_time;
	}
	public void setActivityGoalType(int activity_goal_type) {
		this.activityGoalType = activity_goal_type;
	}
	public void setActivityGoalValue(int activity_goal_value) {
		this.activityGoalValue = activity_goal_value;
	}
	public void setBestCalorieRecord(int best_calorie_record) {
		this.bestCalorieRecord = best_calorie_record;
	}
	public void setBestDistanceRecord(int best_distance_record) {
		this.bestDistanceRecord = best_distance_record;
	}
	public void setBestStepRecord(int best_step_record) {
		this.bestStepRecord = best_step_record;
	}
	public void setIdleDurationCheck(int idle_duration_check) {
		this.idleDurationCheck = idle_duration_check;
	}
	public void setModerateActivityTimesCheck(int moderate_activity_times_check) {
		this.moderateActivityTimesCheck = moderate_activity_times_check;
	}
	public void setStepCountCheck(int step_count_check) {
		this.stepCountCheck = step_count_check;
	}
	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	public void setVigorousActivityTimesCheck(int vigorous_activity_times_check) {
		this.vigorousActivityTimesCheck = vigorous_activity_times_check;
	}
	
	/**
	 * Returns 0 because only primitive ints are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(idle_time);
		dest.writeInt(activityGoalValue);
		dest.writeInt(moderateActivityTimesCheck);
		dest.writeInt(vigorousActivityTimesCheck);
		dest.writeInt(stepCountCheck);
		dest.writeInt(bestCalorieRecord);
		dest.writeInt(bestStepRecord);
		dest.writeInt(bestDistanceRecord);
		dest.writeInt(idleDurationCheck);
		dest.writeInt(timestamp);
		dest.writeInt(activityGoalType);
		
	}
	
	/**
	 * Builds the object with the no-argument constructor and then overwrites all eleven fields.
	 * The -1 and 0 defaults therefore never survive a round trip. Each readInt takes the next
	 * value in writeToParcel's order.
	 */
	public static final Creator<ActivityAlarmData> CREATOR = new Creator<ActivityAlarmData>() {
		public ActivityAlarmData createFromParcel(Parcel source) {
			ActivityAlarmData item = new ActivityAlarmData();
			item.idle_time = source.readInt();
			item.activityGoalValue = source.readInt();
			item.moderateActivityTimesCheck = source.readInt();
			item.vigorousActivityTimesCheck = source.readInt();
			item.stepCountCheck= source.readInt();
			item.bestCalorieRecord = source.readInt();
			item.bestStepRecord = source.readInt();
			item.bestDistanceRecord = source.readInt();
			item.idleDurationCheck = source.readInt();
			item.timestamp = source.readInt();
			item.activityGoalType  = source.readInt();
			return item;
		}
		// Returns an array of nulls of the requested size.
		public ActivityAlarmData[] newArray(int size) {
			return new ActivityAlarmData[size];
		}
	};
	
}
