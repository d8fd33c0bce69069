// Stand-in for Minecraft's Registries: the enchantment registry, holding the vanilla enchantments
// that class_1893 names before any mod registers its own.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_7923 {
    private static final Map<class_2960, class_1887> enchantments = new LinkedHashMap<>();
    public static final class_2378<class_1887> field_41176 = () -> enchantments;

    static {
        register("protection", class_1893.field_9111);
        register("blast_protection", class_1893.field_9107);
        register("sharpness", class_1893.field_9118);
        register("smite", class_1893.field_9123);
        register("bane_of_arthropods", class_1893.field_9112);
        register("power", class_1893.field_9103);
        register("infinity", class_1893.field_9125);
        register("channeling", class_1893.field_9117);
    }

    private static void register(String path, class_1887 enchantment) {
        class_2378.method_10230(field_41176, new class_2960("minecraft", path), enchantment);
    }
}
