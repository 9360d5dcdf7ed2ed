package net.minecraft.client.gui;

// Stand-in for Minecraft's screen: the keyboard's Shift is a flag that the host's part sets.
public class GuiScreen
{
    public static boolean shiftDown;

    public static boolean func_146272_n()
    {
        return shiftDown;
    }
}
