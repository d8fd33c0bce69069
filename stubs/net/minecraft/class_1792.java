// Stand-in for Minecraft's Item: an id and the damage a hit with it deals.
package net.minecraft;

public class class_1792 {
    private final String id;
    final float attackDamage;

    public class_1792(String id, float attackDamage) {
        this.id = id;
        this.attackDamage = attackDamage;
    }

    @Override
    public String toString() {
        return id;
    }
}
