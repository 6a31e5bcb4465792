// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/** A screen: its size, its buttons, and the clicks and keys handed to it. */
public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {}

    public List<GuiButton> getButtons() { return field_146292_n; }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.func_146112_a(field_146297_k, mouseX, mouseY);
    }

    public void func_146276_q_() {}

    public boolean func_73868_f() { return true; }

    protected void func_146284_a(GuiButton button) {}

    /** Presses the button under the mouse. */
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (mouseButton == 0 && button.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(button);
        }
    }

    /** Esc closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) field_146297_k.func_147108_a((GuiScreen) null);
    }

    /** Hands a typed key to the screen. */
    public void typeKey(char typedChar, int keyCode) { func_73869_a(typedChar, keyCode); }
}
