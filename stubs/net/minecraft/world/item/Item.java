// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    @Nullable
    private final CreativeModeTab category;

    public Item(Properties properties) {
        this.category = properties.category;
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Nullable
    public CreativeModeTab getItemCategory() {
        return category;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /**
     * This stub gives 0 for every stack, unlike Minecraft, where an edible item gives its eating
     * time.
     */
    public int getUseDuration(ItemStack stack) {
        return 0;
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    public static class Properties {
        private CreativeModeTab category;

        public Properties m_41491_(CreativeModeTab category) {
            this.category = category;
            return this;
        }
    }
}
