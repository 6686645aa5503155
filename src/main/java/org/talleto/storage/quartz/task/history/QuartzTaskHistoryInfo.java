/*
 * Immutable history entry for one task execution, carrying timestamps as longs and a deleted flag.
 */
package org.talleto.storage.quartz.task.history;

public record QuartzTaskHistoryInfo(
        int executionId,
        String externalId,
        String taskType,
        long startedDate,
        long lastModifiedDate,
        String status,
        String statusMessage,
        boolean deleted,
        String taskId,
        String serverId) {

  /**
   * Named task states, though the record's status field is a plain String.
   */
  public enum Status {
    INIT,
    COMPLETED,
    FAILED,
    SKIPPED,
    ABORTED,
    EXECUTING,
    PAUSED

  }
}
