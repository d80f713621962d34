/*
 * Plays fixed column sequences from an empty board and checks the generator's chosen moves, the
 * search helper's copy and breadth limit, and the settings for each difficulty. play builds the
 * game, generate feeds the game's own board to the shared generator, and columns reduces moves to
 * their columns for comparison.
 */
package com.rensalix.connectfour.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.rensalix.ai.model.SearchMove;
import com.rensalix.connectfour.game.ConnectFourGame;
import com.rensalix.connectfour.state.ConnectFourBoardState;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

final class ConnectFourAiTest {

  private static ConnectFourGame play(int... columns) {
    ConnectFourGame game = new ConnectFourGame();
    for (int column : columns) {
      game.makeMove(ConnectFourPieceMove.create(column));
    }
    return game;
  }

  private static List<SearchMove> generate(int... columns) {
    ConnectFourMoveGenerator generator =
        (ConnectFourMoveGenerator) ConnectFourMoveGeneratorFactory.getInstance().get();
    return generator.generateMoves((ConnectFourBoardState) play(columns).board);
  }

  private static List<Integer> columns(List<? extends SearchMove> moves) {
    return moves.stream()
        .map(move -> ((ConnectFourPieceMove) move).getColumn())
        .collect(Collectors.toList());
  }

  @Test
  void opensInTheCentreAndRepliesBesideTheOpponentClippedAtTheEdge() {
    // An empty board gives only the centre; after column 3 the reply is 3 and then its neighbours
    // 2 and 4; after column 6 only 6 and 5 are offered, since column 7 is off the board.
    assertEquals(List.of(3), columns(generate()));
    assertEquals(List.of(3, 2, 4), columns(generate(3)));
    assertEquals(List.of(6, 5), columns(generate(6)));
  }

  @Test
  void winsBeforeBlockingAndBlocksBeforeAnythingElse() {
    // First side holds column 3, rows 0 to 2, and second side holds column 0, rows 0 to 2; with
    // first to move, only the winning drop in 3 is offered, scored 1000000.
    List<SearchMove> win = generate(3, 0, 3, 0, 3, 0);
    assertEquals(List.of(3), columns(win));
    assertEquals(1000000, win.get(0).getValue());

    // First side holds row 0, columns 0 to 2; second side is to move and is offered only the block
    // at 3, valued 8.
    List<SearchMove> block = generate(0, 6, 1, 6, 2);
    assertEquals(List.of(3), columns(block));
    assertEquals(8, block.get(0).getValue());
  }

  @Test
  void answersOpenThreesAndNeverOffersAFullColumn() {
    // First side has row 0, columns 1 and 2, with both ends open; second side, to move, is offered
    // only column 3.
    assertEquals(List.of(3), columns(generate(1, 1, 2, 2, 6)));
    // Six drops fill column 3, so every other column is offered, left to right.
    assertEquals(List.of(0, 1, 2, 4, 5, 6), columns(generate(3, 3, 3, 3, 3, 3)));
  }

  @Test
  void searchesACopyOfTheGameAndLimitsItsEarlyBreadth() {
    ConnectFourSearchHelper helper =
        (ConnectFourSearchHelper) ConnectFourSearchHelperFactory.getInstance().get();
    ConnectFourGame game = play(3, 3, 4, 4, 0);
    ConnectFourBoardState state = (ConnectFourBoardState) helper.getSearchState(game);
    assertEquals(List.of(3, 3, 4, 4, 0), columns(state.moves));

    state.makeMove(ConnectFourPieceMove.create(5));
    // The move made on the copy leaves the game's history and cell (0, 5) untouched.
    assertEquals(5, game.getMoveHistory().size());
    assertNull(((ConnectFourBoardState) game.board).grid.getPieceType(Cell.of(0, 5)));
    assertEquals(3, helper.limitBreadth(game, 7));

    game.makeMove(ConnectFourPieceMove.create(5));
    assertEquals(7, helper.limitBreadth(game, 7));
  }

  @Test
  void givesEachDifficultyItsSettings() {
    ConnectFourAiSettings settings =
        (ConnectFourAiSettings) ConnectFourAiSettingsFactory.getInstance().get();
    // Each row holds depth, random chance and lookahead and is read by ordinal, so the rows must
    // follow the enum's order.
    int[][] expected = {{1, 80, 3}, {2, 40, 2}, {3, 10, 1}, {5, 0, 0}};
    for (AIDifficulty difficulty : AIDifficulty.values()) {
      int[] values = expected[difficulty.ordinal()];
      assertEquals(values[0], settings.getSearchDepth(difficulty));
      assertEquals(values[1], settings.getRandomChance(difficulty));
      assertEquals(values[2], settings.getLookahead(difficulty));
    }
  }
}
