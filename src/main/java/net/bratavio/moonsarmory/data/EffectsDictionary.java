/*
 * Looks up which set-bonus effects an armor material grants for a count of worn pieces, and which
 * per-slot effects it grants for a single piece. Two static tables, built once with immutable
 * maps, feed three query methods. The qualifying query gathers every tier from one piece up to the
 * worn count, and the non-qualifying query gathers every tier above it, so together they split a
 * material's tiers into effects to apply and effects to remove.
 */
package net.bratavio.moonsarmory.data;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.bratavio.moonsarmory.common.enums.ArmorEquipLevelEnum;
import net.bratavio.moonsarmory.data.abstraction.IEffectAttribute;
import net.bratavio.moonsarmory.data.attributes.AttributesData;
import net.bratavio.moonsarmory.item.ModArmorMaterials;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;

/*
- Single class management of effects and conditions
 */
public class EffectsDictionary {

    /**
     * Material to piece-count tier to effect list; a tier may be absent, as TWO_PIECES is for
     * strength, and the inner ArrayLists stay mutable although both map levels are immutable.
     */
    private static final Map<ArmorMaterial,
            Map<ArmorEquipLevelEnum, ArrayList<IEffectAttribute>>> MATERIAL_TO_ATTRIBUTE_SET_MAP;

