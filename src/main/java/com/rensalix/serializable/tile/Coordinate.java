package com.rensalix.serializable.tile;

/** A position on a board. */
public interface Coordinate {
}
