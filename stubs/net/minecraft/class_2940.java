// Stand-in for Minecraft's TrackedData: a key of an entity's tracked values.
package net.minecraft;

public class class_2940<T> {
}
