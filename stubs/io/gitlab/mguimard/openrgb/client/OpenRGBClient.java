package io.gitlab.mguimard.openrgb.client;

import io.gitlab.mguimard.openrgb.entity.OpenRGBColor;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

// Replacement for the OpenRGB Java client: OpenRGB SDK packets ("ORGB", device, packet id, body length; little-endian),
// with bodies of only what MineRGB uses.
public class OpenRGBClient {
    private final Socket socket;
    private final DataInputStream in;

    public OpenRGBClient(String host, int port, String name) throws IOException {
        socket = new Socket(host, port);
        in = new DataInputStream(socket.getInputStream());
        send(socket, 0, 50, (name + "\0").getBytes(StandardCharsets.UTF_8));
    }

    public int getControllerCount() throws IOException {
        send(socket, 0, 0, new byte[0]);
        return read(in).getInt();
    }

    public String[] getLedNames(int device) throws IOException {
        send(socket, device, 1, new byte[0]);
        // An OpenRGB server answers packet 1 with a full controller description; this stub reads
        // the body as NUL-separated LED names.
        return StandardCharsets.UTF_8.decode(read(in)).toString().split("\0");
    }

    public void updateLeds(int device, OpenRGBColor[] colors) throws IOException {
        // OpenRGB's update-LEDs body begins with a size and a colour count; this stub sends only
        // the four-byte colours.
        ByteBuffer body = ByteBuffer.allocate(4 * colors.length);
        for (OpenRGBColor color : colors) {
            body.put((byte) color.red()).put((byte) color.green()).put((byte) color.blue()).put((byte) 0);
        }
        send(socket, device, 1050, body.array());
    }

    public void disconnect() throws IOException {
        socket.close();
    }

    public static void send(Socket socket, int device, int id, byte[] body) throws IOException {
        socket.getOutputStream().write(ByteBuffer.allocate(16 + body.length).order(ByteOrder.LITTLE_ENDIAN)
                .put("ORGB".getBytes()).putInt(device).putInt(id).putInt(body.length).put(body).array());
    }

    /** One message, with the device at 4 and the packet id at 8, positioned at its body. */
    public static ByteBuffer read(DataInputStream in) throws IOException {
        byte[] header = in.readNBytes(12);
        int length = Integer.reverseBytes(in.readInt());
        ByteBuffer packet = ByteBuffer.allocate(16 + length).order(ByteOrder.LITTLE_ENDIAN).put(header).putInt(length);
        in.readFully(packet.array(), 16, length);
        return packet;
    }
}
