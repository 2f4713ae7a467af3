/*
 * Pairs a TrackData with its display-ready values: dates, type and recording time as Strings, the
 * measures as Presentation objects. It is not Serializable, unlike the data it wraps. avgPace has
 * no field in TrackData, so it has to be supplied separately.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;
import com.lge.lifetracker.repository.data.base.Presentation;

@AutoValue
public abstract class TrackPresentation {
	/**
	 * The raw record kept beside the formatted values, so callers can reach the exact numbers
	 * behind the text.
	 */
	public abstract TrackData data();

	public abstract MovementPresentation movement();
	public abstract String type();
	public abstract String startDate();
	public abstract String endDate();
	public abstract String recordingTime();
	public abstract Presentation avgHR();
	public abstract Presentation avgSpeed();
	public abstract Presentation maxAlt();
	public abstract Presentation avgPace();


	public static Builder builder() { return new AutoValue_TrackPresentation.Builder(); }

	/**
	 * All ten properties must be set before build(); there is no clone builder, so each
	 * presentation is built from scratch.
	 */
	@AutoValue.Builder
	public static abstract class Builder {
		public abstract Builder data(TrackData data);
		public abstract Builder movement(MovementPresentation movement);
		public abstract Builder type(String type);
		public abstract Builder startDate(String startDate);
		public abstract Builder endDate(String endDate);
		public abstract Builder recordingTime(String recordingTime);
		public abstract Builder avgHR(Presentation avgHR);
		public abstract Builder avgSpeed(Presentation avgSpeed);
		public abstract Builder maxAlt(Presentation maxAlt);
		public abstract Builder avgPace(Presentation avgPace);
		public abstract TrackPresentation build();
	}
}
