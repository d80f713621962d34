package com.rensalix.listener;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/** Told of changes to a board. */
public interface BoardListener<TYPE extends PieceType,
                               COORD extends Coordinate,
                               DIM extends DimensionType<COORD>> {
}
