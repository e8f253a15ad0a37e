/*
 * Keeps one stock entry of four numbers (item id, bought count, last buy time, last clear time) in
 * three forms that share one interface. The first is a transactional bean whose setters record
 * rollback logs. The second is a read-only Const view onto that bean, and the third is a detached
 * Data copy, with PoolData recycling Data objects through a BeanPool. Each form converts into the
 * others through copy, toData, toBean and the If variants, which dispatch on the source's runtime
 * type. Bean and Data marshal identically: a field count of 4, then each value behind its short
 * tag, so either form can read what the other wrote.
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
 * Bean form: every getter, setter and conversion first calls _xdb_verify_unsafe_, and each setter
 * logs the old value so the change can be rolled back.
 */
public final class FactionStockItem extends XBean implements xbean.FactionStockItem {
	protected int itemid;
	protected int buynum;
	protected long lastbuytime;
	protected long lastcleartime;
	
	public void _reset_unsafe_add_() {
		
	}
	
	public void _reset_unsafe_() {
		
	}
	
	FactionStockItem(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		
	}
	
	public FactionStockItem() {
		this(0,null,null);
	}
	
	public FactionStockItem(FactionStockItem _o_) {
		this(_o_,null,null);
	}
	
	/**
	 * Copies from any of the three forms; a Const is unwrapped to its outer bean, and any other
	 * implementation of the interface is rejected with UnsupportedOperationException.
	 */
	FactionStockItem(xbean.FactionStockItem _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionStockItem) assign((FactionStockItem)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Verifies the source bean before reading its fields directly; the Data overload below has no
	 * such call because Data has no verify method.
	 */
	private void assign(FactionStockItem _o_) {
		_o_._xdb_verify_unsafe_();
		itemid = _o_.itemid;
		buynum = _o_.buynum;
		lastbuytime = _o_.lastbuytime;
		lastcleartime = _o_.lastcleartime;
	}
	
	private void assign(Data _o_) {
		itemid = _o_.itemid;
		buynum = _o_.buynum;
		lastbuytime = _o_.lastbuytime;
		lastcleartime = _o_.lastcleartime;
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count first so unmarshal knows how many tag-value pairs follow; these
		// tags must match the case labels in both unmarshal methods, or the fields would be
		// skipped on read.
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(itemid);
		_os_.marshal((short)8194);
		_os_.marshal(buynum);
		_os_.marshal((short)10243);
		_os_.marshal(lastbuytime);
		_os_.marshal((short)10244);
		_os_.marshal(lastcleartime);
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag per field, and a field whose tag is absent keeps its
		// current value. For example, a stream with count 2 carrying only the buynum and
		// lastcleartime tags updates those two and leaves itemid and lastbuytime as they were.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 8193: {
					itemid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					buynum = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					lastbuytime = _os_.unmarshal_long();
					break;
				}
				case 10244: {
					lastcleartime = _os_.unmarshal_long();
					break;
				}
				// An unknown tag is handed to XBean.skipUnknownField instead of failing, and the
				// loop then reads the next tag.
				default: {
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
		}
		return _os_;
	}
	
	@Override
	public xbean.FactionStockItem copy() {
		_xdb_verify_unsafe_();
		return new FactionStockItem(this);
	}
	
