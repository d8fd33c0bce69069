/*
 * Mixin into class_1309 that overwrites method_6095, which decides from a damage source whether a
 * class_1802.field_8288 stack held in either hand saves the entity. When one is found, a copy of
 * that stack is read for enchantment levels, fixed effects are applied, and each enchantment
 * present adds a bonus: another effect whose amplifier follows a per-instance counter, an
 * explosion at this entity, or lightning at the attacker. The counter totemActivations only rises
 * when method_6095 returns true.
 */
package com.dradelio.mixin.enchantments;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_8103;
import net.minecraft.class_8149;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1309.class)
public abstract class TotemOfUndyingProMaxMixin extends class_1297 implements class_8149 {
    public TotemOfUndyingProMaxMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Counts this instance's true returns from method_6095; it starts at 0, rises by one per
     * success and never falls.
     */
    @Unique
    float totemActivations = 0;

    @Shadow public abstract void method_6033(float health);

    @Shadow @Final private static class_2940<Float> field_6247;
    @Shadow public abstract class_1799 method_5998(class_1268 hand);

    @Shadow public abstract boolean method_6012();

    /**
     * Forwards to method_37222 with a null source, so every effect added below is applied with no
     * source entity.
     */
    @Shadow public final boolean method_6092(class_1293 effect){
        return this.method_37222(effect,null);
    }

    @Shadow public abstract boolean method_37222(class_1293 effect, @Nullable class_1297 source);

    @Shadow public abstract boolean method_5643(class_1282 source, float amount);

    @Shadow @Nullable protected class_1657 field_6258;

    /**
     * Calls method_8437 on this entity's world at its x, z and method_23323(0.0625), with power 4
     * and class_1937.class_7867.field_40891, passing this entity as the first argument.
     */
    @Unique
    private void explode() {
        float power = 4F;
        this.method_37908().method_8437(this, this.method_23317(), this.method_23323(0.0625), this.method_23321(), power, class_1937.class_7867.field_40891);
    }

    /**
     * Replaces the vanilla totem check; enchantments on the totem add extra effects.
     */
    @Overwrite
    private boolean method_6095(class_1282 source) {
        // attacker and user are read before any check; the two bonuses that act on other entities
        // require both to be non-null.
        class_1297 attacker = source.method_5529();
        class_1297 user = source.method_5526();
        // Sources tagged class_8103.field_42242 return false at once, before any hand is
        // inspected, so no stack is consumed.
        if(source.method_48789(class_8103.field_42242)){
            return false;
        }else{
            class_1799 itemStack = null;
            // Hands are tried in class_1268.values() order and the loop breaks at the first match,
            // so at most one stack is read or decremented per call.
            for (class_1268 hand : class_1268.values()) {
                class_1799 stack = this.method_5998(hand);
                if (stack.method_31574(class_1802.field_8288)) {
                    // The copy is taken before the decrement below, so later level reads see the
                    // stack as it was rather than the shrunk original.
                    itemStack = stack.method_7972();
                    int level = class_1890.method_8225(class_1893.field_9125, itemStack);
                    // Only a stack with no class_1893.field_9125 level loses an item; with any
                    // level the held stack keeps its count and can trigger again.
                    if (level==0) {
                        stack.method_7934(1);
                    }
                    break;
                }
            }
            // itemStack is still null when no hand matched, which falls through to the final
            // return false.
            if(itemStack!=null){
                this.method_6033(1.0f);
                this.method_6012();
                this.method_6092(new class_1293(class_1294.field_5924, 900, 1));
                this.method_6092(new class_1293(class_1294.field_5898, 100, 1));
                this.method_6092(new class_1293(class_1294.field_5918, 800, 0));

                // Each bonus below only tests for a positive level, so level 2 or higher acts the
                // same as level 1.
                int levelApocalypse = class_1890.method_8225(class_1893.field_9111, itemStack);
                if (levelApocalypse>0){
                    // amplifier depends on how many totems were used before
                    this.method_6012();
                    // The amplifier is totemActivations-1. On the first activation it is 0, giving -1;
                    // after two earlier activations it gives 1.
                    this.method_6092(new class_1293(class_1294.field_5914, 900, (int)(totemActivations-1)));
                    this.method_6033(1.0F);
                }
                int levelWrath = class_1890.method_8225(class_1893.field_9107, itemStack);
                if (levelWrath>0){
                    // With either entity missing, the explosion is skipped even though the totem
                    // itself still triggered.
                    if(attacker!=null&&user!=null) {
                        this.explode();
                    }
                }

                int levelMercy = class_1890.method_8225(class_1893.field_9117, itemStack);
                if (levelMercy>0) {
                    // Lightning needs the world to be a class_3218 and both entities present; it
                    // is placed at the attacker's method_24515 block position, converted by
                    // class_243.method_24955.
                    if (this.method_37908() instanceof class_3218&&attacker!=null&&user!=null){
                        class_2338 blockPos = attacker.method_24515();
                        class_1538 lightningEntity = class_1299.field_6112.method_5883(this.method_37908());
                        // When method_5883 gives null, no lightning is added and the sound on the
                        // next lines is skipped as well.
                        if (lightningEntity != null) {
                            lightningEntity.method_29495(class_243.method_24955(blockPos));
                            // The owner passed to method_6961 is user only when it is a
                            // class_3222; any other user gives null.
                            lightningEntity.method_6961(user instanceof class_3222 ? (class_3222)user : null);
                            this.method_37908().method_8649(lightningEntity);
                            this.method_5783(class_3417.field_14896, 5.0F, 1.0F);
                        }
                    }
                }

                // Sent after all effects. totemActivations then rises only on this successful path.
                this.method_37908().method_8421(this, (byte)35);
                totemActivations+=1;
                return true;
            }
        }
        return false;

    }
}
