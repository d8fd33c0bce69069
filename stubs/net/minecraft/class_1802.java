// Stand-in for Minecraft's Items: the items the stand-in server gives.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air", 1);
    public static final class_1792 field_8802 = new class_1792("diamond_sword", 7);
    public static final class_1792 field_8288 = new class_1792("totem_of_undying", 1);
}
