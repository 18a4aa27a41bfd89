/*
 * Callback that Ticker invokes for each level tick it forwards.
 */
package net.bratavio.moonsarmory.util.abstraction;

import net.minecraftforge.event.TickEvent;

public interface IServerLevelTickListener {

    public void onServerLevelTick(TickEvent.LevelTickEvent event);
}
