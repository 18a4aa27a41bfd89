/*
 * Defines an armor piece of the TRIFORCE_STRENGTH set that adds no attribute modifiers beyond what
 * the parent supplies. It plays the same looping "idle" GeckoLib animation as the other set
 * pieces, through a single controller whose predicate never stops. Its tooltip lists the strength
 * set tiers in red, and its multi-piece check passes the strength helmet's default stack to the
 * inherited evaluateArmorEffects.
 */
package net.bratavio.moonsarmory.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.bratavio.moonsarmory.MoonsArmoryMod;
import net.bratavio.moonsarmory.data.Constants;
import net.bratavio.moonsarmory.item.ModArmorMaterials;
import net.bratavio.moonsarmory.item.ModItems;
import net.bratavio.moonsarmory.util.ItemDescHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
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

public class ModStrArmorItem extends ModArmorItem {
    private final ModArmorMaterials _material = ModArmorMaterials.TRIFORCE_STRENGTH;
    /**
     * One factory per item instance, created with this item as the animatable and returned by
     * getFactory.
     */
    private AnimationFactory _animationFactory = GeckoLibUtil.createFactory(this);


    /**
     * Always sets the looping idle animation and returns CONTINUE, so the controller keeps playing
     * for every event.
     */
    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        event.getController().setAnimation(new AnimationBuilder()
                .addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }

    /**
     * Everything, including the material and slot, is handled by the parent constructor.
     */
    public ModStrArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(material, slot, properties);

    }

    /**
     * Registers one controller named "controller" that blends over
     * ANIM_CONTROLLER_TRANSITION_LENGTH_TICKS and takes its animation from predicate.
     */
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "controller",
                Constants.ANIM_CONTROLLER_TRANSITION_LENGTH_TICKS, this::predicate));
    }

    public AnimationFactory getFactory() {
        return this._animationFactory;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag isAdvanced) {
        ItemDescHelper.getDmgResistDescriptionForPiece(this._material, this.f_40377_);
        ItemDescHelper.getDmgAversionDescriptionForPiece(this._material, this.f_40377_);

        // When Screen.m_96638_() is true the four set tiers are added in red, otherwise a yellow
        // prompt asks for SHIFT.
        if(Screen.m_96638_()){
            components.add(Component.m_237113_("(1) Set: Increases damage dealt.\n" +
                    "(2) Set: Grants immunity to knockback.\n" +
                    "(3) Set: Greatly reduces the duration of Negative Effects.\n" +
                    "(4) Set: Increases max health.\n\n")
                    .m_130940_(ChatFormatting.RED));
        } else {
            components.add(Component.m_237113_("Press SHIFT for additional info.").m_130940_(ChatFormatting.YELLOW));
        }

        // Called after this class's lines, so the parent's tooltip lines follow them.
        super.m_7373_(stack, level, components, isAdvanced);
    }


    /**
     * Exceptions from evaluateArmorEffects are logged by message and swallowed, so the check never
     * throws to its caller.
     */
    @Override
    protected void chkMultiPieceModifiers(Player player) {
        ItemStack markerItem = ModItems.TRIFORCE_STRENGTH_HELMET.get().m_7968_();
        try {
            evaluateArmorEffects(player, markerItem, ModArmorMaterials.TRIFORCE_STRENGTH);
        }
        catch (Exception ex){
            MoonsArmoryMod.LOGGER.error(ex.getMessage());
        }
    }
}
