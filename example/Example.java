/*
 * Walks one in-memory task history through two inserts, a status update and a soft delete, then
 * prints it.
 */
import org.talleto.storage.fs.service.*;

/** Records, updates, deletes and prints task runs. */
public class Example {
    public static void main(String[] args) {
        var s = new QuartzTaskHistoryStorageServiceImpl();
        int a = s.insert("backup", "e1", "t1", "s1");
        int b = s.insert("gc", "e2", "t2", "s1", "EXECUTING");
        s.updateStatus(b, "COMPLETED", "done");
        s.softDelete(a);
        // Still found after a soft delete.
        System.out.println(s.get(a));
        s.getAllNonDeleted().forEach(System.out::println);
    }
}
