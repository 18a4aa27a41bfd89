/*
 * Checks the client side of the three armour sets: the first tooltip line with and without shift,
 * the item tab and its icon, and the GeckoLib renderer each chestplate resolves to. All three
 * tests share the one game built in load.
 */
package net.bratavio.moonsarmory.entity.client.armor;

import static net.bratavio.moonsarmory.TestGame.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.bratavio.moonsarmory.TestGame;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

class ClientTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.newGame();
    }

    /**
     * Returns the first tooltip component of the item's default stack; components.get(0) throws
     * IndexOutOfBoundsException if m_7373_ adds nothing.
     */
    private static MutableComponent firstLine(String id, boolean shift) {
        List<Component> components = new ArrayList<>();
        // Screen keeps shift in a static field, so it is set just before the tooltip is built and
        // reset after, keeping it from leaking into later calls.
        Screen.setShiftDown(shift);
        item(id).m_7373_(item(id).m_7968_(), null, components, TooltipFlag.NORMAL);
        Screen.setShiftDown(false);
        return (MutableComponent) components.get(0);
    }

    @Test
    void tooltipsShowTheSetLinesInTheSetColourWithShiftAndAHintWithout() {
        assertEquals(ChatFormatting.RED, firstLine("str_boots", true).getStyle());
        assertTrue(firstLine("str_boots", true).getString().contains("(4) Set: Increases max health."));
        assertEquals(ChatFormatting.GREEN, firstLine("agi_helmet", true).getStyle());
        assertEquals(ChatFormatting.BLUE, firstLine("int_leggings", true).getStyle());
        // With shift, this first component holds four lines joined by newlines.
        assertEquals(4, firstLine("int_leggings", true).getString().split("\n").length);
        assertEquals(ChatFormatting.YELLOW, firstLine("agi_helmet", false).getStyle());
        assertEquals("Press SHIFT for additional info.", firstLine("agi_helmet", false).getString());
    }

    @Test
    void theTabListsEveryItemWithTheStrengthHelmetAsItsIcon() {
        Item helmet = item("str_helmet");
        assertEquals("triforce_armors_tab", helmet.getItemCategory().getLabel());
        assertEquals(helmet, helmet.getItemCategory().m_6976_().m_41720_());
        // Order matters: the tab must hold every registered item in the order the registry returns
        // them.
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.getValues()), helmet.getItemCategory().getItems());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void eachSetsRendererLoadsItsOwnModelAndTextureAndPlaysIdle() {
        for (String set : List.of("str", "agi", "int")) {
            var piece = (ArmorItem & IAnimatable) item(set + "_chestplate");
            GeoArmorRenderer renderer = GeoArmorRenderer.getRenderer(piece.getClass());
            assertEquals(List.of("idle"), renderer.render(piece));
            // For set "agi" these must be moonsarmory:geo/agi_armor.geo.json and
            // moonsarmory:textures/models/armor/agi_armor_texture.png.
            assertEquals(new ResourceLocation("moonsarmory", "geo/" + set + "_armor.geo.json"),
                    renderer.getGeoModelProvider().getModelResource(piece));
            assertEquals(new ResourceLocation("moonsarmory", "textures/models/armor/" + set + "_armor_texture.png"),
                    renderer.getGeoModelProvider().getTextureResource(piece));
        }
    }
}
