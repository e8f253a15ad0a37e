/*
 * Holds a list of pet max-score rank records in three forms that convert into each other: the bean
 * itself, a read-only Const view of a bean, and a detached Data copy, with PoolData as a reusable
 * Data taken from a shared pool. Copying between forms always rebuilds the list and copies each
 * record into the matching record form, so no record object is shared between a bean and a copy.
 * Bean methods call _xdb_verify_unsafe_ before touching state. Marshal and unmarshal use one wire
 * layout: a field count, the tag 20481, then one octets block with a compact element count
 * followed by each record.
 */
package xbean.__;

public final class PetMaxScoreRankList extends xdb.XBean implements xbean.PetMaxScoreRankList {
	/**
	 * The bean's live list; elements are record beans whose parent is this bean and whose variable
	 * name is "records".
	 */
	protected java.util.LinkedList<xbean.PetMaxScoreRankRecord> records; 

	public void _reset_unsafe_add_() {
		
	}

	public void _reset_unsafe_() {
		records.clear();
	}

	/**
	 * The unused int parameter only keeps this signature apart from the copying constructor below;
	 * the list starts empty.
	 */
	PetMaxScoreRankList(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new java.util.LinkedList<xbean.PetMaxScoreRankRecord>();
	}

	public PetMaxScoreRankList() {
		this(0, null, null);
	}

	public PetMaxScoreRankList(PetMaxScoreRankList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms; a Const is unwrapped to its outer bean first, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	PetMaxScoreRankList(xbean.PetMaxScoreRankList _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PetMaxScoreRankList) assign((PetMaxScoreRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean, then rebuilds the list, copying each record into a new record bean
	 * parented to this bean, so later edits to either side stay separate.
	 */
	private void assign(PetMaxScoreRankList _o_) {
		_o_._xdb_verify_unsafe_();
		records = new java.util.LinkedList<xbean.PetMaxScoreRankRecord>();
		for (xbean.PetMaxScoreRankRecord _v_ : _o_.records)
			records.add(new PetMaxScoreRankRecord(_v_, this, "records"));
	}

	/**
	 * Same deep copy as above but from a detached Data, which has no verification step.
	 */
	private void assign(Data _o_) {
		records = new java.util.LinkedList<xbean.PetMaxScoreRankRecord>();
		for (xbean.PetMaxScoreRankRecord _v_ : _o_.records)
			records.add(new PetMaxScoreRankRecord(_v_, this, "records"));
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		// Records are written into a separate stream first, then that whole stream is written into
		// the outer one as one octets value, which unmarshal reads back with unmarshal_Octets.
		// With two records this writes 1, 20481, then a block holding compact count 2 and both
		// records.
		com.goldhuman.Common.Marshal.OctetsStream _temp_col_ = _os_; _os_ = new com.goldhuman.Common.Marshal.OctetsStream(); _os_.compact_uint32(records.size()); for (xbean.PetMaxScoreRankRecord _v_ : records) _v_.marshal(_os_); _temp_col_.marshal(_os_); _os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field; tags other than 20481 go to
		// skipUnknownField so data with extra fields can still be read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// Unwraps the octets block into its own stream, reads the compact count, and
				// appends that many new record beans parented to this bean; records are added to
				// whatever the list already holds, and the outer stream is restored afterwards.
				com.goldhuman.Common.Marshal.OctetsStream _temp_col_ = _os_; _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_col_.unmarshal_Octets()); for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; _n_--) { xbean.PetMaxScoreRankRecord _v_ = new PetMaxScoreRankRecord(0, this, "records"); _v_.unmarshal(_os_); records.add(_v_); } _os_ = _temp_col_;
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.PetMaxScoreRankList copy() {
		_xdb_verify_unsafe_();
		return new PetMaxScoreRankList(this);
	}

	@Override
	public xbean.PetMaxScoreRankList toPoolData() {
		// Draws a reused Data from the pool instead of allocating one; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.PetMaxScoreRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PetMaxScoreRankList toBean() {
		_xdb_verify_unsafe_();
		return new PetMaxScoreRankList(this);
	}

	@Override
	public xbean.PetMaxScoreRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PetMaxScoreRankList toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so the same instance is returned rather than a copy.
		return this;
	}

	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.List<xbean.PetMaxScoreRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		// Hands out the live list wrapped by xdb.Logs.logList with a LogKey naming this bean and
		// the "records" field, rather than the raw list.
		return xdb.Logs.logList(new xdb.LogKey(this, "records"), records);
	}

