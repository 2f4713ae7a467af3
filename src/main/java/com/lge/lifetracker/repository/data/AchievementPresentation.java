/*
 * Immutable value that bundles an AchievementData with its ExercisePresentation and
 * GoalPresentation. All three must be supplied through the Builder, whose build() rejects any that
 * are left unset.
 */
package com.lge.lifetracker.repository.data;

public abstract class AchievementPresentation {

  public abstract AchievementData data();

  public abstract ExercisePresentation exercise();

  public abstract GoalPresentation goal();

  public static Builder builder() {
    return new AutoValue_AchievementPresentation.Builder();
  }

  public static abstract class Builder {

    public abstract Builder data(AchievementData data);

    public abstract Builder exercise(ExercisePresentation value);

    public abstract Builder goal(GoalPresentation value);

    public abstract AchievementPresentation build();
  }
}
