// Stand-in for Minecraft's Attackable, which LivingEntity implements.
package net.minecraft;

public interface class_8149 {
}
