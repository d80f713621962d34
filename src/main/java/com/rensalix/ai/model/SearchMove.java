/*
 * Lets a search read and store an int value on each move.
 */
package com.rensalix.ai.model;

/** A move that a search weighs, with its value. */
public interface SearchMove {

  int getValue();

  void setValue(int value);
}
