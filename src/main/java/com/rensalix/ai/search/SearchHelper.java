package com.rensalix.ai.search;

import com.rensalix.ai.model.SearchState;
import com.rensalix.game.Game;

/** Adapts a game for the computer player's search over moves of type MOVE. */
public interface SearchHelper<MOVE> {

  /** Returns the game's board as a state that the search may change. */
  SearchState getSearchState(Game<?, ?, ?> game);

  /** Returns how many of the numMoves moves to search. */
  int limitBreadth(Game<?, ?, ?> game, int numMoves);
}
