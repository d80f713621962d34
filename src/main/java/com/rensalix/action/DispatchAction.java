/*
 * Posts an ActionEvent on the shared event bus and then runs the wrapped task, so listeners are
 * notified before the task's work begins.
 */
package com.rensalix.action;

import com.rensalix.event.ActionEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;

import task.Task;

public final class DispatchAction implements Action {

  private final EventBus<Event> eventBus;

  private final Task task;

  public DispatchAction(EventBus<Event> eventBus, Task task) {
    this.eventBus = eventBus;
    this.task = task;
  }

  @Override
  public void execute() {
    eventBus.post(new ActionEvent());
    task.run();
  }
}
