/*
 * Holds a user's body data and exercise settings, together with a result code that records whether
 * the values passed validation. The two value constructors store every argument as given, set
 * result to SUCCESS or FAIL from range checks, and log the outcome. The object is still built when
 * validation fails, so getResult is the only sign of bad input. Parcel marshalling writes result
 * first and bmi before goalCalorie. That order differs from the field declarations, and the Parcel
 * constructor mirrors it exactly.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class GFitnessUser implements Parcelable {

	private static final String T = "BIO PLATFORM";
	// User Info result
	public static final int FAIL = -1;
	public static final int SUCCESS = 1;
	/**
	 * Starts at 0, which is neither FAIL nor SUCCESS, but every constructor here overwrites it;
	 * setResult can still store any int.
	 */
	public int result = 0;

	// User Info
	public double height = 0;
	public double weight = 0;
	public int age = 0;
	public int gender = 0;
	public int goalCalorie = 0;
	public double bmi = 0;
	public int ex_type = 0;
	public int level = 0;

	public int getResult() {
		return result;
	}

	public double getHeight() {
		return height;
	}

	public double getWeight() {
		return weight;
	}

	public int getAge() {
		return age;
	}

	public int getGender() {
		return gender;
	}

	public int getGoalCalorie() {
		return goalCalorie;
	}

	public double getBMI() {
		return bmi;
	}

	public int getEX_Type() {
		return ex_type;
	}

	public int getTestLevel() {
		return level;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setGoalCalorie(int goalcal) {
		this.goalCalorie = goalcal;
	}

	public void setBMI(double bmi) {
		this.bmi = bmi;
	}

	public void setEX_Type(int ex_type) {
		this.ex_type = ex_type;
	}

	public void setTestLevel(int level) {
		this.level = level;
	}

	/**
	 * Marks a blank user as FAIL, matching the fact that zero height, weight and age would not
	 * pass the range checks.
	 */
	public GFitnessUser() {
		result = FAIL;
		height = 0;
		weight = 0;
		age = 0;
		gender = 0;
		goalCalorie = 0;
		bmi = 0;
		ex_type = 0;
		level = 0;
	}

	public GFitnessUser(double height, double weight, int age, int gender) {
		this.height = height;
		this.weight = weight;
		this.age = age;
		this.gender = gender;
		// All bounds are exclusive except gender, which must be 0 or 1. For example, height 170,
		// weight 65.5, age 30 and gender 1 give SUCCESS, while gender 2 or age 0 gives FAIL. Only
		// numeric ranges are checked, never units.
		if ((height > 0) && (height < 500) && weight > 0 && weight < 1000
				&& age > 0 && age < 200 && gender >= 0 && gender <= 1) {
			this.result = SUCCESS;
		} else
			this.result = FAIL;

		// These four fields are always reset to 0, so this constructor never carries a goal, BMI,
		// exercise type or level.
		this.goalCalorie = 0;
		this.bmi = 0;
		this.ex_type = 0;
		this.level = 0;
		Log.d(T, "GFitnessUser-> height: " + height + ", weight: " + weight
				+ ", a: " + age + ", gen: " + gender + ", result: " + result);
	}

	public GFitnessUser(double height, double weight, int age, int gender,
			double bmi, int goal_cal, int exercise_type, int test_level) {
		this.height = height;
		this.weight = weight;
		this.age = age;
		this.gender = gender;
		this.bmi = bmi;
		this.goalCalorie = goal_cal;
		this.ex_type = exercise_type;
		this.level = test_level;

		// Adds three checks to the four-argument ones: goal_cal must be positive, exercise_type 0
		// to 2 and test_level 1 to 5. bmi is stored but never checked. For example, test_level 0
		// fails even when the body values are valid.
		if ((height > 0) && (height < 500) && weight > 0 && weight < 1000
				&& age > 0 && age < 200 && gender >= 0 && gender <= 1
				&& goal_cal > 0 && exercise_type >= 0 && exercise_type <= 2
				&& test_level > 0 && test_level <= 5) {
			this.result = SUCCESS;
		} else
			this.result = FAIL;

		// Logged at debug priority under tag T after result is set, so the logged result is the
		// final one.
		Log.d(T, "GFitnessUser-> height: " + height + ", weight: " + weight
				+ ", a: " + age + ", gen: " + gender + ", goal_cal: " + goal_cal
				+ ", bmi: " + bmi + ", exercise_type :" + exercise_type
				+ ", test_level :" + test_level + ", result: " + result);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(result);
		dest.writeDouble(height);
		dest.writeDouble(weight);
		dest.writeInt(age);
		dest.writeInt(gender);
		dest.writeDouble(bmi);
		dest.writeInt(goalCalorie);
		dest.writeInt(ex_type);
		dest.writeInt(level);
	}

	/**
	 * Reads in the order result, height, weight, age, gender, bmi, goalCalorie, ex_type, level. No
	 * range check runs here, so result is whatever the sender had.
	 */
	public GFitnessUser(Parcel source) {

		result = source.readInt();
		height = source.readDouble();
		weight = source.readDouble();
		age = source.readInt();
		gender = source.readInt();
		bmi = source.readDouble();
		goalCalorie = source.readInt();
		ex_type = source.readInt();
		level = source.readInt();
	}

	public static final Parcelable.Creator<GFitnessUser> CREATOR = new Parcelable.Creator<GFitnessUser>() {
		@Override
		public GFitnessUser createFromParcel(Parcel source) {
			return new GFitnessUser(source);
		}

		@Override
		public GFitnessUser[] newArray(int size) {
			return new GFitnessUser[size];
		}
	};

}
