/*
 * The reference heart-rate range of the pace maker; it carries the lower limit of the cardio
 * zone. It travels from the service as a Parcelable.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class HRrange implements Parcelable {

	private int cardioLowerLimit;

	public int getCardioLowerLimit() {
		return cardioLowerLimit;
	}

	public void setCardioLowerLimit(int cardioLowerLimit) {
		this.cardioLowerLimit = cardioLowerLimit;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(cardioLowerLimit);
	}

	public static final Creator<HRrange> CREATOR = new Creator<HRrange>() {
		public HRrange createFromParcel(Parcel source) {
			HRrange item = new HRrange();
			item.cardioLowerLimit = source.readInt();
			return item;
		}
		public HRrange[] newArray(int size) {
			return new HRrange[size];
		}
	};
}
