/*
 * Declares an xdb bean with a list of long role ids and a map from long keys to LeisureRole beans.
 * Both collections are exposed only through getters, never setters.
 */
package xbean;

import xdb.Bean;

public interface LeisureRoles extends Bean {
	public LeisureRoles copy();

	public LeisureRoles toPoolData();

	public LeisureRoles toData();

	public LeisureRoles toBean();

	public LeisureRoles toDataIf();

	public LeisureRoles toBeanIf();

	public java.util.List<Long> getRolelist();

	public java.util.List<Long> getRolelistAsData();

	public java.util.Map<Long, LeisureRole> getRolemap();

	public java.util.Map<Long, LeisureRole> getRolemapAsData();

}
