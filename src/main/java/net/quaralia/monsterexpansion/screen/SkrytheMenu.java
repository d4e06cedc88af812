/*
 * Holds one SkrytheEntity and no item slots, and turns numeric button ids into tamed behavior or
 * stance changes on it. SkrytheScreen's buttons pass ids 0–5 through sendButtonPress, and m_6366_
 * maps 0–2 to AGGRESSIVE, NEUTRAL and PASSIVE behavior and 3–5 to FOLLOWING, SITTING and WANDERING
 * stance.
 */
package net.quaralia.monsterexpansion.screen;

import net.quaralia.monsterexpansion.entity.custom.AbstractLargeMonster;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class SkrytheMenu extends AbstractContainerMenu {
    /**
     * Entity that every button id acts on; its m_6084_ result alone decides m_6875_.
     */
    public final SkrytheEntity skrythe;

    public SkrytheMenu(int pContainerId, Inventory pPlayerInventory, SkrytheEntity skrythe) {
        super(ModMenuTypes.SKRYTHE_MENU.get(), pContainerId);
        this.skrythe = skrythe;
    }

    public SkrytheMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf extraData) {
        // Reads an entity id from extraData and looks it up through the client's f_91073_; the
        // cast throws ClassCastException if the id resolves to another entity type.
        this(pContainerId, pPlayerInventory, (SkrytheEntity) Minecraft.m_91087_().f_91073_.m_6815_(extraData.readInt()));
    }

    @Override
    public boolean m_6366_(Player pPlayer, int pId) {
        // Ids outside 0–5 match no case, change nothing, and still return true.
        switch (pId) {
            case 0:
                skrythe.setTamedBehavior(AbstractLargeMonster.TamedBehavior.AGGRESSIVE);
                break;
            case 1:
                skrythe.setTamedBehavior(AbstractLargeMonster.TamedBehavior.NEUTRAL);
                break;
            case 2:
                skrythe.setTamedBehavior(AbstractLargeMonster.TamedBehavior.PASSIVE);
                break;
            case 3:
                skrythe.setTamedStance(AbstractLargeMonster.TamedStance.FOLLOWING);
                break;
            case 4:
                skrythe.setTamedStance(AbstractLargeMonster.TamedStance.SITTING);
                break;
            case 5:
                skrythe.setTamedStance(AbstractLargeMonster.TamedStance.WANDERING);
                break;
        }
        return true;
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // Same result for every index, since neither constructor adds slots.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return skrythe.m_6084_();
    }
}
