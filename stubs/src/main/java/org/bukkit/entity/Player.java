/* Stand-in (stubs/) for Bukkit's Player: what the server prints stands for what the player is shown. */

package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final Inventory inventory = new Inventory(36, "Inventory"), equipment = new Inventory(4, "Equipment");
	/** The held slot (0-8) and the inventory open beside the player's own, set and read by the server. */
	public int heldSlot;
	public Inventory open;
	private int foodLevel = 20, level, fireTicks;
	private float saturation, exp;
	private Scoreboard scoreboard;
	private Location compassTarget;

	public Player(String name, Location location, Collection<String> permissions) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.permissions = new HashSet<String>(permissions);
		compassTarget = location.getWorld().getSpawnLocation();
	}

	private void show(String line) {
		Bukkit.getServer().say("[" + name + "] " + line);
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		show(message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Only prints the sound; location, volume and pitch are ignored, where Bukkit plays it at the
	 * location.
	 */
	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		show("sound " + sound);
	}

	public void playEffect(Location loc, Effect effect, int data) {
		show("effect " + effect);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		show("potion " + effect);
		return true;
	}

	/**
	 * Always succeeds and fires no teleport event, where Bukkit's teleport returns false when it
	 * fails or is cancelled.
	 */
	public boolean teleport(Location loc) {
		location = loc;
		show("teleported to " + loc);
		return true;
	}

	public void openInventory(Inventory inv) {
		open = inv;
		StringBuilder items = new StringBuilder();
		for (ItemStack item : inv.getContents()) {
			if (item != null) {
				items.append(items.length() > 0 ? ", " : "").append(item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : item.getType());
			}
		}
		show("opened " + inv.getName() + ": " + items);
	}

	/**
	 * Ignores both arguments and returns nothing, unlike Bukkit, which opens and returns an
	 * enchanting view.
	 */
	public void openEnchanting(Location loc, boolean force) {
		show("opened enchanting");
	}

	public void closeInventory() {
		if (open != null) {
			show("closed " + open.getName());
			open = null;
		}
	}

	/** There is no client to send the inventory to. */
	public void updateInventory() {
	}

	public void kickPlayer(String reason) {
		show("kicked: " + reason);
		Bukkit.getServer().quit(this);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEquipment() {
		return equipment;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public Location getCompassTarget() {
		return compassTarget;
	}

	public void setCompassTarget(Location loc) {
		compassTarget = loc;
	}
}
