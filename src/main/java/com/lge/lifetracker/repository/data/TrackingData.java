/*
 * Holds a live tracking snapshot as an immutable, serializable value. It keeps the pace-maker
 * level, current and average speed, heart rate, movement totals, absolute altitude and elapsed
 * duration. New snapshots are made through builder() or cloneBuilder().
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

import rx.functions.Func1;

@AutoValue
public abstract class TrackingData implements Serializable {
	/**
	 * Starting snapshot with pace-maker level 3 and every other value zero. Its units differ from
	 * TrackData.EMPTY: speeds are in KM_H and the movement distance is in KM, though altitude is
	 * in M.
	 */
	public static final TrackingData EMPTY = builder()
			.paceMakerLevel(3)
			.heartRate(Data.rate(0))
			.speed(Data.speed(0.0, SpeedUnit.KM_H))
			.movement(MovementData.movement(Data.count(0), Data.energy(0.0, EnergyUnit.CAL), Data.length(0.0, LengthUnit.KM)))
			.absoluteAltitude(Data.length(0.0, LengthUnit.M))
			.averageSpeed(Data.speed(0.0, SpeedUnit.KM_H))
			.duration(new Duration(0L))
			.build();

	/**
	 * Package-private so only the AutoValue_ subclass in this package can extend it.
	 */
	TrackingData() {}

	public abstract int paceMakerLevel();
	public abstract Rate heartRate();
	public abstract Speed speed();
	public abstract MovementData movement();
	public abstract Length absoluteAltitude();
	public abstract Speed averageSpeed();
	public abstract Duration duration();

	/**
	 * Copies every current value, so an update needs to set only the fields that changed.
	 */
	public Builder cloneBuilder() { return new AutoValue_TrackingData.Builder(this); }

	public static Builder builder() { return new AutoValue_TrackingData.Builder(); }

	@AutoValue.Builder
	public static abstract class Builder {
		/**
		 * The parameter is named level, but it sets the paceMakerLevel property.
		 */
		public abstract Builder paceMakerLevel(int level);
		public abstract Builder heartRate(Rate heartRate);
		public abstract Builder speed(Speed speed);
		public abstract Builder movement(MovementData movement);
		public abstract Builder absoluteAltitude(Length absoluteAltitude);
		public abstract Builder averageSpeed(Speed avgSpeed);
		public abstract Builder duration(Duration duration);
		public abstract TrackingData build();
	}

	/**
	 * Turns the integer pace-maker level into the String that TrackingPresentation.paceMakerLevel
	 * holds.
	 */
	public interface PaceMakerLevelStringMaker extends Func1<Integer, String> { }
}
