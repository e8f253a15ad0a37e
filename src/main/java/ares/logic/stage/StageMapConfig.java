/*
 * Holds one map resource's key spots, keyed by spot id, under its resource name.
 */
package ares.logic.stage;

import java.util.HashMap;
import java.util.Map;

public class StageMapConfig {

	public String maprecdir;
	Map<Integer, StageMapKeyspot> keyspots = new HashMap<Integer, StageMapKeyspot>();

	public StageMapConfig(String maprecdir) {
		this.maprecdir = maprecdir;
	}
}
