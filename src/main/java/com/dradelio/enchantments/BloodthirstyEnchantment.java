/*
 * A class_1887 subclass whose method_8189 hook, for a class_1309 target, calls method_6025 on the
 * user rather than the target. It passes the raw level, so level 3 passes 3, and then defers to
 * the superclass; method_8193 returns true.
 */
package com.dradelio.enchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class BloodthirstyEnchantment extends class_1887
{

    public BloodthirstyEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes)
    {
        super(weight, target, slotTypes);
    }

    @Override
    public int method_8183()
    {
        return 3;
    }

    @Override
    public boolean method_8193()
    {
        return true;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level)
    {
        if (target instanceof class_1309) {
            user.method_6025(level);
        }
        super.method_8189(user, target, level);
    }
}
