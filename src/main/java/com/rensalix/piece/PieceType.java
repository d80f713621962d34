package com.rensalix.piece;

/** A kind of piece that a game places on its board. */
public interface PieceType {
}
