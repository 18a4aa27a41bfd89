// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;

public class MobEffects {
    /** Every effect by its name, for the host's commands. */
    public static final Map<String, MobEffect> BY_NAME = new LinkedHashMap<>();

    public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19598_ = register("haste", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19603_ = register("jump_boost", MobEffectCategory.BENEFICIAL);

    static {
        register("poison", MobEffectCategory.HARMFUL);
        register("slowness", MobEffectCategory.HARMFUL);
    }

    private static MobEffect register(String name, MobEffectCategory category) {
        MobEffect effect = new MobEffect(name, category);
        BY_NAME.put(name, effect);
        return effect;
    }
}
