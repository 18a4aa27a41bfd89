/*
 * Applies and removes attribute modifiers on living entities, in two forms. One form takes an
 * IEffectAttribute and an item stack and derives a modifier name from the prefix, the item's
 * registry path and the attribute's registry path. It then turns that name into a UUID with
 * UUID.nameUUIDFromBytes, so a later remove rebuilds exactly the modifier an earlier apply added.
 * The other form works with a caller-supplied modifier directly. A side check reports whether an
 * entity is a player in a level whose f_46443_ flag is false.
 */
package net.bratavio.moonsarmory.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.bratavio.moonsarmory.data.abstraction.IEffectAttribute;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class AttributeHelper {
    private static final String ATTR_PATH_SEPARATOR = "_";

    /**
     * Joins the parts with underscores. For example, prefix "set", item path "x_helmet" and
     * attribute path "max_mana" give "set_x_helmet_max_mana". A zero-length prefix drops both
     * itself and its separator, giving "x_helmet_max_mana".
     */
    public static String getAttributeItemName(String modifierPrefixId, Attribute attribute, ItemStack stack){
        String itemStackPath = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
        String attributePath = ForgeRegistries.ATTRIBUTES.getKey(attribute).m_135815_();
        String prefix = (modifierPrefixId.length() > 0 ? modifierPrefixId + ATTR_PATH_SEPARATOR : "");

        return prefix + itemStackPath + ATTR_PATH_SEPARATOR + attributePath;
    }

    public static String getAttributeName(Attribute attribute){
        return ForgeRegistries.ATTRIBUTES.getKey(attribute).m_135815_();
    }

    /**
     * Copies the template's amount (m_22218_) and operation (m_22217_) onto a new modifier whose
     * UUID is derived from the built name. The same prefix, attribute and item therefore always
     * map to the same UUID. The modifier is added with m_22118_ only when the entity has the
     * attribute and m_22109_ returns false.
     */
    public static void applyAttribute(LivingEntity livingEntity, ItemStack itemStack, IEffectAttribute effectAttribute){
        Attribute attribute = effectAttribute.getAttribute();
        AttributeModifier attributeModifier = effectAttribute.getAttributeModifier();
        String modifierPrefixId = effectAttribute.getModifierIdPrefix();
        String attributeName = getAttributeItemName(modifierPrefixId, attribute, itemStack);
        AttributeInstance attributeInstance = livingEntity.m_21051_(attribute);
        UUID attributeUUID = UUID.nameUUIDFromBytes(attributeName.getBytes(StandardCharsets.UTF_8));


        AttributeModifier attributeModifierToApply = new AttributeModifier(attributeUUID,
                attributeName, attributeModifier.m_22218_(), attributeModifier.m_22217_());

        if (attributeInstance != null && !attributeInstance.m_22109_(attributeModifierToApply)) {
            attributeInstance.m_22118_(attributeModifierToApply);
        }
    }

    /**
     * Rebuilds the same name-derived UUID and modifier as applyAttribute, so the two calls match
     * up for the same prefix, attribute and item. It returns quietly when the entity lacks the
     * attribute.
     */
    public static void removeAttribute(LivingEntity livingEntity, ItemStack itemStack, IEffectAttribute effectAttribute){
        Attribute attribute = effectAttribute.getAttribute();
        AttributeModifier attributeModifier = effectAttribute.getAttributeModifier();
        String modifierPrefixId = effectAttribute.getModifierIdPrefix();
        String attributeName = getAttributeItemName(modifierPrefixId, attribute, itemStack);
        AttributeInstance attributeInstance = livingEntity.m_21051_(attribute);
        UUID attributeUUID = UUID.nameUUIDFromBytes(attributeName.getBytes(StandardCharsets.UTF_8));

        AttributeModifier attributeModifierToRemove = new AttributeModifier(attributeUUID,
                attributeName, attributeModifier.m_22218_(), attributeModifier.m_22217_());

        if (attributeInstance == null) {
            return;
        }

        attributeInstance.m_22130_(attributeModifierToRemove);
    }


    /**
     * Adds the given modifier as-is, with the same null-instance and m_22109_ guard as the
     * item-based form, but no name or UUID is derived.
     */
    public static void applyAttribute(LivingEntity livingEntity, Attribute attribute,
                                      AttributeModifier attributeModifier){
        AttributeInstance attributeInstance = livingEntity.m_21051_(attribute);
        if (attributeInstance != null && !attributeInstance.m_22109_(attributeModifier)) {
            attributeInstance.m_22118_(attributeModifier);
        }
    }

    /**
     * Removes the given modifier as-is. An entity without the attribute is left untouched.
     */
    public static void removeAttribute(LivingEntity livingEntity, Attribute attribute,
                                       AttributeModifier attributeModifier){
        AttributeInstance attributeInstance = livingEntity.m_21051_(attribute);
        if (attributeInstance == null) {
            return;
        }
        attributeInstance.m_22130_(attributeModifier);
    }

    /**
     * Gives true only for a Player whose m_9236_() level has f_46443_ false. Non-players and
     * players where that flag is true give false.
     */
    public static boolean isPlayerAndOnServer(LivingEntity target){
        if (target instanceof Player player) {
            if (player.m_9236_().f_46443_) {
                return false;
            }
            return true;
        }
        return false;
    }
}
