/*
 * A class_1887 subclass whose method_8189 hook calls method_5643 on a class_1309 target. The
 * amount is the length of the string form of the user's method_5877 result, minus 21. method_8180
 * rejects the shared class_1893 fields and the other four mod entries.
 */
package com.dradelio.enchantments;

import com.dradelio.registries.Enchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class LengthIsPowerEnchantment extends class_1887
{
    public LengthIsPowerEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes)
    {
        super(weight, target, slotTypes);
    }

    @Override
    public int method_8183()
    {
        return 1;
    }

    @Override
    public boolean method_8180(class_1887 other)
    {
        return (other != class_1893.field_9118 &&
            other != class_1893.field_9123 &&
            other != class_1893.field_9112 &&
            other != class_1893.field_9103 &&
            other != Enchantments.SACRIFICE &&
            other != Enchantments.ADVERSITY_COUNTERATTACK &&
            other != Enchantments.FAIRNESS &&
            other != Enchantments.INSTANT_HEALTH);
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level)
    {
        if (target instanceof class_1309) {
            // Level is ignored; a 25-character string gives 4, and any string shorter than 21
            // characters gives a negative amount.
            float amount = user.method_5877().toString().length() - 21;
            ((class_1309)target).method_5643(((class_1309)target).method_6081(), amount);
        }
        super.method_8189(user, target, level);
    }
}
