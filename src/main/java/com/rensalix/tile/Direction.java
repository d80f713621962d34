/*
 * Defines four directions that together cover every grid line once, each as a row and column step;
 * their reverses come from DirectionVector.opposite.
 */
package com.rensalix.tile;

import java.util.List;

/** Directions on a grid whose row 0 is the bottom row. */
public enum Direction {
  UP(1, 0),
  RIGHT(0, 1),
  UP_RIGHT(1, 1),
  UP_LEFT(1, -1);

  /** One direction per axis: vertical, horizontal and the two diagonals. */
  public static final List<Direction> AXIS_DIRECTIONS = List.of(UP, RIGHT, UP_RIGHT, UP_LEFT);

  public final DirectionVector vector;

  Direction(int rows, int columns) {
    vector = new DirectionVector(rows, columns);
  }
}
