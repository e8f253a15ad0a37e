/*
 * Stores one boolean flag, hasskill, in three forms: the transactional bean, whose setter records
 * the old value for rollback; a read-only Const view over that bean; and detached Data copies,
 * with PoolData taken from a BeanPool. All forms write the same stream: a short field count of 1,
 * the short tag 2049, then the boolean. Conversions between forms go through constructors or
 * assign overloads that accept a bean, a Data or a Const. Most bean methods call
 * _xdb_verify_unsafe_ before reading or writing state.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class ChenShuiShouInfo extends XBean implements xbean.ChenShuiShouInfo {
	/**
	 * Defaults to false; the assign overloads of Data and PoolData read this field directly, and
	 * Const reads it through the outer instance.
	 */
	protected boolean hasskill;
	
	public void _reset_unsafe_add_() {
	}
	
	public void _reset_unsafe_() {
	}
	
	/**
	 * The int argument is ignored; it only separates this signature from the copying constructor,
	 * so the no-argument constructor can pass nulls.
	 */
	ChenShuiShouInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	
	public ChenShuiShouInfo() {
		this(0, null, null);
	}
	
	public ChenShuiShouInfo(ChenShuiShouInfo _o_) {
		this(_o_, null, null);
	}
	
	/**
	 * Chooses a branch by runtime type, and a Const is unwrapped to its outer bean. Any other
	 * implementation, or null, fails every instanceof test and throws
	 * UnsupportedOperationException.
	 */
	ChenShuiShouInfo(xbean.ChenShuiShouInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ChenShuiShouInfo) assign((ChenShuiShouInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	private void assign(ChenShuiShouInfo _o_) {
		// Checks the source bean, not this one, before its field is read.
		_o_._xdb_verify_unsafe_();
		hasskill = _o_.hasskill;
	}
	
	private void assign(Data _o_) {
		hasskill = _o_.hasskill;
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first, then the tag and the value, so the stream here is short 1, short
		// 2049, boolean.
		_os_.marshal((short)1);
		_os_.marshal((short)2049);
		_os_.marshal(hasskill);
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The count is read as a short. A count of 0 or below skips the loop and leaves hasskill
		// unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 2049: {
				hasskill = _os_.unmarshal_boolean();
				break;
			}
			default: {
				// Any tag other than 2049 is passed to skipUnknownField, so a stream carrying
				// extra fields still loads hasskill.
				skipUnknownField(_tid_, _os_);
			} }
		}
		return _os_;
	}
	
	@Override
	public xbean.ChenShuiShouInfo copy() {
		_xdb_verify_unsafe_();
		return new ChenShuiShouInfo(this);
	}
	
	@Override
	public xbean.ChenShuiShouInfo toPoolData() {
		// Unlike the other conversions, this does not verify first; the copy comes from PoolData's
		// pool.
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.ChenShuiShouInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.ChenShuiShouInfo toBean() {
		_xdb_verify_unsafe_();
		return new ChenShuiShouInfo(this);
	}
	
	@Override
	public xbean.ChenShuiShouInfo toDataIf() {
		_xdb_verify_unsafe_();
		// Always builds a new Data, even though the bean is not one already.
		return new Data(this);
	}
	
	@Override
	public xbean.ChenShuiShouInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// A bean is already a bean, so it returns itself rather than a copy.
		return this;
	}
	
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const view reads this live bean, so later changes show through it.
		return new Const();
	}
	
	@Override
	public boolean getHasskill() {
		_xdb_verify_unsafe_();
		return hasskill;
	}
	
	@Override
	public void setHasskill(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hasskill") {
			@Override
			protected Log create() {
				return new LogObject<Boolean>(this, hasskill) {
					@Override
					public void rollback() {
						hasskill = (Boolean)_xdb_saved;
					}
				};
			}
		});
		hasskill = _v_;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChenShuiShouInfo _o_ = null;
		// Accepts a bean or a Const, but not a Data, so a bean never equals a Data even when the
		// flags match.
		if (_o1_ instanceof ChenShuiShouInfo) _o_ = (ChenShuiShouInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (hasskill != _o_.hasskill) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The same constants Boolean.hashCode uses: true gives 1231, false gives 1237.
		_h_ += hasskill ? 1231 : 1237;
		return _h_;
	}
	
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hasskill);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers one change listener under the name "hasskill", matching the LogKey name used
		// in setHasskill.
		lb.add(new ListenableChanged().setVarName("hasskill"));
		return lb;
	}
	
	/**
	 * Read-only view. setHasskill and unmarshal verify and then throw, and the reset methods
	 * throw. The other calls forward to the outer bean or read its field.
	 */
	private class Const implements xbean.ChenShuiShouInfo {
	
		ChenShuiShouInfo nThis() {
			return ChenShuiShouInfo.this;
		}
	
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.ChenShuiShouInfo copy() {
			return ChenShuiShouInfo.this.copy();
		}
		
		@Override
		public xbean.ChenShuiShouInfo toPoolData() {
			return ChenShuiShouInfo.this.toPoolData();
		}
		
		@Override
		public xbean.ChenShuiShouInfo toData() {
			return ChenShuiShouInfo.this.toData();
		}
		
		@Override
		public xbean.ChenShuiShouInfo toBean() {
			return ChenShuiShouInfo.this.toBean();
		}
		
		@Override
		public xbean.ChenShuiShouInfo toDataIf() {
			return ChenShuiShouInfo.this.toDataIf();
		}
		
		@Override
		public xbean.ChenShuiShouInfo toBeanIf() {
			return ChenShuiShouInfo.this.toBeanIf();
		}
		
		@Override
		public boolean getHasskill() {
			// Verifies the outer bean, then reads its field directly, because Const has no state
			// of its own.
			ChenShuiShouInfo.this._xdb_verify_unsafe_();
			return hasskill;
		}
		
		@Override
		public void setHasskill(boolean _v_) {
			ChenShuiShouInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean toConst() {
			ChenShuiShouInfo.this._xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			ChenShuiShouInfo.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return ChenShuiShouInfo.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChenShuiShouInfo.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ChenShuiShouInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return ChenShuiShouInfo.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return ChenShuiShouInfo.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return ChenShuiShouInfo.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return ChenShuiShouInfo.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			return ChenShuiShouInfo.this.equals(obj);
		}
		
		@Override
		public int hashCode() {
			return ChenShuiShouInfo.this.hashCode();
		}
		
		@Override
		public String toString() {
			return ChenShuiShouInfo.this.toString();
		}
	}
	
	/**
	 * Plain holder with no verification and no logging. It has no parent or id, so the xdb queries
	 * and toConst throw.
	 */
	public static class Data implements xbean.ChenShuiShouInfo {
		protected boolean hasskill;
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
		}
		
		Data(xbean.ChenShuiShouInfo _o1_) {
			// Same type dispatch as the bean constructor; null also ends in
			// UnsupportedOperationException.
			if (_o1_ instanceof ChenShuiShouInfo) assign((ChenShuiShouInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(ChenShuiShouInfo _o_) {
			hasskill = _o_.hasskill;
		}
		
		private void assign(Data _o_) {
			hasskill = _o_.hasskill;
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)2049);
			_os_.marshal(hasskill);
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 2049: {
					hasskill = _os_.unmarshal_boolean();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				} }
			}
			return _os_;
		}
		
		@Override
		public xbean.ChenShuiShouInfo copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.ChenShuiShouInfo toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.ChenShuiShouInfo toData() {
			return new Data(this);
		}
		
		@Override
		public xbean.ChenShuiShouInfo toBean() {
			// Builds a new bean with no parent and no variable name.
			return new ChenShuiShouInfo(this, null, null);
		}
		
		@Override
		public xbean.ChenShuiShouInfo toDataIf() {
			// Already a Data, so it returns itself.
			return this;
		}
		
		@Override
		public xbean.ChenShuiShouInfo toBeanIf() {
			return new ChenShuiShouInfo(this, null, null);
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
		public boolean getHasskill() {
			return hasskill;
		}
		
		@Override
		public void setHasskill(boolean _v_) {
			hasskill = _v_;
		}
		
		@Override
		public final boolean equals(Object _o1_) {
			// Matches any Data, including PoolData, and compares only hasskill.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (hasskill != _o_.hasskill) return false;
				return true;
			}
			return false;
		}
		
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += hasskill ? 1231 : 1237;
			return _h_;
		}
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(hasskill);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * Data whose instances come from and go back to a shared static BeanPool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ChenShuiShouInfo> dataPool = new BeanPool<xbean.ChenShuiShouInfo>() {
			@Override
			protected xbean.ChenShuiShouInfo newBean() {
				return new PoolData();
			}
		};
		
		/**
		 * Takes an instance from dataPool, copies hasskill into it and, when a transaction is
		 * current, passes it to Procedure.paddData. A null bean throws NullPointerException, and
		 * an unknown type throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ChenShuiShouInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof ChenShuiShouInfo) data.assign((ChenShuiShouInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			Transaction current = Transaction.current();
			if (current != null)
				Procedure.paddData(data);
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
		}
		
		private void assign(ChenShuiShouInfo _o_) {
			hasskill = _o_.hasskill;
		}
		
		private void assign(Data _o_) {
			hasskill = _o_.hasskill;
		}
		
		@Override
		public xbean.ChenShuiShouInfo copy() {
			// Copies into another pooled instance instead of a plain Data.
			return newData(this);
		}
	}
}
