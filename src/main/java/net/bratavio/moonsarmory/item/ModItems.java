/*
 * Declares the mod's twelve armor items through one DeferredRegister under the "moonsarmory"
 * namespace: a helmet, chestplate, leggings and boots for each of the strength, agility and
 * intelligence sets. Every supplier builds that set's item class with its ModArmorMaterials entry,
 * its equipment slot and the shared creative tab. The suppliers run only after register hands
 * ITEMS to an event bus, so calling get() on these fields is only valid after registration.
 */
package net.bratavio.moonsarmory.item;

import net.bratavio.moonsarmory.item.custom.ModAgiArmorItem;
import net.bratavio.moonsarmory.item.custom.ModIntArmorItem;
import net.bratavio.moonsarmory.item.custom.ModStrArmorItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every entry below registers into this register, so its namespace prefixes each registry
     * name, as in "moonsarmory:str_helmet".
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "moonsarmory");

    /**
     * The registry names ("str_helmet" and so on) are the strings passed here, not the field
     * names. Renaming one changes the item's id. This helmet also supplies the creative tab's
     * icon.
     */
    public static final RegistryObject<Item> TRIFORCE_STRENGTH_HELMET = ITEMS.register("str_helmet", () -> new ModStrArmorItem(ModArmorMaterials.TRIFORCE_STRENGTH, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));
    public static final RegistryObject<Item> TRIFORCE_STRENGTH_CHESTPLATE = ITEMS.register("str_chestplate", () -> new ModStrArmorItem(ModArmorMaterials.TRIFORCE_STRENGTH, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));
    public static final RegistryObject<Item> TRIFORCE_STRENGTH_LEGGINGS = ITEMS.register("str_leggings", () -> new ModStrArmorItem(ModArmorMaterials.TRIFORCE_STRENGTH, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));
    public static final RegistryObject<Item> TRIFORCE_STRENGTH_BOOTS = ITEMS.register("str_boots", () -> new ModStrArmorItem(ModArmorMaterials.TRIFORCE_STRENGTH, EquipmentSlot.FEET, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));

    /**
     * ModAgiArmorItem uses this helmet's default stack as the shared marker stack when it
     * evaluates agility set effects.
     */
    public static final RegistryObject<Item> TRIFORCE_AGILITY_HELMET = ITEMS.register("agi_helmet", () -> new ModAgiArmorItem(ModArmorMaterials.TRIFORCE_AGILITY, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));
    public static final RegistryObject<Item> TRIFORCE_AGILITY_CHESTPLATE = ITEMS.register("agi_chestplate", () -> new ModAgiArmorItem(ModArmorMaterials.TRIFORCE_AGILITY, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));
    public static final RegistryObject<Item> TRIFORCE_AGILITY_LEGGINGS = ITEMS.register("agi_leggings", () -> new ModAgiArmorItem(ModArmorMaterials.TRIFORCE_AGILITY, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));
    public static final RegistryObject<Item> TRIFORCE_AGILITY_BOOTS = ITEMS.register("agi_boots", () -> new ModAgiArmorItem(ModArmorMaterials.TRIFORCE_AGILITY, EquipmentSlot.FEET, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));

    /**
     * The intelligence pieces use the TRIFORCE_INTELLIGENCE material, so the set's piece count,
     * which compares materials by reference, counts only these four items.
     */
    public static final RegistryObject<Item> TRIFORCE_INTELLIGENCE_HELMET = ITEMS.register("int_helmet", () -> new ModIntArmorItem(ModArmorMaterials.TRIFORCE_INTELLIGENCE, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));
    public static final RegistryObject<Item> TRIFORCE_INTELLIGENCE_CHESTPLATE = ITEMS.register("int_chestplate", () -> new ModIntArmorItem(ModArmorMaterials.TRIFORCE_INTELLIGENCE, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));
    public static final RegistryObject<Item> TRIFORCE_INTELLIGENCE_LEGGINGS = ITEMS.register("int_leggings", () -> new ModIntArmorItem(ModArmorMaterials.TRIFORCE_INTELLIGENCE, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));
    public static final RegistryObject<Item> TRIFORCE_INTELLIGENCE_BOOTS = ITEMS.register("int_boots", () -> new ModIntArmorItem(ModArmorMaterials.TRIFORCE_INTELLIGENCE, EquipmentSlot.FEET, new Item.Properties().m_41491_(ModCreativeModeTab.TRIFORCE_ARMORS_TAB)));


    /**
     * Must be given the mod event bus, or the suppliers above never run and no item from this
     * class is registered.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}
