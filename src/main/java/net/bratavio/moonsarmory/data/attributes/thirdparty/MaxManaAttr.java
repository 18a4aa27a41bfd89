/*
 * Wraps AttributeRegistry.MAX_MANA as a CustomAttributeEffect: the superclass receives the
 * registered attribute, its m_22087_() value, the caller's amount and the operation.
 */
package net.bratavio.moonsarmory.data.attributes.thirdparty;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MaxManaAttr extends CustomAttributeEffect {

    /**
     * Passes modifierPrefix on to the superclass; the two-argument constructor below leaves it
     * out.
     */
    public MaxManaAttr(float modifier, AttributeModifier.Operation modifierOperation, String modifierPrefix) {
        super(AttributeRegistry.MAX_MANA.get(), AttributeRegistry.MAX_MANA.get().m_22087_(), modifier, modifierOperation, modifierPrefix);
    }
    public MaxManaAttr(float modifier, AttributeModifier.Operation modifierOperation) {
        super(AttributeRegistry.MAX_MANA.get(), AttributeRegistry.MAX_MANA.get().m_22087_(), modifier, modifierOperation);
    }
}
