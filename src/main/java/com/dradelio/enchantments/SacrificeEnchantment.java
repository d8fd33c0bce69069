/*
 * A class_1887 subclass whose method_8189 hook, for a class_1309 target, calls method_5643 on both
 * the user and the target with the target's method_6081 source. The user gets the level and the
 * target three times it. method_8183 returns 5, the highest value among these classes. method_8180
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

public class SacrificeEnchantment extends class_1887
{
    public SacrificeEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes)
    {
        super(weight, target, slotTypes);
    }

    @Override
    public int method_8183()
    {
        return 5;
    }

    @Override
    public boolean method_8180(class_1887 other)
    {
        return (other != class_1893.field_9118 &&
            other != class_1893.field_9123 &&
            other != class_1893.field_9112 &&
            other != class_1893.field_9103 &&
            other != Enchantments.ADVERSITY_COUNTERATTACK &&
            other != Enchantments.LENGTH_IS_POWER &&
            other != Enchantments.FAIRNESS &&
            other != Enchantments.INSTANT_HEALTH);
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level)
    {
        if (target instanceof class_1309) {
            // The user call runs before the target call; level 5 passes 5 to the user and then 15
            // to the target.
            user.method_5643(((class_1309)target).method_6081(), (level));
            ((class_1309) target).method_5643(((class_1309)target).method_6081(), (level * 3));
        }
        super.method_8189(user, target, level);
    }
}
