/*
 * Holds one record of six fields (roleid, name, titleid, rosenum, rank, level) in three forms that
 * share one interface. The managed bean's setters log each old value so a transaction can roll it
 * back. Const is a read-only view over a bean, and Data is a plain copy with no logging. The
 * copying constructors, copy, toData, toBean and toPoolData dispatch on the runtime type of the
 * source and copy all six fields. marshal writes a field count and tag/value pairs, which
 * unmarshal reads back by tag in any order, and PoolData reuses Data instances from a shared pool.
 */
package xbean.__;

import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final   class MarshalRoseRecord extends XBean  implements xbean.MarshalRoseRecord {  
	// common field order: roleid, name, titleid, rosenum, rank, level
	protected long roleid;
	/**
	 * Kept non-null: the constructors and resets start it as an empty string and setName rejects
	 * null, so equals, hashCode and marshal call into it without checking.
	 */
	protected String name;
	protected long titleid;
	protected int rosenum;
	protected int rank;
	protected int level;
	
	// for bean reset
	public  void _reset_unsafe_add_() { 
	}
	/**
	 * Only name goes back to its empty default; the numeric fields keep whatever values they held.
	 */
	public  void _reset_unsafe_() { 
		name = ""; 
	}
	
	// for container reset
	MarshalRoseRecord(int __, XBean _xp_, String _vn_) {
		// The int argument only selects this overload; parent bean and variable name go to XBean,
		// and name starts empty so the non-null rule holds from construction.
		super(_xp_, _vn_);
		name = ""; 
	}
	// for bean construct
	public MarshalRoseRecord() {
		// A standalone bean with no parent or variable name, all numbers zero and an empty name.
		this(0, null, null);
	}

	// for bean clone
	public MarshalRoseRecord(MarshalRoseRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms: a Const is unwrapped to the bean it views, and any other
	 * implementation of the interface is refused with UnsupportedOperationException.
	 */
	MarshalRoseRecord(xbean.MarshalRoseRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof MarshalRoseRecord) assign((MarshalRoseRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(MarshalRoseRecord _o_) { 
		// The source bean's access check runs before its fields are read; the String is shared by
		// reference, which is harmless because Java strings are immutable.
		_o_._xdb_verify_unsafe_(); 
		roleid = _o_.roleid; 
		name = _o_.name; 
		titleid = _o_.titleid; 
		rosenum = _o_.rosenum; 
		rank = _o_.rank; 
		level = _o_.level; 
	} 

	/**
	 * Data carries no access check, so its fields are read directly.
	 */
	private void assign(Data _o_) { 
		roleid = _o_.roleid; 
		name = _o_.name; 
		titleid = _o_.titleid; 
		rosenum = _o_.rosenum; 
		rank = _o_.rank; 
		level = _o_.level; 
	} 

   	// wrap for abstract
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
       	// Layout: a short count of 6, then for each field a short tag followed by its value, with
       	// name encoded as UTF-16LE. The tags must match the cases in both unmarshal methods, and
       	// the count must equal the number of tag/value pairs written.
       	_xdb_verify_unsafe_(); 
		_os_.marshal((short)6);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)18434);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal((short)10243);
		_os_.marshal(titleid);
		_os_.marshal((short)8196);
		_os_.marshal(rosenum);
		_os_.marshal((short)8197);
		_os_.marshal(rank);
		_os_.marshal((short)8198);
		_os_.marshal(level);
		return _os_;
	}
	// wrap for abstract
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
    	_xdb_verify_unsafe_(); 
		// Reads the count, then one tag and value per round, so fields may arrive in any order; a
		// field absent from the stream keeps its current value, and a count of zero or less reads
		// nothing. These assignments bypass the setters, so no rollback log is written.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case (short)10241 : {
					roleid = _os_.unmarshal_long();
					break; 
				}
				case (short)10243 : {
					titleid = _os_.unmarshal_long();
					break; 
				}
				case (short)8196 : {
					rosenum = _os_.unmarshal_int();
					break; 
				}
				case (short)8197 : {
					rank = _os_.unmarshal_int();
					break; 
				}
				case (short)18434 : {
					name = _os_.unmarshal_String("UTF-16LE");
					break; 
				}
				case (short)8198 : {
					level = _os_.unmarshal_int();
					break; 
				}
				default: {
					// Any tag not matched above is passed to XBean.skipUnknownField with the
					// stream; being the last case it needs no break.
					XBean.skipUnknownField(_tid_, _os_); 
				}
			}
		}
		return _os_;
	}

	// wrap for abstract
	public xbean.MarshalRoseRecord copy() {
		_xdb_verify_unsafe_(); 
		// Goes through the copying constructor, so the copy has no parent or variable name.
		return new MarshalRoseRecord(this);
	}
	// wrap for abstract
	public xbean.MarshalRoseRecord toPoolData() { 
		// Takes a pooled Data object instead of allocating one; see PoolData.newData.
		return PoolData.newData(this); 
	}
	// wrap for abstract
	public xbean.MarshalRoseRecord toData() {
        _xdb_verify_unsafe_(); 
		return new Data(this); 
	}

	// wrap for abstract	
	public xbean.MarshalRoseRecord toBean() {
        _xdb_verify_unsafe_(); 
		return new MarshalRoseRecord(this); // same as copy 
	}
	// wrap for abstract
	public xbean.MarshalRoseRecord toDataIf() {
        // Unlike toBeanIf, which returns this bean itself, this builds a fresh Data copy on every
        // call.
        _xdb_verify_unsafe_(); 
		return new Data(this); 
	}

	// wrap for abstract
	public xbean.MarshalRoseRecord toBeanIf() {
        _xdb_verify_unsafe_(); 
		return this;
	}
	// wrap for abstract
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_(); 
		// Each call builds a new read-only view; the view reads live fields, so later setter calls
		// show through it.
		return new Const();
	}

	public long getRoleid() {
		_xdb_verify_unsafe_(); 
		return roleid;
	}

	public String getName() {
		_xdb_verify_unsafe_(); 
		return name;
	}

	public com.goldhuman.Common.Octets getNameOctets() {
		_xdb_verify_unsafe_(); 
		// Encodes the current name as UTF-16LE, the same charset marshal uses.
		return com.goldhuman.Common.Octets.wrap(getName(), "UTF-16LE"); 
	}

	public long getTitleid() {
		_xdb_verify_unsafe_(); 
		return titleid;
	}

	public int getRosenum() {
		_xdb_verify_unsafe_(); 
		return rosenum;
	}

	public int getRank() {
		_xdb_verify_unsafe_(); 
		return rank;
	}

	public int getLevel() {
		_xdb_verify_unsafe_(); 
		return level;
	}

	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_(); 
		// Logs.logIf is keyed by this bean and the field name, and the key's create method
		// captures the current value in a LogLong whose rollback writes it back. Logging must come
		// before the assignment, or the saved value would be the new one.
		Logs.logIf(new LogKey(this, "roleid") { 
			protected Log create() {
				return new LogLong(this, roleid){public void rollback(){roleid = _xdb_saved;}};
			}
		}); 
		roleid = _v_;
	}

	public void setName(String _v_) {
		_xdb_verify_unsafe_(); 
		// Rejected before logging, so a null neither enters the log nor reaches the field.
		if (null == _v_) throw new NullPointerException(); 
		Logs.logIf(new LogKey(this, "name") { 
			protected Log create() {
				return new LogString(this, name){public void rollback(){name = _xdb_saved;}};
			}
		}); 
		name = _v_;
	}

	public void setNameOctets(com.goldhuman.Common.Octets _v_) {
		_xdb_verify_unsafe_(); 
		// Decodes as UTF-16LE and goes through setName, so the null check and the rollback log
		// apply here too.
		setName(_v_.getString("UTF-16LE")); 
	}

	public void setTitleid(long _v_) {
		_xdb_verify_unsafe_(); 
		Logs.logIf(new LogKey(this, "titleid") { 
			protected Log create() {
				return new LogLong(this, titleid){public void rollback(){titleid = _xdb_saved;}};
			}
		}); 
		titleid = _v_;
	}

	public void setRosenum(int _v_) {
		_xdb_verify_unsafe_(); 
		// Same log-then-assign order as setRoleid, with LogInt holding the old int.
		Logs.logIf(new LogKey(this, "rosenum") { 
			protected Log create() {
				return new LogInt(this, rosenum){public void rollback(){rosenum = _xdb_saved;}};
			}
		}); 
		rosenum = _v_;
	}

	public void setRank(int _v_) {
		_xdb_verify_unsafe_(); 
		Logs.logIf(new LogKey(this, "rank") { 
			protected Log create() {
				return new LogInt(this, rank){public void rollback(){rank = _xdb_saved;}};
			}
		}); 
		rank = _v_;
	}

	public void setLevel(int _v_) {
		_xdb_verify_unsafe_(); 
		Logs.logIf(new LogKey(this, "level") { 
			protected Log create() {
				return new LogInt(this, level){public void rollback(){level = _xdb_saved;}};
			}
		}); 
		level = _v_;
	}

	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_(); 
	    MarshalRoseRecord _o_ = null;
		// A Const is compared through the bean it views; a Data with the same values is not equal,
		// because it matches neither branch.
		if (_o1_ instanceof MarshalRoseRecord) _o_ = (MarshalRoseRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (!name.equals(_o_.name)) return false;
		if (titleid != _o_.titleid) return false;
		if (rosenum != _o_.rosenum) return false;
		if (rank != _o_.rank) return false;
		if (level != _o_.level) return false;
		return true;
	}
	
	public final int hashCode() {
    	_xdb_verify_unsafe_(); 
		int _h_ = 0;
		// Plain sum of the fields; each compound addition narrows back to int, so a long keeps
		// only its low 32 bits. Example: roleid 5, name "a" (hash 97), titleid 0, rosenum 1, rank
		// 2, level 3 gives 108.
		_h_ += roleid;
		_h_ += name.hashCode();
		_h_ += titleid;
		_h_ += rosenum;
		_h_ += rank;
		_h_ += level;
		return _h_;
	}
	
	public String toString() {
        _xdb_verify_unsafe_(); 
	    StringBuilder _sb_ = new StringBuilder();
		// Produces (roleid,'name',titleid,rosenum,rank,level), for example (5,'a',0,1,2,3).
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(name).append("'").append(",");
		_sb_.append(titleid).append(",");
		_sb_.append(rosenum).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(level);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	 // ListenableBean abstract
    @Override
	public xdb.logs.Listenable newListenable() {
		// One change listener per field, named exactly as the LogKey strings used in the setters.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("name"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("titleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("rosenum"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("rank"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("level"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters read its live fields, every setter and
	 * unmarshal throw UnsupportedOperationException after the access check, and identity methods
	 * delegate to the bean.
	 */
	private class Const implements xbean.MarshalRoseRecord {
		/**
		 * Lets the copying code and equals reach the bean behind the view.
		 */
		MarshalRoseRecord nThis() {
			return MarshalRoseRecord.this; 
		}
		public  void _reset_unsafe_add_() { 
			throw new UnsupportedOperationException(); 
		}
		public  void _reset_unsafe_() { 
			throw new UnsupportedOperationException(); 
		}
		public xbean.MarshalRoseRecord copy() {
			return MarshalRoseRecord.this.copy();
		}
		public xbean.MarshalRoseRecord toPoolData() {
			return MarshalRoseRecord.this.toPoolData();
		}
		public xbean.MarshalRoseRecord toData() {
			return MarshalRoseRecord.this.toData();
		}
		public xbean.MarshalRoseRecord toBean() {
			return MarshalRoseRecord.this.toBean();
		}
		public xbean.MarshalRoseRecord toDataIf() {
			return MarshalRoseRecord.this.toDataIf();
		}
		public xbean.MarshalRoseRecord toBeanIf() {
			return MarshalRoseRecord.this.toBeanIf();
		}
		public long getRoleid() { _xdb_verify_unsafe_(); return roleid; }
		public String getName() { _xdb_verify_unsafe_(); return name; }
		public com.goldhuman.Common.Octets getNameOctets() { _xdb_verify_unsafe_(); return MarshalRoseRecord.this.getNameOctets(); }
		public long getTitleid() { _xdb_verify_unsafe_(); return titleid; }
		public int getRosenum() { _xdb_verify_unsafe_(); return rosenum; }
		public int getRank() { _xdb_verify_unsafe_(); return rank; }
		public int getLevel() { _xdb_verify_unsafe_(); return level; }
		public void setRoleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		public void setName(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		public void setNameOctets(com.goldhuman.Common.Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		public void setTitleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		public void setRosenum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		public void setRank(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		public void setLevel(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		// wrap for abstract
		public xdb.Bean toConst() {
			_xdb_verify_unsafe_(); 
			// Already a view, so it returns itself rather than wrapping again.
			return this;
		}
		// wrap for abstract
		public boolean isConst() { 
			_xdb_verify_unsafe_(); 
			return true; 
		}
		public boolean isData(){ return MarshalRoseRecord.this.isData(); }
		/**
		 * Writing out is allowed since it only reads the bean; reading into a view is refused
		 * below.
		 */
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) { return MarshalRoseRecord.this.marshal(_os_); }
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			_xdb_verify_unsafe_(); 
			throw new UnsupportedOperationException(); 
		}
		public xdb.Bean xdbParent() { return MarshalRoseRecord.this.xdbParent(); }
		public boolean xdbManaged() { return MarshalRoseRecord.this.xdbManaged(); }
		public String xdbVarname() { return MarshalRoseRecord.this.xdbVarname(); }
		public Long xdbObjId(){ return MarshalRoseRecord.this.xdbObjId(); }

		/**
		 * Delegation makes a view equal to, and hash the same as, the bean it wraps.
		 */
		public final boolean equals(Object _o1_) { return MarshalRoseRecord.this.equals(_o1_); }
		public final int hashCode() { return MarshalRoseRecord.this.hashCode(); }
		public final String toString() { return MarshalRoseRecord.this.toString(); }
	}
	
	/**
	 * Plain detached copy with no access checks and no rollback logging; the parent, variable-name
	 * and object-id methods throw.
	 */
	public static class Data implements xbean.MarshalRoseRecord {
		protected long roleid;
		protected String name;
		protected long titleid;
		protected int rosenum;
		protected int rank;
		protected int level;
			
		// for bean reset
		public  void _reset_unsafe_add_() { 
			throw new UnsupportedOperationException(); 
		}
		public  void _reset_unsafe_() { 
			throw new UnsupportedOperationException(); 
		}
		
		// for data construct
		public Data() {
			// Same non-null starting value for name as in the bean.
			name = "";
		}
		
		/**
		 * Mirrors the bean's copying constructor, but no access check is run on a bean source.
		 */
		Data(xbean.MarshalRoseRecord _o1_) {
			if (_o1_ instanceof MarshalRoseRecord) assign((MarshalRoseRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
	
		private void assign(MarshalRoseRecord _o_) { 
			roleid = _o_.roleid; 
			name = _o_.name; 
			titleid = _o_.titleid; 
			rosenum = _o_.rosenum; 
			rank = _o_.rank; 
			level = _o_.level; 
		} 

		private void assign(Data _o_) { 
			roleid = _o_.roleid; 
			name = _o_.name; 
			titleid = _o_.titleid; 
			rosenum = _o_.rosenum; 
			rank = _o_.rank; 
			level = _o_.level; 
		} 

		// wrap for abstract		
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			// Writes the same layout and tags as the bean's marshal, so each form can read the
			// other's output.
			_os_.marshal((short)6);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)18434);
			_os_.marshal(name, "UTF-16LE");
			_os_.marshal((short)10243);
			_os_.marshal(titleid);
			_os_.marshal((short)8196);
			_os_.marshal(rosenum);
			_os_.marshal((short)8197);
			_os_.marshal(rank);
			_os_.marshal((short)8198);
			_os_.marshal(level);
			return _os_;
		}
		// wrap for abstract		
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			// Same tag dispatch as the bean's unmarshal, without the access check.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case (short)10241 : {
						roleid = _os_.unmarshal_long();
						break; 
					}
					case (short)10243 : {
						titleid = _os_.unmarshal_long();
						break; 
					}
					case (short)8196 : {
						rosenum = _os_.unmarshal_int();
						break; 
					}
					case (short)8197 : {
						rank = _os_.unmarshal_int();
						break; 
					}
					case (short)18434 : {
						name = _os_.unmarshal_String("UTF-16LE");
						break; 
					}
					case (short)8198 : {
						level = _os_.unmarshal_int();
						break; 
					}
					default: {
						XBean.skipUnknownField(_tid_, _os_); 
					}
				}
			}
			return _os_;
		}
	
		// wrap for abstract
		public xbean.MarshalRoseRecord copy() {
			return new Data(this);
		}
		// wrap for abstract
		public xbean.MarshalRoseRecord toPoolData() { 
			return PoolData.newData(this); 
		}
		// wrap for abstract
		public xbean.MarshalRoseRecord toData() {
			return new Data(this); 
		}
	
		// wrap for abstract	
		public xbean.MarshalRoseRecord toBean() {
	        // Builds a new unmanaged bean from this copy; toBeanIf below does the same.
	        return new MarshalRoseRecord(this, null, null); 
		}
		// wrap for abstract
		public xbean.MarshalRoseRecord toDataIf() {
			// Already Data, so no copy is made.
			return this;
		}
	
		// wrap for abstract
		public xbean.MarshalRoseRecord toBeanIf() {
			return new MarshalRoseRecord(this, null, null);
		}
	
		// wrap for abstract
		public boolean xdbManaged() { 
			// Data is not managed, so these identity queries are refused rather than answered.
			throw new UnsupportedOperationException(); 
		}
		// wrap for abstract
		public xdb.Bean xdbParent() { 
			throw new UnsupportedOperationException(); 
		}
		// wrap for abstract
		public String xdbVarname() { 
			throw new UnsupportedOperationException(); 
		}
		// wrap for abstract
		public Long xdbObjId() { 
			throw new UnsupportedOperationException(); 
		}
	
		// wrap for abstract
		public xdb.Bean toConst() {
			throw new UnsupportedOperationException(); 
		}
		// wrap for abstract
		public boolean isConst() {
			return false; 
		}
		public boolean isData(){ return true; }
	
		public long getRoleid() { return roleid; }
		public String getName() { return name; }
		public com.goldhuman.Common.Octets getNameOctets() { return com.goldhuman.Common.Octets.wrap(getName(), "UTF-16LE"); }
		public long getTitleid() { return titleid; }
		public int getRosenum() { return rosenum; }
		public int getRank() { return rank; }
		public int getLevel() { return level; }
		public void setRoleid(long _v_) { roleid = _v_; }
		public void setName(String _v_) { if (null == _v_) throw new NullPointerException(); name = _v_; }
		public void setNameOctets(com.goldhuman.Common.Octets _v_) { setName(_v_.getString("UTF-16LE")); }
		public void setTitleid(long _v_) { titleid = _v_; }
		public void setRosenum(int _v_) { rosenum = _v_; }
		public void setRank(int _v_) { rank = _v_; }
		public void setLevel(int _v_) { level = _v_; }
		
		public final boolean equals(Object _o1_) {
		    Data _o_ = null;
			// Only Data and its subclass PoolData compare equal; a bean or Const with the same
			// values returns false.
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (roleid != _o_.roleid) return false;
			if (!name.equals(_o_.name)) return false;
			if (titleid != _o_.titleid) return false;
			if (rosenum != _o_.rosenum) return false;
			if (rank != _o_.rank) return false;
			if (level != _o_.level) return false;
			return true;
		}
		
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleid;
			_h_ += name.hashCode();
			_h_ += titleid;
			_h_ += rosenum;
			_h_ += rank;
			_h_ += level;
			return _h_;
		}
		
		public String toString() {
		    StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(name).append("'").append(",");
			_sb_.append(titleid).append(",");
			_sb_.append(rosenum).append(",");
			_sb_.append(rank).append(",");
			_sb_.append(level);
			_sb_.append(")");
			return _sb_.toString();
		}
		
	}

	
	/**
	 * Data that is recycled through a shared BeanPool instead of being discarded.
	 */
	public static final class PoolData extends Data {
		public PoolData() { super(); }

		/**
		 * Creates a fresh PoolData whenever the pool has none to hand out.
		 */
		public static BeanPool<xbean.MarshalRoseRecord> dataPool = new BeanPool<xbean.MarshalRoseRecord>(){ protected xbean.MarshalRoseRecord newBean(){ return new PoolData() ; } };
		
		public static PoolData newData(xbean.MarshalRoseRecord bean) {
			// The pooled object is taken first and then overwritten with all six fields of the
			// source; a Const is unwrapped as elsewhere.
			PoolData data = (PoolData)dataPool.get(); 
			if (bean == null) throw new NullPointerException(); 
			if (bean instanceof MarshalRoseRecord) data.assign((MarshalRoseRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the data is registered with xdb.Procedure; outside one it is
			// returned unregistered.
			if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data); 
			return data;
		}

		// for bean reset
		public void _reset_unsafe_add_() { 
			// Hands this object back to the pool for reuse.
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_() { 
			// Resets only name; the numeric fields stay until the next assign, which overwrites
			// all six.
			name = ""; 
		}
		
		private void assign(MarshalRoseRecord _o_) { 
			roleid = _o_.roleid; 
			name = _o_.name; 
			titleid = _o_.titleid; 
			rosenum = _o_.rosenum; 
			rank = _o_.rank; 
			level = _o_.level; 
		} 

		private void assign(Data _o_) { 
			roleid = _o_.roleid; 
			name = _o_.name; 
			titleid = _o_.titleid; 
			rosenum = _o_.rosenum; 
			rank = _o_.rank; 
			level = _o_.level; 
		} 

		// wrap for abstract
		public xbean.MarshalRoseRecord copy() {
			// Copies come from the pool too, so a copy of pooled data is itself pooled.
			return newData(this);
		}
		
	}
}
