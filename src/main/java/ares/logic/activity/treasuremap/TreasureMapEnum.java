/*
 * Names the map kinds, each with a bit index used for TreasureMap's open flags and a map type
 * matching the game config. Both lookups scan the values and return None when nothing matches, so
 * callers must check for None; TreasureMap.setLastType throws on it.
 */
package ares.logic.activity.treasuremap;

public enum TreasureMapEnum {
	None(0, 0),
	Normal(1, 1),
	Adavance(2, 2),
	;
	
	private final int index;
	private final int mapType; // 和configgame对应
	
	private TreasureMapEnum(int index, int mapType) {
		this.index = index;
		this.mapType = mapType;
	}
	
	public int getIndex() {
		return index;
	}
	
	public int getMapType() {
		return mapType;
	}
	
	/**
	 * Returns the first value whose mapType matches. While each mapType equals its index, this
	 * gives the same result as getEnumByIndex.
	 */
	public static TreasureMapEnum getEnumByMapTypeId(int mapType) {
		for (TreasureMapEnum e : TreasureMapEnum.values()) {
			if (e.getMapType() == mapType) {
				return e;
			}
		}
		return None;
	}
	
	public static TreasureMapEnum getEnumByIndex(int index) {
		for (TreasureMapEnum e : TreasureMapEnum.values()) {
			if (e.getIndex() == index) {
				return e;
			}
		}
		return None;
	}
}
