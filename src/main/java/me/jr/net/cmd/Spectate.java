/*
 * Empty class with no fields or methods, so it has no behaviour.
 */
package me.jr.net.cmd;

public class Spectate {
}
