/*
 * Wraps a list of String parameters as an xdb.Bean, changed through the list its getter returns.
 */
package xbean;

public interface ParamInfo extends xdb.Bean {
	public ParamInfo copy();
	public ParamInfo toPoolData();
	public ParamInfo toData();
	public ParamInfo toBean();
	public ParamInfo toDataIf();
	public ParamInfo toBeanIf();

	public java.util.List<String> getParamlist();
	public java.util.List<String> getParamlistAsData();
}
