/*
 * Keeps a Connect Four grid together with the ordered list of moves that filled it; the side to
 * move comes from the move count, and pieces stack upward from row 0. makeMove and undoMove keep
 * the grid and the list in step. toSearchState builds a separate board by replaying the list.
 */
package com.rensalix.connectfour.state;

import com.rensalix.ai.model.SearchState;
import com.rensalix.connectfour.models.ConnectFourPieceType;
import com.rensalix.grid.Grid;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import java.util.ArrayList;
import java.util.List;

/** A Connect Four board and the moves played on it, oldest first. */
public final class ConnectFourBoardState implements SearchState {

  public final Grid grid;

  public final List<ConnectFourPieceMove> moves = new ArrayList<>();

  public ConnectFourBoardState(Dimension dimension) {
    grid = new Grid(dimension);
  }

  /** The first side moves on even plies. */
  public GameSide getCurrentSide() {
    // Example: after 3 moves, 3 % 2 is 1, so SECOND is to move.
    return moves.size() % 2 == 0 ? GameSide.FIRST : GameSide.SECOND;
  }

  /** Returns the lowest empty row of the column, or the number of rows when it is full. */
  public int getNextRow(int column) {
    // A column holding 6 pieces on the 6-row board returns 6, which getOpenCells treats as full.
    int row = 0;
    while (row < grid.getDimension().getNumberOfRows()
        && grid.getPieceType(Cell.of(row, column)) != null) {
      row++;
    }
    return row;
  }

  /** Returns the cell where a piece would land, for each column that is not full, left to right. */
  public List<Cell> getOpenCells() {
    List<Cell> cells = new ArrayList<>();
    for (int column = 0; column < grid.getDimension().getNumberOfColumns(); column++) {
      int row = getNextRow(column);
      if (row < grid.getDimension().getNumberOfRows()) {
        cells.add(Cell.of(row, column));
      }
    }
    return cells;
  }

  /** Drops the current side's piece into the move's column. */
  public void makeMove(ConnectFourPieceMove move) {
    int column = move.getColumn();
    // The column must not be full: row 6 on the 6x7 board gives index 42 + column, past the 42
    // slots. The side is read before the move is appended, so it is the side that plays this
    // piece.
    grid.setPieceType(Cell.of(getNextRow(column), column),
        ConnectFourPieceType.forSide(getCurrentSide()));
    moves.add(move);
  }

  /** Takes the last move back. */
  public void undoMove() {
    int column = moves.remove(moves.size() - 1).getColumn();
    // getNextRow still counts the removed move's piece because its cell is not cleared yet, so one
    // less is that piece's row. On an empty list, remove throws.
    grid.setPieceType(Cell.of(getNextRow(column) - 1, column), null);
  }

  /** Returns a copy that a search can change without touching this board. */
  public ConnectFourBoardState toSearchState() {
    ConnectFourBoardState copy = new ConnectFourBoardState(grid.getDimension());
    for (ConnectFourPieceMove move : moves) {
      // Replaying rebuilds the same colours in the same cells; the copy's list holds the same move
      // objects.
      copy.makeMove(move);
    }
    return copy;
  }
}
