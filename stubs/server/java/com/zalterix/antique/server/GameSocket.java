package com.zalterix.antique.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/**
 * Stand-in for the game server's socket: TCP on 127.0.0.1 speaking the app's framing. The app sends
 * an 8-digit byte length, then "#order#json" and a newline; the server answers one JSON line each,
 * with the short keys AntiqueSocketGetInfoBean reads ("o" the order). It answers the connect echo,
 * the heartbeat and the -105 authentication; the parts of GameServer add the other orders.
 */
public class GameSocket {
    /** Answers one order the app sent. */
    public interface Order {
        void handle(Client client, JsonObject body);
    }

    /** One connected app. */
    public class Client {
        private final Socket socket;
        /** The player it authenticated as (-105), or null before. */
        public volatile GameServer.Player player;

        Client(Socket socket) {
            this.socket = socket;
        }

        /** Sends one JSON line. */
        public synchronized void send(Object message) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((gson.toJson(message) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        public void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final GameServer server;
    private final ServerSocket serverSocket;
    private final Gson gson = new Gson();
    private final Map<Integer, Order> orders = new ConcurrentHashMap<>();
    public final List<Client> clients = new CopyOnWriteArrayList<>();
    /** Every order the apps sent, "#order#json", in arrival order. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    GameSocket(GameServer server) throws IOException {
        this.server = server;
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        on(-8888, (client, body) -> client.send(body.has("st") ? message(-8888, "st", "TYPE_CONNECT") : message(-8888)));
        on(-105, (client, body) -> {
            GameServer.Player player = server.players.get(body.get("ui").getAsInt());
            if (player == null || !body.get("ck").getAsString().equals(player.cookie)) {
                client.send(message(-1041, "msg", "登录已失效，请重新登录"));
                return;
            }
            client.player = player;
            client.send(message(-1051));
        });
    }

    public void on(int order, Order answer) {
        orders.put(order, answer);
    }

    /** The handler of an order, so a part can extend it. */
    public Order order(int order) {
        return orders.get(order);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** A message with its order and key/value pairs, e.g. message(-1041, "msg", "..."). */
    public static JsonObject message(int order, Object... pairs) {
        JsonObject message = new JsonObject();
        message.addProperty("o", order);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            message.add((String) pairs[i], new Gson().toJsonTree(pairs[i + 1]));
        }
        return message;
    }

    /** The connected client of a player, or null. */
    public Client client(int userNo) {
        for (Client client : clients) {
            if (client.player != null && client.player.userNo == userNo) {
                return client;
            }
        }
        return null;
    }

    void start() {
        Thread accept = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Client client = new Client(serverSocket.accept());
                    clients.add(client);
                    Thread reader = new Thread(() -> read(client), "game-socket-client");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "game-socket");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Client client : clients) {
            client.close();
        }
    }

    private void read(Client client) {
        try {
            DataInputStream in = new DataInputStream(client.socket.getInputStream());
            byte[] length = new byte[8];
            while (true) {
                in.readFully(length);
                byte[] payload = new byte[Integer.parseInt(new String(length, StandardCharsets.US_ASCII))];
                in.readFully(payload);
                String frame = new String(payload, StandardCharsets.UTF_8).trim();
                received.add(frame);
                int split = frame.indexOf('#', 1);
                int order = Integer.parseInt(frame.substring(1, split));
                Order answer = orders.get(order);
                if (answer != null) {
                    synchronized (server) {
                        answer.handle(client, new JsonParser().parse(frame.substring(frame.indexOf('{'))).getAsJsonObject());
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            client.close();
        }
    }
}
