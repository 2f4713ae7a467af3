/*
 * Carries the summary of one tracked exercise session (start and end timestamps, calories,
 * distance, duration, heart rate, speed and altitude values) between processes as a Parcelable.
 * The fields are public and the getters and setters only read or assign them, so both routes leave
 * the same state. The twelve-argument constructor, writeToParcel and the Parcel constructor all
 * use one field order, and CREATOR rebuilds objects from a Parcel by calling the Parcel
 * constructor.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackingData implements Parcelable {

	/**
	 * Both timestamps are longs, and avrSpeed and maxReleativeAltitude are floats; every other
	 * field is an int, and the Parcel code uses the matching read or write call for each type.
	 */
	public long starttimestamp;
    public int calories;
    public int exerciseType;
    public int distance;
    public int goalIntensity;
    public int duration;
    public long endtimestamp;
    public int altitudeOffset;
    public int avgHr;
    public float avrSpeed;
    public int maxAbsoluteAltitude;
    public float maxReleativeAltitude;

	/*
	 *      *      *      *      *      *      *      *
	 *                      Contructor
	 *      *      *      *      *      *      *      * 
	 */
	public TrackingData() {
		// Every field is zeroed explicitly, which matches Java's defaults, so a new object reads
		// as an empty session.
		this.starttimestamp = 0;
        this.calories = 0;
        this.exerciseType = 0;
        this.distance = 0;
        this.goalIntensity = 0;
        this.duration = 0;
        this.endtimestamp = 0;
        this.altitudeOffset = 0;
        this.avgHr = 0;
        this.avrSpeed = 0;
        this.maxAbsoluteAltitude = 0;
        this.maxReleativeAltitude = 0;
	}


	public long getStartTimestamp() {
	    return starttimestamp;
	}
	public int getCalories() {	    
	    return calories;
	}	
	public int getExersice() {
	    return exerciseType;
	}
    public int getDistance() {	    
	    return distance;
	}
    public int getGoalIntensity() {
	    return goalIntensity;
	}	
    public int getDuration() {
	    return duration;
	}
    public long getEndtimestamp() {
	    return endtimestamp;
	}
    public int getAltitudeOffset() {
	    return altitudeOffset;
	}
    public int getAvrHr() {	    
	    return avgHr;
	}
    public float getAvrSpeed() {
	    return avrSpeed;
	}
    public int getMaxAbAltitude() {
	    return maxAbsoluteAltitude;
	}
    public float getMaxReAltitude() {
	    return maxReleativeAltitude;
	}
    	
	public void setStarttimestamp(long timestamp) {		
		this.starttimestamp = timestamp;
	}
	public void setCalories(int calories) {		
		this.calories = calories;
	}
	public void setExersice(int exerciseType) {		
		this.exerciseType = exerciseType;
	}
    public void setDistance(int distance) {		
	    this.distance = distance;
	}
    public void setGoalIntensity(int goalIntensity) {	
	    this.goalIntensity = goalIntensity;
	}    
    public void setDuration(int duration) {	    
	    this.duration = duration;
	}
    public void setEndtimestamp(long endtimestamp) {	    
	    this.endtimestamp = endtimestamp;
	}
    public void setAltitudeOffset(int altitudeOffset) {	    
	    this.altitudeOffset = altitudeOffset;
	}
    public void setAvrHr(int avgHr) {
	    this.avgHr = avgHr;
	}
    public void setAvrSpeed(float avrSpeed) {
	    this.avrSpeed = avrSpeed;
	}
    public void setMaxAbAltitude(int maxAbsoluteAltitude) {	    
	    this.maxAbsoluteAltitude = maxAbsoluteAltitude;
	}
    public void setMaxReAltitude(float maxReleativeAltitude) {	    
	    this.maxReleativeAltitude = maxReleativeAltitude;
	}
	
	/**
	 * Parameters follow the Parcel layout order, so values map position by position; swapping two
	 * arguments of the same type, such as calories and distance, still compiles and silently
	 * stores each in the other's field.
	 */
	public TrackingData(long starttimestamp, int calories, int exerciseType, int distance, int goalIntensity, int duration, long endtimestamp, int altitudeOffset, int avgHr, float avrSpeed, int maxAbsoluteAltitude, float maxReleativeAltitude) { 		
		this.starttimestamp = starttimestamp;
        this.calories = calories;
        this.exerciseType = exerciseType;
        this.distance = distance;
        this.goalIntensity = goalIntensity;
        this.duration = duration;
        this.endtimestamp = endtimestamp;
        this.altitudeOffset = altitudeOffset;
        this.avgHr = avgHr;
        this.avrSpeed = avrSpeed;
        this.maxAbsoluteAltitude = maxAbsoluteAltitude;
        this.maxReleativeAltitude = maxReleativeAltitude;        
 	}
	
	/*
	 *      *      *      *      *      *      *      *
	 *                      Parcelable
	 *      *      *      *      *      *      *      * 
	 */
	public TrackingData(Parcel source) {
		/*
		 * Reconstruct from the Parcel
		 */
		this.starttimestamp = source.readLong();
        // Together with the readLong above, these reads mirror writeToParcel: long, five ints,
        // long, two ints, float, int, float. Using a different read for any field, for example
        // readInt for endtimestamp, consumes the wrong number of bytes and misplaces every field
        // after it.
        this.calories = source.readInt();
        this.exerciseType = source.readInt();
        this.distance = source.readInt();
        this.goalIntensity = source.readInt();
        this.duration = source.readInt();
        this.endtimestamp = source.readLong();
        this.altitudeOffset = source.readInt();
        this.avgHr = source.readInt();
        this.avrSpeed = source.readFloat();
        this.maxAbsoluteAltitude = source.readInt();
        this.maxReleativeAltitude = source.readFloat();
	}
	
	/**
	 * Android looks up this static field by the name CREATOR when unparceling; createFromParcel
	 * defers to the Parcel constructor, and newArray returns an array of nulls for the Parcel to
	 * fill.
	 */
	public static final Parcelable.Creator<TrackingData> CREATOR = new Parcelable.Creator<TrackingData>(){
        public TrackingData createFromParcel(Parcel source){
            return new TrackingData(source);
        }
        public TrackingData[] newArray(int size){
            return new TrackingData[size];
        }
    };	
	
    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		/*
		 * Store in the Parcel
		 */
		dest.writeLong(starttimestamp);
	    // Writes continue in the constructor's field order; the flags argument is not consulted.
	    dest.writeInt(calories);
		dest.writeInt(exerciseType);
		dest.writeInt(distance);
		dest.writeInt(goalIntensity);
		dest.writeInt(duration);
		dest.writeLong(endtimestamp);
		dest.writeInt(altitudeOffset);
		dest.writeInt(avgHr);
		dest.writeFloat(avrSpeed);
		dest.writeInt(maxAbsoluteAltitude);
		dest.writeFloat(maxReleativeAltitude);
	}	
}
