package net.bratavio.moonsarmory;

import com.mojang.logging.LogUtils;

import net.bratavio.moonsarmory.data.attributes.TriforceAttributes;
import net.bratavio.moonsarmory.item.ModItems;
import net.bratavio.moonsarmory.networking.ModMessages;
import net.bratavio.moonsarmory.util.AttributeChangeHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib3.GeckoLib;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(MoonsArmoryMod.MOD_ID)
public class MoonsArmoryMod
{
    /**
     * Must match the modId declared in META-INF/mods.toml; registries and event subscribers below
     * are keyed by it.
     */
    public static final String MOD_ID = "moonsarmory";

    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public MoonsArmoryMod()
    {
        // Items and attributes must be attached to the mod bus during construction, because Forge
        // fires the registry events after the constructor returns.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register items, attributes and the commonSetup method for modloading
        ModItems.register(modEventBus);
        TriforceAttributes.register(modEventBus);
        modEventBus.addListener(this::commonSetup);

        // Initialize GeckoLib
        GeckoLib.initialize();

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // The returned instance is not kept; only the call's side effects matter here.
        AttributeChangeHelper.getInstance();
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Common setup can run in parallel with other mods, so enqueueWork moves message
        // registration onto the main thread.
        event.enqueueWork(ModMessages::register);
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {

        }
    }
}
