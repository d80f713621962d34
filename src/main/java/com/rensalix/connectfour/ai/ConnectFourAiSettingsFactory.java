package com.rensalix.connectfour.ai;

import a.a.d_2;

public final class ConnectFourAiSettingsFactory implements d_2 {

  private static final ConnectFourAiSettingsFactory instance = new ConnectFourAiSettingsFactory();

  /**
   * Returns new settings on every call; only the factory itself is shared.
   */
  @Override
  public Object get() {
    return new ConnectFourAiSettings();
  }

  public static ConnectFourAiSettingsFactory getInstance() {
    return instance;
  }
}
