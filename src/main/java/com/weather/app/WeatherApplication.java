/*
 * Process start-up: stores the Application for CMLibFactory, then starts ARouter and registers the
 * weather and photo route groups by hand.
 */
package com.weather.app;

import android.app.Application;

import cm.lib.CMLibFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$photo;
import com.alibaba.android.arouter.routes.ARouter$$Group$$weather;

public class WeatherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CMLibFactory.setApplication(this);
        // getInstance throws until init has run, so this order is required.
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$weather());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$photo());
    }
}
