/*
 * Holds one attribute and the modifier to put on it, fixed at construction, and applies or removes
 * that modifier on a player by handing itself to AttributeHelper. The constructors differ only in
 * how the modifier's name and id are chosen.
 */
package net.bratavio.moonsarmory.data;

import java.util.UUID;

import net.bratavio.moonsarmory.data.abstraction.IEffectAttribute;
import net.bratavio.moonsarmory.util.AttributeHelper;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CustomAttributeEffect implements IEffectAttribute {

    protected Attribute _modifiedAttribute;
    protected AttributeModifier _attributeModifier;
    protected String _modifierIdPrefix = "";

    /**
     * The modifier name is modifierIdPrefix joined directly to modifierNameId, with no separator.
     */
    public CustomAttributeEffect(Attribute attribute, String modifierNameId, double modifier,
                                 AttributeModifier.Operation modifierOperation, String modifierIdPrefix){

        _modifierIdPrefix = modifierIdPrefix;
        _modifiedAttribute = attribute;
        _attributeModifier = new AttributeModifier(_modifierIdPrefix + modifierNameId, modifier, modifierOperation);

    }

    /**
     * Keeps the empty default prefix and uses modifierNameId as the whole name.
     */
    public CustomAttributeEffect(Attribute attribute, String modifierNameId, double modifier,
                                 AttributeModifier.Operation modifierOperation){

        _modifiedAttribute = attribute;
        _attributeModifier = new AttributeModifier(modifierNameId, modifier, modifierOperation);

    }

    public CustomAttributeEffect(Attribute attribute, ItemStack item, double modifier,
                                 AttributeModifier.Operation modifierOperation) {

        // _modifierIdPrefix is read here before anything assigns it, so AttributeHelper gets the
        // field initializer's empty string; the same holds for the next constructor.
        String modifierNameId = AttributeHelper.getAttributeItemName(_modifierIdPrefix, attribute, item);
        _modifiedAttribute = attribute;
        _attributeModifier = new AttributeModifier(modifierNameId, modifier, modifierOperation);
    }

    /**
     * The only constructor that takes a UUID; the others pass none, leaving the id to
     * AttributeModifier's own constructor.
     */
    public CustomAttributeEffect(UUID modifierUUID, Attribute attribute, ItemStack item, float modifier,
                                 AttributeModifier.Operation modifierOperation){
        _modifiedAttribute = attribute;
        String attributeModifierName = AttributeHelper.getAttributeItemName(_modifierIdPrefix, _modifiedAttribute,item);
        _attributeModifier = new AttributeModifier(modifierUUID, attributeModifierName, modifier, modifierOperation);
    }

    /**
     * Leaves the attribute and modifier null and the prefix empty, for a subclass to fill in
     * before apply or remove is called.
     */
    protected CustomAttributeEffect(){
    }

    @Override
    public void apply(Player player, ItemStack itemMarker) {
        AttributeHelper.applyAttribute(player, itemMarker, this);
    }

    @Override
    public void remove(Player player, ItemStack itemMarker) {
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
}
