/*
 * Holds a record of three numbers (itemkey, num, timeout) in three interchangeable forms that
 * share one interface. The database-backed bean records each change so it can be rolled back. Data
 * is a plain detached copy. PoolData is a reusable Data taken from a shared pool. Const is a
 * read-only view over a live bean. All four write the same tagged wire layout, and the bean and
 * Data versions read it back. Conversions between forms always copy field by field, apart from the
 * toBeanIf and toDataIf shortcuts that return the receiver.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Bean form: every read, write, copy and serialisation first calls _xdb_verify_unsafe_. Setters
 * log the old value before they overwrite it.
 */
public final class BagTimeLock extends XBean implements xbean.BagTimeLock {
	protected int itemkey;
	protected int num;
	protected long timeout;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is ignored and only selects this overload. The fields keep their Java
	 * defaults of zero.
	 */
	BagTimeLock(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public BagTimeLock() {
		this(0, null, null);
	}

	public BagTimeLock(BagTimeLock _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three shown implementations and unwraps a Const to its outer bean. Any
	 * other implementation of the interface throws UnsupportedOperationException. A null argument
	 * also ends in that exception, because null matches none of the instanceof tests.
	 */
	BagTimeLock(xbean.BagTimeLock _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BagTimeLock) assign((BagTimeLock)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(BagTimeLock _o_) {
		// The source bean is checked as well, because its fields are read directly rather than
		// through getters.
		_o_._xdb_verify_unsafe_();
		itemkey = _o_.itemkey;
		num = _o_.num;
		timeout = _o_.timeout;
	}

	private void assign(Data _o_) {
		itemkey = _o_.itemkey;
		num = _o_.num;
		timeout = _o_.timeout;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(itemkey);
		_os_.marshal((short)8194);
		_os_.marshal(num);
		_os_.marshal((short)10243);
		_os_.marshal(timeout);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the leading count says. A field whose tag never appears
		// keeps its current value, and a repeated tag leaves the last value read. A count of zero
		// or less reads nothing more.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				itemkey = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				num = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				timeout = _os_.unmarshal_long();
				break;
			}
			default:
				// An unrecognised tag is passed to skipUnknownField, so the stream moves past that
				// field's value and the loop stays in step.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BagTimeLock copy() {
		_xdb_verify_unsafe_();
		return new BagTimeLock(this);
	}

	@Override
	public xbean.BagTimeLock toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BagTimeLock toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BagTimeLock toBean() {
		_xdb_verify_unsafe_();
		return new BagTimeLock(this);
	}

	@Override
	public xbean.BagTimeLock toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BagTimeLock toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		// Returns a new read-only wrapper on each call. The wrapper shares this bean's fields and
		// does not copy them.
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getItemkey() {
		_xdb_verify_unsafe_();
		return itemkey;
	}

	@Override
	public int getNum() {
		_xdb_verify_unsafe_();
		return num;
	}

	@Override
	public long getTimeout() {
		_xdb_verify_unsafe_();
		return timeout;
	}

	@Override
	public void setItemkey(int _v_) {
		_xdb_verify_unsafe_();
		// logIf runs before the assignment, so the LogInt captures the value being replaced. On
		// rollback that saved value is written back into the field.
		Logs.logIf(new LogKey(this, "itemkey") {
			protected Log create() {
				return new LogInt(this, itemkey) {
					public void rollback() { itemkey = _xdb_saved; }
				};
			}
		});
		itemkey = _v_;
	}

	@Override
	public void setNum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "num") {
			protected Log create() {
				return new LogInt(this, num) {
					public void rollback() { num = _xdb_saved; }
				};
			}
		});
		num = _v_;
	}

	@Override
	public void setTimeout(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "timeout") {
			protected Log create() {
				return new LogLong(this, timeout) {
					public void rollback() { timeout = _xdb_saved; }
				};
			}
		});
		timeout = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BagTimeLock _o_ = null;
		if (_o1_ instanceof BagTimeLock) _o_ = (BagTimeLock)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (itemkey != _o_.itemkey) return false;
		if (num != _o_.num) return false;
		if (timeout != _o_.timeout) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Plain sum of the fields. For example, itemkey 5, num 2 and timeout 10 give 17. The
		// compound += on the long narrows the result to int, so a timeout of 4294967296 leaves the
		// hash unchanged.
		int _h_ = 0;
		_h_ += itemkey;
		_h_ += num;
		_h_ += timeout;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemkey).append(",");
		_sb_.append(num).append(",");
		_sb_.append(timeout);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one change listener per field, named exactly as the setters name their
		// LogKeys.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("itemkey"));
		lb.add(new ListenableChanged().setVarName("num"));
		lb.add(new ListenableChanged().setVarName("timeout"));
		return lb;
	}

	/**
	 * Read-only view: getters read the outer bean's current fields. Setters, unmarshal and the
	 * reset methods throw, while conversions and serialisation delegate to the outer bean.
	 */
	private class Const implements xbean.BagTimeLock {
		BagTimeLock nThis() {
			return BagTimeLock.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BagTimeLock copy() {
			return BagTimeLock.this.copy();
		}

		@Override
		public xbean.BagTimeLock toPoolData() {
			return BagTimeLock.this.toPoolData();
		}

		@Override
		public xbean.BagTimeLock toData() {
			return BagTimeLock.this.toData();
		}

		@Override
		public xbean.BagTimeLock toBean() {
			return BagTimeLock.this.toBean();
		}

		@Override
		public xbean.BagTimeLock toDataIf() {
			return BagTimeLock.this.toDataIf();
		}

		@Override
		public xbean.BagTimeLock toBeanIf() {
			return BagTimeLock.this.toBeanIf();
		}

		@Override
		public int getItemkey() {
			BagTimeLock.this._xdb_verify_unsafe_();
			return itemkey;
		}

		@Override
		public int getNum() {
			BagTimeLock.this._xdb_verify_unsafe_();
			return num;
		}

		@Override
		public long getTimeout() {
			BagTimeLock.this._xdb_verify_unsafe_();
			return timeout;
		}

		@Override
		public void setItemkey(int _v_) {
			BagTimeLock.this._xdb_verify_unsafe_();
			// The outer bean is checked first, so a failed check is reported before the read-only
			// error.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNum(int _v_) {
			BagTimeLock.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTimeout(long _v_) {
			BagTimeLock.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BagTimeLock.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BagTimeLock.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BagTimeLock.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BagTimeLock.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BagTimeLock.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BagTimeLock.this.xdbParent(); }
		public boolean xdbManaged() { return BagTimeLock.this.xdbManaged(); }
		public String xdbVarname() { return BagTimeLock.this.xdbVarname(); }
		public Long xdbObjId() { return BagTimeLock.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BagTimeLock.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BagTimeLock.this.hashCode();
		}

		@Override
		public String toString() {
			return BagTimeLock.this.toString();
		}
	}

	/**
	 * Detached form with no parent and no logging. Its setters assign directly, and the xdb tree
	 * queries and toConst throw.
	 */
	public static class Data implements xbean.BagTimeLock {
		protected int itemkey;
		protected int num;
		protected long timeout;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor. It reads the bean's fields
		 * without calling _xdb_verify_unsafe_.
		 */
		Data(xbean.BagTimeLock _o1_) {
			if (_o1_ instanceof BagTimeLock) assign((BagTimeLock)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BagTimeLock _o_) {
			itemkey = _o_.itemkey;
			num = _o_.num;
			timeout = _o_.timeout;
		}

		private void assign(Data _o_) {
			itemkey = _o_.itemkey;
			num = _o_.num;
			timeout = _o_.timeout;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same count, tags and order as the bean, so either form can read what the
			// other wrote.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(itemkey);
			_os_.marshal((short)8194);
			_os_.marshal(num);
			_os_.marshal((short)10243);
			_os_.marshal(timeout);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					itemkey = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					num = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					timeout = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.BagTimeLock copy() {
			return new Data(this);
		}

		@Override
		public xbean.BagTimeLock toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BagTimeLock toData() {
			return new Data(this);
		}

		@Override
		public xbean.BagTimeLock toBean() {
			// The new bean has a null parent and a null variable name.
			return new BagTimeLock(this, null, null);
		}

		@Override
		public xbean.BagTimeLock toDataIf() {
			// Returns this object itself, not a copy. Changes made through the result also change
			// this Data.
			return this;
		}

		@Override
		public xbean.BagTimeLock toBeanIf() {
			return new BagTimeLock(this, null, null);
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
		public int getItemkey() {
			return itemkey;
		}

		@Override
		public int getNum() {
			return num;
		}

		@Override
		public long getTimeout() {
			return timeout;
		}

		@Override
		public void setItemkey(int _v_) {
			itemkey = _v_;
		}

		@Override
		public void setNum(int _v_) {
			num = _v_;
		}

		@Override
		public void setTimeout(long _v_) {
			timeout = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only other Data instances, including PoolData, by all three fields. A bean
			// or a Const with the same values compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (itemkey != _o_.itemkey) return false;
				if (num != _o_.num) return false;
				if (timeout != _o_.timeout) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += itemkey;
			_h_ += num;
			_h_ += timeout;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(itemkey).append(",");
			_sb_.append(num).append(",");
			_sb_.append(timeout);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data: instances are obtained through newData and handed back to the shared pool
	 * through _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BagTimeLock> dataPool = new BeanPool<xbean.BagTimeLock>() {
			protected xbean.BagTimeLock newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.BagTimeLock bean) {
			// The pooled instance is taken before the null check. It is then overwritten field by
			// field from the source, so stale values from earlier use never survive.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BagTimeLock) data.assign((BagTimeLock)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the new data is registered with the running procedure by
			// paddData. Outside a transaction it is only returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to the pool. The caller must not keep using it afterwards.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(BagTimeLock _o_) {
			itemkey = _o_.itemkey;
			num = _o_.num;
			timeout = _o_.timeout;
		}

		private void assign(Data _o_) {
			itemkey = _o_.itemkey;
			num = _o_.num;
			timeout = _o_.timeout;
		}

		@Override
		public xbean.BagTimeLock copy() {
			// A copy of pooled data is itself taken from the pool rather than allocated with new.
			return newData(this);
		}
	}
}
