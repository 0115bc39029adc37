// Stands in for a Bukkit server: runs the plugin on commands typed on standard input.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name"));
		plugin.onEnable();
		Map<String, Map<String, Object>> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		commands.putAll((Map) description.get("commands"));
		Player player = System.out::println;
		CommandSender console = System.out::println;
		Scanner input = new Scanner(System.in);
		String line;
		while(input.hasNextLine() && !(line = input.nextLine()).equals("stop")){
			CommandSender sender = line.startsWith("/") ? player : console;
			String[] words = line.substring(sender == player ? 1 : 0).split(" ");
			String label = words[0];
			if(!commands.containsKey(label)){
				System.out.println("Unknown command: " + label);
			}
			else if(!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length))){
				// This stub sends the usage text unchanged, unlike Bukkit, which replaces
				// <command> with the label and sends each line separately.
				sender.sendMessage(String.valueOf(commands.get(label).getOrDefault("usage", "/" + label)));
			}
		}
		plugin.onDisable();
	}
}
