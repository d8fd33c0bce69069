// Stand-in for Fabric API's FabricDataGenerator, handed to each data generation entrypoint.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
