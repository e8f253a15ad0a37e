/*
 * Holds one int counter, eatnum, in three forms. FeastInfo is the transactional xdb bean: its
 * setter records an undo log so that rollback restores the old value. Data is a detached plain
 * copy with no logging and no parent. PoolData is a Data drawn from a shared BeanPool. Const is a
 * read-only view over a FeastInfo that forwards reads and refuses writes. copy, toData, toBean and
 * toPoolData move the value between these forms, and marshal/unmarshal write and read the same
 * tagged layout for the bean and for Data.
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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final  class FeastInfo extends XBean implements xbean.FeastInfo {
	protected  int eatnum;
	public void _reset_unsafe_add_() {
	}
	public void _reset_unsafe_() {
	}
	FeastInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	/**
	 * Starts with eatnum 0, no parent bean and no variable name.
	 */
	public FeastInfo() {
		this(0, null, null);
	}
	public FeastInfo(FeastInfo _o_) {
		this(_o_, null, null);
	}
	/**
	 * Copies eatnum from any of the three implementations, unwrapping Const to its outer bean. Any
	 * other implementation throws UnsupportedOperationException. The parent and variable name go
	 * to the XBean superclass.
	 */
	FeastInfo(xbean.FeastInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FeastInfo) assign((FeastInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	private void assign(FeastInfo _o_) {
		// The source bean is checked with _xdb_verify_unsafe_ before its field is read, matching
		// every accessor of this class.
		_o_._xdb_verify_unsafe_();
		eatnum = _o_.eatnum;
	}
	private void assign(Data _o_) {
		eatnum = _o_.eatnum;
	}
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The layout is a short field count (1), then for each field a short tag followed by its
		// value. Tag 8193 must match the case in unmarshal.
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(this.eatnum);
		return _os_;
	}
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs once per field the stream declares. Any tag other than 8193 is skipped
		// with XBean.skipUnknownField, so a stream carrying extra fields still loads. If a stream
		// lacks tag 8193, eatnum keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.eatnum = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	public xbean.FeastInfo copy() {
		_xdb_verify_unsafe_();
		return new FeastInfo(this);
	}
	public xbean.FeastInfo toPoolData() {
		return FeastInfo.PoolData.newData(this);
	}
	public xbean.FeastInfo toData() {
		_xdb_verify_unsafe_();
		return new FeastInfo.Data(this);
	}
	public xbean.FeastInfo toBean() {
		_xdb_verify_unsafe_();
		return new FeastInfo(this);
	}
	/**
	 * Always builds a new Data, never reuses this bean.
	 */
	public xbean.FeastInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new FeastInfo.Data(this);
	}
	/**
	 * This is already a bean, so it returns itself without copying.
	 */
	public xbean.FeastInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	public  Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	public int getEatnum() {
		_xdb_verify_unsafe_();
		return this.eatnum;
	}
	public void setEatnum(int _v_) {
		_xdb_verify_unsafe_();
		// The undo log must be built before the assignment on the last line, so that LogInt
		// captures the old value. If it were built afterwards, rollback would write back the new
		// value. On rollback, the saved value is put back into the outer bean's field.
		Logs.logIf(new LogKey(this, "eatnum") {
			protected Log create() {
				return new LogInt(this, FeastInfo.this.eatnum) {
					public void rollback() {
						FeastInfo.this.eatnum = _xdb_saved;
					}
				};
			}
		});
		this.eatnum = _v_;
	}
	/**
	 * Accepts a FeastInfo or a Const, which it unwraps, but not Data. A Data holding the same
	 * eatnum therefore compares unequal to this bean.
	 */
	public final  boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FeastInfo _o_ = null;
		if (_o1_ instanceof FeastInfo) _o_ = (FeastInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.eatnum != _o_.eatnum) return false;
		return true;
	}
	public final  int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is eatnum itself, so eatnum 5 hashes to 5 and eatnum 0 hashes to 0.
		_h_ += this.eatnum;
		return _h_;
	}
	public  String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(eatnum);
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Registers one change listener under the variable name "eatnum", the same name used for the
	 * undo log key.
	 */
	public  Listenable newListenable() {
		ListenableBean _b_ = new ListenableBean();
		_b_.add(new ListenableChanged().setVarName("eatnum"));
		return _b_;
	}
	/**
	 * A read-only view over the outer bean. Reads, conversions and identity calls forward to it,
	 * and toConst returns this view. setEatnum, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.FeastInfo {
		FeastInfo nThis() {
			return FeastInfo.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public xbean.FeastInfo copy() {
			return FeastInfo.this.copy();
		}
		public xbean.FeastInfo toPoolData() {
			return FeastInfo.this.toPoolData();
		}
		public xbean.FeastInfo toData() {
			return FeastInfo.this.toData();
		}
		public xbean.FeastInfo toBean() {
			return FeastInfo.this.toBean();
		}
		public xbean.FeastInfo toDataIf() {
			return FeastInfo.this.toDataIf();
		}
		public xbean.FeastInfo toBeanIf() {
			return FeastInfo.this.toBeanIf();
		}
		public int getEatnum() {
			_xdb_verify_unsafe_();
			return FeastInfo.this.eatnum;
		}
		public void setEatnum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		public  boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		public boolean isData() {
			return FeastInfo.this.isData();
		}
		public OctetsStream marshal(OctetsStream _os_) {
			return FeastInfo.this.marshal(_os_);
		}
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Bean xdbParent() {
			return FeastInfo.this.xdbParent();
		}
		public boolean xdbManaged() {
			return FeastInfo.this.xdbManaged();
		}
		public String xdbVarname() {
			return FeastInfo.this.xdbVarname();
		}
		public Long xdbObjId() {
			return FeastInfo.this.xdbObjId();
		}
		public boolean equals(Object obj) {
			return FeastInfo.this.equals(obj);
		}
		public int hashCode() {
			return FeastInfo.this.hashCode();
		}
		public String toString() {
			return FeastInfo.this.toString();
		}
	}
	/**
	 * A detached value holder: it skips verification and logging, and the xdb parent accessors and
	 * toConst throw. Both reset methods throw here, but PoolData overrides them.
	 */
	public static class Data implements xbean.FeastInfo {
		protected  int eatnum;
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
		}
		/**
		 * Accepts the same three forms as the bean constructor and throws for any other
		 * implementation.
		 */
		Data(xbean.FeastInfo _o1_) {
			if (_o1_ instanceof FeastInfo) assign((FeastInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		private void assign(FeastInfo _o_) {
			this.eatnum = _o_.eatnum;
		}
		private void assign(Data _o_) {
			this.eatnum = _o_.eatnum;
		}
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(this.eatnum);
			return _os_;
		}
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.eatnum = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		public xbean.FeastInfo copy() {
			return new Data(this);
		}
		public xbean.FeastInfo toPoolData() {
			return FeastInfo.PoolData.newData(this);
		}
		public xbean.FeastInfo toData() {
			return new Data(this);
		}
		public xbean.FeastInfo toBean() {
			return new FeastInfo(this, null, null);
		}
		public xbean.FeastInfo toDataIf() {
			// Returns this without copying. toBeanIf, by contrast, always wraps a new parentless
			// FeastInfo.
			return this;
		}
		public xbean.FeastInfo toBeanIf() {
			return new FeastInfo(this, null, null);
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
		public  Bean toConst() {
			throw new UnsupportedOperationException();
		}
		public  boolean isConst() {
			return false;
		}
		public  boolean isData() {
			return true;
		}
		public int getEatnum() {
			return this.eatnum;
		}
		public void setEatnum(int _v_) {
			this.eatnum = _v_;
		}
		/**
		 * Only another Data, including PoolData, can be equal. For example, a Data with eatnum 3
		 * is not equal to a FeastInfo with eatnum 3.
		 */
		public final  boolean equals(Object _o1_) {
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (this.eatnum != _o_.eatnum) return false;
			return true;
		}
		public final  int hashCode() {
			int _h_ = 0;
			_h_ += this.eatnum;
			return _h_;
		}
		public  String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(eatnum);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * A Data whose instances come from dataPool. Its reset hook hands the instance back to the
	 * pool.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.FeastInfo> dataPool = new BeanPool<xbean.FeastInfo>() {
			protected xbean.FeastInfo newBean() {
				return new FeastInfo.PoolData();
			}
		};
		public static PoolData newData(xbean.FeastInfo bean) {
			// The pooled instance is fetched before the null check, so a null argument throws only
			// after a pooled instance has been taken.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof FeastInfo) data.assign((FeastInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The new data is passed to Procedure.paddData only when a transaction is current.
			// Outside one, nothing registers it.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}
		public void _reset_unsafe_add_() {
			// Passes this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_() {
		}
		private void assign(FeastInfo _o_) {
			this.eatnum = _o_.eatnum;
		}
		private void assign(Data _o_) {
			this.eatnum = _o_.eatnum;
		}
		/**
		 * Draws another pooled instance instead of building a plain Data, so the copy is also
		 * registered when a transaction is current.
		 */
		public xbean.FeastInfo copy() {
			return newData(this);
		}
	}
}
