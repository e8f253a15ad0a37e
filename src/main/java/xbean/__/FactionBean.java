/*
 * Holds a record with a long factionkey and a String factionname, in three forms that share one
 * interface. FactionBean is the managed form: each setter registers a rollback log before it
 * writes. Const is a read-only view over a FactionBean, and Data is a detached copy with plain
 * setters. PoolData recycles Data objects through a shared BeanPool. Both marshal paths write a
 * field count, then tag/value pairs, and unmarshal skips tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * The managed form; the Data and PoolData types below mirror its fields without logging.
 */
public final class FactionBean extends XBean implements xbean.FactionBean {
	protected long factionkey;
	protected String factionname;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		factionname = "";
	}

	/**
	 * Starts the name as an empty string rather than null, because equals, hashCode and marshal
	 * call methods on factionname without a null check.
	 */
	FactionBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		factionname = "";
	}

	public FactionBean() {
		this(0, null, null);
	}

	public FactionBean(FactionBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, unwrapping a Const to the bean it views; any other
	 * implementation of the interface is rejected with UnsupportedOperationException.
	 */
	FactionBean(xbean.FactionBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionBean)
			assign((FactionBean)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Copying the String reference is enough because Java strings are immutable.
	 */
	private void assign(FactionBean _o_) {
		_o_._xdb_verify_unsafe_();
		factionkey = _o_.factionkey;
		factionname = _o_.factionname;
	}

	private void assign(Data _o_) {
		factionkey = _o_.factionkey;
		factionname = _o_.factionname;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();

		// Layout: a short count of 2, then for each field a short tag followed by its value, with
		// the name encoded as UTF-16LE; unmarshal reads the same layout.
		_os_.marshal((short)2);

		_os_.marshal((short)10241);
		_os_.marshal(factionkey);
		_os_.marshal((short)18434);
		_os_.marshal(factionname, "UTF-16LE");
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();

		// Reads the count, then handles that many tag/value pairs in any order. An unknown tag is
		// passed to XBean.skipUnknownField so the stream stays aligned, and a field absent from
		// the stream keeps its current value; a count of 0 changes nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				factionkey = _os_.unmarshal_long();
				break;
			}
			case 18434: {
				factionname = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionBean copy() {
		_xdb_verify_unsafe_();
		return new FactionBean(this);
	}

	@Override
	public xbean.FactionBean toPoolData() {
		// Fills an object taken from PoolData's shared pool instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionBean toBean() {
		_xdb_verify_unsafe_();
		return new FactionBean(this);
	}

	/**
	 * Unlike Data.toDataIf, which returns itself, this always builds a fresh detached copy.
	 */
	@Override
	public xbean.FactionBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const; the view reads the live fields, so later changes
	 * to the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getFactionkey() {
		_xdb_verify_unsafe_();
		return factionkey;
	}

	@Override
	public String getFactionname() {
		_xdb_verify_unsafe_();
		return factionname;
	}

	@Override
	public Octets getFactionnameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getFactionname(),"UTF-16LE");
	}

	@Override
	public void setFactionkey(long _v_) {
		_xdb_verify_unsafe_();
		// The log is keyed by this bean and the field name. Its create builds a LogLong holding
		// the value at this moment, and its rollback writes that saved value back. It must be
		// registered before the assignment below, or the saved value would already be the new one.
		Logs.logIf(new LogKey(this, "factionkey") {
			@Override
			protected Log create() {
				return new LogLong(this, FactionBean.this.factionkey) {
					@Override
					public void rollback() {
						FactionBean.this.factionkey = _xdb_saved;
					}
				};
			}});
		factionkey = _v_;
	}

	@Override
	public void setFactionname(String _v_) {
		_xdb_verify_unsafe_();
		// Rejecting null keeps the non-null name that equals, hashCode and marshal rely on.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "factionname") {
			@Override
			protected Log create() {
				return new LogString(this, FactionBean.this.factionname) {
					@Override
					public void rollback() {
						FactionBean.this.factionname = _xdb_saved;
					}
				};
			}});
		factionname = _v_;
	}

	@Override
	public void setFactionnameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the bytes as UTF-16LE and routes through setFactionname, so the null check and
		// the rollback log still apply.
		setFactionname(_v_.getString("UTF-16LE"));
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionBean _o_ = null;
		// A Const is unwrapped to its bean, but a Data with the same values compares unequal,
		// since it is neither type.
		if (_o1_ instanceof FactionBean) _o_ = (FactionBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (factionkey != _o_.factionkey) return false;
		if (!factionname.equals(_o_.factionname)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the key truncated to its low 32 bits and the name's hash: key 4294967297 with name
		// "" gives 1 + 0 = 1.
		_h_ += (int)factionkey;
		_h_ += factionname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		// Example: key 7 and name "abc" print as (7,'abc').
		_sb_.append("'").append(factionname).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named the same as the LogKey names used by the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("factionkey"));
		lb.add(new ListenableChanged().setVarName("factionname"));
		return lb;
	}

	/**
	 * Read-only view: getters and conversions go to the outer bean, while setters, resets and
	 * unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.FactionBean {
		FactionBean nThis() {
			return FactionBean.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionBean copy() {
			return FactionBean.this.copy();
		}

		@Override
		public xbean.FactionBean toPoolData() {
			return FactionBean.this.toPoolData();
		}

		@Override
		public xbean.FactionBean toData() {
			return FactionBean.this.toData();
		}

		@Override
		public xbean.FactionBean toBean() {
			return FactionBean.this.toBean();
		}

		@Override
		public xbean.FactionBean toDataIf() {
			return FactionBean.this.toDataIf();
		}

		@Override
		public xbean.FactionBean toBeanIf() {
			return FactionBean.this.toBeanIf();
		}

		@Override
		public long getFactionkey() {
			// Reads the outer bean's field directly through the inner-class reference.
			_xdb_verify_unsafe_();
			return factionkey;
		}

		@Override
		public String getFactionname() {
			_xdb_verify_unsafe_();
			return factionname;
		}

		@Override
		public Octets getFactionnameOctets() {
			_xdb_verify_unsafe_();
			return FactionBean.this.getFactionnameOctets();
		}

		@Override
		public void setFactionkey(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionname(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionnameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionBean.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FactionBean.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionBean.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionBean.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionBean.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionBean.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionBean.this.toString();
		}
	}

	/**
	 * Detached value holder: setters assign directly with no log, and the parent, varname,
	 * object-id and toConst queries throw.
	 */
	public static class Data implements xbean.FactionBean {
		protected long factionkey;
		protected String factionname;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			factionname = "";
		}

		Data(xbean.FactionBean _o1_) {
			if (_o1_ instanceof FactionBean)
				assign((FactionBean)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(FactionBean _o_) {
			factionkey = _o_.factionkey;
			factionname = _o_.factionname;
		}

		private void assign(Data _o_) {
			factionkey = _o_.factionkey;
			factionname = _o_.factionname;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);

			_os_.marshal((short)10241);
			_os_.marshal(factionkey);
			_os_.marshal((short)18434);
			_os_.marshal(factionname, "UTF-16LE");
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					factionkey = _os_.unmarshal_long();
					break;
				}
				case 18434: {
					factionname = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionBean toData() {
			return new Data(this);
		}

		@Override
		public xbean.FactionBean toBean() {
			// Builds a new FactionBean with no parent and no varname.
			return new FactionBean(this, null, null);
		}

		@Override
		public xbean.FactionBean toDataIf() {
			// Already detached, so it is returned without copying.
			return this;
		}

		@Override
		public xbean.FactionBean toBeanIf() {
			return new FactionBean(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public long getFactionkey() {
			return factionkey;
		}

		@Override
		public String getFactionname() {
			return factionname;
		}

		@Override
		public Octets getFactionnameOctets() {
			return Octets.wrap(getFactionname(),"UTF-16LE");
		}

		@Override
		public void setFactionkey(long _v_) {
			factionkey = _v_;
		}

		@Override
		public void setFactionname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			factionname = _v_;
		}

		@Override
		public void setFactionnameOctets(Octets _v_) {
			setFactionname(_v_.getString("UTF-16LE"));
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including a PoolData, can be equal; a FactionBean with the same key and
			// name is not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (factionkey != _o_.factionkey) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)factionkey;
			_h_ += factionname.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(factionkey).append(",");
			_sb_.append("'").append(factionname).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data objects drawn from and returned to a static pool shared by all callers.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.FactionBean> dataPool = new BeanPool<xbean.FactionBean>() {
			@Override
			protected xbean.FactionBean newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FactionBean bean) {
			// The cast holds because the pool's newBean only ever creates PoolData.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FactionBean)
				data.assign((FactionBean)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction the filled object is also passed to Procedure.paddData; outside
			// one it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Unlike Data, whose reset methods throw, PoolData supports both: this one hands the
			// object to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only the name is cleared; factionkey keeps its last value until the next assign
			// overwrites it.
			factionname = "";
		}

		private void assign(FactionBean _o_) {
			factionkey = _o_.factionkey;
			factionname = _o_.factionname;
		}

		private void assign(Data _o_) {
			factionkey = _o_.factionkey;
			factionname = _o_.factionname;
		}

		@Override
		public xbean.FactionBean copy() {
			// Copies also come from the pool, so a copy of a PoolData is again a PoolData.
			return newData(this);
		}

	}

}
