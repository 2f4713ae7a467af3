/*
 * Holds a user profile as an immutable value: a first-access flag, gender, birth year, occupation,
 * height as a Length and weight as a Mass. Instances come only from the nested Builder. Its
 * setters fill nullable fields, build() lists any field that was never set and fails, and the
 * private constructor null-checks the four object fields again. A second Builder constructor
 * copies an existing profile so that a single field, such as firstAccess, can be changed by
 * building a new instance.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.Mass;

final class AutoValue_ProfileData extends ProfileData {

  private final boolean firstAccess;
  private final ProfileData.Gender gender;
  private final int birthYear;
  private final ProfileData.Occupation occupation;
  private final Length height;
  private final Mass weight;

  private AutoValue_ProfileData(
      boolean firstAccess,
      ProfileData.Gender gender,
      int birthYear,
      ProfileData.Occupation occupation,
      Length height,
      Mass weight) {
    // firstAccess and birthYear are primitives and need no null check; every other argument must
    // be non-null.
    this.firstAccess = firstAccess;
    if (gender == null) {
      throw new NullPointerException("Null gender");
    }
    this.gender = gender;
    this.birthYear = birthYear;
    if (occupation == null) {
      throw new NullPointerException("Null occupation");
    }
    this.occupation = occupation;
    if (height == null) {
      throw new NullPointerException("Null height");
    }
    this.height = height;
    if (weight == null) {
      throw new NullPointerException("Null weight");
    }
    this.weight = weight;
  }

  @Override
  public boolean firstAccess() {
    return firstAccess;
  }

  @Override
  public ProfileData.Gender gender() {
    return gender;
  }

  @Override
  public int birthYear() {
    return birthYear;
  }

  @Override
  public ProfileData.Occupation occupation() {
    return occupation;
  }

  @Override
  public Length height() {
    return height;
  }

  @Override
  public Mass weight() {
    return weight;
  }

  @Override
  public String toString() {
    return "ProfileData{"
         + "firstAccess=" + firstAccess + ", "
         + "gender=" + gender + ", "
         + "birthYear=" + birthYear + ", "
         + "occupation=" + occupation + ", "
         + "height=" + height + ", "
         + "weight=" + weight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares the two primitives with == and the four objects with equals, so the result also
    // depends on how Length and Mass define equality.
    if (o instanceof ProfileData) {
      ProfileData that = (ProfileData) o;
      return (this.firstAccess == that.firstAccess())
           && (this.gender.equals(that.gender()))
           && (this.birthYear == that.birthYear())
           && (this.occupation.equals(that.occupation()))
           && (this.height.equals(that.height()))
           && (this.weight.equals(that.weight()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A boolean is hashed as 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= this.firstAccess ? 1231 : 1237;
    h *= 1000003;
    h ^= this.gender.hashCode();
    h *= 1000003;
    h ^= this.birthYear;
    h *= 1000003;
    h ^= this.occupation.hashCode();
    h *= 1000003;
    h ^= this.height.hashCode();
    h *= 1000003;
    h ^= this.weight.hashCode();
    return h;
  }

  static final class Builder extends ProfileData.Builder {
    /**
     * Boxed types let build() tell an unset flag or year apart from false or 0, which are both
     * valid values.
     */
    private Boolean firstAccess;
    private ProfileData.Gender gender;
    private Integer birthYear;
    private ProfileData.Occupation occupation;
    private Length height;
    private Mass weight;
    Builder() {
    }
    /**
     * Copies references, so the new builder shares the same Gender, Occupation, Length and Mass
     * objects as the source.
     */
    Builder(ProfileData source) {
      this.firstAccess = source.firstAccess();
      this.gender = source.gender();
      this.birthYear = source.birthYear();
      this.occupation = source.occupation();
      this.height = source.height();
      this.weight = source.weight();
    }
    @Override
    public ProfileData.Builder firstAccess(boolean firstAccess) {
      this.firstAccess = firstAccess;
      return this;
    }
    @Override
    public ProfileData.Builder gender(ProfileData.Gender gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public ProfileData.Builder birthYear(int birthYear) {
      this.birthYear = birthYear;
      return this;
    }
    @Override
    public ProfileData.Builder occupation(ProfileData.Occupation occupation) {
      this.occupation = occupation;
      return this;
    }
    @Override
    public ProfileData.Builder height(Length height) {
      this.height = height;
      return this;
    }
    @Override
    public ProfileData.Builder weight(Mass weight) {
      this.weight = weight;
      return this;
    }
    @Override
    public ProfileData build() {
      // Names are appended in field order, so a fresh builder given only gender fails with
      // "Missing required properties: firstAccess birthYear occupation height weight".
      String missing = "";
      if (this.firstAccess == null) {
        missing += " firstAccess";
      }
      if (this.gender == null) {
        missing += " gender";
      }
      if (this.birthYear == null) {
        missing += " birthYear";
      }
      if (this.occupation == null) {
        missing += " occupation";
      }
      if (this.height == null) {
        missing += " height";
      }
      if (this.weight == null) {
        missing += " weight";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProfileData(
          this.firstAccess,
          this.gender,
          this.birthYear,
          this.occupation,
          this.height,
          this.weight);
    }
  }

}
