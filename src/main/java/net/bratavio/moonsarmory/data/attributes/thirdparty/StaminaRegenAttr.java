/*
 * Binds the FeathersAttributes.FEATHER_REGEN attribute to a CustomAttributeEffect, passing it, its
 * m_22087_() value, the caller's amount and the operation to the superclass.
 */
package net.bratavio.moonsarmory.data.attributes.thirdparty;

import com.elenai.feathers.attributes.FeathersAttributes;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class StaminaRegenAttr extends CustomAttributeEffect {

    public StaminaRegenAttr(float modifier, AttributeModifier.Operation modifierOperation) {
        super(FeathersAttributes.FEATHER_REGEN.get(), FeathersAttributes.FEATHER_REGEN.get().m_22087_(), modifier, modifierOperation);
    }
}
