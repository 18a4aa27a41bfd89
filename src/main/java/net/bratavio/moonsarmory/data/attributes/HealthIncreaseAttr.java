/*
 * Adds a health modifier on Attributes.f_22276_ and, after removal, lowers current health to the
 * recomputed maximum.
 */
package net.bratavio.moonsarmory.data.attributes;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HealthIncreaseAttr extends CustomAttributeEffect {
    public HealthIncreaseAttr(float modifier, AttributeModifier.Operation modifierOperation) {
        super(Attributes.f_22276_, Attributes.f_22276_.m_22087_(), modifier, modifierOperation);
    }

    //Override to explicitly cap the number
    @Override
    public void remove(Player player, ItemStack itemMarker) {
        super.remove(player, itemMarker);

        //Clamp current health to the new max health
        float currHealth = player.m_21223_();
        float maxHealth = player.m_21233_();

        // super.remove must run first so that m_21233_ already reflects the removed modifier. For
        // example, with 24 current health and a new maximum of 20, health is set to 20.
        if(currHealth > maxHealth) player.m_21153_(maxHealth);
    }
}
