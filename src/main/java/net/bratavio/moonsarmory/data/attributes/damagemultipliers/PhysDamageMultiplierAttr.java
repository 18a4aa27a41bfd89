/*
 * Scales damage that a player takes from sources counted as physical, using the value of the
 * attribute passed in. A static flag makes only the first constructed instance register
 * physDamageListener on LivingHurtEvent at HIGHEST priority. That first instance's attribute is
 * the one every later hurt event is checked against, and it is applied before lower-priority
 * listeners read the amount.
 */
package net.bratavio.moonsarmory.data.attributes.damagemultipliers;

import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.bratavio.moonsarmory.util.AttributeHelper;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class PhysDamageMultiplierAttr extends DamageMultiplierAttr {
  /**
   * This flag is static and is never set back to false, so once any instance exists it stays true
   * for the rest of the run.
   */
  protected static boolean isPhysDamageListenerRegistered = false;

  public PhysDamageMultiplierAttr(Attribute attribute, ItemStack item, float modifier,
      AttributeModifier.Operation modifierOperation) {
    super(attribute, item, modifier, modifierOperation);
    if (!isPhysDamageListenerRegistered)
      ModForgeListenerHelper.addListener(EventPriority.HIGHEST, LivingHurtEvent.class, this::physDamageListener,
          LivingEvent::getEntity);
    isPhysDamageListenerRegistered = true;
  }

  // only applies to players, and only on the server.
  protected void physDamageListener(LivingHurtEvent event, LivingEntity target) {
    if (!AttributeHelper.isPlayerAndOnServer(target)) {
      return;
    }
    Player player = (Player) target;
    applyDmgAttributeValue(player, event);
  }

  // damage types counted as physical
  @Override
  protected boolean chkDmgType(DamageSource source) {
    // A source counts as physical only when none of the five checks holds. A source passing any of
    // them, including the m_19360_ check used by ProjDamageMultiplierAttr, is left to the other
    // multipliers or is not scaled here.
    return !source.m_19384_() && !source.m_146707_() && !source.m_19387_() && !source.m_19360_()
        && !source.m_19372_();
  }
}
