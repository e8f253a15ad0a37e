/*
 * Keeps an ordered list of rank records in three forms: a managed bean tied to a parent, a
 * detached Data copy, and a pooled PoolData copy. The bean checks access with _xdb_verify_unsafe_
 * before each read. It hands its list out wrapped for change logging, and Const gives a read-only
 * view that forwards to the enclosing bean. Every form writes the same binary layout: a field
 * count, a field tag, and then the records, written as count-prefixed entries inside a nested
 * octets block. Data and PoolData turn each record into a detached record copy. PoolData instances
 * come from a shared pool and are passed to the current procedure when a transaction is active.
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

public final class CrossFormationRankList extends XBean implements xbean.CrossFormationRankList {

	/**
	 * Each element added by assign or unmarshal is a new record bean whose parent is this list,
	 * under the variable name "records".
	 */
	protected LinkedList<xbean.CrossFormationRankRecord> records;

	/**
	 * Does nothing for the managed bean; PoolData overrides this to return itself to its pool.
	 */
	@Override
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the list in place, so existing references to the field stay valid.
	 */
	@Override
	public void _reset_unsafe_() {
		records.clear();
	}

	/**
	 * Starts with an empty list; the parent bean and variable name are handed to XBean.
	 */
	CrossFormationRankList (int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<xbean.CrossFormationRankRecord>();
	}

	/**
	 * Builds a root bean with no parent and no variable name.
	 */
	public CrossFormationRankList() {
		this(0, null, null);
	}

	public CrossFormationRankList(CrossFormationRankList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms by checking the concrete type; a Const is unwrapped to
	 * its enclosing bean, and any other implementation throws UnsupportedOperationException.
	 */
	CrossFormationRankList(xbean.CrossFormationRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossFormationRankList) {
			assign((CrossFormationRankList)_o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data)_o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const)_o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Checks that the source may be read, then deep-copies each record into a new bean parented to
	 * this list, so source and copy share no record objects.
	 */
	private void assign(CrossFormationRankList _o_) {
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<xbean.CrossFormationRankRecord>();
		for (xbean.CrossFormationRankRecord _v_ : _o_.records)
			records.add(new CrossFormationRankRecord(_v_, this, "records"));
	}

	/**
	 * A Data source has no access check, so only the records are copied, each as a new bean
	 * parented to this list.
	 */
	private void assign(Data _o_) {
		records = new LinkedList<xbean.CrossFormationRankRecord>();
		for (xbean.CrossFormationRankRecord _v_ : _o_.records)
			records.add(new CrossFormationRankRecord(_v_, this, "records"));
	}

	/**
	 * Writes short 1 as the field count, then the tag 20481, then the records. For an empty list
	 * the records block holds only a compact 0.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		// Keeps the outer stream so the records can go into a fresh stream, which is then written
		// back as one octets block.
		OctetsStream _temp_col_ = _os_; // temp collector os
		_os_ = new OctetsStream();
		_os_.compact_uint32(records.size());
		for (xbean.CrossFormationRankRecord _v_ : records) {
			_v_.marshal(_os_);
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	/**
	 * Reads the field count, then each tag; records are appended to whatever the list already
	 * holds, because the list is not cleared first.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481:
			{
				OctetsStream _temp_col_ = _os_; // temp collector os
				// Wrapping the nested block keeps record reads inside its bytes, while the outer
				// stream moves past the whole block.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Each decoded record is created as a bean parented to this list, matching
					// what assign produces.
					xbean.CrossFormationRankRecord _v_ = new xbean.__.CrossFormationRankRecord(0, this, "records");
					_v_.unmarshal(_os_);
					records.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// Unknown tags are skipped, so a stream that carries extra fields can still be
				// read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new root bean whose records are deep copies; toBean does the same.
	 */
	@Override
	public xbean.CrossFormationRankList copy() {
		_xdb_verify_unsafe_();
		return new CrossFormationRankList(this);
	}

	/**
	 * Takes an instance from the PoolData pool rather than allocating a plain Data.
	 */
	@Override
	public xbean.CrossFormationRankList toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.CrossFormationRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossFormationRankList toBean() {
		_xdb_verify_unsafe_();
		return new CrossFormationRankList(this);
	}

	/**
	 * A bean always yields a new Data here, while Data.toDataIf returns the instance itself.
	 */
	@Override
	public xbean.CrossFormationRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * A bean is already in bean form, so no copy is made.
	 */
	@Override
	public xbean.CrossFormationRankList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const view.
	 */
	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * The returned list is wrapped by Logs.logList under this bean and "records", so changes made
	 * through it are logged against this field.
	 */
	@Override
	public List<xbean.CrossFormationRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "records"), records);
	}

	/**
	 * Returns a detached list of Data record copies; changing it leaves the bean untouched.
	 */
	@Override
	public List<xbean.CrossFormationRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		CrossFormationRankList _o_ = this;
		List<xbean.CrossFormationRankRecord> records = new LinkedList<xbean.CrossFormationRankRecord>();
		for (xbean.CrossFormationRankRecord _v_ : _o_.records)
			records.add(new CrossFormationRankRecord.Data(_v_));
		return records;
	}

	/**
	 * Matches a bean or a Const of a bean, but never a Data, even when the records are the same.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CrossFormationRankList _o_ = null;
		if (_o1_ instanceof CrossFormationRankList) _o_ = (CrossFormationRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	/**
	 * Uses only the list hash, which matches equals comparing only the list.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += records.hashCode();
		return _h_;
	}

	/**
	 * Writes the list in parentheses, for example "([])" for an empty list.
	 */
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
	 * Registers one change listener, keyed by the single field name "records".
	 */
	@Override
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reset and unmarshal throw, and the other methods
	 * forward to the bean.
	 */
	private class Const implements xbean.CrossFormationRankList {

		CrossFormationRankList nThis() {
			return CrossFormationRankList.this;
		}

		@Override
		public void _reset_unsafe_add_() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public void _reset_unsafe_() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public xbean.CrossFormationRankList copy() {
			return CrossFormationRankList.this.copy();
		}

		@Override
		public xbean.CrossFormationRankList toPoolData() {
			return CrossFormationRankList.this.toPoolData();
		}

		@Override
		public xbean.CrossFormationRankList toData() {
			return CrossFormationRankList.this.toData();
		}

		@Override
		public xbean.CrossFormationRankList toBean() {
			return CrossFormationRankList.this.toBean();
		}

		@Override
		public xbean.CrossFormationRankList toDataIf() {
			return CrossFormationRankList.this.toDataIf();
		}

		@Override
		public xbean.CrossFormationRankList toBeanIf() {
			return CrossFormationRankList.this.toBeanIf();
		}

		/**
		 * Returns the bean's own list wrapped by Consts.constList, so no change is logged or
		 * allowed through this view.
		 */
		@Override
		public List<xbean.CrossFormationRankRecord> getRecords() {
			CrossFormationRankList.this._xdb_verify_unsafe_();
			return Consts.constList(CrossFormationRankList.this.records);
		}

		@Override
		public List<xbean.CrossFormationRankRecord> getRecordsAsData() {
			CrossFormationRankList.this._xdb_verify_unsafe_();
			CrossFormationRankList _o_ = CrossFormationRankList.this;
			List<xbean.CrossFormationRankRecord> records = new LinkedList<xbean.CrossFormationRankRecord>();
			for (xbean.CrossFormationRankRecord _v_ : _o_.records)
				records.add(new CrossFormationRankRecord.Data(_v_));
			return records;
		}

		@Override
		public Bean toConst() {
			CrossFormationRankList.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			CrossFormationRankList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CrossFormationRankList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CrossFormationRankList.this.marshal(_os_);
		}

		/**
		 * Runs the access check first, then always refuses.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CrossFormationRankList.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return CrossFormationRankList.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return CrossFormationRankList.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return CrossFormationRankList.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return CrossFormationRankList.this.xdbObjId();
		}

		/**
		 * Forwards to the bean, and the bean's equals unwraps a Const, so a view and its bean
		 * compare equal in both directions.
		 */
		@Override
		public boolean equals(Object obj) {
			return CrossFormationRankList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CrossFormationRankList.this.hashCode();
		}

		@Override
		public String toString() {
			return CrossFormationRankList.this.toString();
		}

	}

	/**
	 * Detached copy with no parent and no access checks; the xdb metadata methods and toConst
	 * throw.
	 */
	public static class Data implements xbean.CrossFormationRankList {

		protected LinkedList<xbean.CrossFormationRankRecord> records;

		@Override
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		@Override
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			records = new LinkedList<xbean.CrossFormationRankRecord>();
		}

		/**
		 * Uses the same type dispatch as the bean constructor; any other implementation throws.
		 */
		Data(xbean.CrossFormationRankList _o1_) {
			if (_o1_ instanceof CrossFormationRankList) {
				assign((CrossFormationRankList)_o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data)_o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		/**
		 * Each record becomes a record Data copy, so a Data never holds a bean record.
		 */
		private void assign(CrossFormationRankList _o_) {
			records = new LinkedList<xbean.CrossFormationRankRecord>();
			for (xbean.CrossFormationRankRecord _v_ : _o_.records)
				records.add(new CrossFormationRankRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new LinkedList<xbean.CrossFormationRankRecord>();
			for (xbean.CrossFormationRankRecord _v_ : _o_.records)
				records.add(new CrossFormationRankRecord.Data(_v_));
		}

		/**
		 * Writes the same layout as the bean's marshal, so either form can read what the other
		 * writes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_; // temp collector os
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.CrossFormationRankRecord _v_ : records) {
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
				case 20481:
				{
					OctetsStream _temp_col_ = _os_; // temp collector os
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Records decoded here are built as detached record Data, not as beans.
						xbean.CrossFormationRankRecord _v_ = Pod.newCrossFormationRankRecordData();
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
		public xbean.CrossFormationRankList copy() {
			return new Data(this);
		}

		@Override
		public xbean.CrossFormationRankList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CrossFormationRankList toData() {
			return new Data(this);
		}

		/**
		 * Builds a root bean with no parent, deep-copying the records back into bean form;
		 * toBeanIf does the same.
		 */
		@Override
		public xbean.CrossFormationRankList toBean() {
			return new CrossFormationRankList(this, null, null);
		}

		@Override
		public xbean.CrossFormationRankList toDataIf() {
			return this;
		}

		@Override
		public xbean.CrossFormationRankList toBeanIf() {
			return new CrossFormationRankList(this, null, null);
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

		/**
		 * Returns the live list, so edits change this Data directly with no logging.
		 */
		@Override
		public List<xbean.CrossFormationRankRecord> getRecords() {
			return records;
		}

		@Override
		public List<xbean.CrossFormationRankRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.CrossFormationRankRecord> records = new LinkedList<xbean.CrossFormationRankRecord>();
			for (xbean.CrossFormationRankRecord _v_ : _o_.records)
				records.add(new CrossFormationRankRecord.Data(_v_));
			return records;
		}

		/**
		 * Matches any Data, including PoolData, which extends it; beans and Const views never
		 * match.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
			} else {
				return false;
			}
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
	 * Data whose instances come from a shared pool and are reused.
	 */
	public final static class PoolData extends xbean.__.CrossFormationRankList.Data {

		/**
		 * Called by the pool when it needs a new instance.
		 */
		public static BeanPool<xbean.CrossFormationRankList> dataPool = new BeanPool<xbean.CrossFormationRankList>() {
			@Override protected xbean.CrossFormationRankList newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from any of the three forms. A null source throws
		 * NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.CrossFormationRankList bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof CrossFormationRankList) {
				data.assign((CrossFormationRankList)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Inside a transaction, the filled instance is passed to Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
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
		 * Clears first, so records left from an earlier use of a reused instance are dropped; each
		 * record is then taken from the record pool.
		 */
		private void assign(CrossFormationRankList _o_) {
			records.clear();
			for (xbean.CrossFormationRankRecord _v_ : _o_.records)
				records.add(CrossFormationRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			records.clear();
			for (xbean.CrossFormationRankRecord _v_ : _o_.records)
				records.add(CrossFormationRankRecord.PoolData.newData(_v_));
		}

		/**
		 * Draws another pooled instance instead of building a plain Data.
		 */
		@Override
		public xbean.CrossFormationRankList copy() {
			return newData(this);
		}

	}

}
