/*
 * Carries a result code plus four display-unit settings as public ints, and marshals them through
 * a Parcel as five ints in declaration order. The unit fields start at -1 while result starts at
 * 0. CREATOR reads the values back in write order, and both methods must keep that order.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DisplayUnit implements Parcelable {

	public int result = 0;
	
	public int displayWeightUnit = -1;
	public int displayHeightUnit = -1;
	public int displayDistanceUnit = -1;
	public int displayElUnit = -1;

	public int getResult() {
		return result;
	}
	public int getDisplayWeightUnit() {
		return displayWeightUnit;
	}
	public int getDisplayHeightUnit() {
		return displayHeightUnit;
	}
	public int getDisplayDistanceUnit(){
		return displayDistanceUnit;
	}
	public int getDisplayElUnit() {
		return displayElUnit;
	}
	
	public void setResult(int result) {
		this.result = result;
	}
	public void setDisplayWeightUnit(int weight) {
		this.displayWeightUnit = weight;
	}
	public void setDisplayHeightUnit(int height) {
		this.displayHeightUnit = height;
	}
	public void setDisplayDistanceUnit(int distance) {
		this.displayDistanceUnit = distance;
	}
	public void setDisplayElUnit(int el) {
		this.displayElUnit = el;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(result);
		dest.writeInt(displayWeightUnit);
		dest.writeInt(displayHeightUnit);
		dest.writeInt(displayDistanceUnit);
		dest.writeInt(displayElUnit);
		
	}
	
	/**
	 * Each readInt takes the next value written above, so position, not name, decides which field
	 * receives it.
	 */
	public static final Creator<DisplayUnit> CREATOR = new Creator<DisplayUnit>() {
		public DisplayUnit createFromParcel(Parcel source) {
			DisplayUnit item = new DisplayUnit();
			item.result = source.readInt();
			item.displayWeightUnit = source.readInt();
			item.displayHeightUnit = source.readInt();
			item.displayDistanceUnit = source.readInt();
			item.displayElUnit = source.readInt();
			return item;
		}
		public DisplayUnit[] newArray(int size) {
			return new DisplayUnit[size];
		}
	};
	
}
