/*
 * A class_1887 subclass whose method_8189 hook gives a class_1309 target a new class_1293 built
 * from field_5909, sized by the level.
 */
package com.dradelio.enchantments;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class FrostEnchantment extends class_1887
{

    public FrostEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes)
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
        // Arguments are 40 * level and level - 1, so level 3 gives 120 and 2, and level 1 gives 40
        // and 0.
        if (target instanceof class_1309) {
            ((class_1309)target).method_6092(new class_1293(class_1294.field_5909, 40 * level, level - 1));
        }
        super.method_8189(user, target, level);
    }
}
