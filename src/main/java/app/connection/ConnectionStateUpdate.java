package app.connection;

import java.util.logging.Logger;

/**
 * Immutable pair of states describing one transition.
 */
public final class ConnectionStateUpdate {
    public static final Logger LOGGER = Logger.getLogger(ConnectionStateUpdate.class.getName());
    /**
     * Previous connection state.
     */
    public final ConnectionState previousState;
    /**
     * Current connection state.
     */
    public final ConnectionState currentState;

    /**
     * Creates a new {@link ConnectionStateUpdate} transition.
     *
     * <p>This logs a fine-level message if the previous and new states are identical to each other.
     *
     * @param previous
     *         Connection State before this state update.
     * @param current
     *         Connection State after this state update.
     */

    public ConnectionStateUpdate(final ConnectionState previous, final ConnectionState current) {
        // A transition to the same state is still built; it is only logged at FINE.
        if (previous == current) {
            LOGGER.fine("Attempted to create an connection state update where both previous and current " +
                    "state are: " + current);
        }
        this.previousState = previous;
        this.currentState = current;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean result = false;
        if (other != null && other instanceof ConnectionStateUpdate) {
            final ConnectionStateUpdate update = (ConnectionStateUpdate) other;
            // Order matters: (CONNECTING, CONNECTED) does not equal (CONNECTED, CONNECTING).
            result = this.currentState == update.currentState && this.previousState == update.previousState;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Summing keeps equal updates on equal hashes, but swapped pairs collide. A null state
        // throws NullPointerException here, although equals accepts it.
        return previousState.hashCode() + currentState.hashCode();
    }
}
