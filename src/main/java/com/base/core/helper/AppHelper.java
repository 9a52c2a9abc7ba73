package com.base.core.helper;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Keeps the stack of live activities (fed by the application's lifecycle callbacks) and the
 * application context taken from them.
 */
public class AppHelper {

    private static volatile AppHelper instance;

    private final LinkedList<Activity> activities = new LinkedList<>();
    /**
     * Activity classes that finishAllActivities leaves open.
     */
    private final Set<Class<?>> excludedActivities = new HashSet<>();
    private Context context;

    private AppHelper() {
    }

    public static AppHelper getInstance() {
        if (instance == null) {
            synchronized (AppHelper.class) {
                if (instance == null) {
                    instance = new AppHelper();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (context == null) {
            context = activity.getApplicationContext();
        }
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created activity that is still alive, or null when there is none.
     */
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }

    /**
     * The application context, known once the first activity has been created.
     */
    public Context getContext() {
        return context;
    }

    public synchronized void addExcludedActivity(Class<?> cls) {
        excludedActivities.add(cls);
    }

    /**
     * Finishes every live activity of this class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        finishActivity(cls.getName());
    }

    /**
     * Finishes every live activity whose class has this fully qualified name.
     */
    public synchronized void finishActivity(String className) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().getName().equals(className)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * Finishes every live activity except those of the excluded classes.
     */
    public synchronized void finishAllActivities() {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (!excludedActivities.contains(activity.getClass())) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public synchronized boolean hasActivity(Class<?> cls) {
        return hasActivity(cls.getName());
    }

    public synchronized boolean hasActivity(String className) {
        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
