/*
 * Defines one creative inventory tab, "triforce_armors_tab". Its icon, built by m_6976_, is a new
 * stack of the strength helmet item.
 */
package net.bratavio.moonsarmory.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {
    public static final CreativeModeTab TRIFORCE_ARMORS_TAB =
            new CreativeModeTab("triforce_armors_tab"){
                @Override
                public ItemStack m_6976_() {
                    return new ItemStack(ModItems.TRIFORCE_STRENGTH_HELMET.get());
                }
            };
}
