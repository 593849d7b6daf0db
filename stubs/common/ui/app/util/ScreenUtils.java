// Stand-in for the common UI library's ScreenUtils (not served by any registry): dp to px by the
// display's density.
package common.ui.app.util;

import android.content.Context;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ScreenUtils {
    public static int dp2px(Context context, float dp) {
        return AutoSizeUtils.dp2px(context, dp);
    }
}
