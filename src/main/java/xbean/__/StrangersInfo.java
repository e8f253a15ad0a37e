/*
 * A transactional record holding a single long, nowtime, in three forms: the managed bean, whose
 * writes are logged so they can be rolled back; a read-only Const view over that same bean; and
 * detached Data or pooled PoolData copies. The conversion methods copy the value between these
 * forms, and the constructors dispatch on the concrete type of their source. marshal writes a
 * field count of 1, the tag 10241 and the long. unmarshal reads tagged fields and skips any
 * unknown tag. Every accessor on the bean runs _xdb_verify_unsafe_ before it touches state.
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

public  final class StrangersInfo extends XBean implements xbean.StrangersInfo {

	public void _reset_unsafe_add_() {
	}
	
	public void _reset_unsafe_() {
	}
	
	/**
	 * The int parameter is never read. It only makes this signature different from the copy
	 * constructor, and parent and variable name go straight to XBean.
	 */
	StrangersInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public StrangersInfo() {
		this(0, null, null);
	}

	public StrangersInfo(StrangersInfo _o_) {
        this(_o_, null, null);
    }

	/**
	 * Accepts a bean, a Data or a Const, which is unwrapped to its outer bean. Any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	StrangersInfo(xbean.StrangersInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof StrangersInfo) {
			assign((StrangersInfo)_o1_);
		}
		else if (_o1_ instanceof Data) {
			assign((Data)_o1_);
		}
		else if (_o1_ instanceof Const) {
			assign(((Const)_o1_).nThis());
		}
		else {
			throw new UnsupportedOperationException();
		}
	}

	private void assign(StrangersInfo _o_) {
		// The source bean is verified before its field is read. The Data overload below has no
		// such check because Data has no xdb state.
		_o_._xdb_verify_unsafe_();
		nowtime = _o_.nowtime;
	}

	private void assign(Data _o_) {
		nowtime = _o_.nowtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The layout is field count, then tag, then value. unmarshal reads back in exactly this
		// order, so reordering these writes breaks decoding.
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(this.nowtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Each pass reads one tag. Skipping unknown tags lets streams with extra fields decode. If
		// the stream has no 10241 tag, nowtime keeps its previous value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				this.nowtime = _os_.unmarshal_long();
				break;
			}
			default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.StrangersInfo copy() {
		_xdb_verify_unsafe_();
		return new StrangersInfo(this);
	}

	@Override
	public xbean.StrangersInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.StrangersInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}


	@Override
	public xbean.StrangersInfo toBean() {
		_xdb_verify_unsafe_();
		return new StrangersInfo(this);
	}

	@Override
	public xbean.StrangersInfo toDataIf() {
		// The "If" variants return the receiver when it is already in the requested form. A bean
		// is not Data, so toDataIf still copies, while toBeanIf returns this.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.StrangersInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Shares the outer bean's state rather than copying it. Reads see the live value. Setters and
	 * unmarshal verify first and then throw, so the wrapper can never change the bean.
	 */
	private class Const implements xbean.StrangersInfo {

		StrangersInfo nThis() {
			return StrangersInfo.this;
		}

		public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}
		public void _reset_unsafe_() {throw new UnsupportedOperationException();}

		@Override
		public xbean.StrangersInfo copy() {
			return StrangersInfo.this.copy();
		}

		@Override
		public xbean.StrangersInfo toPoolData() {
			return StrangersInfo.this.toPoolData();
		}

		@Override
		public xbean.StrangersInfo toData() {
			return StrangersInfo.this.toData();
		}

		@Override
		public xbean.StrangersInfo toBean() {
			return StrangersInfo.this.toBean();
		}

		@Override
		public xbean.StrangersInfo toDataIf() {
			return StrangersInfo.this.toDataIf();
		}

		@Override
		public xbean.StrangersInfo toBeanIf() {
			return StrangersInfo.this.toBeanIf();
		}

		@Override
		public long getNowtime() {
			StrangersInfo.this._xdb_verify_unsafe_();
			return StrangersInfo.this.nowtime;
		}

		@Override
		public void setNowtime(long v) {
			StrangersInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			StrangersInfo.this._xdb_verify_unsafe_();
			// Returns itself instead of wrapping again, so repeated toConst calls on a view do not
			// stack wrappers.
			return this;
		}

		public boolean isConst() {
			StrangersInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return StrangersInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return StrangersInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			StrangersInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return StrangersInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return StrangersInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return StrangersInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return StrangersInfo.this.xdbObjId();
		}

        @Override
        public boolean equals(Object obj) {
            // Delegating to the outer bean makes a Const compare equal to its own bean, because
            // the bean's equals unwraps Const through nThis.
            return StrangersInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return StrangersInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return StrangersInfo.this.toString();
        }
	}

	protected long nowtime;

	/**
	 * A detached snapshot with no verification and no change logging. The xdb metadata methods and
	 * toConst throw because the snapshot has no parent or variable name.
	 */
	public static class Data implements xbean.StrangersInfo {
		protected long nowtime;

		public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}
		public void _reset_unsafe_() {throw new UnsupportedOperationException();}

 		public Data() {
		}

		Data(xbean.StrangersInfo _o1_) {
			if (_o1_ instanceof StrangersInfo) {
				assign((StrangersInfo)_o1_);
			}
			else if (_o1_ instanceof Data) {
				assign((Data)_o1_);
			}
			else if (_o1_ instanceof Const) {
				assign(((Const)_o1_).nThis());
			}
			else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(StrangersInfo _o_) {
			nowtime = _o_.nowtime;
		}

		private void assign(Data _o_) {
			nowtime = _o_.nowtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(this.nowtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					this.nowtime = _os_.unmarshal_long();
					break;
				}
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.StrangersInfo copy() {
			// Copies into a fresh, unpooled Data. The PoolData subclass overrides this to draw
			// from the pool instead.
			return new Data(this);
		}

		@Override
		public xbean.StrangersInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.StrangersInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.StrangersInfo toBean() {
			return new StrangersInfo(this, null, null);
		}

		@Override
		public xbean.StrangersInfo toDataIf() {
			// Already Data, so no copy is made and callers share this instance.
			return this;
		}

		@Override
		public xbean.StrangersInfo toBeanIf() {
			return new StrangersInfo(this, null, null);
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
		public long getNowtime() {
			return nowtime;
		}

		@Override
		public void setNowtime(long v) {
			nowtime = v;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only Data instances, including PoolData. A Data never equals a bean holding
			// the same value, and the bean's equals also rejects Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (nowtime != _o_.nowtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// The cast keeps only the low 32 bits. For example, 1L and (1L<<32)+1 both hash to 1.
			_h_ += (int)nowtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(nowtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Supplies fresh PoolData instances when the pool has none ready for newData.
		 */
		public static BeanPool<xbean.StrangersInfo> dataPool = new BeanPool<xbean.StrangersInfo>() {
			@Override
			protected xbean.StrangersInfo newBean() {
				return new PoolData();
			}
		};
		public static PoolData newData(xbean.StrangersInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			// Uses the same three-way dispatch as the constructors. Const is unwrapped so the
			// value is read from the live bean.
			if (bean instanceof StrangersInfo) {
				data.assign((StrangersInfo)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// The instance is registered with the running procedure only inside a transaction.
			// Outside one, the caller alone holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool. _reset_unsafe_ is left empty, so the stale
			// nowtime stays until the next assign.
			dataPool._reset_unsafe_add_(this);
		}

        @Override
        public void _reset_unsafe_() {
        }

		private void assign(StrangersInfo _o_) {
			nowtime = _o_.nowtime;
		}

		private void assign(Data _o_) {
			nowtime = _o_.nowtime;
		}

		@Override
		public xbean.StrangersInfo copy() {
			// Copies through the pool rather than allocating a plain Data, so the copy is itself a
			// PoolData.
			return newData(this);
		}
	}

	public Listenable newListenable() {
		final ListenableBean lb = new ListenableBean();
		// The variable name must match the "nowtime" LogKey in setNowtime for change listeners to
		// be tied to the logged writes.
		lb.add(new ListenableChanged().setVarName("nowtime"));
		return lb;
	}

	@Override
	public long getNowtime() {
		_xdb_verify_unsafe_();
		return nowtime;
	}

	@Override
	public void setNowtime(long _v_) { 
		_xdb_verify_unsafe_();
		// The log is created before the assignment, so LogLong saves the old value. rollback
		// writes that saved value back. Moving the assignment above this call would make rollback
		// restore the new value instead.
		Logs.logIf(new LogKey(this, "nowtime") {
			@Override
			protected Log create() {
				return new LogLong(this, nowtime) {
					@Override
					public void rollback() { nowtime = _xdb_saved; }
				};
			}});
		nowtime = _v_;
	}

    @Override
	public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
		// Accepts a bean or a Const view. A Data instance reaches the inner else and returns false
		// even when its value matches.
		if (_o1_ instanceof xbean.StrangersInfo) {
            StrangersInfo _o11_;
            if (_o1_ instanceof StrangersInfo)
                _o11_ = (StrangersInfo)_o1_;
            else if (_o1_ instanceof Const)
                _o11_ = ((Const)_o1_).nThis();
            else
                return false;
			if (this.nowtime != _o11_.nowtime) return false;
			return true;
		} else {
			return false;
		}
	}

    @Override
	public final int hashCode() {
        _xdb_verify_unsafe_();
		int _h_ = 0;
		// Hashes exactly like Data, so a bean and a Data with equal values share a hash code
		// without being equal.
		_h_ += (int)this.nowtime;
		return _h_;
	}

    @Override
	public String toString() {
        _xdb_verify_unsafe_();
		// Produces the value in parentheses, for example "(42)", matching the Data format.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(nowtime);
		_sb_.append(")");
		return _sb_.toString();
	}
}
