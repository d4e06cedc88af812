/*
 * Defines a chestplate armor item for the Skrythe set that provides a custom body model, a single
 * texture and a styled tooltip. The extension given to the consumer in initializeClient constructs
 * a new SkrytheChestplateModel on each model request and passes it the default model being
 * replaced. No stack data feeds the texture or tooltip methods, so every chestplate stack looks
 * and reads the same.
 */
package net.quaralia.monsterexpansion.item.armor;

import java.util.List;
import java.util.function.Consumer;

import net.quaralia.monsterexpansion.item.armor.client.SkrytheChestplateModel;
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

public class SkrytheChestplateItem extends ArmorItem {
    /**
     * Held once for the class. Its string form is
     * "monsterexpansion:textures/models/armor/skrythe_chestplate.png", and getArmorTexture returns
     * exactly that.
     */
    private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("monsterexpansion", "textures/models/armor/skrythe_chestplate.png");
    /**
     * Only forwards to the superclass, so armor values come from the material passed in by the
     * caller.
     */
    public SkrytheChestplateItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }


    /**
     * Passes a single anonymous extension to the consumer, and that extension changes only the
     * humanoid armor model.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // The layer and the model are both rebuilt on every call, so no instance is kept
                // between renders.
                final SkrytheChestplateModel<LivingEntity> model = new SkrytheChestplateModel<>(
                        SkrytheChestplateModel.createBodyLayer().m_171564_()
                );
                // This is the only place the original argument is read; without it the returned
                // model would take nothing from the default one.
                model.copyFromDefault(original);
                return model;
            }
        });
    }

    /**
     * The result never depends on any argument and is never null, so every slot and type uses the
     * same texture.
     */
    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return ARMOR_TEXTURE.toString();
    }

    /**
     * Produces a description, a blank spacer, a header and two bonus lines in a fixed order. The
     * level and flag are passed only to the superclass, so the text never varies.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The description shares its color value with the Rhyza pieces, while the header and bonus
        // lines use Skrythe-specific values.
        pTooltipComponents.add(Component.m_237113_("An armor piece crafted from the Skrythe's materials")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x3B3B3B)))
        );
        // Empty line between the description and the set bonus
        pTooltipComponents.add(Component.m_237113_(""));

        // Only the header's style also goes through m_131136_(true).
        pTooltipComponents.add(Component.m_237113_("Set Bonus:")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x62738A)).m_131136_(true))
        );

        // The bonus lines use one shared color value, and their text is the same in each Skrythe
        // piece in this package.
        pTooltipComponents.add(Component.m_237113_("You gain Skrythe’s resilience; increased knockback resistance.")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x43505E)))
        );

        pTooltipComponents.add(Component.m_237113_("You gain Skrythe’s might; resistance to fall damage, falls erupt into shockwaves")
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x43505E)))
        );


        // Comes last, so lines appended by the superclass sit under the custom ones.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


}
