package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's NBT compound, holding int arrays by name.
public class NBTTagCompound
{
    /**
     * Holds only int arrays, whereas the game's compound holds every tag type.
     */
    private final Map<String, int[]> intArrays = new HashMap<String, int[]>();

    public int[] func_74759_k(String key)
    {
        int[] array = intArrays.get(key);
        return array == null ? new int[0] : array;
    }

    public void func_74783_a(String key, int[] array)
    {
        intArrays.put(key, array);
    }

    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();

        for (Map.Entry<String, int[]> entry : intArrays.entrySet())
        {
            copy.intArrays.put(entry.getKey(), entry.getValue().clone());
        }

        return copy;
    }
}
