/*
 * Checks the in-memory history service for default status, status updates and both kinds of
 * delete, with each test on a fresh instance.
 */
package org.talleto.storage.fs.service;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class QuartzTaskHistoryStorageServiceImplTest {

    final QuartzTaskHistoryStorageService s = new QuartzTaskHistoryStorageServiceImpl();

    @Test
    void insertAndGet() {
        assertEquals("INIT", s.get(s.insert("t", "x", "j", "n")).status());
        assertEquals("FAILED", s.get(s.insert("t", "x", "j", "n", "FAILED")).status());
        // Ids start at 1 on a new instance, so after two inserts id 3 is still unused.
        assertNull(s.get(3));
    }

    @Test
    void updateStatus() {
        int id = s.insert("t", "x", "j", "n");
        assertTrue(s.updateStatus(id, "FAILED", "boom"));
        assertEquals("boom", s.get(id).statusMessage());
        assertTrue(s.updateStatus(id, "custom"));
        assertEquals("custom", s.get(id).status());
        // The two-argument update clears the earlier message.
        assertNull(s.get(id).statusMessage());
        // An unknown id reports false.
        assertFalse(s.updateStatus(9, "x"));
    }

    @Test
    void deleteAndTruncate() {
        int a = s.insert("t", "x", "j", "n"), b = s.insert("t", "x", "j", "n");
        assertTrue(s.softDelete(a));
        assertTrue(s.get(a).deleted());
        // Only b stays visible after a is soft-deleted.
        assertEquals(1, s.getAllNonDeleted().size());
        assertTrue(s.hardDelete(b));
        assertNull(s.get(b));
        s.truncate();
        assertNull(s.get(a));
    }
}
