/*
 * Defines a boots armor item for the Skrythe set with its own body model, one fixed texture and a
 * styled tooltip. initializeClient registers an extension whose model hook builds a new
 * SkrytheBootsModel for every request and passes it the default model it replaces. The texture and
 * tooltip methods ignore stack data, so all stacks render and read the same. The layout matches
 * the Rhyza pieces, but the header and bonus color values and the bonus text differ.
 */
package net.quaralia.monsterexpansion.item.armor;

import java.util.List;
import java.util.function.Consumer;

import net.quaralia.monsterexpansion.item.armor.client.SkrytheBootsModel;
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

public class SkrytheBootsItem extends ArmorItem {
    /**
     * Shared location whose string form,
     * "monsterexpansion:textures/models/armor/skrythe_boots.png", is what getArmorTexture returns.
     */
    private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("monsterexpansion", "textures/models/armor/skrythe_boots.png");
    /**
     * A straight pass-through, so protection values depend only on the material supplied by the
     * caller.
     */
    public SkrytheBootsItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    /**
     * Registers one anonymous extension, and that extension overrides only the armor model.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Each call builds a new layer and a new model; nothing is reused between
                // requests.
                SkrytheBootsModel<LivingEntity> model = new SkrytheBootsModel<LivingEntity>(SkrytheBootsModel.createBodyLayer().m_171564_());
                // The original argument is used only here, so without this call the new model
                // would get nothing from the default one.
                model.copyFromDefault(original);
                return model;
            }
        });
    }

    /**
     * Returns the same non-null string whatever the stack, entity, slot or type, so all slots
     * share one texture file.
     */
    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return ARMOR_TEXTURE.toString();
    }

    /**
     * Adds a description, a blank spacer, a header and two bonus lines, always in this order. The
     * level and flag only reach the superclass call, so the output is fixed.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Uses the same description color value as the Rhyza pieces; only the header and bonus
        // colors are specific to this set.
        pTooltipComponents.add(Component.m_237113_("An armor piece crafted from the Skrythe's materials")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x3B3B3B)))
        );
        // Empty line between the description and the set bonus
        pTooltipComponents.add(Component.m_237113_(""));

        // The header alone also has m_131136_(true) applied to its style.
        pTooltipComponents.add(Component.m_237113_("Set Bonus:")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x62738A)).m_131136_(true))
        );

        // Both bonus lines share one color value; this text is identical across the Skrythe pieces
        // in this package.
        pTooltipComponents.add(Component.m_237113_("You gain Skrythe’s resilience; increased knockback resistance.")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x43505E)))
        );

        pTooltipComponents.add(Component.m_237113_("You gain Skrythe’s might; resistance to fall damage, falls erupt into shockwaves")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x43505E)))
        );


        // Runs after the custom lines, so any superclass additions appear below them.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


}
