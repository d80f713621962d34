package com.rensalix.connectfour;

import a.a.d_2;

public final class ConnectFourMoveSerializerFactory implements d_2 {

  private static final ConnectFourMoveSerializerFactory instance =
      new ConnectFourMoveSerializerFactory();

  /**
   * Returns a new serializer on every call; only the factory itself is shared.
   */
  @Override
  public Object get() {
    return new ConnectFourMoveSerializer();
  }

  public static ConnectFourMoveSerializerFactory getInstance() {
    return instance;
  }
}
