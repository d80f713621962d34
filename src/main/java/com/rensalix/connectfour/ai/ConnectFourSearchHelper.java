/*
 * Adapts a Connect Four game to the generic search by extracting the board's search state and
 * narrowing breadth early in the game.
 */
package com.rensalix.connectfour.ai;

import com.rensalix.ai.model.SearchState;
import com.rensalix.ai.search.SearchHelper;
import com.rensalix.connectfour.game.ConnectFourGame;
import com.rensalix.connectfour.state.ConnectFourBoardState;
import com.rensalix.game.Game;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

public final class ConnectFourSearchHelper implements SearchHelper<ConnectFourPieceMove> {
  @Override
  public SearchState getSearchState(Game<?, ?, ?> game) {
    return ((ConnectFourBoardState) ((ConnectFourGame) game).board).toSearchState();
  }

  @Override
  public int limitBreadth(Game<?, ?, ?> game, int numMoves) {
    // After 4 moves with 7 candidates the breadth is 3; after 6 moves all 7 remain.
    if (((ConnectFourGame) game).getMoveHistory().size() <= 5) {
      numMoves = Math.min(3, numMoves);
    }
    return numMoves;
  }
}
