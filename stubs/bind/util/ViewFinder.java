// Stand-in for the binding helper that the generated *_ViewBinding classes call (not served by any
// registry): hands on to butterknife's own lookup.
package bind.util;

import android.view.View;

import butterknife.internal.Utils;

public class ViewFinder {
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
