package com.dradelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each test is a console session of the server that the launcher starts with the mod and its mixins. */
class LightSurviveTest {
    /**
     * Printed after each totem save: health 1.0 and three effects, listed in the order they were
     * applied, since the effects map keeps insertion order.
     */
    private static final String SAVED = "player 1.0/20.0 effects [regeneration 900 ticks amplifier 1,"
        + " absorption 100 ticks amplifier 1, fire_resistance 800 ticks amplifier 0]";

    /** Starts the launcher with the commands as standard input; returns what it printed. */
    private static String session(String... commands) throws Exception {
        // Put back in finally, so a failed launch still leaves the next test with the real
        // streams.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The console reads lines until this stream ends, which is what ends the session.
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            Launcher.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    private static int count(String text, String part) {
        // Limit -1 keeps trailing empty pieces, so a match at the very end counts: "a|b|" split on
        // "|" gives three pieces, two matches.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    private static void assertContainsAll(String output, List<String> parts) {
        parts.forEach(part -> assertTrue(output.contains(part), part));
    }

    @Test
    void registersTheTenEnchantmentsUnderTheModId() throws Exception {
        List<String> paths = List.of("poison", "wither", "instant_health", "explosion", "frost",
            "adversity_counterattack", "length_is_power", "sacrifice", "fairness", "bloodthirsty");
        // A fresh sword for each enchantment keeps exclusions from rejecting any; the expected
        // text stops after the level, before the curse tag that fairness adds.
        String output = session(paths.stream()
            .flatMap(path -> Stream.of("give diamond_sword", "enchant light_survive:" + path)).toArray(String[]::new));
        assertContainsAll(output, paths.stream().map(path -> "diamond_sword [light_survive:" + path + " 1").toList());
    }

    @Test
    void dataGenerationCallsTheEntrypointAndStartsNoServer() throws Exception {
        System.setProperty("fabric-api.datagen", "true");
        try {
            // Here main runs the data generation entrypoints and returns before the console, so
            // table is never read; the case-sensitive check isn't hit by "no server started".
            String output = session("table");
            assertTrue(output.contains("Data generation ran com.dradelio.Light_SurviveDataGenerator"));
            assertFalse(output.contains("Server started"));
        } finally {
            System.clearProperty("fabric-api.datagen");
        }
    }

    @Test
    void enchantingFollowsTheModsLevelsExclusionsAndFlags() throws Exception {
        // Errors name the new enchantment first; wither then poison on a fresh sword checks the
        // other direction of the same pair, and a rejected command leaves the sword as it was.
        String output = session("give diamond_sword", "enchant light_survive:poison 4",
            "enchant light_survive:poison", "enchant light_survive:wither",
            "give diamond_sword", "enchant light_survive:wither", "enchant light_survive:poison",
            "give diamond_sword", "enchant sharpness", "enchant light_survive:sacrifice",
            "give diamond_sword", "enchant light_survive:length_is_power", "enchant light_survive:instant_health",
            "give diamond_sword", "enchant light_survive:fairness", "table");
        assertContainsAll(output, List.of("Error: 4 is higher than the maximum level 3 of light_survive:poison",
            "Error: light_survive:wither can't be combined with light_survive:poison",
            "Error: light_survive:poison can't be combined with light_survive:wither",
            "Error: light_survive:sacrifice can't be combined with minecraft:sharpness",
            "Error: light_survive:instant_health can't be combined with light_survive:length_is_power",
            "[light_survive:fairness 1 (curse, red)]"));
        // Cut at the table line, since earlier entity lines show poison and wither on swords.
        String table = output.substring(output.indexOf("table offers"));
        assertTrue(table.contains("light_survive:poison"));
        assertFalse(table.contains("bloodthirsty") || table.contains("adversity_counterattack"));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "enchant light_survive:poison 3 | zombie 13.0/20.0 effects [poison 120 ticks amplifier 2]",
        "enchant light_survive:wither 2 | zombie 13.0/20.0 effects [wither 80 ticks amplifier 1]",
        "enchant light_survive:frost 1 | zombie 13.0/20.0 effects [slowness 40 ticks amplifier 0]",
        "enchant light_survive:instant_health 1 | zombie 17.0/20.0",
        "damage 5;enchant light_survive:adversity_counterattack 2 | zombie 4.0/20.0",
        "enchant light_survive:length_is_power | zombie 10.0/20.0",
        "enchant light_survive:sacrifice 2 | player 18.0/20.0;zombie 7.0/20.0",
        "enchant light_survive:fairness | player 19.9/20.0",
        "damage 5;enchant light_survive:bloodthirsty 3 | player 18.0/20.0",
    })
    void eachEnchantmentActsAfterAnAttack(String commands, String expected) throws Exception {
        // Rows are wrapped in give diamond_sword and attack; damage 5 first puts the player at
        // 15.0/20.0, and enchantment effects run only if the zombie took the hit.
        String output = session(("give diamond_sword;" + commands + ";attack").split(";"));
        assertContainsAll(output, List.of(expected.split(";")));
    }

