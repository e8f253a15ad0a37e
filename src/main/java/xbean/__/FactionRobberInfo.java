/*
 * Holds a map from long keys to xbean.Robbernpcinfo values and four scalar fields in several forms
 * that share the xbean.FactionRobberInfo interface. The outer bean is the transactional form: its
 * setters register rollback logs before writing, and its map is handed out through Logs.logMap.
 * Const is a read-only view over the same bean's fields, Data is a detached copy with unlogged
 * setters, and PoolData is a Data reused from a BeanPool. The bean, Data and PoolData share one
 * marshal layout: a field count, then each field behind a short tag, with the map nested as one
 * octets block.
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
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Transactional form: every accessor first calls _xdb_verify_unsafe_, and nested values copied
 * into it are rebuilt as Robbernpcinfo beans parented to this instance.
 */
public final  class FactionRobberInfo extends XBean  implements xbean.FactionRobberInfo {
	/**
	 * Both assign methods and unmarshal create each value as a new Robbernpcinfo with this as
	 * parent and robbernpcs as its name.
	 */
	protected HashMap<Long, xbean.Robbernpcinfo> robbernpcs; 
	protected int killnum; 
	protected int configid; 
	protected int curwaveid; 
	protected long lastcleartime; 

	/**
	 * Does nothing for the bean form; PoolData overrides it to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the map; the four scalar fields keep their values.
	 */
	public void _reset_unsafe_() {
		robbernpcs.clear();
	}

