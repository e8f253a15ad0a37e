/*
 * Holds one long join time for a team member as a transactional record, in three shapes: the
 * logged bean itself, a read-only Const view of that bean, and detached Data copies, with PoolData
 * as a pooled kind of Data. Writes through setJointime register an undo log with Logs.logIf so a
 * rollback can restore the earlier value, while Data and PoolData set the field directly. Every
 * shape marshals the same layout: a field count of 1, a field tag, then the long, and unmarshal
 * reads that layout back by tag. Conversions between shapes copy jointime through private assign
 * overloads that accept a bean, a Data or a Const and reject any other implementation.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class FixedTeamMember extends XBean implements xbean.FixedTeamMember {
	/**
	 * The only stored value; copying, equality, hashing and the wire format all read or write just
	 * this field.
	 */
	protected long jointime; // 加入时间

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * Base constructor that only records the parent bean and variable name; the int argument only
	 * gives this overload its own signature, and jointime starts at 0.
	 */
	FixedTeamMember(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	@SuppressWarnings("OverridableMethodCallDuringObjectConstruction")
	public FixedTeamMember() {
		this(0, null, null);
	}

	@SuppressWarnings("OverridableMethodCallDuringObjectConstruction")
	public FixedTeamMember(FixedTeamMember _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copy constructor behind copy, toBean and Data.toBean: a bean source is copied directly, a
	 * Const is first unwrapped to the bean it views, and any other implementation of the interface
	 * throws UnsupportedOperationException.
	 */
	@SuppressWarnings("OverridableMethodCallDuringObjectConstruction")
	FixedTeamMember(xbean.FixedTeamMember _o1_, XBean _xp_, String _vn_) { // for
		// Data
		super(_xp_, _vn_);
		if (_o1_ instanceof FixedTeamMember)
			assign((FixedTeamMember) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Calls the source bean's verification hook before reading its field; the Data overload below
	 * reads without that call.
	 */
	private void assign(FixedTeamMember _o_) {
		_o_._xdb_verify_unsafe_();
		jointime = _o_.jointime;
	}

	private void assign(Data _o_) {
		jointime = _o_.jointime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is a short field count, then per field a short tag and its value; the count of 1
		// and the tag must match what unmarshal switches on, or the value is skipped when read
		// back.
		_os_.marshal((short) 1);
		_os_.marshal((short) 10241);
		_os_.marshal(jointime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says; a count of 0, or a stream without
		// tag 10241, leaves jointime at its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				jointime = _os_.unmarshal_long();
				break;
			}
			default:
				// Tags this class does not know are handed to skipUnknownField, so a stream
				// carrying extra fields can still be read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FixedTeamMember copy() {
		_xdb_verify_unsafe_();
		return new FixedTeamMember(this);
	}

	@Override
	public xbean.FixedTeamMember toPoolData() {
		// Goes through PoolData.newData, which draws an instance from the shared pool instead of
		// allocating a plain Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FixedTeamMember toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FixedTeamMember toBean() {
		_xdb_verify_unsafe_();
		return new FixedTeamMember(this); // same as copy
	}

	@Override
	public xbean.FixedTeamMember toDataIf() {
		// Builds a new detached copy every time, unlike Data.toDataIf, which returns the Data
		// itself.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FixedTeamMember toBeanIf() {
		// The bean already is a bean, so the same instance is returned rather than a copy.
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const view over this same bean, so later changes to the bean show
		// through the view.
		return new Const();
	}

	@Override
	public long getJointime() {
		_xdb_verify_unsafe_();
		return jointime;
	}

	@Override
	public void setJointime(long _v_) {
		_xdb_verify_unsafe_();
		// Registers an undo log keyed by this bean and the field name; the LogLong captures
		// jointime as it is when create runs, and its rollback writes that saved value back into
		// the field.
		Logs.logIf(new LogKey(this, "jointime") {
			@Override
			protected Log create() {
				return new LogLong(this, jointime) {
					@Override
					public void rollback() {
						jointime = _xdb_saved;
					}
				};
			}
		});
		jointime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FixedTeamMember _o_ = null;
		// Accepts another bean or a Const view of one; a Data with the same jointime compares
		// unequal because it matches neither branch.
		if (_o1_ instanceof FixedTeamMember)
			_o_ = (FixedTeamMember) _o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const) _o1_).nThis();
		else
			return false;
		if (jointime != _o_.jointime)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps only the low 32 bits: jointime 4294967297 hashes to 1, the same as
		// jointime 1, and only equals tells the two apart.
		_h_ += (int) jointime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(jointime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Reports changes under the field name jointime, the same name setJointime uses for its
		// LogKey.
		lb.add(new ListenableChanged().setVarName("jointime"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: reads, conversions and marshal forward to it, while
	 * the resets, setJointime and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.FixedTeamMember {
		FixedTeamMember nThis() {
			return FixedTeamMember.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FixedTeamMember copy() {
			return FixedTeamMember.this.copy();
		}

		@Override
		public xbean.FixedTeamMember toPoolData() {
			return FixedTeamMember.this.toPoolData();
		}

		@Override
		public xbean.FixedTeamMember toData() {
			return FixedTeamMember.this.toData();
		}

		@Override
		public xbean.FixedTeamMember toBean() {
			return FixedTeamMember.this.toBean();
		}

		@Override
		public xbean.FixedTeamMember toDataIf() {
			return FixedTeamMember.this.toDataIf();
		}

		@Override
		public xbean.FixedTeamMember toBeanIf() {
			return FixedTeamMember.this.toBeanIf();
		}

		@Override
		public long getJointime() {
			_xdb_verify_unsafe_();
			return jointime;
		}

		@Override
		public void setJointime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FixedTeamMember.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FixedTeamMember.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return FixedTeamMember.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return FixedTeamMember.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return FixedTeamMember.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return FixedTeamMember.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FixedTeamMember.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FixedTeamMember.this.hashCode();
		}

		@Override
		public String toString() {
			return FixedTeamMember.this.toString();
		}
	}

	/**
	 * Detached copy of the value with plain field access and no undo logging; it has no parent, so
	 * the xdb accessors and toConst throw.
	 */
	public static class Data implements xbean.FixedTeamMember {
		protected long jointime; // 加入时间

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.FixedTeamMember _o1_) {
			if (_o1_ instanceof FixedTeamMember)
				assign((FixedTeamMember) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(FixedTeamMember _o_) {
			jointime = _o_.jointime;
		}

		private void assign(Data _o_) {
			jointime = _o_.jointime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 1);
			_os_.marshal((short) 10241);
			_os_.marshal(jointime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					jointime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FixedTeamMember copy() {
			return new Data(this);
		}

		@Override
		public xbean.FixedTeamMember toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FixedTeamMember toData() {
			return new Data(this);
		}

		@Override
		public xbean.FixedTeamMember toBean() {
			// Builds a new bean with no parent or variable name from this copy; toBeanIf does the
			// same, since a Data is never itself a bean.
			return new FixedTeamMember(this, null, null);
		}

		@Override
		public xbean.FixedTeamMember toDataIf() {
			return this;
		}

		@Override
		public xbean.FixedTeamMember toBeanIf() {
			return new FixedTeamMember(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public long getJointime() {
			return jointime;
		}

		@Override
		public void setJointime(long _v_) {
			jointime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can compare equal; a bean holding the same
			// jointime does not.
			if (!(_o1_ instanceof Data))
				return false;
			Data _o_ = (Data) _o1_;
			if (jointime != _o_.jointime)
				return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int) jointime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(jointime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Shared pool whose newBean supplies PoolData instances; newData draws from it and
		 * _reset_unsafe_add_ hands instances back.
		 */
		public static BeanPool<xbean.FixedTeamMember> dataPool = new BeanPool<xbean.FixedTeamMember>() {
			@Override
			protected xbean.FixedTeamMember newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FixedTeamMember bean) {
			// Copies jointime from a bean, a Data or a Const into the pooled instance, rejecting
			// null with NullPointerException and other implementations with
			// UnsupportedOperationException.
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FixedTeamMember)
				data.assign((FixedTeamMember) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Outside a transaction the instance is returned without being passed to
			// Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool; the plain _reset_unsafe_ below does nothing
			// and leaves jointime as it was.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(FixedTeamMember _o_) {
			jointime = _o_.jointime;
		}

		private void assign(Data _o_) {
			jointime = _o_.jointime;
		}

		@Override
		public xbean.FixedTeamMember copy() {
			// Overrides Data.copy so that copying a pooled value yields another pooled value
			// through newData rather than a plain Data.
			return newData(this);
		}
	}
}
