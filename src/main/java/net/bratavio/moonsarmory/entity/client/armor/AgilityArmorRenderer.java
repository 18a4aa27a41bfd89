/*
 * Renders ModAgiArmorItem through GeckoLib with AgilityArmorModel, mapping each armor part to a
 * named bone.
 */
package net.bratavio.moonsarmory.entity.client.armor;

import net.bratavio.moonsarmory.item.custom.ModAgiArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class AgilityArmorRenderer extends GeoArmorRenderer<ModAgiArmorItem> {
    public AgilityArmorRenderer() {
        super(new AgilityArmorModel());

        // These strings must match bone names in agi_armor.geo.json, since the renderer finds each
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
