/*
 * Lists the difficulties easiest first; get returns the argument that matches the difficulty, so
 * get(HARD, 1, 2, 3, 5) returns 3.
 */
package com.rensalix.serializable.settings;

/** The computer player's difficulties, easiest first. */
public enum AIDifficulty {
  EASY,
  MEDIUM,
  HARD,
  EXPERT;

  /** Returns the value given for the difficulty. */
  public static int get(AIDifficulty difficulty, int easy, int medium, int hard, int expert) {
    return switch (difficulty) {
      case EASY -> easy;
      case MEDIUM -> medium;
      case HARD -> hard;
      case EXPERT -> expert;
    };
  }
}
