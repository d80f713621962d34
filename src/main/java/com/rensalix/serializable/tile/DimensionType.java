package com.rensalix.serializable.tile;

/** The size of a board whose positions are of type COORD. */
public interface DimensionType<COORD extends Coordinate> {
}
