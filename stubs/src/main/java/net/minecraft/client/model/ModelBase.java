// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

/** A model: its parts, texture size and named texture offsets. Rendering only counts the calls. */
public abstract class ModelBase {
    public int field_78090_t = 64;
    public int field_78089_u = 32;
    public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();
    private final Map<String, int[]> modelTextureMap = new HashMap<String, int[]>();
    public int renderCount;

    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) { renderCount++; }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {}

    protected void func_78085_a(String partName, int x, int y) { modelTextureMap.put(partName, new int[] {x, y}); }
}
