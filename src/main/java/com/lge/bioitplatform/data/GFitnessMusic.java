/*
 * Describes one music entry by index, file name, running time in seconds and bit, and sends it
 * through a Parcel. The Parcel constructor reads int, string, int, int in the order writeToParcel
 * writes them, and CREATOR just delegates to it.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class GFitnessMusic implements Parcelable {
	private static final String T = "BIO PLATFORM";

	public int musicIndex = 0;
	public String fileName = "";
	public int runTime = 0; // Second
	public int bit = 0;

	public int getMusicIndex() {
		return musicIndex;
	}

	public String getFileName() {
		return fileName;
	}

	public int getRunningTime() {
		return runTime;
	}

	public int getBit() {
		return bit;
	}

	public void setMusicIndex(int musicIndex) {
		this.musicIndex = musicIndex;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setRunningTime(int time) {
		this.runTime = time;
	}

	public void setBit(int bit) {
		this.bit = bit;
	}

	/**
	 * Repeats the field initializers, so a new entry has index 0, an empty name and zero time.
	 */
	public GFitnessMusic() {
		musicIndex = 0;
		fileName = "";
		runTime = 0;
		bit = 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(musicIndex);
		// writeString accepts null, so a null set through setFileName comes back as null, not as
		// the empty default.
		dest.writeString(fileName);
		dest.writeInt(runTime);
		dest.writeInt(bit);
	}

	public GFitnessMusic(Parcel source) {

		musicIndex = source.readInt();
		fileName = source.readString();
		runTime = source.readInt();
		bit = source.readInt();
	}

	public static final Parcelable.Creator<GFitnessMusic> CREATOR = new Parcelable.Creator<GFitnessMusic>() {
		@Override
		public GFitnessMusic createFromParcel(Parcel source) {
			return new GFitnessMusic(source);
		}

		@Override
		public GFitnessMusic[] newArray(int size) {
			return new GFitnessMusic[size];

		}
	};

}
