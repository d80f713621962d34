/*
 * Turns a search state into the list of moves a search should try.
 */
package com.rensalix.ai.generator;

import com.rensalix.ai.model.SearchMove;
import com.rensalix.ai.model.SearchState;
import java.util.List;

/** Gives the moves that a search tries from a state. */
public interface MoveGenerator {

  List<SearchMove> generateMoves(SearchState state);
}
