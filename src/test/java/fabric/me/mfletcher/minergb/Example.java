/*
 * Runs a scripted session against a local OpenRGBServer on port 6742. It creates the mod's
 * entrypoints, fires client start, and renders the loading screen at 0, 25, 50, 75 and 100
 * percent. It then joins a player and fires twelve level ticks with scripted changes, and finally
 * stops the client and closes the server. Each step pauses 100 ms so the printed frames can be
 * followed.
 */
package fabric.me.mfletcher.minergb;

import dev.architectury.event.events.client.*;
import fabric.me.mfletcher.minergb.mixin.LevelLoadingScreenMixin;
import net.fabricmc.api.*;
import net.minecraft.*;
import openrgb.OpenRGBServer;

import java.lang.reflect.Field;
import java.util.regex.*;

// Plays Fabric Loader's and Minecraft's part in a short game; the OpenRGB server stand-in prints each frame.
public class Example {
    public static void main(String[] args) throws Exception {
        OpenRGBServer server = new OpenRGBServer(6742);
        loadMod();
        class_310 minecraft = class_310.method_1551();
        ClientLifecycleEvent.CLIENT_STARTED.invoker().stateChanged(minecraft);
        class_3953 progressListener = new class_3953();
        for (LevelLoadingScreenMixin screen = loadingScreen(progressListener); progressListener.progress <= 100; progressListener.progress += 25) {
            screen.onRender(new class_332(), 0, 0, 0, null);
            Thread.sleep(100);
        }
        class_638 level = new class_638();
        level.skyColor = new class_243(0.5, 0.7, 1);
        class_746 player = new class_746();
        player.health = 9;
        player.food.foodLevel = 7;
        player.inventory.field_7545 = 4;
        minecraft.field_1724 = player;
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().join(player);
        for (int tick = 1; tick <= 12; tick++) {
            switch (tick) {
                // Each change is made before that tick's event fires: underwater at 3, the nether
                // at 5, death at 7, and at 9 a fresh player with default health and food replaces
                // the dead one.
                case 3 -> player.underWater = true;
                case 5 -> level.dimension = class_7134.field_37667.method_29177();
                case 7 -> player.health = 0;
                case 9 -> {
                    minecraft.field_1724 = new class_746();
                    ClientPlayerEvent.CLIENT_PLAYER_RESPAWN.invoker().respawn(player, minecraft.field_1724);
                }
            }
            // Set on whichever player is current, so from tick 9 it goes to the respawned one.
            minecraft.field_1724.field_6012 = tick;
            ClientTickEvent.CLIENT_LEVEL_POST.invoker().tick(level);
            Thread.sleep(100);
        }
        ClientLifecycleEvent.CLIENT_STOPPING.invoker().stateChanged(minecraft);
        server.close();
    }

    static void loadMod() throws Exception {
        String mod = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Every quoted string starting with "fabric." is taken as an entrypoint class name, in
        // file order; each class needs a public no-argument constructor.
        for (Matcher entrypoints = Pattern.compile("\"(fabric\\..+)\"").matcher(mod); entrypoints.find(); ) {
            Object entrypoint = Class.forName(entrypoints.group(1)).getConstructor().newInstance();
            // A ModInitializer gets onInitialize; any other entrypoint is cast to
            // ClientModInitializer, which throws ClassCastException if it is neither.
            if (entrypoint instanceof ModInitializer main) {
                main.onInitialize();
            } else {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    static LevelLoadingScreenMixin loadingScreen(class_3953 progressListener) throws Exception {
        LevelLoadingScreenMixin screen = new LevelLoadingScreenMixin();
        Field shadow = LevelLoadingScreenMixin.class.getDeclaredField("field_17406");
        shadow.setAccessible(true);
        // The listener object itself is stored, so progress changes made to it afterwards are seen
        // on the screen's next render.
        shadow.set(screen, progressListener);
        return screen;
    }
}
