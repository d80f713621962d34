/*
 * Names the two sides; opponent swaps FIRST and SECOND.
 */
package com.rensalix.serializable.side;

/** The two sides of a game, in the order they move. */
public enum GameSide {
  FIRST,
  SECOND;

  public GameSide opponent() {
    return this == FIRST ? SECOND : FIRST;
  }
}
