// Stand-in for the Minecraft server: a server world with a player and a zombie, driven by one
// command a line, as a player would try the mod in game. After each command it prints both
// entities and what the world saw since the command before.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

public class ServerConsole {
    private static final Map<String, class_1792> ITEMS = Map.of("air", class_1802.field_8162,
        "diamond_sword", class_1802.field_8802, "totem_of_undying", class_1802.field_8288);

    private final class_3218 world = new class_3218();
    private final class_3222 player = spawn(new class_1299<>("player", 1.8, class_3222::new), 0.5, 0.5);
    private final class_1309 zombie = spawn(new class_1299<>("zombie", 1.95, class_1309::new), 2.3, 0.7);

    public static void run(InputStream in, PrintStream out) throws IOException {
        ServerConsole console = new ServerConsole();
        out.println("Server started. Type commands, one a line.");
        console.print(out);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            try {
                console.execute(line.trim().split("\\s+"), out);
                console.print(out);
            } catch (IllegalArgumentException e) {
                out.println("Error: " + e.getMessage());
            }
        }
    }

    private <T extends class_1309> T spawn(class_1299<T> type, double x, double z) {
        T entity = type.method_5883(world);
        entity.method_29495(new class_243(x, 64, z));
        return entity;
    }

    private void execute(String[] args, PrintStream out) {
        class_1799 mainHand = player.hands[0];
        switch (args[0]) {
            case "give" -> player.hands[0] = new class_1799(lookup(ITEMS, argument(args, 1), "item"), 1);
            case "swap" -> {
                player.hands[0] = player.hands[1];
                player.hands[1] = mainHand;
            }
            case "enchant" -> enchant(mainHand, argument(args, 1), args.length > 2 ? number(args[2]) : 1);
            case "attack" -> {
                class_1282 source = new class_1282("player", 0.1f, null, player, player);
                if (zombie.method_5643(source, mainHand.method_7909().attackDamage)) {
                    mainHand.enchantments.forEach((enchantment, level) -> enchantment.method_8189(player, zombie, level));
                }
            }
            case "damage" -> player.method_5643(damageSource(args.length > 2 ? args[2] : "generic"), number(argument(args, 1)));
            case "gamerule" -> {
                if (!argument(args, 1).equals(class_1928.field_19388.name()) || !argument(args, 2).matches("true|false")) {
                    throw new IllegalArgumentException("usage: gamerule mobGriefing <true|false>");
                }
                world.method_8450().values.put(class_1928.field_19388, Boolean.parseBoolean(args[2]));
            }
            // Lists every registered enchantment the filter lets through, whatever the held item;
            // Minecraft's enchanting table also requires the enchantment to fit the item and to be
            // available for random selection.
            case "table" -> out.println("table offers " + class_7923.field_41176.entries().entrySet().stream()
                .filter(entry -> !entry.getValue().method_8193()).map(entry -> entry.getKey().toString()).toList());
            default -> throw new IllegalArgumentException("unknown command " + args[0]);
        }
    }

    private void enchant(class_1799 stack, String id, int level) {
        String[] parts = id.split(":", 2);
        class_2960 key = parts.length == 2 ? new class_2960(parts[0], parts[1]) : new class_2960("minecraft", id);
        class_1887 enchantment = lookup(class_7923.field_41176.entries(), key, "enchantment");
        if (level > enchantment.method_8183()) {
            throw new IllegalArgumentException(level + " is higher than the maximum level " + enchantment.method_8183() + " of " + key);
        }
        // Nothing checks that the enchantment fits the held item, unlike Minecraft's /enchant,
        // which rejects one the item can't take; this is how a totem gets infinity here.
        for (class_1887 other : stack.enchantments.keySet()) {
            if (!enchantment.method_8180(other) || !other.method_8180(enchantment)) {
                throw new IllegalArgumentException(key + " can't be combined with " + idOf(other));
            }
        }
        stack.enchantments.put(enchantment, level);
    }

    private class_1282 damageSource(String kind) {
        return switch (kind) {
            case "generic" -> new class_1282("generic", 0, null, null, null);
            case "mob" -> new class_1282("mob", 0.1f, null, zombie, zombie);
            case "void" -> new class_1282("outOfWorld", 0, class_8103.field_42242, null, null);
            default -> throw new IllegalArgumentException("unknown damage kind " + kind);
        };
    }

    private static String argument(String[] args, int index) {
        if (index >= args.length) {
            throw new IllegalArgumentException("missing argument " + index + " of " + args[0]);
        }
        return args[index];
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a whole number: " + text);
        }
    }

    private static <K, V> V lookup(Map<K, V> map, K key, String what) {
        V value = map.get(key);
        if (value == null) {
            throw new IllegalArgumentException("unknown " + what + " " + key);
        }
        return value;
    }

    private static class_2960 idOf(class_1887 enchantment) {
        return class_7923.field_41176.entries().entrySet().stream()
            .filter(entry -> entry.getValue() == enchantment).findFirst().orElseThrow().getKey();
    }

    private void print(PrintStream out) {
        for (class_1309 entity : List.of(player, zombie)) {
            out.println(entity.type + " " + entity.method_6032() + "/" + entity.method_6063()
                + " effects " + entity.effects.values() + " | main hand " + describe(entity.hands[0])
                + " | offhand " + describe(entity.hands[1]));
        }
        world.seen.forEach(event -> out.println("world: " + event));
        world.seen.clear();
    }

    private static String describe(class_1799 stack) {
        List<String> enchantments = stack.enchantments.entrySet().stream().map(entry -> idOf(entry.getKey()) + " "
            + entry.getValue() + (entry.getKey().method_8195() ? " (curse, red)" : "")).toList();
        return stack + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
