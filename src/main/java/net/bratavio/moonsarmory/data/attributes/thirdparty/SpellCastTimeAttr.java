/*
 * Binds AttributeRegistry.CAST_TIME_REDUCTION to a CustomAttributeEffect, handing the superclass
 * the attribute, its m_22087_() value, the caller's amount and the operation.
 */
package net.bratavio.moonsarmory.data.attributes.thirdparty;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class SpellCastTimeAttr extends CustomAttributeEffect {

    public SpellCastTimeAttr(float modifier, AttributeModifier.Operation modifierOperation) {
        // get() runs on the registry entry at construction, so an instance can only be built once
        // that entry is registered.
        super(AttributeRegistry.CAST_TIME_REDUCTION.get(), AttributeRegistry.CAST_TIME_REDUCTION.get().m_22087_(), modifier, modifierOperation);
    }
}
