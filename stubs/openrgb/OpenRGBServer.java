package openrgb;

import io.gitlab.mguimard.openrgb.client.OpenRGBClient;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;

// Stand-in for an OpenRGB SDK server with one keyboard: it prints and queues each frame it receives.
public class OpenRGBServer {
    static final List<String> LEDS = List.of("Escape F1 F2 F3 F4 F5 F6 F7 F8 F9 F10 F11 F12 1 2 3 4 5 6 7 8 9 0 Space".split(" "));

    public final BlockingQueue<Map<String, String>> frames = new LinkedBlockingQueue<>();
    public final Semaphore closed = new Semaphore(0);
    private final ServerSocket server;

    public OpenRGBServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try {
                while (true) {
                    Socket connection = server.accept();
                    new Thread(() -> serve(connection)).start();
                }
            } catch (IOException stopped) {
                // closed
            }
        }).start();
    }

    private void serve(Socket connection) {
        try (DataInputStream in = new DataInputStream(connection.getInputStream())) {
            while (true) {
                ByteBuffer packet = OpenRGBClient.read(in);
                int device = packet.getInt(4), id = packet.getInt(8);
                // Answers only the count and data requests: always one controller, whose data is
                // the LED names alone. Other packets, such as the client name, get no reply.
                if (id == 0 || id == 1) {
                    byte[] body = id == 0 ? new byte[]{1, 0, 0, 0} : ("Key: " + String.join("\0Key: ", LEDS)).getBytes();
                    OpenRGBClient.send(connection, device, id, body);
                } else if (id == 1050) {
                    Map<String, String> frame = new LinkedHashMap<>(), keysByColor = new LinkedHashMap<>();
                    for (String led : LEDS.subList(0, packet.remaining() / 4)) {
                        String color = String.format("#%02x%02x%02x", packet.get(), packet.get(), packet.get());
                        packet.get();
                        frame.put("Key: " + led, color);
                        keysByColor.merge(color, led, (a, b) -> a + " " + b);
                    }
                    System.out.println("frame: " + keysByColor);
                    frames.add(frame);
                }
            }
        } catch (IOException disconnected) {
            closed.release();
        }
    }

    public void close() throws IOException {
        server.close();
    }
}
