/*
 * Holds a record of one int amount and two long values in several forms that share one interface.
 * The managed bean logs each setter change so it can be rolled back. The Const view reads that
 * same bean but rejects writes. Data is a detached copy with no checks or logging, and PoolData is
 * a Data drawn from a shared pool. The toX and copy methods move the three fields between these
 * forms. Every form uses one wire format: a field count followed by tagged values, which unmarshal
 * reads back in any order.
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

public final class GiveMoneyInfo extends XBean implements xbean.GiveMoneyInfo {
	/**
	 * Both reset hooks do nothing on the managed bean. Data throws from them, and PoolData's add
	 * variant returns the object to its pool.
	 */
	@Override
	public void _reset_unsafe_add_() {		
	}

	@Override
	public void _reset_unsafe_() {		
	}

	protected int money; // 赠送金额 

	protected long toroleid; // 赠送目标 

	protected long givetime; // 赠送的时间

	/**
	 * The int argument is not used and only tells this overload apart from the copying one. The
	 * fields start at zero, and the parent and name go to XBean.
	 */
	GiveMoneyInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public GiveMoneyInfo() {
		this(0, null, null);
	}

	public GiveMoneyInfo(GiveMoneyInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to the bean it views, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	GiveMoneyInfo(xbean.GiveMoneyInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GiveMoneyInfo) assign((GiveMoneyInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(GiveMoneyInfo _o_) {
		// The source is a managed bean, so it is verified before its fields are read. The Data
		// overload below needs no such check.
		_o_._xdb_verify_unsafe_();
		money = _o_.money;
		toroleid = _o_.toroleid;
		givetime = _o_.givetime;
	}

	private void assign(Data _o_) {
		money = _o_.money;
		toroleid = _o_.toroleid;
		givetime = _o_.givetime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count 3, then for each field a short tag followed by its value. For
		// example, money=5 comes out as tag 8193 and then int 5. These tags must match the cases
		// in both unmarshal methods.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(money);
		_os_.marshal((short)10242);
		_os_.marshal(toroleid);
		_os_.marshal((short)10243);
		_os_.marshal(givetime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();

		// Reads the count, then that many tag/value pairs in whatever order they arrive. A field
		// missing from the stream keeps its current value, and unknown tags are skipped so the
		// rest still parses. A count of zero or less reads nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				money = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				toroleid = _os_.unmarshal_long();
				break;
			}
			case 10243: {
				givetime = _os_.unmarshal_long();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_); 
			}
		}
		return _os_;
	}

	@Override
	public xbean.GiveMoneyInfo copy() {
		_xdb_verify_unsafe_();
		return new GiveMoneyInfo(this);
	}

	@Override
	public xbean.GiveMoneyInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.GiveMoneyInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GiveMoneyInfo toBean() {
		_xdb_verify_unsafe_();
		return new GiveMoneyInfo(this);
	}

	@Override
	public xbean.GiveMoneyInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GiveMoneyInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The view is not a snapshot: it reads this bean's live fields, so later setter calls show
	 * through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view of the enclosing bean. Reads and conversions go to the outer instance, and
	 * every mutator and unmarshal throws UnsupportedOperationException.
	 */
	private class Const implements xbean.GiveMoneyInfo {
		GiveMoneyInfo nThis() {
			return GiveMoneyInfo.this;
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
		public xbean.GiveMoneyInfo copy() {
			return GiveMoneyInfo.this.copy();
		}

		@Override
		public xbean.GiveMoneyInfo toPoolData() {
			return GiveMoneyInfo.this.toPoolData();
		}

		@Override
		public xbean.GiveMoneyInfo toData() {
			return GiveMoneyInfo.this.toData();
		}

		@Override
		public xbean.GiveMoneyInfo toBean() {
			return GiveMoneyInfo.this.toBean();
		}

		@Override
		public xbean.GiveMoneyInfo toDataIf() {
			return GiveMoneyInfo.this.toDataIf();
		}

		@Override
		public xbean.GiveMoneyInfo toBeanIf() {
			return GiveMoneyInfo.this.toBeanIf();
		}

		public int getMoney() {
			_xdb_verify_unsafe_();
			return money;
		}

		public long getToroleid() {
			_xdb_verify_unsafe_();
			return toroleid;
		}

		public long getGivetime() {
			_xdb_verify_unsafe_();
			return givetime;
		}

		@Override
		public void setMoney(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setToroleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setGivetime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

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
			return GiveMoneyInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GiveMoneyInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GiveMoneyInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GiveMoneyInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return GiveMoneyInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GiveMoneyInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return GiveMoneyInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GiveMoneyInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return GiveMoneyInfo.this.toString();
		}
	}

	@Override
	public int getMoney() {
		_xdb_verify_unsafe_();
		return money;
	}

	@Override
	public long getToroleid() {
		_xdb_verify_unsafe_();
		return toroleid;
	}

	@Override
	public long getGivetime() {
		_xdb_verify_unsafe_();
		return givetime;
	}

	@Override
	public void setMoney(int _v_) {
		// The log call comes before the assignment. The LogInt made in create() keeps the money
		// value seen when it is created as _xdb_saved, and rollback writes that saved value back
		// into the field.
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "money") {
			@Override
			protected Log create() {
				return new LogInt(this, money) {
					public void rollback() { money = _xdb_saved; }
				};
			}
		});
		money = _v_;
	}

	@Override
	public void setToroleid(long _v_) {
		_xdb_verify_unsafe_();
		// Same undo logging as setMoney, using a LogLong keyed on "toroleid".
		Logs.logIf(new LogKey(this, "toroleid") {
			@Override
			protected Log create() {
				return new LogLong(this, toroleid) {
					public void rollback() { toroleid = _xdb_saved; }
				};
			}
		});
		toroleid = _v_;
	}

	@Override
	public void setGivetime(long _v_) {
		_xdb_verify_unsafe_();
		// Same undo logging as setMoney, using a LogLong keyed on "givetime".
		Logs.logIf(new LogKey(this, "givetime") {
			@Override
			protected Log create() {
				return new LogLong(this, givetime) {
					public void rollback() { givetime = _xdb_saved; }
				};
			}
		});
		givetime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GiveMoneyInfo _o_ = null;
		if (_o1_ instanceof GiveMoneyInfo) _o_ = (GiveMoneyInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (money != _o_.money) return false;
		if (toroleid != _o_.toroleid) return false;
		if (givetime != _o_.givetime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += money;
		_h_ += toroleid;
		_h_ += givetime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(money).append(",");
		_sb_.append(toroleid).append(",");
		_sb_.append(givetime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per field. The names match the LogKey names the setters use.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("money"));
		lb.add(new ListenableChanged().setVarName("toroleid"));
		lb.add(new ListenableChanged().setVarName("givetime"));
		return lb;
	}

	/**
	 * Detached holder with no verification, logging or parent. The xdb accessors and toConst
	 * throw, isData returns true and isConst returns false.
	 */
	public static class Data implements xbean.GiveMoneyInfo {
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected int money; // 赠送金额 

		protected long toroleid; // 赠送目标 

		protected long givetime; // 赠送的时间

		public Data() {
		}

		/**
		 * Copies from any form the same way the bean's copying constructor does, without verifying
		 * a managed source.
		 */
		Data(xbean.GiveMoneyInfo _o1_) {
			if (_o1_ instanceof GiveMoneyInfo) assign((GiveMoneyInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GiveMoneyInfo _o_) {
			money = _o_.money;
			toroleid = _o_.toroleid;
			givetime = _o_.givetime;
		}

		private void assign(Data _o_) {
			money = _o_.money;
			toroleid = _o_.toroleid;
			givetime = _o_.givetime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same tags and layout as the bean's marshal but with no access check, so either form
			// can read what the other writes.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(money);
			_os_.marshal((short)10242);
			_os_.marshal(toroleid);
			_os_.marshal((short)10243);
			_os_.marshal(givetime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tag loop as the bean's unmarshal: fields left out of the stream keep their
			// values, and unknown tags are skipped.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					money = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					toroleid = _os_.unmarshal_long();
					break;
				}
				case 10243: {
					givetime = _os_.unmarshal_long();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_); 
				}
			}
			return _os_;
		}

		@Override
		public xbean.GiveMoneyInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.GiveMoneyInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GiveMoneyInfo toData() {
			return new Data(this);
		}

		/**
		 * Gives a new parentless bean on each call. toBeanIf below does the same.
		 */
		@Override
		public xbean.GiveMoneyInfo toBean() {
			return new GiveMoneyInfo(this, null, null);
		}

		@Override
		public xbean.GiveMoneyInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.GiveMoneyInfo toBeanIf() {
			return new GiveMoneyInfo(this, null, null);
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
		public int getMoney() {
			return money;
		}

		@Override
		public long getToroleid() {
			return toroleid;
		}

		@Override
		public long getGivetime() {
			return givetime;
		}

		@Override
		public void setMoney(int _v_) {
			money = _v_;
		}

		@Override
		public void setToroleid(long _v_) {
			toroleid = _v_;
		}

		@Override
		public void setGivetime(long _v_) {
			givetime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Equality is only with Data instances, PoolData included. A managed bean or view with
			// the same values returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (money != _o_.money) return false;
				if (toroleid != _o_.toroleid) return false;
				if (givetime != _o_.givetime) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Same summing and int narrowing as the bean's hashCode, so equal values give equal
			// hashes in both forms.
			int _h_ = 0;
			_h_ += money;
			_h_ += toroleid;
			_h_ += givetime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(money).append(",");
			_sb_.append(toroleid).append(",");
			_sb_.append(givetime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * One static pool shared by every caller. It creates a PoolData whenever it has none to
		 * hand out.
		 */
		public static BeanPool<xbean.GiveMoneyInfo> dataPool = new BeanPool<xbean.GiveMoneyInfo>() {
			@Override
			protected xbean.GiveMoneyInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it from a bean, view or Data. A null or other
		 * implementation throws. Inside a transaction the result is also passed to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.GiveMoneyInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof GiveMoneyInfo) data.assign((GiveMoneyInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Puts this instance back into dataPool. The plain reset below does nothing.
			dataPool._reset_unsafe_add_((PoolData)this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(GiveMoneyInfo _o_) {
			money = _o_.money;
			toroleid = _o_.toroleid;
			givetime = _o_.givetime;
		}

		private void assign(Data _o_) {
			money = _o_.money;
			toroleid = _o_.toroleid;
			givetime = _o_.givetime;
		}

		@Override
		public xbean.GiveMoneyInfo copy() {
			// Copies into another pooled instance instead of a plain Data.
			return newData(this);
		}
	}

}
