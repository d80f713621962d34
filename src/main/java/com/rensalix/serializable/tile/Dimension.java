/*
 * Holds a board's row and column counts, tests whether a cell lies inside, and lists all cells in
 * row-major order.
 */
package com.rensalix.serializable.tile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The rows and columns of a grid board; iterates its cells row by row from row 0, column 0. */
public final class Dimension implements DimensionType<Cell>, Iterable<Cell> {

  private final int numberOfRows;

  private final int numberOfColumns;

  public Dimension(int numberOfRows, int numberOfColumns) {
    this.numberOfRows = numberOfRows;
    this.numberOfColumns = numberOfColumns;
  }

  public int getNumberOfRows() {
    return numberOfRows;
  }

  public int getNumberOfColumns() {
    return numberOfColumns;
  }

  /** Returns whether the cell lies on the board. */
  public boolean isValid(Cell cell) {
    // Bounds are half-open: on 6 rows by 7 columns, Cell.of(5, 6) is valid and Cell.of(6, 0) is
    // not.
    return cell.getRow() >= 0 && cell.getRow() < numberOfRows
        && cell.getColumn() >= 0 && cell.getColumn() < numberOfColumns;
  }

  @Override
  public Iterator<Cell> iterator() {
    // Builds a fresh list on every call, in the same order as CellUtils.toIndex, so the i-th cell
    // returned has index i.
    List<Cell> cells = new ArrayList<>();
    for (int row = 0; row < numberOfRows; row++) {
      for (int column = 0; column < numberOfColumns; column++) {
        cells.add(Cell.of(row, column));
      }
    }
    return cells.iterator();
  }
}
