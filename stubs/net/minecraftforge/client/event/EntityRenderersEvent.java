// Stand-in for Minecraft Forge 43, which no reachable registry serves: only the members that the mod
// and the example host call.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    /** Posted on the mod bus when the client sets up its render layers. */
    public static class AddLayers extends EntityRenderersEvent {
    }
}
