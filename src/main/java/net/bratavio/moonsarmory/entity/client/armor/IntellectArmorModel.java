/*
 * Points GeckoLib at the intellect armor's geometry, texture and animation files in the
 * moonsarmory namespace; each getter ignores its item argument and builds a new ResourceLocation,
 * so every ModIntArmorItem is drawn with the same assets.
 */
package net.bratavio.moonsarmory.entity.client.armor;

import net.bratavio.moonsarmory.item.custom.ModIntArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class IntellectArmorModel extends AnimatedGeoModel<ModIntArmorItem> {
    @Override
    public ResourceLocation getModelResource(ModIntArmorItem object) {
        return new ResourceLocation("moonsarmory", "geo/int_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModIntArmorItem object) {
        return new ResourceLocation("moonsarmory", "textures/models/armor/int_armor_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ModIntArmorItem animatable) {
        // The agility and strength models return this same animation file.
        return new ResourceLocation("moonsarmory", "animations/armor_animation.json");
    }
}
