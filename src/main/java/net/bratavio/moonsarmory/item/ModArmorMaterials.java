package net.bratavio.moonsarmory.item;

import net.bratavio.moonsarmory.data.AttributeConstants;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;

/**
 * The three Triforce set materials. Defense values are indexed by EquipmentSlot.m_20749_(): boots,
 * leggings, chestplate, helmet.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * 0.5 knockback resistance a piece, so two pieces give the full immunity of the two-piece text.
     */
    TRIFORCE_STRENGTH(new int[]{AttributeConstants.STR_SET_BOOTS_DEF, AttributeConstants.STR_SET_LEGGINGS_DEF,
            AttributeConstants.STR_SET_CHESTPLATE_DEF, AttributeConstants.STR_SET_HELMET_DEF}, 2F, 0.5F),
    TRIFORCE_AGILITY(new int[]{2, 5, 6, 2}, 0F, 0F),
    TRIFORCE_INTELLIGENCE(new int[]{1, 3, 4, 1}, 0F, 0F);

    private final int[] defenseBySlot;
    private final float toughness;
    private final float knockbackResistance;

    ModArmorMaterials(int[] defenseBySlot, float toughness, float knockbackResistance) {
        this.defenseBySlot = defenseBySlot;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return defenseBySlot[slot.m_20749_()];
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
