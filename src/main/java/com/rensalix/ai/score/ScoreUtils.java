/*
 * Treats any score of 1000000 or more as a won position.
 */
package com.rensalix.ai.score;

/** Reads search scores. */
public final class ScoreUtils {

  /** The score of a won position. */
  public static final int WINNING_SCORE = 1000000;

  private ScoreUtils() {
  }

  public static boolean isWinningScore(int score) {
    // Uses >=, so scores above 1000000 also count as won.
    return score >= WINNING_SCORE;
  }
}
