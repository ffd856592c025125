package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.class_310;

// Stand-in for Architectury API's client lifecycle events.
public interface ClientLifecycleEvent {
    Event<ClientState> CLIENT_STARTED = new Event<>(ClientState.class);
    Event<ClientState> CLIENT_STOPPING = new Event<>(ClientState.class);

    interface ClientState {
        void stateChanged(class_310 client);
    }
}
