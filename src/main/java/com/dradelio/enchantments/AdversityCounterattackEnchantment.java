/*
 * A class_1887 subclass whose method_8189 hook calls method_5643 on a class_1309 target. The
 * amount is built from two values read from the user plus the level. method_8180 rejects four
 * class_1893 fields and four of the mod's own entries, and method_8193 returns true.
 */
package com.dradelio.enchantments;

import com.dradelio.registries.Enchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class AdversityCounterattackEnchantment extends class_1887
{
    public AdversityCounterattackEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes)
    {
        super(weight, target, slotTypes);
    }

    @Override
    public int method_8183()
    {
        return 3;
    }

    @Override
    public boolean method_8180(class_1887 other)
    {
        // This list names the same four class_1893 fields and the other four mod entries as the
        // lists in those four classes, so those five classes reject each other both ways.
        return (other != class_1893.field_9118 && 
            other != class_1893.field_9123 &&
            other != class_1893.field_9112 &&
            other != class_1893.field_9103 &&
            other != Enchantments.LENGTH_IS_POWER &&
            other != Enchantments.SACRIFICE &&
            other != Enchantments.FAIRNESS &&
            other != Enchantments.INSTANT_HEALTH);
    }

    @Override
    public boolean method_8193()
    {
        return true;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level)
    {
        // Only class_1309 targets are handled, because the casts below need that type; any other
        // target goes straight to the super call.
        if (target instanceof class_1309) {
            // Worked example: method_6063 gives 20, method_6032 gives 5 and level is 3, so the
            // amount is 20 + 6 - 5 = 21. The amount grows as method_6032 falls below method_6063.
            float amount = user.method_6063() + level * 2 - user.method_6032();
            ((class_1309)target).method_5643(((class_1309)target).method_6081(), amount);
        }
        super.method_8189(user, target, level);
    }
}
