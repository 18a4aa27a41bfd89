// Stand-in for Minecraft Forge 43, which no reachable registry serves: only the members that the mod
// and the example host call.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingEntityUseItemEvent extends LivingEvent {
    private int duration;

    public LivingEntityUseItemEvent(LivingEntity entity, int duration) {
        super(entity);
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Posted every tick of use with the remaining use ticks; the entity takes back the duration it ends with. */
    public static class Tick extends LivingEntityUseItemEvent {
        public Tick(LivingEntity entity, int duration) {
            super(entity, duration);
        }
    }
}
