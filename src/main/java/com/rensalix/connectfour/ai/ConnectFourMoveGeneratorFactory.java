/*
 * Shared Provider returning a new ConnectFourMoveGenerator on each get(); getInstance returns the
 * single static provider.
 */
package com.rensalix.connectfour.ai;

import javax.inject.Provider;

public final class ConnectFourMoveGeneratorFactory implements Provider {

  private static final ConnectFourMoveGeneratorFactory instance =
      new ConnectFourMoveGeneratorFactory();

  @Override
  public Object get() {
    return new ConnectFourMoveGenerator();
  }

  public static ConnectFourMoveGeneratorFactory getInstance() {
    return instance;
  }
}
