/*
 * Converts a move list to a byte array of the same length and back; subclasses supply how one move
 * is written to, or read from, a single offset. Move i always sits at byte i, so an empty list
 * gives an empty array, and each byte read yields exactly one move.
 */
package com.rensalix.serialization;

import com.rensalix.serializable.move.PieceMove;
import java.util.ArrayList;
import java.util.List;

/** Stores moves as bytes, one byte per move, and reads them back. */
public abstract class MoveSerializer {

  protected abstract PieceMove readMove(byte[] bytes, int offset);

  protected abstract void writeMove(byte[] bytes, int offset, PieceMove move);

  /** Writes move i at offset i. */
  public byte[] serialize(List<? extends PieceMove> moves) {
    byte[] bytes = new byte[moves.size()];
    for (int i = 0; i < bytes.length; i++) {
      writeMove(bytes, i, moves.get(i));
    }
    return bytes;
  }

  /** Reads every byte back into a move. */
  public List<PieceMove> deserialize(byte[] bytes) {
    List<PieceMove> moves = new ArrayList<>();
    for (int i = 0; i < bytes.length; i++) {
      moves.add(readMove(bytes, i));
    }
    return moves;
  }
}
