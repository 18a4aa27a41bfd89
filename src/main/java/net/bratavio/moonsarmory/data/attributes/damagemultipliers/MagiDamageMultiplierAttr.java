/*
 * Scales damage that a player takes from sources counted as magical, using the value of the
 * attribute passed in. A single LivingHurtEvent listener serves every instance: the static flag
 * lets only the first constructor register it, bound to that first instance. That instance's
 * _modifiedAttribute is therefore the one read for every later event.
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

public class MagiDamageMultiplierAttr extends DamageMultiplierAttr {
  protected static boolean isMagiDamageListenerRegistered = false;

  public MagiDamageMultiplierAttr(Attribute attribute, ItemStack item, float modifier,
      AttributeModifier.Operation modifierOperation) {
    super(attribute, item, modifier, modifierOperation);
    if (!isMagiDamageListenerRegistered)
      ModForgeListenerHelper.addListener(EventPriority.HIGHEST, LivingHurtEvent.class, this::magiDamageListener,
          LivingEvent::getEntity);
    isMagiDamageListenerRegistered = true;
  }

  protected void magiDamageListener(LivingHurtEvent event, LivingEntity target) {
    if (!AttributeHelper.isPlayerAndOnServer(target)) {
      return;
    }
    Player player = (Player) target;
    applyDmgAttributeValue(player, event);
  }

  // damage types counted as magical
  @Override
  protected boolean chkDmgType(DamageSource source) {
    // A source counts as magical if it passes m_19387_ or m_19372_. PhysDamageMultiplierAttr
    // rejects both checks, so the magical and physical multipliers never scale the same hit.
    return source.m_19387_() || source.m_19372_();
  }
}
