/*
 * Loads nine options from a Java properties file into static fields, then rewrites the file so it
 * lists every option. Both typed get helpers store the default in the Properties object when a key
 * is missing, which is what makes the rewritten file complete. The defaults in the field
 * initializers match those passed to get.
 */
package zach2039.oldguns.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The mod's options, read from the config file the loader suggests. An option missing from the
 * file keeps its default, and the file is written back with every option in it.
 */
public class OldGunsConfig {

    public static boolean semiRealisticDamage = true;
    public static boolean allowGunpowderRecipe = true;
    public static boolean legacyBulletBitsRecipe = false;
    public static boolean allowArtillery = true;
    public static boolean allowIncendiaryArtillery = true;

    // Stack sizes the crafting recipes give
    public static int caplockCapReturn = 4;
    public static int smallBulletBitsReturn = 2;
    public static int mediumBulletBitsReturn = 3;
    public static int largeBulletBitsReturn = 4;

    public static void load(File file) throws IOException {
        Properties config = new Properties();
        // With no file, every option keeps its default and the file is created below.
        if (file.exists()) {
            InputStream in = new FileInputStream(file);
            try {
                config.load(in);
            } finally {
                in.close();
            }
        }

        semiRealisticDamage = get(config, "semiRealisticDamage", true);
        allowGunpowderRecipe = get(config, "allowGunpowderRecipe", true);
        legacyBulletBitsRecipe = get(config, "legacyBulletBitsRecipe", false);
        allowArtillery = get(config, "allowArtillery", true);
        allowIncendiaryArtillery = get(config, "allowIncendiaryArtillery", true);
        caplockCapReturn = get(config, "caplockCapReturn", 4);
        smallBulletBitsReturn = get(config, "smallBulletBitsReturn", 2);
        mediumBulletBitsReturn = get(config, "mediumBulletBitsReturn", 3);
        largeBulletBitsReturn = get(config, "largeBulletBitsReturn", 4);

        // getAbsoluteFile ensures a parent exists even for a bare relative file name.
        file.getAbsoluteFile().getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            config.store(out, "Old Guns");
        } finally {
            out.close();
        }
    }

    private static boolean get(Properties config, String key, boolean defaultValue) {
        String value = config.getProperty(key);
        if (value == null) {
            config.setProperty(key, String.valueOf(defaultValue));
            return defaultValue;
        }
        // Any value other than "true", ignoring case, gives false, so "yes" reads as false.
        return Boolean.parseBoolean(value.trim());
    }

    private static int get(Properties config, String key, int defaultValue) {
        String value = config.getProperty(key);
        if (value == null) {
            config.setProperty(key, String.valueOf(defaultValue));
            return defaultValue;
        }
        // A non-number throws NumberFormatException, which ends load early: later fields keep
        // their previous values and the file is not rewritten.
        return Integer.parseInt(value.trim());
    }
}
