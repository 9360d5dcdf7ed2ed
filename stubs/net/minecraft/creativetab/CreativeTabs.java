package net.minecraft.creativetab;

// Stand-in for Minecraft's creative tabs.
public class CreativeTabs
{
    public static final CreativeTabs field_78040_i = new CreativeTabs();
}
