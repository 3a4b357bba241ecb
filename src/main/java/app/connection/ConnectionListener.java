/*
 * Callback for connection state transitions and for errors reported as Exceptions.
 */
package app.connection;

public interface ConnectionListener {
    void onStateUpdate(final ConnectionStateUpdate update);

    void onError(final Exception reason);
}
