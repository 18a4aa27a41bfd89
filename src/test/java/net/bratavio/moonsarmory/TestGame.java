package net.bratavio.moonsarmory;

import host.ModHost;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod once through the example host's own loading steps; each test then plays a new game. */
public final class TestGame {
    private static String modId;

    public static synchronized ModHost newGame() throws Exception {
        if (modId == null) {
            modId = ModHost.loadMod();
        }
        return new ModHost(modId);
    }

    public static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(MoonsArmoryMod.MOD_ID, id));
    }

    /** Puts the piece in its own slot, as the host's equip command does. */
    public static void equip(Player player, String... ids) {
        for (String id : ids) {
            ArmorItem armor = (ArmorItem) item(id);
            player.setItemSlot(armor.m_40402_(), new ItemStack(armor));
        }
    }

    public static double value(LivingEntity entity, Attribute attribute) {
        return entity.m_21051_(attribute).m_22135_();
    }
}
