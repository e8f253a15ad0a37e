/*
 * Holds an ordered list of SpecialTask values in several forms that share one interface. The bean
 * is the managed form, and its getter wraps the live list with Logs.logList. Const is a read-only
 * view over the same bean, Data is a detached copy, and PoolData is a Data drawn from a shared
 * pool. Converting between forms deep-copies each element, either as a SpecialTask bean parented
 * to this one or as a SpecialTask Data copy. The bean and Data write the same wire layout (field
 * count, tag, then one nested block of count and elements), so each can read the other's output.
 * Bean and Const methods call _xdb_verify_unsafe_ before touching the list.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class SpecialTaskList extends XBean implements xbean.SpecialTaskList {
	/**
	 * Plain LinkedList, so element order is kept and duplicates are allowed. Elements placed here
	 * by the constructors or unmarshal are SpecialTask beans built with this bean as parent and
	 * "tasklist" as variable name.
	 */
	protected LinkedList<xbean.SpecialTask> tasklist;
	
	public void _reset_unsafe_add_() {
	} 
	
	/**
	 * Empties the existing list in place instead of replacing it, so the same list object stays in
	 * use.
	 */
	public void _reset_unsafe_() {
		tasklist.clear();
	}
	
	/**
	 * The int argument is never read; it only separates this signature from the copying
	 * constructor below.
	 */
	SpecialTaskList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		tasklist = new LinkedList<xbean.SpecialTask>();
	}
	
	public SpecialTaskList() {
		this(0, null, null);
	} 
	
	/**
	 * Deep copy with no parent and no variable name.
	 */
	public SpecialTaskList(SpecialTaskList _o_) {
		this(_o_, null, null);
	} 
	
	/**
	 * Accepts any of the three forms, and a Const is unwrapped to the bean it views. Any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	SpecialTaskList(xbean.SpecialTaskList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SpecialTaskList) assign((SpecialTaskList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	} 
	
	/**
	 * Rebuilds every element as a new SpecialTask bean owned by this one, so the copy shares no
	 * element objects with the source. The source is verified first because its list is read
	 * directly.
	 */
	private void assign(SpecialTaskList _o_) {
		_o_._xdb_verify_unsafe_();
		tasklist = new LinkedList<xbean.SpecialTask>();
		for (xbean.SpecialTask _v_ : _o_.tasklist) {

			tasklist.add(new SpecialTask(_v_, this, "tasklist"));
		}
	} 
	
	/**
	 * Same element rebuild as above; a Data source has no verification step.
	 */
	private void assign(Data _o_) {
		tasklist = new LinkedList<xbean.SpecialTask>();
		for (xbean.SpecialTask _v_ : _o_.tasklist) {
			tasklist.add(new SpecialTask(_v_, this, "tasklist"));
		}
	} 
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(tasklist.size());
		for (xbean.SpecialTask _v_ : tasklist) {

			_v_.marshal(_os_);
		}
		// Restores the outer stream so the caller gets back the stream it passed in.
		_temp_col_.marshal(_os_); _os_ = _temp_col_;
		return _os_;
	} 
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.SpecialTask _v_;
					// Each element is created as a bean parented to this one before its fields are
					// read.
					_v_ = new SpecialTask(0, this, "tasklist");

					_v_.unmarshal(_os_);
					tasklist.add(_v_);
				}
				// Switch back to the outer stream so the next tag is read after the block.
				_os_ = _temp_col_; break;
			}
			default: skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	} 
	
	@Override
	public xbean.SpecialTaskList copy() {
		_xdb_verify_unsafe_();
		return new SpecialTaskList(this);
	}
	
	@Override
	public xbean.SpecialTaskList toPoolData() {
		// Fills a pooled Data with copies; see PoolData.newData.
		return PoolData.newData(this);
	} 
	
	@Override
	public xbean.SpecialTaskList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	} 
	
	@Override
	public xbean.SpecialTaskList toBean() {
		_xdb_verify_unsafe_();
		return new SpecialTaskList(this);
	} 
	
	@Override
	public xbean.SpecialTaskList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	} 
	
	@Override
	public xbean.SpecialTaskList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	} 
	
	public Bean toConst() {
		// Returns a new Const on each call; it reads this bean's live list rather than a snapshot.
		_xdb_verify_unsafe_();
		return new Const();
	} 
	
	@Override
	public List<xbean.SpecialTask> getTasklist() {
		_xdb_verify_unsafe_();
		// Wraps the live list under a key naming this bean and the field, instead of returning the
		// raw list.
		return Logs.logList(new LogKey(this, "tasklist"),
				tasklist);
	}
	
	@Override
	public List<xbean.SpecialTask> getTasklistAsData() {
		_xdb_verify_unsafe_();
		SpecialTaskList _o_ = this;
		List<xbean.SpecialTask> tasklist = new LinkedList<xbean.SpecialTask>();
		for (xbean.SpecialTask _v_ : _o_.tasklist)
			tasklist.add(new SpecialTask.Data(_v_));
		return tasklist;
	} 
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SpecialTaskList _o_ = null;
		if (_o1_ instanceof SpecialTaskList) _o_ = (SpecialTaskList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!tasklist.equals(_o_.tasklist)) return false;
		return true;
	} 
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += tasklist.hashCode();
		return _h_;
	} 
	
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tasklist);
		_sb_.append(")");
		return _sb_.toString();
	} 
	/**
	 * One change-listener entry, for the single field tasklist.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("tasklist"));
		return lb;
	} 
	/**
	 * Read-only view: conversions, marshal and the xdb accessors forward to the outer bean, while
	 * the reset methods and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.SpecialTaskList {
		SpecialTaskList nThis() {
			return SpecialTaskList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		} 
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.SpecialTaskList copy() {

			return SpecialTaskList.this.copy();
		}
		
		@Override
		public xbean.SpecialTaskList toData() {

			return SpecialTaskList.this.toData();
		}
		
		@Override
		public xbean.SpecialTaskList toBean() {

			return SpecialTaskList.this.toBean();
		}
		
		@Override
		public xbean.SpecialTaskList toPoolData() {

			return SpecialTaskList.this.toPoolData();
		}
		
		@Override
		public xbean.SpecialTaskList toDataIf() {

			return SpecialTaskList.this.toDataIf();
		}
		
		@Override
		public xbean.SpecialTaskList toBeanIf() {

			return SpecialTaskList.this.toBeanIf();
		}
		
		@Override
		public List<xbean.SpecialTask> getTasklist() {
			SpecialTaskList.this._xdb_verify_unsafe_();

			// Wraps the outer bean's live list with Consts.constList rather than copying it.
			return Consts.constList(tasklist);
		} 
		
		@Override
		public List<xbean.SpecialTask> getTasklistAsData() {
			SpecialTaskList.this._xdb_verify_unsafe_();

			SpecialTaskList _o_ = SpecialTaskList.this;
			List<xbean.SpecialTask> tasklist = new LinkedList<xbean.SpecialTask>();
			for (xbean.SpecialTask _v_ : _o_.tasklist)
				tasklist.add(new SpecialTask.Data(_v_));
			return tasklist;
		} 
		
		public Bean toConst() {
			SpecialTaskList.this._xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			SpecialTaskList.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return SpecialTaskList.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {

			return SpecialTaskList.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Verifies first, then refuses, so a Const never reads input.
			SpecialTaskList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {

			return SpecialTaskList.this.xdbParent();
		}
		
		public boolean xdbManaged() {

			return SpecialTaskList.this.xdbManaged();
		}
		
		public String xdbVarname() {

			return SpecialTaskList.this.xdbVarname();
		}
		
		public Long xdbObjId() {

			return SpecialTaskList.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			return SpecialTaskList.this.equals(obj);
		}
		
		@Override
		public int hashCode() {
			return SpecialTaskList.this.hashCode();
		}
		
		@Override
		public String toString() {
			return SpecialTaskList.this.toString();
		}
	}
	
	/**
	 * Detached copy with no parent: the xdb accessors and toConst throw, and getTasklist hands out
	 * its own list directly.
	 */
	public static class Data implements xbean.SpecialTaskList {
		protected LinkedList<xbean.SpecialTask> tasklist;
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		} 
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
			tasklist = new LinkedList<xbean.SpecialTask>();
		} 
		
		/**
		 * Same dispatch as the bean's copying constructor, with a Const unwrapped to its bean.
		 */
		Data(xbean.SpecialTaskList _o1_) {
			if (_o1_ instanceof SpecialTaskList) assign((SpecialTaskList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		} 
		
		/**
		 * Elements become SpecialTask Data copies, not beans. Unlike the bean's assign, the source
		 * is not verified here.
		 */
		private void assign(SpecialTaskList _o_) {
			tasklist = new LinkedList<xbean.SpecialTask>();
			for (xbean.SpecialTask _v_ : _o_.tasklist) {

				tasklist.add(new SpecialTask.Data(_v_));
			}
		} 
		
		private void assign(Data _o_) {
			tasklist = new LinkedList<xbean.SpecialTask>();
			for (xbean.SpecialTask _v_ : _o_.tasklist) {

				tasklist.add(new SpecialTask.Data(_v_));
			}
		} 
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(tasklist.size());
			for (xbean.SpecialTask _v_ : tasklist) {

				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
			return _os_;
		} 
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same layout as the bean's unmarshal, but each element comes from
			// Pod.newSpecialTaskData instead of a parented bean.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.SpecialTask _v_;
						_v_ = Pod.newSpecialTaskData();

						_v_.unmarshal(_os_);
						tasklist.add(_v_);
					}
					_os_ = _temp_col_; break;
				}
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		} 
		
		@Override
		public xbean.SpecialTaskList copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.SpecialTaskList toPoolData() {
			return PoolData.newData(this);
		} 
		
		@Override
		public xbean.SpecialTaskList toData() {
			return new Data(this);
		} 
		
		@Override
		public xbean.SpecialTaskList toBean() {
			// Builds a new bean with no parent and no variable name.
			return new SpecialTaskList(this, null, null);
		} 
		
		@Override
		public xbean.SpecialTaskList toDataIf() {
			// Returns this instance unchanged, while toData above always copies.
			return this;
		} 
		
		@Override
		public xbean.SpecialTaskList toBeanIf() {
			// Always builds a new unparented bean, the same as toBean.
			return new SpecialTaskList(this, null, null);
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
		public List<xbean.SpecialTask> getTasklist() {
			// The field itself is returned, so changes through it alter this Data directly.
			return tasklist;
		} 
		
		@Override
		public List<xbean.SpecialTask> getTasklistAsData() {
			Data _o_ = this;
			List<xbean.SpecialTask> tasklist = new LinkedList<xbean.SpecialTask>();
			for (xbean.SpecialTask _v_ : _o_.tasklist)
				tasklist.add(new SpecialTask.Data(_v_));
			return tasklist;
		} 
		
		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included, can be equal; a bean or Const with the same
			// elements is not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!tasklist.equals(_o_.tasklist)) return false;
			return true;
		} 
		
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += tasklist.hashCode();
			return _h_;
		} 
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(tasklist);
			_sb_.append(")");
			return _sb_.toString();
		} 
	}
	
	/**
	 * Reuses Data instances from a shared BeanPool. newData takes an instance from the pool and
	 * overwrites its list with pooled element copies.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.SpecialTaskList> dataPool = new BeanPool<xbean.SpecialTaskList>() {
			@Override
			protected xbean.SpecialTaskList newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.SpecialTaskList bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof SpecialTaskList) data.assign((SpecialTaskList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The filled instance is passed to Procedure.paddData only while a transaction is
			// active.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		} 
		
		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to the pool's _reset_unsafe_add_, whereas the Data version
			// throws.
			dataPool._reset_unsafe_add_(this);
		} 
		
		@Override
		public void _reset_unsafe_() {
			// Clears in place, unlike Data, whose reset throws.
			tasklist.clear();
		}
		
		private void assign(SpecialTaskList _o_) {
			// Clears and refills the existing list instead of allocating a new one, because an
			// instance taken from the pool may still hold elements. Elements are pooled
			// SpecialTask copies.
			tasklist.clear();
			for (xbean.SpecialTask _v_ : _o_.tasklist) {

				tasklist.add(SpecialTask.PoolData.newData(_v_));
			}
		} 
		
		private void assign(Data _o_) {
			tasklist.clear();
			for (xbean.SpecialTask _v_ : _o_.tasklist) {
				tasklist.add(SpecialTask.PoolData.newData(_v_));
			}
		} 
		
		@Override
		public xbean.SpecialTaskList copy() {
			// Returns a pooled copy rather than a plain Data.
			return PoolData.newData(this);
		} 
	}
	
}
