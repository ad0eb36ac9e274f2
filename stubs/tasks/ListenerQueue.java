// Stand-in for the Play Core task library: listeners waiting for a task, each delivered once.
package tasks;

import callbacks.CallbackEntry;

import java.util.ArrayDeque;

import work.ReviewTask;

public final class ListenerQueue {
    private final ArrayDeque<CallbackEntry> entries = new ArrayDeque<>();

    public synchronized void add(CallbackEntry entry) {
        entries.add(entry);
    }

    public void flush(ReviewTask task) {
        while (true) {
            CallbackEntry entry;
            synchronized (this) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.deliver(task);
        }
    }
}
