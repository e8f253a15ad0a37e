/*
 * Holds one int field, soul, as a transactional bean with three other forms: Const, a read-only
 * view that reads and converts through the outer bean; Data, a detached plain holder; and
 * PoolData, a Data taken from a BeanPool. The conversion methods move soul between these forms,
 * mostly by copying that one field into a new object. setSoul registers an undo log before it
 * writes, so a rollback restores the earlier value. marshal and unmarshal share a tagged layout: a
 * short field count, then a short tag and a value for each field, and unknown tags are skipped.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class SoulWheelPoolInfo extends XBean implements xbean.SoulWheelPoolInfo {
	/**
	 * Does nothing on the managed bean; PoolData overrides the add variant to hand itself back to
	 * dataPool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	SoulWheelPoolInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Creates a bean with no parent and no variable name; soul starts at Java's default of 0.
	 */
	public SoulWheelPoolInfo() {
		this(0, null, null);
	}

	/**
	 * Copies soul only; the new bean gets no parent or variable name, whatever the source had.
	 */
	public SoulWheelPoolInfo(SoulWheelPoolInfo _o_) {
		this(_o_, null, null);
	}

	SoulWheelPoolInfo(xbean.SoulWheelPoolInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Dispatches on the concrete form and unwraps a Const to its outer bean; any other
		// implementation of the interface throws UnsupportedOperationException.
		if (_o1_ instanceof SoulWheelPoolInfo)
			assign((SoulWheelPoolInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else {
			throw new UnsupportedOperationException();
		}
	}

	private void assign(SoulWheelPoolInfo _o_) {
		// Verifies the source bean before reading its field.
		_o_._xdb_verify_unsafe_();
		this.soul = _o_.soul;
	}

	private void assign(Data _o_) {
		this.soul = _o_.soul;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Example: with soul 5 this writes short 1, short 8193, then int 5.
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(this.soul);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count first and loops that many times, so a count of 0 or less leaves soul
		// unchanged; any tag other than 8193 is passed to skipUnknownField, so a stream with extra
		// fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.soul = _os_.unmarshal_int();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.SoulWheelPoolInfo copy() {
		_xdb_verify_unsafe_();
		// copy and toBean both build a new detached bean and keep no parent link.
		return new SoulWheelPoolInfo(this);
	}

	@Override
	public xbean.SoulWheelPoolInfo toPoolData() {
		// Takes a PoolData from dataPool and fills it from this bean; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.SoulWheelPoolInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SoulWheelPoolInfo toBean() {
		_xdb_verify_unsafe_();
		return new SoulWheelPoolInfo(this);
	}

	@Override
	public xbean.SoulWheelPoolInfo toDataIf() {
		// A bean is not Data, so toDataIf must convert, while toBeanIf below can return this
		// unchanged.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SoulWheelPoolInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const is a live view, not a snapshot: later setSoul calls on this bean show through
		// it.
		return new Const();
	}

	/**
	 * Reads and conversions go to the outer bean; reset, setSoul and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.SoulWheelPoolInfo {
		SoulWheelPoolInfo nThis() {
			return SoulWheelPoolInfo.this;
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
		public xbean.SoulWheelPoolInfo copy() {
			return SoulWheelPoolInfo.this.copy();
		}

		@Override
		public xbean.SoulWheelPoolInfo toPoolData() {
			return SoulWheelPoolInfo.this.toPoolData();
		}

		@Override
		public xbean.SoulWheelPoolInfo toData() {
			return SoulWheelPoolInfo.this.toData();
		}

		@Override
		public xbean.SoulWheelPoolInfo toBean() {
			return SoulWheelPoolInfo.this.toBean();
		}

		@Override
		public xbean.SoulWheelPoolInfo toDataIf() {
			return SoulWheelPoolInfo.this.toDataIf();
		}

		@Override
		public xbean.SoulWheelPoolInfo toBeanIf() {
			return SoulWheelPoolInfo.this.toBeanIf();
		}

		@Override
		public int getSoul() {
			_xdb_verify_unsafe_();
			return SoulWheelPoolInfo.this.soul;
		}

		@Override
		public void setSoul(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			// Reports the outer bean's isData answer, while isConst on this view is always true.
			return SoulWheelPoolInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SoulWheelPoolInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return SoulWheelPoolInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return SoulWheelPoolInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return SoulWheelPoolInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return SoulWheelPoolInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Because equals goes to the outer bean, a Const equals its own bean and any bean with
			// the same soul.
			return SoulWheelPoolInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SoulWheelPoolInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return SoulWheelPoolInfo.this.toString();
		}
	}

	/**
	 * Lives outside xdb management: no verification and no logging, and the xdb identity methods
	 * and toConst throw.
	 */
	public static class Data implements xbean.SoulWheelPoolInfo {
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean constructor; built from a Const, it copies the outer bean's
		 * current soul.
		 */
		Data(xbean.SoulWheelPoolInfo _o1_) {
			if (_o1_ instanceof SoulWheelPoolInfo)
				assign((SoulWheelPoolInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(SoulWheelPoolInfo _o_) {
			this.soul = _o_.soul;
		}

		private void assign(Data _o_) {
			this.soul = _o_.soul;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the bean, so each form can read the other's bytes.
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(this.soul);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.soul = _os_.unmarshal_int();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.SoulWheelPoolInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.SoulWheelPoolInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SoulWheelPoolInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.SoulWheelPoolInfo toBean() {
			// Both toBean and toBeanIf always create a new detached bean from this data.
			return new SoulWheelPoolInfo(this, null, null);
		}

		@Override
		public xbean.SoulWheelPoolInfo toDataIf() {
			// Already Data, so returns itself without copying.
			return this;
		}

		@Override
		public xbean.SoulWheelPoolInfo toBeanIf() {
			return new SoulWheelPoolInfo(this, null, null);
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
		public Bean toConst() {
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
		public int getSoul() {
			return this.soul;
		}

		@Override
		public void setSoul(int _v_) {
			this.soul = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can match, so a Data never equals a bean
			// with the same soul.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.soul != _o_.soul) return false;
				return true;
			} else
				return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// The hash is soul itself, for example 7 for soul 7, the same as the bean's hashCode.
			_h_ += this.soul;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.soul);
			_sb_.append(")");
			return _sb_.toString();
		}

		protected int soul;

	}

	/**
	 * A Data subclass whose instances are created by dataPool and handed back to it.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.SoulWheelPoolInfo> dataPool = new BeanPool<xbean.SoulWheelPoolInfo>() {
			@Override
			protected xbean.SoulWheelPoolInfo newBean() {
				return new PoolData();
			}
		};

		static public PoolData newData(xbean.SoulWheelPoolInfo bean) {
			// The pool instance is taken before the null check, so a null argument throws only
			// after that get.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof SoulWheelPoolInfo)
				data.assign((SoulWheelPoolInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else {
				throw new UnsupportedOperationException();
			}
			// Inside a transaction the data is registered with Procedure.paddData; outside one it
			// is returned as is.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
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

		private void assign(SoulWheelPoolInfo _o_) {
			this.soul = _o_.soul;
		}

		private void assign(Data _o_) {
			this.soul = _o_.soul;
		}

		@Override
		public xbean.SoulWheelPoolInfo copy() {
			// Yields another pooled instance rather than a plain Data.
			return PoolData.newData(this);
		}
	}

	public int getSoul() {
		_xdb_verify_unsafe_();
		return soul;
	}

	public void setSoul(int _v_) {
		_xdb_verify_unsafe_();
		// logIf gets a LogKey on this bean and "soul", whose LogInt is built from the current
		// value; its rollback writes that saved value back. Example: soul 3, setSoul(9), then
		// rollback leaves 3.
		xdb.Logs.logIf(new xdb.LogKey(this, "soul") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(
					this, soul) {
					@Override
					public void rollback() { soul = _xdb_saved; }
				};
			}
		});
		soul = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SoulWheelPoolInfo _o_ = null;
		if (_o1_ instanceof SoulWheelPoolInfo) {
			_o_ = (SoulWheelPoolInfo)_o1_;
		} else if (_o1_ instanceof Const) {
			// A Const is unwrapped and compared by its outer bean's value; Data and other
			// arguments return false.
			_o_ = ((Const)_o1_).nThis();
		} else {
			return false;
		}
		if (this.soul != _o_.soul) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.soul;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.soul);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change watcher named "soul", the same name setSoul uses in its LogKey.
	 */
	public xdb.logs.Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("soul"));
		return lb;
	}

	/**
	 * The only state; Const reads it live, and Data and PoolData copy it in their assign methods.
	 */
	protected int soul;

}
