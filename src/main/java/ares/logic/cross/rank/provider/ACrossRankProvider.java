/*
 * Base class for cross-server rank providers, holding the rank type and server id each one is
 * built with.
 */
package ares.logic.cross.rank.provider;

public abstract class ACrossRankProvider {
	
	int rankType;
	
	int serverid;
	
	
	public ACrossRankProvider(int rankType, int serverid){
		this.rankType = rankType;
		this.serverid = serverid;
	}
	
	public int getRankType(){
		return rankType;
	}
	
	public int getServerid(){
		return serverid;
	}
	
}
