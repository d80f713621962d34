/*
 * Shared Provider whose get() builds a new ConnectFourMoveSerializer on every call; getInstance
 * returns the one static provider.
 */
package com.rensalix.connectfour;

import javax.inject.Provider;

public final class ConnectFourMoveSerializerFactory implements Provider {

  private static final ConnectFourMoveSerializerFactory instance =
      new ConnectFourMoveSerializerFactory();

  @Override
  public Object get() {
    return new ConnectFourMoveSerializer();
  }

  public static ConnectFourMoveSerializerFactory getInstance() {
    return instance;
  }
}
