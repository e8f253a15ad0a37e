/*
 * Holds a ranked list of money records in three forms that share one binary layout. The managed
 * bean keeps its records parented to itself and routes list access through Logs. The Const inner
 * class is a read-only view over that same bean. Data is a detached copy with no parent, and
 * PoolData is a Data whose instances are drawn from and returned to a BeanPool. Each form converts
 * to the others by deep-copying every record, and marshal/unmarshal let any form be written or
 * read through an OctetsStream.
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

/**
 * The only state is the records list, so equality, hashing, text output and serialization all
 * depend on it alone.
 */
public final class RoleMoneyRankList extends XBean implements xbean.RoleMoneyRankList {

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		// Empties the list in place, so the bean keeps the same list object.
		records.clear();
	}

	protected LinkedList<xbean.RoleMoneyListRecord> records;

	/**
	 * The unused int argument only sets this signature apart from the copying constructor below;
	 * this path always starts with an empty list.
	 */
	RoleMoneyRankList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<xbean.RoleMoneyListRecord>();
	}

	public RoleMoneyRankList() {
		this(0, null, null);
	}

	public RoleMoneyRankList(RoleMoneyRankList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three known forms, unwrapping a Const to its owning bean first; any
	 * other implementation throws UnsupportedOperationException.
	 */
	RoleMoneyRankList(xbean.RoleMoneyRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleMoneyRankList) assign((RoleMoneyRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Each record is copied as a new RoleMoneyListRecord whose parent is this bean and whose
	 * variable name is "records", so the copy shares no record objects with the source.
	 */
	private void assign(RoleMoneyRankList _o_) {
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<xbean.RoleMoneyListRecord>();
		for (xbean.RoleMoneyListRecord _v_ : _o_.records)
			records.add(new RoleMoneyListRecord(_v_, this, "records"));
	}

	/**
	 * Builds managed records from a detached Data, giving each copy this bean as its parent.
	 */
	private void assign(Data _o_) {
		records = new LinkedList<xbean.RoleMoneyListRecord>();
		for (xbean.RoleMoneyListRecord _v_ : _o_.records)
			records.add(new RoleMoneyListRecord(_v_, this, "records"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout: a short field count (1), a short tag (20481), then the list written as one
		// nested octet block. For an empty list the nested block holds only the compact count 0.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			OctetsStream _str_ = _os_;
			// Records are written into a separate stream so the whole list can be appended to the
			// outer stream as a single octet block, which lets a reader skip it by tag.
			_os_ = new OctetsStream();
			{
				_os_.compact_uint32(records.size());
				for (xbean.RoleMoneyListRecord _v_ : records) {
					_v_.marshal(_os_);
				}
			}
			_str_.marshal(_os_);
			_os_ = _str_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says; unknown tags go to
		// XBean.skipUnknownField, so streams carrying extra fields still parse.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481:
			{
				OctetsStream _str_ = _os_;
				// Unwraps the nested block written by marshal and reads the records from it.
				// Records are appended to whatever the list already holds, each created with this
				// bean as its parent.
				_os_ = OctetsStream.wrap(_str_.unmarshal_Octets());
				{
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.RoleMoneyListRecord _v_ = new RoleMoneyListRecord(0, this, "records");
						_v_.unmarshal(_os_);
						records.add(_v_);
					}
				}
				_os_ = _str_;
			}
			break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleMoneyRankList copy() {
		_xdb_verify_unsafe_();
		return new RoleMoneyRankList(this);
	}

	@Override
	public xbean.RoleMoneyRankList toPoolData() {
		// Takes a pooled PoolData and fills it with pooled copies of every record.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleMoneyRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleMoneyRankList toBean() {
		_xdb_verify_unsafe_();
		// Returns a fresh copy rather than this; toBeanIf below is the form that returns this.
		return new RoleMoneyRankList(this); // same as copy
	}

	@Override
	public xbean.RoleMoneyRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleMoneyRankList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.RoleMoneyListRecord> getRecords() {
		_xdb_verify_unsafe_();
		// Hands back the list wrapped by Logs.logList under the key for this bean and "records",
		// not the raw field.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	@Override
	public List<xbean.RoleMoneyListRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		RoleMoneyRankList _o_ = this;
		List<xbean.RoleMoneyListRecord> records = new LinkedList<xbean.RoleMoneyListRecord>();
		for (xbean.RoleMoneyListRecord _v_ : _o_.records)
			records.add(new RoleMoneyListRecord.Data(_v_));
		return records;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleMoneyRankList _o_ = null;
		// A Const is unwrapped to its owning bean, so a bean and its own Const view compare equal.
		// A Data never equals a bean.
		if (_o1_ instanceof RoleMoneyRankList) _o_ = (RoleMoneyRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Built only from the list hash, which matches equals comparing only the list.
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

	@Override
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers a single change listener slot, for the records variable.
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: reads delegate to it, while reset and unmarshal
	 * throw UnsupportedOperationException.
	 */
	private class Const implements xbean.RoleMoneyRankList {
		RoleMoneyRankList nThis() {
			return RoleMoneyRankList.this;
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
		public xbean.RoleMoneyRankList copy() {
			return RoleMoneyRankList.this.copy();
		}

		@Override
		public xbean.RoleMoneyRankList toPoolData() {
			return RoleMoneyRankList.this.toPoolData();
		}

		@Override
		public xbean.RoleMoneyRankList toData() {
			return RoleMoneyRankList.this.toData();
		}

		public xbean.RoleMoneyRankList toBean() {
			return RoleMoneyRankList.this.toBean();
		}

		public xbean.RoleMoneyRankList toDataIf() {
			return RoleMoneyRankList.this.toDataIf();
		}

		public xbean.RoleMoneyRankList toBeanIf() {
			return RoleMoneyRankList.this.toBeanIf();
		}

		@Override
		public List<xbean.RoleMoneyListRecord> getRecords() {
			RoleMoneyRankList.this._xdb_verify_unsafe_();
			// Exposes the live records through Consts.constList instead of Logs.logList.
			return Consts.constList(RoleMoneyRankList.this.records);
		}

		@Override
		public List<xbean.RoleMoneyListRecord> getRecordsAsData() {
			RoleMoneyRankList.this._xdb_verify_unsafe_();
			RoleMoneyRankList _o_ = RoleMoneyRankList.this;
			List<xbean.RoleMoneyListRecord> records = new LinkedList<xbean.RoleMoneyListRecord>();
			for (xbean.RoleMoneyListRecord _v_ : _o_.records)
				records.add(new RoleMoneyListRecord.Data(_v_));
			return records;
		}

		@Override
		public Bean toConst() {
			RoleMoneyRankList.this._xdb_verify_unsafe_();
			// Returns this view itself, since it is already the const form.
			return this;
		}

		@Override
		public boolean isConst() {
			RoleMoneyRankList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RoleMoneyRankList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RoleMoneyRankList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleMoneyRankList.this._xdb_verify_unsafe_();
			// The view cannot be filled from a stream; it throws after the enclosing bean's check.
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return RoleMoneyRankList.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return RoleMoneyRankList.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return RoleMoneyRankList.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return RoleMoneyRankList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RoleMoneyRankList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleMoneyRankList.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleMoneyRankList.this.toString();
		}

	}

	/**
	 * Detached copy of the bean with no parent. The xdb-link methods and toConst throw
	 * UnsupportedOperationException, and resets throw as well.
	 */
	public static class Data implements xbean.RoleMoneyRankList {

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected LinkedList<xbean.RoleMoneyListRecord> records;

		public Data() {
			records = new LinkedList<xbean.RoleMoneyListRecord>();
		}

		/**
		 * Copies every record as a RoleMoneyListRecord.Data, whichever of the three forms the
		 * source is.
		 */
		Data(xbean.RoleMoneyRankList _o1_) {
			if (_o1_ instanceof RoleMoneyRankList) assign((RoleMoneyRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RoleMoneyRankList _o_) {
			records = new LinkedList<xbean.RoleMoneyListRecord>();
			for (xbean.RoleMoneyListRecord _v_ : _o_.records)
				records.add(new RoleMoneyListRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new LinkedList<xbean.RoleMoneyListRecord>();
			for (xbean.RoleMoneyListRecord _v_ : _o_.records)
				records.add(new RoleMoneyListRecord.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _str_ = _os_;
				_os_ = new OctetsStream();
				{
					_os_.compact_uint32(records.size());
					for (xbean.RoleMoneyListRecord _v_ : records) {
						_v_.marshal(_os_);
					}
				}
				_str_.marshal(_os_);
				_os_ = _str_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same layout as the bean's unmarshal, but each record comes from
			// Pod.newRoleMoneyListRecordData() instead of a parented bean.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481:
				{
					OctetsStream _str_ = _os_;
					_os_ = OctetsStream.wrap(_str_.unmarshal_Octets());
					{
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							xbean.RoleMoneyListRecord _v_ = Pod.newRoleMoneyListRecordData();
							_v_.unmarshal(_os_);
							records.add(_v_);
						}
					}
					_os_ = _str_;
				}
				break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleMoneyRankList copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleMoneyRankList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleMoneyRankList toData() {
			return new Data(this);
		}

		public xbean.RoleMoneyRankList toBean() {
			return new RoleMoneyRankList(this, null, null);
		}

		public xbean.RoleMoneyRankList toDataIf() {
			// Already detached, so it returns itself, while toData always makes a new copy.
			return this;
		}

		public xbean.RoleMoneyRankList toBeanIf() {
			// Builds a new managed bean with no parent and no variable name.
			return new RoleMoneyRankList(this, null, null);
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean xdbManaged() {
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
		public List<xbean.RoleMoneyListRecord> getRecords() {
			// Returns the raw list, so changes through it change this Data directly.
			return records;
		}

		@Override
		public List<xbean.RoleMoneyListRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.RoleMoneyListRecord> records = new LinkedList<xbean.RoleMoneyListRecord>();
			for (xbean.RoleMoneyListRecord _v_ : _o_.records)
				records.add(new RoleMoneyListRecord.Data(_v_));
			return records;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data (including PoolData) can match; a managed bean or Const view never
			// equals a Data.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!records.equals(_o_.records)) return false;
			return true;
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
	 * A Data kept in dataPool so instances can be reused. _reset_unsafe_add_ hands this object
	 * back to the pool, and _reset_unsafe_ empties it.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleMoneyRankList> dataPool = new BeanPool<xbean.RoleMoneyRankList>() {
			@Override
			protected xbean.RoleMoneyRankList newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.RoleMoneyRankList bean) {
			// Takes an instance from the pool before checking the argument. A null argument throws
			// NullPointerException, and an unknown form throws UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof RoleMoneyRankList) {
				data.assign((RoleMoneyRankList)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// When a transaction is active, the new object is passed to Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
			records.clear();
		}
		
		private void assign(RoleMoneyRankList _o_) {
			// Clears first because a pooled instance may still hold records from its earlier use.
			// Each record is then copied as a pooled RoleMoneyListRecord.
			records.clear();
			for (xbean.RoleMoneyListRecord _v_ : _o_.records)
				records.add(RoleMoneyListRecord.PoolData.newData(_v_));
		}
		
		private void assign(Data _o_) {
			records.clear();
			for (xbean.RoleMoneyListRecord _v_ : _o_.records)
				records.add(RoleMoneyListRecord.PoolData.newData(_v_));
		}
		
		@Override
		public xbean.RoleMoneyRankList copy() {
			// Draws another pooled instance instead of creating a plain Data.
			return newData(this);
		}
	};

}
