package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.class_746;

// Stand-in for Architectury API's client player events.
public interface ClientPlayerEvent {
    Event<ClientPlayerJoin> CLIENT_PLAYER_JOIN = new Event<>(ClientPlayerJoin.class);
    Event<ClientPlayerRespawn> CLIENT_PLAYER_RESPAWN = new Event<>(ClientPlayerRespawn.class);

    interface ClientPlayerJoin {
        void join(class_746 player);
    }

    interface ClientPlayerRespawn {
        void respawn(class_746 oldPlayer, class_746 newPlayer);
    }
}
