package com.ht.commons.reminder;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Stand-in for the commons library's reminder scheduler (the library is not to be had): once
 * started, it calls the listener's pushDailyRiddle every PERIOD_MS on a background daemon thread.
 */
public class ReminderManager
{
    public interface ReminderListener
    {
        void pushDailyRiddle();
    }

    public static final long PERIOD_MS = 15 * 60 * 1000;
    private static final ReminderManager instance = new ReminderManager();
    private volatile ReminderListener listener;
    private Timer timer;

    public static ReminderManager getInstance()
    {
        return instance;
    }

    public ReminderManager setListener(ReminderListener listener)
    {
        this.listener = listener;
        return this;
    }

    /** Starts the schedule once; later calls keep it and only the listener changes. */
    public synchronized void start()
    {
        if (timer != null) {
            return;
        }
        timer = new Timer("reminder", true);
        timer.schedule(new TimerTask() {
            @Override public void run()
            {
                listener.pushDailyRiddle();
            }
        }, PERIOD_MS, PERIOD_MS);
    }
}
