/*
 * Holds task-history records in a concurrent map, under ids drawn from an atomic counter that
 * counts up from 1 and is not reset by truncate. Records are immutable, so every change builds a
 * replacement inside computeIfPresent, which keeps an update and a concurrent remove of the same
 * id from interleaving. Soft deletion only sets a flag, which getAllNonDeleted filters on, while
 * hardDelete and truncate drop entries.
 */
package org.talleto.storage.fs.service;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.talleto.storage.quartz.task.history.QuartzTaskHistoryInfo;

/**
 * Keeps the Quartz task history in memory, keyed by executionId
 */
public class QuartzTaskHistoryStorageServiceImpl implements QuartzTaskHistoryStorageService {

    private final Map<Integer, QuartzTaskHistoryInfo> entries = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();

    @Override
    public int insert(String taskType, String externalId, String taskId, String serverId, String status) {
        int id = lastId.incrementAndGet();
        // The start time and the last-change time both begin as the same instant.
        long now = System.currentTimeMillis();
        entries.put(id, new QuartzTaskHistoryInfo(id, externalId, taskType, now, now, status, null, false,
                taskId, serverId));
        return id;
    }

    @Override
    public int insert(String taskType, String externalId, String taskId, String serverId) {
        return insert(taskType, externalId, taskId, serverId, QuartzTaskHistoryInfo.Status.INIT.name());
    }

    @Override
    public QuartzTaskHistoryInfo get(int executionId) {
        return entries.get(executionId);
    }

    @Override
    public Set<QuartzTaskHistoryInfo> getAllNonDeleted() {
        // Returns an unmodifiable snapshot, so later changes to the map do not show in it.
        return Set.copyOf(entries.values().stream().filter(e -> !e.deleted()).toList());
    }

    @Override
    public boolean updateStatus(int executionId, String status) {
        return updateStatus(executionId, status, null);
    }

    @Override
    public boolean updateStatus(int executionId, String status, String statusMsg) {
        // A null message replaces any earlier one, and the deleted flag is carried over, so
        // updating a soft-deleted entry keeps it deleted.
        return update(executionId, status, statusMsg, false);
    }

    @Override
    public boolean hardDelete(int executionId) {
        return entries.remove(executionId) != null;
    }

    @Override
    public boolean softDelete(int executionId) {
        return update(executionId, null, null, true);
    }

    @Override
    public void truncate() {
        entries.clear();
    }

    /** Replaces the entry; a delete keeps its status and message. */
    private boolean update(int executionId, String status, String statusMsg, boolean delete) {
        // Returns false when no entry has this id, since the function never yields null.
        return entries.computeIfPresent(executionId, (id, e) -> new QuartzTaskHistoryInfo(id, e.externalId(),
                e.taskType(), e.startedDate(), System.currentTimeMillis(), delete ? e.status() : status,
                delete ? e.statusMessage() : statusMsg, delete || e.deleted(), e.taskId(), e.serverId())) != null;
    }
}
