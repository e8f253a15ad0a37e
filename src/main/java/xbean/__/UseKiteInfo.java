/*
 * Holds four numeric values (itemid, usekitecount, lastusetime, totalexp) as a transactional xdb
 * bean, together with a read-only view (Const), a plain detached copy (Data) and a pooled copy
 * (PoolData). The bean's setters record a rollback log per field before writing, while Data and
 * PoolData setters just assign. All forms share one tagged wire layout: marshal writes a field
 * count and then a short tag before each value, and unmarshal reads pairs back by tag. The copy
 * and conversion methods move values between forms through constructors or assign overloads that
 * check the source's runtime kind.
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

public  final class UseKiteInfo extends XBean implements xbean.UseKiteInfo 
{
	protected int itemid;
	protected int usekitecount;
	protected long lastusetime;
	protected long totalexp;

	public void _reset_unsafe_add_() { } 
	public void _reset_unsafe_() { } 

	/**
	 * Package-private base constructor that attaches the bean to a parent bean and variable name;
	 * the leading int only tells this overload apart from the copying one below.
	 */
	UseKiteInfo(int __, XBean _xp_, String _vn_) { super(_xp_, _vn_); } 
	public UseKiteInfo() { this(0, null, null); } 
	public UseKiteInfo(UseKiteInfo _o_) { this(_o_, null, null); } 
	/**
	 * Copies from any of the three accepted kinds: a Const is unwrapped to the bean it views, and
	 * any other implementation of the interface throws UnsupportedOperationException.
	 */
	UseKiteInfo(xbean.UseKiteInfo _o1_, XBean _xp_, String _vn_) { super(_xp_, _vn_);
		if (_o1_ instanceof UseKiteInfo) assign((UseKiteInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	/**
	 * Checks the source bean with _xdb_verify_unsafe_ before reading its fields directly.
	 */
	private void assign(UseKiteInfo _o_) { _o_._xdb_verify_unsafe_();
		itemid = _o_.itemid;
		usekitecount = _o_.usekitecount;
		lastusetime = _o_.lastusetime;
		totalexp = _o_.totalexp;
	}
	private void assign(Data _o_) {
		itemid = _o_.itemid;
		usekitecount = _o_.usekitecount;
		lastusetime = _o_.lastusetime;
		totalexp = _o_.totalexp;
	}
	/** 仅含变量的 marshal 方法。
	 * @return _os_
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count written first must equal the number of tag/value pairs that follow, so adding
		// a field means changing this count, adding a pair here and adding a case in unmarshal,
		// all together.
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(this.itemid);
		_os_.marshal((short)8194);
		_os_.marshal(this.usekitecount);
		_os_.marshal((short)10243);
		_os_.marshal(this.lastusetime);
		_os_.marshal((short)10244);
		_os_.marshal(this.totalexp);
		return _os_;
	}

	/** 仅含变量的 unmarshal。
	 * @param _os_
	 * @return _os_
	 * @throws MarshalException
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the pair count and then one tag plus value per pass; with a count of 0 nothing is
		// read. Fields whose tags are absent keep their current values, e.g. a stream holding
		// count 2 with only the itemid and totalexp tags leaves usekitecount and lastusetime
		// unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
					this.itemid = _os_.unmarshal_int();
				}
				break;
			case 8194: {
					this.usekitecount = _os_.unmarshal_int();
				}
				break;
			case 10243: {
					this.lastusetime = _os_.unmarshal_long();
				}
				break;
			case 10244: {
					this.totalexp = _os_.unmarshal_long();
				}
				break;
				// Tags not listed above go to skipUnknownField, so a stream carrying extra fields
				// can still be read into this bean.
				default: {
					skipUnknownField(_tid_, _os_);
				}
				break;
			}
		}
		return _os_;
	}
	
	public xbean.UseKiteInfo copy() {
		_xdb_verify_unsafe_();
		// The copy is a new detached bean with no parent and no variable name.
		return new UseKiteInfo(this);
	}

	public xbean.UseKiteInfo toPoolData() { 
		// Takes an instance from the shared pool rather than allocating; see PoolData.newData.
		return PoolData.newData(this);
	}

	public xbean.UseKiteInfo toData() { 
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	public xbean.UseKiteInfo toBean() { 
		_xdb_verify_unsafe_();
		return new UseKiteInfo(this);
	}
	public xbean.UseKiteInfo toDataIf() { 
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	public xbean.UseKiteInfo toBeanIf() { 
		_xdb_verify_unsafe_();
		// Already a bean, so no copy is made and callers share this instance.
		return this;
	}

	public Bean  toConst() { 
		_xdb_verify_unsafe_();
		return new Const();
	}
	/**
	 * Read-only view over the enclosing bean: getters read its live fields, setters and unmarshal
	 * throw, and conversions, marshal, equality and identity queries are delegated to the bean.
	 */
	private class Const implements xbean.UseKiteInfo {
		UseKiteInfo nThis() {
			return UseKiteInfo.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		} 
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		} 
		public xbean.UseKiteInfo copy() {
			return UseKiteInfo.this.copy();
		}

		public xbean.UseKiteInfo toPoolData() { 
			return UseKiteInfo.this.toPoolData();
		}

		public xbean.UseKiteInfo toData() { 
			return UseKiteInfo.this.toData();
		}
		public xbean.UseKiteInfo toBean() { 
			return UseKiteInfo.this.toBean();
		}
		public xbean.UseKiteInfo toDataIf() { 
			return UseKiteInfo.this.toDataIf();
		}
		public xbean.UseKiteInfo toBeanIf() { 
			return UseKiteInfo.this.toBeanIf();
		}
		public int getItemid() {
			UseKiteInfo.this._xdb_verify_unsafe_();
			return itemid;
		}
	
		public int getUsekitecount() {
			UseKiteInfo.this._xdb_verify_unsafe_();
			return usekitecount;
		}
	
		public long getLastusetime() {
			UseKiteInfo.this._xdb_verify_unsafe_();
			return lastusetime;
		}
	
		public long getTotalexp() {
			UseKiteInfo.this._xdb_verify_unsafe_();
			return totalexp;
		}
	
		public void setItemid(int _v_) { 
			// The bean is still checked first, so the setter can fail that check before it reaches
			// the UnsupportedOperationException.
			UseKiteInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setUsekitecount(int _v_) { 
			UseKiteInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setLastusetime(long _v_) { 
			UseKiteInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setTotalexp(long _v_) { 
			UseKiteInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() { 
			UseKiteInfo.this._xdb_verify_unsafe_();
			return this;
		}
		public boolean isConst() { 
			UseKiteInfo.this._xdb_verify_unsafe_();
			return true;
		}
		public boolean isData() { return UseKiteInfo.this.isData(); } 
	
		public OctetsStream marshal(OctetsStream _os_) {
			return UseKiteInfo.this.marshal(_os_);
		}
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
			UseKiteInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return UseKiteInfo.this.xdbParent();
		}
		public boolean xdbManaged() { return UseKiteInfo.this.xdbManaged(); } 
		public String xdbVarname() { return UseKiteInfo.this.xdbVarname(); } 
		public Long xdbObjId() { return UseKiteInfo.this.xdbObjId(); } 
		public boolean equals(Object obj) { return UseKiteInfo.this.equals(obj); }
		public int hashCode() { return UseKiteInfo.this.hashCode(); }
		public String toString() { return UseKiteInfo.this.toString(); }
	}
	/**
	 * Detached holder for the same four values that skips the bean's checks and change logging;
	 * the xdb identity queries and toConst throw because it is attached to no parent.
	 */
	public static class Data implements xbean.UseKiteInfo {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		} 
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		} 
		protected int itemid;
		protected int usekitecount;
		protected long lastusetime;
		protected long totalexp;

		public Data() {
		}

		/**
		 * Accepts the same three source kinds as the bean's copying constructor; a Const is read
		 * through the bean it wraps.
		 */
		Data(xbean.UseKiteInfo _o1_) {
			if (_o1_ instanceof UseKiteInfo) assign((UseKiteInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
	
		private void assign(UseKiteInfo _o_) { 
			itemid = _o_.itemid;
			usekitecount = _o_.usekitecount;
			lastusetime = _o_.lastusetime;
			totalexp = _o_.totalexp;
		}
		private void assign(Data _o_) {
			itemid = _o_.itemid;
			usekitecount = _o_.usekitecount;
			lastusetime = _o_.lastusetime;
			totalexp = _o_.totalexp;
		}
		/** 仅含变量的 marshal 方法。
		 * @return _os_
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(this.itemid);
			_os_.marshal((short)8194);
			_os_.marshal(this.usekitecount);
			_os_.marshal((short)10243);
			_os_.marshal(this.lastusetime);
			_os_.marshal((short)10244);
			_os_.marshal(this.totalexp);
			return _os_;
		}
	
		/** 仅含变量的 unmarshal。
		 * @param _os_
		 * @return _os_
		 * @throws MarshalException
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tag-driven loop as the bean's unmarshal but without the verify call; the two
			// must keep the same tags.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
						this.itemid = _os_.unmarshal_int();
					}
					break;
				case 8194: {
						this.usekitecount = _os_.unmarshal_int();
					}
					break;
				case 10243: {
						this.lastusetime = _os_.unmarshal_long();
					}
					break;
				case 10244: {
						this.totalexp = _os_.unmarshal_long();
					}
					break;
					default: {
						skipUnknownField(_tid_, _os_);
					}
					break;
				}
			}
			return _os_;
		}

		public xbean.UseKiteInfo copy() {
			return new Data(this);
		}

		public xbean.UseKiteInfo toPoolData() { 
			return PoolData.newData(this);
		}

		public xbean.UseKiteInfo toData() { 
			return new Data(this);
		}
		public xbean.UseKiteInfo toBean() { 
			// Passes null parent and name, so the resulting bean is detached.
			return new UseKiteInfo(this, null, null);
		}
		public xbean.UseKiteInfo toDataIf() { 
			// Returns itself, not a copy, so changes through the result change this object.
			return this;
		}
		public xbean.UseKiteInfo toBeanIf() { 
			return new UseKiteInfo(this, null, null);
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
		public boolean isConst() { return false; }
		public boolean isData() { return true; } 
		public int getItemid() {
			return itemid;
		}
	
		public int getUsekitecount() {
			return usekitecount;
		}
	
		public long getLastusetime() {
			return lastusetime;
		}
	
		public long getTotalexp() {
			return totalexp;
		}
	
		public void setItemid(int _v_) { 
			itemid = _v_;
		}
		public void setUsekitecount(int _v_) { 
			usekitecount = _v_;
		}
		public void setLastusetime(long _v_) { 
			lastusetime = _v_;
		}
		public void setTotalexp(long _v_) { 
			totalexp = _v_;
		}

		public final boolean equals(Object _o1_) {
			// Only another Data (including PoolData) can be equal; a bean or Const argument
			// returns false even when all four values match.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (itemid != _o_.itemid) return false;
				if (usekitecount != _o_.usekitecount) return false;
				if (lastusetime != _o_.lastusetime) return false;
				if (totalexp != _o_.totalexp) return false;
				return true;
			} else return false;
		}
	
		public final int hashCode() {
			// The long fields are added through compound assignment, which narrows each sum to
			// int; e.g. values 3, 2, 10 and 5 give 20.
			int _h_ = 0;
			_h_ += itemid;
			_h_ += usekitecount;
			_h_ += lastusetime;
			_h_ += totalexp;
			return _h_;
		}
	
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			// Prints the four values in field order, e.g. (3,2,10,5).
			_sb_.append("(");
			_sb_.append(itemid).append(",");
			_sb_.append(usekitecount).append(",");
			_sb_.append(lastusetime).append(",");
			_sb_.append(totalexp);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled variant of Data; instances come from dataPool and go back to it through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data	{
		public static BeanPool<xbean.UseKiteInfo> dataPool;	
		static {
			// The pool builds a fresh PoolData through newBean when it needs another instance.
			dataPool = new BeanPool<xbean.UseKiteInfo>() {
				protected xbean.UseKiteInfo newBean() {
					return new PoolData();
				}
			};
		}

		/**
		 * Takes an instance from the pool, overwrites all four fields from the source and returns
		 * it; a null source throws NullPointerException, and a source of any other kind throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.UseKiteInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean)
				throw new NullPointerException();
			
			if (bean instanceof UseKiteInfo) data.assign((UseKiteInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the new data is handed to Procedure.paddData; outside
			// a transaction the caller only gets the object back.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool; the instance should not be used after that.
			dataPool._reset_unsafe_add_(this);
		} 
		public void _reset_unsafe_() {} 
		/**
		 * These private overloads are the ones newData picks, since newData is declared inside
		 * this class.
		 */
		private void assign(UseKiteInfo _o_) { 
			itemid = _o_.itemid;
			usekitecount = _o_.usekitecount;
			lastusetime = _o_.lastusetime;
			totalexp = _o_.totalexp;
		}
		private void assign(Data _o_) {
			itemid = _o_.itemid;
			usekitecount = _o_.usekitecount;
			lastusetime = _o_.lastusetime;
			totalexp = _o_.totalexp;
		}
		public xbean.UseKiteInfo copy() {
			// Copies also come from the pool, unlike Data.copy, which allocates.
			return newData(this);
		}

	}
	public int getItemid() {
		_xdb_verify_unsafe_();
		return itemid;
	}

	public int getUsekitecount() {
		_xdb_verify_unsafe_();
		return usekitecount;
	}

	public long getLastusetime() {
		_xdb_verify_unsafe_();
		return lastusetime;
	}

	public long getTotalexp() {
		_xdb_verify_unsafe_();
		return totalexp;
	}

	public void setItemid(int _v_) { 
		_xdb_verify_unsafe_();
		// The log key names the field, and its create method builds a log holding the field's
		// value at the moment it runs; rollback writes that saved value back. It comes before the
		// assignment so that, if create runs here, it saves the old value rather than the new one.
		Logs.logIf(new LogKey(this, "itemid") {
			protected Log create() { 
					return new LogInt(this, UseKiteInfo.this.itemid) {
						public void rollback() { UseKiteInfo.this.itemid = _xdb_saved; }
					};
			}});
		itemid = _v_;
	}

	public void setUsekitecount(int _v_) { 
		_xdb_verify_unsafe_();
		// Same log-then-assign order as setItemid, keyed by "usekitecount".
		Logs.logIf(new LogKey(this, "usekitecount") {
			protected Log create() { 
					return new LogInt(this, UseKiteInfo.this.usekitecount) {
						public void rollback() { UseKiteInfo.this.usekitecount = _xdb_saved; }
					};
			}});
		usekitecount = _v_;
	}

	public void setLastusetime(long _v_) { 
		_xdb_verify_unsafe_();
		// Long counterpart of the pattern above, using LogLong and keyed by "lastusetime".
		Logs.logIf(new LogKey(this, "lastusetime") {
			protected Log create() { 
					return new LogLong(this, UseKiteInfo.this.lastusetime) {
						public void rollback() { UseKiteInfo.this.lastusetime = _xdb_saved; }
					};
			}});
		lastusetime = _v_;
	}

	public void setTotalexp(long _v_) { 
		_xdb_verify_unsafe_();
		// Keyed by "totalexp"; as in the other setters, the key string must match the name
		// registered in newListenable.
		Logs.logIf(new LogKey(this, "totalexp") {
			protected Log create() { 
					return new LogLong(this, UseKiteInfo.this.totalexp) {
						public void rollback() { UseKiteInfo.this.totalexp = _xdb_saved; }
					};
			}});
		totalexp = _v_;
	}

	/**
	 * Accepts another bean or a Const view, which is unwrapped to its bean; a Data argument is
	 * never equal, even with the same values.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		UseKiteInfo _o_ = null;
		if (_o1_ instanceof UseKiteInfo) _o_ = (UseKiteInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (itemid != _o_.itemid) return false;
		if (usekitecount != _o_.usekitecount) return false;
		if (lastusetime != _o_.lastusetime) return false;
		if (totalexp != _o_.totalexp) return false;
		return true;
	}

	/**
	 * Same sum as Data.hashCode, so a bean and a Data with equal values hash alike even though
	 * equals between them returns false.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += itemid;
		_h_ += usekitecount;
		_h_ += lastusetime;
		_h_ += totalexp;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(usekitecount).append(",");
		_sb_.append(lastusetime).append(",");
		_sb_.append(totalexp);
		_sb_.append(")");
		return _sb_.toString();
	}


	/**
	 * Registers one change listener per field, using the same names the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("itemid"));
		lb.add(new ListenableChanged().setVarName("usekitecount"));
		lb.add(new ListenableChanged().setVarName("lastusetime"));
		lb.add(new ListenableChanged().setVarName("totalexp"));
		return lb;
	}

}
