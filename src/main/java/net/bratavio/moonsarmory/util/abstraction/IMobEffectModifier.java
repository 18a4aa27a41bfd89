/*
 * Contract for one step of the modifier chain in MobEffectAttributeHelper, which stores the
 * instance it returns.
 */
package net.bratavio.moonsarmory.util.abstraction;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

public interface IMobEffectModifier {



    public MobEffectInstance modifyMobEffectInstance(Player player, MobEffectInstance mobEffectInstance);

}
