/*
 * Keeps an ordered list of Integer values (fightxiakes) in three forms: the xdb-managed bean, an
 * inner read-only view (Const) that forwards to the enclosing bean, and detached Data copies, with
 * PoolData drawing Data instances from a reusable pool. Every form marshals the same way: a field
 * count of 1, tag 20481, then a nested octets block with a compact size and each int. Conversions
 * between forms build a new LinkedList and copy the values, except where a method returns the
 * receiver itself. Const and Data reject the reset and bookkeeping calls that only make sense for
 * their own form.
 */
package xbean.__;

public final class ForMationPlan extends xdb.XBean implements xbean.ForMationPlan {
	/**
	 * Ordered and may hold duplicates; the copying constructors replace it with a fresh list
	 * rather than sharing the source's list.
	 */
	protected java.util.LinkedList<Integer> fightxiakes;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Empties the existing list object instead of replacing it.
		this.fightxiakes.clear();
	}

	/**
	 * The int parameter only makes this signature distinct; the parent bean and variable name go
	 * to the xdb.XBean constructor.
	 */
	ForMationPlan(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		fightxiakes = new java.util.LinkedList<Integer>();
	}

	public ForMationPlan() {
		this(0, null, null);
	}

	public ForMationPlan(ForMationPlan _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the source by runtime type; a Const is unwrapped through nThis so the enclosing bean's
	 * list is read, and any other implementation of the interface is rejected.
	 */
	ForMationPlan(xbean.ForMationPlan _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ForMationPlan) {
			assign((ForMationPlan)_o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data)_o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const)_o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	private void assign(ForMationPlan _o_) {
		_o_._xdb_verify_unsafe_();
		fightxiakes = new java.util.LinkedList<Integer>();
		// Copying into a new list keeps later edits to either bean from showing up in the other.
		fightxiakes.addAll(_o_.fightxiakes);
	}

	private void assign(Data _o_) {
		fightxiakes = new java.util.LinkedList<Integer>();
		fightxiakes.addAll(_o_.fightxiakes);
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// number of fields
		_os_.marshal((short)1);
		// field tag of the collection
		_os_.marshal((short)(20481));
		// The list goes into a separate stream so it can be written into the outer stream as one
		// length-prefixed block, which is what unmarshal later reads with unmarshal_Octets.
		com.goldhuman.Common.Marshal.OctetsStream _temp_col_ = _os_;
		_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
		_os_.compact_uint32(fightxiakes.size());
		for (Integer _v_ : fightxiakes) {
			_os_.marshal(_v_);
		}
		// For the list [7, 9] the outer stream gets short 1, short 20481, then one block holding
		// compact size 2 followed by the ints 7 and 9.
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading short says; a count of zero or less reads
		// nothing past it.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// collection
				com.goldhuman.Common.Marshal.OctetsStream _temp_col_ = _os_;
				_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Values are appended, so entries already in the list stay in front of the
					// decoded ones.
					this.fightxiakes.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// Any tag other than 20481 is passed to skipUnknownField, so this field's tag is
				// the only one decoded.
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ForMationPlan copy() {
		_xdb_verify_unsafe_();
		return new ForMationPlan(this);
	}

	@Override
	public xbean.ForMationPlan toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ForMationPlan toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ForMationPlan toBean() {
		_xdb_verify_unsafe_();
		return new ForMationPlan(this); // same as copy
	}

	@Override
	public xbean.ForMationPlan toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ForMationPlan toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, not a copy, unlike toBean.
		return this;
	}

	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// collection get methods
	@Override
	public java.util.List<Integer> getFightxiakes() {
		_xdb_verify_unsafe_();
		// Hands the live list to xdb.Logs.logList with a LogKey for this bean and the field name,
		// and returns what that gives back, so edits are expected to go through the result rather
		// than the field.
		return xdb.Logs.logList(new xdb.LogKey(this, "fightxiakes"), this.fightxiakes);
	}

	@Override
	public java.util.List<Integer> getFightxiakesAsData() {
		_xdb_verify_unsafe_();
		// unsupport modify and record changes
		ForMationPlan _o_ = this;
		// A detached snapshot; changes to it never reach the bean.
		java.util.List<Integer> fightxiakes = new java.util.LinkedList<Integer>();
		fightxiakes.addAll(_o_.fightxiakes);
		return fightxiakes;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ForMationPlan _o_ = null;
		// A Data argument falls to the false branch, so a bean and a Data with the same values are
		// not equal.
		if (_o1_ instanceof ForMationPlan) _o_ = (ForMationPlan)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!this.fightxiakes.equals(_o_.fightxiakes)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the list's own hash, so beans that are equal by list contents hash alike.
		_h_ += this.fightxiakes.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.fightxiakes);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// The variable name matches the one in the LogKey built by getFightxiakes.
		lb.add(new xdb.logs.ListenableChanged().setVarName("fightxiakes"));
		return lb;
	}

	/**
	 * Read-only face of the enclosing bean: reads and conversions delegate to ForMationPlan.this,
	 * while resets and unmarshal throw.
	 */
	private class Const implements xbean.ForMationPlan {
		ForMationPlan nThis() {
			return ForMationPlan.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ForMationPlan copy() {
			return ForMationPlan.this.copy();
		}

		@Override
		public xbean.ForMationPlan toPoolData() {
			return ForMationPlan.this.toPoolData();
		}

		@Override
		public xbean.ForMationPlan toData() {
			return ForMationPlan.this.toData();
		}

		@Override
		public xbean.ForMationPlan toBean() {
			return ForMationPlan.this.toBean();
		}

		@Override
		public xbean.ForMationPlan toDataIf() {
			return ForMationPlan.this.toDataIf();
		}

		@Override
		public xbean.ForMationPlan toBeanIf() {
			return ForMationPlan.this.toBeanIf();
		}

		@Override
		public java.util.List<Integer> getFightxiakes() {
			_xdb_verify_unsafe_();
			// Passes the bean's live list to xdb.Consts.constList instead of exposing the field
			// directly.
			return xdb.Consts.constList(ForMationPlan.this.fightxiakes);
		}

		@Override
		public java.util.List<Integer> getFightxiakesAsData() {
			_xdb_verify_unsafe_();
			// unsupport modify
			ForMationPlan _o_ = ForMationPlan.this;
			java.util.List<Integer> fightxiakes = new java.util.LinkedList<Integer>();
			fightxiakes.addAll(_o_.fightxiakes);
			return fightxiakes;
		}

		public xdb.Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ForMationPlan.this.isData();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return ForMationPlan.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			_xdb_verify_unsafe_();
			// Decoding is refused on the read-only view, since it would change the enclosing bean.
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return ForMationPlan.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ForMationPlan.this.xdbManaged();
		}

		public String xdbVarname() {
			return ForMationPlan.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ForMationPlan.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ForMationPlan.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ForMationPlan.this.hashCode();
		}

		@Override
		public String toString() {
			return ForMationPlan.this.toString();
		}
	}

	/**
	 * Detached holder with its own list and no parent; the xdb bookkeeping methods throw, and
	 * reads and edits go straight to the list without logging.
	 */
	public static class Data implements xbean.ForMationPlan {
		protected java.util.LinkedList<Integer> fightxiakes;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			fightxiakes = new java.util.LinkedList<Integer>();
		}

		/**
		 * Same type dispatch as the bean's copying constructor; a Const is unwrapped to its
		 * enclosing bean before the list is copied.
		 */
		Data(xbean.ForMationPlan _o1_) {
			if (_o1_ instanceof ForMationPlan) {
				assign((ForMationPlan)_o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data)_o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(ForMationPlan _o_) {
			fightxiakes = new java.util.LinkedList<Integer>();
			fightxiakes.addAll(_o_.fightxiakes);
		}

		private void assign(Data _o_) {
			fightxiakes = new java.util.LinkedList<Integer>();
			fightxiakes.addAll(_o_.fightxiakes);
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			_os_.marshal((short)1);
			// field tag of the collection
			_os_.marshal((short)(20481));
			com.goldhuman.Common.Marshal.OctetsStream _temp_col_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(fightxiakes.size());
			for (Integer _v_ : fightxiakes) {
				_os_.marshal(_v_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					// collection
					com.goldhuman.Common.Marshal.OctetsStream _temp_col_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						this.fightxiakes.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ForMationPlan copy() {
			return new Data(this);
		}

		@Override
		public xbean.ForMationPlan toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ForMationPlan toData() {
			return new Data(this); // same as copy
		}

		@Override
		public xbean.ForMationPlan toBean() {
			// The new bean has a null parent and variable name, and toBeanIf below behaves the
			// same way.
			return new ForMationPlan(this, null, null);
		}

		@Override
		public xbean.ForMationPlan toDataIf() {
			// Already a Data, so the receiver itself is returned without copying.
			return this;
		}

		@Override
		public xbean.ForMationPlan toBeanIf() {
			return new ForMationPlan(this, null, null);
		}

		/**
		 * These four methods throw because a detached holder has no parent, variable name or
		 * object id.
		 */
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

		public xdb.Bean toConst() {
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
		public java.util.List<Integer> getFightxiakes() {
			// Returns the field itself, so callers change this Data directly.
			return this.fightxiakes;
		}

		@Override
		public java.util.List<Integer> getFightxiakesAsData() {
			// unsupport modify
			Data _o_ = this;
			java.util.List<Integer> fightxiakes = new java.util.LinkedList<Integer>();
			fightxiakes.addAll(_o_.fightxiakes);
			return fightxiakes;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can compare equal; a bean or Const with the
			// same values gives false.
			if (_o1_ instanceof Data) {
			} else { return false; }
			Data _o_ = (Data)_o1_;
			if (!this.fightxiakes.equals(_o_.fightxiakes)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.fightxiakes.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.fightxiakes);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from dataPool, so its assign methods refill an existing list
	 * rather than allocate a new one.
	 */
	public static final class PoolData extends Data {
		// for pool
		public static xdb.util.BeanPool<xbean.ForMationPlan> dataPool = new xdb.util.BeanPool<xbean.ForMationPlan>() {
		@Override
		protected xbean.ForMationPlan newBean() {
			return new PoolData();
		}};

		public static PoolData newData(xbean.ForMationPlan bean) {
			// The instance is taken from the pool before the null check, so a null argument throws
			// only after that.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ForMationPlan) {
				data.assign((ForMationPlan)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Inside a running transaction the new data is passed to xdb.Procedure.paddData;
			// outside one it is simply returned.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to dataPool through its _reset_unsafe_add_ method.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			fightxiakes.clear();
		}

		private void assign(ForMationPlan _o_) {
			// Clearing first matters because a pooled instance may still hold values from its
			// previous use.
			fightxiakes.clear();
			fightxiakes.addAll(_o_.fightxiakes);
		}

		private void assign(Data _o_) {
			fightxiakes.clear();
			fightxiakes.addAll(_o_.fightxiakes);
		}

		@Override
		public xbean.ForMationPlan copy() {
			// Copies are drawn from the pool as well, so they follow the same transaction rule as
			// newData.
			return newData(this);
		}
	}
}
