/*
 * Holds one recorded exercise session as an immutable, serializable value. It keeps the time
 * interval, movement totals, exercise type, recording time, average heart rate and speed, maximum
 * altitude and intensity level. The layout enums list the kinds of values a track view can show.
 * Build changed records from cloneBuilder(), since instances cannot be altered.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.Rate;
import com.lge.lifetracker.repository.data.base.Speed;
import com.lge.lifetracker.repository.data.base.SpeedUnit;

import java.io.Serializable;

import org.joda.time.Duration;
import org.joda.time.Interval;

import rx.functions.Func1;

@AutoValue
public abstract class TrackData implements Serializable {
	/**
	 * Placeholder session: a zero-length interval at epoch millisecond 0, zero movement with
	 * energy in CAL and distance in M, and speed in M_S. The type is WALKING and the level
	 * FREE_TRAINING.
	 */
	public static final TrackData EMPTY = builder()
			.interval(new Interval(0L, 0L))
			.movement(MovementData.movement(Data.count(0), Data.energy(0.0, EnergyUnit.CAL), Data.length(0.0, LengthUnit.M)))
			.type(ExerciseType.WALKING)
			.recordingTime(new Duration(0L))
			.avgHR(Data.rate(0))
			.avgSpeed(Data.speed(0.0, SpeedUnit.M_S))
			.maxAlt(Data.length(0.0, LengthUnit.M))
			.level(IntensityLevel.FREE_TRAINING)
			.build();

	/**
	 * Package-private so only the AutoValue_ subclass in this package can extend it.
	 */
	TrackData() {}


	public enum IntensityLevel {
		FREE_TRAINING, LIGHT, FAT_BURM, CARDIO, INTENSIVE, EXTREME
	}

	public enum TrackLayoutUnitType {
		CALORIES, STEPS, DISTANCE, ELEVATION, SPEED, AVGSPEED, PACE, AVGPACE, HEARTRATE
	}

	/**
	 * Unlike TrackLayoutUnitType, this set has no steps-per-moment entries such as SPEED, PACE or
	 * HEARTRATE. It uses MAXELEVATION where the other uses ELEVATION.
	 */
	public enum TrackDetailLayoutUnitType {
		CALORIES, STEPS, DISTANCE, MAXELEVATION, AVGSPEED, AVGPACE,
	}

	public enum ExerciseType {
		WALKING, RUNNING, CYCLING, HIKING, INLINE_SKATING, NO_MOVEMENT;

		/**
		 * Maps an ExerciseType to its display text.
		 */
		public interface StringMaker extends Func1<ExerciseType, String> {};

	}

	public abstract Interval interval();
	public abstract MovementData movement();
	public abstract ExerciseType type();
	public abstract Duration recordingTime();
	public abstract Rate avgHR();
	public abstract Speed avgSpeed();
	public abstract Length maxAlt();
	public abstract IntensityLevel level();

	public Builder cloneBuilder() { return new AutoValue_TrackData.Builder(this); }

	public static Builder builder() { return new AutoValue_TrackData.Builder(); }

	/**
	 * All eight properties must be set before build(); AutoValue rejects a missing non-null value.
	 */
	@AutoValue.Builder
	public static abstract class Builder {
		public abstract Builder interval(Interval interval);
		public abstract Builder movement(MovementData movement);
		public abstract Builder type(ExerciseType type);
		public abstract Builder recordingTime(Duration recordingTime);
		public abstract Builder avgHR(Rate avgHR);
		public abstract Builder avgSpeed(Speed avgSpeed);
		public abstract Builder maxAlt(Length maxAlt);
		public abstract Builder level(IntensityLevel level);
		public abstract TrackData build();
	}
}
