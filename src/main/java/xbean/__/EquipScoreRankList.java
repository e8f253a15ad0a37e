/*
 * Holds an ordered list of rank records as a transactional bean with three views. The live bean
 * hands out its record list through a change-logging wrapper. A read-only Const view forwards to
 * the live bean, and a detached Data copy keeps a plain list. Copying conversions rebuild every
 * record in the target's own kind (child bean, Data record or pooled record), so the copy shares
 * no record objects with its source. Marshal writes a field count, one tagged field and an inner
 * block of count plus records, which unmarshal reads back while skipping tags it does not know.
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

public final class EquipScoreRankList extends XBean implements xbean.EquipScoreRankList {
	/**
	 * Every element is built with this bean as parent and varname "records"; getRecords exposes it
	 * only through a logging wrapper.
	 */
	protected LinkedList<xbean.EquipScoreRankRecord> records;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Empties the same list object in place, without going through the logging wrapper.
		records.clear();
	}

	@SuppressWarnings("deprecation")
	EquipScoreRankList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<xbean.EquipScoreRankRecord>();
	}

	public EquipScoreRankList() {
		this(0, null, null);
	}

	public EquipScoreRankList(EquipScoreRankList _o_) {
		this(_o_, null, null);
	}

	EquipScoreRankList(xbean.EquipScoreRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A null or foreign implementation fails every instanceof test and ends in
		// UnsupportedOperationException; a Const is unwrapped to its live bean first.
		if (_o1_ instanceof EquipScoreRankList) assign((EquipScoreRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(EquipScoreRankList _o_) {
		// The source's list is read directly below, not through its logging wrapper, so its check
		// runs first.
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<xbean.EquipScoreRankRecord>();
		for (xbean.EquipScoreRankRecord _v_ : _o_.records)
			records.add(new EquipScoreRankRecord(_v_, this, "records"));
	}

	private void assign(Data _o_) {
		records = new LinkedList<xbean.EquipScoreRankRecord>();
		for (xbean.EquipScoreRankRecord _v_ : _o_.records)
			records.add(new EquipScoreRankRecord(_v_, this, "records"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		// The field count of 1 tells the reader how many tag-plus-value pairs follow.
		_os_.marshal((short)20481);
		OctetsStream _temp_col_ = _os_;
		// Records go into a fresh stream so the whole list lands in the outer stream as one octets
		// value, matching unmarshal_Octets on read. With two records, the outer stream gets short
		// 1, the tag, then a block holding count 2 and both records.
		_os_ = new OctetsStream();
		_os_.compact_uint32(records.size());
		for (xbean.EquipScoreRankRecord _v_ : records)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		// Restores the caller's stream so the returned stream is the one passed in.
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of zero or less reads no fields; each pass reads one tag and its value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				// Records are decoded from the inner block only, and the outer stream resumes
				// after that block.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.EquipScoreRankRecord _v_ = new EquipScoreRankRecord(0, this, "records");
					_v_.unmarshal(_os_);
					// Records are appended, not replaced, so unmarshalling into a non-empty bean
					// keeps what was already there.
					records.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// Tags other than the one for records are handed to skipUnknownField with the
				// stream.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.EquipScoreRankList copy() {
		_xdb_verify_unsafe_();
		// The copy is a new root bean with no parent or varname.
		return new EquipScoreRankList(this);
	}

	@Override
	public xbean.EquipScoreRankList toPoolData() {
		// Takes a recycled instance from the shared pool instead of allocating a new one.
		return PoolData.newData(this);
	}

	@Override
	public xbean.EquipScoreRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.EquipScoreRankList toBean() {
		_xdb_verify_unsafe_();
		return new EquipScoreRankList(this);
	}

	@Override
	public xbean.EquipScoreRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.EquipScoreRankList toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this without copying, unlike toDataIf, which always builds a new Data.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Shares the live bean rather than copying it, so changes to the bean show through this view;
	 * every mutating call throws.
	 */
	private class Const implements xbean.EquipScoreRankList  {
		EquipScoreRankList nThis() {
			return EquipScoreRankList.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.EquipScoreRankList copy() {
			return EquipScoreRankList.this.copy();
		}

		@Override
		public xbean.EquipScoreRankList toPoolData() {
			return EquipScoreRankList.this.toPoolData();
		}

		@Override
		public xbean.EquipScoreRankList toData() {
			return EquipScoreRankList.this.toData();
		}

		@Override
		public xbean.EquipScoreRankList toBean() {
			return EquipScoreRankList.this.toBean();
		}

		@Override
		public xbean.EquipScoreRankList toDataIf() {
			return EquipScoreRankList.this.toDataIf();
		}

		@Override
		public xbean.EquipScoreRankList toBeanIf() {
			return EquipScoreRankList.this.toBeanIf();
		}

		@Override
		public List<xbean.EquipScoreRankRecord> getRecords() {
			EquipScoreRankList.this._xdb_verify_unsafe_();
			// Returns the live list wrapped by Consts.constList rather than a copy.
			return Consts.constList(records);
		}

		@Override
		public List<xbean.EquipScoreRankRecord> getRecordsAsData() {
			EquipScoreRankList.this._xdb_verify_unsafe_();
			EquipScoreRankList _o_ = EquipScoreRankList.this;
			// Builds a fresh list of Data copies that the caller may change without touching the
			// bean.
			List<xbean.EquipScoreRankRecord> records = new LinkedList<xbean.EquipScoreRankRecord>();
			for (xbean.EquipScoreRankRecord _v_ : _o_.records)
				records.add(new EquipScoreRankRecord.Data(_v_));
			return records;
		}

		public Bean toConst() {
			EquipScoreRankList.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			EquipScoreRankList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return EquipScoreRankList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return EquipScoreRankList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			EquipScoreRankList.this._xdb_verify_unsafe_();
			// The check runs before the refusal, so a failing check surfaces ahead of the
			// UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return EquipScoreRankList.this.xdbParent();
		}

		public boolean xdbManaged() {
			return EquipScoreRankList.this.xdbManaged();
		}

		public String xdbVarname() {
			return EquipScoreRankList.this.xdbVarname();
		}

		public Long xdbObjId() {
			return EquipScoreRankList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// The bean's equals unwraps a Const, so a view compares equal to its own bean.
			return EquipScoreRankList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return EquipScoreRankList.this.hashCode();
		}

		@Override
		public String toString() {
			return EquipScoreRankList.this.toString();
		}

	}

	@SuppressWarnings("hiding")
	public static class Data implements xbean.EquipScoreRankList {
		protected LinkedList<xbean.EquipScoreRankRecord> records;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			records = new LinkedList<xbean.EquipScoreRankRecord>();
		}

		Data(xbean.EquipScoreRankList _o1_) {
			// Uses the same dispatch as the bean's copy constructor, but every record becomes an
			// independent Data record.
			if (_o1_ instanceof EquipScoreRankList) assign((EquipScoreRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(EquipScoreRankList _o_) {
			records = new LinkedList<xbean.EquipScoreRankRecord>();
			for (xbean.EquipScoreRankRecord _v_ : _o_.records)
				records.add(new EquipScoreRankRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new LinkedList<xbean.EquipScoreRankRecord>();
			for (xbean.EquipScoreRankRecord _v_ : _o_.records)
				records.add(new EquipScoreRankRecord.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.EquipScoreRankRecord _v_ : records)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Each record is created through Pod as a Data record, not as a child
						// bean.
						xbean.EquipScoreRankRecord _v_ = Pod.newEquipScoreRankRecordData();
						_v_.unmarshal(_os_);
						records.add(_v_);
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
		public xbean.EquipScoreRankList copy() {
			return new Data(this);
		}

		@Override
		public xbean.EquipScoreRankList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.EquipScoreRankList toData() {
			return new Data(this);
		}

		@Override
		public xbean.EquipScoreRankList toBean() {
			// The new bean has no parent or varname, the same as the public copy constructor.
			return new EquipScoreRankList(this, null, null);
		}

		@Override
		public xbean.EquipScoreRankList toDataIf() {
			// Already a Data, so it is returned as is with no copy.
			return this;
		}

		@Override
		public xbean.EquipScoreRankList toBeanIf() {
			return new EquipScoreRankList(this, null, null);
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
		public List<xbean.EquipScoreRankRecord> getRecords() {
			// Returns the internal list itself, unlogged; edits change this Data directly.
			return records;
		}

		@Override
		public List<xbean.EquipScoreRankRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.EquipScoreRankRecord> records = new LinkedList<xbean.EquipScoreRankRecord>();
			for (xbean.EquipScoreRankRecord _v_ : _o_.records)
				records.add(new EquipScoreRankRecord.Data(_v_));
			return records;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including PoolData, can match. A live bean never equals a Data,
			// even with the same records, and the bean's equals rejects Data too.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!records.equals(_o_.records)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// The hash comes from the list alone, so equal lists give equal hashes as equals
			// requires.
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
	 * Data subclass recycled through dataPool; its records are pooled record copies.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.EquipScoreRankList> dataPool = new BeanPool<xbean.EquipScoreRankList>() {
			@Override
			protected xbean.EquipScoreRankList newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.EquipScoreRankList bean) {
			// The instance comes from the pool before the null check runs.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			// Each assign clears the list first, so a reused instance drops records from earlier
			// use.
			if (bean instanceof EquipScoreRankList) data.assign((EquipScoreRankList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// 立即把新创建的PoolData加到当前事务中
			if (Transaction.current() != null) { // 可能在事务环境之外使用
				// Outside a transaction the instance is returned without being registered.
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears in place so the same list object serves the next use.
			records.clear();
		}

		private void assign(EquipScoreRankList _o_) {
			records.clear();
			for (xbean.EquipScoreRankRecord _v_ : _o_.records)
				records.add(EquipScoreRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			records.clear();
			for (xbean.EquipScoreRankRecord _v_ : _o_.records)
				records.add(EquipScoreRankRecord.PoolData.newData(_v_));
		}

		@Override
		public xbean.EquipScoreRankList copy() {
			// Unlike Data.copy, the copy comes from the pool and joins the current transaction
			// when there is one.
			return newData(this);
		}

	}

	@Override
	public List<xbean.EquipScoreRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		// The LogKey pairs this bean with "records", the same varname given to each child record
		// and to newListenable, so changes through this list are logged against that field.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	@Override
	public List<xbean.EquipScoreRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		EquipScoreRankList _o_ = this;
		// Returns detached Data copies, so changes to the result are not logged against this bean.
		List<xbean.EquipScoreRankRecord> records = new LinkedList<xbean.EquipScoreRankRecord>();
		for (xbean.EquipScoreRankRecord _v_ : _o_.records)
			records.add(new EquipScoreRankRecord.Data(_v_));
		return records;
	}

	@Override
	public final boolean equals(Object _o1_) {
		// Accepts a bean or a Const view; records are compared in order with each record's own
		// equals.
		_xdb_verify_unsafe_();
		EquipScoreRankList _o_ = null;
		if (_o1_ instanceof EquipScoreRankList) _o_ = (EquipScoreRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else {
			return false;
		}
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash depends only on the records, matching equals.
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

	public Listenable newListenable() {
		// Registers one ListenableChanged entry named "records", the name used in getRecords'
		// LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

}
