/*
 * Gives the search depth, random chance and lookahead for each difficulty, all as ints.
 */
package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/** How the computer player searches at each difficulty. */
public interface AiSettings {

  int getSearchDepth(AIDifficulty difficulty);

  int getRandomChance(AIDifficulty difficulty);

  int getLookahead(AIDifficulty difficulty);
}
