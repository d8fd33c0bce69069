/*
 * Mixin applied to class_1880 that builds it through class_1887 with class_1886.field_9070 fixed
 * as the middle argument.
 */
package com.dradelio.mixin.enchantments;

import net.minecraft.class_1304;
import net.minecraft.class_1880;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1880.class)
public class InfinityEnchantmentMixin extends class_1887 {
    public InfinityEnchantmentMixin(class_1887.class_1888 weight, class_1304... slotTypes) {
        super(weight, class_1886.field_9070, slotTypes);
    }

    /**
     * Returns true with no condition or state consulted.
     */
    @Unique
    public boolean method_8193() {
        return true;
    }
}
