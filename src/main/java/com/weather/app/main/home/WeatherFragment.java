/*
 * Empty Fragment with no view; MainActivity shows it through the /weather/WeatherFragment route.
 */
package com.weather.app.main.home;

import androidx.fragment.app.Fragment;

public class WeatherFragment extends Fragment {
}
