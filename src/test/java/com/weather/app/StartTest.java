/*
 * Starts the app through its launcher intent and through ARouter paths. This relies on
 * WeatherApplication having registered the weather and photo route groups when Robolectric created
 * the application.
 */
package com.weather.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.photo.app.main.fragments.HotRecommendFragment;
import com.weather.app.main.home.WeatherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherComesUpWithWeatherFragment() {
        // The launch intent comes from the manifest's launcher entry, so this checks that
        // MainActivity is the one declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs create, start, post-create, resume and visible, after which the fragment is
        // in place and the main tag holds create.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // A non-null action bar means the activity's theme is one that gives AppCompat an action
        // bar.
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof WeatherFragment);
        assertEquals("create", ShadowLog.getLogsForTag("main").get(0).msg);
    }

    @Test
    public void activityRouteStartsMainActivity() {
        // greenChannel skips ARouter's interceptors. Navigating with an Application context starts
        // the activity, which Robolectric records as the next started activity.
        ARouter.getInstance().build("/weather/MainActivity").greenChannel().navigation(app);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fragmentRoutesGiveTheirFragments() {
        assertTrue(ARouter.getInstance().build("/weather/WeatherFragment").navigation(app) instanceof WeatherFragment);
        assertTrue(ARouter.getInstance().build("/photo/PhotoFragment").navigation(app) instanceof HotRecommendFragment);
        assertNull(ARouter.getInstance().build("/weather/NoSuchPage").navigation(app));
    }
}
