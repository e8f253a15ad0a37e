/*
 * Stores one int, num, as a record bean with three views: a live bean, a read-only Const wrapper,
 * and detached Data/PoolData copies. On the live bean, setNum logs the old value so a transaction
 * rollback can restore it. The Const view forwards reads and rejects writes, and the Data copies
 * have plain setters. Marshal writes a field count of 1, a tag and the int. Unmarshal reads that
 * count, loads num when the tag matches and skips other tags, so streams carrying extra fields
 * still load. Conversions copy num between views through overloaded assign methods chosen by
 * instanceof.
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

public final class PreCrossRoleBet extends XBean implements xbean.PreCrossRoleBet {
	/**
	 * The only stored value; every view copies, compares, hashes and serializes just this field.
	 */
	protected int num;

	/**
	 * Empty on the live bean; only PoolData gives _reset_unsafe_add_ a body.
	 */
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is unused; the parent bean and variable name go to XBean.
	 */
	PreCrossRoleBet(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public PreCrossRoleBet() {
		this(0, null, null);
	}

	public PreCrossRoleBet(PreCrossRoleBet _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to its outer bean so its field is read directly; a null or any other
	 * implementation fails every instanceof and throws UnsupportedOperationException.
	 */
	PreCrossRoleBet(xbean.PreCrossRoleBet _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PreCrossRoleBet) assign((PreCrossRoleBet)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(PreCrossRoleBet _o_) {
		// The source is checked with _xdb_verify_unsafe_ before its field is read, as the live
		// bean's public accessors do.
		_o_._xdb_verify_unsafe_();
		num = _o_.num;
	}

	private void assign(Data _o_) {
		num = _o_.num;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Order is count, tag, value; unmarshal reads them back in the same order.
		_os_.marshal((short)1);
		_os_.marshal((short)(char)0x2001);
		_os_.marshal(num);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		{
			// A count of zero or less leaves num unchanged. With a count of 2 and tags 0x2001 then
			// some other tag, num is read and the second field is skipped.
			int _var_num_ = _os_.unmarshal_short();
			for (; _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2001: {
					num = _os_.unmarshal_int();
					break;
				}
				default: {
					// Unknown tags are passed to skipUnknownField so their bytes are consumed and
					// the loop stays aligned.
					skipUnknownField(_tid_, _os_);
				}
				}
			}
		}
		return _os_;
	}

	@Override
	public xbean.PreCrossRoleBet copy() {
		_xdb_verify_unsafe_();
		// The copy is a new live bean with no parent or variable name.
		return new PreCrossRoleBet(this);
	}

	@Override
	public xbean.PreCrossRoleBet toPoolData() {
		// Takes an instance from the shared pool and overwrites its num from this bean.
		return PoolData.newData(this);
	}

	@Override
	public xbean.PreCrossRoleBet toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PreCrossRoleBet toBean() {
		_xdb_verify_unsafe_();
		return new PreCrossRoleBet(this);
	}

	@Override
	public xbean.PreCrossRoleBet toDataIf() {
		// Always a new Data here, while toBeanIf can return this because this already is a bean.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PreCrossRoleBet toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new wrapper over this same bean, so reads through it see later changes
		// to num.
		return new Const();
	}

	/**
	 * Read-only view: reads and conversions forward to the outer bean, and every mutator throws.
	 */
	private class Const implements xbean.PreCrossRoleBet {
		PreCrossRoleBet nThis() {
			return PreCrossRoleBet.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PreCrossRoleBet copy() {
			return PreCrossRoleBet.this.copy();
		}

		@Override
		public xbean.PreCrossRoleBet toPoolData() {
			return PreCrossRoleBet.this.toPoolData();
		}

		@Override
		public xbean.PreCrossRoleBet toData() {
			return PreCrossRoleBet.this.toData();
		}

		@Override
		public xbean.PreCrossRoleBet toBean() {
			return PreCrossRoleBet.this.toBean();
		}

		@Override
		public xbean.PreCrossRoleBet toDataIf() {
			return PreCrossRoleBet.this.toDataIf();
		}

		@Override
		public xbean.PreCrossRoleBet toBeanIf() {
			return PreCrossRoleBet.this.toBeanIf();
		}

		@Override
		public int getNum() {
			PreCrossRoleBet.this._xdb_verify_unsafe_();
			return num;
		}

		@Override
		public void setNum(int _v_) {
			PreCrossRoleBet.this._xdb_verify_unsafe_();
			// After the verify check this always throws, so num cannot change through a Const.
			throw new UnsupportedOperationException();
		}


		@Override
		public xdb.Bean toConst() {
			PreCrossRoleBet.this._xdb_verify_unsafe_();
			// Already read-only, so it returns itself rather than wrapping again.
			return this;
		}

		@Override
		public boolean isConst() {
			PreCrossRoleBet.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PreCrossRoleBet.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PreCrossRoleBet.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PreCrossRoleBet.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return PreCrossRoleBet.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return PreCrossRoleBet.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return PreCrossRoleBet.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return PreCrossRoleBet.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Forwarded, so a Const compares equal to any live bean holding the same num.
			return PreCrossRoleBet.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PreCrossRoleBet.this.hashCode();
		}

		@Override
		public String toString() {
			return PreCrossRoleBet.this.toString();
		}

	}

	/**
	 * Detached value copy with a plain setter and no rollback log; the parent, name and object-id
	 * queries throw because it belongs to no record.
	 */
	public static class Data implements xbean.PreCrossRoleBet {
		protected int num;

		@Override
		public void _reset_unsafe_add_() {
			throw  new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw  new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.PreCrossRoleBet _o1_) {
			// Same dispatch as the live bean's copying constructor; null or other implementations
			// throw.
			if (_o1_ instanceof PreCrossRoleBet) assign((PreCrossRoleBet)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PreCrossRoleBet _o_) {
			num = _o_.num;
		}

		private void assign(Data _o_) {
			num = _o_.num;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)(char)0x2001);
			_os_.marshal(num);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			{
				int _var_num_ = _os_.unmarshal_short();
				for (; _var_num_ > 0; --_var_num_) {
					short _tid_ = _os_.unmarshal_short();
					switch (_tid_) {
					case 0x2001: {
						num = _os_.unmarshal_int();
						break;
					}
					default: {
						XBean.skipUnknownField(_tid_, _os_);
					}
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.PreCrossRoleBet copy() {
			return new Data(this);
		}

		@Override
		public xbean.PreCrossRoleBet toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PreCrossRoleBet toData() {
			return new Data(this);
		}

		@Override
		public xbean.PreCrossRoleBet toBean() {
			// Builds a new live bean with no parent from this copy's num.
			return new PreCrossRoleBet(this,null,null);
		}

		@Override
		public xbean.PreCrossRoleBet toDataIf() {
			// Already a Data, so no copy is made.
			return this;
		}

		@Override
		public xbean.PreCrossRoleBet toBeanIf() {
			return new PreCrossRoleBet(this,null,null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}


		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getNum() {
			return num;
		}

		@Override
		public void setNum(int _v_) {
			num = _v_;
		}


		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its PoolData subclass can match; a live bean with the same num is not
			// equal to a Data.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (num != _o_.num) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// The hash is num itself, e.g. num 7 gives 7.
			_h_ += num;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(num);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled variant of Data whose instances are reused through dataPool.
	 */
	public static final class PoolData extends PreCrossRoleBet.Data {
		/**
		 * newBean supplies a fresh PoolData when the pool has none to hand out.
		 */
		public static BeanPool< xbean.PreCrossRoleBet> dataPool = new BeanPool< xbean.PreCrossRoleBet>() {
			@Override
			protected  xbean.PreCrossRoleBet newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.PreCrossRoleBet bean) {
			// The pooled instance is fetched first, then overwritten from bean; a null bean raises
			// NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof PreCrossRoleBet) data.assign((PreCrossRoleBet)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only inside an active transaction is the instance passed to Procedure.paddData;
			// outside one the caller just gets the data.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the pool through its _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(PreCrossRoleBet _o_) {
			num = _o_.num;
		}
		private void assign(Data _o_) {
			num = _o_.num;
		}

		@Override
		public xbean.PreCrossRoleBet copy() {
			// Copies of pooled data are taken from the pool too, not built with new Data.
			return newData(this);
		}

	}

	@Override
	public int getNum() {
		_xdb_verify_unsafe_();
		return num;
	}

	@Override
	public void setNum(int _v_) {
		_xdb_verify_unsafe_();
		// The log is created before the assignment below, so LogInt captures the old num, and
		// rollback writes that saved value back. Setting 3 then 9 and rolling back restores 3.
		Logs.logIf(new LogKey(this, "num") {
			protected Log create() {
				return new LogInt(this, num) {
					@Override
					public void rollback() {
						num = _xdb_saved;
					}
				};
			}
		});
		num = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PreCrossRoleBet _o_ = null;
		if (_o1_ instanceof PreCrossRoleBet) _o_ = (PreCrossRoleBet)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Equality and hashCode depend only on num, so equal beans hash alike.
		if (num != _o_.num) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += num;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(num);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Registers a change listener for the single variable "num".
     */
    public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("num"));
		return lb;
	}

}
