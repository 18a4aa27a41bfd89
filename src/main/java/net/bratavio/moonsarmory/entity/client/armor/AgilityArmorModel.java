/*
 * Points GeckoLib at the agility armor's geometry, texture and animation files in the moonsarmory
 * namespace; each getter ignores its item argument and builds a new ResourceLocation, so every
 * ModAgiArmorItem is drawn with the same assets.
 */
package net.bratavio.moonsarmory.entity.client.armor;

import net.bratavio.moonsarmory.item.custom.ModAgiArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AgilityArmorModel extends AnimatedGeoModel<ModAgiArmorItem> {
    @Override
    public ResourceLocation getModelResource(ModAgiArmorItem object) {
        return new ResourceLocation("moonsarmory", "geo/agi_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModAgiArmorItem object) {
        return new ResourceLocation("moonsarmory", "textures/models/armor/agi_armor_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ModAgiArmorItem animatable) {
        // The intellect and strength models return this same animation file.
        return new ResourceLocation("moonsarmory", "animations/armor_animation.json");
    }
}
