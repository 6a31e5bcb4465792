// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
    private final String name;

    public IAttribute(String name) { this.name = name; }

    public String func_111108_a() { return name; }
}
