/*
 * Holds two int values, libraryid and readyinforids, in three forms: the ReadyState bean, whose
 * setters record rollback logs; a read-only Const view over a bean; and a detached Data copy, with
 * a pooled PoolData subclass. Every conversion between forms copies both ints through a
 * constructor or an assign overload. marshal writes a field count followed by tagged values.
 * unmarshal reads the tags in any order and skips unknown ones, so the two methods must agree on
 * the tag numbers.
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

public final
class ReadyState extends XBean implements xbean.ReadyState { 
	public void _reset_unsafe_add_() { }
	public void _reset_unsafe_() {
	}
	
	/**
	 * The unused int parameter only gives the no-argument constructor a separate signature; parent
	 * and variable name pass straight to XBean.
	 */
	ReadyState(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	
	public ReadyState() {
		this(0,null,null);
	}
	
	public ReadyState(ReadyState _o_) {
		this(_o_,null,null);
	}
	
	/**
	 * Accepts any of the three forms. A Const is unwrapped to its outer bean first, and any other
	 * implementation of the interface is rejected with UnsupportedOperationException.
	 */
	ReadyState(xbean.ReadyState _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ReadyState) assign((ReadyState)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Copying from another bean first runs that bean's own verification, which the Data overload
	 * below does not need.
	 */
	private void assign(ReadyState _o_) {
		_o_._xdb_verify_unsafe_();
		libraryid=_o_.libraryid;
		readyinforids=_o_.readyinforids;
	}
	
	private void assign(Data _o_) {
		libraryid=_o_.libraryid;
		readyinforids=_o_.readyinforids;
	}
	
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count, then a short tag and an int per field, so two fields take 2 +
		// 2×(2+4) = 14 bytes if shorts are 2 and ints are 4 bytes.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(libraryid);
		_os_.marshal((short)8194);
		_os_.marshal(readyinforids);
		return _os_;
	}
	
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs as many times as the leading count says. A field missing from the stream
		// keeps its current value, and a count of 0 leaves the bean unchanged.
		for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
			short _tid_=_os_.unmarshal_short();
			switch(_tid_) {
			case 8193:
				{
					libraryid=_os_.unmarshal_int();
				}
				break;
			case 8194:
				{
					readyinforids=_os_.unmarshal_int();
				}
				break;
			default:
				// Skipping unknown tags lets data written with extra fields still load, provided
				// skipUnknownField can step over the value.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	
	public xbean.ReadyState copy() {
		_xdb_verify_unsafe_();
		return new ReadyState(this);
	}
	
	public xbean.ReadyState toPoolData() {
		return PoolData.newData(this);
	}
	
	public xbean.ReadyState toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	public xbean.ReadyState toBean() {
		_xdb_verify_unsafe_();
		// toBean and copy both return a new detached ReadyState with no parent or variable name,
		// not this bean.
		return new ReadyState(this); // same as copy
	}
	
	public xbean.ReadyState toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	/**
	 * The bean already is the bean form, so it is returned without a copy, unlike toDataIf, which
	 * always copies.
	 */
	public xbean.ReadyState toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	public int getLibraryid() {
		_xdb_verify_unsafe_();
		return libraryid;
	}
	
	public int getReadyinforids() {
		_xdb_verify_unsafe_();
		return readyinforids;
	}
	
	public void setLibraryid(int _v_) {
		_xdb_verify_unsafe_();
		// The log captures the old value before the assignment below. If the assignment came
		// first, rollback would restore the new value.
		Logs.logIf(new LogKey(this, "libraryid") {
			protected Log create() {
				return new LogInt(this, libraryid) {
					public void rollback() { libraryid = _xdb_saved; }
				};
			}
		});
		libraryid = _v_;
	}
	
	public void setReadyinforids(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "readyinforids") {
			protected Log create() {
				return new LogInt(this, readyinforids) {
					public void rollback() { readyinforids = _xdb_saved; }
				};
			}
		});
		readyinforids = _v_;
	}
	
	/**
	 * Only a ReadyState or a Const compares equal here. A Data with the same values returns false,
	 * and Data.equals likewise accepts only Data.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ReadyState _o_ = null;
		if (_o1_ instanceof ReadyState) _o_ = (ReadyState)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (libraryid!=_o_.libraryid) return false;
		if (readyinforids!=_o_.readyinforids) return false;
		return true;
	}
	
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums both ints with wraparound on overflow. For example, (3,4) and (4,3) both hash to 7,
		// and equals still tells them apart.
		int _h_=0;
		_h_+=libraryid;
		_h_+=readyinforids;
		return _h_;
	}
	
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(libraryid).append(",");
		_sb_.append(readyinforids);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	protected int libraryid;
	protected int readyinforids;
	
	/**
	 * Registers one change listener per field. The names must match the strings given to LogKey in
	 * the setters.
	 */
	public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("libraryid"));
		lb.add(new ListenableChanged().setVarName("readyinforids"));
        return lb;
	}
	
	/**
	 * A read-only view that shares the outer bean's fields. Reads and conversions delegate to the
	 * outer bean, while setters, unmarshal and the reset methods throw.
	 */
	private class Const implements xbean.ReadyState {
		/**
		 * Lets the assign, equals and constructor code reach the underlying bean when handed a
		 * Const.
		 */
		ReadyState nThis() {
			return ReadyState.this;
		}
		
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		
		public xbean.ReadyState copy() {
			return ReadyState.this.copy();
		}
		
		public xbean.ReadyState toPoolData() {
			return ReadyState.this.toPoolData();
		}
		
		public xbean.ReadyState toData() {
			return ReadyState.this.toData();
		}
		
		public xbean.ReadyState toBean() {
			return ReadyState.this.toBean();
		}
		
		public xbean.ReadyState toDataIf() {
			return ReadyState.this.toDataIf();
		}
		
		public xbean.ReadyState toBeanIf() {
			return ReadyState.this.toBeanIf();
		}
		
		public int getLibraryid() {
			_xdb_verify_unsafe_();
			return libraryid;
		}
		
		public int getReadyinforids() {
			_xdb_verify_unsafe_();
			return readyinforids;
		}
		
		/**
		 * Verification runs before the throw, so a failed check surfaces instead of
		 * UnsupportedOperationException.
		 */
		public void setLibraryid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setReadyinforids(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		
		public boolean isData() {
			return ReadyState.this.isData();
		}
		
		public OctetsStream marshal(OctetsStream _os_) {
			return ReadyState.this.marshal(_os_);
		}
		
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return ReadyState.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return ReadyState.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return ReadyState.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return ReadyState.this.xdbObjId();
		}
		
	 	public boolean equals(Object obj) {
	 		return ReadyState.this.equals(obj);
	 	}
	 	
	 	public int hashCode() {
	 		return ReadyState.this.hashCode();
	 	}
	 	
	 	public String toString() {
	 		return ReadyState.this.toString();
	 	}
	}
	
	/**
	 * A plain value holder with no verification or logging. The xdb parent, name and id methods
	 * and toConst throw, because a Data is not attached to any bean tree.
	 */
	public static class Data implements xbean.ReadyState {
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		
		public Data() {
		}
		
		Data(xbean.ReadyState _o1_) {
			if (_o1_ instanceof ReadyState) assign((ReadyState)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(ReadyState _o_) {
			libraryid=_o_.libraryid;
			readyinforids=_o_.readyinforids;
		}
		
		private void assign(Data _o_) {
			libraryid=_o_.libraryid;
			readyinforids=_o_.readyinforids;
		}
		
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(libraryid);
			_os_.marshal((short)8194);
			_os_.marshal(readyinforids);
			return _os_;
		}
		
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
				short _tid_=_os_.unmarshal_short();
				switch(_tid_) {
				case 8193:
					{
						libraryid=_os_.unmarshal_int();
					}
					break;
				case 8194:
					{
						readyinforids=_os_.unmarshal_int();
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		
		public xbean.ReadyState copy() {
			return new Data(this);
		}
		
		public xbean.ReadyState toPoolData() {
			return PoolData.newData(this);
		}
		
		public xbean.ReadyState toData() {
			return new Data(this);
		}
		
		/**
		 * Builds a fresh detached bean from this data. toBeanIf does the same, since a Data is
		 * never already a bean.
		 */
		public xbean.ReadyState toBean() {
			return new ReadyState(this, null, null);
		}
		
		/**
		 * Already in data form, so it returns itself. toData and copy instead return a new Data.
		 */
		public xbean.ReadyState toDataIf() {
			return this;
		}
		
		public xbean.ReadyState toBeanIf() {
			return new ReadyState(this, null, null);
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
		
		public boolean isData() {
			return true;
		}
		
		public int getLibraryid() {
			return libraryid;
		}
		
		public int getReadyinforids() {
			return readyinforids;
		}
		
		public void setLibraryid(int _v_) {
			libraryid = _v_;
		}
		
		public void setReadyinforids(int _v_) {
			readyinforids = _v_;
		}
		
		/**
		 * Only another Data matches, and PoolData counts as one since it extends Data.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (libraryid!=_o_.libraryid) return false;
				if (readyinforids!=_o_.readyinforids) return false;
				return true;
			}
			return false;
		}
		
		public final int hashCode() {
			int _h_=0;
			_h_+=libraryid;
			_h_+=readyinforids;
			return _h_;
		}
		
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(libraryid).append(",");
			_sb_.append(readyinforids);
			_sb_.append(")");
			return _sb_.toString();
		}
		
		protected int libraryid;
		protected int readyinforids;
	}
	
	/**
	 * A Data whose instances come from a shared BeanPool instead of being newly allocated each
	 * time.
	 */
	public static final class PoolData extends Data {
	 	public static BeanPool<xbean.ReadyState> dataPool
	 			= new BeanPool<xbean.ReadyState>() {
	 		protected xbean.ReadyState newBean() {
	 			return new PoolData();
	 		}
	 	};
	 	
	 	/**
	 	 * Takes an instance from the pool, then overwrites both fields from the source. When a
	 	 * transaction is current, the instance is also passed to Procedure.paddData.
	 	 */
	 	public static PoolData newData(xbean.ReadyState bean) {
	 		PoolData data = (PoolData)dataPool.get();
	 		if (bean == null) throw new NullPointerException();
	 		if (bean instanceof ReadyState) data.assign((ReadyState)bean);
	 		else if (bean instanceof Data) data.assign((Data)bean);
	 		else if (bean instanceof Const) data.assign(((Const)bean).nThis());
	 		else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
	 		return data;
	 	}
	 	
		/**
		 * Hands this instance to the pool's own reset-and-add method. The instance-level reset
		 * below does nothing, because assign overwrites every field on reuse.
		 */
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		public void _reset_unsafe_() {
		}
		
		private void assign(ReadyState _o_) {
			libraryid=_o_.libraryid;
			readyinforids=_o_.readyinforids;
		}
		
		private void assign(Data _o_) {
			libraryid=_o_.libraryid;
			readyinforids=_o_.readyinforids;
		}
		
		/**
		 * Unlike Data.copy, copying a pooled instance draws another instance from the pool.
		 */
		public xbean.ReadyState copy() {
			return newData(this);
		}
	}
}
