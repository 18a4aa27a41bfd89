/*
 * Holds text for item tooltips, built from phrase fragments and per-set bonus lines, plus
 * percentage scaling numbers and an animation transition length.
 */
package net.bratavio.moonsarmory.data;

public class Constants {
    /**
     * The fragments fit together in order: a prefix, a percentage number, a resistance or weakness
     * phrase that starts with "%", then a damage kind, for example "This piece provides 5%
     * resistance to melee damage."
     */
    private static final String pieceProvides = "This piece provides ";
    private static final String pieceSuffersFrom = "This piece suffers from ";

    private static final String resistanceTo = "% resistance to ";
    private static final String weaknessTo = "% weakness to ";

    private static final String projectileDamage = "projectile damage.";
    private static final String magicalDamage = "magical damage.";
    private static final String meleeDamage = "melee damage.";


    /**
     * Converts the fractional multipliers in AttributeConstants to whole percentages: -0.05 times
     * -100 gives 5 for a resistance, and 0.05 times 100 gives 5 for an aversion, so both come out
     * positive.
     */
    private static final int resistancePercentageMultiplier = -100;
    private static final int aversionPercentageMultiplier = 100;

    /**
     * 20 ticks is one second at the game's standard rate of 20 ticks per second.
     */
    public static final int ANIM_CONTROLLER_TRANSITION_LENGTH_TICKS = 20;

    public static final String MAX_MANA_HELMET_ADDITION_PREFIX = "addition_mana";
    public static final String PRESS_SHIFT_FOR_INFO = "Press SHIFT for additional info.";
    /**
     * The bracketed number in each set line is the piece count, matching the ArmorEquipLevelEnum
     * counts used as keys in EffectsDictionary.
     */
    public static final String STR_SET_1_SLOT_DESC = "(1) Set: Increases damage dealt.";
    public static final String STR_SET_2_SLOT_DESC = "(2) Set: Grants immunity to knockback.";
    public static final String STR_SET_3_SLOT_DESC = "(3) Set: Greatly reduces the duration of Negative Effects.";
    public static final String STR_SET_4_SLOT_DESC = "(4) Set: Increases max health.";
    public static final String STR_SET_HELMET_DMG_RESIST_DESC = "TODO";
    public static final String STR_SET_CHESTPLATE_DMG_RESIST_DESC = "TODO";
    public static final String STR_SET_LEGGINGS_DMG_RESIST_DESC = "TODO";
    public static final String STR_SET_BOOTS_DMG_RESIST_DESC = "TODO";

    public static final String STR_SET_HELMET_DMG_AVERSION_DESC = "TODO";
    public static final String STR_SET_CHESTPLATE_DMG_AVERSION_DESC = "TODO";
    public static final String STR_SET_LEGGINGS_DMG_AVERSION_DESC = "TODO";
    public static final String STR_SET_BOOTS_DMG_AVERSION_DESC = "TODO";


    /**
     * Agility set lines, in the same "(n) Set:" format as the strength lines above.
     */
    public static final String AGI_SET_1_SLOT_DESC = "(1) Set: Increases attack speed.";
    public static final String AGI_SET_2_SLOT_DESC = "(2) Set: Increases movement speed after dealing damage.";
    public static final String AGI_SET_3_SLOT_DESC = "(3) Set: Doubles stamina regeneration rate.";
    public static final String AGI_SET_4_SLOT_DESC = "(4) Set: Doubles bow charge speed.";
    public static final String AGI_SET_CHESTPLATE_DMG_RESIST_DESC = "TODO";
    public static final String AGI_SET_LEGGINGS_DMG_RESIST_DESC = "TODO";
    public static final String AGI_SET_HELMET_DMG_RESIST_DESC = "TODO";
    public static final String AGI_SET_BOOTS_DMG_RESIST_DESC = "TODO";
    public static final String AGI_SET_BOOTS_DMG_AVERSION_DESC = "TODO";
    public static final String AGI_SET_LEGGINGS_DMG_AVERSION_DESC = "TODO";
    public static final String AGI_SET_CHESTPLATE_DMG_AVERSION_DESC = "TODO";
    public static final String AGI_SET_HELMET_DMG_AVERSION_DESC = "TODO";


    /**
     * Intelligence set lines; INT_SET_MANA_BOOST repeats
     * AttributeConstants.MANA_INCREASE_PER_PIECE_ADD of 100 as text, so changing one means
     * changing the other.
     */
    public static final String INT_SET_1_SLOT_DESC = "(1) Set: Reduces cooldown of spells.";
    public static final String INT_SET_2_SLOT_DESC = "(2) Set: Increases maximum mana even further.";
    public static final String INT_SET_3_SLOT_DESC = "(3) Set: Reduces Cast Time of spells.";
    public static final String INT_SET_4_SLOT_DESC = "(4) Set: Increases Spell Power.";

    public static final String INT_SET_MANA_BOOST = "+100 mana";

    public static final String INT_SET_CHESTPLATE_DMG_RESIST_DESC = "TODO";
    public static final String INT_SET_LEGGINGS_DMG_RESIST_DESC = "TODO";
    public static final String INT_SET_HELMET_DMG_RESIST_DESC = "TODO";
    public static final String INT_SET_BOOTS_DMG_RESIST_DESC = "TODO";

    public static final String INT_SET_BOOTS_DMG_AVERSION_DESC = "TODO";
    public static final String INT_SET_LEGGINGS_DMG_AVERSION_DESC = "TODO";
    public static final String INT_SET_CHESTPLATE_DMG_AVERSION_DESC = "TODO";
    public static final String INT_SET_HELMET_DMG_AVERSION_DESC = "TODO";

}
