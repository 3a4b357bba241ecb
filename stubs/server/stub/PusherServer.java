/*
 * Stand-in for Pusher Channels, the hosted websocket service the app's workers listen to, which can't be
 * had here. It speaks the part of Pusher's protocol (version 7) that the app uses: a client connects to
 * ws://host:port/app/<key>, gets pusher:connection_established with a socket id, subscribes to public
 * channels and to private ones with the signature the backend's auth endpoint gave it (checked here with
 * the app's secret), answers pings, and receives the events the backend stand-in publishes.
 */
package stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PusherServer extends WebSocketServer {
    final String key, secret;
    final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();
    final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    final AtomicInteger next = new AtomicInteger(1000);
    final CountDownLatch started = new CountDownLatch(1);

    PusherServer(int port, String key, String secret) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.key = key;
        this.secret = secret;
        setReuseAddr(true);
    }

    static PusherServer start(int port, String key, String secret) throws InterruptedException {
        PusherServer server = new PusherServer(port, key, secret);
        server.start();
        server.started.await(10, TimeUnit.SECONDS);
        return server;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        if (!handshake.getResourceDescriptor().startsWith("/app/")) {
            socket.close(4001, "App key not given");
            return;
        }
        String id = next.incrementAndGet() + "." + next.incrementAndGet();
        sockets.put(socket, id);
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", id);
        data.addProperty("activity_timeout", 120);
        socket.send(message("pusher:connection_established", null, data.toString()));
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.get("event").getAsString();
        JsonObject data = message.has("data") && message.get("data").isJsonObject() ? message.getAsJsonObject("data") : new JsonObject();
        String channel = data.has("channel") ? data.get("channel").getAsString() : null;
        if (event.equals("pusher:ping")) {
            socket.send(message("pusher:pong", null, "{}"));
        } else if (event.equals("pusher:subscribe")) {
            if (channel.startsWith("private-") && !authorized(socket, channel, data)) {
                socket.send(message("pusher:error", null, "{\"code\":4009,\"message\":\"Invalid signature for " + channel + "\"}"));
                return;
            }
            channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(socket);
            socket.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
        } else if (event.equals("pusher:unsubscribe") && channels.containsKey(channel)) {
            channels.get(channel).remove(socket);
        }
    }

    boolean authorized(WebSocket socket, String channel, JsonObject data) {
        try {
            return data.has("auth") && data.get("auth").getAsString().equals(key + ":" + Backend.sign(secret, sockets.get(socket) + ":" + channel));
        } catch (Exception e) {
            return false;
        }
    }

    /** Delivers an event to every client subscribed to the channel; data is the event's payload as text. */
    public void publish(String channel, String event, String data) {
        for (WebSocket socket : channels.getOrDefault(channel, Set.of())) if (socket.isOpen()) socket.send(message(event, channel, data));
    }

    /** Whether a client listens on the channel (for a caller that must not publish before it does). */
    public boolean subscribed(String channel) {
        return !channels.getOrDefault(channel, Set.of()).isEmpty();
    }

    static String message(String event, String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        if (channel != null) message.addProperty("channel", channel);
        message.addProperty("data", data);
        return message.toString();
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        sockets.remove(socket);
        for (Set<WebSocket> subscribers : channels.values()) subscribers.remove(socket);
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        e.printStackTrace();
    }
}
