// Stand-in for Minecraft's ItemStack: an item, a count, and enchantments with their levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    private int count;
    final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return count > 0 ? item : class_1802.field_8162;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    /**
     * Copying a stack whose count is zero or less makes a new stack here, whereas ItemStack.copy
     * returns the shared EMPTY stack.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return count + " " + method_7909();
    }
}
