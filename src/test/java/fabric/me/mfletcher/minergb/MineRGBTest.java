/*
 * JUnit 5 tests that run the mod against a new OpenRGBServer on port 6742 for each test. The
 * entrypoints are created once. Each test then starts the client with its own player and level,
 * fires events, and checks the colours of named keys in the next frame the server queues.
 * minecraft is one shared instance, so startClient puts this test's player into it first.
 */
package fabric.me.mfletcher.minergb;

import dev.architectury.event.events.client.*;
import net.minecraft.*;
import openrgb.OpenRGBServer;
import org.junit.jupiter.api.*;

import java.util.*;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class MineRGBTest {
    /**
     * Colours as the server formats them, lower-case #rrggbb.
     */
    static final String OFF = "#000000", RED = "#ff0000", ORANGE = "#ff8000", WHITE = "#ffffff";

    final class_310 minecraft = class_310.method_1551();
    final class_746 player = new class_746();
    final class_638 level = new class_638();
    OpenRGBServer server;

    @BeforeAll
    static void loadMod() throws Exception {
        Example.loadMod();
    }

    @BeforeEach
    void startClient() throws Exception {
        server = new OpenRGBServer(6742);
        minecraft.field_1724 = player;
        ClientLifecycleEvent.CLIENT_STARTED.invoker().stateChanged(minecraft);
    }

    @AfterEach
    void stopClient() throws Exception {
        ClientLifecycleEvent.CLIENT_STOPPING.invoker().stateChanged(minecraft);
        server.close();
    }

    /**
     * Waits up to 5 s for the next frame; on timeout the frame is null and the lookup throws,
     * failing the test. Keys are given without the "Key: " prefix.
     */
    List<String> frame(String... keys) throws Exception {
        Map<String, String> frame = server.frames.poll(5, TimeUnit.SECONDS);
        return Arrays.stream(keys).map(key -> frame.get("Key: " + key)).toList();
    }

    List<String> tick(String... keys) throws Exception {
        ClientTickEvent.CLIENT_LEVEL_POST.invoker().tick(level);
        return frame(keys);
    }

    @Test
    void joinShowsHotbarSlotAndHealth() throws Exception {
        player.inventory.field_7545 = 2;
        player.health = 10;
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().join(player);
        // Slot 2 lights "3"; health 10 of 20 gives ceil(3) = 3 red keys, F1–F3, and F4 shows the
        // background.
        assertEquals(List.of(OFF, WHITE, RED, RED, RED, OFF), tick("2", "3", "F1", "F2", "F3", "F4"));
    }

    @Test
    void backgroundFollowsSkyWaterAndFog() throws Exception {
        level.skyColor = new class_243(0.5, 0.25, 1);
        player.food.foodLevel = 10;
        String sky = "#3f1f7f", fog = "#102030";
        assertEquals(List.of(sky, sky, ORANGE, ORANGE), tick("Space", "F9", "F10", "F12"));
        player.underWater = true;
        // #3f76e4 is the default water colour of the single biome in class_638.
        assertEquals(List.of("#3f76e4"), tick("Space"));
        level.biome.fogColor = 0x102030;
        level.dimension = class_7134.field_37667.method_29177();
        assertEquals(List.of(fog), tick("Space"));
        level.dimension = class_7134.field_37668.method_29177();
        assertEquals(List.of(fog), tick("Space"));
    }

    @Test
    void deathTurnsEveryKeyRedUntilRespawn() throws Exception {
        player.health = 0;
        assertEquals(List.of(RED, RED, RED), tick("Escape", "1", "F12"));
        minecraft.field_1724 = new class_746();
        ClientPlayerEvent.CLIENT_PLAYER_RESPAWN.invoker().respawn(player, minecraft.field_1724);
        // The new player has full health and food and slot 0, so "1" is white, F1 red and F12
        // orange.
        assertEquals(List.of(OFF, WHITE, RED, ORANGE), tick("Escape", "1", "F1", "F12"));
    }

    @Test
    void loadingScreenShowsProgressBar() throws Exception {
        class_3953 progressListener = new class_3953();
        progressListener.progress = 50;
        Example.loadingScreen(progressListener).onRender(new class_332(), 0, 0, 0, null);
        // 50% of 24 LEDs rounds to 12 green: Escape and F1–F11, while F12 is the 13th.
        assertEquals(List.of("#00ff00", "#00ff00", OFF, OFF), frame("Escape", "F11", "F12", "Space"));
    }

    @Test
    void stoppingClosesTheConnectionAndWithoutServerTheGameGoesOn() throws Exception {
        // Stops early, and @AfterEach stops again, so stopping twice must not throw.
        stopClient();
        assertTrue(server.closed.tryAcquire(5, TimeUnit.SECONDS));
        // The server socket is closed now, so these calls run with no server; the test passes if
        // none of them throws.
        ClientLifecycleEvent.CLIENT_STARTED.invoker().stateChanged(minecraft);
        ClientTickEvent.CLIENT_LEVEL_POST.invoker().tick(level);
        MineRGBClientController.updateLeds();
        Thread.sleep(100);
    }

    @Test
    void healthAndFoodBarsRoundUp() throws Exception {
        player.health = 19;
        player.food.foodLevel = 19;
        // 19 of 20 gives ceil(5.7) = 6 for both bars, so F6 is red and F7 (13 − 7 = 6) is orange.
        assertEquals(List.of(RED, ORANGE), tick("F6", "F7"));
        player.health = 0.5f;
        player.food.foodLevel = 1;
        // Health 0.5 of 20 gives ceil(0.15) = 1 and food 1 gives ceil(0.3) = 1, so only F1 and F12
        // stay lit.
        assertEquals(List.of(RED, OFF, OFF, ORANGE), tick("F1", "F2", "F11", "F12"));
    }
}
