// Stand-in for Minecraft's Enchantments: the vanilla enchantments that the mod names, with their
// maximum levels.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9111 = of(class_1887.class_1888.field_9087, class_1886.field_9068, 4);
    public static final class_1887 field_9107 = of(class_1887.class_1888.field_9088, class_1886.field_9068, 4);
    public static final class_1887 field_9118 = of(class_1887.class_1888.field_9087, class_1886.field_9074, 5);
    public static final class_1887 field_9123 = of(class_1887.class_1888.field_9090, class_1886.field_9074, 5);
    public static final class_1887 field_9112 = of(class_1887.class_1888.field_9090, class_1886.field_9074, 5);
    public static final class_1887 field_9103 = of(class_1887.class_1888.field_9087, class_1886.field_9070, 5);
    public static final class_1887 field_9125 = new class_1880(class_1887.class_1888.field_9091, class_1304.field_6173);
    public static final class_1887 field_9117 = of(class_1887.class_1888.field_9091, class_1886.field_9073, 1);

    /**
     * Subclasses override only the maximum level, so the mutual exclusions of Minecraft's
     * protection and damage enchantments are absent.
     */
    private static class_1887 of(class_1887.class_1888 weight, class_1886 target, int maxLevel) {
        return new class_1887(weight, target, new class_1304[]{class_1304.field_6173}) {
            @Override
            public int method_8183() {
                return maxLevel;
            }
        };
    }
}
