/*
 * Concrete AchievementPresentation that stores data, exercise and goal in final fields, with
 * equality, hashing and toString over all three, plus the Builder that
 * AchievementPresentation.builder() returns. A value left null in the Builder is reported by
 * build() before construction, and the constructor rejects null too, so a built instance always
 * holds three non-null references.
 */
package com.lge.lifetracker.repository.data;

final class AutoValue_AchievementPresentation extends AchievementPresentation {

  private final AchievementData data;
  private final ExercisePresentation exercise;
  private final GoalPresentation goal;

  /**
   * The null checks run in field order, so the first null argument decides the exception message.
   */
  private AutoValue_AchievementPresentation(
      AchievementData data,
      ExercisePresentation exercise,
      GoalPresentation goal) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (exercise == null) {
      throw new NullPointerException("Null exercise");
    }
    this.exercise = exercise;
    if (goal == null) {
      throw new NullPointerException("Null goal");
    }
    this.goal = goal;
  }

  @Override
  public AchievementData data() {
    return data;
  }

  @Override
  public ExercisePresentation exercise() {
    return exercise;
  }

  @Override
  public GoalPresentation goal() {
    return goal;
  }

  @Override
  public String toString() {
    return "AchievementPresentation{"
        + "data=" + data
        + ", exercise=" + exercise
        + ", goal=" + goal
        + "}";
  }

  /**
   * Compares against any AchievementPresentation through its accessors; data, exercise and goal
   * must all match with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchievementPresentation) {
      AchievementPresentation that = (AchievementPresentation) o;
      return (this.data.equals(that.data()))
          && (this.exercise.equals(that.exercise()))
          && (this.goal.equals(that.goal()));
    }
    return false;
  }

  /**
   * Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash; int
   * overflow in the products simply wraps, as Java int arithmetic does.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.exercise.hashCode();
    h *= 1000003;
    h ^= this.goal.hashCode();
    return h;
  }

  static final class Builder extends AchievementPresentation.Builder {
    private AchievementData data;
    private ExercisePresentation exercise;
    private GoalPresentation goal;
    Builder() {
    }
    Builder(AchievementPresentation source) {
      this.data = source.data();
      this.exercise = source.exercise();
      this.goal = source.goal();
    }
    /**
     * The setters store values without checking them, so a null set here is only caught when
     * build() runs.
     */
    @Override
    public AchievementPresentation.Builder data(AchievementData data) {
      this.data = data;
      return this;
    }
    @Override
    public AchievementPresentation.Builder exercise(ExercisePresentation exercise) {
      this.exercise = exercise;
      return this;
    }
    @Override
    public AchievementPresentation.Builder goal(GoalPresentation goal) {
      this.goal = goal;
      return this;
    }
    /**
     * Builds the message from all unset properties. For example, if only goal is unset, it throws
     * "Missing required properties: goal".
     */
    @Override
    public AchievementPresentation build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (this.exercise == null) {
        missing += " exercise";
      }
      if (this.goal == null) {
        missing += " goal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AchievementPresentation(
          this.data,
          this.exercise,
          this.goal);
    }
  }

}