	@Override
	public xbean.FactionStockItem toPoolData() {
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.FactionStockItem toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.FactionStockItem toBean() {
		_xdb_verify_unsafe_();
		return new FactionStockItem(this);
	}
	
	@Override
	public xbean.FactionStockItem toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	/**
	 * Already a bean, so returns itself with no copy, unlike toBean, which always builds a new
	 * bean.
	 */
	@Override
	public xbean.FactionStockItem toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	/**
	 * The returned Const reads this bean's live fields, so later changes made through the setters
	 * show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	@Override
	public int getItemid() {
		_xdb_verify_unsafe_();
		return itemid;
	}
	
	@Override
	public int getBuynum() {
		_xdb_verify_unsafe_();
		return buynum;
	}
	
	@Override
	public long getLastbuytime() {
		_xdb_verify_unsafe_();
		return lastbuytime;
	}
	
	@Override
	public long getLastcleartime() {
		_xdb_verify_unsafe_();
		return lastcleartime;
	}
	
	/**
	 * The log is registered before the assignment so the LogInt captures the old value. For
	 * example, changing itemid from 3 to 7 saves 3, and rollback writes 3 back, whereas assigning
	 * first would save 7 and make rollback restore nothing. The other three setters follow the
	 * same pattern, using LogLong for the long fields.
	 */
	@Override
	public void setItemid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "itemid") {
			protected Log create() {
				return new LogInt(this, itemid) {
					public void rollback() {
						itemid = _xdb_saved;
					}
				};
			}
		});
		itemid = _v_;
	}
	
	@Override
	public void setBuynum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "buynum") {
			protected Log create() {
				return new LogInt(this, buynum) {
					public void rollback() {
						buynum = _xdb_saved;
					}
				};
			}
		});
		buynum = _v_;
	}
	
	@Override
	public void setLastbuytime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastbuytime") {
			protected Log create() {
				return new LogLong(this, lastbuytime) {
					public void rollback() {
						lastbuytime = _xdb_saved;
					}
				};
			}
		});
		lastbuytime = _v_;
	}
	
	@Override
	public void setLastcleartime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastcleartime") {
			protected Log create() {
				return new LogLong(this, lastcleartime) {
					public void rollback() {
						lastcleartime = _xdb_saved;
					}
				};
			}
		});
		lastcleartime = _v_;
	}
	
	
	/**
	 * Accepts a bean or a Const, which is compared through its outer bean, and checks all four
	 * fields. Any other type returns false, so a Data holding equal values is never equal to a
	 * bean.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionStockItem _o_ = null;
		if (_o1_ instanceof FactionStockItem) _o_ = (FactionStockItem)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (itemid != _o_.itemid) return false;
		if (buynum != _o_.buynum) return false;
		if (lastbuytime != _o_.lastbuytime) return false;
		if (lastcleartime != _o_.lastcleartime) return false;
		return true;
	}
	
	/**
	 * Sums the four fields, and each += narrows the result back to int, keeping the low 32 bits.
	 * For example, itemid 5, buynum 2, lastbuytime 10 and lastcleartime 3 give 20. Equal beans
	 * always produce equal sums.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += itemid;
		_h_ += buynum;
		_h_ += lastbuytime;
		_h_ += lastcleartime;
		return _h_;
	}
	
	/**
	 * Prints the fields in declaration order, for example "(5,2,10,3)".
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid);
		_sb_.append(",");
		_sb_.append(buynum);
		_sb_.append(",");
		_sb_.append(lastbuytime);
		_sb_.append(",");
		_sb_.append(lastcleartime);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Registers one change listener per field, under the same names the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("itemid"));
		lb.add(new ListenableChanged().setVarName("buynum"));
		lb.add(new ListenableChanged().setVarName("lastbuytime"));
		lb.add(new ListenableChanged().setVarName("lastcleartime"));
		return lb;
	}
	
	
	/**
	 * Read-only view: reads and conversions go to the outer bean, while setters, unmarshal and the
	 * reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.FactionStockItem {
		FactionStockItem nThis() {
			return FactionStockItem.this;
		}
		
		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}
		
		@Override
		public xbean.FactionStockItem copy() {
			return FactionStockItem.this.copy();
		}
		
		@Override
		public xbean.FactionStockItem toPoolData() {
			return FactionStockItem.this.toPoolData();
		}
		
		@Override
		public xbean.FactionStockItem toData() {
			return FactionStockItem.this.toData();
		}
		
		@Override
		public xbean.FactionStockItem toBean() {
			return FactionStockItem.this.toBean();
		}
		
		@Override
		public xbean.FactionStockItem toDataIf() {
			return FactionStockItem.this.toDataIf();
		}
		
		@Override
		public xbean.FactionStockItem toBeanIf() {
			return FactionStockItem.this.toBeanIf();
		}
		
		/**
		 * Reads the outer bean's field directly, after the same verify call the bean's own getter
		 * makes.
		 */
		@Override
		public int getItemid() {
			FactionStockItem.this._xdb_verify_unsafe_();
			return itemid;
		}
		
		@Override
		public int getBuynum() {
			FactionStockItem.this._xdb_verify_unsafe_();
			return buynum;
		}
		
		@Override
		public long getLastbuytime() {
			FactionStockItem.this._xdb_verify_unsafe_();
			return lastbuytime;
		}
		
		@Override
		public long getLastcleartime() {
			FactionStockItem.this._xdb_verify_unsafe_();
			return lastcleartime;
		}
		
		@Override
		public void setItemid(int _v_) { 
			FactionStockItem.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}
		
		@Override
		public void setBuynum(int _v_) { 
			FactionStockItem.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}
		
		@Override
		public void setLastbuytime(long _v_) { 
			FactionStockItem.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}
		
		@Override
		public void setLastcleartime(long _v_) { 
			FactionStockItem.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}
		
		
		/**
		 * Already a Const, so returns itself.
		 */
		public Bean toConst() {
			FactionStockItem.this._xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			FactionStockItem.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return FactionStockItem.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionStockItem.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FactionStockItem.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return FactionStockItem.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return FactionStockItem.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return FactionStockItem.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return FactionStockItem.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			return FactionStockItem.this.equals(obj);
		}
		
		@Override
		public int hashCode() {
			return FactionStockItem.this.hashCode();
		}
		
		@Override
		public String toString() {
			return FactionStockItem.this.toString();
		}
		
	}
	
	/**
	 * Detached plain copy with no verify calls and no rollback logs; its fields start at 0 when it
	 * is built with the no-argument constructor.
	 */
	public static class Data implements xbean.FactionStockItem {
		protected int itemid;
		protected int buynum;
		protected long lastbuytime;
		protected long lastcleartime;
		
		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}
		
		public Data() {
		}
		
		Data(xbean.FactionStockItem _o1_) {
			if (_o1_ instanceof FactionStockItem) assign((FactionStockItem)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		/**
		 * Reads the bean's fields directly, without calling its verify method.
		 */
		private void assign(FactionStockItem _o_) {
			itemid = _o_.itemid;
			buynum = _o_.buynum;
			lastbuytime = _o_.lastbuytime;
			lastcleartime = _o_.lastcleartime;
		}
		
		private void assign(Data _o_) {
			itemid = _o_.itemid;
			buynum = _o_.buynum;
			lastbuytime = _o_.lastbuytime;
			lastcleartime = _o_.lastcleartime;
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(itemid);
			_os_.marshal((short)8194);
			_os_.marshal(buynum);
			_os_.marshal((short)10243);
			_os_.marshal(lastbuytime);
			_os_.marshal((short)10244);
			_os_.marshal(lastcleartime);
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tagged read as the bean's unmarshal, with unknown tags skipped and absent
			// fields left unchanged, but without a verify call.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 8193: {
						itemid = _os_.unmarshal_int();
						break;
					}
					case 8194: {
						buynum = _os_.unmarshal_int();
						break;
					}
					case 10243: {
						lastbuytime = _os_.unmarshal_long();
						break;
					}
					case 10244: {
						lastcleartime = _os_.unmarshal_long();
						break;
					}
					default: {
						XBean.skipUnknownField(_tid_, _os_);
						break;
					}
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.FactionStockItem copy() {
			return new Data(this);
		}
		
		/**
		 * Copies into an object taken from the pool rather than into a new Data.
		 */
		@Override
		public xbean.FactionStockItem toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.FactionStockItem toData() {
			return new Data(this);
		}
		
		/**
		 * Always builds a new bean with no parent and no variable name.
		 */
		@Override
		public xbean.FactionStockItem toBean() {
			return new FactionStockItem(this,null,null);
		}
		
		/**
		 * Already a Data, so returns itself.
		 */
		@Override
		public xbean.FactionStockItem toDataIf() {
			return this;
		}
		
		@Override
		public xbean.FactionStockItem toBeanIf() {
			return new FactionStockItem(this,null,null);
		}
		
		
		
		/**
		 * Ownership queries are not supported on a Data; these four methods and toConst throw
		 * UnsupportedOperationException.
		 */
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
		public int getItemid() {
			return itemid;
		}
		
		@Override
		public int getBuynum() {
			return buynum;
		}
		
		@Override
		public long getLastbuytime() {
			return lastbuytime;
		}
		
		@Override
		public long getLastcleartime() {
			return lastcleartime;
		}
		
		@Override
		public void setItemid(int _v_) {
			itemid = _v_;
		}
		
		@Override
		public void setBuynum(int _v_) {
			buynum = _v_;
		}
		
		@Override
		public void setLastbuytime(long _v_) {
			lastbuytime = _v_;
		}
		
		@Override
		public void setLastcleartime(long _v_) {
			lastcleartime = _v_;
		}
		
		
		
		/**
		 * Only another Data, PoolData included, can be equal; a bean with the same values is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (itemid != _o_.itemid) return false;
			if (buynum != _o_.buynum) return false;
			if (lastbuytime != _o_.lastbuytime) return false;
			if (lastcleartime != _o_.lastcleartime) return false;
			return true;
		}
		
		/**
		 * Same sum as the bean's hashCode, so a Data and the bean it was copied from hash alike
		 * even though equals between them is false.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += itemid;
			_h_ += buynum;
			_h_ += lastbuytime;
			_h_ += lastcleartime;
			return _h_;
		}
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(itemid);
			_sb_.append(",");
			_sb_.append(buynum);
			_sb_.append(",");
			_sb_.append(lastbuytime);
			_sb_.append(",");
			_sb_.append(lastcleartime);
			_sb_.append(")");
			return _sb_.toString();
		}
		
	}
	
	/**
	 * Pooled Data: instances come from dataPool and go back into it through _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FactionStockItem> dataPool = new BeanPool<xbean.FactionStockItem>() {
			@Override
			protected xbean.FactionStockItem newBean() {
				return new PoolData();
			}
		};
		
		/**
		 * Fills a pooled object by the source's runtime type, as the Data constructor does; a null
		 * source throws NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.FactionStockItem bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof FactionStockItem) data.assign((FactionStockItem)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the object is also handed to Procedure.paddData;
			// outside one it is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		
		/**
		 * Hands this object back to dataPool for reuse. _reset_unsafe_ does nothing, so the old
		 * values stay until newData's assign overwrites all four fields on the next use.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
		}
		
		private void assign(FactionStockItem _o_) {
			itemid = _o_.itemid;
			buynum = _o_.buynum;
			lastbuytime = _o_.lastbuytime;
			lastcleartime = _o_.lastcleartime;
		}
		
		private void assign(Data _o_) {
			itemid = _o_.itemid;
			buynum = _o_.buynum;
			lastbuytime = _o_.lastbuytime;
			lastcleartime = _o_.lastcleartime;
		}
		
		/**
		 * Unlike Data.copy, returns another pooled object rather than a new Data.
		 */
		@Override
		public xbean.FactionStockItem copy() {
			return newData(this);
		}
		
	}
	
}
