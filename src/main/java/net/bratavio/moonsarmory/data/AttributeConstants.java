/*
 * Numeric tuning values for the strength, agility and intelligence set bonuses, for the per-piece
 * melee, projectile and magical damage resistances and aversions, and for the strength set's armor
 * values; the trailing notes mark which values are percentages and which are flat amounts.
 */
package net.bratavio.moonsarmory.data;

public class AttributeConstants {

    // STRENGTH ATTRIBUTES
    public static final int LOOTING_ATTRIBUTE_MODIFIER_ADD = 1; //Percentage
    /**
     * Strength values; the explosion resistance is negative, like the per-piece resistances below,
     * while the boosts are positive.
     */
    public static final float MINING_SPEED_MODIFIER_MULT = 2.2F; //Percentage
    public static final float EXPLOSION_DMG_RESISTANCE_MULT = -1F; //Percentage
    public static final float DAMAGE_BOOST_ADD = 2F; //Flat number
    public static final float HP_BOOST_MODIFIER_ADD = 10F; //Flat Number
    public static final float DEBUFF_LENGTH_MULT = -0.50F; //Percentage
    public static final float THREAT_GENERATION_RANGE = 8F; //Flat number

    // AGILITY ATTRIBUTES
    public static final float ATTACK_SPEED_MODIFIER_MULT = 0.2F; //Percentage
    /**
     * Agility values: the jump boost and the speed boost after dealing damage each have an amount
     * of 1 and a duration of 40.
     */
    public static final int JUMP_BOOST_MODIFIER_ADD = 1; //Flat number
    public static final int JUMP_BOOST_DURATION = 40; //Flat number
    public static final int SPEED_BOOST_AFTER_DEALING_DMG_DURATION = 40; //Flat number
    public static final int SPEED_BOOST_MODIFIER_ADD = 1; //Flat number
    public static final float BOW_DRAW_SPEED_BOOST_MODIFIER_ADD = 1F; //Flat number
    public static final float STAMINA_REGEN_MODIFIER_MULT = 1F; //Percent number

    // INTELLIGENCE ATTRIBUTES
    public static final float COOLDOWN_REDUCTION_MULT = 0.25F; //Percentage
    public static final float MANA_INCREASE_MULT = 0.5F; //Percentage
    public static final float CAST_TIME_REDUCTION_MULT = 0.25F; //Percentage
    public static final float SPELL_DAMAGE_BOOST_MULT = 0.25F; //Percentage

    /**
     * Flat 100 per piece, matching the "+100 mana" text in Constants; across four pieces that
     * amounts to 400.
     */
    public static final float MANA_INCREASE_PER_PIECE_ADD = 100F; //Flat number



    // ALL SET PIECES INDIVIDUAL BONUSES

    public static final float MELEE_DMG_HELMET_RESISTANCE_MULT = -0.05F; //Percentage
    /**
     * Resistances are negative and aversions positive, with the same size of 0.05 for every slot
     * and damage kind; Constants' multipliers of -100 and 100 turn both into 5. Summed over four
     * pieces, one damage kind reaches -0.20 resistance or 0.20 aversion.
     */
    public static final float MELEE_DMG_CHESTPLATE_RESISTANCE_MULT = -0.05F; //Percentage
    public static final float MELEE_DMG_LEGGINGS_RESISTANCE_MULT = -0.05F; //Percentage
    public static final float MELEE_DMG_BOOTS_RESISTANCE_MULT = -0.05F; //Percentage

    public static final float PROJECTILE_DMG_HELMET_RESISTANCE_MULT = -0.05F; //Percentage
    public static final float PROJECTILE_DMG_CHESTPLATE_RESISTANCE_MULT = -0.05F; //Percentage
    public static final float PROJECTILE_DMG_LEGGINGS_RESISTANCE_MULT = -0.05F; //Percentage
    public static final float PROJECTILE_DMG_BOOTS_RESISTANCE_MULT = -0.05F; //Percentage

    public static final float MAGICAL_DMG_HELMET_RESISTANCE_MULT = -0.05F; //Percentage
    public static final float MAGICAL_DMG_CHESTPLATE_RESISTANCE_MULT = -0.05F; //Percentage
    public static final float MAGICAL_DMG_LEGGINGS_RESISTANCE_MULT = -0.05F; //Percentage
    public static final float MAGICAL_DMG_BOOTS_RESISTANCE_MULT = -0.05F; //Percentage

    /**
     * Aversion values mirror the resistances above with the sign flipped, so a piece carrying both
     * for one damage kind sums to 0.
     */
    public static final float MELEE_DMG_HELMET_AVERSION_MULT = 0.05F; //Percentage
    public static final float MELEE_DMG_CHESTPLATE_AVERSION_MULT = 0.05F; //Percentage
    public static final float MELEE_DMG_LEGGINGS_AVERSION_MULT = 0.05F; //Percentage
    public static final float MELEE_DMG_BOOTS_AVERSION_MULT = 0.05F; //Percentage

    public static final float PROJECTILE_DMG_HELMET_AVERSION_MULT = 0.05F; //Percentage
    public static final float PROJECTILE_DMG_CHESTPLATE_AVERSION_MULT = 0.05F; //Percentage
    public static final float PROJECTILE_DMG_LEGGINGS_AVERSION_MULT = 0.05F; //Percentage
    public static final float PROJECTILE_DMG_BOOTS_AVERSION_MULT = 0.05F; //Percentage

    public static final float MAGICAL_DMG_HELMET_AVERSION_MULT = 0.05F; //Percentage
    public static final float MAGICAL_DMG_CHESTPLATE_AVERSION_MULT = 0.05F; //Percentage
    public static final float MAGICAL_DMG_LEGGINGS_AVERSION_MULT = 0.05F; //Percentage
    public static final float MAGICAL_DMG_BOOTS_AVERSION_MULT = 0.05F; //Percentage


    // ALL OTHER INDIVIDUAL BONUSES


    public static final int STR_SET_HELMET_DEF = 8;
    /**
     * Strength set armor values: 8 + 12 + 12 + 8 gives 40 for the full set, with chest and legs
     * each worth one and a half times the helmet or boots.
     */
    public static final int STR_SET_CHESTPLATE_DEF = 12;
    public static final int STR_SET_LEGGINGS_DEF = 12;
    public static final int STR_SET_BOOTS_DEF = 8;


}
