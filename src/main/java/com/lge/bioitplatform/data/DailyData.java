/*
 * The service's answer to a daily data request; it carries the result code (-1 when there is no
 * service). It travels from the service as a Parcelable.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyData implements Parcelable {

	private int result;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(result);
	}

	public static final Creator<DailyData> CREATOR = new Creator<DailyData>() {
		public DailyData createFromParcel(Parcel source) {
			DailyData item = new DailyData();
			item.result = source.readInt();
			return item;
		}
		public DailyData[] newArray(int size) {
			return new DailyData[size];
		}
	};
}
