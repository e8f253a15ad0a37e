/*
 * Declares an xdb Bean wrapping one ordered list of SchoolCheckPointsRoleInfo entries. The list is
 * reached through a plain getter and an AsData getter and is never replaced by a setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SchoolCheckPointsList extends Bean {
	public SchoolCheckPointsList copy();
	public SchoolCheckPointsList toPoolData();
	public SchoolCheckPointsList toData();
	public SchoolCheckPointsList toBean();
	public SchoolCheckPointsList toDataIf();
	public SchoolCheckPointsList toBeanIf();
	

	public List<SchoolCheckPointsRoleInfo> getRolelist();

	public List<SchoolCheckPointsRoleInfo> getRolelistAsData();


}
