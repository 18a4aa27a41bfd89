/*
 * Base class for GeckoLib armor items that grant effects to the player wearing them.
 * applyModifierForPlayer and removeModifierFromPlayer look up this piece's own effects in
 * EffectsDictionary by material and slot and apply or remove them. Both then call the subclass's
 * chkMultiPieceModifiers. The agility subclass implements that with evaluateArmorEffects. It
 * counts the armor slots holding the given material, maps the count to an ArmorEquipLevelEnum,
 * applies the effects that qualify at that level and removes those that don't.
 */
package net.bratavio.moonsarmory.item.custom;

import java.util.LinkedList;
import java.util.List;

import net.bratavio.moonsarmory.common.enums.ArmorEquipLevelEnum;
import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.bratavio.moonsarmory.data.EffectsDictionary;
import net.bratavio.moonsarmory.data.abstraction.IEffectAttribute;
import net.bratavio.moonsarmory.item.ModArmorMaterials;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.item.GeoArmorItem;

/**
 * Abstract class that handles passive bonuses for individual armor pieces on players.
 */
public abstract class ModArmorItem extends GeoArmorItem implements IAnimatable {

    public ModArmorItem(ArmorMaterial pMaterial, EquipmentSlot pSlot, Item.Properties pProperties) {
        super(pMaterial, pSlot, pProperties);
    }

    /**
     * Removes this piece's own effects first, then rechecks the set bonuses against the armor
     * currently worn. The key stack is this item's default stack, not the stack actually worn.
     */
    public void removeModifierFromPlayer(Player player){
        List<CustomAttributeEffect> effectsToDisable = getSingleItemAttributeModifiersForPlayer();

        for (var effect : effectsToDisable){
            effect.remove(player, this.m_7968_());
        }

        chkMultiPieceModifiers(player);
    }

    /**
     * Mirrors removeModifierFromPlayer: it applies this piece's own effects, then rechecks the set
     * bonuses.
     */
    public void applyModifierForPlayer(Player player){
        List<CustomAttributeEffect> effectsToEnable = getSingleItemAttributeModifiersForPlayer();

        for (var effect : effectsToEnable){
            effect.apply(player, this.m_7968_());
        }

        chkMultiPieceModifiers(player);
    }

    /**
     * Applies or removes effects based on how many pieces of the armor set the player is wearing.
     * @param player The player in question
     */
    protected abstract void chkMultiPieceModifiers(Player player);

    /**
     * Uses the item's own material (m_40401_) and slot (m_40402_), so each piece looks up only its
     * own entries.
     */
    protected List<CustomAttributeEffect> getSingleItemAttributeModifiersForPlayer(){
        ArmorMaterial material = this.m_40401_();
        EquipmentSlot equipmentSlot = this.m_40402_();
        return EffectsDictionary.GetQualifyingSingleItemAttributes(material, equipmentSlot);
    }

    /**
     * Counts the armor pieces of the given material that a player is wearing
     * @param player The player in question
     * @param material The armor material to count
     * @return The equip level matching the number of pieces worn
     */
    protected ArmorEquipLevelEnum chkArmorSlots(Player player, ArmorMaterial material) throws Exception{

        //Get inventory and armor slots
        Inventory playerInv = player.m_150109_();
        // Slots are checked in the order head, chest, legs, feet. Each cast to ArmorItem holds
        // because hasArmorItemOnSlot returns true only for ArmorItem instances.
        LinkedList<ArmorItem> armorPieces = new LinkedList<>();

        //Add the armor pieces if they exist
        if (this.hasArmorItemOnSlot(EquipmentSlot.HEAD, playerInv)){
            armorPieces.add((ArmorItem) playerInv.m_36052_(EquipmentSlot.HEAD.m_20749_()).m_41720_());
        }

        if(this.hasArmorItemOnSlot(EquipmentSlot.CHEST, playerInv)){
            armorPieces.add((ArmorItem) playerInv.m_36052_(EquipmentSlot.CHEST.m_20749_()).m_41720_());
        }

        if(this.hasArmorItemOnSlot(EquipmentSlot.LEGS, playerInv)){
            armorPieces.add((ArmorItem) playerInv.m_36052_(EquipmentSlot.LEGS.m_20749_()).m_41720_());
        }

        if(this.hasArmorItemOnSlot(EquipmentSlot.FEET, playerInv)){
            armorPieces.add((ArmorItem) playerInv.m_36052_(EquipmentSlot.FEET.m_20749_()).m_41720_());
        }

        int piecesCount = 0;

        // Materials are compared by reference. Example: an agility helmet and agility boots worn
        // with a chestplate of another material give piecesCount 2.
        for(ArmorItem armorPiece : armorPieces){
            if(armorPiece.m_40401_() == material){
                piecesCount++;
            }
        }

        // piecesCount ranges from 0 to 4, and getFromCount turns it into the equip level.
        return ArmorEquipLevelEnum.getFromCount(piecesCount);
    }

    /**
     * Returns false for an empty slot or for a non-armor item in it, so such slots never enter the
     * count.
     */
    protected boolean hasArmorItemOnSlot(EquipmentSlot slot, Inventory playerInv){
        ItemStack armorSlot = playerInv.m_36052_(slot.m_20749_());

        if (!armorSlot.m_41619_()){
            //stack is not empty
            Item armorPiece = armorSlot.m_41720_();
            if(armorPiece instanceof ArmorItem){
                return true;
            }
        }
        return false;
    }

    /**
     * Example: with three agility pieces worn, piecesCount is the level for 3. Effects that
     * qualify at that level are applied, and all other effects of the material are removed.
     */
    protected void evaluateArmorEffects(Player player, ItemStack stack, ModArmorMaterials material) throws Exception{
        ArmorEquipLevelEnum piecesCount = chkArmorSlots(player, material);

        List<IEffectAttribute> effectsToEnableList = EffectsDictionary.GetQualifyingAttributes(material, piecesCount);
        List<IEffectAttribute> effectsToDisable = EffectsDictionary.GetNonQualifyingAttributes(material, piecesCount);

        // Enables run before disables, so an effect found in both lists ends up removed.
        for(IEffectAttribute effect : effectsToEnableList){
            effect.apply(player, stack);
        }

        for(IEffectAttribute effect : effectsToDisable){
            effect.remove(player, stack);
        }

    }

}
