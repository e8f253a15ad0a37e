/*
 * Bean wrapping one map from integer key to LimitItemInfo, reached through getLimititemmap and
 * getLimititemmapAsData; it declares no setters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ActivityItemLimit extends Bean {
	@Override
	ActivityItemLimit copy();

	@Override
	ActivityItemLimit toPoolData();

	@Override
	ActivityItemLimit toData();

	@Override
	ActivityItemLimit toBean();

	@Override
	ActivityItemLimit toDataIf();

	@Override
	ActivityItemLimit toBeanIf();


	Map<Integer, LimitItemInfo> getLimititemmap();

	Map<Integer, LimitItemInfo> getLimititemmapAsData();

}
