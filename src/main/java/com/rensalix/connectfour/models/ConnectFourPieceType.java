/*
 * Names the two piece colours; forSide takes the colour at the side's ordinal, so FIRST gives RED
 * and SECOND gives YELLOW.
 */
package com.rensalix.connectfour.models;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.side.GameSide;

/** The two colours of Connect Four pieces; the first side plays RED. */
public enum ConnectFourPieceType implements PieceType {
  RED,
  YELLOW;

  public static ConnectFourPieceType forSide(GameSide side) {
    return values()[side.ordinal()];
  }
}
