/*
 * Changes a player's block break speed using an attribute modifier, and attaches or detaches that
 * modifier through AttributeHelper. The constructor registers MiningSpeedListener for
 * PlayerEvent.BreakSpeed at LOW priority, so the speed it reads from getNewSpeed may already have
 * been changed by listeners with higher priority. The listener writes its result back with
 * setNewSpeed.
 */
package net.bratavio.moonsarmory.data.attributes;

import java.util.UUID;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.bratavio.moonsarmory.util.AttributeHelper;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class MiningSpeedIncreaseAttr extends CustomAttributeEffect {
  final public static UUID MINING_SPEED_MODIFIER_UUID = UUID.fromString("0dd25622-62bf-4a35-87b7-848c25c50d9a");

  public MiningSpeedIncreaseAttr(Attribute attribute, ItemStack item, float modifier,
      AttributeModifier.Operation modifierOperation) {
    super(MINING_SPEED_MODIFIER_UUID, attribute, item, modifier, modifierOperation);
    ModForgeListenerHelper.addListener(EventPriority.LOW, PlayerEvent.BreakSpeed.class, this::MiningSpeedListener,
        LivingEvent::getEntity);
  }

  protected void MiningSpeedListener(PlayerEvent.BreakSpeed event, LivingEntity player) {
    if (!(player instanceof Player)) {
      return;
    }
    AttributeInstance attr = player.m_21051_(_modifiedAttribute);
    // The bonus is applied only when m_22109_ on the attribute instance accepts this effect's own
    // modifier.
    if (attr.m_22109_(_attributeModifier)) {
      float speedBonus = event.getNewSpeed();
      // ADDITION adds the modifier's m_22218_ amount, so a new speed of 4 with an amount of 2
      // becomes 6. Both multiply operations instead multiply by the instance's m_22135_ value, so
      // 4 with a value of 1.5 also becomes 6.
      switch (_attributeModifier.m_22217_()) {
        case ADDITION -> speedBonus += _attributeModifier.m_22218_();
        case MULTIPLY_BASE, MULTIPLY_TOTAL -> speedBonus *= attr.m_22135_();
      }
      event.setNewSpeed(speedBonus);
    }

  }

  /**
   * Both overrides pass the same attribute and modifier to AttributeHelper and ignore itemMarker.
   */
  @Override
  public void apply(Player player, ItemStack itemMarker) {
    AttributeHelper.applyAttribute(player, this._modifiedAttribute, this._attributeModifier);
  }

  @Override
  public void remove(Player player, ItemStack itemMarker) {
    AttributeHelper.removeAttribute(player, this._modifiedAttribute, this._attributeModifier);
  }
}
