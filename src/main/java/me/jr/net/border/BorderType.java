package me.jr.net.border;

/**
 * The two world borders: players are sent back at STOP and warned past WARN.
 */
public enum BorderType {

	STOP, WARN
}
