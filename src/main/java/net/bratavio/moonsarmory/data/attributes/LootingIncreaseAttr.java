/*
 * Raises the looting level of a kill by a player's value of the attribute passed in. The
 * constructor registers its own LootingListener for LootingLevelEvent at LOW priority, so
 * higher-priority listeners may already have changed the level it reads. The listener receives the
 * event's entity but never uses it; it takes the player from the event's damage source instead.
 */
package net.bratavio.moonsarmory.data.attributes;

import java.util.UUID;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class LootingIncreaseAttr extends CustomAttributeEffect {
  /**
   * Fixed modifier id passed to the base class, so every instance of this effect uses the same
   * UUID.
   */
  public final static UUID LOOTING_MODIFIER_UUID = UUID.fromString("3aa8c5f4-dec4-4ac8-bfa8-3cc4d4ada01b");

  public LootingIncreaseAttr(Attribute attribute, ItemStack item, float modifier,
      AttributeModifier.Operation modifierOperation) {
    super(LOOTING_MODIFIER_UUID, attribute, item, modifier, modifierOperation);
    ModForgeListenerHelper.addListener(EventPriority.LOW, LootingLevelEvent.class, this::LootingListener,
        LivingEvent::getEntity);
  }

  protected void LootingListener(LootingLevelEvent event, LivingEntity entity) {
    DamageSource damageSource = event.getDamageSource();
    // An event with no damage source, or with a source whose m_7639_ is null, keeps its looting
    // level unchanged.
    if (damageSource == null)
      return;
    Entity aggressor = damageSource.m_7639_();
    if (aggressor == null)
      return;

    // only update data server side for player
    Level level = aggressor.m_9236_();
    if (level.m_5776_())
      return;

    // Aggressors that are not players fall through to the else branch and leave the level as it
    // was.
    if (aggressor instanceof Player player) {
      AttributeInstance lootingAttribute = player.m_21051_(_modifiedAttribute);
      if (lootingAttribute != null) {
        int currentLootingLevel = event.getLootingLevel();
        // The attribute value is truncated toward zero before it is added: a current level of 1
        // and a value of 2.7 give 1 + 2 = 3.
        int newLootingLevel = currentLootingLevel + (int) lootingAttribute.m_22135_();
        event.setLootingLevel(newLootingLevel);
      }
    } else {
      return;
    }
  }
}
