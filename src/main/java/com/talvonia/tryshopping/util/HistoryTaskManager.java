package com.talvonia.tryshopping.util;

import android.util.SparseArray;

/**
 * Keeps the tasks that wait for a login, by task id, until they are run or dropped.
 */
public class HistoryTaskManager {

    private static final SparseArray<Runnable> TASKS = new SparseArray<>();

    private HistoryTaskManager() {
    }

    public static synchronized void setHistoryTask(int taskId, Runnable task) {
        TASKS.put(taskId, task);
    }

    /**
     * Runs the task once and forgets it; an unknown id does nothing.
     */
    public static void doTask(int taskId) {
        Runnable task;
        synchronized (HistoryTaskManager.class) {
            task = TASKS.get(taskId);
            TASKS.remove(taskId);
        }
        if (task != null) {
            task.run();
        }
    }

    public static synchronized void removeTask(int taskId) {
        TASKS.remove(taskId);
    }
}
