// Stand-in for the transactional store's bean base class: a small working replacement written from its callers.
package xdb;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.concurrent.atomic.AtomicLong;

import xdb.logs.Listenable;
import xdb.logs.ListenableBean;

/**
 * Base of the generated beans. A bean knows the bean holding it and the variable it is held in; beans
 * put into logged collections get their holder when they go in.
 */
public abstract class XBean implements Bean {
	private static final AtomicLong objids = new AtomicLong();
	private final Long objid = objids.incrementAndGet();
	private XBean parent;
	private String varname;

	protected XBean(XBean parent, String varname) {
		this.parent = parent;
		this.varname = varname;
	}

	/** Called by the logged collections when this bean is stored in a variable of another bean. */
	void xdbLink(XBean parent, String varname) {
		this.parent = parent;
		this.varname = varname;
	}

	@Override
	public Bean xdbParent() {
		return parent;
	}

	@Override
	public String xdbVarname() {
		return varname;
	}

	@Override
	public Long xdbObjId() {
		return objid;
	}

	/** True for a bean held inside another bean. */
	@Override
	public boolean xdbManaged() {
		return parent != null;
	}

	@Override
	public boolean isConst() {
		return false;
	}

	@Override
	public boolean isData() {
		return false;
	}

	/** Describes this bean's variables for change listeners; the generated beans override it. */
	public Listenable newListenable() {
		return new ListenableBean();
	}

	/** Every access goes through here; the stand-in places no restriction on it. */
	public void _xdb_verify_unsafe_() {
	}

	/**
	 * Skips one field whose tag this bean does not know. The tag's bits above the low 11 give the value's
	 * kind, as the generated marshal code writes them: 1 boolean, 3 short, 4 int, 5 long, 6 float, and 8
	 * to 12 (bytes, string, collection, map, bean) a length-prefixed block.
	 */
	public static void skipUnknownField(int tag, OctetsStream os) throws MarshalException {
		switch ((tag & 0xffff) >> 11) {
		case 1: os.unmarshal_boolean(); break;
		case 3: os.unmarshal_short(); break;
		case 4: os.unmarshal_int(); break;
		case 5: os.unmarshal_long(); break;
		case 6: os.unmarshal_float(); break;
		case 8: case 9: case 10: case 11: case 12: os.unmarshal_Octets(); break;
		default: throw new MarshalException();
		}
	}
}
