/*
 * Runs on the client only, on the mod bus, when entity renderer layers are added. It maps each of
 * the three armor item classes to a supplier of its GeckoLib armor renderer.
 */
package net.bratavio.moonsarmory.events;

import net.bratavio.moonsarmory.entity.client.armor.AgilityArmorRenderer;
import net.bratavio.moonsarmory.entity.client.armor.IntellectArmorRenderer;
import net.bratavio.moonsarmory.entity.client.armor.StrengthArmorRenderer;
import net.bratavio.moonsarmory.item.custom.ModAgiArmorItem;
import net.bratavio.moonsarmory.item.custom.ModIntArmorItem;
import net.bratavio.moonsarmory.item.custom.ModStrArmorItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "moonsarmory", bus= Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventClientArmorRenderers {

    @SubscribeEvent
    public static void registerArmorRenderers(EntityRenderersEvent.AddLayers event){
        // The key is the item class, not a single item, so all four pieces of a set share one
        // renderer type. Each lambda builds a fresh renderer whenever GeckoLib calls the supplier.
        GeoArmorRenderer.registerArmorRenderer(ModStrArmorItem.class, () -> new StrengthArmorRenderer());
        GeoArmorRenderer.registerArmorRenderer(ModAgiArmorItem.class, () -> new AgilityArmorRenderer());
        GeoArmorRenderer.registerArmorRenderer(ModIntArmorItem.class, () -> new IntellectArmorRenderer());
    }
}
