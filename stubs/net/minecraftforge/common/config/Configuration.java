package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

// Stand-in for Forge's config file: a properties file of category.name=value lines.
public class Configuration
{
    private final File file;
    private final Properties values = new Properties();
    private boolean changed;

    public Configuration(File file)
    {
        this.file = file;

        if (file.exists())
        {
            try (Reader reader = new FileReader(file))
            {
                values.load(reader);
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** A missing value takes the default and marks a change; a value out of range is clamped. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
    {
        String key = category + "." + name;

        if (!values.containsKey(key))
        {
            values.setProperty(key, Integer.toString(defaultValue));
            changed = true;
        }

        // The comment is ignored and a value that is not a number throws; Forge's getInt keeps the
        // comment and reads such a value as the default.
        return Math.max(minValue, Math.min(maxValue, Integer.parseInt(values.getProperty(key).trim())));
    }

    public boolean hasChanged()
    {
        return changed;
    }

    public void save()
    {
        file.getParentFile().mkdirs();

        try (Writer writer = new FileWriter(file))
        {
            values.store(writer, null);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
