/*
 * Steps a cell along a direction vector and numbers cells row-major.
 */
package com.rensalix.tile;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** Moves between cells and numbers them. */
public final class CellUtils {

  private CellUtils() {
  }

  /** Returns the cell one step from the given one. */
  public static Cell translate(DirectionVector step, Cell cell) {
    // No bounds check: the result may lie off the board, which Dimension.isValid detects.
    return Cell.of(cell.getRow() + step.rows, cell.getColumn() + step.columns);
  }

  /** Returns the cell's row-major index. */
  public static int toIndex(Cell cell, Dimension dimension) {
    // Example: row 2, column 3 on 7 columns gives 2 * 7 + 3 = 17.
    return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
  }
}
