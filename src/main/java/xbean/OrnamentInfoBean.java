/*
 * Wraps a list of OrnamentInfo entries as an xdb.Bean, edited only through the list its getter
 * returns.
 */
package xbean;

public interface OrnamentInfoBean extends xdb.Bean {
	public OrnamentInfoBean copy();
	public OrnamentInfoBean toPoolData();
	public OrnamentInfoBean toData();
	public OrnamentInfoBean toBean();
	public OrnamentInfoBean toDataIf();
	public OrnamentInfoBean toBeanIf();

	public java.util.List<OrnamentInfo> getOrnaments();
	public java.util.List<OrnamentInfo> getOrnamentsAsData();
}
