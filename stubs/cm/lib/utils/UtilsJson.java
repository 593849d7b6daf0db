// Stand-in for the cm.lib framework's JSON helper (not served by any registry).
package cm.lib.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class UtilsJson {
    public static void JsonSerialization(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
