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

/**
 * Transactional bean holding a linked list of cross-server equipment rank records. Alongside it
 * are three companions: Const, a read-only view of one bean; Data, a detached plain copy; and
 * PoolData, a Data whose instances are reused from a pool.
 */
public final class CrossEquipRankList extends XBean implements xbean.CrossEquipRankList {
	/**
	 * Each element is a CrossEquipRankRecord created with this bean as parent and "records" as its
	 * variable name, so the records belong to this bean rather than being shared with the source
	 * they came from.
	 */
	protected LinkedList<xbean.CrossEquipRankRecord> records; // 排行列表

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the list in place without replacing it.
	 */
	public void _reset_unsafe_() {
		records.clear();
	}

	/**
	 * Every constructor ends up here or in the copying constructor below, so the list is never
	 * null after construction.
	 */
	CrossEquipRankList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<>();
	}

	public CrossEquipRankList() {
		this(0, null, null);
	}

	public CrossEquipRankList(CrossEquipRankList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any implementation by dispatching on its concrete class; a Const view is unwrapped
	 * to the bean it wraps, and any other class throws UnsupportedOperationException.
	 */
	CrossEquipRankList(xbean.CrossEquipRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossEquipRankList) assign((CrossEquipRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(CrossEquipRankList _o_) {
		// The source is verified before its list is read. Each record is then deep-copied with
		// this bean as parent, so changing a record in the copy never touches the source.
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<>();
		for (xbean.CrossEquipRankRecord _v_ : _o_.records)
			records.add(new CrossEquipRankRecord(_v_, this, "records"));
	}

	private void assign(Data _o_) {
		// Data has no verification step, so its records are copied straight into new bean records
		// parented to this bean.
		records = new LinkedList<>();
		for (xbean.CrossEquipRankRecord _v_ : _o_.records)
			records.add(new CrossEquipRankRecord(_v_, this, "records"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count, which is always 1, followed by the tag of the records field.
		// unmarshal reads this same pair back.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		// The list is encoded into a separate stream and then written into the outer one as a
		// single octets block. For two records the inner stream holds compact_uint32(2) followed
		// by both records, and the outer stream receives that block length-prefixed.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(records.size());
		for (xbean.CrossEquipRankRecord _v_ : records)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		// Restoring the outer stream matters: the caller gets back the same stream it passed in.
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads one tag per declared field. A count of 0 leaves the list untouched.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				// Wrapping the block confines record parsing to its bytes. After the loop, reading
				// resumes on the outer stream just past the block.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Each decoded record is created with this bean as parent and name "records",
					// the same as the records made by assign.
					xbean.CrossEquipRankRecord _v_ = new CrossEquipRankRecord(0, this, "records");
					_v_.unmarshal(_os_);
					// Records are appended to whatever the list already holds; nothing is cleared
					// here first.
					records.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// Tags other than 20481 are passed to skipUnknownField, so a stream carrying extra
				// fields can still be read.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CrossEquipRankList copy() {
		_xdb_verify_unsafe_();
		// Produces a new bean with no parent and its own deep copy of every record.
		return new CrossEquipRankList(this);
	}

	@Override
	public xbean.CrossEquipRankList toPoolData() {
		// Returns a pooled copy; when called inside a transaction, newData also registers it with
		// the procedure.
		return PoolData.newData(this);
	}

	@Override
	public xbean.CrossEquipRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossEquipRankList toBean() {
		_xdb_verify_unsafe_();
		return new CrossEquipRankList(this);
	}

	@Override
	public xbean.CrossEquipRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossEquipRankList toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toDataIf, which always copies, this returns the bean itself.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const view reads this bean's live list, so later changes to the bean show through
		// it.
		return new Const();
	}

	@Override
	public List<xbean.CrossEquipRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		// Callers get the list wrapped by Logs.logList under a LogKey for this bean and "records",
		// not the raw field.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	@Override
	public List<xbean.CrossEquipRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		CrossEquipRankList _o_ = this;
		// Builds a new list of Data snapshots; changes to it or its elements do not reach the
		// bean.
		List<xbean.CrossEquipRankRecord> records = new LinkedList<>();
		for (xbean.CrossEquipRankRecord _v_ : _o_.records)
			records.add(new CrossEquipRankRecord.Data(_v_));
		return records;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CrossEquipRankList _o_ = null;
		// A Const view counts as its underlying bean here, while a Data with equal records
		// compares unequal.
		if (_o1_ instanceof CrossEquipRankList) _o_ = (CrossEquipRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Depends only on the list, matching equals.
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
		ListenableBean lb = new ListenableBean();
		// One ListenableChanged entry, named "records", covers the single field.
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view: the reset methods and unmarshal throw, getRecords returns a constant list,
	 * and the other methods delegate to the enclosing bean.
	 */
	private class Const implements xbean.CrossEquipRankList {
		CrossEquipRankList nThis() {
			return CrossEquipRankList.this;
		}

		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public xbean.CrossEquipRankList copy() {
			return CrossEquipRankList.this.copy();
		}

		@Override
		public xbean.CrossEquipRankList toPoolData() {
			return CrossEquipRankList.this.toPoolData();
		}

		@Override
		public xbean.CrossEquipRankList toData() {
			return CrossEquipRankList.this.toData();
		}

		@Override
		public xbean.CrossEquipRankList toBean() {
			return CrossEquipRankList.this.toBean();
		}

		@Override
		public xbean.CrossEquipRankList toDataIf() {
			return CrossEquipRankList.this.toDataIf();
		}

		@Override
		public xbean.CrossEquipRankList toBeanIf() {
			return CrossEquipRankList.this.toBeanIf();
		}

		@Override
		public List<xbean.CrossEquipRankRecord> getRecords() {
			_xdb_verify_unsafe_();
			// The caller gets the live records wrapped by Consts.constList, not a copy.
			return Consts.constList(records);
		}

		@Override
		public List<xbean.CrossEquipRankRecord> getRecordsAsData() {
			_xdb_verify_unsafe_();
			CrossEquipRankList _o_ = CrossEquipRankList.this;
			List<xbean.CrossEquipRankRecord> records = new LinkedList<>();
			for (xbean.CrossEquipRankRecord _v_ : _o_.records)
				records.add(new CrossEquipRankRecord.Data(_v_));
			return records;
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already a Const, so it returns itself instead of making another view.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CrossEquipRankList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CrossEquipRankList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			// A read-only view cannot be filled from a stream, so this always throws after
			// verification.
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return CrossEquipRankList.this.xdbParent();
		}

		public boolean xdbManaged() {
			return CrossEquipRankList.this.xdbManaged();
		}

		public String xdbVarname() {
			return CrossEquipRankList.this.xdbVarname();
		}

		public Long xdbObjId() {
			return CrossEquipRankList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegating means a Const equals its bean and the bean's other Const views.
			return CrossEquipRankList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CrossEquipRankList.this.hashCode();
		}

		@Override
		public String toString() {
			return CrossEquipRankList.this.toString();
		}
	}

	/**
	 * Plain copy with no parent. The xdb ownership methods and toConst throw, and its list holds
	 * Data records rather than bean records.
	 */
	public static class Data implements xbean.CrossEquipRankList {
		protected LinkedList<xbean.CrossEquipRankRecord> records; // 排行列表

		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Data() {
			records = new LinkedList<>();
		}

		Data(xbean.CrossEquipRankList _o1_) {
			// Uses the same type dispatch as the bean's copying constructor, so any of the three
			// forms can be snapshotted.
			if (_o1_ instanceof CrossEquipRankList) assign((CrossEquipRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CrossEquipRankList _o_) {
			records = new LinkedList<>();
			for (xbean.CrossEquipRankRecord _v_ : _o_.records)
				records.add(new CrossEquipRankRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new LinkedList<>();
			for (xbean.CrossEquipRankRecord _v_ : _o_.records)
				records.add(new CrossEquipRankRecord.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the bean's marshal, so bytes from either form can be read
			// back by the other.
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.CrossEquipRankRecord _v_ : records)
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
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Records decoded here come from Pod.newCrossEquipRankRecordData, not bean
						// records with a parent.
						xbean.CrossEquipRankRecord _v_ = Pod.newCrossEquipRankRecordData();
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
		public xbean.CrossEquipRankList copy() {
			return new Data(this);
		}

		@Override
		public xbean.CrossEquipRankList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CrossEquipRankList toData() {
			return new Data(this);
		}

		@Override
		public xbean.CrossEquipRankList toBean() {
			// Builds a parentless bean whose records are deep-copied from this snapshot.
			return new CrossEquipRankList(this, null, null);
		}

		@Override
		public xbean.CrossEquipRankList toDataIf() {
			// Already a Data, so it is returned without copying.
			return this;
		}

		@Override
		public xbean.CrossEquipRankList toBeanIf() {
			return new CrossEquipRankList(this, null, null);
		}

		public boolean xdbManaged() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new java.lang.UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new java.lang.UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public List<xbean.CrossEquipRankRecord> getRecords() {
			// Returns the field itself, so changes to the returned list change this Data.
			return records;
		}

		@Override
		public List<xbean.CrossEquipRankRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.CrossEquipRankRecord> records = new LinkedList<>();
			for (xbean.CrossEquipRankRecord _v_ : _o_.records)
				records.add(new CrossEquipRankRecord.Data(_v_));
			return records;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included, can compare equal; a bean with the same
			// records compares unequal.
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
	 * Data whose instances come from dataPool and are reused; they are refilled by assign instead
	 * of being constructed fresh.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.CrossEquipRankList> dataPool = new BeanPool<xbean.CrossEquipRankList>(){
			@Override
			protected xbean.CrossEquipRankList newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.CrossEquipRankList bean) {
			// An instance is taken from the pool before the argument is checked, and a null
			// argument then throws NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof CrossEquipRankList) data.assign((CrossEquipRankList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registers the pooled copy with Procedure.paddData only when a transaction is active;
			// outside one it is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool through the pool's own reset hook.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			records.clear();
		}
		
		private void assign(CrossEquipRankList _o_) {
			// A reused instance may still hold records from its previous use, so the list is
			// cleared before being refilled with pooled record copies.
			records.clear();
			for (xbean.CrossEquipRankRecord _v_ : _o_.records)
				records.add(CrossEquipRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			records.clear();
			for (xbean.CrossEquipRankRecord _v_ : _o_.records)
				records.add(CrossEquipRankRecord.PoolData.newData(_v_));
		}
			
		@Override
		public xbean.CrossEquipRankList copy() {
			// The copy also comes from the pool and gets the same transaction registration.
			return newData(this);
		}
	}
}
