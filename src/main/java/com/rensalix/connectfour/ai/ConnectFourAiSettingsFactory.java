/*
 * Shared Provider handing out a new ConnectFourAiSettings on each get(); getInstance returns the
 * single static provider.
 */
package com.rensalix.connectfour.ai;

import javax.inject.Provider;

public final class ConnectFourAiSettingsFactory implements Provider {

  private static final ConnectFourAiSettingsFactory instance = new ConnectFourAiSettingsFactory();

  @Override
  public Object get() {
    return new ConnectFourAiSettings();
  }

  public static ConnectFourAiSettingsFactory getInstance() {
    return instance;
  }
}
