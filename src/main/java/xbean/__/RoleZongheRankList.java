/*
 * Keeps an ordered list of RoleZongheRankRecord entries as an xdb bean, alongside three other
 * forms of the same list. Const is a read-only view forwarding to the live bean. Data is a
 * detached deep copy with no parent. PoolData is a Data recycled through a BeanPool. Every
 * constructor and conversion checks the runtime type of its source and rebuilds each record in the
 * form the target needs, so no record object is shared between forms. Each form serializes the
 * same way: field count 1, one tag, then a nested octets block with the record count and each
 * record.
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
public final class RoleZongheRankList extends XBean implements xbean.RoleZongheRankList {
	// Live record list; records added by the copy constructors and by unmarshal are created with
	// this bean as parent and "records" as their variable name.
	protected LinkedList<xbean.RoleZongheRankRecord> records;

	// Empty for the bean form; PoolData overrides it to give itself back to dataPool.
	public void _reset_unsafe_add_() {
	}

	// Empties the list in place without replacing the LinkedList instance.
	public void _reset_unsafe_() {
		records.clear();
	}

	// The int argument is never read; it keeps this constructor's signature apart from the copying
	// constructor, which also takes a parent and a name.
	RoleZongheRankList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<xbean.RoleZongheRankRecord>();
	}

	// Creates an empty top-level bean with no parent and no variable name.
	public RoleZongheRankList() {
		this(0, null, null);
	}

	// Deep-copies another bean into a new bean with no parent.
	public RoleZongheRankList(RoleZongheRankList _o_) {
		this(_o_, null, null);
	}

	// Dispatches on the source's runtime type. A bean or a Data is copied directly, and a Const is
	// first unwrapped to its enclosing bean. Anything else throws UnsupportedOperationException. A
	// PoolData is handled as a Data because it extends Data.
	RoleZongheRankList(xbean.RoleZongheRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleZongheRankList) assign((RoleZongheRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Creates a new list and wraps each source record in a new RoleZongheRankRecord parented to
	// this bean, so no record object is shared with the source.
	private void assign(RoleZongheRankList _o_) {
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<xbean.RoleZongheRankRecord>();
		for (xbean.RoleZongheRankRecord _v_ : _o_.records)
			records.add(new RoleZongheRankRecord(_v_, this, "records"));
	}

	// Same copying as from a bean, but a Data has no verify step, so none is performed.
	private void assign(Data _o_) {
		records = new LinkedList<xbean.RoleZongheRankRecord>();
		for (xbean.RoleZongheRankRecord _v_ : _o_.records)
			records.add(new RoleZongheRankRecord(_v_, this, "records"));
	}

	// Writes the field count 1 and the tag 20481, then the records inside one nested octets block.
	// With three records, the output is short 1, short 20481, then an octets value holding a
	// compact count of 3 followed by the three record encodings. Keeping the field in its own
	// block lets unmarshal take it back with a single unmarshal_Octets call.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// _os_ temporarily points at a scratch stream and is set back at the end of the block,
			// so the caller's stream is what the method returns.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.RoleZongheRankRecord _v_ : records)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads a field count, then a tag for each field. Tag 20481 carries the records, and every
	// other tag goes to XBean.skipUnknownField. A count of zero or less reads nothing. Records
	// already in the list stay, and decoded ones are appended after them.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// The records are read from their own octets block; _os_ is reset to the outer
				// stream afterwards so reading continues past the block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Each record gets this bean as parent and "records" as its variable name
					// before its fields are decoded.
					xbean.RoleZongheRankRecord _v_ = new RoleZongheRankRecord(0, this, "records");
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

	// copy and toBean both produce a new parentless deep copy of this bean.
	@Override
	public xbean.RoleZongheRankList copy() {
		_xdb_verify_unsafe_();
		return new RoleZongheRankList(this);
	}

	// Draws a PoolData from the pool and fills it from this bean; see PoolData.newData.
	@Override
	public xbean.RoleZongheRankList toPoolData() {
		return PoolData.newData(this);
	}

	// toData and toDataIf each build a new detached Data; toBeanIf returns this bean unchanged,
	// since it is already a bean.
	@Override
	public xbean.RoleZongheRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleZongheRankList toBean() {
		_xdb_verify_unsafe_();
		return new RoleZongheRankList(this);
	}

	@Override
	public xbean.RoleZongheRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleZongheRankList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Creates a new read-only Const view on every call; the view copies nothing.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Returns the live list wrapped by Logs.logList under a LogKey naming this bean and "records",
	// not the raw LinkedList.
	@Override
	public List<xbean.RoleZongheRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "records"), records);
	}

	// Returns a new LinkedList with a RoleZongheRankRecord.Data made from each record; adding or
	// removing entries there does not alter this bean's list.
	@Override
	public List<xbean.RoleZongheRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		RoleZongheRankList _o_ = this;
		List<xbean.RoleZongheRankRecord> records = new LinkedList<xbean.RoleZongheRankRecord>();
		for (xbean.RoleZongheRankRecord _v_ : _o_.records)
			records.add(new RoleZongheRankRecord.Data(_v_));
		return records;
	}

	// Equal to another bean, or to a Const view, when the record lists match element by element. A
	// Data or PoolData with identical records never equals a bean.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleZongheRankList _o_ = null;
		if (_o1_ instanceof RoleZongheRankList) _o_ = (RoleZongheRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	// Only the record list's hash, in line with equals, which compares only that list.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += records.hashCode();
		return _h_;
	}

	// Prints the list's own string inside parentheses; an empty list gives ([]).
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Reports changes under the one variable name "records", which is also the name each record
	// carries as its parent link.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	// Read-only view bound to its enclosing bean. Reads and marshal forward to the bean, and
	// getRecords wraps the live list with Consts.constList. Reset and unmarshal throw
	// UnsupportedOperationException.
	private class Const implements xbean.RoleZongheRankList {
		/**
		 * Exposes the enclosing bean so equals, the copy constructors and PoolData.newData can
		 * reach the bean behind the view.
		 */
		RoleZongheRankList nThis() {
			return RoleZongheRankList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleZongheRankList copy() {
			return RoleZongheRankList.this.copy();
		}

		@Override
		public xbean.RoleZongheRankList toPoolData() {
			return RoleZongheRankList.this.toPoolData();
		}

		@Override
		public xbean.RoleZongheRankList toData() {
			return RoleZongheRankList.this.toData();
		}

		@Override
		public xbean.RoleZongheRankList toBean() {
			return RoleZongheRankList.this.toBean();
		}

		@Override
		public xbean.RoleZongheRankList toDataIf() {
			return RoleZongheRankList.this.toDataIf();
		}

		@Override
		public xbean.RoleZongheRankList toBeanIf() {
			return RoleZongheRankList.this.toBeanIf();
		}

		/**
		 * Uses the enclosing bean's records field directly, so later changes to the bean show
		 * through the view.
		 */
		@Override
		public List<xbean.RoleZongheRankRecord> getRecords() {
			RoleZongheRankList.this._xdb_verify_unsafe_();
			return Consts.constList(records);
		}

		@Override
		public List<xbean.RoleZongheRankRecord> getRecordsAsData() {
			RoleZongheRankList.this._xdb_verify_unsafe_();
			RoleZongheRankList _o_ = RoleZongheRankList.this;
			List<xbean.RoleZongheRankRecord> records = new LinkedList<xbean.RoleZongheRankRecord>();
			for (xbean.RoleZongheRankRecord _v_ : _o_.records)
				records.add(new RoleZongheRankRecord.Data(_v_));
			return records;
		}

		/**
		 * Already a view, so it returns itself rather than making another Const.
		 */
		public Bean toConst() {
			RoleZongheRankList.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RoleZongheRankList.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * isData is taken from the enclosing bean; isConst above is always true.
		 */
		@Override
		public boolean isData() {
			return RoleZongheRankList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RoleZongheRankList.this.marshal(_os_);
		}

		/**
		 * A view cannot be filled from a stream; only the bean or a Data can be unmarshalled.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleZongheRankList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return RoleZongheRankList.this.xdbParent(); }
		public boolean xdbManaged() { return RoleZongheRankList.this.xdbManaged(); }
		public String xdbVarname() { return RoleZongheRankList.this.xdbVarname(); }
		public Long xdbObjId() { return RoleZongheRankList.this.xdbObjId(); }

		/**
		 * Forwards to the bean's equals, so a Const equals its bean; since the bean's equals
		 * unwraps Const too, the relation holds in both directions.
		 */
		@Override
		public boolean equals(Object obj) {
			return RoleZongheRankList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleZongheRankList.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleZongheRankList.this.toString();
		}
	}

	// Detached copy with no parent. Records are held as RoleZongheRankRecord.Data, and getRecords
	// returns the raw list for direct edits. The xdb accessors and toConst throw
	// UnsupportedOperationException.
	public static class Data implements xbean.RoleZongheRankList {
		protected LinkedList<xbean.RoleZongheRankRecord> records;

		/**
		 * A plain Data cannot be reset or pooled; PoolData overrides both methods.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			records = new LinkedList<xbean.RoleZongheRankRecord>();
		}

		/**
		 * Copies from a bean, a Data, or a Const's enclosing bean; any other implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.RoleZongheRankList _o1_) {
			if (_o1_ instanceof RoleZongheRankList) assign((RoleZongheRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Each source record becomes a new RoleZongheRankRecord.Data, so the copy holds no parent
		 * links back to the bean.
		 */
		private void assign(RoleZongheRankList _o_) {
			records = new LinkedList<xbean.RoleZongheRankRecord>();
			for (xbean.RoleZongheRankRecord _v_ : _o_.records)
				records.add(new RoleZongheRankRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new LinkedList<xbean.RoleZongheRankRecord>();
			for (xbean.RoleZongheRankRecord _v_ : _o_.records)
				records.add(new RoleZongheRankRecord.Data(_v_));
		}

		/**
		 * Same layout as the bean's marshal, so the bean and Data forms can read what the other
		 * writes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(records.size());
				for (xbean.RoleZongheRankRecord _v_ : records)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		/**
		 * Same reading rules as the bean form, except each record comes from
		 * xbean.Pod.newRoleZongheRankRecordData with no parent; records are appended to the
		 * existing list.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.RoleZongheRankRecord _v_ = xbean.Pod.newRoleZongheRankRecordData();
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

		/**
		 * copy and toData return a new Data, toDataIf returns this object, and toBean and toBeanIf
		 * each build a new parentless bean from it.
		 */
		@Override
		public xbean.RoleZongheRankList copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleZongheRankList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleZongheRankList toData() {
			return new Data(this);
		}

		@Override
		public xbean.RoleZongheRankList toBean() {
			return new RoleZongheRankList(this, null, null);
		}

		@Override
		public xbean.RoleZongheRankList toDataIf() {
			return this;
		}

		@Override
		public xbean.RoleZongheRankList toBeanIf() {
			return new RoleZongheRankList(this, null, null);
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
		 * Returns the internal list itself, so changes made through it change this Data.
		 */
		@Override
		public List<xbean.RoleZongheRankRecord> getRecords() {
			return records;
		}

		@Override
		public List<xbean.RoleZongheRankRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.RoleZongheRankRecord> records = new LinkedList<xbean.RoleZongheRankRecord>();
			for (xbean.RoleZongheRankRecord _v_ : _o_.records)
				records.add(new RoleZongheRankRecord.Data(_v_));
			return records;
		}

		/**
		 * Only another Data, including a PoolData, with equal records matches; a bean or Const
		 * never equals a Data, whatever records it holds.
		 */
		@Override
		public final boolean equals(Object _o1_) {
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

	// A Data drawn from and returned to dataPool. newData fills an instance, _reset_unsafe_
	// empties it, and _reset_unsafe_add_ hands it back.
	public static final class PoolData extends Data {
		/**
		 * One pool shared by the whole class; newBean is how it creates a PoolData.
		 */
		public static BeanPool<xbean.RoleZongheRankList> dataPool = new BeanPool<xbean.RoleZongheRankList>() {
			protected xbean.RoleZongheRankList newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, throws NullPointerException for a null source, and
		 * copies each record as pooled record data. When a transaction is current, it then
		 * registers the instance through Procedure.paddData.
		 */
		public static PoolData newData(xbean.RoleZongheRankList bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof RoleZongheRankList) data.assign((RoleZongheRankList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Without a current transaction, the instance is returned unregistered.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			records.clear();
		}

		/**
		 * Clears first, since a pooled instance may still carry records from a previous fill.
		 * Records are copied through RoleZongheRankRecord.PoolData.newData, so they come from a
		 * pool too.
		 */
		private void assign(RoleZongheRankList _o_) {
			records.clear();
			for (xbean.RoleZongheRankRecord _v_ : _o_.records)
				records.add(RoleZongheRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			records.clear();
			for (xbean.RoleZongheRankRecord _v_ : _o_.records)
				records.add(RoleZongheRankRecord.PoolData.newData(_v_));
		}

		/**
		 * Copies into another pooled instance instead of a plain Data.
		 */
		@Override
		public xbean.RoleZongheRankList copy() {
			return newData(this);
		}
	}
}
