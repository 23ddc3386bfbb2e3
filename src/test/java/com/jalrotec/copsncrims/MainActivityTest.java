/*
 * Robolectric test that starts whichever activity the package's launcher intent names, then checks
 * its title, the root layout's padding, the greeting text and the settings menu item against the
 * app's resources.
 */
package com.jalrotec.copsncrims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsHelloWorldAndTheOptionsMenu() throws Exception {
        // If no launcher activity is declared, this returns null and the test fails at the next
        // line.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalrotec.copsncrims");
        Class<? extends Activity> named =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so the layout is
        // inflated before the checks.
        Activity activity = Robolectric.buildActivity(named, launch).setup().get();

        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        // The first child of the content frame is the root of the inflated layout, and that root
        // must be a ViewGroup whose first child is a TextView, or the casts fail.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        assertEquals(margin, screen.getPaddingLeft());
        assertEquals(activity.getString(R.string.hello_world), ((TextView) screen.getChildAt(0)).getText().toString());

        // The test calls onCreateOptionsMenu on a standalone menu so it can inspect the inflated
        // items.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(activity.getString(R.string.action_settings),
                menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
