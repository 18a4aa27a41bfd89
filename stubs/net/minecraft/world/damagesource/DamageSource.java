// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    @Nullable
    private final Entity entity;
    private boolean projectile;
    private boolean explosion;
    private boolean magic;
    private boolean fire;
    private boolean fall;

    public DamageSource(@Nullable Entity entity) {
        this.entity = entity;
    }

    @Nullable
    public Entity m_7639_() {
        return entity;
    }

    public DamageSource setProjectile() {
        projectile = true;
        return this;
    }

    public DamageSource setExplosion() {
        explosion = true;
        return this;
    }

    public DamageSource setMagic() {
        magic = true;
        return this;
    }

    public DamageSource setIsFire() {
        fire = true;
        return this;
    }

    public DamageSource setIsFall() {
        fall = true;
        return this;
    }

    public boolean m_19360_() {
        return projectile;
    }

    public boolean m_19372_() {
        return explosion;
    }

    public boolean m_19387_() {
        return magic;
    }

    public boolean m_19384_() {
        return fire;
    }

    public boolean m_146707_() {
        return fall;
    }
}
