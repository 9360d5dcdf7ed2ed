/*
 * Creates the amulet item and registers it as amulet; the static field stays null until register()
 * has run.
 */
package com.prototype.blackholeamulet.common.registry;

import com.prototype.blackholeamulet.common.item.ItemBlackHoleAmulet;

import cpw.mods.fml.common.registry.GameRegistry;

public final class ItemRegistry
{

    public static ItemBlackHoleAmulet BLACK_HOLE_AMULET_ITEM;

    public static void register()
    {
        BLACK_HOLE_AMULET_ITEM = new ItemBlackHoleAmulet();
        GameRegistry.registerItem(BLACK_HOLE_AMULET_ITEM, "amulet");
    }

}
