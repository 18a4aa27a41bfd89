/*
 * Binds AttributeRegistry.SPELL_POWER to a CustomAttributeEffect, passing the attribute, its
 * m_22087_() value, the caller's amount and the operation to the superclass.
 */
package net.bratavio.moonsarmory.data.attributes.thirdparty;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class SpellPowerAttr extends CustomAttributeEffect {

    public SpellPowerAttr(float modifier, AttributeModifier.Operation modifierOperation) {
        super(AttributeRegistry.SPELL_POWER.get(), AttributeRegistry.SPELL_POWER.get().m_22087_(), modifier, modifierOperation);
    }
}