	/**
	 * Returns a new list in which each record is copied into a detached record Data, so the caller
	 * can change it without touching this bean.
	 */
	@Override
	public java.util.List<xbean.PetMaxScoreRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		PetMaxScoreRankList _o_ = this;
		java.util.List<xbean.PetMaxScoreRankRecord> records = new java.util.LinkedList<xbean.PetMaxScoreRankRecord>();
		for (xbean.PetMaxScoreRankRecord _v_ : _o_.records)
			records.add(new PetMaxScoreRankRecord.Data(_v_));
		return records;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PetMaxScoreRankList _o_ = null;
		// Accepts another bean or a Const view (compared through its outer bean); a Data is never
		// equal to a bean even with the same records.
		if (_o1_ instanceof PetMaxScoreRankList) _o_ = (PetMaxScoreRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += records.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// Registers the single field "records" as the one field whose changes can be listened to.
		lb.add(new xdb.logs.ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean: the reset methods and unmarshal throw, reads go to the
	 * outer bean's state, and the other calls delegate to it.
	 */
	private class Const implements xbean.PetMaxScoreRankList {
		PetMaxScoreRankList nThis() {
			return PetMaxScoreRankList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PetMaxScoreRankList copy() {
			return PetMaxScoreRankList.this.copy();
		}

		@Override
		public xbean.PetMaxScoreRankList toPoolData() {
			return PetMaxScoreRankList.this.toPoolData();
		}

		@Override
		public xbean.PetMaxScoreRankList toData() {
			return PetMaxScoreRankList.this.toData();
		}

		@Override
		public xbean.PetMaxScoreRankList toBean() {
			return PetMaxScoreRankList.this.toBean();
		}

		@Override
		public xbean.PetMaxScoreRankList toDataIf() {
			return PetMaxScoreRankList.this.toDataIf();
		}

		@Override
		public xbean.PetMaxScoreRankList toBeanIf() {
			return PetMaxScoreRankList.this.toBeanIf();
		}

		@Override
		public java.util.List<xbean.PetMaxScoreRankRecord> getRecords() {
			PetMaxScoreRankList.this._xdb_verify_unsafe_();
			// Returns the outer bean's list through xdb.Consts.constList rather than the logged
			// wrapper the bean itself returns.
			return xdb.Consts.constList(records);
		}

		@Override
		public java.util.List<xbean.PetMaxScoreRankRecord> getRecordsAsData() {
			PetMaxScoreRankList.this._xdb_verify_unsafe_();
			PetMaxScoreRankList _o_ = PetMaxScoreRankList.this;
			java.util.List<xbean.PetMaxScoreRankRecord> records = new java.util.LinkedList<xbean.PetMaxScoreRankRecord>();
			for (xbean.PetMaxScoreRankRecord _v_ : _o_.records)
				records.add(new PetMaxScoreRankRecord.Data(_v_));
			return records;
		}

		public xdb.Bean toConst() {
			PetMaxScoreRankList.this._xdb_verify_unsafe_();
			// Already a Const, so the same view is returned.
			return this;
		}

		public boolean isConst() {
			PetMaxScoreRankList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PetMaxScoreRankList.this.isData();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return PetMaxScoreRankList.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			PetMaxScoreRankList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return PetMaxScoreRankList.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PetMaxScoreRankList.this.xdbManaged();
		}

		public String xdbVarname() {
			return PetMaxScoreRankList.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PetMaxScoreRankList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return PetMaxScoreRankList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PetMaxScoreRankList.this.hashCode();
		}

		@Override
		public String toString() {
			return PetMaxScoreRankList.this.toString();
		}
	}

	/**
	 * Detached copy that is not attached to any bean tree: the xdb parent, name, id and toConst
	 * methods all throw, and the reset methods throw here but are overridden in PoolData.
	 */
	public static class Data implements xbean.PetMaxScoreRankList {
		protected java.util.LinkedList<xbean.PetMaxScoreRankRecord> records; 

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			records = new java.util.LinkedList<xbean.PetMaxScoreRankRecord>();
		}

		/**
		 * Dispatches on the source form like the bean's copying constructor; a Const is read
		 * through its outer bean, and unknown implementations throw.
		 */
		Data(xbean.PetMaxScoreRankList _o1_) {
			if (_o1_ instanceof PetMaxScoreRankList) assign((PetMaxScoreRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Each record is copied into a record Data, so this copy shares no record objects with the
		 * source.
		 */
		private void assign(PetMaxScoreRankList _o_) {
			records = new java.util.LinkedList<xbean.PetMaxScoreRankRecord>();
			for (xbean.PetMaxScoreRankRecord _v_ : _o_.records)
				records.add(new PetMaxScoreRankRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new java.util.LinkedList<xbean.PetMaxScoreRankRecord>();
			for (xbean.PetMaxScoreRankRecord _v_ : _o_.records)
				records.add(new PetMaxScoreRankRecord.Data(_v_));
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			com.goldhuman.Common.Marshal.OctetsStream _temp_col_ = _os_; _os_ = new com.goldhuman.Common.Marshal.OctetsStream(); _os_.compact_uint32(records.size()); for (xbean.PetMaxScoreRankRecord _v_ : records) _v_.marshal(_os_); _temp_col_.marshal(_os_); _os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					// Elements are created through xbean.Pod.newPetMaxScoreRankRecordData instead
					// of as beans parented to a list, and are appended to the existing list.
					com.goldhuman.Common.Marshal.OctetsStream _temp_col_ = _os_; _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_col_.unmarshal_Octets()); for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; _n_--) { xbean.PetMaxScoreRankRecord _v_ = xbean.Pod.newPetMaxScoreRankRecordData(); _v_.unmarshal(_os_); records.add(_v_); } _os_ = _temp_col_;
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.PetMaxScoreRankList copy() {
			return new Data(this);
		}

		@Override
		public xbean.PetMaxScoreRankList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PetMaxScoreRankList toData() {
			return new Data(this);
		}

		@Override
		public xbean.PetMaxScoreRankList toBean() {
			// Builds a new unparented bean with a deep copy of these records.
			return new PetMaxScoreRankList(this, null, null);
		}

		@Override
		public xbean.PetMaxScoreRankList toDataIf() {
			// Already detached, so the same instance is returned.
			return this;
		}

		@Override
		public xbean.PetMaxScoreRankList toBeanIf() {
			return new PetMaxScoreRankList(this, null, null);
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
		public java.util.List<xbean.PetMaxScoreRankRecord> getRecords() {
			// Unlike the bean, returns the raw list, so edits through it change this Data
			// directly.
			return records;
		}

		@Override
		public java.util.List<xbean.PetMaxScoreRankRecord> getRecordsAsData() {
			Data _o_ = this;
			java.util.List<xbean.PetMaxScoreRankRecord> records = new java.util.LinkedList<xbean.PetMaxScoreRankRecord>();
			for (xbean.PetMaxScoreRankRecord _v_ : _o_.records)
				records.add(new PetMaxScoreRankRecord.Data(_v_));
			return records;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Equal only to another Data (including PoolData) with an equal list; beans and Const
			// views compare as not equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!records.equals(_o_.records)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += records.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(records);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are reused through dataPool; assign clears and refills the existing
	 * list instead of allocating a new one.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.PetMaxScoreRankList> dataPool = new xdb.util.BeanPool<xbean.PetMaxScoreRankList>() {
			@Override
			protected xbean.PetMaxScoreRankList newBean() { return new PoolData(); }
		};

		/**
		 * Takes an instance from the pool, refills it from the given source, and when a
		 * transaction is current registers it with xdb.Procedure.paddData. A null source throws
		 * NullPointerException and an unsupported form throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.PetMaxScoreRankList bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof PetMaxScoreRankList)
				data.assign((PetMaxScoreRankList)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool._reset_unsafe_add_ instead of throwing as plain
			// Data does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			records.clear();
		}

		private void assign(PetMaxScoreRankList _o_) {
			// Clears first because a reused instance may still hold records from its earlier use;
			// each record is then copied into a pooled record Data.
			records.clear();
			for (xbean.PetMaxScoreRankRecord _v_ : _o_.records)
				records.add(PetMaxScoreRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			records.clear();
			for (xbean.PetMaxScoreRankRecord _v_ : _o_.records)
				records.add(PetMaxScoreRankRecord.PoolData.newData(_v_));
		}

		@Override
		public xbean.PetMaxScoreRankList copy() {
			// Copies through the pool, so the result is also a PoolData and is registered with the
			// current transaction when there is one.
			return newData(this);
		}
	}

}
