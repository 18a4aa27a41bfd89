/*
 * Contract for an effect backed by one attribute modifier: apply and remove take the player and an
 * ItemStack marker, and three getters expose the attribute, modifier and id prefix.
 */
package net.bratavio.moonsarmory.data.abstraction;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IEffectAttribute {
    void apply(Player owner, ItemStack itemMarker);
    void remove(Player owner, ItemStack itemMarker);
    Attribute getAttribute();
    AttributeModifier getAttributeModifier();
    String getModifierIdPrefix();
}