    @Test
    void explosionFollowsTheMobGriefingRule() throws Exception {
        String output = session("give diamond_sword", "enchant light_survive:explosion 2", "attack",
            "gamerule mobGriefing false", "attack");
        // The rule change between the two identical attacks is all that flips fire.
        assertContainsAll(output, List.of("explosion at (2.3, 64.0, 0.7) power 2.0 fire true type mob by zombie",
            "explosion at (2.3, 64.0, 0.7) power 2.0 fire false type mob by zombie"));
    }

    @Test
    void infinityIsLeftOutOfTheEnchantingTable() throws Exception {
        String table = session("table");
        assertTrue(table.contains("minecraft:power"));
        assertFalse(table.contains("minecraft:infinity"));
    }

    @Test
    void totemSavesOnceUnlessItCarriesInfinityAndNeverFromTheVoid() throws Exception {
        // swap puts the totem in the offhand; it saves once, is used up, and the second hit kills.
        String used = session("give totem_of_undying", "swap", "damage 25", "damage 25");
        assertContainsAll(used, List.of(SAVED + " | main hand 1 air | offhand 0 air\n",
            "world: status 35 of player", "world: player died from generic"));

        // enchant doesn't check the item, so the totem can take infinity.
        String kept = session("give totem_of_undying", "enchant infinity", "damage 25", "damage 25");
        assertEquals(2, count(kept, SAVED + " | main hand 1 totem_of_undying [minecraft:infinity 1]"));
        assertFalse(kept.contains("died"));

        // The void source is the only damage kind built with a tag.
        String voided = session("give totem_of_undying", "damage 30 void");
        assertTrue(voided.contains("world: player died from outOfWorld"));
        assertFalse(voided.contains("status 35"));
    }

    @Test
    void protectionOnTheTotemRaisesHealthBoostWithEachUse() throws Exception {
        String output = session("give totem_of_undying", "enchant infinity", "enchant protection",
            "damage 25", "damage 25", "damage 25");
        // The closing bracket in each line means health_boost is the only effect after that save.
        assertContainsAll(output, Stream.of(-1, 0, 1)
            .map(amplifier -> "player 1.0/20.0 effects [health_boost 900 ticks amplifier " + amplifier + "]").toList());
    }

    @Test
    void blastProtectionOnTheTotemExplodesOnlyWhenAttacked() throws Exception {
        String output = session("give totem_of_undying", "enchant infinity", "enchant blast_protection",
            "damage 25 mob", "damage 25");
        assertEquals(1, count(output, "explosion at (0.5, 64.1125, 0.5) power 4.0 fire false type tnt by player"));
        // Counting every explosion shows the generic hit, which has no attacker, made none.
        assertEquals(1, count(output, "explosion"));
    }

    @Test
    void channelingOnTheTotemStrikesTheAttacker() throws Exception {
        String output = session("give totem_of_undying", "enchant infinity", "enchant channeling",
            "damage 25 mob", "damage 25");
        // (2.5, 64.0, 0.5) is the zombie's floored block (2, 64, 0), from (2.3, 64, 0.7), with 0.5
        // added on x and z; the thunder plays at the player.
        assertEquals(1, count(output, "world: spawned lightning_bolt at (2.5, 64.0, 0.5) channeler none\n"
            + "world: sound minecraft:item.trident.thunder at (0.5, 64.0, 0.5) volume 5.0 pitch 1.0\n"));
        assertEquals(1, count(output, "lightning"));
    }

    @Test
    void badLinesAreAnsweredWithAnErrorAndTheSessionGoesOn() throws Exception {
        String output = session("jump", "enchant light_survive:nothing", "enchant", "give diamond_sword");
        // Errors skip the state print, so the main hand line can only come from the last give.
        assertContainsAll(output, List.of("Error: unknown command jump\n",
            "Error: unknown enchantment light_survive:nothing\n", "Error: missing argument 1 of enchant\n",
            "main hand 1 diamond_sword"));
    }
}
