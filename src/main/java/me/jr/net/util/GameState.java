/*
 * Lists the match phases and holds the single current phase in a static field; only LOBBY is
 * marked joinable.
 */
package me.jr.net.util;

public enum GameState{
	
	LOBBY(true), IN_GAME(false), END(false), RESETTING(false);
	private boolean canJoin;

	/**
	 * Starts null, so isState returns false for every value until setGameState is first called.
	 */
	private static GameState cstate; 
	
	private GameState(boolean canJoin){
		this.canJoin = canJoin;
	}
	public boolean canJoin(){
		return canJoin;
	}
	public static void setGameState(GameState state){
		
		cstate = state;
	}	
	public static boolean isState(GameState state){
		
		if(cstate == state) return true;
		return false;
	}
	
}
