/*
 * Connect Four AI tuning: each getter hands four per-level values to AIDifficulty.get, and across
 * those values search depth rises from 1 to 5 while random chance and lookahead fall to 0.
 */
package com.rensalix.connectfour.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public final class ConnectFourAiSettings implements com.rensalix.ai.AiSettings {

  @Override
  public int getSearchDepth(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 1, 2, 3, 5);
  }

  @Override
  public int getRandomChance(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 80, 40, 10, 0);
  }

  @Override
  public int getLookahead(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 3, 2, 1, 0);
  }
}
