// Stand-in for Minecraft's Explosion: where it was, how strong, whether it set fire, and why.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_1927(@Nullable class_1297 entity, class_243 pos, float power, boolean createFire, class_1937.class_7867 type) {
    @Override
    public String toString() {
        return "explosion at " + pos + " power " + power + " fire " + createFire + " type " + type
            + " by " + (entity == null ? "none" : entity.type);
    }
}
