// Stand-in for the transactional store's bean interface: a small working replacement written from its callers.
package xdb;

import com.goldhuman.Common.Marshal.Marshal;

/** What every generated bean, and its Const, Data and PoolData forms, offers. */
public interface Bean extends Marshal {
	Bean copy();

	Bean toPoolData();

	Bean toData();

	Bean toBean();

	Bean toDataIf();

	Bean toBeanIf();

	Bean toConst();

	boolean isConst();

	boolean isData();

	Bean xdbParent();

	boolean xdbManaged();

	String xdbVarname();

	Long xdbObjId();

	void _reset_unsafe_();

	void _reset_unsafe_add_();
}
