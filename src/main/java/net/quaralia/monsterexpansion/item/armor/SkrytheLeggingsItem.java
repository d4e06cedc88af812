/*
 * Defines a leggings armor item that, on the client, supplies a custom humanoid model and a fixed
 * texture, and adds a styled tooltip. When the game asks for the armor model, the anonymous
 * extension builds a fresh SkrytheLeggingsModel from its layer definition and copies the pose of
 * the model it would otherwise have used, so the two stay in step. The tooltip method adds its own
 * lines first and then defers to the parent.
 */
package net.quaralia.monsterexpansion.item.armor;

import java.util.List;
import java.util.function.Consumer;

import net.quaralia.monsterexpansion.item.armor.client.SkrytheLeggingsModel;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SkrytheLeggingsItem extends ArmorItem {
    private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("monsterexpansion", "textures/models/armor/skrythe_leggings.png");

    public SkrytheLeggingsItem(ArmorMaterial pMaterial, Type pType, Item.Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // A new model is built from createBodyLayer on every call and nothing is cached
                // between calls, so that cost is paid each time the armor model is requested.
                SkrytheLeggingsModel<LivingEntity> skrytheLeggingsModel = new SkrytheLeggingsModel<>(SkrytheLeggingsModel.createBodyLayer().m_171564_());
                // The original model holds the wearer's current limb poses; without this copy the
                // custom parts would keep their default pivots and would not follow movement.
                skrytheLeggingsModel.copyFromDefault(original);
                return skrytheLeggingsModel;
            }
        });
    }

    @Override
    public @Nullable String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Returns the same texture whatever the slot or type argument, so every layer of this item
        // draws from one image.
        return ARMOR_TEXTURE.toString();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {

        pTooltipComponents.add(Component.m_237113_("An armor piece crafted from the Skrythe's materials").m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x3B3B3B))));
        pTooltipComponents.add(Component.m_237113_(""));
        // Only this header line sets the bold flag on its style.
        pTooltipComponents.add(Component.m_237113_("Set Bonus:").m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x62738A)).m_131136_(true)));
        pTooltipComponents.add(Component.m_237113_("You gain Skrythe’s resilience; increased knockback resistance.").m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x43505E))));
        pTooltipComponents.add(Component.m_237113_("You gain Skrythe’s might; resistance to fall damage, falls erupt into shockwaves").m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x43505E))));

        // Called last, so any lines added by the parent appear below the set bonus text.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