	/**
	 * The int parameter only selects this overload and is not read; this constructor starts with
	 * an empty map, and the no-argument constructor reaches it through this(0, null, null).
	 */
	FactionRobberInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>();
	}

	public  FactionRobberInfo() {
		this(0, null, null);
	}

	/**
	 * Builds an unparented bean, because parent and name are passed as null.
	 */
	public  FactionRobberInfo(FactionRobberInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	FactionRobberInfo(xbean.FactionRobberInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionRobberInfo) assign((FactionRobberInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a fresh map and wraps each source value in a new Robbernpcinfo parented here, rather
	 * than sharing the source's value objects.
	 */
	private void assign(FactionRobberInfo _o_) {
		// Verification runs on the source, since the source is the object being read.
		_o_._xdb_verify_unsafe_();
		robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>();
		for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : _o_.robbernpcs.entrySet())
			robbernpcs.put(_e_.getKey(), new Robbernpcinfo(_e_.getValue(), this, "robbernpcs"));
		killnum = _o_.killnum;
		configid = _o_.configid;
		curwaveid = _o_.curwaveid;
		lastcleartime = _o_.lastcleartime;
	}

	/**
	 * A Data source carries no verification step, so the copy reads its fields directly.
	 */
	private void assign(Data _o_) {
		robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>();
		for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : _o_.robbernpcs.entrySet())
			robbernpcs.put(_e_.getKey(), new Robbernpcinfo(_e_.getValue(), this, "robbernpcs"));
		killnum = _o_.killnum;
		configid = _o_.configid;
		curwaveid = _o_.curwaveid;
		lastcleartime = _o_.lastcleartime;
	}

	/**
	 * Layout is a short field count, then, for each field, a short tag followed by its value;
	 * Data.marshal writes the same layout, so either form can read the other's bytes.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tag blocks written below. The map goes into a
		// separate stream that is appended as one octets block; for example, two entries give a
		// compact count of 2 and then two key and value pairs, all inside that block.
		_os_.marshal((short)5);
		{ _os_.marshal((short) 22530); OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(robbernpcs.size()); for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : robbernpcs.entrySet()) {	_os_.marshal(_e_.getKey().longValue()); 	_e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_ = _temp_map_; }
		{ _os_.marshal((short) 8196); _os_.marshal(killnum); }
		{ _os_.marshal((short) 8197); _os_.marshal(configid); }
		{ _os_.marshal((short) 8198); _os_.marshal(curwaveid); }
		{ _os_.marshal((short) 10248); _os_.marshal(lastcleartime); }
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says; fields absent from the stream
		// keep their current values, and a tag that appears twice overwrites the earlier value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			// The map block is unwrapped into its own stream, and the outer stream is restored
			// afterwards. A size of 12 or more replaces the map with a new one presized to size*2
			// (20 entries give capacity 40); a smaller size adds into the existing map, and a
			// repeated key keeps the last value read.
			case 22530: {
				{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { this.robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>(size*2); } for (; size > 0; size--) { long _k_ = 0; _k_ = _os_.unmarshal_long();;  xbean.Robbernpcinfo _v_ = new Robbernpcinfo(0, this, "robbernpcs"); _v_.unmarshal(_os_); this.robbernpcs.put(_k_, _v_);  } _os_ = _temp_map_; }
				break; 
			}
			case 8196: {
				{ killnum = _os_.unmarshal_int(); }
				break; 
			}
			case 8197: {
				{ configid = _os_.unmarshal_int(); }
				break; 
			}
			case 8198: {
				{ curwaveid = _os_.unmarshal_int(); }
				break; 
			}
			case 10248: {
				{ lastcleartime = _os_.unmarshal_long(); }
				break; 
			}
			default: {
				 // An unknown tag is handed to XBean.skipUnknownField together with the stream
				 // instead of failing the switch.
				 XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both return a new, unparented bean built by the copy constructor.
	 */
	@Override
	public xbean.FactionRobberInfo copy() {
		_xdb_verify_unsafe_();
		return new FactionRobberInfo(this);
	}

	/**
	 * Unlike the other conversions, this one does not call _xdb_verify_unsafe_ before reading.
	 */
	@Override
	public xbean.FactionRobberInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionRobberInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionRobberInfo toBean() {
		_xdb_verify_unsafe_();
		return new FactionRobberInfo(this);
	}

	/**
	 * toDataIf builds a new Data from the bean, while toBeanIf returns this bean itself, because
	 * it is already a bean.
	 */
	@Override
	public xbean.FactionRobberInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionRobberInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const view; all of them read this same bean's fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Long, xbean.Robbernpcinfo> getRobbernpcs() {
		_xdb_verify_unsafe_();
		// Returns the map wrapped by Logs.logMap under the key (this, robbernpcs), not the raw
		// field.
		return Logs.logMap(new LogKey(this, "robbernpcs"), robbernpcs);
	}

	/**
	 * Builds a new HashMap of Robbernpcinfo.Data objects, so adding or removing entries in the
	 * result leaves this bean's map unchanged.
	 */
	@Override
	public Map<Long, xbean.Robbernpcinfo> getRobbernpcsAsData() {
		_xdb_verify_unsafe_();
		FactionRobberInfo _o_ = this;
		Map<Long, xbean.Robbernpcinfo> robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>();
		for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : _o_.robbernpcs.entrySet())
			robbernpcs.put(_e_.getKey(), new Robbernpcinfo.Data(_e_.getValue()));
		return robbernpcs;
	}

	@Override
	public int getKillnum() {
		_xdb_verify_unsafe_();
		return killnum;
	}

	@Override
	public int getConfigid() {
		_xdb_verify_unsafe_();
		return configid;
	}

	@Override
	public int getCurwaveid() {
		_xdb_verify_unsafe_();
		return curwaveid;
	}

	@Override
	public long getLastcleartime() {
		_xdb_verify_unsafe_();
		return lastcleartime;
	}

	@Override
	public void setKillnum(final int _v_) {
		_xdb_verify_unsafe_();
		// create() builds a LogInt from the value it reads out of killnum, and its rollback writes
		// that saved value back. Because create() reads the live field, the logIf call comes
		// before the assignment. The next two setters follow the same pattern.
		Logs.logIf(new LogKey(this, "killnum") {
			@Override
			protected Log create() {
				return new LogInt(this, killnum) {
					@Override
					public void rollback() { killnum = _xdb_saved; }
				};
			}
		});

		killnum = _v_;
	}

	@Override
	public void setConfigid(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "configid") {
			@Override
			protected Log create() {
				return new LogInt(this, configid) {
					@Override
					public void rollback() { configid = _xdb_saved; }
				};
			}
		});

		configid = _v_;
	}

	@Override
	public void setCurwaveid(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "curwaveid") {
			@Override
			protected Log create() {
				return new LogInt(this, curwaveid) {
					@Override
					public void rollback() { curwaveid = _xdb_saved; }
				};
			}
		});

		curwaveid = _v_;
	}

	/**
	 * Uses LogLong because the field is a long; otherwise it matches the int setters.
	 */
	@Override
	public void setLastcleartime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastcleartime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastcleartime) {
					@Override
					public void rollback() { lastcleartime = _xdb_saved; }
				};
			}
		});

		lastcleartime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionRobberInfo _o_ = null;
		// A bean or a Const view is accepted, and a Const is compared through the bean it wraps; a
		// Data argument returns false even when all its fields are equal.
		if (_o1_ instanceof FactionRobberInfo) _o_ = (FactionRobberInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Map equality uses HashMap.equals, so the values' own equals methods decide.
		if (!robbernpcs.equals(_o_.robbernpcs)) return false;
		if (killnum != _o_.killnum) return false;
		if (configid != _o_.configid) return false;
		if (curwaveid != _o_.curwaveid) return false;
		if (lastcleartime != _o_.lastcleartime) return false;
		return true;
	}

	/**
	 * Adds the field hashes together. The cast keeps only the low 32 bits of the long, so
	 * 0x100000005L adds 5.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += robbernpcs.hashCode();
		_h_ += killnum;
		_h_ += configid;
		_h_ += curwaveid;
		_h_ += (int)lastcleartime;
		return _h_;
	}

	/**
	 * Prints the fields in declaration order, separated by commas inside parentheses, with the map
	 * in HashMap's own format.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(robbernpcs);
		_sb_.append(",");
		_sb_.append(killnum);
		_sb_.append(",");
		_sb_.append(configid);
		_sb_.append(",");
		_sb_.append(curwaveid);
		_sb_.append(",");
		_sb_.append(lastcleartime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listenable per field name: ListenableMap for the map and ListenableChanged for
	 * each scalar. The names match the ones used in the setters' LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("robbernpcs"));
		lb.add(new ListenableChanged().setVarName("killnum"));
		lb.add(new ListenableChanged().setVarName("configid"));
		lb.add(new ListenableChanged().setVarName("curwaveid"));
		lb.add(new ListenableChanged().setVarName("lastcleartime"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read the outer fields, setters and unmarshal
	 * throw UnsupportedOperationException, and copy, conversions, marshal, equals, hashCode and
	 * toString delegate to the outer bean.
	 */
	private class Const implements xbean.FactionRobberInfo {
		FactionRobberInfo nThis() {
			return FactionRobberInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionRobberInfo copy() {
			return FactionRobberInfo.this.copy();
		}

		@Override
		public xbean.FactionRobberInfo toPoolData() {
			return FactionRobberInfo.this.toPoolData();
		}

		@Override
		public xbean.FactionRobberInfo toData() {
			return FactionRobberInfo.this.toData();
		}

		@Override
		public xbean.FactionRobberInfo toBean() {
			return FactionRobberInfo.this.toBean();
		}

		@Override
		public xbean.FactionRobberInfo toDataIf() {
			return FactionRobberInfo.this.toDataIf();
		}

		@Override
		public xbean.FactionRobberInfo toBeanIf() {
			return FactionRobberInfo.this.toBeanIf();
		}

		@Override
		public Map<Long, xbean.Robbernpcinfo> getRobbernpcs() {
			_xdb_verify_unsafe_();
			// Wraps the outer bean's raw map with Consts.constMap instead of handing out the
			// field.
			return Consts.constMap(robbernpcs);
		}

		@Override
		public Map<Long, xbean.Robbernpcinfo> getRobbernpcsAsData() {
			_xdb_verify_unsafe_();
			FactionRobberInfo _o_ = FactionRobberInfo.this;
			Map<Long, xbean.Robbernpcinfo> robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>();
			for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : _o_.robbernpcs.entrySet())
				robbernpcs.put(_e_.getKey(), new Robbernpcinfo.Data(_e_.getValue()));
			return robbernpcs;
		}

		@Override
		public int getKillnum() {
			_xdb_verify_unsafe_();
			return killnum;
		}

		@Override
		public int getConfigid() {
			_xdb_verify_unsafe_();
			return configid;
		}

		@Override
		public int getCurwaveid() {
			_xdb_verify_unsafe_();
			return curwaveid;
		}

		@Override
		public long getLastcleartime() {
			_xdb_verify_unsafe_();
			return lastcleartime;
		}

		@Override
		public void setKillnum(final int _v_) {
			_xdb_verify_unsafe_();

			throw new UnsupportedOperationException();
		}

		@Override
		public void setConfigid(final int _v_) {
			_xdb_verify_unsafe_();

			throw new UnsupportedOperationException();
		}

		@Override
		public void setCurwaveid(final int _v_) {
			_xdb_verify_unsafe_();

			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastcleartime(final long _v_) {
			_xdb_verify_unsafe_();

			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this same view rather than a new one, and isConst reports true.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionRobberInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionRobberInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id all come from the outer bean.
		 */
		public Bean xdbParent() {
			return FactionRobberInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionRobberInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionRobberInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionRobberInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionRobberInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionRobberInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionRobberInfo.this.toString();
		}
	}

	/**
	 * Detached form with no verification and no logging: setters assign directly, and the xdb
	 * parent and id queries and toConst throw UnsupportedOperationException. Its assign methods
	 * store map values as Robbernpcinfo.Data copies rather than parented beans.
	 */
	public static class Data  implements xbean.FactionRobberInfo {
		protected HashMap<Long, xbean.Robbernpcinfo> robbernpcs; 
		protected int killnum; 
		protected int configid; 
		protected int curwaveid; 
		protected long lastcleartime; 

		public  void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with an empty map and zeroed scalars.
		 */
		public  Data() {
			robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>();
		}

		/**
		 * Uses the same dispatch as the bean's copying constructor; a Const is unwrapped to its
		 * outer bean.
		 */
		Data(xbean.FactionRobberInfo _o1_) {
			if (_o1_ instanceof FactionRobberInfo) assign((FactionRobberInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionRobberInfo _o_) {
			robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>();
			for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : _o_.robbernpcs.entrySet())
				robbernpcs.put(_e_.getKey(), new Robbernpcinfo.Data(_e_.getValue()));
			killnum = _o_.killnum;
			configid = _o_.configid;
			curwaveid = _o_.curwaveid;
			lastcleartime = _o_.lastcleartime;
		}

		private void assign(Data _o_) {
			robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>();
			for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : _o_.robbernpcs.entrySet())
				robbernpcs.put(_e_.getKey(), new Robbernpcinfo.Data(_e_.getValue()));
			killnum = _o_.killnum;
			configid = _o_.configid;
			curwaveid = _o_.curwaveid;
			lastcleartime = _o_.lastcleartime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			{ _os_.marshal((short) 22530); OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(robbernpcs.size()); for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : robbernpcs.entrySet()) {	_os_.marshal(_e_.getKey().longValue()); 	_e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_ = _temp_map_; }
			{ _os_.marshal((short) 8196); _os_.marshal(killnum); }
			{ _os_.marshal((short) 8197); _os_.marshal(configid); }
			{ _os_.marshal((short) 8198); _os_.marshal(curwaveid); }
			{ _os_.marshal((short) 10248); _os_.marshal(lastcleartime); }
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				// Decodes the map like the bean form does, with the same presizing rule, except
				// that each value comes from Pod.newRobbernpcinfoData() instead of a parented
				// bean.
				case 22530: {
					{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { this.robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>(size*2); } for (; size > 0; size--) { long _k_ = 0; _k_ = _os_.unmarshal_long();;  xbean.Robbernpcinfo _v_ = Pod.newRobbernpcinfoData(); _v_.unmarshal(_os_); this.robbernpcs.put(_k_, _v_);  } _os_ = _temp_map_; }
					break; 
				}
				case 8196: {
					{ killnum = _os_.unmarshal_int(); }
					break; 
				}
				case 8197: {
					{ configid = _os_.unmarshal_int(); }
					break; 
				}
				case 8198: {
					{ curwaveid = _os_.unmarshal_int(); }
					break; 
				}
				case 10248: {
					{ lastcleartime = _os_.unmarshal_long(); }
					break; 
				}
				default: {
					 XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		/**
		 * copy and toData each return a new Data, while toDataIf returns this instance, which is
		 * already a Data.
		 */
		@Override
		public xbean.FactionRobberInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionRobberInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionRobberInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds an unparented bean with null parent and name.
		 */
		@Override
		public xbean.FactionRobberInfo toBean() {
			return new FactionRobberInfo(this, null, null);
		}

		@Override
		public xbean.FactionRobberInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionRobberInfo toBeanIf() {
			return new FactionRobberInfo(this, null, null);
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
		public Map<Long, xbean.Robbernpcinfo> getRobbernpcs() {
			// Returns the field itself, so edits through it change this Data directly.
			return robbernpcs;
		}

		@Override
		public Map<Long, xbean.Robbernpcinfo> getRobbernpcsAsData() {
			Data _o_ = this;
			Map<Long, xbean.Robbernpcinfo> robbernpcs = new HashMap<Long, xbean.Robbernpcinfo>();
			for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : _o_.robbernpcs.entrySet())
				robbernpcs.put(_e_.getKey(), new Robbernpcinfo.Data(_e_.getValue()));
			return robbernpcs;
		}

		@Override
		public int getKillnum() {
			return killnum;
		}

		@Override
		public int getConfigid() {
			return configid;
		}

		@Override
		public int getCurwaveid() {
			return curwaveid;
		}

		@Override
		public long getLastcleartime() {
			return lastcleartime;
		}

		/**
		 * Plain assignment; nothing is logged, so there is no rollback.
		 */
		@Override
		public void setKillnum(final int _v_) {
			killnum = _v_;
		}

		@Override
		public void setConfigid(final int _v_) {
			configid = _v_;
		}

		@Override
		public void setCurwaveid(final int _v_) {
			curwaveid = _v_;
		}

		@Override
		public void setLastcleartime(final long _v_) {
			lastcleartime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, which includes PoolData, can compare equal; a bean or Const argument
			// gives false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!robbernpcs.equals(_o_.robbernpcs)) return false;
			if (killnum != _o_.killnum) return false;
			if (configid != _o_.configid) return false;
			if (curwaveid != _o_.curwaveid) return false;
			if (lastcleartime != _o_.lastcleartime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += robbernpcs.hashCode();
			_h_ += killnum;
			_h_ += configid;
			_h_ += curwaveid;
			_h_ += (int)lastcleartime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(robbernpcs);
			_sb_.append(",");
			_sb_.append(killnum);
			_sb_.append(",");
			_sb_.append(configid);
			_sb_.append(",");
			_sb_.append(curwaveid);
			_sb_.append(",");
			_sb_.append(lastcleartime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data objects recycled through dataPool: newData takes one from the pool and fills it from a
	 * source, and _reset_unsafe_add_ passes it back to the pool.
	 */
	public static final class PoolData extends Data {
		/**
		 * Its newBean supplies fresh PoolData objects to the pool.
		 */
		public static BeanPool<xbean.FactionRobberInfo> dataPool = new BeanPool<xbean.FactionRobberInfo>() {
			@Override
			protected xbean.FactionRobberInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FactionRobberInfo bean) {
			// The cast holds for objects from newBean, which only creates PoolData.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			// Uses the same dispatch as Data's constructor; a Const is unwrapped first.
			if (bean instanceof FactionRobberInfo) data.assign((FactionRobberInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the filled object is passed to Procedure.paddData;
			// otherwise it is returned without that step.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public  void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only the map; both assign methods overwrite the scalars when the object is filled
		 * again.
		 */
		@Override
		public void _reset_unsafe_() {
			robbernpcs.clear();
		}

		private void assign(FactionRobberInfo _o_) {
			// Reuses the pooled object's map after clearing it, and fills it with values from
			// Robbernpcinfo.PoolData.newData.
			robbernpcs.clear();
			for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : _o_.robbernpcs.entrySet())
				robbernpcs.put(_e_.getKey(), Robbernpcinfo.PoolData.newData(_e_.getValue()));
			killnum = _o_.killnum;
			configid = _o_.configid;
			curwaveid = _o_.curwaveid;
			lastcleartime = _o_.lastcleartime;
		}

		private void assign(Data _o_) {
			robbernpcs.clear();
			for (Map.Entry<Long, xbean.Robbernpcinfo> _e_ : _o_.robbernpcs.entrySet())
				robbernpcs.put(_e_.getKey(), Robbernpcinfo.PoolData.newData(_e_.getValue()));
			killnum = _o_.killnum;
			configid = _o_.configid;
			curwaveid = _o_.curwaveid;
			lastcleartime = _o_.lastcleartime;
		}

		/**
		 * Takes another object from the pool through newData instead of allocating a plain Data.
		 */
		@Override
		public xbean.FactionRobberInfo copy() {
			return newData(this);
		}
	}
}
