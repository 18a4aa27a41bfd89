/*
 * Holds one shared, preconfigured instance for each Triforce set bonus and per-piece effect, as
 * static final fields grouped by set and by piece count or slot. Building these fields has side
 * effects: several effect constructors add event listeners or register with helpers. The first
 * access to this class therefore builds every instance and wires up their listeners.
 * Initialization runs in declaration order and calls get() on TriforceAttributes and ModItems
 * entries, so those entries must be resolvable before anything touches this class.
 */
package net.bratavio.moonsarmory.data.attributes;

import net.bratavio.moonsarmory.data.AttributeConstants;
import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.bratavio.moonsarmory.data.CustomMobEffect;
import net.bratavio.moonsarmory.data.attributes.damagemultipliers.MagiDamageMultiplierAttr;
import net.bratavio.moonsarmory.data.attributes.damagemultipliers.ProjDamageMultiplierAttr;
import net.bratavio.moonsarmory.data.attributes.thirdparty.MaxManaAttr;
import net.bratavio.moonsarmory.data.attributes.thirdparty.SpellCastTimeAttr;
import net.bratavio.moonsarmory.data.attributes.thirdparty.SpellCooldownAttr;
import net.bratavio.moonsarmory.data.attributes.thirdparty.SpellPowerAttr;
import net.bratavio.moonsarmory.data.attributes.thirdparty.StaminaRegenAttr;
import net.bratavio.moonsarmory.data.effects.JumpBoostEffect;
import net.bratavio.moonsarmory.data.effects.SpeedBoostAfterDealingDmgEffect;
import net.bratavio.moonsarmory.item.ModItems;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class AttributesData {
    /**
     * Entries built from only an amount and an operation use effect classes that fix their own
     * vanilla attribute. Entries that also take an attribute and an ItemStack use a
     * TriforceAttributes entry, with a stack obtained from a ModItems item through m_7968_ as the
     * marker.
     */
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_ONE_PIECE = new DamageBoostAttr(AttributeConstants.DAMAGE_BOOST_ADD, AttributeModifier.Operation.ADDITION);
    /**
     * With ADDITION, the constant is added to the attribute value before any multiplying modifiers
     * apply. The strength set-bonus entries all take their marker from the helmet item.
     */
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_TWO_PIECES_LOOTING = new LootingIncreaseAttr(TriforceAttributes.LOOTING.get(),
                                                                                      ModItems.TRIFORCE_STRENGTH_HELMET.get().m_7968_(),
                                                                                      AttributeConstants.LOOTING_ATTRIBUTE_MODIFIER_ADD, AttributeModifier.Operation.ADDITION);
    /**
     * MULTIPLY_TOTAL scales the whole attribute value by one plus the constant. For example, if
     * the attribute sat at 1.0 and the constant were -0.25, DebuffLengthAttr would read 0.75 and
     * turn a 200-tick debuff into 150 ticks. Building this instance also adds the
     * MobEffectEvent.Added listener once.
     */
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_THREE_PIECES_DEBUFF_TIME_REDUCTION = new DebuffLengthAttr(TriforceAttributes.DEBUFF_LENGTH_MULT.get(),
                                                                                                      ModItems.TRIFORCE_STRENGTH_HELMET.get().m_7968_(),
                                                                                                      AttributeConstants.DEBUFF_LENGTH_MULT, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /**
     * MULTIPLY_BASE adds the base value times the constant. With a base of 1.0 and a constant of
     * -0.5, ExplosionImmunityAttr would multiply matching damage by 0.5. Its LivingHurtEvent
     * listener is added here on first construction.
     */
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_THREE_PIECES_EXPLOSION_RESIST = new ExplosionImmunityAttr(TriforceAttributes.EXPLOSION_DMG_MULT.get(),
                                                                                                 ModItems.TRIFORCE_STRENGTH_HELMET.get().m_7968_(),
                                                                                                 AttributeConstants.EXPLOSION_DMG_RESISTANCE_MULT, AttributeModifier.Operation.MULTIPLY_BASE);
    /**
     * ADDITION on the attribute fixed by HealthIncreaseAttr, whose remove override lowers current
     * health afterwards.
     */
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_FOUR_PIECES = new HealthIncreaseAttr(AttributeConstants.HP_BOOST_MODIFIER_ADD, AttributeModifier.Operation.ADDITION);

    /**
     * The agility one-piece bonus scales its fixed attribute with MULTIPLY_TOTAL. The two-piece
     * entries are CustomMobEffect instances that also take a MobEffects entry and a duration
     * constant.
     */
    public static final CustomAttributeEffect TRIFORCE_AGILITY_ONE_PIECE = new AttackSpeedAttr(AttributeConstants.ATTACK_SPEED_MODIFIER_MULT, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /**
     * Both two-piece agility mob effects use the agility helmet's stack as their marker, and each
     * passes its own TriforceAttributes entry.
     */
    public static final CustomMobEffect TRIFORCE_AGILITY_TWO_PIECES_JUMP_BOOST = new JumpBoostEffect(TriforceAttributes.JUMP_BOOST.get(),ModItems.TRIFORCE_AGILITY_HELMET.get().m_7968_(), AttributeConstants.JUMP_BOOST_MODIFIER_ADD, AttributeModifier.Operation.ADDITION, MobEffects.f_19603_, AttributeConstants.JUMP_BOOST_DURATION);
    public static final CustomAttributeEffect TRIFORCE_AGILITY_THREE_PIECES_STAMINA_REGEN_BOOST = new StaminaRegenAttr(AttributeConstants.STAMINA_REGEN_MODIFIER_MULT, AttributeModifier.Operation.MULTIPLY_TOTAL);
    public static final CustomMobEffect TRIFORCE_AGILITY_TWO_PIECES_SPEED_BOOST = new SpeedBoostAfterDealingDmgEffect(TriforceAttributes.SPEED_BOOST_AFTER_DEALING_DMG_ADD.get(),ModItems.TRIFORCE_AGILITY_HELMET.get().m_7968_(), AttributeConstants.SPEED_BOOST_MODIFIER_ADD, AttributeModifier.Operation.ADDITION, MobEffects.f_19596_, AttributeConstants.SPEED_BOOST_AFTER_DEALING_DMG_DURATION);
    /**
     * Each construction of BowDrawSpeedBoostAttr adds its listeners, without the once-only guard
     * that DebuffLengthAttr and ExplosionImmunityAttr use. This is the only instance created here.
     */
    public static final CustomAttributeEffect TRIFORCE_AGILITY_FOUR_PIECES_BOW_DRAW_BOOST = new BowDrawSpeedBoostAttr(TriforceAttributes.BOW_DRAW_SPEED_BOOST.get(),
            ModItems.TRIFORCE_AGILITY_HELMET.get().m_7968_(), AttributeConstants.BOW_DRAW_SPEED_BOOST_MODIFIER_ADD, AttributeModifier.Operation.ADDITION);

    /**
     * The intelligence entries use thirdparty classes that each fix their own attribute. All four
     * tiers use MULTIPLY_TOTAL, so each scales whatever total its attribute already has.
     */
    public static final CustomAttributeEffect TRIFORCE_INTELLIGENCE_ONE_PIECE_COOLDOWN_REDUCTION = new SpellCooldownAttr(AttributeConstants.COOLDOWN_REDUCTION_MULT, AttributeModifier.Operation.MULTIPLY_TOTAL);
    public static final CustomAttributeEffect TRIFORCE_INTELLIGENCE_TWO_PIECES_MANA_MAX_BOOST = new MaxManaAttr(AttributeConstants.MANA_INCREASE_MULT, AttributeModifier.Operation.MULTIPLY_TOTAL);
    public static final CustomAttributeEffect TRIFORCE_INTELLIGENCE_THREE_PIECES_CAST_TIME_REDUCTION = new SpellCastTimeAttr(AttributeConstants.CAST_TIME_REDUCTION_MULT, AttributeModifier.Operation.MULTIPLY_TOTAL);
    public static final CustomAttributeEffect TRIFORCE_INTELLIGENCE_FOUR_PIECES_SPELL_DMG_BOOST = new SpellPowerAttr(AttributeConstants.SPELL_DAMAGE_BOOST_MULT, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /**
     * The only entry that passes a third string argument. It reuses MaxManaAttr, which the
     * two-piece bonus also uses, but here with ADDITION and a per-piece constant.
     */
    public static final CustomAttributeEffect TRIFORCE_INTELLIGENCE_SINGLE_PIECE_MANA_MAX_BOOST = new MaxManaAttr(AttributeConstants.MANA_INCREASE_PER_PIECE_ADD, AttributeModifier.Operation.ADDITION, "addition_mana");

    /**
     * Per-slot strength resistances: four ProjDamageMultiplierAttr entries share
     * PROJECTILE_DMG_MULT and ADDITION. They differ only in the item marker (helmet, chestplate,
     * leggings, boots) and the per-slot constant, each adding its own amount rather than scaling.
     */
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_HELMET_PROJ_DMG_RESISTANCE = new ProjDamageMultiplierAttr(TriforceAttributes.PROJECTILE_DMG_MULT.get(),
                                                                                                   ModItems.TRIFORCE_STRENGTH_HELMET.get().m_7968_(),
                                                                                                   AttributeConstants.PROJECTILE_DMG_HELMET_RESISTANCE_MULT, AttributeModifier.Operation.ADDITION);
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_CHESTPLATE_PROJ_DMG_RESISTANCE = new ProjDamageMultiplierAttr(TriforceAttributes.PROJECTILE_DMG_MULT.get(),
                                                                                                    ModItems.TRIFORCE_STRENGTH_CHESTPLATE.get().m_7968_(),
                                                                                                    AttributeConstants.PROJECTILE_DMG_CHESTPLATE_RESISTANCE_MULT, AttributeModifier.Operation.ADDITION);
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_LEGGINGS_PROJ_DMG_RESISTANCE = new ProjDamageMultiplierAttr(TriforceAttributes.PROJECTILE_DMG_MULT.get(),
                                                                                                    ModItems.TRIFORCE_STRENGTH_LEGGINGS.get().m_7968_(),
                                                                                                    AttributeConstants.PROJECTILE_DMG_LEGGINGS_RESISTANCE_MULT, AttributeModifier.Operation.ADDITION);
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_BOOTS_PROJ_DMG_RESISTANCE = new ProjDamageMultiplierAttr(TriforceAttributes.PROJECTILE_DMG_MULT.get(),
                                                                                                      ModItems.TRIFORCE_STRENGTH_BOOTS.get().m_7968_(),
                                                                                                      AttributeConstants.PROJECTILE_DMG_BOOTS_RESISTANCE_MULT, AttributeModifier.Operation.ADDITION);

    /**
     * Same per-slot layout as the projectile entries, on MAGICAL_DMG_MULT through
     * MagiDamageMultiplierAttr, with one AVERSION constant per slot.
     */
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_HELMET_MAGI_DMG_AVERSION = new MagiDamageMultiplierAttr(TriforceAttributes.MAGICAL_DMG_MULT.get(),
                                                                                                   ModItems.TRIFORCE_STRENGTH_HELMET.get().m_7968_(),
                                                                                                   AttributeConstants.MAGICAL_DMG_HELMET_AVERSION_MULT, AttributeModifier.Operation.ADDITION);
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_CHESTPLATE_MAGI_DMG_AVERSION = new MagiDamageMultiplierAttr(TriforceAttributes.MAGICAL_DMG_MULT.get(),
                                                                                                    ModItems.TRIFORCE_STRENGTH_CHESTPLATE.get().m_7968_(),
                                                                                                    AttributeConstants.MAGICAL_DMG_CHESTPLATE_AVERSION_MULT, AttributeModifier.Operation.ADDITION);
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_LEGGINGS_MAGI_DMG_AVERSION = new MagiDamageMultiplierAttr(TriforceAttributes.MAGICAL_DMG_MULT.get(),
                                                                                                    ModItems.TRIFORCE_STRENGTH_LEGGINGS.get().m_7968_(),
                                                                                                    AttributeConstants.MAGICAL_DMG_LEGGINGS_AVERSION_MULT, AttributeModifier.Operation.ADDITION);
    public static final CustomAttributeEffect TRIFORCE_STRENGTH_BOOTS_MAGI_DMG_AVERSION = new MagiDamageMultiplierAttr(TriforceAttributes.MAGICAL_DMG_MULT.get(),
                                                                                                      ModItems.TRIFORCE_STRENGTH_BOOTS.get().m_7968_(),
                                                                                                      AttributeConstants.MAGICAL_DMG_BOOTS_AVERSION_MULT, AttributeModifier.Operation.ADDITION);
}
