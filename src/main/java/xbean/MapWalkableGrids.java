/*
 * Declares an xdb bean with one map from long keys to long values, readable through a plain getter
 * and an AsData getter.
 */
package xbean;

import xdb.Bean;

public interface MapWalkableGrids extends Bean {
	public MapWalkableGrids copy();

	public MapWalkableGrids toPoolData();

	public MapWalkableGrids toData();

	public MapWalkableGrids toBean();

	public MapWalkableGrids toDataIf();

	public MapWalkableGrids toBeanIf();

	public java.util.Map<Long, Long> getUsedpos2gridkey();

	public java.util.Map<Long, Long> getUsedpos2gridkeyAsData();

}
