// Stand-in for the cm.lib framework's observer interface (not served by any registry).
package cm.lib.core.in;

public interface ICMObserver<T> {
    void addListener(T listener);

    void removeListener(T listener);
}
