/*
 * Supplies three armor materials whose durability and defense depend on the slot, while their
 * other values are constants or stored per constant. Both slot-based methods turn slot.m_20749_()
 * into an index into a four-entry array, so only slots that map to 0 through 3 are valid, and any
 * other index throws ArrayIndexOutOfBoundsException. The name joins MoonsArmoryMod.MOD_ID with the
 * lowercased constant name.
 */
package net.bratavio.moonsarmory.item;

import java.util.Locale;

import net.bratavio.moonsarmory.MoonsArmoryMod;
import net.bratavio.moonsarmory.data.AttributeConstants;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The three Triforce set materials. Durability and defense values are indexed by
 * EquipmentSlot.m_20749_(): boots, leggings, chestplate, helmet.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * 0.5 knockback resistance a piece, so two pieces give the full immunity of the two-piece text.
     */
    TRIFORCE_STRENGTH(new int[]{AttributeConstants.STR_SET_BOOTS_DEF, AttributeConstants.STR_SET_LEGGINGS_DEF,
            AttributeConstants.STR_SET_CHESTPLATE_DEF, AttributeConstants.STR_SET_HELMET_DEF}, 2F, 0.5F),
    /**
     * Agility and intelligence add no toughness or knockback resistance; counting from boots,
     * agility's chestplate gives 6 and intelligence's gives 4.
     */
    TRIFORCE_AGILITY(new int[]{2, 5, 6, 2}, 0F, 0F),
    TRIFORCE_INTELLIGENCE(new int[]{1, 3, 4, 1}, 0F, 0F);

    /** The vanilla durability base per slot, multiplied by DURABILITY_MULTIPLIER. */
    private static final int[] DURABILITY_BY_SLOT = new int[]{13, 15, 16, 11};
    /**
     * Every material shares this multiplier: boots get 13 × 33 = 429 durability and a helmet 11 ×
     * 33 = 363.
     */
    private static final int DURABILITY_MULTIPLIER = 33;

    private final int[] defenseBySlot;
    private final float toughness;
    private final float knockbackResistance;

    /**
     * The array is stored as passed and read by index in m_7365_, so it must hold four entries in
     * boots-to-helmet order.
     */
    ModArmorMaterials(int[] defenseBySlot, float toughness, float knockbackResistance) {
        this.defenseBySlot = defenseBySlot;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        return DURABILITY_BY_SLOT[slot.m_20749_()] * DURABILITY_MULTIPLIER;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return defenseBySlot[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return 10;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11675_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_151265_();
    }

    @Override
    public String m_6082_() {
        return MoonsArmoryMod.MOD_ID + ":" + name().toLowerCase(Locale.ROOT);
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
