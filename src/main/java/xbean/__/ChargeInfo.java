/*
 * Holds a record of an int count, a long time value and a linked list of ints in three forms that
 * share one interface. The forms are a transactional bean whose setters log the old value for
 * rollback, a read-only Const view that forwards to its enclosing bean, and a plain Data copy with
 * unlogged fields. PoolData is a Data taken from a reusable pool. Each conversion that builds a
 * new object copies the list into its own LinkedList. Both bean and Data serialize as a field
 * count followed by tagged fields; unmarshal accepts those tags in any order and skips unknown
 * ones.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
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
 * Bean form: accessors and conversions call _xdb_verify_unsafe_ before reading fields, and setters
 * record the prior value with Logs.logIf before assigning.
 */
public final  class ChargeInfo extends XBean implements  xbean.ChargeInfo {
	public void _reset_unsafe_add_(){}

	/**
	 * Only the list is emptied here; chargenum and freshtime keep their current values.
	 */
	public void _reset_unsafe_(){
		receives.clear();
	};

	protected    int  chargenum;

	protected    long  freshtime;

	/**
	 * Set by every constructor path, either directly or through assign, so methods below use it
	 * without a null check.
	 */
	protected    LinkedList<Integer>  receives;


    /**
     * The int argument is not read; it only gives this constructor a signature distinct from the
     * copying one.
     */
    ChargeInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
         		receives = new LinkedList<>();
    }

	public ChargeInfo() {
		this(0, null, null);
	}

	public ChargeInfo(ChargeInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime type of the source. PoolData passes the Data test, a Const is
	 * unwrapped to the bean it views, and any other implementation throws
	 * UnsupportedOperationException.
	 */
	ChargeInfo(xbean.ChargeInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
						if (_o1_ instanceof ChargeInfo) assign((ChargeInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ChargeInfo _o_) {
		// Verifies the source rather than this object, because the source's fields are read
		// directly below.
		_o_._xdb_verify_unsafe_();
		chargenum = _o_.chargenum;
		freshtime = _o_.freshtime;
        // A new list is built so later edits to the copy and to the source stay separate.
        receives = new  LinkedList<>();
		receives.addAll(_o_.receives);
	}

	private void assign(Data _o_) {
		chargenum = _o_.chargenum;
		freshtime = _o_.freshtime;
        receives = new  LinkedList<>();
		receives.addAll(_o_.receives);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading 3 is the number of tag/value pairs that follow; unmarshal uses it as its
		// loop bound.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(chargenum);
		_os_.marshal((short)10242);
		_os_.marshal(freshtime);
		_os_.marshal((short)20483);
		{
			// The list is first written into a separate stream and then appended to the outer
			// stream as one block, which unmarshal reads back with unmarshal_Octets. For entries 5
			// and 7, the inner stream holds the compact size 2 followed by 5 and 7.
			OctetsStream _temp_col_ = _os_;
			_os_ = new  OctetsStream();
			_os_.compact_uint32(receives.size());
			for(Integer _v_ : receives) {
				_os_.marshal(_v_.intValue());
			}
			_temp_col_.marshal(_os_);
			// Restores the outer stream so the caller receives the same stream it passed in.
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs. A tag that is absent leaves its field
		// unchanged, and an unrecognised tag is passed to XBean.skipUnknownField so reading
		// continues with the next pair.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = (short)_os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				chargenum=_os_.unmarshal_int();
				break;
			}
			case 10242: {
				freshtime=_os_.unmarshal_long();
				break;
			}
			case 20483: {
				{
					OctetsStream _temp_col_ = _os_;
					// Reading the list from a wrapped copy of its own block keeps the element loop
					// confined to that block; the outer stream is put back after the loop.
					_os_ =  OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = (int)_os_.uncompact_uint32();
					for ( ; size > 0; --size) {
						int _v_ = 0;
						_v_=_os_.unmarshal_int();
						// Elements are appended after whatever the list already holds.
						receives.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ChargeInfo copy() {
		 _xdb_verify_unsafe_();
		return new ChargeInfo(this);
	}

	@Override
	public xbean.ChargeInfo toPoolData() {
		 // Draws a reused instance from PoolData's pool instead of allocating a new Data.
		 return PoolData.newData(this);
	}

	@Override
	public xbean.ChargeInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ChargeInfo toBean() {
		_xdb_verify_unsafe_();
		return new ChargeInfo(this);
	}

	@Override
	public xbean.ChargeInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ChargeInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, not a copy, so writes made through the result are logged
		// against this object.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public  int getChargenum() {
		_xdb_verify_unsafe_();
		return chargenum;
	}

	@Override
	public  long getFreshtime() {
		_xdb_verify_unsafe_();
		return freshtime;
	}

	@Override
	public  List<Integer> getReceives() {
		_xdb_verify_unsafe_();
		// Returns the list wrapped by Logs.logList under the key "receives", the same name
		// newListenable registers, rather than the field itself.
		return Logs.logList(new LogKey(this, "receives"), receives);
	}

	@Override
	public  List<Integer> getReceivesAsData(){
		 _xdb_verify_unsafe_();
		ChargeInfo _o_ = this;
		List<Integer> receives = new  LinkedList<>();
		receives.addAll(_o_.receives);
		return receives;
	}

	@Override
	public  void setChargenum( int _v_ ) {
		_xdb_verify_unsafe_();
		// The anonymous LogInt captures chargenum before the next line overwrites it, and its
		// rollback writes that saved value back. Logging must therefore come before the
		// assignment.
		Logs.logIf(new LogKey(this, "chargenum") { protected Log create() { return new LogInt(this, ChargeInfo.this.chargenum) { public void rollback() { ChargeInfo.this.chargenum = _xdb_saved; } }; } });
		chargenum = _v_;
	}

	@Override
	public  void setFreshtime( long _v_ ) {
		_xdb_verify_unsafe_();
		// Same pattern as setChargenum, using LogLong for the long field.
		Logs.logIf(new LogKey(this, "freshtime") { protected Log create() { return new LogLong(this, ChargeInfo.this.freshtime) { public void rollback() { ChargeInfo.this.freshtime = _xdb_saved; } }; } });
		freshtime = _v_;
	}

	/**
	 * Accepts another bean, or a Const that is unwrapped to its bean. A Data is not a subclass of
	 * this class, so comparing against one returns false.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChargeInfo _o_ = null;
		if (_o1_ instanceof ChargeInfo) _o_ = (ChargeInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.chargenum != _o_.chargenum) return false;
		if (this.freshtime != _o_.freshtime) return false;
		if (!this.receives.equals(_o_.receives)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the three parts, keeping only the low 32 bits of freshtime. For example, chargenum
		// 2 with freshtime 4294967301 (2^32 + 5) adds 2 + 5 before the list hash.
		int _h_ = 0;
		_h_ += chargenum;
		_h_ += (int)freshtime;
		_h_ += receives.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces a string such as "(3,100,[1, 2])": count, time, then the list's own toString.
		_sb_.append("(");
		_sb_.append(chargenum).append(",");
		_sb_.append(freshtime).append(",");
		_sb_.append(receives);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view of the enclosing bean. Getters read the bean's live fields, getReceives wraps
	 * the list with Consts.constList, and setters, unmarshal and the reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements  xbean.ChargeInfo {

		ChargeInfo nThis() {
			return ChargeInfo.this;
		}

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		};

		@Override
		public xbean.ChargeInfo copy() {
			return ChargeInfo.this.copy();
		}

		@Override
		public xbean.ChargeInfo toPoolData() {
			return ChargeInfo.this.toPoolData();
		}

		@Override
		public xbean.ChargeInfo toData() {
			return ChargeInfo.this.toData();
		}

		@Override
		public xbean.ChargeInfo toBean() {
			return ChargeInfo.this.toBean();
		}

		@Override
		public xbean.ChargeInfo toDataIf() {
			return ChargeInfo.this.toDataIf();
		}

		@Override
		public xbean.ChargeInfo toBeanIf() {
			return ChargeInfo.this.toBeanIf();
		}

		@Override
		public  int getChargenum() {
			// Verifies the enclosing bean, since the field read here belongs to it.
			ChargeInfo.this._xdb_verify_unsafe_();
			return chargenum;
		}

		@Override
		public  long getFreshtime() {
			ChargeInfo.this._xdb_verify_unsafe_();
			return freshtime;
		}

		@Override
		public  List<Integer> getReceives() {
			ChargeInfo.this._xdb_verify_unsafe_();
			return Consts.constList(receives);
		}

		@Override
		public  List<Integer> getReceivesAsData(){
			ChargeInfo.this._xdb_verify_unsafe_();
			ChargeInfo _o_ = ChargeInfo.this;
			List<Integer> receives = new  LinkedList<>();
			receives.addAll(_o_.receives);
			return receives;
		}

		@Override
		public  void setChargenum( int _v_ ) {
			ChargeInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public  void setFreshtime( long _v_ ) {
			ChargeInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ChargeInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ChargeInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ChargeInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			ChargeInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ChargeInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ChargeInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ChargeInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ChargeInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ChargeInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ChargeInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ChargeInfo.this.toString();
		}
	}

	/**
	 * Detached copy: fields are read and written without verification or logging, and the xdb
	 * identity methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements  xbean.ChargeInfo {
	    public void _reset_unsafe_add_(){
	    	throw new UnsupportedOperationException();
	    }

	    public void _reset_unsafe_(){
	    	throw new UnsupportedOperationException();
	    };

		protected    int  chargenum;

		protected    long  freshtime;

		protected    LinkedList<Integer>  receives;


		public Data() {

			        		receives = new LinkedList<>();
		}

		/**
		 * Same dispatch as the bean's copying constructor, so a Data can be built from a bean, a
		 * Const view or another Data, including a PoolData.
		 */
		Data(xbean.ChargeInfo _o1_) {
			if (_o1_ instanceof ChargeInfo) assign((ChargeInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ChargeInfo _o_) {
			chargenum = _o_.chargenum;
			freshtime = _o_.freshtime;
	        receives = new  LinkedList<>();
			receives.addAll(_o_.receives);
		}

		private void assign(Data _o_) {
			chargenum = _o_.chargenum;
			freshtime = _o_.freshtime;
	        receives = new  LinkedList<>();
			receives.addAll(_o_.receives);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(chargenum);
			_os_.marshal((short)10242);
			_os_.marshal(freshtime);
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new  OctetsStream();
				_os_.compact_uint32(receives.size());
				for(Integer _v_ : receives) {
					_os_.marshal(_v_.intValue());
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = (short)_os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					chargenum=_os_.unmarshal_int();
					break;
				}
				case 10242: {
					freshtime=_os_.unmarshal_long();
					break;
				}
				case 20483: {
					{
						OctetsStream _temp_col_ = _os_;
						_os_ =  OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						int size = (int)_os_.uncompact_uint32();
						for ( ; size > 0; --size) {
							int _v_ = 0;
							_v_=_os_.unmarshal_int();
							receives.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ChargeInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ChargeInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ChargeInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ChargeInfo toBean() {
			// Builds a new bean with no parent and no variable name from this copy's values.
			return new ChargeInfo(this, null, null);
		}

		@Override
		public xbean.ChargeInfo toDataIf() {
			// Already a Data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.ChargeInfo toBeanIf() {
			return new ChargeInfo(this, null, null);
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
		public  int getChargenum() {
			
			return chargenum;
		}

		@Override
		public  long getFreshtime() {
			
			return freshtime;
		}

		@Override
		public  List<Integer> getReceives() {
			
			// Returns the field itself, so callers edit this Data's list directly.
			return receives;
		}

		@Override
		public  List<Integer> getReceivesAsData(){
			 
			Data _o_ = this;
			List<Integer> receives = new  LinkedList<>();
			receives.addAll(_o_.receives);
			return receives;
		}

		@Override
		public  void setChargenum( int _v_ ) {
			
			chargenum = _v_;
		}

		@Override
		public  void setFreshtime( long _v_ ) {
			
			freshtime = _v_;
		}


		/**
		 * Only another Data, including a PoolData, can compare equal. A bean or Const argument
		 * returns false even when its values match.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (this.chargenum != _o_.chargenum) return false;
			if (this.freshtime != _o_.freshtime) return false;
			if (!this.receives.equals(_o_.receives)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			
			int _h_ = 0;
			_h_ += chargenum;
			_h_ += (int)freshtime;
			_h_ += receives.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(chargenum).append(",");
			_sb_.append(freshtime).append(",");
			_sb_.append(receives);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * A Data that is recycled through dataPool. newData refills an instance from any form,
	 * _reset_unsafe_add_ hands the instance back to the pool, and _reset_unsafe_ empties its list.
	 */
	public static final class PoolData extends Data {
	    public static BeanPool<xbean.ChargeInfo> dataPool = new BeanPool<xbean.ChargeInfo>() {
	        @Override
	        protected xbean.ChargeInfo newBean() {
	            return new PoolData();
	        }
	    };

	    public static PoolData newData(xbean.ChargeInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException; an unrecognised implementation throws
			// UnsupportedOperationException.
			if (bean == null) {
	            throw new NullPointerException();
			} else if (bean instanceof ChargeInfo) {
				data.assign((ChargeInfo)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
	            throw new UnsupportedOperationException();
			}
	        // Inside a running transaction the instance is passed to Procedure.paddData. Outside
	        // one, it is simply returned to the caller.
	        if (Transaction.current() != null) {
	            Procedure.paddData(data);
	        }
	        return data;
		}

	    @Override
	    public void _reset_unsafe_add_() {
	        dataPool._reset_unsafe_add_(this);
	    }

	    @Override
	    public void _reset_unsafe_() {
	        receives.clear();
	    }

		/**
		 * Because data is typed as PoolData in newData, this private assign is the one called
		 * there. It clears and refills the existing list instead of replacing it, so a pooled
		 * object keeps reusing its own list.
		 */
		private void assign(ChargeInfo _o_) {
			chargenum = _o_.chargenum;
			freshtime = _o_.freshtime;
	        receives.clear();
			receives.addAll(_o_.receives);
		}

		private void assign(Data _o_) {
			chargenum = _o_.chargenum;
			freshtime = _o_.freshtime;
	        receives.clear();
			receives.addAll(_o_.receives);
		}

	    @Override
	    public xbean.ChargeInfo copy() {
	        // Copying draws another pooled instance rather than building a plain Data.
	        return newData(this);
	    }
	}

	/**
	 * Registers one ListenableChanged for each of the three fields, using the same names that the
	 * setters' LogKeys and getReceives use.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("chargenum"));
		lb.add(new ListenableChanged().setVarName("freshtime"));
		lb.add(new ListenableChanged().setVarName("receives"));
		return lb;
	}

}
