/*
 * Holds a long forbidtime and a String reason in three interchangeable forms behind
 * xbean.forbidinfo: the transactional bean, whose setters record a rollback log before each
 * change; a read-only Const view over a bean; and detached Data copies, optionally drawn from a
 * shared BeanPool as PoolData. Every form marshals the same layout, a field count followed by a
 * short tag before each field, so any form can read what another wrote and skip tags it does not
 * know. The conversions copy, toData, toBean, toConst and toPoolData dispatch on the concrete
 * class and copy both fields. reason starts as "" and no setter accepts null.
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

public final class forbidinfo extends XBean implements xbean.forbidinfo {
	protected long forbidtime;
	protected String reason;

	/**
	 * Does nothing for the bean; only PoolData gives itself back to a pool here.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Restores reason to the empty string and leaves forbidtime as it is.
	 */
	public void _reset_unsafe_() {
		reason = "";
	}

	/**
	 * The int parameter only selects this overload over the copy constructor below, and its value
	 * is unused. reason starts as "" so equals, hashCode and marshal never meet a null.
	 */
	forbidinfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		reason = "";
	}

	/**
	 * A root bean, with no parent XBean and no variable name.
	 */
	public forbidinfo() {
		this(0, null, null);
	}

	/**
	 * Goes through the dispatching constructor below, again with no parent.
	 */
	public forbidinfo(forbidinfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts all three forms, unwrapping a Const to its bean first. Any other implementation of
	 * xbean.forbidinfo throws UnsupportedOperationException.
	 */
	forbidinfo(xbean.forbidinfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof forbidinfo) assign((forbidinfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(forbidinfo _o_) {
		// The source's fields are read directly, so the source is verified before they are copied.
		_o_._xdb_verify_unsafe_();
		forbidtime = _o_.forbidtime;
		reason = _o_.reason;
	}

	private void assign(Data _o_) {
		forbidtime = _o_.forbidtime;
		reason = _o_.reason;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first: unmarshal loops exactly this many times, so adding a field means
		// raising the count and writing one more tag.
		_os_.marshal((short)2);
		// Each field follows its short tag, and the same tags select the cases in unmarshal and in
		// Data.unmarshal.
		_os_.marshal((short)10241);
		_os_.marshal(forbidtime);
		_os_.marshal((short)18434);
		// Strings use UTF-16LE here and in every other reason conversion in this file.
		_os_.marshal(reason, "UTF-16LE");
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields may arrive in any order. A field missing from the stream keeps its current value,
		// and an unknown tag is passed to XBean.skipUnknownField, so a stream with extra fields
		// still reads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				forbidtime = _os_.unmarshal_long();
				break;
			}
			case 18434: {
				reason = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.forbidinfo copy() {
		_xdb_verify_unsafe_();
		return new forbidinfo(this);
	}

	@Override
	public xbean.forbidinfo toPoolData() {
		// Takes an instance from PoolData's pool instead of allocating one.
		return PoolData.newData(this);
	}

	@Override
	public xbean.forbidinfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.forbidinfo toBean() {
		_xdb_verify_unsafe_();
		return new forbidinfo(this);
	}

	@Override
	public xbean.forbidinfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.forbidinfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view that reads this bean's live fields rather than a copy of
	 * them.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getForbidtime() {
		_xdb_verify_unsafe_();
		return forbidtime;
	}

	@Override
	public String getReason() {
		_xdb_verify_unsafe_();
		return reason;
	}

	@Override
	public Octets getReasonOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getReason(), "UTF-16LE");
	}

	@Override
	public void setForbidtime(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry captures the old value before the assignment below, and its rollback
		// writes that value back. Swapping the two steps would save the new value instead.
		Logs.logIf(new LogKey(this, "forbidtime") {
			protected Log create() {
				return new LogLong(this, forbidtime) {
					public void rollback() { forbidtime = _xdb_saved; }
				};
			}
		});
		forbidtime = _v_;
	}

	@Override
	public void setReason(String _v_) {
		_xdb_verify_unsafe_();
		// Null is refused before anything is logged, so a rejected call leaves no log entry.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "reason") {
			protected Log create() {
				return new LogString(this, reason) {
					public void rollback() { reason = _xdb_saved; }
				};
			}
		});
		reason = _v_;
	}

	@Override
	public void setReasonOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes as UTF-16LE and goes through setReason, so the change is logged and null-checked
		// the same way.
		setReason(_v_.getString("UTF-16LE"));
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		forbidinfo _o_ = null;
		// Accepts a bean or a Const view of one. A Data with equal fields still compares unequal
		// here.
		if (_o1_ instanceof forbidinfo) _o_ = (forbidinfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (forbidtime != _o_.forbidtime) return false;
		if (!reason.equals(_o_.reason)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound += narrows the long sum to int, so only the low 32 bits of forbidtime
		// count: forbidtime 4294967301 (2^32 + 5) adds 5.
		_h_ += forbidtime;
		_h_ += reason.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(forbidtime).append(",");
		// forbidtime 100 and reason x give (100,'x').
		_sb_.append("'").append(reason).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// One change listener per field, named like the LogKeys in the setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("forbidtime"));
		lb.add(new ListenableChanged().setVarName("reason"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters read its live fields, every setter and
	 * unmarshal throw UnsupportedOperationException, and everything else delegates to the bean.
	 */
	private class Const implements xbean.forbidinfo {
		forbidinfo nThis() {
			return forbidinfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.forbidinfo copy() {
			// Copies come from the enclosing bean, so they are writable beans, not Const views.
			return forbidinfo.this.copy();
		}

		@Override
		public xbean.forbidinfo toPoolData() {
			return forbidinfo.this.toPoolData();
		}

		@Override
		public xbean.forbidinfo toData() {
			return forbidinfo.this.toData();
		}

		@Override
		public xbean.forbidinfo toBean() {
			return forbidinfo.this.toBean();
		}

		@Override
		public xbean.forbidinfo toDataIf() {
			return forbidinfo.this.toDataIf();
		}

		@Override
		public xbean.forbidinfo toBeanIf() {
			return forbidinfo.this.toBeanIf();
		}

		@Override
		public long getForbidtime() {
			forbidinfo.this._xdb_verify_unsafe_();
			return forbidtime;
		}

		@Override
		public String getReason() {
			forbidinfo.this._xdb_verify_unsafe_();
			return reason;
		}

		@Override
		public Octets getReasonOctets() {
			forbidinfo.this._xdb_verify_unsafe_();
			return forbidinfo.this.getReasonOctets();
		}

		@Override
		public void setForbidtime(long _v_) {
			forbidinfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReason(String _v_) {
			forbidinfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReasonOctets(Octets _v_) {
			forbidinfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			forbidinfo.this._xdb_verify_unsafe_();
			// Already const, so the same view is returned.
			return this;
		}

		public boolean isConst() {
			forbidinfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return forbidinfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writing out is allowed; only unmarshal, which would change fields, is refused.
			return forbidinfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			forbidinfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return forbidinfo.this.xdbParent(); }
		public boolean xdbManaged() { return forbidinfo.this.xdbManaged(); }
		public String xdbVarname() { return forbidinfo.this.xdbVarname(); }
		public Long xdbObjId() { return forbidinfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			// Delegates, so a Const equals its bean and anything the bean equals.
			return forbidinfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return forbidinfo.this.hashCode();
		}

		@Override
		public String toString() {
			return forbidinfo.this.toString();
		}
	}

	/**
	 * Detached copy with plain fields. Setters assign directly without Logs.logIf, and the xdb
	 * parent, varname and objid queries throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.forbidinfo {
		protected long forbidtime;
		protected String reason;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			reason = "";
		}

		Data(xbean.forbidinfo _o1_) {
			// Same dispatch as the bean constructor. Here a source bean's fields are read without
			// calling _xdb_verify_unsafe_.
			if (_o1_ instanceof forbidinfo) assign((forbidinfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(forbidinfo _o_) {
			forbidtime = _o_.forbidtime;
			reason = _o_.reason;
		}

		private void assign(Data _o_) {
			forbidtime = _o_.forbidtime;
			reason = _o_.reason;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same tags and order as the bean's marshal, so bean and Data streams are
			// interchangeable.
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(forbidtime);
			_os_.marshal((short)18434);
			_os_.marshal(reason, "UTF-16LE");
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					forbidtime = _os_.unmarshal_long();
					break;
				}
				case 18434: {
					reason = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.forbidinfo copy() {
			// Always a plain Data; PoolData overrides this to draw from the pool.
			return new Data(this);
		}

		@Override
		public xbean.forbidinfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.forbidinfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.forbidinfo toBean() {
			return new forbidinfo(this, null, null);
		}

		@Override
		public xbean.forbidinfo toDataIf() {
			// Already Data, so it returns itself, while toData copies.
			return this;
		}

		@Override
		public xbean.forbidinfo toBeanIf() {
			return new forbidinfo(this, null, null);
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
			// A Const view needs an enclosing bean, which Data lacks.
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
		public long getForbidtime() {
			return forbidtime;
		}

		@Override
		public String getReason() {
			return reason;
		}

		@Override
		public Octets getReasonOctets() {
			return Octets.wrap(getReason(), "UTF-16LE");
		}

		@Override
		public void setForbidtime(long _v_) {
			forbidtime = _v_;
		}

		@Override
		public void setReason(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			reason = _v_;
		}

		@Override
		public void setReasonOctets(Octets _v_) {
			setReason(_v_.getString("UTF-16LE"));
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including PoolData, can be equal; a bean with the same fields is
			// not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (forbidtime != _o_.forbidtime) return false;
				if (!reason.equals(_o_.reason)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Same narrowing formula as the bean, so a Data and a bean with equal fields hash
			// alike even though equals between them is false.
			_h_ += forbidtime;
			_h_ += reason.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(forbidtime).append(",");
			_sb_.append("'").append(reason).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Static pool shared by every PoolData; newBean is how it creates a fresh instance.
		 */
		public static BeanPool<xbean.forbidinfo> dataPool = new BeanPool<xbean.forbidinfo>() {
			protected xbean.forbidinfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool and overwrites both fields from the given form; a null
		 * bean throws NullPointerException. Inside a transaction the instance is also handed to
		 * Procedure.paddData. Because both fields are always assigned, a forbidtime left behind by
		 * _reset_unsafe_ never shows.
		 */
		public static PoolData newData(xbean.forbidinfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof forbidinfo) data.assign((forbidinfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only reason is cleared, since newData rewrites both fields on the next use.
			reason = "";
		}

		private void assign(forbidinfo _o_) {
			forbidtime = _o_.forbidtime;
			reason = _o_.reason;
		}

		private void assign(Data _o_) {
			forbidtime = _o_.forbidtime;
			reason = _o_.reason;
		}

		@Override
		public xbean.forbidinfo copy() {
			// Copies are drawn from the pool too, not made as plain Data.
			return newData(this);
		}
	}
}
