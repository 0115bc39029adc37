// Stands in for Bukkit's FileConfiguration: plain keys with defaults, kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	/**
	 * In this stub a key is a whole top-level YAML key, unlike Bukkit, where a dot in a path marks
	 * a nested section.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file){
		this.file = file;
		try{
			if(file.exists()){
				Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
				values.putAll(loaded == null ? Map.of() : loaded);
			}
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	public class Options {
		public Options copyDefaults(boolean value){
			copyDefaults = value;
			return this;
		}
	}
	public Options options(){
		return new Options();
	}
	public void addDefault(String path, Object value){
		defaults.put(path, value);
	}
	public String getString(String path){
		Object value = values.getOrDefault(path, defaults.get(path));
		return value == null ? null : value.toString();
	}
	public void save(){
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		file.getParentFile().mkdirs();
		try{
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(saved));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
