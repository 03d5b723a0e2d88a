// A stand-in for the Bukkit API: a config file, handed on to the served YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

public class FileConfiguration {

    private final File file;
    private final YamlConfiguration yaml;

    public FileConfiguration(File file) {
        this.file = file;
        this.yaml = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
    }

    public void addDefault(String path, Object value) {
        yaml.addDefault(path, value);
    }

    public YamlConfigurationOptions options() {
        return yaml.options();
    }

    public boolean contains(String path) {
        return yaml.contains(path);
    }

    public int getInt(String path) {
        return yaml.getInt(path);
    }

    /**
     * Bukkit offers only save(File) or save(String); this one saves to the constructor's file and
     * creates its folders.
     */
    public void save() {
        try {
            file.getParentFile().mkdirs();
            yaml.save(file);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
