/*
 * Points GeckoLib at the strength armor's geometry, texture and animation files in the moonsarmory
 * namespace; each getter ignores its item argument and builds a new ResourceLocation, so every
 * ModStrArmorItem is drawn with the same assets.
 */
package net.bratavio.moonsarmory.entity.client.armor;

import net.bratavio.moonsarmory.item.custom.ModStrArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class StrengthArmorModel extends AnimatedGeoModel<ModStrArmorItem> {
    @Override
    public ResourceLocation getModelResource(ModStrArmorItem object) {
        return new ResourceLocation("moonsarmory", "geo/str_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModStrArmorItem object) {
        return new ResourceLocation("moonsarmory", "textures/models/armor/str_armor_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ModStrArmorItem animatable) {
        // The agility and intellect models return this same animation file.
        return new ResourceLocation("moonsarmory", "animations/armor_animation.json");
    }
}
