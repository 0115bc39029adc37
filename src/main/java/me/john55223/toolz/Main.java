/*
 * A Bukkit plugin that shows players fixed info pages for voting, donating and the website, each a
 * header plus five lines read from the plugin config. On enable it seeds fifteen keys, five per
 * topic, with defaults and writes them to disk so admins can edit them. On command it picks the
 * topic by the typed label and sends that topic's lines. The config is the only shared state,
 * filled in onEnable before any command reads it.
 */
package me.john55223.toolz;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Uses the shared server logger by name, so each message carries the hand-written "[Toolz
	 * Pack]" prefix.
	 */
	Logger logger = Logger.getLogger("Minecraft");
	@Override
	public void onEnable(){
		logger.info("[Toolz Pack] We are starting up!");
		logger.info("[Toolz Pack] Please give me feed back on what you want in this tool pack :)");
		//Default Config set up
		getConfig().addDefault("Voting line 1", "1");
		getConfig().addDefault("Voting line 2", "2");
		getConfig().addDefault("Voting line 3", "3");
		getConfig().addDefault("Voting line 4", "4");
		getConfig().addDefault("Voting line 5", "5");
		getConfig().addDefault("Donating line 1", "1");
		getConfig().addDefault("Donating line 2", "2");
		getConfig().addDefault("Donating line 3", "3");
		getConfig().addDefault("Donating line 4", "4");
		getConfig().addDefault("Donating line 5", "5");
		getConfig().addDefault("Website line 1", "1");
		getConfig().addDefault("Website line 2", "2");
		getConfig().addDefault("Website line 3", "3");
		getConfig().addDefault("Website line 4", "4");
		getConfig().addDefault("Website line 5", "5");
		// copyDefaults(true) puts the defaults into the config itself, so the next saveConfig
		// writes the missing keys out as real entries.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	@Override
	public void onDisable(){
		logger.info("[Toolz Pack] Disabling at once!");
		// Nothing here changes the config at runtime, so this writes back the values that were
		// loaded.
		saveConfig();
	}
	
	/**
	 * The label is compared ignoring case, so "/VOTING" and "/voting" both reach the voting
	 * branch. Non-players get false, which makes Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		//Only players can use these commands
		if(!(sender instanceof Player)){
			return false;
		}
		Player p = (Player) sender;
		//ToolzPack
		if(commandLabel.equalsIgnoreCase("toolzpack")){
			p.sendMessage(ChatColor.BLUE + "================" + ChatColor.GREEN + "Toolz Pack" + ChatColor.BLUE + "===============");
			p.sendMessage(ChatColor.GREEN + "To recieve Information on voting, use the following command: " + ChatColor.YELLOW +"/voting");
			p.sendMessage(ChatColor.GREEN + "To recieve information on Donating, use the following command: " + ChatColor.YELLOW +"/donating");
			p.sendMessage(ChatColor.GREEN + "To visit our website, type:" + ChatColor.YELLOW + " /website");
		}
		//Voting
		else if(commandLabel.equalsIgnoreCase("voting")){
			//Line 1
			p.sendMessage(ChatColor.BLUE + "================" + ChatColor.GREEN + "Voting" + ChatColor.BLUE + "===============");
			// Each line is the green color code followed by the raw config text, so any color
			// codes an admin puts in the value still apply after the green.
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Voting line 1"));
			//Line 2
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Voting line 2"));
			//Line 3
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Voting line 3"));
			//Line 4
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Voting line 4"));
			//Line 5
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Voting line 5"));
		}
		//Donating
		else if(commandLabel.equalsIgnoreCase("Donating")){
			//Line 1
			p.sendMessage(ChatColor.BLUE + "================" + ChatColor.GREEN + "Donating" + ChatColor.BLUE + "===============");
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Donating line 1"));
			//Line 2
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Donating line 2"));
			//Line 3
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Donating line 3"));
			//Line 4
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Donating line 4"));
			//Line 5
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Donating line 5"));
		}
		//Website
		else if(commandLabel.equalsIgnoreCase("Website")){
			//Line 1
			p.sendMessage(ChatColor.BLUE + "================" + ChatColor.GREEN + "Website" + ChatColor.BLUE + "===============");
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Website line 1"));
			//Line 2
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Website line 2"));
			//Line 3
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Website line 3"));
			//Line 4
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Website line 4"));
			//Line 5
			p.sendMessage(ChatColor.GREEN + getConfig().getString("Website line 5"));
		}
		// Any player command counts as handled, even a label that matched no branch and sent
		// nothing.
		return true;
	}
}
