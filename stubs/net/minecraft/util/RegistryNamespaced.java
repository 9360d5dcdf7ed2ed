package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's registry: each name keeps one id, its index here.
public class RegistryNamespaced
{
    public final List<String> names = new ArrayList<String>();
    private final List<Object> objects = new ArrayList<Object>();

    /** Puts the object under the name; a name put again keeps its id. */
    public void put(String name, Object object)
    {
        int id = names.indexOf(name);

        if (id < 0)
        {
            names.add(name);
            objects.add(object);
        }
        else
        {
            objects.set(id, object);
        }
    }

    public Object get(int id)
    {
        return id >= 0 && id < objects.size() ? objects.get(id) : null;
    }

    public int func_148757_b(Object object)
    {
        return objects.indexOf(object);
    }
}
