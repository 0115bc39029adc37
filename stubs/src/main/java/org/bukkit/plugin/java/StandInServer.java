// Stands in for a Bukkit server: loads the plugin that plugin.yml names and feeds it the commands typed on standard input.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	//Arguments: the plugins folder, "plugins" when none is given
	public static void main(String[] args) throws Exception {
		Map<String, Object> description;
		try(InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")){
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name"));
		plugin.onEnable();
		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		Player player = System.out::println;
		CommandSender console = System.out::println;
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = input.readLine()) != null && !line.equals("stop")){
			//A line starting with "/" is typed by a player, any other by the console
			CommandSender sender = line.startsWith("/") ? player : console;
			String[] words = line.substring(sender == player ? 1 : 0).split(" ");
			String label = words[0];
			String name = null;
			for(String declared : commands.keySet()){
				if(declared.equalsIgnoreCase(label)){
					name = declared;
				}
			}
			if(name == null){
				System.out.println("Unknown command: " + label);
			}
			else if(!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length))){
				Object usage = commands.get(name).get("usage");
				sender.sendMessage(usage == null ? "/" + label : usage.toString());
			}
		}
		plugin.onDisable();
	}
}
