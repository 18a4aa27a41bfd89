/*
 * Agility-set armor item: it shows the set's tooltip and plays a looping idle animation through
 * GeckoLib. When the base class calls chkMultiPieceModifiers, it recounts the worn agility pieces
 * via evaluateArmorEffects, always with the agility helmet's default stack as the key. Errors from
 * that count are logged, not thrown.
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

public class ModAgiArmorItem extends ModArmorItem {
    /**
     * Fixed to TRIFORCE_AGILITY whatever material the constructor receives.
     */
    private final ModArmorMaterials _material = ModArmorMaterials.TRIFORCE_AGILITY;

    /**
     * One animation factory per item instance, built with this item as the animatable. getFactory
     * returns it.
     */
    private AnimationFactory _animationFactory = GeckoLibUtil.createFactory(this);

    public ModAgiArmorItem(ArmorMaterial pMaterial, EquipmentSlot pSlot, Item.Properties pProperties) {
        super(pMaterial, pSlot, pProperties);
    }

    /**
     * Every agility piece passes the same helmet stack, so set effects are applied and removed
     * under one stack, whichever piece started the check.
     */
    @Override
    protected void chkMultiPieceModifiers(Player player) {
        //This is used for the effect dictionary lookups.
        ItemStack markerItem = ModItems.TRIFORCE_AGILITY_HELMET.get().m_7968_();
        // chkArmorSlots declares Exception. Anything it throws is logged by message only, and the
        // effects then stay as they were.
        try {
            this.evaluateArmorEffects(player, markerItem, ModArmorMaterials.TRIFORCE_AGILITY);
        } catch (Exception ex){
            MoonsArmoryMod.LOGGER.error(ex.getMessage());
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> components, TooltipFlag pIsAdvanced) {
        ItemDescHelper.getDmgResistDescriptionForPiece(this._material, this.f_40377_);
        ItemDescHelper.getDmgAversionDescriptionForPiece(this._material, this.f_40377_);
        // When Screen.m_96638_() is true, the four set-bonus lines are added in green. Otherwise a
        // yellow hint asks for SHIFT.
        if (Screen.m_96638_()){

            components.add(Component.m_237113_(
                    "(1) Set: Increases attack speed.\n" +
                    "(2) Set: Increases movement speed after dealing damage.\n" +
                    "(3) Set: Doubles stamina regeneration rate.\n" +
                    "(4) Set: Doubles bow charge speed.\n" +
                    "\n"
            ).m_130940_(ChatFormatting.GREEN));
        }else{
            components.add(Component.m_237113_("Press SHIFT for additional info.").m_130940_(ChatFormatting.YELLOW));
        }

        // The super call runs last, so this item's lines come before any text the parent adds.
        super.m_7373_(pStack, pLevel, components, pIsAdvanced);
    }

    // Animatable Interface Code Below
    @Override
    public void registerControllers(AnimationData data) {

        // A single controller named "controller", whose transition length in ticks comes from
        // Constants.
        data.addAnimationController(new AnimationController(this, "controller", Constants.ANIM_CONTROLLER_TRANSITION_LENGTH_TICKS, this::predicate));

    }

    @Override
    public AnimationFactory getFactory() {
        return this._animationFactory;
    }

    /**
     * Ignores the event's state, always sets the looping "idle" animation and returns CONTINUE, so
     * the animation never stops.
     */
    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {

        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }
}
