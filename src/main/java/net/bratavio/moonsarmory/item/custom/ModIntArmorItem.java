/*
 * Defines an armor piece of the TRIFORCE_INTELLIGENCE set. For its own slot it reports the
 * parent's default attribute modifiers plus a flat Max Mana bonus; that map is built once in the
 * constructor and served by the m_7167_ override. It also plays a looping "idle" GeckoLib
 * animation through registerControllers and predicate, and adds a set-bonus tooltip above the
 * parent's lines. Multi-piece checks go to the inherited evaluateArmorEffects, with the
 * intelligence helmet's default stack as the marker.
 */
package net.bratavio.moonsarmory.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.bratavio.moonsarmory.MoonsArmoryMod;
import net.bratavio.moonsarmory.data.AttributeConstants;
import net.bratavio.moonsarmory.data.Constants;
import net.bratavio.moonsarmory.item.ModArmorMaterials;
import net.bratavio.moonsarmory.item.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ModIntArmorItem extends ModArmorItem {
    /**
     * Four fixed UUIDs, one per slot, chosen by slot.m_20749_() in the constructor, so each
     * piece's Max Mana modifier has its own id that stays the same across runs. The index must
     * fall in 0–3 or the array access throws.
     */
    private static final UUID[] ARMOR_MODIFIER_UUID_PER_SLOT = new UUID[]{
            UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")
    };
    private final ModArmorMaterials _material= ModArmorMaterials.TRIFORCE_INTELLIGENCE;
    /**
     * One factory per item instance, created with this item as the animatable and handed to
     * GeckoLib through getFactory.
     */
    private AnimationFactory _animationFactory = GeckoLibUtil.createFactory(this);

    /**
     * Immutable and built once in the constructor, so every stack of this item shares the same
     * map.
     */
    private final Multimap<Attribute, AttributeModifier> ATTRIBUTES;

    public ModIntArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(material, slot, properties);

        // An ImmutableMultimap cannot be edited, so the parent's defaults for this slot are copied
        // into a fresh builder before the bonus is added.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> attributesMapBuilder = ImmutableMultimap.builder();
        Collection<Map.Entry<Attribute, AttributeModifier>> defaultModifiers =
                super.m_7167_(slot).entries();
        for (Map.Entry<Attribute, AttributeModifier> entry : defaultModifiers) {
            attributesMapBuilder.put(entry.getKey(), entry.getValue());
        }

        // ADDITION adds a flat MANA_INCREASE_PER_PIECE_ADD per piece. Because each slot uses a
        // different UUID, pieces worn in different slots contribute separate modifiers rather than
        // one shared id.
        attributesMapBuilder.put(AttributeRegistry.MAX_MANA.get(),
                new AttributeModifier(ARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()], "Max Mana", AttributeConstants.MANA_INCREASE_PER_PIECE_ADD,
                        AttributeModifier.Operation.ADDITION));

        ATTRIBUTES = attributesMapBuilder.build();
    }


    /**
     * Passes the helmet's default stack as the marker item along with the material. Any exception
     * is logged by message only, so a failure does not escape this check.
     */
    @Override
    protected void chkMultiPieceModifiers(Player player){
        ItemStack markerItem = ModItems.TRIFORCE_INTELLIGENCE_HELMET.get().m_7968_();
        try {
            evaluateArmorEffects(player, markerItem, ModArmorMaterials.TRIFORCE_INTELLIGENCE);
        }
        catch (Exception ex){
            MoonsArmoryMod.LOGGER.error(ex.getMessage());
        }
    }


    /**
     * With Screen.m_96638_() true the four set tiers are listed in blue, otherwise a yellow SHIFT
     * prompt is shown. The super call comes last, so the parent's lines appear after these.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag isAdvanced) {
        if(Screen.m_96638_()){
            components.add(Component
                    .m_237113_(
                            "(1) Set: Reduces cooldown of spells.\n" +
                            "(2) Set: Increases maximum mana even further.\n" +
                            "(3) Set: Reduces Cast Time of spells.\n" +
                            "(4) Set: Increases Spell Power.\n\n")
                    .m_130940_(ChatFormatting.BLUE));
        } else {
            components.add(Component.m_237113_("Press SHIFT for additional info.").m_130940_(ChatFormatting.YELLOW));
        }

        super.m_7373_(stack, level, components, isAdvanced);
    }

    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "controller",
                Constants.ANIM_CONTROLLER_TRANSITION_LENGTH_TICKS, this::predicate));
    }

    public AnimationFactory getFactory() {
        return this._animationFactory;
    }

    /**
     * Sets the looping idle animation whatever the event holds and always returns CONTINUE, so the
     * animation never stops.
     */
    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        event.getController().setAnimation(new AnimationBuilder()
                .addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }


    /**
     * Returns the extended map only when asked for the slot this item was built for (f_40377_).
     * Any other slot gets the parent's result, so the mana bonus counts only in the matching slot.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        return equipmentSlot == this.f_40377_ ? ATTRIBUTES : super.m_7167_(equipmentSlot);
    }
}
