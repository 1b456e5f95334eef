package me.jr.net.kits;

import java.util.Random;

import me.jr.net.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Kit abilities, triggered by damage and interact events.
 */
public class KitsListener implements Listener {

	Main plugin;

	public KitsListener(Main instance) {
		plugin = instance;
	}

	/**
	 * 
	 * Assassin debuff
	 * 
	 * @param EntityDamageEvent
	 * event
	 */
	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		if (event.getEntity() instanceof Player) {
			final Player player = (Player) event.getEntity();
			if (KitsList.assassindebuff.contains(player.getName())) {
				// Triples the damage while the debuff lasts. For example, 4 damage becomes 12.
				event.setDamage(event.getDamage() * 3D);
			}
			/**
			 * 
			 * Thor ability, Lightning Disable
			 * 
			 * @param EntityDamageEvent event
			 */
			// Checks if player list has a Thor & if damage cause was lightning
			if (KitsList.getKit(player) == KitType.Thor
					&& event.getCause() == EntityDamageEvent.DamageCause.LIGHTNING)
				event.setCancelled(true);
		}
	}
	
	/**
	 * 
	 * Thor ability, Strike while axe right clicked.
	 * 
	 * @param PlayerInteractEvent event
	 */
	
	@EventHandler
	public void onThor(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		// Checks if Player interacts with axe, and kit Thor.
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK
				&& player.getItemInHand().getType() == Material.WOOD_AXE
				&& KitsList.getKit(player) == KitType.Thor) {
			if (!KitsList.thor.contains(player.getName())) {
				if (!KitsList.thor.contains(player.getName())) {
					// The name is added before the strike, so a second click during the cooldown
					// does nothing.
					KitsList.thor.add(player.getName());
					int x = event.getClickedBlock().getX();
					int z = event.getClickedBlock().getZ();
					int y = player.getWorld().getHighestBlockYAt(x, z);
					// Netherrack goes one block below y and fire goes at y, so the fire rests on
					// the netherrack.
					player.getWorld().getBlockAt(x, (y-1), z).setType(Material.NETHERRACK);
					player.getWorld().getBlockAt(x, y, z).setType(Material.FIRE);
					// Thor is not harmed by his own lightning because onDamage cancels lightning
					// damage for Thor players.
					player.getWorld().strikeLightning(
							new Location(player.getWorld(), x, y, z));
					// Cooldown ends after 80 ticks (4 seconds).
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(plugin, new Runnable() {
								public void run() {
									KitsList.thor.remove(player.getName());
								}
							}, 80L);
				}
			}
		}
	}
	/**
	 * 
	 * Ender Blind
	 * 
	 * @param event
	 */
	@EventHandler
	public void Ender(EntityDamageByEntityEvent event){
		// Only direct melee hits count; projectiles and other causes are skipped.
		if(event.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK){
			Entity damager = event.getDamager();
			Entity def = event.getEntity();
			if(damager instanceof Player){
				Player dam = (Player)damager;
				if(KitsList.getKit(dam) == KitType.Ender){
					if(def instanceof Player){
						Player de = (Player)def;
						Random rand = new Random();
						// nextInt(100) returns 0 to 99, so < 33 is true in 33 of 100 cases (33%).
						int random = rand.nextInt(100);
						if(random < 33){
							// 60 ticks gives 3 seconds of Blindness I.
							de.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 0));
						}
					}
				}
			}
		}
	}
	/**
	 * 
	 * Enchanter Open Enchantment Table.
	 * 
	 * @param event
	 */
	@EventHandler
	public void Enchanter(PlayerInteractEvent event){
		Player player = event.getPlayer();
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR){
			if(player.getItemInHand().getType() ==Material.ENCHANTED_BOOK){
				if(KitsList.getKit(player) == KitType.Enchanter){
					// With force set to true, the enchanting screen opens even when there is no
					// table at the location.
					player.openEnchanting(player.getLocation(), true);
				}
			}
		}
	}
	/**
	 * 
	 * Catches Mob's via a thrown egg.
	 * 
	 * @param EntityDamageByEntityEvent
	 * event
	 */
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		// Checks if entity hit by an egg, and if the entity is living.
		Entity mob = event.getEntity();
		// The egg must hit a living entity and must have been thrown by a player. Players cannot
		// be captured.
		if ((event.getDamager() instanceof Egg) && (mob instanceof LivingEntity)) {
			// Checks if the egg was thrown by a player, and the entity is not a
			// player.
			if ((((Egg) event.getDamager()).getShooter() instanceof Player) && (!(mob instanceof Player))) {
				Player player = (Player) ((Egg) event.getDamager())
						.getShooter();
				if (KitsList.getKit(player) == KitType.MobTamer) {
					// The spawn egg's data value is the mob's type id, so the egg spawns the same
					// kind of mob.
					mob.getWorld().dropItemNaturally(
							mob.getLocation(),
							new ItemStack(Material.MONSTER_EGG, 1, mob.getType()
									.getTypeId()));
					// Messages the player that the entity has been captured.
					player.sendMessage(ChatColor.GREEN
							+ "You have succesfully captured a "
							+ mob.getType().getName().toLowerCase()
									.replaceAll("_", " ") + "!");
					// The mob is removed after its egg drops, so it counts as captured.
					mob.remove();
				}
			}
		}
	}

	/**
	 * 
	 * Used for Assassin ability on redstone right click.
	 * 
	 * @param event
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		final Player player = event.getPlayer();

		if ((event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR)
				&& (player.getItemInHand().getType() == Material.REDSTONE)
				&& KitsList.getKit(player) == KitType.Assassin) {
			// Checks the cooldown, then gives buffs, debuff and cooldowns
			if (!KitsList.assassin.contains(player.getName())) {
				player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1.0F,
						1.0F);
				// 30 ticks is 1.5 s. Amplifier 1 gives Speed II and amplifier 2 gives Strength
				// III.
				player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
						30, 1));
				player.addPotionEffect(new PotionEffect(
						PotionEffectType.INCREASE_DAMAGE, 30, 2));
				// The cooldown lasts 300 ticks (15 s) and the triple-damage debuff lasts 80 ticks
				// (4 s).
				KitsList.assassin.add(player.getName());
				KitsList.assassindebuff.add(player.getName());
				Bukkit.getServer().getScheduler()
						.scheduleSyncDelayedTask(plugin, new Runnable() {
							public void run() {
								KitsList.assassin.remove(player.getName());
								// The recharge message is sent only if the player still has the
								// Assassin kit when the cooldown ends.
								if (KitsList.getKit(player) == KitType.Assassin) {
									player.sendMessage(ChatColor.GREEN
											+ "Your ability is now recharged!");
								}
							}
						}, 300L);
				Bukkit.getServer().getScheduler()
						.scheduleSyncDelayedTask(plugin, new Runnable() {
							public void run() {
								KitsList.assassindebuff.remove(player.getName());
							}
						}, 80L);
			} else {
				player.sendMessage(ChatColor.RED + "You cannot use that yet!");
			}
		}
	}
}
