package net.bratavio.moonsarmory.data;

import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ArmorMaterial;

/*
Use this class to define the armor effects in sets of 4 pieces.
 */
public class ArmorEffects {
    /**
     * Holds one effect instance per armor material, for the full set.
     */
    private static Map<ArmorMaterial, MobEffectInstance> MATERIAL_TO_EFFECT_MAP;
}
