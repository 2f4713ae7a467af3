/*
 * One stress measurement, a row of table t_stress: time in epoch seconds, the stress index
 * (0-100) and the minimum, maximum and average heart rate seen while measuring. It travels from
 * the service as a Parcelable; writeToParcel and CREATOR use the same field order.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class StressData implements Parcelable {

	private int timestamp;
	private int stressIndex;
	private int minHR;
	private int maxHR;
	private int avgHR;

	public StressData() {
	}

	public int getTimestamp() {
		return timestamp;
	}
	public int getStressIndex() {
		return stressIndex;
	}
	public int getMinHR() {
		return minHR;
	}
	public int getMaxHR() {
		return maxHR;
	}
	public int getAvgHR() {
		return avgHR;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	public void setStressIndex(int stressIndex) {
		this.stressIndex = stressIndex;
	}
	public void setMinHR(int minHR) {
		this.minHR = minHR;
	}
	public void setMaxHR(int maxHR) {
		this.maxHR = maxHR;
	}
	public void setAvgHR(int avgHR) {
		this.avgHR = avgHR;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(timestamp);
		dest.writeInt(stressIndex);
		dest.writeInt(minHR);
		dest.writeInt(maxHR);
		dest.writeInt(avgHR);
	}

	public static final Creator<StressData> CREATOR = new Creator<StressData>() {
		public StressData createFromParcel(Parcel source) {
			StressData item = new StressData();
			item.timestamp = source.readInt();
			item.stressIndex = source.readInt();
			item.minHR = source.readInt();
			item.maxHR = source.readInt();
			item.avgHR = source.readInt();
			return item;
		}
		public StressData[] newArray(int size) {
			return new StressData[size];
		}
	};
}
