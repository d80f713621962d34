/*
 * Pairs a fixed column with a mutable int value that a search fills in; the value starts at 0, and
 * because the constructor is private, create is the only way to build one.
 */
package com.rensalix.serializable.connectfour.models;

import com.rensalix.ai.model.SearchMove;
import com.rensalix.serializable.move.PieceMove;

/** Drops a piece into a column. */
public final class ConnectFourPieceMove extends PieceMove implements SearchMove {

  private final int column;

  private int value;

  private ConnectFourPieceMove(int column) {
    this.column = column;
  }

  public static ConnectFourPieceMove create(int column) {
    return new ConnectFourPieceMove(column);
  }

  public int getColumn() {
    return column;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public void setValue(int value) {
    this.value = value;
  }
}
