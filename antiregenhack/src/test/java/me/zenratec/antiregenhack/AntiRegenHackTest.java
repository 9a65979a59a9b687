/*
 * Drives the plugin through the stub server: each test builds a Server that enables it, joins
 * Steve, then ticks tasks, fires events checking the cancel flag, and runs commands, reading
 * console output from System.out.
 */
package me.zenratec.antiregenhack;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.junit.Before;
import org.junit.Test;

public class AntiRegenHackTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Player steve = new Player("Steve");
	private Server server;

	@Before
	public void start() throws Exception {
		// Set before the Server enables the plugin, so the enable message lands in out.
		System.setOut(new PrintStream(out));
		server = new Server();
		server.join(steve);
	}

	/**
	 * Ticks accumulate across calls while health is reset, so healed(10, 99) then healed(10, 1)
	 * reaches tick 100 and heals once.
	 */
	private double healed(double health, int ticks) {
		steve.setHealth(health);
		server.tick(ticks);
		return steve.getHealth();
	}

	/**
	 * Gives food after join, food 20 ticks after being set to 15, and whether a food change was
	 * cancelled.
	 */
	private String food(String... permissions) throws Exception {
		Player alex = new Player("Alex", permissions);
		server.join(alex);
		String joined = alex.foodLevel + " ";
		alex.foodLevel = 15;
		server.tick(20);
		return joined + alex.foodLevel + " " + server.callEvent(new FoodLevelChangeEvent(alex));
	}

	@Test
	public void healsHurtSurvivalPlayersOnePointEachPeriod() {
		assertEquals(10, healed(10, 99), 0);
		assertEquals(11, healed(10, 1), 0);
		assertEquals(0, healed(0, 100), 0);
		assertEquals(20, healed(19.5, 100), 0);
		steve.gameMode = GameMode.CREATIVE;
		assertEquals(10, healed(10, 100), 0);
	}

	@Test
	public void blocksRegainOfPlayersOnly() throws Exception {
		assertTrue(server.callEvent(new EntityRegainHealthEvent(steve)));
		assertFalse(server.callEvent(new EntityRegainHealthEvent(new Entity() {})));
	}

	@Test
	public void holdsFoodAtEightUnlessIgnored() throws Exception {
		assertEquals("8 8 true", food());
		assertEquals("20 15 false", food("PepsiAntiRegenHack.ignore"));
	}

	@Test
	public void logsEnableAndDisableAndShowsHelp() throws Exception {
		// Bare label, unknown argument and "on" each print the help, the regex's three repeats.
		for (String line : new String[] {"pepsiantiregenhack", "parh a b", "parh on"}) {
			server.dispatchCommand(server, line);
		}
		server.disable();
		assertTrue(out.toString().matches("\u00a7a.* enabled.*\n(.* v1.0 .*\n.* /(pepsiantiregenhack|parh) toggle\n){3}\u00a7c.* disabled.*\n"));
	}

	@Test
	public void commandTogglesModeUnlessRefused() throws Exception {
		// Steve lacks permissions, so only the two console toggles, off then back on, count.
		server.dispatchCommand(steve, "parh toggle");
		server.dispatchCommand(server, "parh toggle");
		assertEquals("20 15 false", food());
		server.dispatchCommand(server, "pepsiantiregenhack toggle");
		assertEquals("8 8 true", food());
	}
}
