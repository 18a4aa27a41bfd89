/*
 * Binds AttributeRegistry.COOLDOWN_REDUCTION to a CustomAttributeEffect with the caller's amount
 * and operation, plus the attribute's m_22087_() value.
 */
package net.bratavio.moonsarmory.data.attributes.thirdparty;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class SpellCooldownAttr extends CustomAttributeEffect {

    public SpellCooldownAttr(float modifier, AttributeModifier.Operation modifierOperation) {
        // No prefix argument is taken here, so the superclass constructor without one is used.
        super(AttributeRegistry.COOLDOWN_REDUCTION.get(), AttributeRegistry.COOLDOWN_REDUCTION.get().m_22087_(), modifier, modifierOperation);
    }
}
