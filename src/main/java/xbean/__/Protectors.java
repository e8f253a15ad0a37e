/*
 * Holds a list of Integer values in three forms that convert into one another: the transactional
 * bean, a read-only Const view over a bean, and a detached Data copy. PoolData is a reusable Data
 * kept in a static pool. Every form serialises the same way: a field count of 1, the tag 20481,
 * then the whole list packed as one nested value. The bean runs _xdb_verify_unsafe_ before
 * touching its list and hands the list out through Logs.logList. Data and PoolData are plain
 * holders whose framework methods throw. Copying always duplicates the list's elements, so no two
 * instances share one list.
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
public final class Protectors extends XBean implements xbean.Protectors {
	// Never null once constructed: every constructor and assign creates it, and _reset_unsafe_
	// only empties it.
	protected LinkedList<Integer> protectorlist;

	// Does nothing for the bean; PoolData overrides it to hand the instance back to its pool.
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		protectorlist.clear();
	}

	// The int argument is never read; it only separates this overload from the copy constructor,
	// so a fresh bean starts with an empty list under the given parent and variable name.
	Protectors(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		protectorlist = new LinkedList<Integer>();
	}

	public Protectors() {
		this(0, null, null);
	}

	public Protectors(Protectors _o_) {
		this(_o_, null, null);
	}

	// Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
	// implementation of the interface throws UnsupportedOperationException.
	Protectors(xbean.Protectors _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Protectors) assign((Protectors)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Runs the source's check before reading its list, then copies the elements into a new list so
	// later edits to either bean stay apart.
	private void assign(Protectors _o_) {
		_o_._xdb_verify_unsafe_();
		protectorlist = new LinkedList<Integer>();
		protectorlist.addAll(_o_.protectorlist);
	}

	private void assign(Data _o_) {
		protectorlist = new LinkedList<Integer>();
		protectorlist.addAll(_o_.protectorlist);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count comes first so a reader knows how many tag and value pairs follow.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// The list is written into a scratch stream and then marshalled into the outer stream
			// as one value. For [5, 7] that value holds a compact count of 2 followed by the ints
			// 5 and 7.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(protectorlist.size());
			for (Integer _v_ : protectorlist)
				_os_.marshal(_v_.intValue());
			// Switches back to the outer stream so the caller gets back the stream it passed in.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count and then one tag per field; tags other than 20481 are handed to
		// XBean.skipUnknownField instead of failing here.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// Reads the nested value, parses it on its own wrapped stream, and restores the
				// outer stream afterwards.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Elements are appended to whatever the list already holds; nothing here
					// empties it first.
					protectorlist.add(_v_);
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
	public xbean.Protectors copy() {
		_xdb_verify_unsafe_();
		return new Protectors(this);
	}

	@Override
	public xbean.Protectors toPoolData() {
		// Takes an instance from the shared pool and fills it from this bean; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.Protectors toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Protectors toBean() {
		_xdb_verify_unsafe_();
		return new Protectors(this);
	}

	@Override
	public xbean.Protectors toDataIf() {
		_xdb_verify_unsafe_();
		// A bean is never data, so this always builds a new Data copy, whereas Data.toDataIf
		// returns itself.
		return new Data(this);
	}

	@Override
	public xbean.Protectors toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so no copy is made and callers get this same instance.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new read-only view that reads this bean's list live and copies
		// nothing.
		return new Const();
	}

	@Override
	public List<Integer> getProtectorlist() {
		_xdb_verify_unsafe_();
		// Passes the live list to Logs.logList under the key protectorlist rather than returning
		// the raw field.
		return Logs.logList(new LogKey(this, "protectorlist"), protectorlist);
	}

	@Override
	public List<Integer> getProtectorlistAsData() {
		_xdb_verify_unsafe_();
		Protectors _o_ = this;
		// Returns a fresh LinkedList copy, so changes to the result never reach this bean.
		List<Integer> protectorlist = new LinkedList<Integer>();
		protectorlist.addAll(_o_.protectorlist);
		return protectorlist;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Protectors _o_ = null;
		// Accepts a bean or a Const over a bean; a Data with the same elements compares unequal.
		if (_o1_ instanceof Protectors) _o_ = (Protectors)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!protectorlist.equals(_o_.protectorlist)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Consistent with equals: equal lists give equal List.hashCode values.
		_h_ += protectorlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(protectorlist);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers one change listener per field, named after the field.
		lb.add(new ListenableChanged().setVarName("protectorlist"));
		return lb;
	}

	// A read-only view tied to its enclosing bean. Reads and conversions go to the bean, while
	// both reset methods and unmarshal throw UnsupportedOperationException.
	private class Const implements xbean.Protectors {
		Protectors nThis() {
			return Protectors.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Protectors copy() {
			return Protectors.this.copy();
		}

		@Override
		public xbean.Protectors toPoolData() {
			return Protectors.this.toPoolData();
		}

		@Override
		public xbean.Protectors toData() {
			return Protectors.this.toData();
		}

		@Override
		public xbean.Protectors toBean() {
			return Protectors.this.toBean();
		}

		@Override
		public xbean.Protectors toDataIf() {
			return Protectors.this.toDataIf();
		}

		@Override
		public xbean.Protectors toBeanIf() {
			return Protectors.this.toBeanIf();
		}

		@Override
		public List<Integer> getProtectorlist() {
			Protectors.this._xdb_verify_unsafe_();
			// Wraps the bean's live list with Consts.constList instead of Logs.logList.
			return Consts.constList(protectorlist);
		}

		@Override
		public List<Integer> getProtectorlistAsData() {
			Protectors.this._xdb_verify_unsafe_();
			Protectors _o_ = Protectors.this;
			List<Integer> protectorlist = new LinkedList<Integer>();
			protectorlist.addAll(_o_.protectorlist);
			return protectorlist;
		}

		public Bean toConst() {
			Protectors.this._xdb_verify_unsafe_();
			// Already a const view, so it returns itself.
			return this;
		}

		public boolean isConst() {
			Protectors.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Protectors.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Protectors.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Protectors.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return Protectors.this.xdbParent(); }
		public boolean xdbManaged() { return Protectors.this.xdbManaged(); }
		public String xdbVarname() { return Protectors.this.xdbVarname(); }
		public Long xdbObjId() { return Protectors.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return Protectors.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Protectors.this.hashCode();
		}

		@Override
		public String toString() {
			return Protectors.this.toString();
		}
	}

	// A detached copy with its own list and no parent; the parent, name, id and toConst methods
	// throw.
	public static class Data implements xbean.Protectors {
		protected LinkedList<Integer> protectorlist;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			protectorlist = new LinkedList<Integer>();
		}

		Data(xbean.Protectors _o1_) {
			if (_o1_ instanceof Protectors) assign((Protectors)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Protectors _o_) {
			protectorlist = new LinkedList<Integer>();
			protectorlist.addAll(_o_.protectorlist);
		}

		private void assign(Data _o_) {
			protectorlist = new LinkedList<Integer>();
			protectorlist.addAll(_o_.protectorlist);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(protectorlist.size());
				for (Integer _v_ : protectorlist)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						protectorlist.add(_v_);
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
		public xbean.Protectors copy() {
			return new Data(this);
		}

		@Override
		public xbean.Protectors toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Protectors toData() {
			return new Data(this);
		}

		@Override
		public xbean.Protectors toBean() {
			// Builds a new unparented bean from a copy of this list; toBeanIf does the same
			// because a Data is never a bean.
			return new Protectors(this, null, null);
		}

		@Override
		public xbean.Protectors toDataIf() {
			// Already data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.Protectors toBeanIf() {
			return new Protectors(this, null, null);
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
		public List<Integer> getProtectorlist() {
			// Returns the internal list itself, so edits through it change this Data directly.
			return protectorlist;
		}

		@Override
		public List<Integer> getProtectorlistAsData() {
			Data _o_ = this;
			List<Integer> protectorlist = new LinkedList<Integer>();
			protectorlist.addAll(_o_.protectorlist);
			return protectorlist;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal; a bean or Const holding the same list gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!protectorlist.equals(_o_.protectorlist)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += protectorlist.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(protectorlist);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data recycled through the static dataPool instead of being allocated each time.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.Protectors> dataPool = new BeanPool<xbean.Protectors>() {
			protected xbean.Protectors newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.Protectors bean) {
			// Takes an instance from the pool, then overwrites its list with the source's
			// elements. A null source throws NullPointerException, and an unknown implementation
			// throws UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Protectors) data.assign((Protectors)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the instance is registered with Procedure.paddData;
			// otherwise it is returned unregistered.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			protectorlist.clear();
		}

		/**
		 * Empties and refills the existing list, so a reused instance keeps one list object
		 * instead of allocating another.
		 */
		private void assign(Protectors _o_) {
			protectorlist.clear();
			protectorlist.addAll(_o_.protectorlist);
		}

		private void assign(Data _o_) {
			protectorlist.clear();
			protectorlist.addAll(_o_.protectorlist);
		}

		@Override
		public xbean.Protectors copy() {
			// A copy of a pooled value is itself pooled, taken from dataPool through newData.
			return newData(this);
		}
	}
}
