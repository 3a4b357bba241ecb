package app.connection;

/**
 * Represents the possible basic Connection state.
 */
public enum ConnectionState {
    /**
     * The Connection is trying to connect.
     */
    CONNECTING,
    /**
     * The Connection is successfully connected.
     */
    CONNECTED,
    /**
     * The Connection begins to disconnect.
     */
    DISCONNECTING,
    /**
     * The Connection is disconnected.
     */
    DISCONNECTED,
    /**
     * RECONNECTING is its own value, so a switch over states must handle it beside CONNECTING.
     */
    RECONNECTING,
    ALL
}
