/*
 * Declares one call, run, for work the caller supplies.
 */
package task;

/** A piece of work that the caller hands in to be run. */
public interface Task {

  void run();
}
