/*
 * Keeps one static, insertion-ordered list of screens. The newest entry counts as the current
 * screen.
 */
package com.zalterix.antique.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's open screens, oldest first. */
public class ActivityCollector {
    /**
     * Duplicates are allowed, and removeActivity drops only the first equal entry. getActivities
     * hands out this live list itself.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static List<Activity> getActivities() {
        return activities;
    }

    /** The newest open screen, or null when none is open. */
    public static Activity getTopActivity() {
        // With three screens added, this returns the third. After it is removed, the second is
        // returned.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity getCurrent() {
        return getTopActivity();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }
}
