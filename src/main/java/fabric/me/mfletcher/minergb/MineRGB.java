/*
 * Registers client-side Architectury event listeners that feed player state to
 * MineRGBClientController and trigger LED updates. Client start and stop call the controller's
 * init and terminate. Join and respawn push the hotbar slot and health once. After each level
 * tick, a new thread pushes health, food, hotbar slot and a background color, then calls
 * updateLeds. When a player exists but method_5805 is false, the thread instead calls setHurt and
 * then updateLeds.
 */
package fabric.me.mfletcher.minergb;

import com.mojang.logging.LogUtils;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.client.ClientTickEvent;

import io.gitlab.mguimard.openrgb.entity.OpenRGBColor;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_7134;

import org.slf4j.Logger;

public final class MineRGB {

    public static final String MOD_ID = "minergb";

    private static final Logger LOGGER = LogUtils.getLogger();

    public static void init() {
        ClientLifecycleEvent.CLIENT_STARTED.register(client -> {
            MineRGBClientController.init();
        });

        ClientLifecycleEvent.CLIENT_STOPPING.register(client -> {
            MineRGBClientController.terminate();
        });

        ClientPlayerEvent.CLIENT_PLAYER_JOIN.register(player -> {
            // Reads state from the joining player so the controller starts with current values
            // instead of waiting for the tick listener.
            MineRGBClientController.setHotbarSlot(player.method_31548().field_7545);
            MineRGBClientController.setHealth(player.method_6032(), player.method_6063());
        });

        ClientPlayerEvent.CLIENT_PLAYER_RESPAWN.register((oldPlayer, newPlayer) -> {
            // Reads from newPlayer only; oldPlayer is not used.
            MineRGBClientController.setHotbarSlot(newPlayer.method_31548().field_7545);
            MineRGBClientController.setHealth(newPlayer.method_6032(), newPlayer.method_6063());
        });

        ClientTickEvent.CLIENT_LEVEL_POST.register(level -> {
            class_1657 player = class_310.method_1551().field_1724;
            // Work runs only when field_6012 is even and method_5805 returns true; a null player
            // skips both branches.
            if (player != null && (player.field_6012 % 2 == 0) && player.method_5805()) {
                // Each qualifying tick starts its own thread, so the controller calls run off the
                // tick thread and can overlap with those from earlier ticks.
                new Thread(() -> {
                    MineRGBClientController.setHealth(player.method_6032(), player.method_6063());
                    MineRGBClientController.setFoodLevel(player.method_7344().method_7586());
                    MineRGBClientController.setHotbarSlot(player.method_31548().field_7545);
                    // A level whose key matches neither field_37667 nor field_37668 gets a water
                    // or sky color; any other level takes method_24376 from the biome at the
                    // player's position.
                    if (!level.method_40134().method_40226(class_7134.field_37667.method_29177()) && !level.method_40134().method_40226(class_7134.field_37668.method_29177())) {
                        if (class_310.method_1551().field_1724.method_5869()) {
                            // Underwater: use the biome's water color
                            int color = level.method_23753(player.method_24515()).comp_349().method_8687();
                            MineRGBClientController.setBackgroundColorFromInt(color);
                            MineRGBClientController.updateLeds();
                        } else {
                            class_243 color = level.method_23777(player.method_30950(0), 0);
                            // Each component is scaled by 127 and truncated, so 1.0 becomes 127
                            // and 0.5 becomes 63.
                            OpenRGBColor rgbColor = new OpenRGBColor((int) (color.field_1352 * 127), (int) (color.field_1351 * 127), (int) (color.field_1350 * 127));
                            MineRGBClientController.setBackgroundColor(rgbColor);
                            MineRGBClientController.updateLeds();
                        }
                    } else {
                        int color = level.method_23753(player.method_24515()).comp_349().method_24376();
                        MineRGBClientController.setBackgroundColorFromInt(color);
                        MineRGBClientController.updateLeds();
                    }
                }).start();
            } else if (player != null && !player.method_5805()) {
                new Thread(() -> {
                    MineRGBClientController.setHurt();
                    MineRGBClientController.updateLeds();
                }).start();
            }
        });
    }
}
