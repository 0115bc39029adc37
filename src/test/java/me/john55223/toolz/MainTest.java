/*
 * Runs the plugin through StandInServer.main, feeding typed lines as standard input, and checks
 * what it prints and the config.yml it writes. Each test gets a fresh temporary folder that the
 * server uses as its plugins folder. Every test goes through run, which redirects System.out for
 * exactly one server run.
 */
package me.john55223.toolz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	//What the server prints, less colour codes
	private String run(String typed) throws Exception {
		// Kept so that output after the run goes back to the console.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		StandInServer.main(new String[]{plugins.getRoot().getPath()});
		System.setOut(out);
		// A § and the single character after it form one colour code, as ChatColor.toString builds
		// them, so this pattern strips both.
		return printed.toString("UTF-8").replaceAll("\u00A7.", "");
	}

	@Test
	public void enableWritesTheDefaultLines() throws Exception {
		// stop ends the input loop before any command runs, so only onEnable and onDisable take
		// part.
		run("stop\n");
		assertEquals(15, Files.readAllLines(plugins.getRoot().toPath().resolve("ToolzPack/config.yml")).size());
	}
	@Test
	public void toolzpackListsTheCommands() throws Exception {
		// matches must fit the whole output, so nothing else may be printed; .* only skips text
		// before each command name.
		assertTrue(run("/toolzpack\n").matches("=+Toolz Pack=+\n.*/voting\n.*/donating\n.*/website\n"));
	}
	@Test
	public void informationCommandsShowTheConfigLinesElseTheDefaults() throws Exception {
		// Keys left out here fall back to the defaults, which the expected text shows as bare
		// numbers.
		Files.writeString(plugins.newFolder("ToolzPack").toPath().resolve("config.yml"), "Voting line 1: Vote daily\nDonating line 3: Buy a rank\nWebsite line 5: example.org\n");
		assertEquals("================Voting===============\nVote daily\n2\n3\n4\n5\n"
			+ "================Donating===============\n1\n2\nBuy a rank\n4\n5\n"
			+ "================Website===============\n1\n2\n3\n4\nexample.org\n", run("/voting\n/donating\n/website\n"));
	}
	@Test
	public void consoleGetsOnlyTheUsage() throws Exception {
		// Lines without a slash go to the console sender, so each one is expected to fail and
		// print only its usage.
		assertEquals("/voting\n/toolzpack\n", run("voting\ntoolzpack\n"));
	}
}
