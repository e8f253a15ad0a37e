/*
 * Holds one parsed data row with up to four raw area strings. MapPKAreaManager.getMapList reads
 * them in order 0 to 3 and hands each non-empty one to getMapData, which splits it into a type
 * name and x,z pairs.
 */
package ares.logic.map;

public class MapPkAreaInfo {

	private String PlayerActiveArea0;
	
	private String PlayerActiveArea1;

	private String PlayerActiveArea2;

	private String PlayerActiveArea3;

	public String getPlayerActiveArea0() {
		return PlayerActiveArea0;
	}

	public void setPlayerActiveArea0(String playerActiveArea0) {
		PlayerActiveArea0 = playerActiveArea0;
	}

	public String getPlayerActiveArea1() {
		return PlayerActiveArea1;
	}

	public void setPlayerActiveArea1(String playerActiveArea1) {
		PlayerActiveArea1 = playerActiveArea1;
	}

	public String getPlayerActiveArea2() {
		return PlayerActiveArea2;
	}

	public void setPlayerActiveArea2(String playerActiveArea2) {
		PlayerActiveArea2 = playerActiveArea2;
	}

	public String getPlayerActiveArea3() {
		return PlayerActiveArea3;
	}

	public void setPlayerActiveArea3(String playerActiveArea3) {
		PlayerActiveArea3 = playerActiveArea3;
	}
	
	
}
