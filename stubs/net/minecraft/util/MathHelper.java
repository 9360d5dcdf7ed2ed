package net.minecraft.util;

// Stand-in for Minecraft's math helpers.
public class MathHelper
{
    public static int func_76125_a(int value, int min, int max)
    {
        return value < min ? min : (value > max ? max : value);
    }
}
