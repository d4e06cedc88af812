/*
 * Defines a helmet armor item for the Skrythe set with its own body model, a fixed texture path
 * and a styled tooltip. initializeClient registers an extension that makes a new
 * SkrytheHelmetModel per model request and passes it the default model it replaces. Neither the
 * texture nor the tooltip method reads the stack, so every helmet stack renders and reads alike.
 */
package net.quaralia.monsterexpansion.item.armor;

import java.util.List;
import java.util.function.Consumer;

import net.quaralia.monsterexpansion.item.armor.client.SkrytheHelmetModel;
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

public class SkrytheHelmetItem extends ArmorItem {
    /**
     * Class-wide location. getArmorTexture returns its string form,
     * "monsterexpansion:textures/models/armor/skrythe_helmet.png".
     */
    private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("monsterexpansion", "textures/models/armor/skrythe_helmet.png");
    /**
     * Hands all arguments to the superclass unchanged, so protection comes from the caller's
     * material.
     */
    public SkrytheHelmetItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    /**
     * Gives the consumer one anonymous extension whose only override is the armor model hook.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // A fresh layer and model are created on each call instead of being stored and
                // reused.
                SkrytheHelmetModel<LivingEntity> model = new SkrytheHelmetModel<LivingEntity>(SkrytheHelmetModel.createBodyLayer().m_171564_());
                // The only use of the original argument; removing it would leave the returned
                // model with nothing from the default one.
                model.copyFromDefault(original);
                return model;
            }
        });
    }

    /**
     * Ignores every argument and never returns null, so all slots and type values share this one
     * texture.
     */
    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return ARMOR_TEXTURE.toString();
    }

    /**
     * Appends a description, a blank spacer, a header and two bonus lines in fixed order. The
     * level and flag only go to the superclass, so the output is the same everywhere.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The description color value matches the Rhyza pieces; the header and bonus colors below
        // are the ones specific to this set.
        pTooltipComponents.add(Component.m_237113_("An armor piece crafted from the Skrythe's materials")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x3B3B3B)))
        );
        // Empty line between the description and the set bonus
        pTooltipComponents.add(Component.m_237113_(""));

        // The header is the only line whose style also has m_131136_(true) applied.
        pTooltipComponents.add(Component.m_237113_("Set Bonus:")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x62738A)).m_131136_(true))
        );

        // Both bonus lines share one color value, and the same text appears in every Skrythe piece
        // in this package.
        pTooltipComponents.add(Component.m_237113_("You gain Skrythe’s resilience; increased knockback resistance.")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x43505E)))
        );

        pTooltipComponents.add(Component.m_237113_("You gain Skrythe’s might; resistance to fall damage, falls erupt into shockwaves")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x43505E)))
        );


        // Called after the custom lines, so anything the superclass appends is shown below them.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


}
