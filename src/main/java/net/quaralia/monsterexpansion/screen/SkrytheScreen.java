/*
 * Centers a fixed background with six 70×20 buttons, each sending a numeric id that
 * SkrytheMenu.m_6366_ turns into a behavior or stance change. The ids 0–5 hard-coded in m_7856_
 * must stay in step with the menu's switch. sendButtonPress forwards each id together with the
 * menu's f_38840_.
 */
package net.quaralia.monsterexpansion.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SkrytheScreen extends AbstractContainerScreen<SkrytheMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/gui/demo_background.png");

    public SkrytheScreen(SkrytheMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Top-left corner that centers the f_97726_ by f_97727_ panel; for example, a 320-wide
        // window and a 176-wide panel give x = 72, and integer division drops any odd half pixel.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        // Buttons sit in two columns at x+10 and x+100, leaving a 20 px gap after the 70 px
        // widths, and in rows 25 px apart, so the 20 px heights keep 5 px between them.
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // Behavior buttons
        this.m_142416_(Button.m_253074_(Component.m_237113_("Aggressive"), (button) -> {
            sendButtonPress(0);
        }).m_252987_(x + 10, y + 20, 70, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Neutral"), (button) -> {
            sendButtonPress(1);
        }).m_252987_(x + 10, y + 45, 70, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Passive"), (button) -> {
            sendButtonPress(2);
        }).m_252987_(x + 10, y + 70, 70, 20).m_253136_());

        // Stance buttons
        this.m_142416_(Button.m_253074_(Component.m_237113_("Follow"), (button) -> {
            sendButtonPress(3);
        }).m_252987_(x + 100, y + 20, 70, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Sit"), (button) -> {
            sendButtonPress(4);
        }).m_252987_(x + 100, y + 45, 70, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Wander"), (button) -> {
            sendButtonPress(5);
        }).m_252987_(x + 100, y + 70, 70, 20).m_253136_());
    }

    private void sendButtonPress(int buttonId) {
        this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, buttonId);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Same centered origin as m_7856_, so the background lines up with the buttons placed
        // there.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // m_280273_ runs before the superclass render and m_280072_ after it, and this order sets
        // which layer is drawn over which.
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
