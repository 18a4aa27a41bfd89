// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    public Level f_19853_;

    protected Entity(Level level) {
        this.f_19853_ = level;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public abstract void tick();
}
