package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for FML's mod annotations, read by the Loader stand-in.
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String modid();

    String name();

    String version();

    String dependencies();

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance
    {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler
    {
    }
}
