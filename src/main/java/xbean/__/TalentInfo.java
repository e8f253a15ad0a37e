/*
 * Holds two int values, lv and skillpoint, in three forms: a transactional bean whose setters
 * record the old value so a rollback restores it, a read-only Const view that reads the owning
 * bean's live fields and rejects writes, and a plain Data holder with no logging. PoolData is a
 * Data subclass taken from a shared pool. Conversions between the forms copy both fields through
 * assign overloads chosen by instanceof. The bean and Data share one wire format: a field count,
 * then tagged values that unmarshal accepts in any order, skipping tags it does not know.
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

/**
 * Transactional form; most of its methods call _xdb_verify_unsafe_ before reading or writing
 * fields.
 */
public final class TalentInfo extends XBean implements xbean.TalentInfo {
	protected int lv;
	protected int skillpoint;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Creates a bean with both fields at zero, attached to parent _xp_ under variable name _vn_.
	 */
	TalentInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public TalentInfo() {
		this(0, null, null);
	}

	public TalentInfo(TalentInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the assign overload by runtime type; a Const is unwrapped to the bean it views, and
	 * null or any other implementation falls through to UnsupportedOperationException.
	 */
	TalentInfo(xbean.TalentInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TalentInfo) assign((TalentInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(TalentInfo _o_) {
		// Only a bean source is checked with _xdb_verify_unsafe_; the Data overload below copies
		// without a check.
		_o_._xdb_verify_unsafe_();
		lv = _o_.lv;
		skillpoint = _o_.skillpoint;
	}

	private void assign(Data _o_) {
		lv = _o_.lv;
		skillpoint = _o_.skillpoint;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count, then each field as a short tag followed by its int; for lv=5 and
		// skillpoint=3 the stream gets 2, 8193, 5, 8194, 3. The count and tags must match the
		// cases in both unmarshal methods.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(lv);
		_os_.marshal((short)8194);
		_os_.marshal(skillpoint);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the leading count says; a count of zero or less reads
		// nothing. A field absent from the stream keeps its current value, and a repeated tag
		// leaves the last value read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				lv = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				skillpoint = _os_.unmarshal_int();
				break;
			}
			default:
				// An unrecognized tag is passed to skipUnknownField, so streams carrying extra
				// fields can still be read.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.TalentInfo copy() {
		_xdb_verify_unsafe_();
		return new TalentInfo(this);
	}

	@Override
	public xbean.TalentInfo toPoolData() {
		// Fills an instance taken from PoolData's pool instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TalentInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TalentInfo toBean() {
		_xdb_verify_unsafe_();
		return new TalentInfo(this);
	}

	@Override
	public xbean.TalentInfo toDataIf() {
		// Always returns a new detached Data copy, while toBeanIf below returns this bean itself
		// with no copy.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TalentInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const view of this same bean, so changes made through the bean
		// show through it.
		return new Const();
	}

	@Override
	public int getLv() {
		_xdb_verify_unsafe_();
		return lv;
	}

	@Override
	public int getSkillpoint() {
		_xdb_verify_unsafe_();
		return skillpoint;
	}

	@Override
	public void setLv(int _v_) {
		_xdb_verify_unsafe_();
		// The LogInt built in create() stores the current lv as _xdb_saved, and rollback writes it
		// back. This must run before the assignment below, or the saved value would already be the
		// new one.
		Logs.logIf(new LogKey(this, "lv") {
			@Override
			protected Log create() {
				return new LogInt(this, lv) {
					@Override
					public void rollback() { lv = _xdb_saved; }
				};
			}
		});
		lv = _v_; 
	}

	@Override
	public void setSkillpoint(int _v_) {
		_xdb_verify_unsafe_();
		// Same old-value logging as setLv, under the key "skillpoint".
		Logs.logIf(new LogKey(this, "skillpoint") {
			@Override
			protected Log create() {
				return new LogInt(this, skillpoint) {
					@Override
					public void rollback() { skillpoint = _xdb_saved; }
				};
			}
		});
		skillpoint = _v_; 
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TalentInfo _o_ = null;
		// A Const is compared through the bean it views; a Data with the same values is not equal,
		// since it is neither type.
		if (_o1_ instanceof TalentInfo) _o_ = (TalentInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (lv != _o_.lv) return false;
		if (skillpoint != _o_.skillpoint) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the two fields, so (1,2) and (2,1) both hash to 3; a sum past the int range wraps
		// around.
		_h_ += lv;
		_h_ += skillpoint;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces "(lv,skillpoint)", for example "(5,3)"; Data.toString gives the same format.
		_sb_.append("(");
		_sb_.append(lv).append(",");
		_sb_.append(skillpoint);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Adds one change listener for each field, under the same variable names that the setters
		// use as LogKey names.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("lv"));
		lb.add(new ListenableChanged().setVarName("skillpoint"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters read the bean's fields at call time, setters
	 * and unmarshal throw after the verify check, and the rest delegate to the bean.
	 */
	private class Const implements xbean.TalentInfo {
		TalentInfo nThis() {
			return TalentInfo.this;
		};

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.TalentInfo copy() {
			return TalentInfo.this.copy();
		}

		@Override
		public xbean.TalentInfo toPoolData() {
			return TalentInfo.this.toPoolData();
		}

		@Override
		public xbean.TalentInfo toData() {
			return TalentInfo.this.toData();
		}

		@Override
		public xbean.TalentInfo toBean() {
			return TalentInfo.this.toBean();
		}

		@Override
		public xbean.TalentInfo toDataIf() {
			return TalentInfo.this.toDataIf();
		}

		@Override
		public xbean.TalentInfo toBeanIf() {
			return TalentInfo.this.toBeanIf();
		}

		@Override
		public int getLv() {
			TalentInfo.this._xdb_verify_unsafe_();
			return lv;
		}

		@Override
		public int getSkillpoint() {
			TalentInfo.this._xdb_verify_unsafe_();
			return skillpoint;
		}

		@Override
		public void setLv(int _v_) {
			TalentInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSkillpoint(int _v_) {
			TalentInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			TalentInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TalentInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TalentInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TalentInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TalentInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TalentInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TalentInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return TalentInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TalentInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return TalentInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TalentInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return TalentInfo.this.toString();
		}
	}

	/**
	 * Detached value holder. It has no verification and no logging, and the xdb ownership queries
	 * and toConst throw.
	 */
	public static class Data implements xbean.TalentInfo {
		protected int lv;
		protected int skillpoint;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
		}

		Data(xbean.TalentInfo _o1_) {
			// Same type dispatch as the bean constructor; null also ends in
			// UnsupportedOperationException.
			if (_o1_ instanceof TalentInfo) assign((TalentInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TalentInfo _o_) {
			lv = _o_.lv;
			skillpoint = _o_.skillpoint;
		}

		private void assign(Data _o_) {
			lv = _o_.lv;
			skillpoint = _o_.skillpoint;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(lv);
			_os_.marshal((short)8194);
			_os_.marshal(skillpoint);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					lv = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					skillpoint = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.TalentInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.TalentInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TalentInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.TalentInfo toBean() {
			// Creates a bean with no parent and no variable name.
			return new TalentInfo(this, null, null);
		}

		@Override
		public xbean.TalentInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.TalentInfo toBeanIf() {
			return new TalentInfo(this, null, null);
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
		public int getLv() {
			return lv;
		}

		@Override
		public int getSkillpoint() {
			return skillpoint;
		}

		@Override
		public void setLv(int _v_) {
			lv = _v_; 
		}

		@Override
		public void setSkillpoint(int _v_) {
			skillpoint = _v_; 
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including a PoolData, can be equal; a bean or Const holding the same
			// values compares unequal.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (lv != _o_.lv) return false;
			if (skillpoint != _o_.skillpoint) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += lv;
			_h_ += skillpoint;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(lv).append(",");
			_sb_.append(skillpoint);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances handed out from the static dataPool, which creates new PoolData objects when
	 * it needs them.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TalentInfo> dataPool = new BeanPool<xbean.TalentInfo>() {
			@Override
			protected xbean.TalentInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.TalentInfo bean) {
			// Fills a pooled instance from any of the three forms. Null throws
			// NullPointerException here, while the Data constructor would throw
			// UnsupportedOperationException. The instanceof checks come first because they are all
			// false for null.
			PoolData data = (PoolData)dataPool.get();
			if (bean instanceof TalentInfo) data.assign((TalentInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else if (bean == null) throw new NullPointerException();
			else throw new UnsupportedOperationException();
			// Only inside a current transaction is the instance handed to Procedure.paddData;
			// outside one, the caller just gets it back.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to the pool's _reset_unsafe_add_, while _reset_unsafe_ below
			// does nothing.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(TalentInfo _o_) {
			lv = _o_.lv;
			skillpoint = _o_.skillpoint;
		}

		private void assign(Data _o_) {
			lv = _o_.lv;
			skillpoint = _o_.skillpoint;
		}

		@Override
		public xbean.TalentInfo copy() {
			// A copy made from a pooled instance is itself pooled, taken through newData rather
			// than built with new Data.
			return newData(this);
		}
	}
}
