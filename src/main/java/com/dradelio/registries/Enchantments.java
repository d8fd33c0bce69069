/*
 * Holds ten enchantment instances as static finals and adds each to the class_7923.field_41176
 * registry under the light_survive namespace when RegisterEnchantments runs. Every instance uses
 * class_1886.field_9074 and the single slot class_1304.field_6173; they differ only in class and
 * in the class_1887.class_1888 weight value. The instances are built when the class initialises
 * but are registered only once RegisterEnchantments is called, so that call must come before
 * anything looks them up by identifier.
 */
package com.dradelio.registries;

import com.dradelio.enchantments.AdversityCounterattackEnchantment;
import com.dradelio.enchantments.BloodthirstyEnchantment;
import com.dradelio.enchantments.ExplosionEnchantment;
import com.dradelio.enchantments.FairnessEnchantment;
import com.dradelio.enchantments.FrostEnchantment;
import com.dradelio.enchantments.InstantHealthEnchantment;
import com.dradelio.enchantments.LengthIsPowerEnchantment;
import com.dradelio.enchantments.PoisonEnchantment;
import com.dradelio.enchantments.SacrificeEnchantment;
import com.dradelio.enchantments.WitherEnchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Enchantments {
    /**
     * Weights split three ways: field_9088 for POISON, WITHER, FROST and LENGTH_IS_POWER;
     * field_9091 for INSTANT_HEALTH, EXPLOSION, ADVERSITY_COUNTERATTACK, SACRIFICE and
     * BLOODTHIRSTY; field_9090 only for FAIRNESS. Each field gets its own slot array.
     */
    public static final class_1887 POISON = new PoisonEnchantment(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    public static final class_1887 WITHER = new WitherEnchantment(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    public static final class_1887 INSTANT_HEALTH = new InstantHealthEnchantment(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    public static final class_1887 EXPLOSION = new ExplosionEnchantment(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    public static final class_1887 FROST = new FrostEnchantment(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    public static final class_1887 ADVERSITY_COUNTERATTACK = new AdversityCounterattackEnchantment(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    public static final class_1887 LENGTH_IS_POWER = new LengthIsPowerEnchantment(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    public static final class_1887 SACRIFICE = new SacrificeEnchantment(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    public static final class_1887 FAIRNESS = new FairnessEnchantment(class_1887.class_1888.field_9090, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    public static final class_1887 BLOODTHIRSTY = new BloodthirstyEnchantment(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});

    /**
     * Registers the same objects held in the static fields, so code using a field and code looking
     * the entry up by identifier reach one instance.
     */
    public static void RegisterEnchantments(){
        // class_2960 takes namespace and path separately, giving identifiers such as
        // light_survive:poison; all ten paths here are distinct.
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "poison"), POISON);
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "wither"), WITHER);
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "instant_health"), INSTANT_HEALTH);
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "explosion"), EXPLOSION);
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "frost"), FROST);
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "adversity_counterattack"), ADVERSITY_COUNTERATTACK);
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "length_is_power"), LENGTH_IS_POWER);
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "sacrifice"), SACRIFICE);
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "fairness"), FAIRNESS);
        // A new enchantment needs both a static field above and a matching call here; a field
        // without a call is constructed but never registered.
        class_2378.method_10230(class_7923.field_41176, new class_2960("light_survive", "bloodthirsty"), BLOODTHIRSTY);
    }
}
