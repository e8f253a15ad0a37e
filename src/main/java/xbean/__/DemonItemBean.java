/*
 * Stores three int counters and a long time value as a transactional record, in several forms. The
 * managed bean logs each setter's old value so a rollback can restore it. Const is a read-only
 * view onto that same bean, while Data is a detached plain copy, and PoolData is a Data recycled
 * through a shared pool. Every form writes and reads one tagged wire format, and conversions
 * between forms copy all four fields after dispatching on the runtime class of the source.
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
 * Every getter and setter here first calls the inherited _xdb_verify_unsafe_, then touches the
 * field directly.
 */
public final class DemonItemBean extends XBean implements xbean.DemonItemBean {
	protected int demoncount; // 成员

	protected int awardcount; // 成员

	protected int helpawardcount; // 成员

	protected long lastusedemontime; // 成员

	/**
	 * Both reset hooks do nothing on the managed bean; Data and Const throw instead, and only
	 * PoolData hands itself back to its pool.
	 */
	public void _reset_unsafe_add_(){
	}

	public void _reset_unsafe_(){
	}

	/**
	 * The id argument is ignored; only the parent and variable name reach the superclass.
	 */
	DemonItemBean(int _xdb_id__, XBean _xdb_parent__, String _xdb_varname__) {
		super(_xdb_parent__, _xdb_varname__);
	
	}

	/**
	 * All four fields start at zero and the bean has no parent or variable name.
	 */
	public DemonItemBean() {
		this(0, null, null);
	}

