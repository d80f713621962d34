/*
 * Delivers each posted event synchronously to every listener in registration order. A listener
 * registered twice is called twice. A listener that throws stops delivery to later listeners, and
 * the exception leaves post.
 */
package com.rensalix.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Hands each posted event to every registered listener, in the order they registered. */
public final class EventBus<E> {

  private final List<Consumer<? super E>> listeners = new ArrayList<>();

  public void register(Consumer<? super E> listener) {
    listeners.add(listener);
  }

  public void post(E event) {
    for (Consumer<? super E> listener : listeners) {
      listener.accept(event);
    }
  }
}
