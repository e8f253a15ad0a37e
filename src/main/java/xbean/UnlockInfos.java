/*
 * An xdb Bean wrapping one Map from Integer to UnlockInfo. It has no setter; the map is reached
 * through a plain getter and an AsData getter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface UnlockInfos extends Bean {
	public UnlockInfos copy();
	public UnlockInfos toPoolData();
	public UnlockInfos toData();
	public UnlockInfos toBean();
	public UnlockInfos toDataIf();
	public UnlockInfos toBeanIf();


	// bean properties

	/**
	 * id, UnlockInfo
	 * @return value
	 */
	public Map<Integer, UnlockInfo> getInfos();
	public Map<Integer, UnlockInfo> getInfosAsData();

}
