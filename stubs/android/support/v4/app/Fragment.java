// Stand-in for the old support library's Fragment, which arouter-api only tests instances against.
package android.support.v4.app;

/**
 * Empty, unlike the support library's Fragment with its full lifecycle.
 */
public class Fragment {
}
