/*
 * Maps an armor material and slot to per-piece description strings, for resistances and for
 * aversions. Each public method compares the material by identity against the three TRIFORCE
 * materials and hands the slot to that set's private per-slot switch. An unknown material, or a
 * slot outside the four armor slots, yields an empty string. Intelligence resistances go to
 * getIntelligenceSetAdditionalDescForSlot, which returns an empty string for every slot.
 */
package net.bratavio.moonsarmory.util;

import net.bratavio.moonsarmory.item.ModArmorMaterials;
import net.minecraft.world.entity.EquipmentSlot;

public class ItemDescHelper {

    /**
     * Material checks use ==, so only the exact ModArmorMaterials constants match. Any other
     * value, including null, falls through to the empty string.
     */
    public static String getDmgResistDescriptionForPiece(ModArmorMaterials armorMaterial, EquipmentSlot slot){
        if (ModArmorMaterials.TRIFORCE_STRENGTH == armorMaterial) {
            return getStrengthSetResistsDescForSlot(slot);

        } else if (ModArmorMaterials.TRIFORCE_AGILITY == armorMaterial) {
            return getAgilitySetResistsDescForSlot(slot);

        } else if (ModArmorMaterials.TRIFORCE_INTELLIGENCE == armorMaterial) {
            return getIntelligenceSetAdditionalDescForSlot(slot);
        }

        return "";
    }


    /**
     * Dispatches the same way as the resistance lookup, but to each set's aversion switch, with an
     * empty string for unknown materials.
     */
    public static String getDmgAversionDescriptionForPiece(ModArmorMaterials armorMaterial, EquipmentSlot slot){
        if (ModArmorMaterials.TRIFORCE_STRENGTH == armorMaterial) {
            return getStrengthSetAversionsDescForSlot(slot);

        } else if (ModArmorMaterials.TRIFORCE_AGILITY == armorMaterial) {
            return getAgilitySetAversionsDescForSlot(slot);

        } else if (ModArmorMaterials.TRIFORCE_INTELLIGENCE == armorMaterial) {
            return getIntelligenceSetAversionsDescForSlot(slot);
        }

        return "";
    }


    //region Strength

    private static String getStrengthSetResistsDescForSlot(EquipmentSlot slot) {
        // The four armor slots each have a case, and any other slot falls to default and returns
        // an empty string.
        switch (slot) {
            case FEET:
                return "TODO";
            case LEGS:
                return "TODO";
            case CHEST:
                return "TODO";
            case HEAD:
                return "TODO";
            default:
                return "";
        }
    }

    /**
     * Ignores the slot and returns the same empty string for all input.
     */
    private static String getIntelligenceSetAdditionalDescForSlot(EquipmentSlot slot) {
        return "";
    }


    private static String getStrengthSetAversionsDescForSlot(EquipmentSlot slot) {
        switch (slot) {
            case FEET:
                return "TODO";
            case LEGS:
                return "TODO";
            case CHEST:
                return "TODO";
            case HEAD:
                return "TODO";
            default:
                return "";
        }
    }


    //endregion




    //region Agility

    private static String getAgilitySetResistsDescForSlot(EquipmentSlot slot) {
        // Covers the same four armor slots as the strength switch, with an empty string for other
        // slots.
        switch (slot) {
            case FEET:
                return "TODO";
            case LEGS:
                return "TODO";
            case CHEST:
                return "TODO";
            case HEAD:
                return "TODO";
            default:
                return "";
        }
    }


    /**
     * Any slot outside FEET, LEGS, CHEST and HEAD returns an empty string.
     */
    private static String getAgilitySetAversionsDescForSlot(EquipmentSlot slot) {
        switch (slot) {
            case FEET:
                return "TODO";
            case LEGS:
                return "TODO";
            case CHEST:
                return "TODO";
            case HEAD:
                return "TODO";
            default:
                return "";
        }
    }

    //endregion


    //region Intelligence


    private static String getIntelligenceSetAversionsDescForSlot(EquipmentSlot slot) {
        // Armor slots get a case each, and hand slots fall to default with an empty string.
        switch (slot) {
            case FEET:
                return "TODO";
            case LEGS:
                return "TODO";
            case CHEST:
                return "TODO";
            case HEAD:
                return "TODO";
            default:
                return "";
        }
    }

    //endregion
}
