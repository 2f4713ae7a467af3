/*
 * One entry of the day's activity pattern list; it carries the calories of that pattern. It
 * travels from the service as a Parcelable.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityPatternData implements Parcelable {

	private int calories;

	public int getCalories() {
		return calories;
	}

	public void setCalories(int calories) {
		this.calories = calories;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(calories);
	}

	public static final Creator<ActivityPatternData> CREATOR = new Creator<ActivityPatternData>() {
		public ActivityPatternData createFromParcel(Parcel source) {
			ActivityPatternData item = new ActivityPatternData();
			item.calories = source.readInt();
			return item;
		}
		public ActivityPatternData[] newArray(int size) {
			return new ActivityPatternData[size];
		}
	};
}
