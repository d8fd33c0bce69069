/*
 * A class_1887 subclass whose method_8189 hook, for a class_1309 target, calls method_5643 on the
 * user, not the target. It passes the target's method_6081 source and that source's method_5528
 * value as the amount. method_8180 rejects the four shared class_1893 fields and the other four
 * mod entries, and method_8195 returns true.
 */
package com.dradelio.enchantments;

import com.dradelio.registries.Enchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class FairnessEnchantment extends class_1887
{
    public FairnessEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes)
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
            other != Enchantments.LENGTH_IS_POWER &&
            other != Enchantments.SACRIFICE &&
            other != Enchantments.ADVERSITY_COUNTERATTACK &&
            other != Enchantments.INSTANT_HEALTH);
    }

    @Override
    public boolean method_8195()
    {
        return true;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level)
    {
        if (target instanceof class_1309) {
            // Level is ignored here; the amount depends only on what the target's method_6081
            // returns.
            user.method_5643(((class_1309)target).method_6081(), (((class_1309)target).method_6081().method_5528()));
        }
        super.method_8189(user, target, level);
    }
}
