package com.rensalix.serializable.move;

/** A move of any game. */
public abstract class PieceMove {
}
