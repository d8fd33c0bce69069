/*
 * A class_1887 subclass whose method_8189 hook, for a class_1309 target, calls method_8537 on the
 * user's method_37908 object. The call uses the target's three coordinates, with the level as the
 * numeric argument.
 */
package com.dradelio.enchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1928;
import net.minecraft.class_1937;

public class ExplosionEnchantment extends class_1887
{

    public ExplosionEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes)
    {
        super(weight, target, slotTypes);
    }

    @Override
    public int method_8183()
    {
        return 3;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level)
    {
        if (target instanceof class_1309) {
            // Looks up the class_1928.field_19388 boolean through method_8450, so the flag passed
            // below follows that setting rather than being fixed.
            boolean mobGriefing = user.method_37908().method_8450().method_8355(class_1928.field_19388);
            // The target is passed as the first argument, and level 1 to 3 is passed unchanged as
            // the float argument.
            user.method_37908().method_8537(target, target.method_23317(), target.method_23318(), target.method_23321(), level, mobGriefing, class_1937.class_7867.field_40890);
        }
        super.method_8189(user, target, level);
    }
}
