// Stand-in for Minecraft's Entity: a type, a world and a position.
package net.minecraft;

public abstract class class_1297 {
    final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + type.height * heightScale;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_29495(class_243 pos) {
        x = pos.x();
        y = pos.y();
        z = pos.z();
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Always recorded; Minecraft's entity plays no sound while silent, and this stub has no
        // silent state.
        world.saw("sound " + sound + " at " + position() + " volume " + volume + " pitch " + pitch);
    }

    class_243 position() {
        return new class_243(x, y, z);
    }

    @Override
    public String toString() {
        return type + " at " + position();
    }
}
