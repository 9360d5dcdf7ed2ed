/*
 * Reads the item capacity of each amulet level from the config file and stores it on the matching
 * AmuletType. It writes the file back only when something changed.
 */
package com.prototype.blackholeamulet.common.config;

import com.prototype.blackholeamulet.common.item.ItemBlackHoleAmulet;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public final class Config
{

    public static void load(File configFile)
    {
        Configuration config = new Configuration(configFile);

        // Must run before any capacity is read, since maxItems stays 0 until set here.
        for (ItemBlackHoleAmulet.AmuletType level : ItemBlackHoleAmulet.AmuletType.values)
        {
            // Keys are amulet.level.0 to amulet.level.2 in the "amulet" category, with default 1
            // and range 1 to 64.
            level.setMaxItems(config.getInt("amulet.level." + level.ordinal(), "amulet", 1, 1, 64, "Comment"));
        }

        if (config.hasChanged())
        {
            config.save();
        }
    }

}
