/*
 * Holds one record of activity counters (calorie, step, distance, duration and per-activity
 * values) tied to a long time offset. The record sits behind private fields with getters and
 * setters and travels between processes as a Parcelable. The nested CREATOR is the only code here
 * that assigns fields directly. It reads one long and fourteen ints in the same order
 * writeToParcel writes them.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AmData implements Parcelable{
	
	/**
	 * The only long field, written with writeLong and read with readLong. It must stay first in
	 * both methods, or every later int would be read from the wrong position.
	 */
	private long tmOffset = 0;
	private int cal = 0;
	private int step = 0;
	private int distance = 0;
	private int typeCnt = 0;
	private int walkDur = 0;
	private int runDur = 0;
	private int adlDur = 0;
	private int climbUp = 0;
	private int climbDown = 0;
	private int cycling = 0;
	private int hiking = 0;
	private int inlineskate = 0;
	private int skiing = 0;
	private int exerciseStep = 0;
	
	public long getTmOffset() {
		return tmOffset;
	}
	public int getCalorie() {
		return cal;
	}
	public int getStep(){
		return step;
	}
	public int getDistance() {
		return distance;
	}
	public int getTypeCnt() {
		return typeCnt;
	}
	public int getWalkDur() {
		return walkDur;
	}
	public int getRunDur() {
		return runDur;
	}
	public int getAdlDur() {
		return adlDur;
	}	
	public int getClimbUp() {
		return climbUp;
	}
	public int getClimbDown() {
		return climbDown;
	}
	public int getCycling() {
		return cycling;
	}
	public int getHiking() {
		return hiking;
	}
	public int getInlineskate() {
		return inlineskate;
	}
	/**
	 * The getter and setter use the name Sking while the field is skiing, so callers must use the
	 * Sking names.
	 */
	public int getSking() {
		return skiing;
	}
	public int getExerciseStep() {
		return exerciseStep;
	}
	public void setTmOffset(long tmOffset) {
		this.tmOffset = tmOffset;
	}
	public void setCalorie(int cal) {
		this.cal = cal;
	}
	public void setStep(int step){
		this.step = step;
	}
	public void setDistance(int distance) {
		this.distance = distance;
	}
	public void setTypeCnt(int typeCnt) {
		this.typeCnt = typeCnt;
	}
	public void setWalkDur(int walkDur) {
		this.walkDur = walkDur;
	}
	public void setRunDur(int runDur) {
		this.runDur = runDur;
	}
	public void setAdlDur(int adlDur) {
		this.adlDur = adlDur;
	}
	public void setClimbUp(int climbUp) {
		this.climbUp = climbUp;
	}
	public void setClimbDown(int climbDown) {
		this.climbDown = climbDown;
	}
	public void setCycling(int cycling) {
		this.cycling = cycling;
	}	
	public void setHiking(int hiking) {
		this.hiking = hiking;
	}
	public void setInlineskate(int inlineskate) {
		this.inlineskate = inlineskate;
	}
	public void setSking(int skiing) {
		this.skiing = skiing;
	}
	
	public void setExerciseStep(int exercise_step) {
		this.exerciseStep = exercise_step;
	}
	
	/**
	 * Returns 0 because nothing but primitives is written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(tmOffset);
		dest.writeInt(cal);
		dest.writeInt(step);
		dest.writeInt(distance);
		dest.writeInt(typeCnt);
		dest.writeInt(walkDur);
		dest.writeInt(runDur);
		dest.writeInt(adlDur);
		dest.writeInt(climbUp);
		dest.writeInt(climbDown);
		dest.writeInt(cycling);
		dest.writeInt(hiking);
		dest.writeInt(inlineskate);
		dest.writeInt(skiing);
		dest.writeInt(exerciseStep);
		
	}
	
	/**
	 * Starts from the zero-initialized instance and replaces all fifteen fields. A new field
	 * therefore needs a read here at the same position as its write.
	 */
	public static final Creator<AmData> CREATOR = new Creator<AmData>() {
		public AmData createFromParcel(Parcel source) {
			AmData amdata = new AmData();
			amdata.tmOffset = source.readLong();
			amdata.cal = source.readInt();
			amdata.step = source.readInt();
			amdata.distance = source.readInt();
			amdata.typeCnt = source.readInt();
			amdata.walkDur = source.readInt();
			amdata.runDur = source.readInt();
			amdata.adlDur = source.readInt();
			amdata.climbUp = source.readInt();
			amdata.climbDown = source.readInt();
			amdata.cycling = source.readInt();
			amdata.hiking = source.readInt();
			amdata.inlineskate = source.readInt();
			amdata.skiing = source.readInt();
			amdata.exerciseStep = source.readInt();
			return amdata;
		}
		public AmData[] newArray(int size) {
			return new AmData[size];
		}
	};
}
