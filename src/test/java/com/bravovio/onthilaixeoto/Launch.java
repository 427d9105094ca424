package com.bravovio.onthilaixeoto;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.bravovio.onthilaixeoto.Activity.MainActivity;

import org.robolectric.Robolectric;

/** Test helper: walks the trainer from its launcher the way a user taps through it. */
public final class Launch {
    private Launch() {
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the trainer and taps menu entry {@code position}; returns the Intent it starts. */
    public static Intent menu(int position) {
        MainActivity main = start(MainActivity.class, null);
        return click(main, main.findViewById(R.id.gvExam), position);
    }

    /** Taps item {@code position} of an AdapterView and returns the Intent that the tap started. */
    public static Intent click(Activity activity, View list, int position) {
        AdapterView<?> view = (AdapterView<?>) list;
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        return next(activity);
    }

    /** Taps a child row of an ExpandableListView and returns the Intent that the tap started. */
    public static Intent clickChild(Activity activity, ExpandableListView list, int group, int child) {
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(null, flat, child);
        return next(activity);
    }

    public static Intent next(Activity activity) {
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    /** Starts the Activity that {@code intent} names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }
}
