/*
 * Pairs a TrackingData snapshot with its display-ready values. Measures are held as Presentation
 * objects, while the pace-maker level and duration are plain Strings. pace and averagePace have no
 * field in TrackingData, so the builder must be given them separately.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;
import com.lge.lifetracker.repository.data.base.Presentation;

@AutoValue
public abstract class TrackingPresentation {
	/**
	 * The raw snapshot kept beside the formatted values, so callers can reach the exact numbers
	 * behind the text.
	 */
	public abstract TrackingData data();

	public abstract Presentation pace();
	public abstract Presentation averagePace();
	public abstract String paceMakerLevel();
	public abstract Presentation heartRate();
	public abstract Presentation speed();
	public abstract Presentation averageSpeed();
	public abstract Presentation absoluteAltitude();
	public abstract MovementPresentation movement();
	public abstract String duration();

	public static Builder builder() { return new AutoValue_TrackingPresentation.Builder(); }

	/**
	 * All ten properties must be set before build(); there is no clone builder, so every update
	 * builds a whole new presentation.
	 */
	@AutoValue.Builder
	public static abstract class Builder {
		public abstract Builder data(TrackingData data);
		public abstract Builder pace(Presentation pace);
		public abstract Builder averagePace(Presentation averagePace);
		public abstract Builder paceMakerLevel(String paceMakerLevel);
		public abstract Builder heartRate(Presentation heartRate);
		public abstract Builder speed(Presentation speed);
		public abstract Builder averageSpeed(Presentation averageSpeed);
		public abstract Builder absoluteAltitude(Presentation absoluteAltitude);
		public abstract Builder movement(MovementPresentation movement);
		public abstract Builder duration(String duration);
		public abstract TrackingPresentation build();
	}
}
