/*
 * Pairs one ExerciseData with three Presentation slots named first, second and third; nothing in
 * this type gives the slots a fixed meaning. Instances are made through the abstract Builder: set
 * the data and the three items, then call build. Callers only ever see the abstract types, so they
 * work through the declared accessors and setters.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Presentation;

/**
 * Presentation of Exercise Data
 */
public abstract class ExercisePresentation {

  /**
   * Get original exercise data
   * @return exercise data
   */
  public abstract ExerciseData data();

  /**
   * Get first item
   * @return first item
   */
  public abstract Presentation first();

  /**
   * Get second item
   * @return second item
   */
  public abstract Presentation second();

  /**
   * Get third item
   * @return third item
   */
  public abstract Presentation third();

  /**
   * Builder class for {@link ExercisePresentation}
   */
  public abstract static class Builder {

    /**
     * Set original exercise data
     *
     * @param data exercise data
     * @return builder of {@link ExercisePresentation}
     */
    public abstract Builder data(ExerciseData data);

    /**
     * Set first item presentation
     *
     * @param item first item
     * @return builder of {@link ExercisePresentation}
     */
    public abstract Builder first(Presentation item);

    /**
     * Set second item presentation
     *
     * @param item second item
     * @return builder of {@link ExercisePresentation}
     */
    public abstract Builder second(Presentation item);

    /**
     * Set third item presentation
     *
     * @param item third item
     * @return builder of {@link ExercisePresentation}
     */
    public abstract Builder third(Presentation item);

    /**
     * Create plain {@link ExercisePresentation} instance
     *
     * @return plain {@link ExercisePresentation} instance
     */
    public abstract ExercisePresentation build();
  }

  /**
   * Build {@link ExercisePresentation} builder
   *
   * @return {@link ExercisePresentation}.Builder
   */
  public static Builder builder() {
    // Each call returns a new builder. Callers hold it only as the abstract Builder type, so the
    // concrete class behind it never appears in their code.
    return new AutoValue_ExercisePresentation.Builder();
  }
}
