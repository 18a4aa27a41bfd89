/*
 * Declares the mod's custom attributes and queues them on a Forge DeferredRegister under the
 * moonsarmory namespace. Each entry builds a RangedAttribute with a description key made of the
 * prefix and its name, a default, a minimum and a maximum, and calls m_22084_(true) on it. The
 * RegistryObject fields hold nothing usable until register has attached ATTRIBUTES to the mod
 * event bus and Forge has fired the attribute registry event, so nothing should read them before
 * then.
 */
package net.bratavio.moonsarmory.data.attributes;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TriforceAttributes {

  public final static DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.Keys.ATTRIBUTES,
      "moonsarmory");
  /**
   * Prefix for every description key, for example attribute.moonsarmory.looting.
   */
  private final static String _attributePath = "attribute." + "moonsarmory" + ".";

  private final static String MINING_SPEED_ATTRNAME = "mining_speed";
  private final static String LOOTING_ATTRNAME = "looting";
  private final static String JUMP_BOOST_ATTRNAME = "jump_boost";
  private final static String PHYSICAL_DMG_MULT_ATTRNAME = "physical_dmg_mult";
  private final static String MAGICAL_DMG_MULT_ATTRNAME = "magical_dmg_mult";
  private final static String PROJECTILE_DMG_MULT_ATTRNAME = "projectile_dmg_mult";
  private final static String EXPLOSION_DMG_MULT_ATTRNAME = "explosion_dmg_mult";
  private final static String DEBUFF_LENGTH_MULT_ATTRNAME = "debuff_length_mult";
  private final static String SPEED_BOOST_AFTER_DEALING_DMG_ATTRNAME = "speed_boost_after_dealing_dmg_mult";
  private final static String BOW_DRAW_SPEED_BOOST_ATTRNAME = "bow_draw_speed_boost";

  /**
   * Each registry name is written as a literal that matches its *_ATTRNAME constant, so changing
   * only one makes the registry id differ from the description key. Mining speed has both its
   * default and its minimum at 1, so RangedAttribute clamps a computed value of 0.5 up to 1.
   */
  public final static RegistryObject<Attribute> MINING_SPEED = ATTRIBUTES.register("mining_speed",
      () -> new RangedAttribute(_attributePath + MINING_SPEED_ATTRNAME, 1F, 1F, 100F).m_22084_(true));

  public final static RegistryObject<Attribute> LOOTING = ATTRIBUTES.register("looting",
      () -> new RangedAttribute(_attributePath + LOOTING_ATTRNAME, 0F, 0F, 100F).m_22084_(true));

  public final static RegistryObject<Attribute> PHYSICAL_DMG_MULT = ATTRIBUTES.register("physical_dmg_mult",
      () -> new RangedAttribute(_attributePath + PHYSICAL_DMG_MULT_ATTRNAME, 1F, 0F, 100F).m_22084_(true));

  public final static RegistryObject<Attribute> MAGICAL_DMG_MULT = ATTRIBUTES.register("magical_dmg_mult",
      () -> new RangedAttribute(_attributePath + MAGICAL_DMG_MULT_ATTRNAME, 1F, 0F, 100F).m_22084_(true));

  public final static RegistryObject<Attribute> PROJECTILE_DMG_MULT = ATTRIBUTES.register("projectile_dmg_mult",
      () -> new RangedAttribute(_attributePath + PROJECTILE_DMG_MULT_ATTRNAME, 1F, 0F, 100F).m_22084_(true));

  /**
   * Only the explosion multiplier allows negative values, down to -100. Every other attribute here
   * has a minimum of 0, except mining speed, whose minimum is 1.
   */
  public final static RegistryObject<Attribute> EXPLOSION_DMG_MULT = ATTRIBUTES.register("explosion_dmg_mult",
      () -> new RangedAttribute(_attributePath + EXPLOSION_DMG_MULT_ATTRNAME, 1F, -100F, 100F).m_22084_(true));

  public final static RegistryObject<Attribute> DEBUFF_LENGTH_MULT = ATTRIBUTES.register("debuff_length_mult",
      () -> new RangedAttribute(_attributePath + DEBUFF_LENGTH_MULT_ATTRNAME, 1F, 0F, 100F).m_22084_(true));

  /**
   * Jump boost and the speed boost below have a maximum of 1 rather than 100.
   */
  public final static RegistryObject<Attribute> JUMP_BOOST = ATTRIBUTES.register("jump_boost",
      () -> new RangedAttribute(_attributePath + JUMP_BOOST_ATTRNAME, 0F, 0F, 1F).m_22084_(true));

  /**
   * Code reads this attribute through a field ending in ADD, but it is registered and translated
   * under the name speed_boost_after_dealing_dmg_mult.
   */
  public final static RegistryObject<Attribute> SPEED_BOOST_AFTER_DEALING_DMG_ADD = ATTRIBUTES.register(
      "speed_boost_after_dealing_dmg_mult",
      () -> new RangedAttribute(_attributePath + SPEED_BOOST_AFTER_DEALING_DMG_ATTRNAME, 0F, 0F, 1F)
          .m_22084_(true));

  public final static RegistryObject<Attribute> BOW_DRAW_SPEED_BOOST = ATTRIBUTES.register("bow_draw_speed_boost",
      () -> new RangedAttribute(_attributePath + BOW_DRAW_SPEED_BOOST_ATTRNAME, 0F, 0F, 100F).m_22084_(true));

  /**
   * Call this once, with the mod event bus, during setup and before any RegistryObject above is
   * read.
   */
  public static void register(IEventBus eventBus) {
    ATTRIBUTES.register(eventBus);
  }
}
