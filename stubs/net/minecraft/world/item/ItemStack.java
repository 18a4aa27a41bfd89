// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    @Nullable
    private final Item item;

    public ItemStack(@Nullable ItemLike item) {
        this.item = item == null ? null : item.asItem();
    }

    /** The stack's item; the empty stack has none. */
    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null;
    }

    public int m_41779_() {
        return item == null ? 0 : item.getUseDuration(this);
    }
}
