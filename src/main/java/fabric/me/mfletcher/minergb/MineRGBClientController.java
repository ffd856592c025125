/*
 * Holds the player's hotbar slot, health, food, background colour and hurt flag in static fields
 * and turns them into one colour per LED for each controller of an OpenRGB server on
 * localhost:6742. init connects and caches the LED names of each controller. The setters change
 * state, and updateLeds or updateLoading build and send a colour array per controller from those
 * names. State changes and sends run under the class lock. An IOException logs a warning and drops
 * the client, so sends do nothing until init succeeds again.
 */
package fabric.me.mfletcher.minergb;

import com.mojang.logging.LogUtils;

import fabric.me.mfletcher.minergb.util.BitUtils;

import io.gitlab.mguimard.openrgb.client.OpenRGBClient;
import io.gitlab.mguimard.openrgb.entity.OpenRGBColor;

import org.slf4j.Logger;

import java.io.IOException;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.IntStream;

public final class MineRGBClientController {

    private static final Logger LOGGER = LogUtils.getLogger();

    private static final OpenRGBColor OFF = new OpenRGBColor(0, 0, 0), WHITE = new OpenRGBColor(255, 255, 255),
            RED = new OpenRGBColor(255, 0, 0), ORANGE = new OpenRGBColor(255, 128, 0), GREEN = new OpenRGBColor(0, 255, 0);

    /**
     * Null when not connected; send checks it before touching controllers, so a failed or partial
     * init leaves nothing to send.
     */
    private static OpenRGBClient client;
    private static String[][] controllers;

    private static int hotbarSlot, foodLevel = 20;
    private static float health = 20, maxHealth = 20;
    private static OpenRGBColor backgroundColor = OFF;
    private static boolean hurt;

    public static synchronized void init() {
        try {
            client = new OpenRGBClient("localhost", 6742, MineRGB.MOD_ID);
            controllers = new String[client.getControllerCount()][];
            for (int i = 0; i < controllers.length; i++) {
                controllers[i] = client.getLedNames(i);
            }
        } catch (IOException e) {
            idle(e);
        }
    }

    public static synchronized void terminate() {
        try {
            if (client != null) {
                client.disconnect();
            }
        } catch (IOException ignored) {
        }
        client = null;
    }

    public static synchronized void setHotbarSlot(int slot) {
        hotbarSlot = slot;
    }

    public static synchronized void setHealth(float health, float maxHealth) {
        MineRGBClientController.health = health;
        MineRGBClientController.maxHealth = maxHealth;
        // Only positive health clears the all-red hurt state; zero health leaves it set.
        if (health > 0) {
            hurt = false;
        }
    }

    public static synchronized void setFoodLevel(int foodLevel) {
        MineRGBClientController.foodLevel = foodLevel;
    }

    public static synchronized void setBackgroundColor(OpenRGBColor color) {
        backgroundColor = color;
    }

    public static void setBackgroundColorFromInt(int color) {
        var rgb = BitUtils.getRGB(color);
        setBackgroundColor(new OpenRGBColor(rgb.x, rgb.y, rgb.z));
    }

    public static synchronized void setHurt() {
        hurt = true;
    }

    public static synchronized void updateLeds() {
        send(leds -> Arrays.stream(leds).map(MineRGBClientController::colorOf).toArray(OpenRGBColor[]::new));
    }

    public static synchronized void updateLoading(int progress) {
        send(leds -> IntStream.range(0, leds.length)
                .mapToObj(i -> i < Math.round(progress * leds.length / 100f) ? GREEN : OFF).toArray(OpenRGBColor[]::new));
    }

    private static OpenRGBColor colorOf(String led) {
        // Only names of the form "Key: F<digits>" give a number, read after the six-character
        // prefix; every other LED gets 0, which lies outside both bars.
        int key = led.matches("Key: F\\d+") ? Integer.parseInt(led.substring(6)) : 0;
        if (hurt) {
            return RED;
        } else if (led.equals("Key: " + (hotbarSlot + 1))) {
            return WHITE;
        } else if (key >= 1 && key <= 6 && key <= Math.ceil(6 * health / maxHealth)) {
            return RED;
        } else if (key >= 7 && key <= 12 && 13 - key <= Math.ceil(6 * foodLevel / 20f)) {
            // the hunger bar fills from the right, from F12
            return ORANGE;
        }
        return backgroundColor;
    }

    /**
     * Callers hold the class lock; frame gets one controller's LED names and must return one
     * colour per name in the same order.
     */
    private static void send(Function<String[], OpenRGBColor[]> frame) {
        try {
            for (int device = 0; client != null && device < controllers.length; device++) {
                client.updateLeds(device, frame.apply(controllers[device]));
            }
        } catch (IOException e) {
            idle(e);
        }
    }

    private static void idle(IOException e) {
        LOGGER.warn("No OpenRGB server on localhost:6742: {}", e.toString());
        client = null;
    }
}
