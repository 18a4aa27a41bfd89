/*
 * Couples an attribute modifier with a timed mob effect of a given type: apply adds the modifier
 * through AttributeHelper and then gives the player a new effect instance, and remove undoes both
 * in reverse order.
 */
package net.bratavio.moonsarmory.data;

import java.util.UUID;

import net.bratavio.moonsarmory.data.abstraction.IEffectAttribute;
import net.bratavio.moonsarmory.util.AttributeHelper;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CustomMobEffect implements IEffectAttribute {

    protected Attribute _modifiedAttribute;
    protected AttributeModifier _attributeModifier;
    protected String _modifierIdPrefix = "";
    protected MobEffect effectType;
    protected int effectDurationTicks;

    public CustomMobEffect(UUID modifierUUID, Attribute attribute, ItemStack item, float modifier,
                           AttributeModifier.Operation modifierOperation, MobEffect effectType, int effectDurationTicks){
        _modifiedAttribute = attribute;
        // As in CustomAttributeEffect, the prefix here is still the empty initializer value.
        String attributeModifierName = AttributeHelper.getAttributeItemName(_modifierIdPrefix, _modifiedAttribute,item);
        _attributeModifier = new AttributeModifier(modifierUUID, attributeModifierName, modifier, modifierOperation);
        this.effectType = effectType;
        this.effectDurationTicks = effectDurationTicks;
    }

    @Override
    public void apply(Player player, ItemStack itemMarker){

        AttributeHelper.applyAttribute(player, itemMarker, this);
        // A fresh instance on every apply, so each call starts a full effectDurationTicks run
        // rather than reusing an earlier instance.
        MobEffectInstance effectInstance = CreateMobEffectInstance();

        player.m_7292_(effectInstance);
    }

    @Override
    public void remove(Player player, ItemStack itemMarker){

        // Passes only effectType, so no reference to the instance made by apply needs to be kept.
        player.m_21195_(effectType);
        AttributeHelper.removeAttribute(player, itemMarker, this);

    }

    @Override
    public Attribute getAttribute() {
        return _modifiedAttribute;
    }

    @Override
    public AttributeModifier getAttributeModifier() {
        return _attributeModifier;
    }

    @Override
    public String getModifierIdPrefix() {
        return _modifierIdPrefix;
    }

    /**
     * Protected, so a subclass can override it to build the instance differently.
     */
    protected MobEffectInstance CreateMobEffectInstance(){
        return new MobEffectInstance(effectType,effectDurationTicks );
    }
}
