/*
 * Declares an xdb Bean holding a map from Integer keys to ShuShanPKRoleInfo values, exposed
 * through two getters and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ShuShanPKRoleInfos extends Bean {
	public ShuShanPKRoleInfos copy();
	public ShuShanPKRoleInfos toPoolData();
	public ShuShanPKRoleInfos toData();
	public ShuShanPKRoleInfos toBean();
	public ShuShanPKRoleInfos toDataIf();
	public ShuShanPKRoleInfos toBeanIf();
	

	public Map<Integer, ShuShanPKRoleInfo> getInfos();

	public Map<Integer, ShuShanPKRoleInfo> getInfosAsData();


}
