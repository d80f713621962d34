/*
 * Shared Provider returning a new ConnectFourSearchHelper on each get(); getInstance returns the
 * single static provider.
 */
package com.rensalix.connectfour.ai;

import javax.inject.Provider;

public final class ConnectFourSearchHelperFactory implements Provider {

  private static final ConnectFourSearchHelperFactory instance = new ConnectFourSearchHelperFactory();

  @Override
  public Object get() {
    return new ConnectFourSearchHelper();
  }

  public static ConnectFourSearchHelperFactory getInstance() {
    return instance;
  }
}
