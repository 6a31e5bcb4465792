// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * A player: inventory, capabilities, the item in use with its remaining count, and the chat
 * messages received.
 */
public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final List<String> chat = new ArrayList<String>();
    private ItemStack itemInUse;
    private int itemInUseCount;

    public EntityPlayer(World worldIn) {
        super(worldIn);
    }

    @Override
    public float func_70047_e() { return 1.62F; }

    public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }

    public void func_145747_a(ChatComponentText message) { chat.add(message.func_150261_e()); }

    public void func_71008_a(ItemStack stack, int duration) {
        this.itemInUse = stack;
        this.itemInUseCount = duration;
    }

    public boolean func_71039_bw() { return itemInUse != null; }

    public ItemStack func_71011_bu() { return itemInUse; }

    public int func_71052_bv() { return itemInUseCount; }

    public int func_71057_bx() { return func_71039_bw() ? itemInUse.func_77988_m() - itemInUseCount : 0; }

    /** Lets go of the item in use, telling its item how much use was left. */
    public void func_71034_by() {
        if (itemInUse != null) {
            ItemStack stack = itemInUse;
            itemInUse = null;
            stack.func_77973_b().func_77615_a(stack, field_70170_p, this, itemInUseCount);
        }
    }

    /** Counts the item in use down; it is finished when the count runs out. */
    @Override
    public void func_70071_h_() {
        if (itemInUse != null) {
            if (itemInUse != func_71045_bC()) {
                itemInUse = null;
            } else if (--itemInUseCount <= 0) {
                ItemStack result = itemInUse.func_77973_b().func_77654_b(itemInUse, field_70170_p, this);
                field_71071_by.func_70299_a(field_71071_by.field_70461_c, result);
                itemInUse = null;
            }
        }
        super.func_70071_h_();
    }

    /** Right-click with the held item. */
    public void useHeldItem() {
        ItemStack held = func_71045_bC();
        if (held != null) {
            ItemStack result = held.func_77973_b().func_77659_a(held, field_70170_p, this);
            if (result != held) field_71071_by.func_70299_a(field_71071_by.field_70461_c, result);
        }
    }

    /** Closes the open screen. */
    public void func_71053_j() { Minecraft.func_71410_x().func_147108_a((GuiScreen) null); }

    /** Forge: asks the mod's GUI handler for the screen and shows it. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        Object gui = NetworkRegistry.INSTANCE.getGuiHandler(mod).getClientGuiElement(modGuiId, this, world, x, y, z);
        if (gui != null) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
    }
}
