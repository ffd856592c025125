package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.class_638;

// Stand-in for Architectury API's client tick events.
public interface ClientTickEvent {
    Event<ClientLevel> CLIENT_LEVEL_POST = new Event<>(ClientLevel.class);

    interface ClientLevel {
        void tick(class_638 level);
    }
}
