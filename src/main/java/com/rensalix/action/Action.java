/*
 * Declares one call, execute, for work the game runs on demand.
 */
package com.rensalix.action;

/** Something the game does when it is executed. */
public interface Action {

  void execute();
}
