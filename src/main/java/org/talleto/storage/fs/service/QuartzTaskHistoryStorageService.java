/*
 * Declares storage for task execution history records keyed by an int execution id: create
 * entries, read one or all not soft-deleted, change status with an optional message, delete softly
 * or permanently, or truncate.
 */
package org.talleto.storage.fs.service;

import java.util.Set;

import org.talleto.storage.quartz.task.history.QuartzTaskHistoryInfo;
import org.jetbrains.annotations.Nullable;

public interface QuartzTaskHistoryStorageService {

    int insert(String taskType, String externalId, String taskId, String serverId, String status);

    int insert(String taskType, String externalId, String taskId, String serverId);

    @Nullable
    QuartzTaskHistoryInfo get(int executionId);

    Set<QuartzTaskHistoryInfo> getAllNonDeleted();

    boolean updateStatus(int executionId, String status);

    boolean updateStatus(int executionId, String status, String statusMsg);

    boolean hardDelete(int executionId);

    boolean softDelete(int executionId);

    void truncate();
}
