// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public abstract class class_1887 {
    /**
     * Discards the rarity, target and slots that Enchantment keeps.
     */
    protected class_1887(class_1888 weight, class_1886 target, class_1304[] slotTypes) {
    }

    public int method_8183() {
        return 1;
    }

    protected boolean method_8180(class_1887 other) {
        return this != other;
    }

    public void method_8189(class_1309 user, class_1297 target, int level) {
    }

    public boolean method_8193() {
        return false;
    }

    public boolean method_8195() {
        return false;
    }

    public enum class_1888 {
        field_9087, field_9090, field_9088, field_9091
    }
}
