/*
 * Runs one of two static TransportManager methods on the captured manager, chosen by the id given
 * at construction.
 */
package app.transport;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements
    Runnable {

    public final int id;
    public final TransportManager manager;

    public TransportRunnable(TransportManager transportManager, int flag) {
        this.id = flag;
        this.manager = transportManager;
    }

    @Override public void run() {
        // Only 0 runs b; every other id, not just 1, runs d.
        switch (this.id) {
            case 0:
                TransportManager.b(this.manager);
                return;
            default:
                TransportManager.d(this.manager);
                return;
        }
    }
}
