/*
 * A transactional bean holding one ordered list of FactionRankRecord entries, with three companion
 * forms: the managed bean itself, an inner Const read-only view backed by it, and a detached Data
 * copy with a pooled PoolData subclass. Copies between forms are deep. Each record is re-wrapped
 * as a child FactionRankRecord bean with this as parent, or as a FactionRankRecord.Data for the
 * detached forms. Every form serializes the same way: a short field count of 1, the field tag
 * 20481, then the records packed as one octets block that holds a compact count followed by each
 * record in list order.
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

public final class FactionRankList extends XBean implements xbean.FactionRankList  {
	/**
	 * Records this class creates itself are FactionRankRecord beans built with this as parent and
	 * the variable name "records".
	 */
	protected LinkedList<xbean.FactionRankRecord> records; 

	public FactionRankList() {
		// Creates a bean with no parent and no variable name, holding an empty list.
		this(0, null, null);
	}

	/**
	 * Left empty because a managed bean has no pool to return to.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Clears the list in place, without going through getRecords, so no log entry is made.
		records.clear();
	}

	/**
	 * The int argument is never read; it only sets this constructor's signature apart from the
	 * copy constructors.
	 */
	FactionRankList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<

>();
	}

	public FactionRankList(FactionRankList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to its enclosing bean, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	FactionRankList(xbean.FactionRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionRankList) assign((FactionRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FactionRankList _o_) {
		// The source bean is verified before its list is read.
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<

>();
		// Each source record is wrapped in a new FactionRankRecord bean whose parent is this, so
		// the new list holds none of the source's record objects.
		for (xbean.FactionRankRecord _v_ : _o_.records)
			records.add(new FactionRankRecord(_v_, this, "records"));
	}

	/**
	 * A Data source is not verified, since Data has no _xdb_verify_unsafe_.
	 */
	private void assign(Data _o_) {
		records = new LinkedList<

>();
		for (xbean.FactionRankRecord _v_ : _o_.records)
			records.add(new FactionRankRecord(_v_, this, "records"));
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		// The tag 20481 marks the records field, and unmarshal matches on the same value.
		_os_.marshal((short)20481);
		// ## compact_uint32
		{
			// Records are written into a fresh inner stream, then appended to the outer one as a
			// single block, which unmarshal reads back with unmarshal_Octets. For two records, the
			// block holds a compact count of 2 followed by both record encodings.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.FactionRankRecord _v_ : records) {
				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		// ## end of compact_uint32
		return _os_;
	}

	/**
	 * Reads a field count, then one tag per field. Decoded records are appended to the current
	 * list, which is not cleared first.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// var
		for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			// tid
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
				case 20481: {
					// ## compact_uint32
					{
						OctetsStream _temp_col_ = _os_;
						// The block is unwrapped into its own stream, and the outer stream is
						// restored after the loop, so reading continues right after the block.
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for(int size = _os_.uncompact_uint32(); size > 0; --size) {
							// Each record is created as a child bean of this before its contents
							// are decoded into it.
							xbean.FactionRankRecord _v_ = new FactionRankRecord(0, this, "records");
							_v_.unmarshal(_os_);
							records.add(_v_);
						}
						_os_ = _temp_col_;
					}
					// ## end of compact_uint32
					break;
				}
				default: {
					// Tags other than 20481 go to XBean.skipUnknownField instead of ending the
					// decode.
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both build a new parentless bean through the deep-copy constructor.
	 */
	public xbean.FactionRankList copy() {
		_xdb_verify_unsafe_();
		return new FactionRankList(this);
	}

	/**
	 * Takes a PoolData from the pool rather than allocating a new Data.
	 */
	public xbean.FactionRankList toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.FactionRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.FactionRankList toBean() {
		_xdb_verify_unsafe_();
		return new FactionRankList(this);
	}

	/**
	 * For a bean, toDataIf always builds a new Data, while toBeanIf returns this unchanged.
	 */
	public xbean.FactionRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.FactionRankList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The Const view reads this bean's live list, so later changes to the bean show through it.
	 */
	public Bean toConst() { // warning: not copy
		_xdb_verify_unsafe_();
		return new Const();
	}

	public List<xbean.FactionRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		// The list comes back wrapped by Logs.logList under the key (this, "records"), so edits
		// made through it go through xdb's logging, unlike edits to the field itself.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	/**
	 * Returns a new list of FactionRankRecord.Data copies, so changing it leaves the bean
	 * untouched.
	 */
	public List<xbean.FactionRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		FactionRankList _o_ = this;
		List<xbean.FactionRankRecord> records = new LinkedList<xbean.FactionRankRecord>();
		for (xbean.FactionRankRecord _v_ : _o_.records)
			records.add(new FactionRankRecord.Data(_v_));
		return records;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionRankList _o_ = null;
		// A Const view compares through its enclosing bean. A Data holding the same records is not
		// equal, because it is neither type.
		if (_o1_ instanceof FactionRankList) _o_ = (FactionRankList)_o1_;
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

	/**
	 * Read-only view: resets and unmarshal throw, getRecords returns a const-wrapped list, and
	 * every other call is forwarded to the enclosing bean.
	 */
	private class Const implements xbean.FactionRankList {
		FactionRankList nThis() {
			return FactionRankList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.FactionRankList copy() {
			return FactionRankList.this.copy();
		}
	
		public xbean.FactionRankList toPoolData() {
			return FactionRankList.this.toPoolData();
		}
	
		public xbean.FactionRankList toData() {
			return FactionRankList.this.toData();
		}
	
		public xbean.FactionRankList toBean() {
			return FactionRankList.this.toBean();
		}
	
		public xbean.FactionRankList toDataIf() {
			return FactionRankList.this.toDataIf();
		}
	
		public xbean.FactionRankList toBeanIf() {
			return FactionRankList.this.toBeanIf();
		}

		public List<xbean.FactionRankRecord> getRecords() {
			FactionRankList.this._xdb_verify_unsafe_();
			// Consts.constList wraps the live list rather than copying it.
			return Consts.constList(records);
		}
	
		public List<xbean.FactionRankRecord> getRecordsAsData() {
			FactionRankList.this._xdb_verify_unsafe_();
			FactionRankList _o_ = FactionRankList.this;
			List<xbean.FactionRankRecord> records = new LinkedList<xbean.FactionRankRecord>();
			for (xbean.FactionRankRecord _v_ : _o_.records)
				records.add(new FactionRankRecord.Data(_v_));
			return records;
		}
	
		public Bean toConst() {
			FactionRankList.this._xdb_verify_unsafe_();
			return this;
		}
	
		public boolean isConst() {
			FactionRankList.this._xdb_verify_unsafe_();
			return true;
		}
	
		public boolean isData() {
			return FactionRankList.this.isData();
		}
	
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionRankList.this.marshal(_os_);
		}
	
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FactionRankList.this._xdb_verify_unsafe_();
			// The bean is verified first, but the call always throws.
			throw new UnsupportedOperationException();
		}
	
		public Bean xdbParent() {
			return FactionRankList.this.xdbParent();
		}
	
		public boolean xdbManaged() {
			return FactionRankList.this.xdbManaged();
		}
	
		public String xdbVarname() {
			return FactionRankList.this.xdbVarname();
		}
	
		public Long xdbObjId() {
			return FactionRankList.this.xdbObjId();
		}
	
		@Override
		public boolean equals(Object obj) {
			return FactionRankList.this.equals(obj);
		}
	
		@Override
		public int hashCode() {
			return FactionRankList.this.hashCode();
		}
	
		@Override
		public String toString() {
			return FactionRankList.this.toString();
		}
	
	}

	/**
	 * Detached copy outside any transaction. It calls no verification, and its parent,
	 * variable-name and object-id methods throw UnsupportedOperationException.
	 */
	static public class Data implements xbean.FactionRankList {
		protected LinkedList<xbean.FactionRankRecord> records;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			records = new LinkedList<

>();
		}

		/**
		 * Uses the same three-way dispatch as the bean's copy constructor, unwrapping a Const to
		 * its bean.
		 */
		Data(xbean.FactionRankList _o1_) {
			if (_o1_ instanceof FactionRankList) assign((FactionRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionRankList _o_) {
			records = new LinkedList<

>();
			for (xbean.FactionRankRecord _v_ : _o_.records)
				records.add(new FactionRankRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			records = new LinkedList<

>();
			for (xbean.FactionRankRecord _v_ : _o_.records)
				records.add(new FactionRankRecord.Data(_v_));
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			// ## compact_uint32
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(records.size());
				for (xbean.FactionRankRecord _v_ : records) {
					_v_.marshal(_os_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			// ## end of compact_uint32
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// var
			for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				// tid
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
					case 20481: {
						// ## compact_uint32
						{
							OctetsStream _temp_col_ = _os_;
							_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
							for(int size = _os_.uncompact_uint32(); size > 0; --size) {
								// Records decoded here are created through
								// Pod.newFactionRankRecordData instead of as child beans.
								xbean.FactionRankRecord _v_ = Pod.newFactionRankRecordData();
								_v_.unmarshal(_os_);
								records.add(_v_);
							}
							_os_ = _temp_col_;
						}
						// ## end of compact_uint32
						break;
					}
					default: {
						XBean.skipUnknownField(_tid_, _os_);
					}
				}
			}
			return _os_;
		}

		public xbean.FactionRankList copy() {
			return new Data(this);
		}

		public xbean.FactionRankList toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.FactionRankList toData() {
			return new Data(this);
		}

		public xbean.FactionRankList toBean() {
			// Builds a new managed bean with no parent, whose records are re-wrapped as child
			// beans.
			return new xbean.__.FactionRankList(this, null, null);
		}

		public xbean.FactionRankList toDataIf() {
			// Returns itself, while copy and toData make a deep copy.
			return this;
		}

		public xbean.FactionRankList toBeanIf() {
			return new xbean.__.FactionRankList(this, null, null);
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

		public Bean toConst() { // warning: not copy
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		public boolean isData() {
			return true;
		}

		public List<xbean.FactionRankRecord> getRecords() {
			// Returns the backing list itself, with no logging and no copy.
			return records;
		}

		public List<xbean.FactionRankRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.FactionRankRecord> records = new LinkedList<xbean.FactionRankRecord>();
			for (xbean.FactionRankRecord _v_ : _o_.records)
				records.add(new FactionRankRecord.Data(_v_));
			return records;
		}


		@Override
		public final boolean equals(Object _o1_) {
			// Matches any Data, PoolData included, but never a bean or Const view, even one with
			// the same records.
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
	 * Reusable Data instances drawn from dataPool. Records filled in by this class are pooled
	 * FactionRankRecord.PoolData objects.
	 */
	static public final class PoolData extends Data {
		static public BeanPool<xbean.FactionRankList> dataPool = new BeanPool<xbean.FactionRankList>() {
			protected xbean.FactionRankList newBean() {
				return new PoolData();
			}
		};

		static public PoolData newData(xbean.FactionRankList bean) {
			// The instance drawn from the pool is refilled by assign, which clears whatever list
			// it still holds.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FactionRankList) data.assign((FactionRankList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The copy is registered with Procedure.paddData only when a transaction is current.
			// Outside one it is returned unregistered.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}
		@Override
		public void _reset_unsafe_() {
			records.clear();
		}

		private void assign(FactionRankList _o_) {
			// The list is cleared first, because a pooled instance may still hold records from
			// earlier use.
			records.clear();
			for (xbean.FactionRankRecord _v_ : _o_.records)
				records.add(FactionRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			records.clear();
			for (xbean.FactionRankRecord _v_ : _o_.records)
				records.add(FactionRankRecord.PoolData.newData(_v_));
		}

		/**
		 * copy also draws from the pool instead of allocating a plain Data.
		 */
		public xbean.FactionRankList copy() {
			return newData(this);
		}
	}

	/**
	 * Registers a change listener for the single field name "records".
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

}
