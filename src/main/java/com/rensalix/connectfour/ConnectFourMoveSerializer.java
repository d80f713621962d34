/*
 * Encodes a Connect Four move as a single byte holding its column, read from or written at the
 * given offset; writing requires the move to be a ConnectFourPieceMove.
 */
package com.rensalix.connectfour;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serialization.MoveSerializer;

public final class ConnectFourMoveSerializer extends MoveSerializer {

  @Override
  protected PieceMove readMove(byte[] bytes, int offset) {
    return ConnectFourPieceMove.create(bytes[offset]);
  }

  @Override
  protected void writeMove(byte[] bytes, int offset, PieceMove move) {
    bytes[offset] = (byte) ((ConnectFourPieceMove) move).getColumn();
  }
}
