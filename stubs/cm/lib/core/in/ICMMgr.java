// Stand-in for the cm.lib framework's manager marker (not served by any registry).
package cm.lib.core.in;

public interface ICMMgr {
}
