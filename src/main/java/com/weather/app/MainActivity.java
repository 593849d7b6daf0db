/*
 * Launcher activity: logs its creation, then shows the fragment that ARouter gives for
 * /weather/WeatherFragment.
 */
package com.weather.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.analytics.logs.MainLog;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainLog.logCreate();
        // This depends on WeatherApplication having added the weather route group; an unknown path
        // gives null.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/weather/WeatherFragment").navigation(this);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
