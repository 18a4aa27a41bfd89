package net.bratavio.moonsarmory.data.attributes;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DamageBoostAttr extends CustomAttributeEffect {
    public DamageBoostAttr(float modifier, AttributeModifier.Operation modifierOperation) {
        super(Attributes.f_22281_, Attributes.f_22281_.m_22087_(), modifier, modifierOperation);
    }
}
