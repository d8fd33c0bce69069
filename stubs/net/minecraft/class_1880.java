// Stand-in for Minecraft's InfinityEnchantment; the mod's mixin adds method_8193 to it.
package net.minecraft;

public class class_1880 extends class_1887 {
    public class_1880(class_1888 weight, class_1304... slotTypes) {
        super(weight, class_1886.field_9070, slotTypes);
    }
}
