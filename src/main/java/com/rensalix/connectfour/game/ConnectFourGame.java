/*
 * Wraps a ConnectFourBoardState of 6 rows and 7 columns as a Game, passing moves straight to the
 * board and reading the history from it. The base class stores the board as an Object, so each
 * method casts it back.
 */
package com.rensalix.connectfour.game;

import com.rensalix.connectfour.models.ConnectFourPieceType;
import com.rensalix.connectfour.state.ConnectFourBoardState;
import com.rensalix.game.Game;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import java.util.List;

/** A game of Connect Four on a board of 6 rows and 7 columns. */
public final class ConnectFourGame extends Game<ConnectFourPieceType, Cell, Dimension> {

  public ConnectFourGame() {
    super(new ConnectFourBoardState(new Dimension(6, 7)));
  }

  public void makeMove(ConnectFourPieceMove move) {
    ((ConnectFourBoardState) board).makeMove(move);
  }

  @Override
  public List<ConnectFourPieceMove> getMoveHistory() {
    // Returns the board's own list, not a copy, so a list obtained earlier grows as later moves
    // are made.
    return ((ConnectFourBoardState) board).moves;
  }
}
