/*
 * Base for games: holds a board that the subclass chooses, stored as a plain Object that
 * subclasses cast to their own board type, and asks each subclass for its move history.
 */
package com.rensalix.game;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import java.util.List;

/** A game on a board; each game decides the type of its board. */
public abstract class Game<TYPE extends PieceType,
                           COORD extends Coordinate,
                           DIM extends DimensionType<COORD>> {

  public final Object board;

  protected Game(Object board) {
    this.board = board;
  }

  /** Returns the moves played, oldest first. */
  public abstract List<? extends PieceMove> getMoveHistory();
}
