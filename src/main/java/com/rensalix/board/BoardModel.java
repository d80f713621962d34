/*
 * Contract for a board view that maps between geometry points and typed board coordinates, reports
 * its viewport bounds, and registers listeners typed by piece, coordinate and dimension.
 */
package com.rensalix.board;

import com.rensalix.geometry.Bounds;
import com.rensalix.geometry.Point;
import com.rensalix.listener.BoardListener;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BoardModel<TYPE extends PieceType,
                            COORD extends Coordinate,
                            DIM extends DimensionType<COORD>> {

  Bounds getViewport();

  COORD toCoordinate(Point point);

  Point toPoint(COORD coordinate);

  void addListener(BoardListener<TYPE, COORD, DIM> listener);
}
