/*
 * Holds an ordered list of int values, duplicates allowed, as a managed bean with a read-only
 * Const view, a detached Data copy and a pooled PoolData form. On the bean, reads run
 * _xdb_verify_unsafe_ and the mutable getter hands out a logging view rather than the raw list.
 * Conversions between forms copy the elements into a new or cleared LinkedList, so no two
 * instances share a list. marshal and unmarshal use one tagged layout in every form, so a change
 * to one must be mirrored in the other.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DayFinishTask extends XBean implements xbean.DayFinishTask {
	// Insertion-ordered backing list, never null once constructed; unmarshal only ever appends to
	// it.
	protected LinkedList<Integer> tasklist;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Clears in place rather than assigning a new list.
		tasklist.clear();
	}

	// The int only tells this constructor apart from the copy constructor; the list starts empty
	// and _xp_ and _vn_ go to XBean.
	DayFinishTask(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		tasklist = new LinkedList<Integer>();
	}

	public DayFinishTask() {
		this(0, null, null);
	}

	public DayFinishTask(DayFinishTask _o_) {
		this(_o_, null, null);
	}

	// Accepts any of the three forms, unwrapping a Const with nThis; any other implementation
	// throws UnsupportedOperationException.
	DayFinishTask(xbean.DayFinishTask _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof DayFinishTask) assign((DayFinishTask)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Checks access on the source bean, then copies its elements in order into a new list.
	private void assign(DayFinishTask _o_) {
		_o_._xdb_verify_unsafe_();
		tasklist = new LinkedList<Integer>();
		tasklist.addAll(_o_.tasklist);
	}

	private void assign(Data _o_) {
		tasklist = new LinkedList<Integer>();
		tasklist.addAll(_o_.tasklist);
	}

	// Writes a field count of 1, the tag, then one block with a compact element count and each int
	// in list order. For [3, 7] the block is the count 2 followed by the ints 3 and 7.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// Builds the block in a scratch stream, then writes it into the caller's stream as one
			// octets value and restores _os_.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(tasklist.size());
			for (Integer _v_ : tasklist)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// One pass per field the writer declared; any tag but the list's goes to
		// XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// The whole block is taken from the outer stream at once and parsed from a wrapped
				// copy.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Nothing is cleared or presized: decoded values follow whatever the list already
				// holds, so [1] read with a block of [2, 3] becomes [1, 2, 3].
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					tasklist.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.DayFinishTask copy() {
		_xdb_verify_unsafe_();
		// The copy has a null parent and name and its own list.
		return new DayFinishTask(this);
	}

	@Override
	public xbean.DayFinishTask toPoolData() {
		// No access check on this path; PoolData's assign reads the list directly.
		return PoolData.newData(this);
	}

	@Override
	public xbean.DayFinishTask toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DayFinishTask toBean() {
		_xdb_verify_unsafe_();
		return new DayFinishTask(this);
	}

	@Override
	public xbean.DayFinishTask toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DayFinishTask toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so returns itself, while toDataIf always builds a fresh Data.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<Integer> getTasklist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "tasklist"), tasklist);
	}

	@Override
	public List<Integer> getTasklistAsData() {
		_xdb_verify_unsafe_();
		DayFinishTask _o_ = this;
		List<Integer> tasklist = new LinkedList<Integer>();
		tasklist.addAll(_o_.tasklist);
		return tasklist;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DayFinishTask _o_ = null;
		if (_o1_ instanceof DayFinishTask) _o_ = (DayFinishTask)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!tasklist.equals(_o_.tasklist)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// With one field the hash is the list's own hash, consistent with equals.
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

	// Registers a change listener under the field name also used for the LogKey in getTasklist.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("tasklist"));
		return lb;
	}

	// Read-only view of the enclosing bean: conversions and marshal delegate to it, while the
	// reset hooks and unmarshal throw UnsupportedOperationException.
	private class Const implements xbean.DayFinishTask {
		DayFinishTask nThis() {
			return DayFinishTask.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.DayFinishTask copy() {
			return DayFinishTask.this.copy();
		}

		@Override
		public xbean.DayFinishTask toPoolData() {
			return DayFinishTask.this.toPoolData();
		}

		@Override
		public xbean.DayFinishTask toData() {
			return DayFinishTask.this.toData();
		}

		@Override
		public xbean.DayFinishTask toBean() {
			return DayFinishTask.this.toBean();
		}

		@Override
		public xbean.DayFinishTask toDataIf() {
			return DayFinishTask.this.toDataIf();
		}

		@Override
		public xbean.DayFinishTask toBeanIf() {
			return DayFinishTask.this.toBeanIf();
		}

		@Override
		public List<Integer> getTasklist() {
			DayFinishTask.this._xdb_verify_unsafe_();
			// Runs the bean's access check, then wraps the list with Consts.constList instead of
			// handing out the logging view.
			return Consts.constList(tasklist);
		}

		@Override
		public List<Integer> getTasklistAsData() {
			DayFinishTask.this._xdb_verify_unsafe_();
			DayFinishTask _o_ = DayFinishTask.this;
			List<Integer> tasklist = new LinkedList<Integer>();
			tasklist.addAll(_o_.tasklist);
			return tasklist;
		}

		public Bean toConst() {
			DayFinishTask.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			DayFinishTask.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return DayFinishTask.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return DayFinishTask.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			DayFinishTask.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return DayFinishTask.this.xdbParent(); }
		public boolean xdbManaged() { return DayFinishTask.this.xdbManaged(); }
		public String xdbVarname() { return DayFinishTask.this.xdbVarname(); }
		public Long xdbObjId() { return DayFinishTask.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return DayFinishTask.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return DayFinishTask.this.hashCode();
		}

		@Override
		public String toString() {
			return DayFinishTask.this.toString();
		}
	}

	// Detached holder with no access checks or logging; the tree queries and toConst throw
	// UnsupportedOperationException.
	public static class Data implements xbean.DayFinishTask {
		protected LinkedList<Integer> tasklist;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			tasklist = new LinkedList<Integer>();
		}

		/**
		 * Same three-way dispatch as the bean's copy constructor, without any access check.
		 */
		Data(xbean.DayFinishTask _o1_) {
			if (_o1_ instanceof DayFinishTask) assign((DayFinishTask)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(DayFinishTask _o_) {
			tasklist = new LinkedList<Integer>();
			tasklist.addAll(_o_.tasklist);
		}

		private void assign(Data _o_) {
			tasklist = new LinkedList<Integer>();
			tasklist.addAll(_o_.tasklist);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(tasklist.size());
				for (Integer _v_ : tasklist)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same layout as the bean's unmarshal, and it likewise appends to the existing list.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						tasklist.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.DayFinishTask copy() {
			return new Data(this);
		}

		@Override
		public xbean.DayFinishTask toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.DayFinishTask toData() {
			return new Data(this);
		}

		@Override
		public xbean.DayFinishTask toBean() {
			return new DayFinishTask(this, null, null);
		}

		@Override
		public xbean.DayFinishTask toDataIf() {
			// Already detached, so returns itself without copying.
			return this;
		}

		@Override
		public xbean.DayFinishTask toBeanIf() {
			return new DayFinishTask(this, null, null);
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
		public List<Integer> getTasklist() {
			// Returns the field itself, so a caller's edits change this Data directly.
			return tasklist;
		}

		@Override
		public List<Integer> getTasklistAsData() {
			Data _o_ = this;
			List<Integer> tasklist = new LinkedList<Integer>();
			tasklist.addAll(_o_.tasklist);
			return tasklist;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches any Data, PoolData included, by ordered contents; a bean or Const never
			// matches.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!tasklist.equals(_o_.tasklist)) return false;
				return true;
			} else {
				return false;
			}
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

	// Data recycled through the static dataPool: newData fills one and _reset_unsafe_add_ hands it
	// back.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.DayFinishTask> dataPool = new BeanPool<xbean.DayFinishTask>() {
			protected xbean.DayFinishTask newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and refills its list; when a transaction is running it
		 * is also passed to Procedure.paddData. A null bean throws NullPointerException and an
		 * unknown implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.DayFinishTask bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof DayFinishTask) data.assign((DayFinishTask)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears rather than replaces, keeping the pooled list for reuse.
			tasklist.clear();
		}

		private void assign(DayFinishTask _o_) {
			// Cleared first so no elements from an earlier use of the pooled instance stay ahead
			// of the copied ones.
			tasklist.clear();
			tasklist.addAll(_o_.tasklist);
		}

		private void assign(Data _o_) {
			tasklist.clear();
			tasklist.addAll(_o_.tasklist);
		}

		@Override
		public xbean.DayFinishTask copy() {
			// Copies stay pooled, because the result comes from newData.
			return newData(this);
		}
	}
}
