/*
 * Package-private holder for one loot entry's chests, map, awards and positions.
 */
package ares.logic.instancezone.conf;

import java.util.List;

/**
 * Loot对象
 */
public class LootConfig {
	int lootId;
	int chestNumPerRole;
	int mapId;
	List<Integer> awardIds;
	List<Integer> posxs;
	List<Integer> posys;
}
