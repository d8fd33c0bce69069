// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path, starts Mixin with the
// mods' mixin configs, loads the game's and the mods' classes through a class loader that applies
// the mixins, and calls the mods' "main" entrypoints. Then it starts the stand-in server console,
// or, with -Dfabric-api.datagen, calls the "fabric-datagen" entrypoints instead, as Fabric API's
// data generation run does.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher {
    /** Packages that the game's class loader leaves to its parent. */
    private static final List<String> PARENT_PACKAGES = List.of("java.", "javax.", "jdk.", "sun.",
        "org.spongepowered.", "org.objectweb.", "com.google.", "org.slf4j.", "org.jetbrains.", "net.fabricmc.",
        "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.");

    private static List<JsonObject> mods;
    private static ClassLoader game;

    public static void main(String[] args) throws Exception {
        ClassLoader loader = start();
        if (System.getProperty("fabric-api.datagen") != null) {
            for (Object entrypoint : entrypoints(loader, "fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
                System.out.println("Data generation ran " + entrypoint.getClass().getName() + "; no server started.");
            }
            return;
        }
        loader.loadClass("net.minecraft.ServerConsole").getMethod("run", InputStream.class, PrintStream.class)
            .invoke(null, System.in, System.out);
    }

    /** Starts Mixin and the mods once a JVM, as Mixin starts only once; returns the game's class loader. */
    private static synchronized ClassLoader start() throws Exception {
        if (game != null) {
            return game;
        }
        mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        MixinBootstrap.init();
        for (JsonObject mod : mods) {
            if (mod.has("mixins")) {
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
            }
        }
        IMixinTransformer transformer = LaunchService.start();
        game = new ClassLoader(Launcher.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) {
                        return loaded;
                    }
                    if (PARENT_PACKAGES.stream().anyMatch(name::startsWith)) {
                        return super.loadClass(name, resolve);
                    }
                    byte[] bytes;
                    try {
                        bytes = LaunchService.classBytes(name);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                    if (bytes == null) {
                        return super.loadClass(name, resolve);
                    }
                    bytes = transformer.transformClassBytes(name, name, bytes);
                    return defineClass(name, bytes, 0, bytes.length);
                }
            }
        };
        for (Object entrypoint : entrypoints(game, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        return game;
    }

    private static List<Object> entrypoints(ClassLoader loader, String key) throws Exception {
        List<Object> instances = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null && entrypoints.has(key)) {
                for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                    // Each entry must be a plain class-name string created through its no-argument
                    // constructor; Fabric Loader also accepts entries written as objects with an
                    // adapter and a value, and Class::member references, which this stub does not
                    // handle.
                    instances.add(loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance());
                }
            }
        }
        return instances;
    }
}
