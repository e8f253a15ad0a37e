/*
 * Holds a role's list of star-monster records and one long time value as an xdb bean, and offers
 * other shapes of the same data. The bean itself is transaction-tracked: its accessors call
 * _xdb_verify_unsafe_ and route changes through xdb logs so that they can be rolled back. Const is
 * a read-only view that forwards to the enclosing bean, Data is a detached copy with no parent or
 * logging, and PoolData is a Data drawn from and returned to a shared BeanPool. The bean, Data and
 * PoolData write the same tagged layout, so bytes written by any of them can be read back by the
 * bean or by Data.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Live, parented form: child records are created with this bean as their parent under the name
 * "records", and edits are logged.
 */
public final class StarMonsterRole extends XBean implements xbean.StarMonsterRole
{
	/**
	 * Never reassigned after construction except by assign, so views returned by getRecords stay
	 * bound to the current list.
	 */
	protected LinkedList<xbean.StarMonsterRoleRecord> records;
	protected long recordtime;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		// Only the list is cleared here; recordtime keeps its value.
		records.clear();
	}

	/**
	 * The int argument only picks this overload; it builds an empty bean attached to the given
	 * parent and variable name, or to none when both are null.
	 */
	StarMonsterRole(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		records = new LinkedList<xbean.StarMonsterRoleRecord>();
	}

	public StarMonsterRole()
	{
		this(0, null, null);
	}

	public StarMonsterRole(StarMonsterRole _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copy constructor for any shape: a Const is unwrapped to its enclosing bean first, and any
	 * other implementation is rejected with UnsupportedOperationException.
	 */
	StarMonsterRole(xbean.StarMonsterRole _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof StarMonsterRole) assign((StarMonsterRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each source record is rebuilt as a new bean owned by this object, so the two
	 * beans never share record instances.
	 */
	private void assign(StarMonsterRole _o_)
	{
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<xbean.StarMonsterRoleRecord>();
		for (xbean.StarMonsterRoleRecord _v_ : _o_.records) {
			records.add(new StarMonsterRoleRecord(_v_, this, "records"));
		}
		recordtime = _o_.recordtime;
	}

	private void assign(Data _o_)
	{
		records = new LinkedList<xbean.StarMonsterRoleRecord>();
		for (xbean.StarMonsterRoleRecord _v_ : _o_.records) {
			records.add(new StarMonsterRoleRecord(_v_, this, "records"));
		}
		recordtime = _o_.recordtime;
	}

	/**
	 * Writes a field count of 2, then each field as a short tag followed by its value; unmarshal
	 * matches on these same tags.
	 */
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)20481);
		{
			// The records are first encoded into a separate stream and then written as one
			// length-prefixed octets block, so a reader can wrap or skip the whole list as a unit.
			// For 3 records the inner stream holds the compact count 3 followed by the three
			// record encodings.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.StarMonsterRoleRecord _v_ : records) {
				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)10242);
		_os_.marshal(recordtime);
		return _os_;
	}

	/**
	 * Reads the field count, then one tag per field in any order; each decoded record is appended
	 * to records.
	 */
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10242: {
				recordtime = _os_.unmarshal_long();
				break;
			}
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				// Decodes the nested block written by marshal; the loop runs once per record, e.g.
				// size 3, 2, 1 for three records, then the outer stream is restored.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.StarMonsterRoleRecord _v_ = new StarMonsterRoleRecord(0, this, "records");
					_v_.unmarshal(_os_);
					records.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default: {
				// Unknown tags are skipped rather than rejected, so data carrying extra fields can
				// still be read.
				skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.StarMonsterRole copy()
	{
		_xdb_verify_unsafe_();
		return new StarMonsterRole(this);
	}

	@Override
	public xbean.StarMonsterRole toPoolData()
	{
		// Unlike toData, this takes an instance from the shared pool and fills it with pooled
		// record copies.
		return PoolData.newData(this);
	}

	@Override
	public xbean.StarMonsterRole toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.StarMonsterRole toBean()
	{
		_xdb_verify_unsafe_();
		return new StarMonsterRole(this); // same as copy
	}

	@Override
	public xbean.StarMonsterRole toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * The bean is already in bean form, so it returns itself rather than a copy.
	 */
	@Override
	public xbean.StarMonsterRole toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.StarMonsterRoleRecord> getRecords()
	{
		_xdb_verify_unsafe_();
		// Returns the list wrapped by Logs.logList under the key "records", so edits made through
		// it go through xdb logging instead of touching the field unrecorded.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	/**
	 * Returns a fresh list of detached record Data copies; changing it has no effect on this bean.
	 */
	@Override
	public List<xbean.StarMonsterRoleRecord> getRecordsAsData()
	{
		_xdb_verify_unsafe_();
		StarMonsterRole _o_ = this;
		List<xbean.StarMonsterRoleRecord> records = new LinkedList<xbean.StarMonsterRoleRecord>();
		for (xbean.StarMonsterRoleRecord _v_ : _o_.records)
			records.add(new xbean.__.StarMonsterRoleRecord.Data(_v_));
		return records;
	}

	@Override
	public long getRecordtime()
	{
		_xdb_verify_unsafe_();
		return recordtime;
	}

	@Override
	public void setRecordtime(long _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry captures the current recordtime before the assignment below, so rollback
		// restores the old value; running the assignment first would save the new one.
		Logs.logIf(new LogKey(this, "recordtime") {
			@Override
			protected Log create() {
				return new LogLong(this, recordtime) {
					@Override
					public void rollback() { recordtime = _xdb_saved; }
				};
			}
		});
		recordtime = _v_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		StarMonsterRole _o_ = null;
		// A Const compares as its enclosing bean; a Data or any other object gives false, even
		// with equal contents.
		if ( _o1_ instanceof StarMonsterRole ) _o_ = (StarMonsterRole)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		if (recordtime != _o_.recordtime) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += records.hashCode();
		// The cast keeps only the low 32 bits: recordtime 4294967301 (2^32 + 5) adds 5.
		_h_ += (int)recordtime;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(",");
		_sb_.append(recordtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field name, matching the keys used by getRecords and
	 * setRecordtime.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		lb.add(new ListenableChanged().setVarName("recordtime"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: reads and conversions forward to it, while every
	 * mutator throws UnsupportedOperationException.
	 */
	private class Const implements xbean.StarMonsterRole
	{
		StarMonsterRole nThis()
		{
			return StarMonsterRole.this;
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
		public xbean.StarMonsterRole copy()
		{
			return StarMonsterRole.this.copy();
		}

		@Override
		public xbean.StarMonsterRole toPoolData()
		{
			return StarMonsterRole.this.toPoolData();
		}

		@Override
		public xbean.StarMonsterRole toData()
		{
			return StarMonsterRole.this.toData();
		}

		@Override
		public xbean.StarMonsterRole toBean()
		{
			return StarMonsterRole.this.toBean();
		}

		@Override
		public xbean.StarMonsterRole toDataIf()
		{
			return StarMonsterRole.this.toDataIf();
		}

		@Override
		public xbean.StarMonsterRole toBeanIf()
		{
			return StarMonsterRole.this.toBeanIf();
		}

		@Override
		public List<xbean.StarMonsterRoleRecord> getRecords()
		{
			StarMonsterRole.this._xdb_verify_unsafe_();
			// The list is passed through Consts.constList instead of being returned as is, so
			// callers of this view receive the records through that wrapper.
			return Consts.constList(StarMonsterRole.this.records);
		}

		@Override
		public List<xbean.StarMonsterRoleRecord> getRecordsAsData()
		{
			StarMonsterRole.this._xdb_verify_unsafe_();
			StarMonsterRole _o_ = StarMonsterRole.this;
			List<xbean.StarMonsterRoleRecord> records = new LinkedList<xbean.StarMonsterRoleRecord>();
			for (xbean.StarMonsterRoleRecord _v_ : _o_.records)
				records.add(new xbean.__.StarMonsterRoleRecord.Data(_v_));
			return records;
		}

		@Override
		public long getRecordtime()
		{
			StarMonsterRole.this._xdb_verify_unsafe_();
			return recordtime;
		}

		@Override
		public void setRecordtime(long _v_)
		{
			StarMonsterRole.this._xdb_verify_unsafe_();
			// The verify call runs before the throw, so the check on the enclosing bean still
			// happens.
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			StarMonsterRole.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() { StarMonsterRole.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData()
		{
			return StarMonsterRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return StarMonsterRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			StarMonsterRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return StarMonsterRole.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return StarMonsterRole.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return StarMonsterRole.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return StarMonsterRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return StarMonsterRole.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return StarMonsterRole.this.hashCode();
		}

		@Override
		public String toString()
		{
			return StarMonsterRole.this.toString();
		}
	}

	/**
	 * Detached value object: no parent, no logging and no verify calls, and its records are record
	 * Data copies instead of parented beans.
	 */
	public static class Data implements xbean.StarMonsterRole
	{
		protected LinkedList<xbean.StarMonsterRoleRecord> records;
		protected long recordtime;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			// Starts empty so that unmarshal can append to the list directly.
			records = new LinkedList<xbean.StarMonsterRoleRecord>();
		}

		Data(xbean.StarMonsterRole _o1_)
		{
			if (_o1_ instanceof StarMonsterRole) assign((StarMonsterRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(StarMonsterRole _o_)
		{
			records = new LinkedList<xbean.StarMonsterRoleRecord>();
			for (xbean.StarMonsterRoleRecord _v_ : _o_.records) {
				records.add(new StarMonsterRoleRecord.Data(_v_));
			}
			recordtime = _o_.recordtime;
		}

		private void assign(Data _o_)
		{
			records = new LinkedList<xbean.StarMonsterRoleRecord>();
			for (xbean.StarMonsterRoleRecord _v_ : _o_.records) {
				records.add(new StarMonsterRoleRecord.Data(_v_));
			}
			recordtime = _o_.recordtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(records.size());
				for (xbean.StarMonsterRoleRecord _v_ : records) {
					_v_.marshal(_os_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)10242);
			_os_.marshal(recordtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10242: {
					recordtime = _os_.unmarshal_long();
					break;
				}
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Records decoded here are plain record data built by Pod, not beans tied
						// to a parent.
						xbean.StarMonsterRoleRecord _v_ = Pod.newStarMonsterRoleRecordData();
						_v_.unmarshal(_os_);
						records.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.StarMonsterRole copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.StarMonsterRole toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.StarMonsterRole toData()
		{
			// copy and toData both return a new independent Data.
			return new Data(this); // same as copy
		}

		@Override
		public xbean.StarMonsterRole toBean()
		{
			return new StarMonsterRole(this, null, null);
		}

		@Override
		public xbean.StarMonsterRole toDataIf()
		{
			// Already detached, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.StarMonsterRole toBeanIf()
		{
			return new StarMonsterRole(this, null, null);
		}

		@Override
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		/**
		 * A Data has no place in a bean tree, so each xdb ownership query throws.
		 */
		@Override
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		@Override
		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		@Override
		public String xdbVarname() { throw new UnsupportedOperationException(); }

		@Override
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		@Override
		public List<xbean.StarMonsterRoleRecord> getRecords()
		{
			return records;
		}

		@Override
		public List<xbean.StarMonsterRoleRecord> getRecordsAsData()
		{
			Data _o_ = this;
			List<xbean.StarMonsterRoleRecord> records = new LinkedList<xbean.StarMonsterRoleRecord>();
			for (xbean.StarMonsterRoleRecord _v_ : _o_.records)
				records.add(new xbean.__.StarMonsterRoleRecord.Data(_v_));
			return records;
		}

		@Override
		public long getRecordtime()
		{
			return recordtime;
		}

		@Override
		public void setRecordtime(long _v_)
		{
			recordtime = _v_;
		}

		/**
		 * Only another Data (including a PoolData) can compare equal; a bean with the same
		 * contents does not.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if ( _o1_ instanceof Data ) {
				Data _o_ = (Data)_o1_;
				if (!records.equals(_o_.records)) return false;
				if (recordtime != _o_.recordtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += records.hashCode();
			_h_ += (int)recordtime;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(records);
			_sb_.append(",");
			_sb_.append(recordtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are reused: newData takes one from dataPool, and _reset_unsafe_add_
	 * hands it back.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * Builds a new empty PoolData only when the pool has none to give.
		 */
		public static BeanPool<xbean.StarMonsterRole> dataPool = new BeanPool<xbean.StarMonsterRole>() {
			@Override
			protected xbean.StarMonsterRole newBean() { return new PoolData(); }
		};

		/**
		 * Shared entry point for the bean's toPoolData, Data.toPoolData and copy here; fills a
		 * pooled instance from any of the three shapes.
		 */
		public static PoolData newData(xbean.StarMonsterRole bean)
		{
			PoolData data = (PoolData)dataPool.get();
			// The pool instance is taken before the null check, so a null bean throws after get
			// has already run.
			if (bean == null) throw new NullPointerException();
			if (bean instanceof StarMonsterRole) data.assign((StarMonsterRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the filled object is passed to Procedure.paddData; outside one
			// it is just returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool rather than clearing it in place.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			records.clear();
		}

		private void assign(StarMonsterRole _o_)
		{
			// A pooled instance may still hold records from its earlier use, so the list is
			// cleared before being refilled with pooled record copies.
			records.clear();
			for (xbean.StarMonsterRoleRecord _v_ : _o_.records) {
				records.add(StarMonsterRoleRecord.PoolData.newData(_v_));
			}
			recordtime = _o_.recordtime;
		}

		private void assign(Data _o_)
		{
			records.clear();
			for (xbean.StarMonsterRoleRecord _v_ : _o_.records) {
				records.add(StarMonsterRoleRecord.PoolData.newData(_v_));
			}
			recordtime = _o_.recordtime;
		}

		@Override
		public xbean.StarMonsterRole copy()
		{
			// Copies come from the pool too, via newData, rather than from the Data constructor.
			return newData(this);
		}
	}
}
