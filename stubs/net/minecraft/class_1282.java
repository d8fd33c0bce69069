// Stand-in for Minecraft's DamageSource: its damage type's name, exhaustion and tag, the direct
// source entity and the attacker.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
    private final String type;
    private final float exhaustion;
    @Nullable private final class_6862 tag;
    @Nullable private final class_1297 source;
    @Nullable private final class_1297 attacker;

    public class_1282(String type, float exhaustion, @Nullable class_6862 tag, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this.type = type;
        this.exhaustion = exhaustion;
        this.tag = tag;
        this.source = source;
        this.attacker = attacker;
    }

    @Nullable
    public class_1297 method_5529() {
        return attacker;
    }

    @Nullable
    public class_1297 method_5526() {
        return source;
    }

    public boolean method_48789(class_6862 tag) {
        // Matches only the one tag given at construction; Minecraft checks all tags of the damage
        // type.
        return tag.equals(this.tag);
    }

    public float method_5528() {
        return exhaustion;
    }

    @Override
    public String toString() {
        return type;
    }
}
