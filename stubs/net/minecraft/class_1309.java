// Stand-in for Minecraft's LivingEntity: health, status effects, two hands, and damage that asks
// the totem check (method_6095) before the entity dies.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_1309 extends class_1297 implements class_8149 {
    private static final class_2940<Float> field_6247 = new class_2940<>();
    @Nullable protected class_1657 field_6258;
    private float health = 20;
    @Nullable private class_1282 recentDamageSource;
    final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    final class_1799[] hands = {new class_1799(class_1802.field_8162, 1), new class_1799(class_1802.field_8162, 1)};

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return 20;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public void method_6025(float amount) {
        if (health > 0) {
            method_6033(health + amount);
        }
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public Iterable<class_1799> method_5877() {
        return List.of(hands);
    }

    public boolean method_6012() {
        boolean removed = !effects.isEmpty();
        effects.clear();
        return removed;
    }

    public final boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, @Nullable class_1297 source) {
        // Replaces any effect of the same type outright; Minecraft's upgrades an existing one only
        // when the new amplifier or duration is higher.
        effects.put(effect.type, effect);
        return true;
    }

    @Nullable
    public class_1282 method_6081() {
        return recentDamageSource;
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) {
            return false;
        }
        recentDamageSource = source;
        method_6033(health - amount);
        if (health <= 0 && !method_6095(source)) {
            method_37908().saw(type + " died from " + source);
        }
        return true;
    }

    // The totem check; the mod's mixin overwrites it.
    private boolean method_6095(class_1282 source) {
        // Minecraft's own check takes a totem from either hand unless the damage bypasses
        // invulnerability; here nothing saves.
        return false;
    }
}
