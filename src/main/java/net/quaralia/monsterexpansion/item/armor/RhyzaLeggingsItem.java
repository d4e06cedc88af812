/*
 * Defines a leggings armor item that provides a custom body model, one constant texture path and a
 * fixed styled tooltip. The client calls initializeClient with a consumer, and the extension given
 * to it builds a new RhyzaLeggingsModel on every model request and passes it the default model it
 * replaces. The texture and tooltip methods read nothing from the stack, so every leggings stack
 * looks and reads identically.
 */
package net.quaralia.monsterexpansion.item.armor;

import java.util.List;
import java.util.function.Consumer;

import net.quaralia.monsterexpansion.item.armor.client.RhyzaLeggingsModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RhyzaLeggingsItem extends ArmorItem {
    /**
     * Class-wide texture location. getArmorTexture returns its string form,
     * "monsterexpansion:textures/models/armor/rhyza_leggings.png".
     */
    private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("monsterexpansion", "textures/models/armor/rhyza_leggings.png");

    /**
     * Passes all arguments directly to the superclass; armor values come from the material the
     * caller provides.
     */
    public RhyzaLeggingsItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    /**
     * Gives the consumer a single anonymous extension whose only override is the armor model hook.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Both the layer and the model are created anew on each call, and nothing is
                // cached between requests.
                RhyzaLeggingsModel<LivingEntity> model = new RhyzaLeggingsModel<LivingEntity>(RhyzaLeggingsModel.createBodyLayer().m_171564_());
                // This is the only use of the original argument, so without it the returned model
                // would take nothing from the default model.
                model.copyFromDefault(original);
                return model;
            }
        });
    }

    /**
     * All four arguments are ignored and null is never returned, so every slot and type maps to
     * one texture string.
     */
    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return ARMOR_TEXTURE.toString();
    }

    /**
     * Appends a description, a blank spacer, a header and two bonus lines in a fixed order. The
     * level and flag are only handed to the superclass, so the result is the same in every
     * context.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The description line uses a color value of its own, kept apart from the header and bonus
        // colors.
        pTooltipComponents.add(Component.m_237113_("An armor piece crafted from the Rhyza's materials")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x3B3B3B)))
        );
        // Empty line between the description and the set bonus
        pTooltipComponents.add(Component.m_237113_(""));

        // Only the header has m_131136_(true) applied to its style in addition to the color.
        pTooltipComponents.add(Component.m_237113_("Set Bonus:")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x704C85)).m_131136_(true))
        );

        // The bonus lines share one color value. Their fixed text is repeated unchanged in each
        // Rhyza piece in this package.
        pTooltipComponents.add(Component.m_237113_("You gain Rhyza’s dazzle resistance; you are immune to blinding light.")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x402B4A)))
        );

        pTooltipComponents.add(Component.m_237113_("You gain Rhyza’s cloaking; you become invisible on low hp.")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x402B4A)))
        );
        // Comes after the custom lines, so whatever the superclass appends follows them.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


}
