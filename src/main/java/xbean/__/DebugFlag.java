/*
 * Keeps one ordered list of integers as a transactional bean, alongside three companions: Const, a
 * read-only view over the same bean; Data, a plain detached copy; and PoolData, a Data drawn from
 * a reusable pool. Every conversion between these shapes goes through an assign overload that
 * copies the elements into the target's own list, so a copy never shares the source's list.
 * marshal and unmarshal use one tagged layout in both the bean and Data, a field count and then a
 * short tag and value per field, so either can read what the other wrote. Bean accessors call
 * _xdb_verify_unsafe_ first, and list edits made through getDebugs are recorded through Logs.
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
public final class DebugFlag extends XBean implements xbean.DebugFlag {
	// The only state; every constructor path that completes allocates it, so it is non-null
	// afterwards.
	protected LinkedList<Integer> debugs;

	public void _reset_unsafe_add_() {
	}

	// Empties the list in place; the list object itself is kept.
	public void _reset_unsafe_() {
		debugs.clear();
	}

	// The int argument is never read; it only keeps this overload apart from the copying
	// constructor, which has the same last two parameters. _xp_ and _vn_ are passed to XBean.
	DebugFlag(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		debugs = new LinkedList<Integer>();
	}

	public DebugFlag() {
		this(0, null, null);
	}

	public DebugFlag(DebugFlag _o_) {
		this(_o_, null, null);
	}

	// A Const is unwrapped to the bean it views before copying; any other implementation of the
	// interface is refused with UnsupportedOperationException.
	DebugFlag(xbean.DebugFlag _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof DebugFlag) assign((DebugFlag)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Runs the source's check before reading its list, then copies the elements into a new
	// LinkedList so later edits on either side stay separate.
	private void assign(DebugFlag _o_) {
		_o_._xdb_verify_unsafe_();
		debugs = new LinkedList<Integer>();
		debugs.addAll(_o_.debugs);
	}

	private void assign(Data _o_) {
		debugs = new LinkedList<Integer>();
		debugs.addAll(_o_.debugs);
	}

	// Writes a field count of 1 and the tag 20481, then the list as one nested block. The elements
	// first go into a scratch stream as a compact count followed by each int, and that stream is
	// appended to the outer one as a single octets value, so a reader that does not know the tag
	// can skip it whole. Example: [3, 7] becomes count 1, the tag, then a block holding count 2, 3
	// and 7.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// The outer stream is parked in _temp_col_ and restored after the block is appended,
			// so the caller's stream is the one returned.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(debugs.size());
			for (Integer _v_ : debugs)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads the field count, then one tag per field: tag 20481 holds the list, and any other tag
	// is handed to XBean.skipUnknownField. Decoded elements are appended after whatever the list
	// already holds.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// The block is taken from the outer stream as one octets value and decoded from
				// its own wrapped stream, so the outer position ends just past the block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					debugs.add(_v_);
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
	public xbean.DebugFlag copy() {
		_xdb_verify_unsafe_();
		return new DebugFlag(this);
	}

	@Override
	public xbean.DebugFlag toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.DebugFlag toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DebugFlag toBean() {
		_xdb_verify_unsafe_();
		return new DebugFlag(this);
	}

	// A bean is never a Data, so this always builds a new Data snapshot.
	@Override
	public xbean.DebugFlag toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Returns this bean itself, not a copy.
	@Override
	public xbean.DebugFlag toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call makes a new Const view over this same bean; the view reflects later changes
	// instead of holding a snapshot.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Returns the live list wrapped by Logs.logList under this bean and the field name, so edits
	// made through the result are recorded for this bean.
	@Override
	public List<Integer> getDebugs() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "debugs"), debugs);
	}

	// The result is a detached copy, so edits to it and to the bean do not affect each other.
	@Override
	public List<Integer> getDebugsAsData() {
		_xdb_verify_unsafe_();
		DebugFlag _o_ = this;
		List<Integer> debugs = new LinkedList<Integer>();
		debugs.addAll(_o_.debugs);
		return debugs;
	}

	// Accepts another bean, or a Const over one, and compares the lists element by element in
	// order; a Data never compares equal here.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DebugFlag _o_ = null;
		if (_o1_ instanceof DebugFlag) _o_ = (DebugFlag)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!debugs.equals(_o_.debugs)) return false;
		return true;
	}

	// Uses only the list's hash, which keeps it consistent with equals.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += debugs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(debugs);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one change entry under the field name debugs.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("debugs"));
		return lb;
	}

	// Read-only view that shares the enclosing bean's state. Reads and conversions are forwarded
	// to the bean, while the reset methods and unmarshal throw UnsupportedOperationException.
	private class Const implements xbean.DebugFlag {
		DebugFlag nThis() {
			return DebugFlag.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.DebugFlag copy() {
			return DebugFlag.this.copy();
		}

		@Override
		public xbean.DebugFlag toPoolData() {
			return DebugFlag.this.toPoolData();
		}

		@Override
		public xbean.DebugFlag toData() {
			return DebugFlag.this.toData();
		}

		@Override
		public xbean.DebugFlag toBean() {
			return DebugFlag.this.toBean();
		}

		@Override
		public xbean.DebugFlag toDataIf() {
			return DebugFlag.this.toDataIf();
		}

		@Override
		public xbean.DebugFlag toBeanIf() {
			return DebugFlag.this.toBeanIf();
		}

		/**
		 * Reads the enclosing list directly, wrapped by Consts.constList instead of the logging
		 * wrapper the bean itself returns.
		 */
		@Override
		public List<Integer> getDebugs() {
			DebugFlag.this._xdb_verify_unsafe_();
			return Consts.constList(debugs);
		}

		@Override
		public List<Integer> getDebugsAsData() {
			DebugFlag.this._xdb_verify_unsafe_();
			DebugFlag _o_ = DebugFlag.this;
			List<Integer> debugs = new LinkedList<Integer>();
			debugs.addAll(_o_.debugs);
			return debugs;
		}

		public Bean toConst() {
			DebugFlag.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * This is the one implementation that answers true; isData is forwarded to the bean.
		 */
		public boolean isConst() {
			DebugFlag.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return DebugFlag.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return DebugFlag.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			DebugFlag.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return DebugFlag.this.xdbParent(); }
		public boolean xdbManaged() { return DebugFlag.this.xdbManaged(); }
		public String xdbVarname() { return DebugFlag.this.xdbVarname(); }
		public Long xdbObjId() { return DebugFlag.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return DebugFlag.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return DebugFlag.this.hashCode();
		}

		@Override
		public String toString() {
			return DebugFlag.this.toString();
		}
	}

	// Plain holder of the list outside the bean machinery, with no checks and no logging; the xdb*
	// queries and toConst throw UnsupportedOperationException.
	public static class Data implements xbean.DebugFlag {
		protected LinkedList<Integer> debugs;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			debugs = new LinkedList<Integer>();
		}

		Data(xbean.DebugFlag _o1_) {
			if (_o1_ instanceof DebugFlag) assign((DebugFlag)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(DebugFlag _o_) {
			debugs = new LinkedList<Integer>();
			debugs.addAll(_o_.debugs);
		}

		private void assign(Data _o_) {
			debugs = new LinkedList<Integer>();
			debugs.addAll(_o_.debugs);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(debugs.size());
				for (Integer _v_ : debugs)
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
						debugs.add(_v_);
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
		public xbean.DebugFlag copy() {
			return new Data(this);
		}

		@Override
		public xbean.DebugFlag toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.DebugFlag toData() {
			return new Data(this);
		}

		@Override
		public xbean.DebugFlag toBean() {
			return new DebugFlag(this, null, null);
		}

		@Override
		public xbean.DebugFlag toDataIf() {
			return this;
		}

		@Override
		public xbean.DebugFlag toBeanIf() {
			return new DebugFlag(this, null, null);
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

		/**
		 * Returns the internal list itself, so edits to the result change this Data directly.
		 */
		@Override
		public List<Integer> getDebugs() {
			return debugs;
		}

		@Override
		public List<Integer> getDebugsAsData() {
			Data _o_ = this;
			List<Integer> debugs = new LinkedList<Integer>();
			debugs.addAll(_o_.debugs);
			return debugs;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a bean or a Const never is.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!debugs.equals(_o_.debugs)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += debugs.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(debugs);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data whose instances come from the static dataPool and are refilled in place by assign.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.DebugFlag> dataPool = new BeanPool<xbean.DebugFlag>() {
			protected xbean.DebugFlag newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it from a bean, a Data or a Const view. If a
		 * transaction is current, the instance is then handed to Procedure.paddData. A null
		 * argument throws NullPointerException, but only after the pool fetch.
		 */
		public static PoolData newData(xbean.DebugFlag bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof DebugFlag) data.assign((DebugFlag)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			debugs.clear();
		}

		/**
		 * Data's assign overloads are private, so newData needs these. They clear and refill the
		 * list the pooled instance already owns, so a reused instance keeps none of its earlier
		 * entries.
		 */
		private void assign(DebugFlag _o_) {
			debugs.clear();
			debugs.addAll(_o_.debugs);
		}

		private void assign(Data _o_) {
			debugs.clear();
			debugs.addAll(_o_.debugs);
		}

		/**
		 * Copies are also taken from the pool rather than built with new Data.
		 */
		@Override
		public xbean.DebugFlag copy() {
			return newData(this);
		}
	}
}
