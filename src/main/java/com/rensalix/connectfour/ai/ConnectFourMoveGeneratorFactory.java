package com.rensalix.connectfour.ai;

import a.a.d_2;

public final class ConnectFourMoveGeneratorFactory implements d_2 {

  private static final ConnectFourMoveGeneratorFactory instance =
      new ConnectFourMoveGeneratorFactory();

  /**
   * Each call returns a new generator, but all generators share the static score cache.
   */
  @Override
  public Object get() {
    return new ConnectFourMoveGenerator();
  }

  public static ConnectFourMoveGeneratorFactory getInstance() {
    return instance;
  }
}
