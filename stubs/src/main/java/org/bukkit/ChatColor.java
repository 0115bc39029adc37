// Stands in for Bukkit's ChatColor: the colours Toolz Pack uses, as Minecraft's colour codes.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), GREEN('a'), YELLOW('e');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}
	@Override
	public String toString(){
		return "\u00A7" + code;
	}
}
