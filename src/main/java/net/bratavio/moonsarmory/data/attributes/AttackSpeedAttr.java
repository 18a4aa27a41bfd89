/*
 * A CustomAttributeEffect with a fixed attribute: the constructor passes Attributes.f_22283_ and
 * that attribute's m_22087_ value to the superclass, so callers choose only the amount and the
 * operation.
 */
package net.bratavio.moonsarmory.data.attributes;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AttackSpeedAttr extends CustomAttributeEffect {
    public AttackSpeedAttr(float modifier, AttributeModifier.Operation modifierOperation) {
        super(Attributes.f_22283_, Attributes.f_22283_.m_22087_(), modifier, modifierOperation);
    }
}