    static {
        MATERIAL_TO_ATTRIBUTE_SET_MAP = new ImmutableMap.Builder<ArmorMaterial,
                Map<ArmorEquipLevelEnum, ArrayList<IEffectAttribute>>>()
                .put(ModArmorMaterials.TRIFORCE_STRENGTH,
                new ImmutableMap.Builder<ArmorEquipLevelEnum, ArrayList<IEffectAttribute>>()
                        .put(ArmorEquipLevelEnum.ONE_PIECE,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_STRENGTH_ONE_PIECE)))
                        .put(ArmorEquipLevelEnum.THREE_PIECES,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_STRENGTH_THREE_PIECES_DEBUFF_TIME_REDUCTION)))
                        .put(ArmorEquipLevelEnum.FOUR_PIECES,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_STRENGTH_FOUR_PIECES))).build())

                .put(ModArmorMaterials.TRIFORCE_AGILITY,
                new ImmutableMap.Builder<ArmorEquipLevelEnum, ArrayList<IEffectAttribute>>()
                        .put(ArmorEquipLevelEnum.ONE_PIECE,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_AGILITY_ONE_PIECE)))
                        .put(ArmorEquipLevelEnum.TWO_PIECES,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_AGILITY_TWO_PIECES_SPEED_BOOST)))
                        .put(ArmorEquipLevelEnum.THREE_PIECES,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_AGILITY_THREE_PIECES_STAMINA_REGEN_BOOST)))
                        .put(ArmorEquipLevelEnum.FOUR_PIECES,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_AGILITY_FOUR_PIECES_BOW_DRAW_BOOST))).build())

                .put(ModArmorMaterials.TRIFORCE_INTELLIGENCE,
                new ImmutableMap.Builder<ArmorEquipLevelEnum, ArrayList<IEffectAttribute>>()
                        .put(ArmorEquipLevelEnum.ONE_PIECE,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_INTELLIGENCE_ONE_PIECE_COOLDOWN_REDUCTION)))
                        .put(ArmorEquipLevelEnum.TWO_PIECES,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_INTELLIGENCE_TWO_PIECES_MANA_MAX_BOOST)))
                        .put(ArmorEquipLevelEnum.THREE_PIECES,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_INTELLIGENCE_THREE_PIECES_CAST_TIME_REDUCTION)))
                        .put(ArmorEquipLevelEnum.FOUR_PIECES,
                        new ArrayList<IEffectAttribute>(List.of(
                                AttributesData.TRIFORCE_INTELLIGENCE_FOUR_PIECES_SPELL_DMG_BOOST))).build()).build();

    }

    private static final Map<ArmorMaterial, Map<EquipmentSlot, List<CustomAttributeEffect>>> MATERIAL_SLOT_TO_ATTRIBUTE_SET_MAP;

    static {
        // Only intelligence has an entry, and all four of its slot lists start empty, so every
        // lookup here yields an empty list.
        MATERIAL_SLOT_TO_ATTRIBUTE_SET_MAP = new ImmutableMap.Builder<ArmorMaterial, Map<EquipmentSlot, List<CustomAttributeEffect>>>()
                .put(ModArmorMaterials.TRIFORCE_INTELLIGENCE, new ImmutableMap.Builder<EquipmentSlot,List<CustomAttributeEffect>>()
                        .put(EquipmentSlot.HEAD, new ArrayList<>())
                        .put(EquipmentSlot.CHEST, new ArrayList<>())
                        .put(EquipmentSlot.LEGS, new ArrayList<>())
                        .put(EquipmentSlot.FEET,new ArrayList<>())
                        .build())
                .build();


    }



    /**
     * Walks counts 1 to the worn count and adds each tier present, in ascending order; three
     * agility pieces give ONE, TWO and THREE, or three effects, while two strength pieces give
     * only ONE, since TWO_PIECES has no entry.
     */
    public static List<IEffectAttribute> GetQualifyingAttributes(ArmorMaterial armorMaterial, ArmorEquipLevelEnum equipLevel) throws Exception {

        LinkedList<IEffectAttribute> result = new LinkedList<>();

        int equippedPiecesCount = equipLevel.getPiecesCount();

        // A material missing from the table gives null here, which fails with NullPointerException
        // once the loop runs.
        Map<ArmorEquipLevelEnum, ArrayList<IEffectAttribute>> armorMaterialEffects = MATERIAL_TO_ATTRIBUTE_SET_MAP.get(armorMaterial);


        // Starting at 1 skips ZERO_PIECES, so zero worn returns an empty list without touching the
        // map; counts stay within 1 to 4, so getFromCount never throws here.
        for(int i =1; i <= equippedPiecesCount; i++)
        {
            ArmorEquipLevelEnum armorEquipLevel = ArmorEquipLevelEnum.getFromCount(i);

            ArrayList<IEffectAttribute> value = armorMaterialEffects.get(armorEquipLevel);
            if(value!=null){
                result.addAll(value);
            }

        }

        return result;
    }

    public static List<IEffectAttribute> GetNonQualifyingAttributes(ArmorMaterial armorMaterial, ArmorEquipLevelEnum equipLevel) throws Exception {

        LinkedList<IEffectAttribute> result = new LinkedList<>();

        int equippedPiecesCount = equipLevel.getPiecesCount();

        // Unlike the qualifying query, this uses the map at once, so an unknown material fails
        // even at zero pieces.
        Map<ArmorEquipLevelEnum, ArrayList<IEffectAttribute>> armorMaterialEffects = MATERIAL_TO_ATTRIBUTE_SET_MAP.get(armorMaterial);

        Set<ArmorEquipLevelEnum> armorMaterialEffectsKeySet = armorMaterialEffects.keySet();

        // Guava's ImmutableMap iterates in insertion order, so results come out from the lowest
        // tier to the highest.
        for (ArmorEquipLevelEnum keyValue : armorMaterialEffectsKeySet)
        {
            int armorEquipLevelReq = keyValue.getPiecesCount();
            // Strictly greater: the worn count's own tier counts as qualifying. With two strength
            // pieces this adds THREE and FOUR; with four pieces it adds nothing.
            if(armorEquipLevelReq > equippedPiecesCount)
            {
                result.addAll(armorMaterialEffects.get(keyValue));
            }

        }
        return result;
    }

    /**
     * Returns a new empty list for an unknown material or slot, but otherwise the table's own list
     * rather than a copy, so changes a caller makes to it alter later lookups.
     */
    public static List<CustomAttributeEffect> GetQualifyingSingleItemAttributes(ArmorMaterial material, EquipmentSlot eqSlot)
    {

        Map<EquipmentSlot, List<CustomAttributeEffect>> materialGroup = MATERIAL_SLOT_TO_ATTRIBUTE_SET_MAP.get(material);

        if(materialGroup == null)
        {
            return new LinkedList<CustomAttributeEffect>();
        }

        List<CustomAttributeEffect> effects = materialGroup.get(eqSlot);

        if(effects == null)
        {
            return new LinkedList<CustomAttributeEffect>();
        }

        return effects;

    }

}
