/*
 * Defines a helmet armor item that swaps in its own body model, always reports one texture, and
 * writes a fixed styled tooltip. Through initializeClient the client gets an extension that
 * creates a new RhyzaHelmetModel per model request and passes it the default model being replaced.
 * No per-stack data is read by the texture or tooltip methods, so all helmet stacks behave the
 * same way.
 */
package net.quaralia.monsterexpansion.item.armor;

import java.util.List;
import java.util.function.Consumer;

import net.quaralia.monsterexpansion.item.armor.client.RhyzaHelmetModel;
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

public class RhyzaHelmetItem extends ArmorItem {
    /**
     * A single location held by the class; its string form,
     * "monsterexpansion:textures/models/armor/rhyza_helmet.png", is returned for every texture
     * request.
     */
    private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("monsterexpansion", "textures/models/armor/rhyza_helmet.png");
    /**
     * Forwards everything to the superclass unchanged, so protection depends only on the material
     * supplied by the caller.
     */
    public RhyzaHelmetItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    /**
     * Supplies one anonymous extension to the consumer, and that extension overrides only the
     * armor model hook.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // A fresh layer and model are built each time this runs, so no model is reused
                // across calls.
                RhyzaHelmetModel<LivingEntity> model = new RhyzaHelmetModel<LivingEntity>(RhyzaHelmetModel.createBodyLayer().m_171564_());
                // The original argument is read only here; without this call the returned model
                // would get nothing from the default one.
                model.copyFromDefault(original);
                return model;
            }
        });
    }

    /**
     * None of the arguments are consulted and null is never returned, so every slot and type
     * yields the same texture.
     */
    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return ARMOR_TEXTURE.toString();
    }

    /**
     * Adds a description, a blank spacer, a header and two bonus lines, always in that order. The
     * level and flag are only forwarded to the superclass, so the wording and styling never
     * change.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The description line carries its own color value, different from the header and the
        // bonus lines.
        pTooltipComponents.add(Component.m_237113_("An armor piece crafted from the Rhyza's materials")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x3B3B3B)))
        );
        // Empty line between the description and the set bonus
        pTooltipComponents.add(Component.m_237113_(""));

        // Unlike the other lines, the header's style also goes through m_131136_(true).
        pTooltipComponents.add(Component.m_237113_("Set Bonus:")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x704C85)).m_131136_(true))
        );

        // The two bonus lines share a single color value, and this text matches the other Rhyza
        // pieces in this package.
        pTooltipComponents.add(Component.m_237113_("You gain Rhyza’s dazzle resistance; you are immune to blinding light.")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x402B4A)))
        );

        pTooltipComponents.add(Component.m_237113_("You gain Rhyza’s cloaking; you become invisible on low hp.")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x402B4A)))
        );

        // Placed after the custom lines, so anything the superclass appends is shown below them.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


}
