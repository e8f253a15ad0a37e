/*
 * Declares an xdb bean wrapping one map from long keys to LoginAsMasterInfo beans, each of which
 * also carries its own long role id.
 */
package xbean;

import xdb.Bean;

public interface LoginAsMasterTable extends Bean {
	public LoginAsMasterTable copy();

	public LoginAsMasterTable toPoolData();

	public LoginAsMasterTable toData();

	public LoginAsMasterTable toBean();

	public LoginAsMasterTable toDataIf();

	public LoginAsMasterTable toBeanIf();

	public java.util.Map<Long, LoginAsMasterInfo> getLoginasmastertable();

	public java.util.Map<Long, LoginAsMasterInfo> getLoginasmastertableAsData();

}
