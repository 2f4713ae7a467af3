/*
 * Stores one fitness result: an index, a long timestamp, a week, a success value, an exercise
 * type, and paired target and result figures for minutes, calories, weight and fat burn. Getters
 * and setters expose each field. The object is marshalled field by field: the Parcel constructor
 * reads an int, a long, seven ints, two doubles and two ints, matching writeToParcel exactly.
 * CREATOR delegates to that constructor.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class GFitnessReport implements Parcelable {
	private static final String T = "BIO PLATFORM";

	public int reportIndex = 0;
	public long timestamp = 0;
	public int week = 0;
	public int success = 0;
	public int ex_type = 0;
	public int target_min = 0;
	public int result_min = 0;
	public int target_cal = 0;
	public int result_cal = 0;
	/**
	 * The weight values are the only doubles and must use writeDouble and readDouble. Using int
	 * calls here would misalign every field after them.
	 */
	public double target_weight = 0;
	public double result_weight = 0;
	public int target_fat = 0;
	public int result_fat = 0;

	public int getReportIndex() {
		return reportIndex;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getWeek() {
		return week;
	}

	public int getSuccess() {
		return success;
	}

	public int getEX_Type() {
		return ex_type;
	}

	public int getTargetMin() {
		return target_min;
	}

	public int getResultMin() {
		return result_min;
	}

	public int getTargetCal() {
		return target_cal;
	}

	public int getResultCal() {
		return result_cal;
	}

	public double getTargetWeight() {
		return target_weight;
	}

	public double getResultWeight() {
		return result_weight;
	}

	/**
	 * The accessors use the name FatBurn, while the backing fields are target_fat and result_fat.
	 */
	public int getTargetFatBurn() {
		return target_fat;
	}

	public int getResultFatBurn() {
		return result_fat;
	}

	public void setReportIndex(int reportIndex) {
		this.reportIndex = reportIndex;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public void setSuccess(int success) {
		this.success = success;
	}

	public void setEX_Type(int ex_type) {
		this.ex_type = ex_type;
	}

	public void setTargetMin(int target_min) {
		this.target_min = target_min;
	}

	public void setResultMin(int result_min) {
		this.result_min = result_min;
	}

	public void setTargetCal(int target_cal) {
		this.target_cal = target_cal;
	}

	public void setResultCal(int result_cal) {
		this.result_cal = result_cal;
	}

	public void setTargetWeight(double target_weight) {
		this.target_weight = target_weight;
	}

	public void setResultWeight(double result_weight) {
		this.result_weight = result_weight;
	}

	public void setTargetFatBurn(int target_fat) {
		this.target_fat = target_fat;
	}

	public void setResultFatBurn(int result_fat) {
		this.result_fat = result_fat;
	}

	/**
	 * Sets every field to the same zero its initializer already gave it, so a new report is all
	 * zeros, including a success of 0.
	 */
	public GFitnessReport() {
		reportIndex = 0;
		timestamp = 0;
		week = 0;
		success = 0;
		ex_type = 0;
		target_min = 0;
		result_min = 0;
		target_cal = 0;
		result_cal = 0;
		target_weight = 0;
		result_weight = 0;
		target_fat = 0;
		result_fat = 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(reportIndex);
		dest.writeLong(timestamp);
		dest.writeInt(week);
		dest.writeInt(success);
		dest.writeInt(ex_type);
		dest.writeInt(target_min);
		dest.writeInt(result_min);
		dest.writeInt(target_cal);
		dest.writeInt(result_cal);
		dest.writeDouble(target_weight);
		dest.writeDouble(result_weight);
		dest.writeInt(target_fat);
		dest.writeInt(result_fat);
	}

	/**
	 * Reads must stay in write order. For example, timestamp is the second value and is eight
	 * bytes wide, so reading it as an int would shift week and every later field.
	 */
	public GFitnessReport(Parcel source) {

		reportIndex = source.readInt();
		timestamp = source.readLong();
		week = source.readInt();
		success = source.readInt();
		ex_type = source.readInt();
		target_min = source.readInt();
		result_min = source.readInt();
		target_cal = source.readInt();
		result_cal = source.readInt();
		target_weight = source.readDouble();
		result_weight = source.readDouble();
		target_fat = source.readInt();
		result_fat = source.readInt();
	}

	public static final Parcelable.Creator<GFitnessReport> CREATOR = new Parcelable.Creator<GFitnessReport>() {
		@Override
		public GFitnessReport createFromParcel(Parcel source) {
			return new GFitnessReport(source);
		}

		@Override
		public GFitnessReport[] newArray(int size) {
			return new GFitnessReport[size];
		}
	};

}
