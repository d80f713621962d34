/*
 * Keeps one boolean per board cell, in the same row-major order as CellUtils.toIndex; mark sets a
 * cell's flag, and nothing here clears one.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.CellUtils;

/** One flag per cell of a board, indexed by {@link CellUtils#toIndex}. */
public final class CellMarker {

  public final Dimension dimension;

  public final boolean[] marked;

  public CellMarker(Dimension dimension) {
    this.dimension = dimension;
    marked = new boolean[dimension.getNumberOfRows() * dimension.getNumberOfColumns()];
  }

  public void mark(Cell cell) {
    marked[CellUtils.toIndex(cell, dimension)] = true;
  }
}
