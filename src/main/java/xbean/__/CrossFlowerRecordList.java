/*
 * Holds an ordered list of CrossFlowerRecord entries in four forms: the managed bean, a read-only
 * Const view over it, a detached Data copy, and a PoolData copy reused through a BeanPool.
 * Converting between forms deep-copies each record into the matching record form: bean records are
 * re-parented under "records", Data holds CrossFlowerRecord.Data, and PoolData takes records from
 * CrossFlowerRecord's own pool. Marshal writes a field count of 1, the tag 20481, then the list as
 * one nested octets block holding a compact size and each record. Unmarshal reads that shape back.
 * Most bean methods call _xdb_verify_unsafe_ before touching the list.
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

public final class CrossFlowerRecordList extends XBean implements xbean.CrossFlowerRecordList {
	/**
	 * Each element is created with this bean as parent and "records" as its variable name, so
	 * changes to records are attributed to this field.
	 */
	protected LinkedList<xbean.CrossFlowerRecord> records;

	/**
	 * Does nothing for the bean; the PoolData override uses this hook to return the instance to
	 * its pool.
	 */
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		// Empties the existing list in place rather than replacing it, so the list object stays
		// the same.
		records.clear();
	}

	/**
	 * The unused int parameter only separates this constructor from the copy constructors; the
	 * bean starts with an empty list.
	 */
	CrossFlowerRecordList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<>();
	}

	public CrossFlowerRecordList() {
		this(0, null, null);
	}

	public CrossFlowerRecordList(CrossFlowerRecordList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete source type: a Const is unwrapped to its outer bean, and any
	 * other implementation is rejected.
	 */
	CrossFlowerRecordList(xbean.CrossFlowerRecordList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossFlowerRecordList) assign((CrossFlowerRecordList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean, then deep-copies every record with this bean as the new parent.
	 */
	private void assign(CrossFlowerRecordList _o_) {
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<>();
		for (xbean.CrossFlowerRecord _v_ : _o_.records)
			records.add(new CrossFlowerRecord(_v_, this, "records"));
	}

	/**
	 * A Data source has no owner, so no verify call is made before copying.
	 */
	private void assign(Data _o_) {
		records = new LinkedList<>();
		for (xbean.CrossFlowerRecord _v_ : _o_.records)
			records.add(new CrossFlowerRecord(_v_, this, "records"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes one field, identified by the tag 20481.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		// The records are written into a separate stream and appended as a single octets value.
		// This matches unmarshal_Octets on the reading side, which gets exactly the bytes of the
		// list.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(records.size());
		for (xbean.CrossFlowerRecord _v_ : records)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short gives the number of tagged fields. A count of 1 with tag 20481 reads
		// the list once.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				// Reads the nested block into its own stream. Decoded records are appended to
				// whatever the list already holds.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0 ; --size) {
					// Each decoded record gets this bean as its parent before its fields are read.
					xbean.CrossFlowerRecord _v_ = new CrossFlowerRecord(0, this, "records");
					_v_.unmarshal(_os_);
					records.add(_v_);
				}
				// Switches back to the outer stream, so any following fields are read after the
				// block.
				_os_ = _temp_col_;
				break;
			}
			default:
				// Any other tag is skipped, so a stream carrying extra fields still decodes.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.CrossFlowerRecordList copy() {
		_xdb_verify_unsafe_();
		return new CrossFlowerRecordList(this);
	}

	@Override
	public xbean.CrossFlowerRecordList toPoolData() {
		// Takes an instance from the pool; PoolData.newData does the copy.
		return PoolData.newData(this);
	}

	@Override
	public xbean.CrossFlowerRecordList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossFlowerRecordList toBean() {
		_xdb_verify_unsafe_();
		return new CrossFlowerRecordList(this); // same as copy
	}

	@Override
	public xbean.CrossFlowerRecordList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * The bean is already in bean form, so it is returned without a copy.
	 */
	@Override
	public xbean.CrossFlowerRecordList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new read-only wrapper is made on each call.
		return new Const();
	}

	@Override
	public List<xbean.CrossFlowerRecord> getRecords() {
		_xdb_verify_unsafe_();
		// Returns a live view keyed by this bean and "records" rather than a copy, so edits made
		// through it go through Logs.
		return Logs.logList(new LogKey(this, "records"), records);
	}
	
	@Override
	public List<xbean.CrossFlowerRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		CrossFlowerRecordList _o_ = this;
		final List<xbean.CrossFlowerRecord> records = new LinkedList<>();
		for (xbean.CrossFlowerRecord _v_ : _o_.records)
			records.add(new CrossFlowerRecord.Data(_v_));
		return records;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CrossFlowerRecordList _o_ = null;
		// A bean and a Const view of a bean compare equal when their lists match. A Data instance
		// never equals a bean here.
		if (_o1_ instanceof CrossFlowerRecordList) _o_ = (CrossFlowerRecordList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Hashes only the list, matching what equals compares.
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

	/**
	 * Registers one change entry, for the variable "records".
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}
	/**
	 * Read-only view of the outer bean. Its reset methods and unmarshal throw, and the other
	 * methods delegate to the outer bean.
	 */
	private class Const implements xbean.CrossFlowerRecordList {
		CrossFlowerRecordList nThis() {
			return CrossFlowerRecordList.this;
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
		public xbean.CrossFlowerRecordList copy() {
			return CrossFlowerRecordList.this.copy();
		}

		@Override
		public xbean.CrossFlowerRecordList toPoolData() {
			return CrossFlowerRecordList.this.toPoolData();
		}

		@Override
		public xbean.CrossFlowerRecordList toData() {
			return CrossFlowerRecordList.this.toData();
		}

		@Override
		public xbean.CrossFlowerRecordList toBean() {
			return CrossFlowerRecordList.this.toBean();
		}

		@Override
		public xbean.CrossFlowerRecordList toDataIf() {
			return CrossFlowerRecordList.this.toDataIf();
		}

		@Override
		public xbean.CrossFlowerRecordList toBeanIf() {
			return CrossFlowerRecordList.this.toBeanIf();
		}

		@Override
		public List<xbean.CrossFlowerRecord> getRecords() {
			CrossFlowerRecordList.this._xdb_verify_unsafe_();
			// Wraps the live list with Consts.constList instead of the logged view that the bean
			// returns.
			return Consts.constList(CrossFlowerRecordList.this.records);
		}
		
		@Override
		public List<xbean.CrossFlowerRecord> getRecordsAsData() {
			CrossFlowerRecordList.this._xdb_verify_unsafe_();
			CrossFlowerRecordList _o_ = CrossFlowerRecordList.this;
			final List<xbean.CrossFlowerRecord> records = new LinkedList<>();
			for (xbean.CrossFlowerRecord _v_ : _o_.records)
				records.add(new CrossFlowerRecord.Data(_v_));
			return records;
		}

		@Override
		public Bean toConst() {
			CrossFlowerRecordList.this._xdb_verify_unsafe_();
			// Already the const form, so it returns itself.
			return this;
		}

		@Override
		public boolean isConst() {
			CrossFlowerRecordList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CrossFlowerRecordList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CrossFlowerRecordList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CrossFlowerRecordList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return CrossFlowerRecordList.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return CrossFlowerRecordList.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return CrossFlowerRecordList.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return CrossFlowerRecordList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return CrossFlowerRecordList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CrossFlowerRecordList.this.hashCode();
		}

		@Override
		public String toString() {
			return CrossFlowerRecordList.this.toString();
		}
	}

	/**
	 * Detached copy with no parent. The xdb identity methods and toConst throw, and its list is
	 * changed without logging.
	 */
	public static class Data implements xbean.CrossFlowerRecordList {
		protected LinkedList<xbean.CrossFlowerRecord> records;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			records = new LinkedList<>();
		}

		/**
		 * Uses the same type dispatch as the bean's copy constructor, unwrapping a Const to its
		 * outer bean.
		 */
		Data(xbean.CrossFlowerRecordList _o1_) {
			if (_o1_ instanceof CrossFlowerRecordList) assign((CrossFlowerRecordList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CrossFlowerRecordList _o_) {
			records = new LinkedList<>();
			for (xbean.CrossFlowerRecord _v_ : _o_.records)
				records.add(new CrossFlowerRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new LinkedList<>();
			for (xbean.CrossFlowerRecord _v_ : _o_.records)
				records.add(new CrossFlowerRecord.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same format as the bean, so bytes from either form decode into the other.
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.CrossFlowerRecord _v_ : records)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0 ; --size) {
						// Elements are created through Pod as detached record data.
						xbean.CrossFlowerRecord _v_ = Pod.newCrossFlowerRecordData();
						_v_.unmarshal(_os_);
						records.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.CrossFlowerRecordList copy() {
			return new Data(this);
		}

		@Override
		public xbean.CrossFlowerRecordList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CrossFlowerRecordList toData() {
			return new Data(this); // same as copy
		}

		@Override
		public xbean.CrossFlowerRecordList toBean() {
			// The new bean has no parent or variable name.
			return new CrossFlowerRecordList(this, null, null);
		}

		@Override
		public xbean.CrossFlowerRecordList toDataIf() {
			// Already data, so it is returned as is.
			return this;
		}

		@Override
		public xbean.CrossFlowerRecordList toBeanIf() {
			return new CrossFlowerRecordList(this, null, null);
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
		public List<xbean.CrossFlowerRecord> getRecords() {
			// Returns the backing list itself, so a caller's edits change this Data directly.
			return records;
		}
		
		@Override
		public List<xbean.CrossFlowerRecord> getRecordsAsData() {
			Data _o_ = this;
			final List<xbean.CrossFlowerRecord> records = new LinkedList<>();
			for (xbean.CrossFlowerRecord _v_ : _o_.records)
				records.add(new CrossFlowerRecord.Data(_v_));
			return records;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Equal only to another Data, which includes PoolData because it is a subclass, when
			// the lists match.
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
	 * Data instances handed out and taken back through dataPool, so their lists are refilled
	 * instead of newly made.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.CrossFlowerRecordList> dataPool
			= new BeanPool<xbean.CrossFlowerRecordList>() {
			@Override
			protected xbean.CrossFlowerRecordList newBean() {
				return new PoolData();
			}};

		public static PoolData newData(xbean.CrossFlowerRecordList bean) {
			// Takes an instance from the pool, then fills it from the source using the same type
			// dispatch as the other copies.
			final PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof CrossFlowerRecordList)
				data.assign((CrossFlowerRecordList)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Registers the instance with the running procedure only when a transaction is active.
			// Outside a transaction the caller simply keeps it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			records.clear();
		}

		private void assign(CrossFlowerRecordList _o_) {
			// Clears the list and reuses it, and each record copy is taken from the
			// CrossFlowerRecord pool.
			records.clear();
			for (xbean.CrossFlowerRecord _v_ : _o_.records)
				records.add(CrossFlowerRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			records.clear();
			for (xbean.CrossFlowerRecord _v_ : _o_.records)
				records.add(CrossFlowerRecord.PoolData.newData(_v_));
		}

		@Override
		public xbean.CrossFlowerRecordList copy() {
			// Returns another pooled instance, not a plain Data.
			return newData(this);
		}
	}
}
