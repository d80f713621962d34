/*
 * Plays columns 3, 0, 6, 3 and checks that the serializer writes each move as one byte equal to
 * its column, in play order. It then checks that reading those bytes back gives moves with the
 * same columns.
 */
package com.rensalix.connectfour;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rensalix.connectfour.game.ConnectFourGame;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.move.PieceMove;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

final class ConnectFourMoveSerializerTest {

  @Test
  void storesEachMoveAsItsColumnAndReadsItBack() {
    ConnectFourGame game = new ConnectFourGame();
    for (int column : new int[] {3, 0, 6, 3}) {
      game.makeMove(ConnectFourPieceMove.create(column));
    }
    ConnectFourMoveSerializer serializer =
        (ConnectFourMoveSerializer) ConnectFourMoveSerializerFactory.getInstance().get();

    byte[] bytes = serializer.serialize(game.getMoveHistory());
    assertArrayEquals(new byte[] {3, 0, 6, 3}, bytes);
    // deserialize returns plain PieceMove objects, so each one is cast to read its column.
    List<PieceMove> moves = serializer.deserialize(bytes);
    assertEquals(List.of(3, 0, 6, 3), moves.stream()
        .map(move -> ((ConnectFourPieceMove) move).getColumn()).collect(Collectors.toList()));
  }
}
