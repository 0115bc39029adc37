// Stands in for Bukkit's Command: a plugin only receives one.
package org.bukkit.command;

public class Command {
}
