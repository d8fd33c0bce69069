/*
 * A class_1887 subclass whose method_8189 hook calls method_6025 on a class_1309 target with four
 * times the level. method_8180 rejects the four shared class_1893 fields and the other four mod
 * entries, matching the lists in those classes.
 */
package com.dradelio.enchantments;

import com.dradelio.registries.Enchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class InstantHealthEnchantment extends class_1887
{
    public InstantHealthEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes)
    {
        super(weight, target, slotTypes);
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public boolean method_8180(class_1887 other)
    {
        return (other != class_1893.field_9118 &&
            other != class_1893.field_9123 &&
            other != class_1893.field_9112 &&
            other != class_1893.field_9103 &&
            other != Enchantments.LENGTH_IS_POWER &&
            other != Enchantments.SACRIFICE &&
            other != Enchantments.FAIRNESS &&
            other != Enchantments.ADVERSITY_COUNTERATTACK);
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level)
    {
        // The call goes to the target rather than the user, with level 3 passing 12.
        if (target instanceof class_1309) {
            ((class_1309) target).method_6025(level * 4);
        }
        super.method_8189(user, target, level);
    }
}
