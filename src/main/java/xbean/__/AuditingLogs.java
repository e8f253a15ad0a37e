/*
 * Defines a transactional record holding a long counter and a map from long keys to
 * AuditingLogInfo entries, in three shapes that share one interface. The managed bean routes
 * writes through xdb logs so a transaction rollback can restore them. Const is a read-only view
 * over a managed bean. Data is a detached copy with no logging, and PoolData is a Data taken from
 * a shared BeanPool. Each shape marshals to the same tagged byte layout, so bytes written by one
 * can be read back by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class AuditingLogs extends XBean implements xbean.AuditingLogs
{
	protected long nextid;
	protected HashMap<Long, xbean.AuditingLogInfo> auditinglogs;

	public void _reset_unsafe_add_()
	{
	}
	
	/**
	 * Empties the map but leaves nextid unchanged.
	 */
	public void _reset_unsafe_()
	{
		auditinglogs.clear();
	}
	
	/**
	 * Starts with an empty map and nextid at 0; the parent bean and variable name tie the bean to
	 * its place in the xdb tree.
	 */
	AuditingLogs(int __, XBean _xp_, String _vn_) { 
		super(_xp_, _vn_);
		auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>(); 


	}

	public AuditingLogs() {
		this(0, null, null);
	}

	public AuditingLogs(AuditingLogs _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy source by runtime type, unwrapping a Const to its outer bean; any other
	 * implementation of the interface is rejected.
	 */
	AuditingLogs(xbean.AuditingLogs _o1_, XBean _xp_, String _vn_) { 
		super(_xp_, _vn_);
		if (_o1_ instanceof AuditingLogs) assign((AuditingLogs)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(AuditingLogs _o_) {
		// The source is verified before its fields are read.
		_o_._xdb_verify_unsafe_(); 
		nextid = _o_.nextid;
		auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>(); 
		// Each value is deep-copied into a new AuditingLogInfo whose parent is this bean and whose
		// variable name is "auditinglogs", so the copy shares no entries with the source.
		for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : _o_.auditinglogs.entrySet()) 
			auditinglogs.put(_e_.getKey(), new AuditingLogInfo(_e_.getValue(), this, "auditinglogs"));

	}

	private void assign(Data _o_) {
		nextid = _o_.nextid;
		auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>(); 
		for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : _o_.auditinglogs.entrySet()) 
			auditinglogs.put(_e_.getKey(), new AuditingLogInfo(_e_.getValue(), this, "auditinglogs"));

	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Layout: a short field count of 2, then for each field a short tag followed by its value.
		_xdb_verify_unsafe_();
		// write fields count
		_os_.marshal((short)2);
		// write field nextid
		_os_.marshal((short)10241);//tag

		_os_.marshal(this.nextid);
		// write field auditinglogs
		_os_.marshal((short)22530);//tag

		{
			// write container mark
			OctetsStream _temp_map_ = _os_;
			// The map is written into a separate stream first, as a compact uint32 entry count
			// followed by a long key and a marshalled value per entry.
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.auditinglogs.size());
			for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : this.auditinglogs.entrySet())
			{
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			// Writes the nested stream into the outer one as a single octets block, then switches
			// back to the outer stream for the return.
			_temp_map_.marshal(_os_); // container mark
			_os_ = _temp_map_;
		}
		return _os_;

	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading short count gives; a count of 0 or less reads
		// none.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 10241: { // unmarshal field nextid
				{

				this.nextid = _os_.unmarshal_long();
				}

				break;
			}

			case 22530: { // unmarshal field auditinglogs
				{
				// unmarshal container mark
				OctetsStream _temp_map_ = _os_;
				// Unwraps the map's octets block into its own stream, so the map data is read from
				// that block while _os_ is switched to it.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries a new map presized to twice the count replaces the
				// current one, e.g. 20 entries give an initial capacity of 40; smaller counts
				// reuse the existing map.
				if (size >= 12) {
					this.auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>(size * 2);
				}
				for (; size > 0; --size)
				{
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();

					// Values are created as managed beans parented to this bean before being
					// filled from the stream.
					xbean.AuditingLogInfo _v_ = new AuditingLogInfo(0, this, "auditinglogs");
					_v_.unmarshal(_os_);


					this.auditinglogs.put(_k_, _v_);
				}
				_os_ = _temp_map_; // container mark
				}

				break;
			}

			default: // skip unknown field
				// A tag other than the two known ones is skipped, so the reader keeps going
				// through data that has extra fields.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.AuditingLogs copy() {
		_xdb_verify_unsafe_(); 
		return new AuditingLogs(this);
	}

	@Override
	public xbean.AuditingLogs toPoolData() {
		// Delegates to PoolData.newData, which fills a pooled Data from this bean.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AuditingLogs toData() { 
		_xdb_verify_unsafe_(); 
		// Always returns a new detached copy, as does toDataIf below.
		return new Data(this); 
	} 

	@Override
	public xbean.AuditingLogs toBean() { 
		_xdb_verify_unsafe_(); 
		return new AuditingLogs(this); 
	} 

	@Override
	public xbean.AuditingLogs toDataIf() { 
		_xdb_verify_unsafe_(); 
		return new Data(this); 
	} 

	@Override
	public xbean.AuditingLogs toBeanIf() { 
		_xdb_verify_unsafe_(); 
		// Already a managed bean, so the same instance is returned rather than a copy.
		return this; 
	} 

	public Bean toConst() { 
		_xdb_verify_unsafe_(); 
		// Each call builds a new Const view over this bean.
		return new Const(); 
	} 

	@Override
	public long getNextid() { 
		_xdb_verify_unsafe_(); 
		return nextid; 
	}

	@Override
	public Map<Long, xbean.AuditingLogInfo> getAuditinglogs() { 
		_xdb_verify_unsafe_(); 
		// The map is returned wrapped by xdb.Logs.logMap under the key "auditinglogs", so changes
		// made through the result go through the logging layer instead of straight to the field.
		return xdb.Logs.logMap(new LogKey(this, "auditinglogs"), auditinglogs); 
	}

	@Override
	public Map<Long, xbean.AuditingLogInfo> getAuditinglogsAsData() { 
		_xdb_verify_unsafe_(); 
		AuditingLogs _o_ = this;
		// Builds a new HashMap whose values are AuditingLogInfo.Data copies, giving the caller a
		// snapshot that later changes to the bean do not touch.
		Map<Long, xbean.AuditingLogInfo> auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>();
		for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : _o_.auditinglogs.entrySet())
			auditinglogs.put(_e_.getKey(), new AuditingLogInfo.Data(_e_.getValue()));
		return auditinglogs;
	}

	@Override
	public void setNextid(long _v_) { 
		_xdb_verify_unsafe_(); 
		// The log is registered before the assignment, so the LogLong captures the old value;
		// rollback writes that saved value back into nextid.
		xdb.Logs.logIf(new LogKey(this, "nextid") {
			@Override protected Log create() {
				return new LogLong(this, nextid) {
			public void rollback() { nextid = _xdb_saved; }}; 
			}}); 
		nextid = _v_; 
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AuditingLogs _o_ = null;
		// A Const is compared through its outer bean; a Data or any other type is never equal to a
		// managed bean.
		if (_o1_ instanceof AuditingLogs) _o_ = (AuditingLogs)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (nextid != _o_.nextid) return false;
		if (!auditinglogs.equals(_o_.auditinglogs)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The long is cast to int, keeping only its low 32 bits, e.g. 4294967301 (2^32 + 5) adds
		// 5.
		_h_ += (int)nextid;
		_h_ += auditinglogs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(nextid).append(",");
		_sb_.append(auditinglogs);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Declares nextid as a single changed value and auditinglogs as a map, in that order, for
	 * change listeners.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("nextid"));
		lb.add(new ListenableMap().setVarName("auditinglogs"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads and marshal delegate to it, while mutators and
	 * unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.AuditingLogs {
		AuditingLogs nThis() { 
			return AuditingLogs.this; 
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
	
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
	
		@Override
		public xbean.AuditingLogs copy() { 
			return AuditingLogs.this.copy(); 
		}

		@Override
		public xbean.AuditingLogs toPoolData() {
			return AuditingLogs.this.toPoolData();
		}

		@Override
		public xbean.AuditingLogs toData() {
			return AuditingLogs.this.toData(); 
		} 

		@Override
		public xbean.AuditingLogs toBean() {
			return AuditingLogs.this.toBean(); 
		} 

		@Override
		public xbean.AuditingLogs toDataIf() {
			return AuditingLogs.this.toDataIf(); 
		} 

		@Override
		public xbean.AuditingLogs toBeanIf() {
			return AuditingLogs.this.toBeanIf(); 
		} 

	@Override
	public long getNextid() { 
		_xdb_verify_unsafe_(); 
		return nextid; 
	}

	@Override
	public Map<Long, xbean.AuditingLogInfo> getAuditinglogs() { 
		_xdb_verify_unsafe_(); 
		// The raw map is passed to Consts.constMap for the caller instead of being returned
		// directly.
		return Consts.constMap(auditinglogs); 
	}

	@Override
	public Map<Long, xbean.AuditingLogInfo> getAuditinglogsAsData() { 
		_xdb_verify_unsafe_(); 
		AuditingLogs _o_ = AuditingLogs.this;
		Map<Long, xbean.AuditingLogInfo> auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>();
		for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : _o_.auditinglogs.entrySet())
			auditinglogs.put(_e_.getKey(), new AuditingLogInfo.Data(_e_.getValue()));
		return auditinglogs;
	}
		/**
		 * The verify check runs before the rejection.
		 */
		public void setNextid(long _v_) { _xdb_verify_unsafe_(); 
		throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_(); 
			// A Const is its own const view, so no new wrapper is made.
			return (Bean)this; 
		} 
	
		public boolean isConst() {
			_xdb_verify_unsafe_(); 
			return true;
		}
	
		@Override
		public boolean isData() {
			return AuditingLogs.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AuditingLogs.this.marshal(_os_);
		}
	
		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return AuditingLogs.this.xdbParent();
		}
		public boolean xdbManaged() {
			return AuditingLogs.this.xdbManaged();
		}
		public String xdbVarname() {
			return AuditingLogs.this.xdbVarname();
		}
		public Long xdbObjId() {
			return AuditingLogs.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			return AuditingLogs.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AuditingLogs.this.hashCode();
		}

		@Override
		public String toString() {
			return AuditingLogs.this.toString();
		}
	} 

	/**
	 * Plain copy with no parent, no verify checks and no logging; its xdb tree accessors throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.AuditingLogs {
		protected long nextid;
		protected HashMap<Long, xbean.AuditingLogInfo> auditinglogs;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
	
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
	
		public Data() {
			auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>(); 


		}
	
		/**
		 * Same runtime-type dispatch as the managed bean's copy constructor, but values become
		 * AuditingLogInfo.Data copies.
		 */
		Data(xbean.AuditingLogs _o1_) {
			if (_o1_ instanceof AuditingLogs) assign((AuditingLogs)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
	
		private void assign(AuditingLogs _o_) {
			nextid = _o_.nextid;
			auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>(); 
			for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : _o_.auditinglogs.entrySet()) 
				auditinglogs.put(_e_.getKey(), new AuditingLogInfo.Data(_e_.getValue()));

		}
	
		private void assign(Data _o_) {
			nextid = _o_.nextid;
			auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>(); 
			for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : _o_.auditinglogs.entrySet()) 
				auditinglogs.put(_e_.getKey(), new AuditingLogInfo.Data(_e_.getValue()));

		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// write fields count
			_os_.marshal((short)2);
			// write field nextid
			_os_.marshal((short)10241);//tag

			_os_.marshal(this.nextid);
			// write field auditinglogs
			_os_.marshal((short)22530);//tag

			{
				// write container mark
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.auditinglogs.size());
				for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : this.auditinglogs.entrySet())
				{
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_); // container mark
				_os_ = _temp_map_;
			}
			return _os_;
	
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tagged layout as the managed bean's unmarshal, without the verify checks.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 10241: { // unmarshal field nextid
					{

					this.nextid = _os_.unmarshal_long();
					}

					break;
				}

				case 22530: { // unmarshal field auditinglogs
					{
					// unmarshal container mark
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						this.auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>(size * 2);
					}
					for (; size > 0; --size)
					{
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();

						// Values are made as detached data objects from Pod rather than as managed
						// beans parented to this one.
						xbean.AuditingLogInfo _v_ = Pod.newAuditingLogInfoData();
						_v_.unmarshal(_os_);


						this.auditinglogs.put(_k_, _v_);
					}
					_os_ = _temp_map_; // container mark
					}

					break;
				}

				default: // skip unknown field
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.AuditingLogs copy() {
			return new Data(this);
		}

		@Override
		public xbean.AuditingLogs toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AuditingLogs toData() { 
			return new Data(this); 
		} 

		@Override
		public xbean.AuditingLogs toBean() { 
			return new AuditingLogs(this, null, null); 
		} 

		@Override
		public xbean.AuditingLogs toDataIf() { 
			// Already a Data, so it is returned as is.
			return this;
		} 

		@Override
		public xbean.AuditingLogs toBeanIf() { 
			// Always builds a new managed bean with no parent or variable name.
			return new AuditingLogs(this, null, null); 
		} 

		/**
		 * Data is not part of an xdb tree, so this and the following tree accessors and toConst
		 * throw.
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
	public long getNextid() { 
		return nextid; 
	}

	@Override
	public Map<Long, xbean.AuditingLogInfo> getAuditinglogs() { 
		// Returns the field itself, so callers change this Data's map directly.
		return auditinglogs;
	}

	@Override
	public Map<Long, xbean.AuditingLogInfo> getAuditinglogsAsData() { 
		Data _o_ = this;
		Map<Long, xbean.AuditingLogInfo> auditinglogs = new HashMap<Long, xbean.AuditingLogInfo>();
		for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : _o_.auditinglogs.entrySet())
			auditinglogs.put(_e_.getKey(), new AuditingLogInfo.Data(_e_.getValue()));
		return auditinglogs;
	}

	@Override
	public void setNextid(long _v_) { 
		// Assigned directly; a Data keeps no rollback log.
		nextid = _v_; 
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal; a managed bean or a Const gives false even with the
			// same contents.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (nextid != _o_.nextid) return false;
				if (!auditinglogs.equals(_o_.auditinglogs)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)nextid;
			_h_ += auditinglogs.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(nextid).append(",");
			_sb_.append(auditinglogs);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from the shared dataPool; pooled maps are cleared and refilled
	 * rather than replaced.
	 */
	public static final class PoolData extends Data {

		public static BeanPool<xbean.AuditingLogs> dataPool = new BeanPool<xbean.AuditingLogs>() {
			@Override
			protected xbean.AuditingLogs newBean() { return new PoolData(); } 
		};
		
		public static PoolData newData(xbean.AuditingLogs bean) {
			// An instance is taken from the pool before the argument is checked.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof AuditingLogs) data.assign((AuditingLogs)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is active, the filled instance is passed to Procedure.paddData.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}
	
		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool's _reset_unsafe_add_ instead of throwing as Data
			// does.
			dataPool._reset_unsafe_add_(this);
		}
	
		@Override
		public void _reset_unsafe_() {
			auditinglogs.clear();
		}
	
		private void assign(AuditingLogs _o_) {
			nextid = _o_.nextid;
			// Clears and refills the existing map, and each value is itself a pooled
			// AuditingLogInfo copy.
			auditinglogs.clear();
			for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : _o_.auditinglogs.entrySet()) 
				auditinglogs.put(_e_.getKey(), AuditingLogInfo.PoolData.newData(_e_.getValue()));
		}
	
		private void assign(Data _o_) {
			nextid = _o_.nextid;
			auditinglogs.clear();
			for (Map.Entry<Long, xbean.AuditingLogInfo> _e_ : _o_.auditinglogs.entrySet()) 
				auditinglogs.put(_e_.getKey(), AuditingLogInfo.PoolData.newData(_e_.getValue()));
		}
	
		@Override
		public xbean.AuditingLogs copy() {
			// Copies go through the pool as well, so they are registered with the current
			// transaction like newData results.
			return newData(this);
		}
	}
}
