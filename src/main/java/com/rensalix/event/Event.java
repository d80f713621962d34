package com.rensalix.event;

/** The common type of all events posted to an {@link EventBus}. */
public interface Event {
}
