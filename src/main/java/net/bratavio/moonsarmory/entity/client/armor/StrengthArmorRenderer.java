/*
 * Renders ModStrArmorItem through GeckoLib with StrengthArmorModel, mapping each armor part to a
 * named bone.
 */
package net.bratavio.moonsarmory.entity.client.armor;

import net.bratavio.moonsarmory.item.custom.ModStrArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class StrengthArmorRenderer extends GeoArmorRenderer<ModStrArmorItem> {
    public StrengthArmorRenderer() {
        super(new StrengthArmorModel());

        // These strings must match bone names in str_armor.geo.json, since the renderer finds each
        // part by its name.
        this.headBone = "armorHead";
        this.bodyBone = "armorBody";
        this.rightArmBone = "armorRightArm";
        this.leftArmBone = "armorLeftArm";
        this.rightLegBone = "armorRightLeg";
        this.leftLegBone = "armorLeftLeg";
        this.rightBootBone = "armorRightBoot";
        this.leftBootBone = "armorLeftBoot";
    }
}
