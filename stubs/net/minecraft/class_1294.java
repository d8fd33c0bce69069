// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    /**
     * Unregistered, unlike Minecraft's, which live in its status effect registry.
     */
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5924 = new class_1291("regeneration");
    public static final class_1291 field_5918 = new class_1291("fire_resistance");
    public static final class_1291 field_5899 = new class_1291("poison");
    public static final class_1291 field_5920 = new class_1291("wither");
    public static final class_1291 field_5914 = new class_1291("health_boost");
    public static final class_1291 field_5898 = new class_1291("absorption");
}
