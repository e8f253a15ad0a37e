/*
 * Wraps a single long roleid in four forms: a managed bean whose setter logs the old value for
 * rollback, a read-only Const view over that bean, a plain Data copy and a pooled PoolData.
 * Conversions between the forms dispatch on the source's concrete class, unwrapping a Const to its
 * bean and throwing UnsupportedOperationException for anything else. In both the bean and Data,
 * marshal writes a field count of 1 followed by one tagged long, and unmarshal skips unknown tags
 * through XBean.skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.util.BeanPool;

public final class UniquePet extends XBean implements xbean.UniquePet {
	/**
	 * The only state; Const, Data and PoolData read it directly.
	 */
	protected long roleid;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Nothing to reset: roleid is a long that every assign overwrites.
	 */
	public void _reset_unsafe_() {
	}

	UniquePet(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public UniquePet() {
		this(0, null, null);
	}

	public UniquePet(UniquePet _o_) {
		this(_o_, null, null);
	}

	/**
	 * A null source fails every instanceof test and ends in the UnsupportedOperationException
	 * branch.
	 */
	UniquePet(xbean.UniquePet _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof UniquePet) assign((UniquePet)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(UniquePet _o_) {
		// Verifies the source bean before reading it; the Data overload skips this because Data
		// has no such check.
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Count of tagged fields that follow; unmarshal loops exactly that many times.
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of zero leaves roleid unchanged, and so does a stream holding only other tags,
		// since each of those is skipped pair by pair. Assignment here bypasses setRoleid, so
		// nothing is logged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.UniquePet copy() {
		_xdb_verify_unsafe_();
		return new UniquePet(this);
	}

	@Override
	public xbean.UniquePet toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.UniquePet toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.UniquePet toBean() {
		_xdb_verify_unsafe_();
		return new UniquePet(this);
	}

	@Override
	public xbean.UniquePet toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.UniquePet toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns the bean itself rather than a copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The old roleid is captured for rollback before it is overwritten.
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, roleid) {
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		UniquePet _o_ = null;
		// Only a bean or a Const view is accepted; a Data with the same roleid is not equal.
		if (_o1_ instanceof UniquePet) _o_ = (UniquePet)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound assignment narrows the long, so only its low 32 bits count: roleid
		// 4294967303 hashes to 7, the same as roleid 7.
		_h_ += roleid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Formats as (roleid), e.g. (42).
		_sb_.append("(");
		_sb_.append(roleid);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		return lb;
	}

	/**
	 * Read-only view: getRoleid verifies the outer bean and returns its current value, while
	 * setRoleid and unmarshal throw.
	 */
	private class Const implements xbean.UniquePet {
		UniquePet nThis() {
			return UniquePet.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.UniquePet copy() {
			return UniquePet.this.copy();
		}

		@Override
		public xbean.UniquePet toPoolData() {
			return UniquePet.this.toPoolData();
		}

		@Override
		public xbean.UniquePet toData() {
			return UniquePet.this.toData();
		}

		@Override
		public xbean.UniquePet toBean() {
			return UniquePet.this.toBean();
		}

		@Override
		public xbean.UniquePet toDataIf() {
			return UniquePet.this.toDataIf();
		}

		@Override
		public xbean.UniquePet toBeanIf() {
			return UniquePet.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			UniquePet.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public void setRoleid(long _v_) {
			UniquePet.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			UniquePet.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			UniquePet.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return UniquePet.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return UniquePet.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			UniquePet.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return UniquePet.this.xdbParent(); }
		public boolean xdbManaged() { return UniquePet.this.xdbManaged(); }
		public String xdbVarname() { return UniquePet.this.xdbVarname(); }
		public Long xdbObjId() { return UniquePet.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return UniquePet.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return UniquePet.this.hashCode();
		}

		@Override
		public String toString() {
			return UniquePet.this.toString();
		}
	}

	/**
	 * Unmanaged copy of roleid with no verification or logging; the xdb accessors and toConst
	 * throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.UniquePet {
		protected long roleid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.UniquePet _o1_) {
			if (_o1_ instanceof UniquePet) assign((UniquePet)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(UniquePet _o_) {
			roleid = _o_.roleid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					roleid = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.UniquePet copy() {
			return new Data(this);
		}

		@Override
		public xbean.UniquePet toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.UniquePet toData() {
			return new Data(this);
		}

		@Override
		public xbean.UniquePet toBean() {
			return new UniquePet(this, null, null);
		}

		@Override
		public xbean.UniquePet toDataIf() {
			// Data returns itself here, whereas the bean's toDataIf always makes a new Data.
			return this;
		}

		@Override
		public xbean.UniquePet toBeanIf() {
			return new UniquePet(this, null, null);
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
		public long getRoleid() {
			return roleid;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data or its PoolData subclass can match.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data: newData draws from dataPool and overwrites roleid, so no value from a previous
	 * use remains.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.UniquePet> dataPool = new BeanPool<xbean.UniquePet>() {
			protected xbean.UniquePet newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.UniquePet bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof UniquePet) data.assign((UniquePet)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Procedure.paddData is reached only when Transaction.current() is non-null.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(UniquePet _o_) {
			roleid = _o_.roleid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
		}

		@Override
		public xbean.UniquePet copy() {
			// Copying a pooled instance draws another pooled instance.
			return newData(this);
		}
	}
}
