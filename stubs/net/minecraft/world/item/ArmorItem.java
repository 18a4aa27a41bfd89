// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorItem extends Item {
    protected final EquipmentSlot f_40377_;
    private final ArmorMaterial material;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    /** The material's armor, toughness and knockback resistance for the slot, under a UUID per slot. */
    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties);
        this.material = material;
        this.f_40377_ = slot;
        UUID uuid = UUID.nameUUIDFromBytes(("armor " + slot).getBytes(StandardCharsets.UTF_8));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.ARMOR, new AttributeModifier(uuid, "Armor modifier", material.m_7365_(slot),
                AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(uuid, "Armor toughness", material.m_6651_(),
                AttributeModifier.Operation.ADDITION));
        if (material.m_6649_() > 0) {
            builder.put(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(uuid, "Armor knockback resistance",
                    material.m_6649_(), AttributeModifier.Operation.ADDITION));
        }
        this.defaultModifiers = builder.build();
    }

    public ArmorMaterial m_40401_() {
        return material;
    }

    public EquipmentSlot m_40402_() {
        return f_40377_;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == f_40377_ ? defaultModifiers : super.m_7167_(slot);
    }
}
