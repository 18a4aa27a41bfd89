// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;
    private final MobEffectCategory category;

    public MobEffect(String name, MobEffectCategory category) {
        this.name = name;
        this.category = category;
    }

    public MobEffectCategory m_19483_() {
        return category;
    }

    @Override
    public String toString() {
        return name;
    }
}
