// Stand-in for Minecraft's EntityType: an id, the entity's height and how to create one.
package net.minecraft;

import java.util.function.BiFunction;
import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt", 0, class_1538::new);

    private final String id;
    final double height;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    public class_1299(String id, double height, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.id = id;
        this.height = height;
        this.factory = factory;
    }

    @Nullable
    public T method_5883(class_1937 world) {
        // Never null here; Minecraft's gives null when the world lacks the type's feature.
        return factory.apply(this, world);
    }

    @Override
    public String toString() {
        return id;
    }
}
