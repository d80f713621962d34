package com.rensalix.event;

/** Posted when an action is executed. */
public final class ActionEvent implements Event {
}
