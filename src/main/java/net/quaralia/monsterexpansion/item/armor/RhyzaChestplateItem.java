/*
 * Defines a chestplate armor item with a custom body model, a single fixed texture path and a
 * styled tooltip. initializeClient gives the client an extension whose model hook builds a fresh
 * RhyzaChestplateModel on each request and passes it the default model it is replacing. The
 * texture and tooltip methods depend on no stack data, so all chestplate stacks render and
 * describe themselves alike.
 */
package net.quaralia.monsterexpansion.item.armor;

import java.util.List;
import java.util.function.Consumer;

import net.quaralia.monsterexpansion.item.armor.client.RhyzaChestplateModel;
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

public class RhyzaChestplateItem extends ArmorItem {
    /**
     * Shared by every instance. Converted to a string it reads
     * "monsterexpansion:textures/models/armor/rhyza_chestplate.png", which is what getArmorTexture
     * returns.
     */
    private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("monsterexpansion", "textures/models/armor/rhyza_chestplate.png");
    /**
     * Pure pass-through to the superclass. Armor values therefore come entirely from the material
     * given by the caller.
     */
    public RhyzaChestplateItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    /**
     * Hands exactly one anonymous extension to the consumer, and that extension overrides only the
     * humanoid armor model.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // The layer and the model are both rebuilt on every call, so no model instance is
                // kept between requests.
                final RhyzaChestplateModel<LivingEntity> model = new RhyzaChestplateModel<LivingEntity>(RhyzaChestplateModel.createBodyLayer().m_171564_());
                // This call is the only place the original argument is used, so removing it would
                // leave the returned model with nothing taken from the default one.
                model.copyFromDefault(original);
                return model;
            }
        });
    }

    /**
     * Every argument is ignored and the result is never null, so every slot and type value gives
     * the same texture string.
     */
    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return ARMOR_TEXTURE.toString();
    }

    /**
     * Builds the tooltip in a fixed order: a description line, a blank spacer, a header and two
     * bonus lines. The level and flag only reach the superclass call, so the output never varies
     * with context.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The description line gets a color value of its own, distinct from the header and the
        // bonus lines.
        pTooltipComponents.add(Component.m_237113_("An armor piece crafted from the Rhyza's materials")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x3B3B3B)))
        );
        // Empty line between the description and the set bonus
        pTooltipComponents.add(Component.m_237113_(""));

        // The header is the only line whose style also receives m_131136_(true).
        pTooltipComponents.add(Component.m_237113_("Set Bonus:")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x704C85)).m_131136_(true))
        );

        // The two bonus lines use one shared color value. Their text is fixed and is the same
        // across the Rhyza pieces in this package.
        pTooltipComponents.add(Component.m_237113_("You gain Rhyza’s dazzle resistance; you are immune to blinding light.")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x402B4A)))
        );

        pTooltipComponents.add(Component.m_237113_("You gain Rhyza’s cloaking; you become invisible on low hp.")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x402B4A)))
        );

        // Runs last, so any lines the superclass adds end up beneath these.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


}
