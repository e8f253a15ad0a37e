/*
 * Holds an ordered list of apprentice rank records in four forms that share one interface: the
 * managed bean, whose reads are verified and whose list is handed out through Logs.logList; a
 * read-only Const view over that same bean; a detached Data copy with plain list access; and
 * PoolData, a Data whose instances are reused from a pool. The conversion methods copy, toData,
 * toBean and toPoolData move records between forms by building a fresh record object for each
 * element. Marshal writes a field count of 1, the tag 20481, and then the records as one nested
 * octets block holding a compact count followed by each record. Unmarshal reads that same layout
 * and skips unknown tags.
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
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class ApprenticeRankList extends XBean implements xbean.ApprenticeRankList {
	/**
	 * Never null once construction finishes, because every constructor path either assigns a list
	 * or throws.
	 */
	protected LinkedList<xbean.ApprenticeRankRecord> records;

	/**
	 * Does nothing for the managed bean, whereas PoolData hands itself back to its pool here.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears in place, so the same list object is kept.
	 */
	public void _reset_unsafe_() {
		records.clear();
	}

	/**
	 * The int argument is unused and only tells this constructor apart from the copying one that
	 * takes the same parent and name arguments.
	 */
	ApprenticeRankList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<>();
	}

	public ApprenticeRankList() {
		this(0, null, null);
	}

	public ApprenticeRankList(ApprenticeRankList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, and a Const is unwrapped to its owning bean through nThis. A
	 * null argument or any other implementation falls through every instanceof test and throws
	 * UnsupportedOperationException.
	 */
	ApprenticeRankList(xbean.ApprenticeRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ApprenticeRankList) assign((ApprenticeRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source before reading it. Each element is rebuilt as a new ApprenticeRankRecord
	 * parented to this bean under the name "records", so the copy shares no record objects with
	 * its source.
	 */
	private void assign(ApprenticeRankList _o_) {
		_o_._xdb_verify_unsafe_();
				records = new LinkedList<>();
		for (xbean.ApprenticeRankRecord _v_ : _o_.records)
			records.add(new ApprenticeRankRecord(_v_, this, "records"));
	}

	/**
	 * A Data source is not a managed bean, so it is read without verification.
	 */
	private void assign(Data _o_) {
		records = new LinkedList<>();
		for (xbean.ApprenticeRankRecord _v_ : _o_.records)
			records.add(new ApprenticeRankRecord(_v_, this, "records"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count: this type writes exactly one field.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		OctetsStream _temp_col_ = _os_;
		// The records are written into a separate stream so that the outer stream receives them as
		// a single octets block, which unmarshal reads back with unmarshal_Octets. For an empty
		// list the output is short 1, short 20481, and then a block holding only the compact count
		// 0.
		_os_ = new OctetsStream();
		_os_.compact_uint32(records.size());
		for (xbean.ApprenticeRankRecord _v_ : records) {
			_v_.marshal(_os_);
		}
		_temp_col_.marshal(_os_);
		// Restores the caller's stream, now positioned after the block.
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Each field starts with a short tag. An unrecognised tag is passed to skipUnknownField,
		// so input that carries extra fields still reads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					// Elements are read from a stream wrapped around just this block, so they
					// cannot read past it.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					// Records are appended to the current list, not used to replace it, so
					// unmarshalling into a non-empty bean adds to what it already holds.
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Each element is created with this bean as its parent before its own
						// fields are read.
						xbean.ApprenticeRankRecord _v_ = new ApprenticeRankRecord(0, this, "records");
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
	public xbean.ApprenticeRankList copy() {
		_xdb_verify_unsafe_();
		// The copy is a new managed bean with a null parent and name.
		return new ApprenticeRankList(this);
	}

	@Override
	public xbean.ApprenticeRankList toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ApprenticeRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ApprenticeRankList toBean() {
		_xdb_verify_unsafe_();
		return new ApprenticeRankList(this);
	}

	@Override
	public xbean.ApprenticeRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, while toBean builds a new one.
	 */
	@Override
	public xbean.ApprenticeRankList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Builds a new read-only view on every call.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.ApprenticeRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		// Hands out the list through Logs.logList, keyed by this bean and the records field,
		// rather than returning the raw list.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	@Override
	public List<xbean.ApprenticeRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		ApprenticeRankList _o_ = this;
		// Each record is copied into an ApprenticeRankRecord.Data, so edits to the returned list
		// or its elements leave the bean untouched.
		List<xbean.ApprenticeRankRecord> records = new LinkedList<>();
		for (xbean.ApprenticeRankRecord _v_ : _o_.records)
			records.add(new ApprenticeRankRecord.Data(_v_));
		return records;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ApprenticeRankList _o_ = null;
		if ( _o1_ instanceof ApprenticeRankList ) _o_ = (ApprenticeRankList)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash comes only from records, which keeps it in step with equals.
		int _h_ = 0;
		_h_ += records.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// An empty list prints as "([])".
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Exposes a single change listener, registered under the variable name "records".
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * A read-only view that shares the outer bean's state. Reset and unmarshal throw, while
	 * conversions and reads delegate to the outer bean.
	 */
	private class Const implements xbean.ApprenticeRankList {
		ApprenticeRankList nThis() {
			return ApprenticeRankList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ApprenticeRankList copy() {
			return ApprenticeRankList.this.copy();
		}

		@Override
		public xbean.ApprenticeRankList toPoolData() {
			return ApprenticeRankList.this.toPoolData();
		}

		@Override
		public xbean.ApprenticeRankList toData() {
			return ApprenticeRankList.this.toData();
		}

		@Override
		public xbean.ApprenticeRankList toBean() {
			return ApprenticeRankList.this.toBean();
		}

		@Override
		public xbean.ApprenticeRankList toDataIf() {
			return ApprenticeRankList.this.toDataIf();
		}

		@Override
		public xbean.ApprenticeRankList toBeanIf() {
			return ApprenticeRankList.this.toBeanIf();
		}

		@Override
		public List<xbean.ApprenticeRankRecord> getRecords() {
			_xdb_verify_unsafe_();
			// Returns records wrapped by Consts.constList in place of the logged list that the
			// bean returns.
			return Consts.constList(records);
		}

		@Override
		public List<xbean.ApprenticeRankRecord> getRecordsAsData() {
			_xdb_verify_unsafe_();
			ApprenticeRankList _o_ = ApprenticeRankList.this;
			List<xbean.ApprenticeRankRecord> records = new LinkedList<>();
			for (xbean.ApprenticeRankRecord _v_ : _o_.records)
				records.add(new ApprenticeRankRecord.Data(_v_));
			return records;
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
			return ApprenticeRankList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ApprenticeRankList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			// Verifies first, then refuses, because the view cannot be written to.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ApprenticeRankList.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ApprenticeRankList.this.xdbManaged();
		}

		public String xdbVarname() {
			return ApprenticeRankList.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ApprenticeRankList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ApprenticeRankList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ApprenticeRankList.this.hashCode();
		}

		@Override
		public String toString() {
			return ApprenticeRankList.this.toString();
		}
	}

	/**
	 * The detached form: it does no verification and no logging, and its xdb identity methods
	 * throw.
	 */
	public static class Data implements xbean.ApprenticeRankList {
		protected LinkedList<xbean.ApprenticeRankRecord> records;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			records = new LinkedList<>();
		}

		/**
		 * Uses the same dispatch on the argument's form as the bean's copy constructor.
		 */
		Data(xbean.ApprenticeRankList _o1_) {
			if (_o1_ instanceof ApprenticeRankList) assign((ApprenticeRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's list without verifying it and copies every record into an
		 * ApprenticeRankRecord.Data.
		 */
		private void assign(ApprenticeRankList _o_) {
			records = new LinkedList<>();
			for (xbean.ApprenticeRankRecord _v_ : _o_.records)
				records.add(new ApprenticeRankRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new LinkedList<>();
			for (xbean.ApprenticeRankRecord _v_ : _o_.records)
				records.add(new ApprenticeRankRecord.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.ApprenticeRankRecord _v_ : records) {
				_v_.marshal(_os_);
			}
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
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							// Element objects come from Pod.newApprenticeRankRecordData, not from
							// the bean constructor that the managed form uses.
							xbean.ApprenticeRankRecord _v_ = Pod.newApprenticeRankRecordData();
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
		public xbean.ApprenticeRankList copy() {
			return new Data(this);
		}

		@Override
		public xbean.ApprenticeRankList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ApprenticeRankList toData() {
			return new Data(this);
		}

		/**
		 * Builds a new managed bean with a null parent and name from this data.
		 */
		@Override
		public xbean.ApprenticeRankList toBean() {
			return new ApprenticeRankList(this, null, null);
		}

		@Override
		public xbean.ApprenticeRankList toDataIf() {
			// Already detached, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.ApprenticeRankList toBeanIf() {
			return new ApprenticeRankList(this, null, null);
		}

		/**
		 * This form is not managed, so each identity query throws.
		 */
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
		public List<xbean.ApprenticeRankRecord> getRecords() {
			// Returns the raw list, so edits made through it change this Data directly.
			return records;
		}

		@Override
		public List<xbean.ApprenticeRankRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.ApprenticeRankRecord> records = new LinkedList<>();
			for (xbean.ApprenticeRankRecord _v_ : _o_.records)
				records.add(new ApprenticeRankRecord.Data(_v_));
			return records;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only Data and its PoolData subclass, so a managed bean with equal records
			// compares false.
			if ( _o1_ instanceof Data ) {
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
	 * Instances are taken from dataPool and reused. Its assign methods clear and refill the
	 * existing list instead of allocating a new one.
	 */
	public final static class PoolData extends Data {

		/**
		 * The pool calls newBean when it needs another instance.
		 */
		public static BeanPool<xbean.ApprenticeRankList> dataPool = new BeanPool<xbean.ApprenticeRankList>() {
			@Override
			protected xbean.ApprenticeRankList newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then fills it from the argument's form. A null argument
		 * throws NullPointerException.
		 */
		public static PoolData newData(xbean.ApprenticeRankList _b1_) {
			PoolData poolData = (PoolData)dataPool.get();
			if (_b1_ == null) throw new NullPointerException();
			if (_b1_ instanceof ApprenticeRankList) poolData.assign((ApprenticeRankList)_b1_);
			else if (_b1_ instanceof Data) poolData.assign((Data)_b1_);
			else if (_b1_ instanceof Const) poolData.assign(((Const)_b1_).nThis());
			else throw new UnsupportedOperationException();
			// The instance is passed to Procedure.paddData only when a transaction is current.
			if (xdb.Transaction.current() != null) {
				xdb.Procedure.paddData(poolData);
			}
			return poolData;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the list so that a reused instance starts with no records.
			records.clear();
		}

		/**
		 * Clears first so that a pooled instance never keeps earlier records. Each element is also
		 * taken from the record type's own pool.
		 */
		private void assign(ApprenticeRankList _o_) {
			records.clear();
			for (xbean.ApprenticeRankRecord _v_ : _o_.records)
				records.add(ApprenticeRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			records.clear();
			for (xbean.ApprenticeRankRecord _v_ : _o_.records)
				records.add(ApprenticeRankRecord.PoolData.newData(_v_));
		}

		@Override
		public xbean.ApprenticeRankList copy() {
			return newData(this);
		}
	}
}
