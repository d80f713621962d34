/*
 * Checks that DispatchAction posts an ActionEvent to the bus before running its task. It also
 * checks that a throwing task still has its event posted and that the exception passes out of
 * execute.
 */
package com.rensalix.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

final class DispatchActionTest {

  @Test
  void postsTheEventBeforeTheTaskRunsEvenWhenItThrows() {
    List<String> seen = new ArrayList<>();
    EventBus<Event> bus = new EventBus<>();
    bus.register(event -> seen.add(event.getClass().getSimpleName()));

    new DispatchAction(bus, () -> seen.add("task")).execute();
    assertEquals(List.of("ActionEvent", "task"), seen);

    DispatchAction failing = new DispatchAction(bus, () -> {
      throw new IllegalStateException();
    });
    assertThrows(IllegalStateException.class, failing::execute);
    // The third entry shows the event was posted even though the task threw.
    assertEquals(List.of("ActionEvent", "task", "ActionEvent"), seen);
  }
}
