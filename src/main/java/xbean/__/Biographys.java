/*
 * Holds an integer read position and an ordered list of integer task ids in three forms: the
 * transaction-managed bean, a read-only Const view over that bean, and plain Data copies, with
 * PoolData as a reusable Data. Bean setters and the list returned by getTaskids record changes
 * through the xdb log, so a rollback restores the old values. marshal writes a field count
 * followed by tagged fields, with the list nested as its own octets block; unmarshal reads the
 * tags in any order and skips those it does not know. Each conversion copies the list contents
 * into another list, so two forms never share a list.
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
import xdb.util.BeanPool;

public final class Biographys extends XBean implements xbean.Biographys {
	/**
	 * Starts at 0; on the bean it changes only through setCurread or unmarshal.
	 */
	protected int curread;
	/**
	 * Keeps insertion order and allows duplicates; equals compares the elements in order.
	 */
	protected LinkedList<Integer> taskids;
	
	@SuppressWarnings("unchecked")
	public void _reset_unsafe_add_() {
	}
	
	@SuppressWarnings("unchecked")
	public void _reset_unsafe_() {
		taskids.clear();
	}
	
	/**
	 * The int parameter only selects this constructor; the bean starts with curread 0 and an empty
	 * list.
	 */
	Biographys(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		curread = 0;
		taskids = new LinkedList<Integer>();
	}
	
	public Biographys() {
		this(0, null, null);
	}
	
	public Biographys(Biographys _o_) {
		this(_o_, null, null);
	}
	
	Biographys(xbean.Biographys _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A Const is unwrapped to the bean it views; any other implementation throws
		// UnsupportedOperationException.
		if (_o1_ instanceof Biographys) assign((Biographys)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	private void assign(Biographys _o_) {
		_o_._xdb_verify_unsafe_();
		curread = _o_.curread;
		// A new list is filled with the source's elements, so later edits to either bean do not
		// reach the other.
		taskids = new LinkedList<Integer>();
		taskids.addAll(_o_.taskids);
	}
	
	private void assign(Data _o_) {
		curread = _o_.curread;
		taskids = new LinkedList<Integer>();
		taskids.addAll(_o_.taskids);
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(this.curread);
		_os_.marshal((short)20482);
		{
			// The list goes into a separate stream that is then appended as one octets value, so a
			// reader can skip the whole field by its length.
			final OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.taskids.size());
			for (Integer _v_ : this.taskids) {
				_os_.marshal(_v_.intValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			final short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.curread = _os_.unmarshal_int();
				break;
			}
			case 20482: {
				OctetsStream _temp_col_ = _os_;
				// Reads the nested block as its own stream; the outer stream is restored after the
				// loop so reading continues after the block.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					this.taskids.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Unknown tags are skipped, so a stream carrying extra fields still loads.
			default: skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}
	
	@Override
	public xbean.Biographys copy() {
		_xdb_verify_unsafe_();
		return new Biographys(this);
	}
	
	@Override
	public xbean.Biographys toPoolData() {
		return Biographys.PoolData.newData(this);
	}
	
	@Override
	public xbean.Biographys toData() {
		_xdb_verify_unsafe_();
		return new Biographys.Data(this);
	}
	
	@Override
	public xbean.Biographys toBean() {
		_xdb_verify_unsafe_();
		return new Biographys(this); // same as copy
	}
	
	@Override
	public xbean.Biographys toDataIf() {
		_xdb_verify_unsafe_();
		return new Biographys.Data(this);
	}
	
	@Override
	public xbean.Biographys toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	/**
	 * Read-only view sharing the outer bean's fields, so reads see later changes to the bean;
	 * setCurread, unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.Biographys {
		Biographys nThis() {
			return Biographys.this;
		}
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.Biographys copy() {
			return Biographys.this.copy();
		}
		
		@Override
		public xbean.Biographys toPoolData() {
			return Biographys.this.toPoolData();
		}
		
		@Override
		public xbean.Biographys toData() {
			return Biographys.this.toData();
		}
		
		@Override
		public xbean.Biographys toBean() {
			return Biographys.this.toBean();
		}
		
		@Override
		public xbean.Biographys toDataIf() {
			return Biographys.this.toDataIf();
		}
		
		@Override
		public xbean.Biographys toBeanIf() {
			return Biographys.this.toBeanIf();
		}
		
		@Override
		public int getCurread() {
			_xdb_verify_unsafe_();
			return curread;
		}
		
		@Override
		public List<Integer> getTaskids() {
			_xdb_verify_unsafe_();
			// Returns the list wrapped by Consts.constList instead of the raw field.
			return Consts.constList(taskids);
		}
		
		@Override
		public List<Integer> getTaskidsAsData() {
			_xdb_verify_unsafe_();
			Biographys _o_ = Biographys.this;
			List<Integer> taskids = new LinkedList<Integer>();
			taskids.addAll(_o_.taskids);
			return taskids;
		}
		
		@Override
		public void setCurread(int _v_) {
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
		
		@Override
		public boolean isData() {
			return Biographys.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Biographys.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return Biographys.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return Biographys.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return Biographys.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return Biographys.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			return Biographys.this.equals(obj);
		}
		
		@Override
		public int hashCode() {
			return Biographys.this.hashCode();
		}
		
		@Override
		public String toString() {
			return Biographys.this.toString();
		}
	}
	
	/**
	 * Builds a new view on each call, and equals treats it as equal to its bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	@Override
	public int getCurread() {
		_xdb_verify_unsafe_();
		return curread;
	}
	
	@Override
	public void setCurread(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "curread") {
			@Override
			protected Log create() {
				return new LogInt(this, Biographys.this.curread) {
					@Override
					public void rollback() {
						Biographys.this.curread = _xdb_saved;
					}
				};
			}
		});
		curread = _v_;
	}
	
	@Override
	public List<Integer> getTaskids() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "taskids"), this.taskids);
	}
	
	@Override
	public List<Integer> getTaskidsAsData() {
		_xdb_verify_unsafe_();
		Biographys _o_ = this;
		List<Integer> taskids = new LinkedList<Integer>();
		taskids.addAll(_o_.taskids);
		return taskids;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Biographys _o_;
		if (_o1_ instanceof Biographys) _o_ = (Biographys)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.curread != _o_.curread) return false;
		if (!this.taskids.equals(_o_.taskids)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.curread;
		_h_ += this.taskids.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(curread).append(",");
		_sb_.append(taskids);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Registers one change listener per field, using the same names as the log keys in setCurread
	 * and getTaskids.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("curread"));
		lb.add(new ListenableChanged().setVarName("taskids"));
		return lb;
	}
	
	/**
	 * Unmanaged copy with no logging or verification; the methods that query xdb management state,
	 * and toConst, throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.Biographys {
		protected int curread;
		protected LinkedList<Integer> taskids;
		
		@SuppressWarnings("unchecked")
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		@SuppressWarnings("unchecked")
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
			curread = 0;
			taskids = new LinkedList<Integer>();
		}
		
		/**
		 * Dispatches on the source type as the bean constructor does, unwrapping a Const and
		 * throwing for any other type.
		 */
		Data(xbean.Biographys _o1_) {
			if (_o1_ instanceof Biographys) assign((Biographys)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(Biographys _o_) {
			curread = _o_.curread;
			taskids = new LinkedList<Integer>();
			taskids.addAll(_o_.taskids);
		}
		
		private void assign(Data _o_) {
			curread = _o_.curread;
			taskids = new LinkedList<Integer>();
			taskids.addAll(_o_.taskids);
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(this.curread);
			_os_.marshal((short)20482);
			{
				final OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.taskids.size());
				for (Integer _v_ : this.taskids) {
					_os_.marshal(_v_.intValue());
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}
		
		@SuppressWarnings("unchecked")
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				final short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.curread = _os_.unmarshal_int();
					break;
				}
				case 20482: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						this.taskids.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.Biographys copy() {
			return new Biographys.Data(this);
		}
		
		@Override
		public xbean.Biographys toPoolData() {
			return Biographys.PoolData.newData(this);
		}
		
		@Override
		public xbean.Biographys toData() {
			return new Biographys.Data(this);
		}
		
		@Override
		public xbean.Biographys toBean() {
			return new Biographys(this, null, null);
		}
		
		@Override
		public xbean.Biographys toDataIf() {
			return this;
		}
		
		@Override
		public xbean.Biographys toBeanIf() {
			return new Biographys(this, null, null);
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
		public int getCurread() {
			return curread;
		}
		
		@Override
		public List<Integer> getTaskids() {
			// Returns the live list, so edits through it change this Data directly.
			return taskids;
		}
		
		@Override
		public List<Integer> getTaskidsAsData() {
			Biographys.Data _o_ = this;
			List<Integer> taskids = new LinkedList<Integer>();
			taskids.addAll(_o_.taskids);
			return taskids;
		}
		
		@Override
		public void setCurread(int _v_) {
			this.curread = _v_;
		}
		
		@Override
		public final boolean equals(Object _o1_) {
			// Any Data, including a PoolData, can compare equal; the managed bean and Const
			// cannot.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (this.curread != _o_.curread) return false;
			if (!this.taskids.equals(_o_.taskids)) return false;
			return true;
		}
		
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.curread;
			_h_ += this.taskids.hashCode();
			return _h_;
		}
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(curread).append(",");
			_sb_.append(taskids);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * Reusable Data taken from the shared dataPool; its assign methods clear and refill the
	 * existing list instead of creating a new one.
	 */
	public static final class PoolData extends Biographys.Data {
		public static BeanPool<xbean.Biographys> dataPool = new BeanPool<xbean.Biographys>() {
			@Override
			protected xbean.Biographys newBean() {
				return new Biographys.PoolData();
			}
		};
		
		/**
		 * Takes an instance from the pool, copies the source's fields into it, and inside a
		 * running transaction also passes it to Procedure.paddData.
		 */
		public static Biographys.PoolData newData(xbean.Biographys bean) {
			Biographys.PoolData data = (Biographys.PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof Biographys) data.assign((Biographys)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the object is only returned and is not passed to Procedure.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}
		
		@SuppressWarnings("unchecked")
		@Override
		public void _reset_unsafe_() {
			// Clears only the list; curread is overwritten by the next assign.
			taskids.clear();
		}
		
		private void assign(Biographys _o_) {
			curread = _o_.curread;
			// Clearing first ensures ids from an earlier use of this pooled object do not remain.
			taskids.clear();
			taskids.addAll(_o_.taskids);
		}
		
		private void assign(Data _o_) {
			curread = _o_.curread;
			taskids.clear();
			taskids.addAll(_o_.taskids);
		}
		
		@Override
		public xbean.Biographys copy() {
			// Copying draws another pooled object instead of creating a plain Data.
			return Biographys.PoolData.newData(this);
		}
	}
}
