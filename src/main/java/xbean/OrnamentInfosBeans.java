/*
 * Maps Integer keys to OrnamentInfoBean values as an xdb.Bean, giving two levels: a key, then a
 * list of OrnamentInfo entries.
 */
package xbean;

public interface OrnamentInfosBeans extends xdb.Bean {
	public OrnamentInfosBeans copy();
	public OrnamentInfosBeans toPoolData();
	public OrnamentInfosBeans toData();
	public OrnamentInfosBeans toBean();
	public OrnamentInfosBeans toDataIf();
	public OrnamentInfosBeans toBeanIf();

	public java.util.Map<Integer, OrnamentInfoBean> getOrnaments();
	public java.util.Map<Integer, OrnamentInfoBean> getOrnamentsAsData();
}
