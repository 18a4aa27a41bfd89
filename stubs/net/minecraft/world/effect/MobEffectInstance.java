// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.effect;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;
    private final Optional<FactorData> factorData;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0, false, true, true, null, Optional.empty());
    }

    /**
     * hiddenEffect is dropped here, unlike Minecraft, which keeps it to restore once this instance
     * runs out.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible,
                             boolean showIcon, @Nullable MobEffectInstance hiddenEffect,
                             Optional<FactorData> factorData) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
        this.factorData = factorData;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    public boolean m_19571_() {
        return ambient;
    }

    public boolean m_19572_() {
        return visible;
    }

    public boolean m_19575_() {
        return showIcon;
    }

    public Optional<FactorData> m_216895_() {
        return factorData;
    }

    /** Counts the effect down by one tick; false once it has run out. */
    public boolean tick() {
        // Unlike Minecraft's tick, which takes the entity and applies the effect each tick, this
        // only counts down.
        return --duration > 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MobEffectInstance instance && effect == instance.effect
                && duration == instance.duration && amplifier == instance.amplifier
                && ambient == instance.ambient;
    }

    @Override
    public int hashCode() {
        return Objects.hash(effect, duration, amplifier, ambient);
    }

    public static class FactorData {
    }
}
