// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft;

public interface class_8103 {
    class_6862 field_42242 = new class_6862("minecraft:bypasses_invulnerability");
}
