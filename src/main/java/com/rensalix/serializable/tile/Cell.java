/*
 * Holds an unchanging row and column pair; of always builds a new object and Cell declares no
 * equals, so compare cells by row and column.
 */
package com.rensalix.serializable.tile;

/** A cell of a grid board, by row and column; row 0 is the bottom row. */
public final class Cell implements Coordinate {

  private final int row;

  private final int column;

  private Cell(int row, int column) {
    this.row = row;
    this.column = column;
  }

  public static Cell of(int row, int column) {
    return new Cell(row, column);
  }

  public int getRow() {
    return row;
  }

  public int getColumn() {
    return column;
  }
}
