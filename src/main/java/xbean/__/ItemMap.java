/*
 * Holds an int named number and a long named lastupdate as a transactional xdb bean, along with a
 * read-only view, a detached plain copy and a pooled copy. The outer class runs
 * _xdb_verify_unsafe_ before reads and writes, and it records each field change through Logs so
 * the change can be rolled back. Const wraps the same instance: it forwards reads and rejects
 * writes. Data and PoolData are standalone holders with the same fields and the same wire format.
 * Most conversions copy both fields, and every form marshals with the same tagged layout, so any
 * form can read what another wrote.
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

public final class ItemMap extends XBean implements xbean.ItemMap { 
	protected int number;
	protected long lastupdate;
	
	public void _reset_unsafe_add_() {
	}
	public void _reset_unsafe_() {
	}
	ItemMap(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	public ItemMap() {
		this(0,null,null);
	}
	public ItemMap(ItemMap _o_) {
		this(_o_,null,null);
	}
	/**
	 * Copies from any of the three shown implementations. A Const is unwrapped to its owning bean
	 * first, and any other implementation throws UnsupportedOperationException.
	 */
	ItemMap(xbean.ItemMap _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof ItemMap) assign((ItemMap)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	private void assign(ItemMap _o_) {
		_o_._xdb_verify_unsafe_();
		number = _o_.number;
		lastupdate = _o_.lastupdate;
	}
	private void assign(Data _o_) {
		number = _o_.number;
		lastupdate = _o_.lastupdate;
	}
	/**
	 * Writes a field count of 2, then each field preceded by its tag short: 8193 for number and
	 * 10242 for lastupdate. Both unmarshal methods depend on these exact tags.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)(8192+1));
		_os_.marshal(number);
		_os_.marshal((short)(8192+(2<<10)+2));
		_os_.marshal(lastupdate);
		return _os_;
	}
	/**
	 * Reads the count, then that many tag-value pairs in any order. An unknown tag is handed to
	 * XBean.skipUnknownField instead of ending the loop. A field missing from the stream keeps its
	 * current value.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case (8192+1):
				number = _os_.unmarshal_int();
				break;
			case (8192+(2<<10)+2):
				lastupdate = _os_.unmarshal_long();
				break;
			default:
				XBean.skipUnknownField(_tid_,_os_);
			}
		}
		return _os_;
	}
	public xbean.ItemMap copy() {
		_xdb_verify_unsafe_();
		return new ItemMap(this);
	}
	public xbean.ItemMap toPoolData() {
		return PoolData.newData(this);
	}
	public xbean.ItemMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	public xbean.ItemMap toBean() {
		_xdb_verify_unsafe_();
		return new ItemMap(this);
	}
	/**
	 * Unlike toBeanIf, this always allocates a new Data rather than returning this.
	 */
	public xbean.ItemMap toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	/**
	 * This is already a bean, so no copy is made, and changes made through the result affect this
	 * instance.
	 */
	public xbean.ItemMap toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	/**
	 * Returns a fresh view over this same instance rather than a snapshot, so later setter calls
	 * show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	public int getNumber() {
		_xdb_verify_unsafe_();
		return number;
	}
	public long getLastupdate() {
		_xdb_verify_unsafe_();
		return lastupdate;
	}
	/**
	 * The log key is registered before the assignment, so the LogInt is built from the old value.
	 * Rollback writes that saved value back into the field.
	 */
	public void setNumber(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "number") {
			protected Log create() {
				return new LogInt(this, number) {
					public void rollback() { number = _xdb_saved; }
				};
			}
		});
		number = _v_; 
	}
	/**
	 * Follows the same logging pattern as setNumber, using LogLong for the 64-bit field.
	 */
	public void setLastupdate(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastupdate") {
			protected Log create() {
				return new LogLong(this, lastupdate) {
					public void rollback() { lastupdate = _xdb_saved; }
				};
			}
		});
		lastupdate = _v_; 
	}
	/**
	 * Accepts another bean, or a Const view, which is compared through its owner. A Data with
	 * equal fields returns false.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ItemMap _o_ = null;
		if ( _o1_ instanceof ItemMap ) _o_ = (ItemMap)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (number != _o_.number) return false;
		if (lastupdate != _o_.lastupdate) return false;
		return true;
	}
	/**
	 * Sums number and the low 32 bits of lastupdate with int wraparound. For example, number 3 and
	 * lastupdate 4294967301 (2^32+5) give 3+5 = 8.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += number;
		_h_ += (int)lastupdate;
		return _h_;
	}
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(number).append(",");
		_sb_.append(lastupdate);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Registers each field as its own ListenableChanged under the same name used in its LogKey, so
	 * listeners see per-field changes.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("number"));
		lb.add(new ListenableChanged().setVarName("lastupdate"));
		return lb;
	}
	/**
	 * Read-only view that has no fields of its own, so its reads always reflect the outer bean's
	 * current values.
	 */
	private class Const implements xbean.ItemMap {
		ItemMap nThis() {
			return ItemMap.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public xbean.ItemMap copy() {
			return ItemMap.this.copy();
		}
		public xbean.ItemMap toPoolData() {
			return ItemMap.this.toPoolData();
		}
		public xbean.ItemMap toData() {
			return ItemMap.this.toData();
		}
		public xbean.ItemMap toBean() {
			return ItemMap.this.toBean();
		}
		public xbean.ItemMap toDataIf() {
			return ItemMap.this.toDataIf();
		}
		public xbean.ItemMap toBeanIf() {
			return ItemMap.this.toBeanIf();
		}
	
		public int getNumber() { 
			ItemMap.this._xdb_verify_unsafe_();
			return number;
		}
		public long getLastupdate() { 
			ItemMap.this._xdb_verify_unsafe_();
			return lastupdate;
		}
	
		/**
		 * Writes through the view are always refused, after the access check has run.
		 */
		public void setNumber(int _v_) { 
			ItemMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setLastupdate(long _v_) { 
			ItemMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
	
		public Bean toConst() {
			ItemMap.this._xdb_verify_unsafe_();
			return this;
		}
		public boolean isConst() {
			ItemMap.this._xdb_verify_unsafe_();
			return true;
		}
		public boolean isData() {
			return ItemMap.this.isData();
		}
		public final OctetsStream marshal(OctetsStream _os_) {
			return ItemMap.this.marshal(_os_);
		}
		/**
		 * Deserializing into a view is refused, while marshal is forwarded to the owner.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ItemMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public xdb.Bean xdbParent() {
			return ItemMap.this.xdbParent();
		}
		public boolean xdbManaged() {
			return ItemMap.this.xdbManaged();
		}
		public String xdbVarname() {
			return ItemMap.this.xdbVarname();
		}
		public Long xdbObjId() {
			return ItemMap.this.xdbObjId();
		}
		public boolean equals(Object obj) {
			return ItemMap.this.equals(obj);
		}
		public int hashCode() {
			return ItemMap.this.hashCode();
		}
		public String toString() {
			return ItemMap.this.toString();
		}
	}
	/**
	 * Detached holder with no parent, change logging or access checks. The xdb* metadata calls and
	 * toConst throw because it has no owner.
	 */
	public static class Data implements xbean.ItemMap {
		protected int number;
		protected long lastupdate;
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
		}
		/**
		 * Uses the same three-way dispatch as the bean constructor; a Const source is read through
		 * its owning bean.
		 */
		Data(xbean.ItemMap _o1_) {
			if (_o1_ instanceof ItemMap) assign((ItemMap)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		private void assign(ItemMap _o_) {
			number = _o_.number;
			lastupdate = _o_.lastupdate;
		}
		private void assign(Data _o_) {
			number = _o_.number;
			lastupdate = _o_.lastupdate;
		}
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)(8192+1));
			_os_.marshal(number);
			_os_.marshal((short)(8192+(2<<10)+2));
			_os_.marshal(lastupdate);
			return _os_;
		}
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case (8192+1):
					number = _os_.unmarshal_int();
					break;
				case (8192+(2<<10)+2):
					lastupdate = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_tid_,_os_);
				}
			}
			return _os_;
		}
		public xbean.ItemMap copy() {
			return new Data(this);
		}
		public xbean.ItemMap toPoolData() {
			return PoolData.newData(this);
		}
		public xbean.ItemMap toData() {
			return new Data(this);
		}
		public xbean.ItemMap toBean() {
			return new ItemMap(this,null,null);
		}
		/**
		 * Data is already plain, so it is returned as is, whereas toBeanIf always wraps it in a
		 * new bean with no parent.
		 */
		public xbean.ItemMap toDataIf() {
			return this;
		}
		public xbean.ItemMap toBeanIf() {
			return new ItemMap(this,null,null);
		}
	
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}
		public xdb.Bean xdbParent() {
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
		public boolean isData() {
			return true;
		}
		public int getNumber() { 
			return number;
		}
		public long getLastupdate() { 
			return lastupdate;
		}
		public void setNumber(int _v_) {
			number = _v_;
		}
		public void setLastupdate(long _v_) {
			lastupdate = _v_;
		}
		/**
		 * Only another Data, including a PoolData, can be equal; a bean with the same fields is
		 * not.
		 */
		public final boolean equals(Object _o1_) {
			if ( _o1_ instanceof Data ) {
				Data _o_ = (Data)_o1_;
				if (number != _o_.number) return false;
				if (lastupdate != _o_.lastupdate) return false;
				return true;
			} else
				return false;
		}
		public final int hashCode() {
			int _h_ = 0;
			_h_ += number;
			_h_ += (int)lastupdate;
			return _h_;
		}
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(number).append(",");
			_sb_.append(lastupdate);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Data whose instances are obtained from the shared dataPool.
	 */
	public static final class PoolData extends Data {
	    public static BeanPool<xbean.ItemMap > dataPool = new BeanPool<xbean.ItemMap >() {
			@Override
			protected xbean.ItemMap newBean() {
				return new PoolData();
			}
		};
		
		/**
		 * Takes an instance from the pool and overwrites both fields from the source. Inside a
		 * transaction it also registers the instance with Procedure.paddData. A null source throws
		 * NullPointerException.
		 */
		public static PoolData newData(xbean.ItemMap bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ItemMap) data.assign((ItemMap)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		} 
		/**
		 * Hands this instance back to dataPool, so a later newData can reuse it and overwrite both
		 * fields.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_() {
		}
		/**
		 * Private counterparts of Data's assign methods. newData calls them on a PoolData
		 * reference, so the calls resolve here.
		 */
		private void assign(ItemMap _o_) {
			number = _o_.number;
			lastupdate = _o_.lastupdate;
		}
		private void assign(Data _o_) {
			number = _o_.number;
			lastupdate = _o_.lastupdate;
		}
		/**
		 * Copies into another pooled instance instead of a plain Data, so the copy is also
		 * registered when a transaction is active.
		 */
		public xbean.ItemMap copy() {
			return newData(this);
		}
	}
}
