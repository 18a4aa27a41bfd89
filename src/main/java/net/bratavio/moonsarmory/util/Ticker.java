/*
 * Passes level tick events on to registered listeners, skipping any level whose flag is tested in
 * onServerLevelTick. The single instance subscribes itself to level ticks and server stopping
 * through ModForgeListenerHelper when GetInstance first builds it.
 */
package net.bratavio.moonsarmory.util;

import java.util.ArrayList;
import java.util.List;

import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.bratavio.moonsarmory.util.abstraction.IServerLevelTickListener;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class Ticker {

    private static Ticker instance;
    private List<IServerLevelTickListener> serverLevelTickListeners;

    private Ticker() {
        serverLevelTickListeners = new ArrayList<>();

        ModForgeListenerHelper.addListener(
                EventPriority.NORMAL,
                TickEvent.LevelTickEvent.class,
                this::onServerLevelTick
        );

        ModForgeListenerHelper.addListener(
                EventPriority.NORMAL,
                ServerStoppingEvent.class,
                this::onServerStopping
        );
    }

    private void onServerStopping(ServerStoppingEvent event) {

    }

    /**
     * Lazily builds the instance; the event subscriptions happen in the constructor, so they
     * happen on the first call.
     */
    public static Ticker GetInstance() {
        if (instance == null) {
            instance = new Ticker();
        }

        return instance;
    }

    /**
     * Listeners are kept in registration order, and an equal listener is added only once.
     */
    public void RegisterListener(IServerLevelTickListener listener) {
        if (!serverLevelTickListeners.contains(listener)) {
            serverLevelTickListeners.add(listener);
        }
    }

    /**
     * The event phase is not checked, so listeners receive every event that passes the flag test.
     * A listener must not register another listener from inside its callback, because that would
     * add to the list being iterated.
     */
    private void onServerLevelTick(TickEvent.LevelTickEvent event) {
        Level level = event.level;
        if (level.f_46443_) { return; }

        for (IServerLevelTickListener listener : serverLevelTickListeners) {
            listener.onServerLevelTick(event);
        }
    }


}
