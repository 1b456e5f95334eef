package me.jr.net.kits;

/**
 * Kit types a player can hold. None is what KitsList.getKit returns when no choice is stored.
 */
public enum KitType {

	Assassin, None, Thor, MobTamer, Enchanter, Ender, Fizz
	/*
	 * None: Used in the case of a null kit etc..
	 */
}
