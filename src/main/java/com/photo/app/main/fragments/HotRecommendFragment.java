/*
 * Empty Fragment with no view; the /photo/PhotoFragment route yields it.
 */
package com.photo.app.main.fragments;

import androidx.fragment.app.Fragment;

public class HotRecommendFragment extends Fragment {
}
