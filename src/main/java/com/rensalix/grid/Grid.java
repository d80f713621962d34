/*
 * Stores one Connect Four piece, or null, per cell in a flat row-major array sized rows times
 * columns; CellUtils.toIndex turns a cell into its slot.
 */
package com.rensalix.grid;

import com.rensalix.connectfour.models.ConnectFourPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.CellUtils;

/** The pieces on a board, one per cell or none. */
public final class Grid {

  private final Dimension dimension;

  private final ConnectFourPieceType[] pieces;

  public Grid(Dimension dimension) {
    this.dimension = dimension;
    pieces = new ConnectFourPieceType[dimension.getNumberOfRows() * dimension.getNumberOfColumns()];
  }

  public Dimension getDimension() {
    return dimension;
  }

  /** Returns the piece in the cell, or null when it is empty. */
  public ConnectFourPieceType getPieceType(Cell cell) {
    // Cells must lie on the board: with 7 columns, Cell.of(0, 7) maps to index 7, the slot of
    // Cell.of(1, 0).
    return pieces[CellUtils.toIndex(cell, dimension)];
  }

  /** Returns -1 for an empty cell, else the ordinal of its piece type. */
  public int getValue(Cell cell) {
    ConnectFourPieceType piece = getPieceType(cell);
    // So an empty cell gives -1, RED gives 0 and YELLOW gives 1.
    return piece == null ? -1 : piece.ordinal();
  }

  /** Puts the piece in the cell; null empties it. */
  public void setPieceType(Cell cell, ConnectFourPieceType piece) {
    pieces[CellUtils.toIndex(cell, dimension)] = piece;
  }
}
