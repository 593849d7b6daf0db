/*
 * Adds the two routes of the "weather" group, an activity and a fragment, to a caller-supplied map
 * keyed by path; calling it again puts the same keys and replaces both entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weather.app.MainActivity;
import com.weather.app.main.home.WeatherFragment;

import java.util.Map;

public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries name the group "weather", which matches the first segment of their keys.
    atlas.put("/weather/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/weather/mainactivity", "weather", null, -1, -2147483648));
    atlas.put("/weather/WeatherFragment", RouteMeta.build(RouteType.FRAGMENT, WeatherFragment.class, "/weather/weatherfragment", "weather", null, -1, -2147483648));
  }
}
