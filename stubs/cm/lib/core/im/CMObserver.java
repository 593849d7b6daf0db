// Stand-in for the cm.lib framework's observer base (not served by any registry): keeps the
// listeners and hands each one to the callback given to notifyListener.
package cm.lib.core.im;

import cm.lib.core.in.ICMObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CMObserver<T> implements ICMObserver<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(T listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(T listener) {
        listeners.remove(listener);
    }

    public void notifyListener(NotifyCallback<T> callback) {
        for (T listener : listeners) callback.notify(listener);
    }

    public interface NotifyCallback<T> {
        void notify(T listener);
    }
}
