/*
 * Declares an xdb Bean wrapping one Integer-keyed map of AwardData, reached through a plain and an
 * AsData getter, without a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface AwardDataMap extends Bean {
	public AwardDataMap copy();

	public AwardDataMap toPoolData();

	public AwardDataMap toData();

	public AwardDataMap toBean();

	public AwardDataMap toDataIf();

	public AwardDataMap toBeanIf();

	public Map<Integer, AwardData> getDatamap();

	public Map<Integer, AwardData> getDatamapAsData();

}
