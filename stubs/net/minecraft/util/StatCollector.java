package net.minecraft.util;

import java.util.Properties;

// Stand-in for Minecraft's translations: the key=value lines of the loaded lang files.
public class StatCollector
{
    public static final Properties LANG = new Properties();

    public static String func_74838_a(String key)
    {
        return LANG.getProperty(key, key);
    }

    public static String func_74837_a(String key, Object... args)
    {
        return String.format(func_74838_a(key), args);
    }
}
