/*
 * Holds an unchanging row and column step; opposite negates both, so (1, -1) becomes (-1, 1).
 */
package com.rensalix.tile;

/** A step on a grid, in rows and columns. */
public final class DirectionVector {

  public final int rows;

  public final int columns;

  public DirectionVector(int rows, int columns) {
    this.rows = rows;
    this.columns = columns;
  }

  /** Returns the step in the other direction. */
  public DirectionVector opposite() {
    return new DirectionVector(-rows, -columns);
  }
}
