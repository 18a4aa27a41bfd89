/*
 * Base class for effects that scale damage by a player attribute when a subclass's chkDmgType
 * accepts the damage source. Subclasses register a hurt listener that passes the player and the
 * event to applyDmgAttributeValue. The two constructors only forward to CustomAttributeEffect, one
 * with an explicit modifier UUID and one without.
 */
package net.bratavio.moonsarmory.data.attributes.damagemultipliers;

import java.util.UUID;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class DamageMultiplierAttr extends CustomAttributeEffect {
  public DamageMultiplierAttr(UUID modifierUUID, Attribute attribute, ItemStack item, float modifier,
      AttributeModifier.Operation modifierOperation) {
    super(modifierUUID, attribute, item, modifier, modifierOperation);
  }

  public DamageMultiplierAttr(Attribute attribute, ItemStack item, float modifier,
      AttributeModifier.Operation modifierOperation) {
    super(attribute, item, modifier, modifierOperation);
  }

  /**
   * Each subclass implements this for one damage category, and it decides whether
   * applyDmgAttributeValue changes the event at all.
   */
  abstract protected boolean chkDmgType(DamageSource source);

  // multiplies the damage of an event by the player's attribute value if the damage type matches.
  protected void applyDmgAttributeValue(Player player, LivingHurtEvent event) {
    AttributeInstance dmgAttribute = player.m_21051_(_modifiedAttribute);
    // A player with no instance of this attribute keeps the original damage.
    if (dmgAttribute != null) {
      double dmgMultiplier = dmgAttribute.m_22135_();
      DamageSource source = event.getSource();
      if (chkDmgType(source)) {
        float dmgAmount = event.getAmount();
        // The float amount is multiplied by the m_22135_ value: 10 damage with a value of 1.5
        // becomes 15, and a value of 0 brings it to 0.
        dmgAmount *= dmgMultiplier;
        event.setAmount(dmgAmount);
      }
    }
  }
}
