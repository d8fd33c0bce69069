// Stand-in for Minecraft's World: game rules, and a log of what happened in it (explosions,
// spawned entities, sounds, entity status bytes) for the stand-in server to print.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_1937 {
    private final class_1928 gameRules = new class_1928();
    final List<String> seen = new ArrayList<>();

    void saw(String event) {
        seen.add(event);
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public class_1927 method_8437(@Nullable class_1297 entity, double x, double y, double z, float power, class_7867 type) {
        return method_8537(entity, x, y, z, power, false, type);
    }

    /**
     * This stub only logs and returns the record, while World.createExplosion also damages
     * entities and breaks blocks.
     */
    public class_1927 method_8537(@Nullable class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 type) {
        class_1927 explosion = new class_1927(entity, new class_243(x, y, z), power, createFire, type);
        saw(explosion.toString());
        return explosion;
    }

    public void method_8421(class_1297 entity, byte status) {
        saw("status " + status + " of " + entity.type);
    }

    /**
     * Always returns true, whereas World.spawnEntity can refuse an entity.
     */
    public boolean method_8649(class_1297 entity) {
        saw("spawned " + entity);
        return true;
    }

    public enum class_7867 {
        field_40888, field_40889, field_40890, field_40891;

        @Override
        public String toString() {
            return List.of("none", "block", "mob", "tnt").get(ordinal());
        }
    }
}
