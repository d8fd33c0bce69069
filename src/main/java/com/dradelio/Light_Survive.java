/*
 * Fabric mod entry point. When Fabric calls onInitialize, it asks Enchantments to register the
 * mod's entries and then logs two info lines.
 */
package com.dradelio;

import com.dradelio.registries.Enchantments;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Light_Survive implements ModInitializer
{
    /**
     * Public so other classes can log under the same "light_survive" name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("light_survive");

    public void onInitialize()
    {
        //This code is ran when Fabric initializes the mod

        Enchantments.RegisterEnchantments();

        // Runs only after RegisterEnchantments returns, so the message follows the registration
        // call.
        LOGGER.info("Successfully registered the enchantments.");
        LOGGER.info("Loaded successfully!");
    }
}
