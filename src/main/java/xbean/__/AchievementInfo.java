/*
 * Holds one int, state, in three forms. AchievementInfo is the managed bean, and its setter logs
 * the old value so a rollback can restore it. Const is a read-only view that forwards reads to its
 * enclosing bean and throws on writes. Data and the pooled PoolData are plain copies that work
 * outside xdb. Conversions that build a new form copy the single field through assign overloads,
 * which pick a branch by runtime kind. Both marshal paths write the same layout (a short count, a
 * short tag, then the int), so a bean stream and a Data stream can be read by either unmarshal.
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

public final class AchievementInfo extends XBean implements xbean.AchievementInfo {
	/**
	 * The only persisted field; it travels under tag 8193 in marshal and unmarshal.
	 */
	protected int state;
	@Override
	public void _reset_unsafe_add_() {
	}
	
	@Override
	public void _reset_unsafe_() {
	}
	
	/**
	 * Used by the no-argument constructor to build a bean with state 0 and no parent or var name.
	 */
	AchievementInfo(int _o1_, XBean _o_, String _v_) {
		super(_o_, _v_);
	}

	public AchievementInfo() {
		this(0, null, null);
	}

	public AchievementInfo(AchievementInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any supported form. A Const is unwrapped to its enclosing bean so the field is
	 * read directly, and any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	AchievementInfo(xbean.AchievementInfo _o_, XBean _o1_, String _v_) {
		super(_o1_, _v_);
		if (_o_ instanceof AchievementInfo) assign((AchievementInfo)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(AchievementInfo _o_) {
		// The source bean is verified as well, because its field is read without going through
		// getState.
		_o_._xdb_verify_unsafe_();
		this.state = _o_.state;
	}

	private void assign(Data _o_) {
		this.state = _o_.state;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		this._xdb_verify_unsafe_();
		// The count of 1 tells unmarshal how many tag and value pairs follow.
		_os_.marshal((short) 1/*Size*/);
		_os_.marshal((short) 8193/*id*/);
		_os_.marshal(state);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this._xdb_verify_unsafe_();
		// Reads a count, then that many tags. Tag 8193 fills state and any other tag goes to
		// skipUnknownField, so a stream with extra fields still loads. For example, count 2 with
		// tags 8193 and 9000 sets state and skips the 9000 value. A count of 0 or less leaves
		// state unchanged.
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
			short _t_ = _os_.unmarshal_short();
			switch ( _t_ ) {
			case 8193: {
				this.state = _os_.unmarshal_int();
				break;
			}
			default: XBean.skipUnknownField(_t_, _os_); break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.AchievementInfo copy() {
		_xdb_verify_unsafe_();
		return new AchievementInfo(this);
	}

	@Override
	public xbean.AchievementInfo toPoolData() {
		// Draws an instance from the shared PoolData pool instead of allocating a fresh Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AchievementInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AchievementInfo toBean() {
		_xdb_verify_unsafe_();
		return new AchievementInfo(this); // same as copy
	}

	@Override
	public xbean.AchievementInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself rather than a copy, unlike toBean.
	 */
	@Override
	public xbean.AchievementInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Keeps no field of its own, so a later setState on the enclosing bean is seen by getState
	 * here.
	 */
	private class Const implements xbean.AchievementInfo {
		AchievementInfo nThis() {
			return AchievementInfo.this;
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
		public xbean.AchievementInfo copy() {
			return AchievementInfo.this.copy();
		}

		@Override
		public xbean.AchievementInfo toPoolData() {
			return AchievementInfo.this.toPoolData();
		}

		@Override
		public xbean.AchievementInfo toData() {
			return AchievementInfo.this.toData();
		}

		@Override
		public xbean.AchievementInfo toBean() {
			return AchievementInfo.this.toBean();
		}

		@Override
		public xbean.AchievementInfo toDataIf() {
			return AchievementInfo.this.toDataIf();
		}

		@Override
		public xbean.AchievementInfo toBeanIf() {
			return AchievementInfo.this.toBeanIf();
		}

		@Override
		public int getState() {
			_xdb_verify_unsafe_();
			return AchievementInfo.this.state;
		}

		@Override
		public void setState(int _v_) {
			_xdb_verify_unsafe_();
			// Verification still runs before the write is refused, the same as in the readable
			// methods.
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
			return AchievementInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AchievementInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return AchievementInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return AchievementInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return AchievementInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return AchievementInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			// Equality and hashing delegate to the bean, so a Const equals the bean it wraps.
			return AchievementInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return AchievementInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return AchievementInfo.this.toString();
		}

	}

	@Override
	public int getState() {
		this._xdb_verify_unsafe_();
		return state;
	}

	@Override
	public void setState(int _v_) {
		_xdb_verify_unsafe_();
		// The LogInt is keyed by this bean and "state" and captures the field before the
		// assignment below, and its rollback writes that saved value back. For example, with state
		// 3, setState(7) followed by a rollback leaves 3. Assigning first would save 7 and make
		// the rollback a no-op.
		Logs.logIf(new LogKey(this, "state") {
			@Override
			protected Log create() {
				return new LogInt(this, AchievementInfo.this.state) {
					public void rollback() { AchievementInfo.this.state = _xdb_saved; }
				};
			}
		});
		state = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AchievementInfo _o_ = null;
		// Accepts a bean or a Const view. A Data argument returns false even when its state
		// matches.
		if ( _o1_ instanceof AchievementInfo ) _o_ = (AchievementInfo)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.state != _o_.state) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the state value itself, so state 5 hashes to 5, which matches Data.hashCode.
		_h_ += this.state;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(state);
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public Listenable newListenable() {
		// The listener reports changes under the var name "state", the same name used by the log
		// key in setState.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("state"));
		return lb;
	}

	/**
	 * A detached holder with no verification or undo logging. The xdb tree queries and toConst
	 * throw because it has no parent.
	 */
	public static class Data implements xbean.AchievementInfo {
		protected int state;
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

		Data(xbean.AchievementInfo _o_) {
			// Same kind dispatch as the bean's copy constructor, so a Const source is copied from
			// its enclosing bean.
			if (_o_ instanceof AchievementInfo) assign((AchievementInfo)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AchievementInfo _o_) {
			this.state = _o_.state;
		}

		private void assign(Data _o_) {
			this.state = _o_.state;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 1/*Size*/);
			_os_.marshal((short) 8193/*id*/);
			_os_.marshal(state);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
				short _t_ = _os_.unmarshal_short();
				switch ( _t_ ) {
				case 8193: {
					this.state = _os_.unmarshal_int();
					break;
				}
				default: XBean.skipUnknownField(_t_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.AchievementInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.AchievementInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AchievementInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.AchievementInfo toBean() {
			// Builds a new bean with no parent or var name. toBeanIf below does the same, unlike
			// the bean's own toBeanIf.
			return new AchievementInfo(this, null, null);
		}

		@Override
		public xbean.AchievementInfo toDataIf() {
			// A Data is already in data form, so it returns itself.
			return this;
		}

		@Override
		public xbean.AchievementInfo toBeanIf() {
			return new AchievementInfo(this, null, null);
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
		public int getState() {
			return this.state;
		}

		@Override
		public void setState(int _v_) {
			this.state = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			// Only another Data, including a PoolData, with the same state is equal. A bean or
			// Const argument gives false.
			if ( _o1_ instanceof Data ) _o_ = (Data)_o1_;
			else return false;
			if (this.state != _o_.state) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.state;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(state);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	public static final class PoolData extends Data {
		/**
		 * Shared by every newData call. newBean supplies new PoolData instances to the pool.
		 */
		public static BeanPool<xbean.AchievementInfo> dataPool = new BeanPool<xbean.AchievementInfo>() {
			@Override
			protected xbean.AchievementInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.AchievementInfo _o_) {
			// Copies state into the pooled instance by the source's kind. Inside a transaction the
			// instance is also passed to Procedure.paddData.
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof AchievementInfo) _d_.assign((AchievementInfo)_o_);
			else if (_o_ instanceof Data) _d_.assign((Data)_o_);
			else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Declares its own assign overloads because Data's are private to Data. newData calls
		 * these on the pooled instance.
		 */
		private void assign(AchievementInfo _o_) {
			this.state = _o_.state;
		}

		private void assign(Data _o_) {
			this.state = _o_.state;
		}

		@Override
		public xbean.AchievementInfo copy() {
			// Copying a PoolData draws another pooled instance instead of making a plain Data.
			return newData(this);
		}

	}

}