	public DemonItemBean(DemonItemBean _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Copies from any form of the record. A Const is unwrapped to its owning bean so the live
	 * fields are read, while a null or any other implementation throws
	 * UnsupportedOperationException.
	 */
	DemonItemBean(xbean.DemonItemBean _o1_, XBean _xdb_parent__, String _xdb_varname__) {
		super(_xdb_parent__, _xdb_varname__);
		if (_o1_ instanceof DemonItemBean) assign((DemonItemBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(DemonItemBean _o_) {
		// The source bean is verified before its fields are read; the Data overload below skips
		// this because Data has no owner.
		_o_._xdb_verify_unsafe_();
		demoncount = _o_.demoncount;
		awardcount = _o_.awardcount;
		helpawardcount = _o_.helpawardcount;
		lastusedemontime = _o_.lastusedemontime;
	}

	private void assign(Data _o_) {
		demoncount = _o_.demoncount;
		awardcount = _o_.awardcount;
		helpawardcount = _o_.helpawardcount;
		lastusedemontime = _o_.lastusedemontime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(demoncount);
		_os_.marshal((short)8194);
		_os_.marshal(awardcount);
		_os_.marshal((short)8195);
		_os_.marshal(helpawardcount);
		_os_.marshal((short)10244);
		_os_.marshal(lastusedemontime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs in any order. Unknown tags are skipped,
		// and fields not present keep their current values. For example, a count of 2 with tags
		// 8194 and 10244 sets only awardcount and lastusedemontime, while a count of zero or less
		// changes nothing.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 8193: {
				demoncount = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				awardcount = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				helpawardcount = _os_.unmarshal_int();
				break;
			}
			case 10244: {
				lastusedemontime = _os_.unmarshal_long();
				break;
			}
			default: {
				XBean.skipUnknownField(_t_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.DemonItemBean copy() {
		_xdb_verify_unsafe_();
		// The copy is a new managed bean with no parent, so it is not attached to this bean's
		// owner.
		return new DemonItemBean(this);
	}

	@Override
	public xbean.DemonItemBean toPoolData() {
		// Draws an instance from the shared pool and, inside a transaction, registers it with the
		// procedure; see PoolData.newData.
		return DemonItemBean.PoolData.newData(this);
	}

	@Override
	public xbean.DemonItemBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DemonItemBean toBean() {
		_xdb_verify_unsafe_();
		return new DemonItemBean(this);
	}

	@Override
	public xbean.DemonItemBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DemonItemBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The Const is a view, not a snapshot, so later changes to this bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getDemoncount() {
		_xdb_verify_unsafe_();
		return demoncount;
	}

	@Override
	public int getAwardcount() {
		_xdb_verify_unsafe_();
		return awardcount;
	}

	@Override
	public int getHelpawardcount() {
		_xdb_verify_unsafe_();
		return helpawardcount;
	}

	@Override
	public long getLastusedemontime() {
		_xdb_verify_unsafe_();
		return lastusedemontime;
	}

	@Override
	public void setDemoncount(int _v_) {
		_xdb_verify_unsafe_();
		// The log object reads the field when create runs, so logging must come before the
		// assignment below for the saved value to be the old one; rollback writes that saved value
		// back.
		Logs.logIf(new LogKey(this, "demoncount") {
			protected Log create() {
				return new LogInt(this, demoncount) {
					public void rollback() { demoncount = _xdb_saved; }
				};
			}
		});
		demoncount = _v_;
	}

	@Override
	public void setAwardcount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardcount") {
			protected Log create() {
				return new LogInt(this, awardcount) {
					public void rollback() { awardcount = _xdb_saved; }
				};
			}
		});
		awardcount = _v_;
	}

	@Override
	public void setHelpawardcount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "helpawardcount") {
			protected Log create() {
				return new LogInt(this, helpawardcount) {
					public void rollback() { helpawardcount = _xdb_saved; }
				};
			}
		});
		helpawardcount = _v_;
	}

	@Override
	public void setLastusedemontime(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as the int setters, but with LogLong to hold the wider value.
		Logs.logIf(new LogKey(this, "lastusedemontime") {
			protected Log create() {
				return new LogLong(this, lastusedemontime) {
					public void rollback() { lastusedemontime = _xdb_saved; }
				};
			}
		});
		lastusedemontime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DemonItemBean _o_ = null;
		// Only another managed bean or a Const, unwrapped to its bean, can compare equal; a Data
		// with identical fields returns false here.
		if (_o1_ instanceof DemonItemBean) _o_ = (DemonItemBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (demoncount != _o_.demoncount) return false;
		if (awardcount != _o_.awardcount) return false;
		if (helpawardcount != _o_.helpawardcount) return false;
		if (lastusedemontime != _o_.lastusedemontime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is a plain sum of the fields. The compound add narrows the long to int, so only
		// its low 32 bits count: with all ints at 0 and lastusedemontime at 2^32+5, the hash is 5.
		// Int overflow wraps silently.
		int _h_ = 0;
		_h_ += demoncount;
		_h_ += awardcount;
		_h_ += helpawardcount;
		_h_ += lastusedemontime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Prints the fields in declaration order, for example "(3,1,0,42)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(demoncount);
		_sb_.append(",");
		_sb_.append(awardcount);
		_sb_.append(",");
		_sb_.append(helpawardcount);
		_sb_.append(",");
		_sb_.append(lastusedemontime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, named exactly as the LogKey names used by the
	 * setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("demoncount"));
		lb.add(new ListenableChanged().setVarName("awardcount"));
		lb.add(new ListenableChanged().setVarName("helpawardcount"));
		lb.add(new ListenableChanged().setVarName("lastusedemontime"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters read the outer fields live, while setters and
	 * unmarshal verify and then throw UnsupportedOperationException; everything else delegates to
	 * the bean.
	 */
	private class Const implements xbean.DemonItemBean {
		DemonItemBean nThis() {
			return DemonItemBean.this;
		}

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.DemonItemBean copy() {
			return DemonItemBean.this.copy();
		}

		@Override
		public xbean.DemonItemBean toPoolData() {
			return DemonItemBean.this.toPoolData();
		}

		@Override
		public xbean.DemonItemBean toData() { return DemonItemBean.this.toData(); }

		@Override
		public xbean.DemonItemBean toBean() { return DemonItemBean.this.toBean(); }

		@Override
		public xbean.DemonItemBean toDataIf() { return DemonItemBean.this.toDataIf(); }

		@Override
		public xbean.DemonItemBean toBeanIf() { return DemonItemBean.this.toBeanIf(); }

		@Override
		public int getDemoncount() {
			_xdb_verify_unsafe_();
			return demoncount;
		}

		@Override
		public int getAwardcount() {
			_xdb_verify_unsafe_();
			return awardcount;
		}

		@Override
		public int getHelpawardcount() {
			_xdb_verify_unsafe_();
			return helpawardcount;
		}

		@Override
		public long getLastusedemontime() {
			_xdb_verify_unsafe_();
			return lastusedemontime;
		}

		@Override
		public void setDemoncount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAwardcount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHelpawardcount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastusedemontime(long _v_) {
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
		public boolean isData() { return DemonItemBean.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) { return DemonItemBean.this.marshal(_os_); }

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return DemonItemBean.this.xdbParent(); }

		public boolean xdbManaged() { return DemonItemBean.this.xdbManaged(); }

		public String xdbVarname() { return DemonItemBean.this.xdbVarname(); }

		public Long xdbObjId() { return DemonItemBean.this.xdbObjId(); }

		@Override
		public boolean equals(Object _o1_) { return DemonItemBean.this.equals(_o1_); }

		@Override
		public int hashCode() { return DemonItemBean.this.hashCode(); }

		@Override
		public String toString() { return DemonItemBean.this.toString(); }

	}

	/**
	 * Detached copy with plain fields. It has no transaction logging or verification, and the
	 * ownership queries throw because it belongs to no parent.
	 */
	public static class Data implements xbean.DemonItemBean {
		protected int demoncount; // 成员

		protected int awardcount; // 成员

		protected int helpawardcount; // 成员

		protected long lastusedemontime; // 成员

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor; a null or unrecognised source
		 * throws UnsupportedOperationException.
		 */
		Data(xbean.DemonItemBean _o1_) {
			if (_o1_ instanceof DemonItemBean) assign((DemonItemBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(DemonItemBean _o_) {
			demoncount = _o_.demoncount;
			awardcount = _o_.awardcount;
			helpawardcount = _o_.helpawardcount;
			lastusedemontime = _o_.lastusedemontime;
		}

		private void assign(Data _o_) {
			demoncount = _o_.demoncount;
			awardcount = _o_.awardcount;
			helpawardcount = _o_.helpawardcount;
			lastusedemontime = _o_.lastusedemontime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(demoncount);
			_os_.marshal((short)8194);
			_os_.marshal(awardcount);
			_os_.marshal((short)8195);
			_os_.marshal(helpawardcount);
			_os_.marshal((short)10244);
			_os_.marshal(lastusedemontime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8193: {
					demoncount = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					awardcount = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					helpawardcount = _os_.unmarshal_int();
					break;
				}
				case 10244: {
					lastusedemontime = _os_.unmarshal_long();
					break;
				}
				default: {
					XBean.skipUnknownField(_t_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.DemonItemBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.DemonItemBean toPoolData() {
			return DemonItemBean.PoolData.newData(this);
		}

		@Override
		public xbean.DemonItemBean toData() {
			return new Data(this);
		}

		@Override
		public xbean.DemonItemBean toBean() {
			// Wraps the values in a new managed bean with no parent.
			return new DemonItemBean(this, null, null);
		}

		@Override
		public xbean.DemonItemBean toDataIf() {
			// Already a Data, so it is returned as is, without copying.
			return this;
		}

		@Override
		public xbean.DemonItemBean toBeanIf() {
			return new DemonItemBean(this, null, null);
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
		public int getDemoncount() {
			return demoncount;
		}

		@Override
		public int getAwardcount() {
			return awardcount;
		}

		@Override
		public int getHelpawardcount() {
			return helpawardcount;
		}

		@Override
		public long getLastusedemontime() {
			return lastusedemontime;
		}

		@Override
		public void setDemoncount(int _v_) {
			demoncount = _v_;
		}

		@Override
		public void setAwardcount(int _v_) {
			awardcount = _v_;
		}

		@Override
		public void setHelpawardcount(int _v_) {
			helpawardcount = _v_;
		}

		@Override
		public void setLastusedemontime(long _v_) {
			lastusedemontime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including a PoolData, can compare equal; a managed bean with the same
			// values does not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (demoncount != _o_.demoncount) return false;
				if (awardcount != _o_.awardcount) return false;
				if (helpawardcount != _o_.helpawardcount) return false;
				if (lastusedemontime != _o_.lastusedemontime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += demoncount;
			_h_ += awardcount;
			_h_ += helpawardcount;
			_h_ += lastusedemontime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(demoncount);
			_sb_.append(",");
			_sb_.append(awardcount);
			_sb_.append(",");
			_sb_.append(helpawardcount);
			_sb_.append(",");
			_sb_.append(lastusedemontime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances are taken from and returned to a shared pool instead of being freshly
	 * allocated.
	 */
	public static final class PoolData extends Data {

		/**
		 * The pool builds new PoolData instances through newBean.
		 */
		public static BeanPool<xbean.DemonItemBean> dataPool = new BeanPool<xbean.DemonItemBean>() {
			@Override
			protected xbean.DemonItemBean newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.DemonItemBean _o_) {
			PoolData _d_ = (PoolData)dataPool.get();
			// A null source throws NullPointerException.
			if (_o_ == null) throw new NullPointerException();
			else if (_o_ instanceof DemonItemBean) _d_.assign((DemonItemBean)_o_);
			else if (_o_ instanceof Data) _d_.assign((Data)_o_);
			else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Within a transaction the instance is registered with Procedure.paddData; outside
			// one, nothing else holds it but the caller.
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool, while the plain reset below does nothing.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_(){
		}

		/**
		 * Copies the four fields straight from the bean without verifying it.
		 */
		private void assign(DemonItemBean _o_) {
			demoncount = _o_.demoncount;
			awardcount = _o_.awardcount;
			helpawardcount = _o_.helpawardcount;
			lastusedemontime = _o_.lastusedemontime;
		}

		private void assign(Data _o_) {
			demoncount = _o_.demoncount;
			awardcount = _o_.awardcount;
			helpawardcount = _o_.helpawardcount;
			lastusedemontime = _o_.lastusedemontime;
		}

		@Override
		public xbean.DemonItemBean copy() {
			// Copies go through the pool too, unlike Data.copy, which allocates a plain Data.
			return newData(this);
		}

	}

}
