/*
 * One ranking entry, a row of table t_raking: when it was last updated, the contact it ranks, the
 * rank and the contact's calories. It travels from the service as a Parcelable; writeToParcel and
 * CREATOR use the same field order.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingData implements Parcelable {

	private int lastUpdatedTimestamp;
	private int contactID;
	private int ranking;
	private int calorie;

	public int getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}
	public int getContactID() {
		return contactID;
	}
	public int getRanking() {
		return ranking;
	}
	public int getCalorie() {
		return calorie;
	}

	public void setLastUpdatedTimestamp(int lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}
	public void setContactID(int contactID) {
		this.contactID = contactID;
	}
	public void setRanking(int ranking) {
		this.ranking = ranking;
	}
	public void setCalorie(int calorie) {
		this.calorie = calorie;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(lastUpdatedTimestamp);
		dest.writeInt(contactID);
		dest.writeInt(ranking);
		dest.writeInt(calorie);
	}

	public static final Creator<RankingData> CREATOR = new Creator<RankingData>() {
		public RankingData createFromParcel(Parcel source) {
			RankingData item = new RankingData();
			item.lastUpdatedTimestamp = source.readInt();
			item.contactID = source.readInt();
			item.ranking = source.readInt();
			item.calorie = source.readInt();
			return item;
		}
		public RankingData[] newArray(int size) {
			return new RankingData[size];
		}
	};
}
