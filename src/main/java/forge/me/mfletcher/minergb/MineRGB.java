/*
 * Connects client lifecycle, player and level-tick events to MineRGBClientController, which holds
 * all lighting state; this class keeps only its constants. Client start calls init and client
 * stopping calls terminate. Join and respawn push the hotbar slot and health once, without calling
 * updateLeds. After each level tick, a new thread copies health, food level and hotbar slot into
 * the controller, chooses a background color from the level, then calls updateLeds. When m_6084_
 * is false, the thread calls setHurt instead.
 */
package forge.me.mfletcher.minergb;

import com.mojang.logging.LogUtils;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.client.ClientTickEvent;

import io.gitlab.mguimard.openrgb.entity.OpenRGBColor;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;

public final class MineRGB {

    public static final String MOD_ID = "minergb";

    private static final Logger LOGGER = LogUtils.getLogger();

    public static void init() {

        ClientLifecycleEvent.CLIENT_STARTED.register(minecraft -> {
            MineRGBClientController.init();
        });

        ClientLifecycleEvent.CLIENT_STOPPING.register(minecraft -> {
            MineRGBClientController.terminate();
        });

        ClientPlayerEvent.CLIENT_PLAYER_JOIN.register(player -> {
            MineRGBClientController.setHotbarSlot(player.m_150109_().f_35977_);
            MineRGBClientController.setHealth(player.m_21223_(), player.m_21233_());
        });

        // Values are read from newPlayer; oldPlayer is ignored.
        ClientPlayerEvent.CLIENT_PLAYER_RESPAWN.register((oldPlayer, newPlayer) -> {
            MineRGBClientController.setHotbarSlot(newPlayer.m_150109_().f_35977_);
            MineRGBClientController.setHealth(newPlayer.m_21223_(), newPlayer.m_21233_());
        });

        ClientTickEvent.CLIENT_LEVEL_POST.register((level) -> {
            Player player = Minecraft.m_91087_().f_91074_;
            // The update branch needs an even f_19797_ and a true m_6084_. An odd value with a
            // true m_6084_ does nothing this tick. A false m_6084_ goes to the hurt branch
            // whatever the parity.
            if (player != null && player.f_19797_ % 2 == 0 && player.m_6084_()) {
                // Each qualifying tick starts its own thread, so controller calls run outside the
                // tick callback and may overlap across ticks.
                new Thread(() -> {
                    MineRGBClientController.setHealth(player.m_21223_(), player.m_21233_());
                    MineRGBClientController.setFoodLevel(player.m_36324_().m_38702_());
                    MineRGBClientController.setHotbarSlot(player.m_150109_().f_35977_);
                    // Both built-in dimension type branches take an int from m_47539_ of the
                    // holder at the player's position. The int is unpacked through
                    // setBackgroundColorFromInt.
                    if (level.m_220362_().equals(BuiltinDimensionTypes.f_223539_)) {
                        int color = level.m_204166_(player.m_20183_()).m_203334_().m_47539_();
                        MineRGBClientController.setBackgroundColorFromInt(color);
                        MineRGBClientController.updateLeds();
                    } else if (level.m_220362_().equals(BuiltinDimensionTypes.f_223540_)) {
                        int color = level.m_204166_(player.m_20183_()).m_203334_().m_47539_();
                        MineRGBClientController.setBackgroundColorFromInt(color);
                        MineRGBClientController.updateLeds();
                    } else {
                        // In other dimensions, a true m_5842_ on the current client player selects
                        // m_47560_ instead.
                        if (Minecraft.m_91087_().f_91074_.m_5842_()) {
                            int color = level.m_204166_(player.m_20183_()).m_203334_().m_47560_();
                            MineRGBClientController.setBackgroundColorFromInt(color);
                            MineRGBClientController.updateLeds();
                        } else {
                            Vec3 color = level.m_171660_(player.m_20318_(0.0F), 0.0F);
                            // Components are scaled by 127 and truncated by the cast, so (1.0,
                            // 0.5, 0.0) becomes (127, 63, 0).
                            OpenRGBColor rgbColor = new OpenRGBColor((int) (color.f_82479_ * 127), (int) (color.f_82480_ * 127), (int) (color.f_82481_ * 127));
                            MineRGBClientController.setBackgroundColor(rgbColor);
                            MineRGBClientController.updateLeds();
                        }
                    }
                }).start();
            } else if (player != null && !player.m_6084_()) {
                new Thread(() -> {
                    MineRGBClientController.setHurt();
                    MineRGBClientController.updateLeds();
                }).start();
            }
        });
    }
}
