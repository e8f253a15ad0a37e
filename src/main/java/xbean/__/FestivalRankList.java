/*
 * Holds an ordered list of rank records in three forms. The managed bean logs each change to its
 * list under the key (this, "records"). Const is a read-only view that hands calls back to its
 * outer bean. Data and the pooled PoolData are detached copies. Every form converts to the others
 * by deep-copying each record into the element type that the target uses. Marshalling writes a
 * field count of 1, then tag 20481, then a length-prefixed nested stream holding the record count
 * and each record.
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

public final class FestivalRankList extends XBean implements xbean.FestivalRankList {
	/**
	 * Each element copied in or unmarshalled here is a FestivalRankRecord constructed with this
	 * bean as parent and variable name "records".
	 */
	protected LinkedList<xbean.FestivalRankRecord> records;
	/**
	 * Does nothing for the managed bean; only PoolData overrides it, to hand the instance back to
	 * its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the existing list in place instead of replacing it.
	 */
	public void _reset_unsafe_() {
		records.clear();
	}

	/**
	 * Starts with an empty list under the given parent and variable name.
	 */
	FestivalRankList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<xbean.FestivalRankRecord>();
	}

	/**
	 * A top-level bean with no parent and no variable name.
	 */
	public FestivalRankList() {
		this(0, null, null);
	}

	public FestivalRankList(FestivalRankList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts a bean, a Data, or a Const, which is unwrapped to its outer bean first. Any other
	 * argument, null included, throws UnsupportedOperationException.
	 */
	FestivalRankList(xbean.FestivalRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FestivalRankList) assign((FestivalRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each source record is rebuilt as a new FestivalRankRecord owned by this bean, so
	 * the two beans share no elements.
	 */
	private void assign(FestivalRankList _o_) {
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<xbean.FestivalRankRecord>();
		for (xbean.FestivalRankRecord _v_ : _o_.records)
			records.add(new FestivalRankRecord(_v_, this, "records"));
	}

	/**
	 * A Data source is unmanaged, so no verification runs before the copy.
	 */
	private void assign(Data _o_) {
		records = new LinkedList<xbean.FestivalRankRecord>();
		for (xbean.FestivalRankRecord _v_ : _o_.records)
			records.add(new FestivalRankRecord(_v_, this, "records"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		{
			// The field count written here is the one the unmarshal loop reads back, and it must
			// match the number of tagged fields that follow.
			_os_.marshal((short)1);
		// wrap variables
			_os_.marshal((short)20481);
			// The records go into a fresh stream, which is then written into the outer stream as
			// one length-prefixed block, so a reader can skip the whole field.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			{
				// Two records, for example, give a compact count of 2 followed by the two record
				// encodings.
				_os_.compact_uint32(records.size());
				for (xbean.FestivalRankRecord _v_ : records) {
					_v_.marshal(_os_);
				}
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count and handles one tagged field per pass. Unknown tags are skipped,
		// so a stream carrying extra fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// wrap variables begin
				OctetsStream _temp_col_ = _os_;
				// Reads the length-prefixed block as its own stream; the outer stream is restored
				// after the records are read.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// wrap variables end
				{
					int size = _os_.uncompact_uint32();
					while (size-- > 0) {
						// Records are appended to whatever the list already holds, so
						// unmarshalling into a non-empty bean keeps its old entries.
						xbean.FestivalRankRecord _v_ = new FestivalRankRecord(0, this, "records");
						_v_.unmarshal(_os_);
						records.add(_v_);
					}
				}
				// unwrap variables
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
	public xbean.FestivalRankList copy() {
		_xdb_verify_unsafe_();
		return new FestivalRankList(this);
	}

	@Override
	public xbean.FestivalRankList toPoolData() {
		// The actual copying happens inside PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FestivalRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FestivalRankList toBean() {
		_xdb_verify_unsafe_();
		return new FestivalRankList(this); // same as copy
	}

	/**
	 * Always builds a new Data from a bean, whereas Data.toDataIf returns itself.
	 */
	@Override
	public xbean.FestivalRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FestivalRankList toBeanIf() {
		_xdb_verify_unsafe_();
		// A managed bean already satisfies the request, so no copy is made.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.FestivalRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		// Each change made through the returned list is logged under (this, "records"); it is a
		// live view, not a copy.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	@Override
	public List<xbean.FestivalRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		FestivalRankList _o_ = this;
		// Every element is converted to FestivalRankRecord.Data, so the caller gets detached
		// copies.
		List<xbean.FestivalRankRecord> records = new LinkedList<xbean.FestivalRankRecord>();
		for (xbean.FestivalRankRecord _v_ : _o_.records)
			records.add(new FestivalRankRecord.Data(_v_));
		return records;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FestivalRankList _o_ = null;
		// A Const view of a bean counts as that bean; any other type, Data included, is unequal.
		if (_o1_ instanceof FestivalRankList) _o_ = (FestivalRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash comes only from records, which keeps it consistent with equals.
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
	 * Read-only view of the outer bean: the reset methods and unmarshal throw, and the other
	 * methods read from or delegate to the outer instance.
	 */
	private class Const implements xbean.FestivalRankList {
		FestivalRankList nThis() {
			return FestivalRankList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FestivalRankList copy() {
			return FestivalRankList.this.copy();
		}

		@Override
		public xbean.FestivalRankList toPoolData() {
			return FestivalRankList.this.toPoolData();
		}

		@Override
		public xbean.FestivalRankList toData() {
			return FestivalRankList.this.toData();
		}

		@Override
		public xbean.FestivalRankList toBean() {
			return FestivalRankList.this.toBean();
		}

		@Override
		public xbean.FestivalRankList toDataIf() {
			return FestivalRankList.this.toDataIf();
		}

		@Override
		public xbean.FestivalRankList toBeanIf() {
			return FestivalRankList.this.toBeanIf();
		}

		@Override
		public List<xbean.FestivalRankRecord> getRecords() {
			FestivalRankList.this._xdb_verify_unsafe_();
			// Returns the list wrapped by Consts.constList, not the logging list that the bean's
			// getRecords returns.
			return Consts.constList(records);
		}

		@Override
		public List<xbean.FestivalRankRecord> getRecordsAsData() {
			FestivalRankList.this._xdb_verify_unsafe_();
			FestivalRankList _o_ = FestivalRankList.this;
			List<xbean.FestivalRankRecord> records = new LinkedList<xbean.FestivalRankRecord>();
			for (xbean.FestivalRankRecord _v_ : _o_.records)
				records.add(new FestivalRankRecord.Data(_v_));
			return records;
		}

		public Bean toConst() {
			FestivalRankList.this._xdb_verify_unsafe_();
			// Already a const view, so it returns itself.
			return this;
		}

		public boolean isConst() {
			FestivalRankList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FestivalRankList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FestivalRankList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FestivalRankList.this._xdb_verify_unsafe_();
			// The outer bean is still verified before the call throws.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FestivalRankList.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FestivalRankList.this.xdbManaged();
		}

		public String xdbVarname() {
			return FestivalRankList.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FestivalRankList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FestivalRankList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FestivalRankList.this.hashCode();
		}

		@Override
		public String toString() {
			return FestivalRankList.this.toString();
		}
	}

	/**
	 * Detached form with no transaction checks; its xdb metadata methods and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.FestivalRankList {
		protected LinkedList<xbean.FestivalRankRecord> records;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			records = new LinkedList<xbean.FestivalRankRecord>();
		}

		/**
		 * Same dispatch as the bean constructor; a null or unknown argument throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.FestivalRankList _o1_) {
			if (_o1_ instanceof FestivalRankList) assign((FestivalRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies each record as FestivalRankRecord.Data, so this copy stays detached from the
		 * bean.
		 */
		private void assign(FestivalRankList _o_) {
			records = new LinkedList<xbean.FestivalRankRecord>();
			for (xbean.FestivalRankRecord _v_ : _o_.records)
				records.add(new FestivalRankRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new LinkedList<xbean.FestivalRankRecord>();
			for (xbean.FestivalRankRecord _v_ : _o_.records)
				records.add(new FestivalRankRecord.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			{
				_os_.marshal((short)1);
		// wrap variables
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			{
				_os_.compact_uint32(records.size());
				for (xbean.FestivalRankRecord _v_ : records) {
					_v_.marshal(_os_);
				}
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					// wrap variables begin
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					// wrap variables end
					{
						int size = _os_.uncompact_uint32();
						while (size-- > 0) {
							// Records read here come from Pod.newFestivalRankRecordData rather
							// than being built with a parent bean.
							xbean.FestivalRankRecord _v_ = Pod.newFestivalRankRecordData();
							_v_.unmarshal(_os_);
							records.add(_v_);
						}
					}
					// unwrap variables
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

		public xbean.FestivalRankList copy() {
			return new Data(this);
		}

		@Override

		public xbean.FestivalRankList toPoolData() {
			return PoolData.newData(this);
		}

		@Override

		public xbean.FestivalRankList toData() {
			return new Data(this);
		}

		@Override

		public xbean.FestivalRankList toBean() {
			// Builds a new managed bean with no parent, deep-copying the records.
			return new FestivalRankList(this, null, null);
		}

		@Override
		public xbean.FestivalRankList toDataIf() {
			// Already a Data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.FestivalRankList toBeanIf() {
			return new FestivalRankList(this, null, null);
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

		public List<xbean.FestivalRankRecord> getRecords() {
			// Returns the backing list itself; changes are not logged.
			return records;
		}

		@Override
		public List<xbean.FestivalRankRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.FestivalRankRecord> records = new LinkedList<xbean.FestivalRankRecord>();
			for (xbean.FestivalRankRecord _v_ : _o_.records)
				records.add(new FestivalRankRecord.Data(_v_));
			return records;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included as a subclass, can be equal; a managed bean
			// never equals a Data.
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
	 * Registers one change listener, keyed on the variable name "records".
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * A Data whose instances are taken from, and can be returned to, the shared dataPool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FestivalRankList> dataPool = new BeanPool<xbean.FestivalRankList>() {
			@Override
			protected xbean.FestivalRankList newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FestivalRankList bean) {
			// A null bean throws NullPointerException; an unknown type throws
			// UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof FestivalRankList) data.assign((FestivalRankList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the pooled instance is passed to Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			records.clear();
		}

		private void assign(FestivalRankList _o_) {
			// A pooled instance may still hold records from earlier use, so the list is cleared
			// first; each copied element is itself a pooled FestivalRankRecord.
			records.clear();
			for (xbean.FestivalRankRecord _v_ : _o_.records)
				records.add(FestivalRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			records.clear();
			for (xbean.FestivalRankRecord _v_ : _o_.records)
				records.add(FestivalRankRecord.PoolData.newData(_v_));
		}

		@Override

		public xbean.FestivalRankList copy() {
			// Copying a pooled instance yields another pooled instance.
			return newData(this);
		}
	}
}
