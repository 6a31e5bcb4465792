// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.util;

public enum EnumParticleTypes { SMOKE_NORMAL, SMOKE_LARGE, FLAME, WATER_SPLASH, EXPLOSION_NORMAL, EXPLOSION_LARGE, EXPLOSION_HUGE, LAVA, REDSTONE, CRIT, FIREWORKS_SPARK, CLOUD }
