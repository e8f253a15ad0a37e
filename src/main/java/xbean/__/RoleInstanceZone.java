/*
 * Keeps a role's state for one instance zone as a transactional bean. It holds five scalar fields
 * and a map of RoleSaveInfo values keyed by int. Setters register a rollback log through
 * Logs.logIf before they write, and getSaveinfos hands out the map through Logs.logMap. marshal
 * writes a field count and then each field behind a short tag. unmarshal reads those tags in any
 * order and passes unknown ones to skipUnknownField. Const is a read-only view over the same live
 * fields, Data is a plain detached copy with no logging, and PoolData refills Data instances taken
 * from a shared BeanPool.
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
 * The bean form: it keeps a parent and var name through XBean, and its getters and setters call
 * _xdb_verify_unsafe_ before touching a field.
 */
public final class RoleInstanceZone  extends XBean implements xbean.RoleInstanceZone {
	protected int instzoneid;
	protected long refreshtime;
	protected int refreshcount;
	/**
	 * Entries built by this class are RoleSaveInfo beans created with this bean as parent and
	 * "saveinfos" as their var name.
	 */
	protected HashMap<Integer, xbean.RoleSaveInfo> saveinfos;
	protected int hardlevel;
	protected int hascomplete;

	/**
	 * On the bean this does nothing; only PoolData uses it to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties only the map; the scalar fields keep their current values.
	 */
	public void _reset_unsafe_() {
		saveinfos.clear();
	}

	/**
	 * Starts with an empty map so that getters, marshal and equals never see a null saveinfos.
	 */
	RoleInstanceZone(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>();
	}

	/**
	 * Creates a detached bean with no parent and no var name.
	 */
	public RoleInstanceZone() {
		this(0, null, null);
	}

	/**
	 * Copies another bean into a new detached bean through the converting constructor below.
	 */
	public RoleInstanceZone(RoleInstanceZone _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy routine by the source's concrete class and unwraps a Const to the bean behind
	 * it. Any other implementation of the interface throws UnsupportedOperationException.
	 */
	RoleInstanceZone(xbean.RoleInstanceZone _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleInstanceZone) assign((RoleInstanceZone)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source and then deep-copies it. Each map value becomes a new RoleSaveInfo bean
	 * parented to this one, so the copy shares no mutable entries with the source.
	 */
	private void assign(RoleInstanceZone _o_) {
		_o_._xdb_verify_unsafe_();
		hardlevel = _o_.hardlevel;
		hascomplete = _o_.hascomplete;
		refreshcount = _o_.refreshcount;
		refreshtime = _o_.refreshtime;
		saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>();
		for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : _o_.saveinfos.entrySet())
			saveinfos.put(_e_.getKey(), new RoleSaveInfo(_e_.getValue(), this, "saveinfos"));
		instzoneid = _o_.instzoneid;
	}

	/**
	 * A Data source is not a tracked bean, so no verify call is made; the map is deep-copied into
	 * child beans as well.
	 */
	private void assign(Data _o_) {
		hardlevel = _o_.hardlevel;
		hascomplete = _o_.hascomplete;
		refreshcount = _o_.refreshcount;
		refreshtime = _o_.refreshtime;
		saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>();
		for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : _o_.saveinfos.entrySet())
			saveinfos.put(_e_.getKey(), new RoleSaveInfo(_e_.getValue(), this, "saveinfos"));
		instzoneid = _o_.instzoneid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count must equal the number of tagged fields written below, because
		// unmarshal loops exactly that many times.
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(instzoneid);
		_os_.marshal((short)10242);
		_os_.marshal(refreshtime);
		_os_.marshal((short)8195);
		_os_.marshal(refreshcount);
		_os_.marshal((short)22532);
		{
			// The map is built in its own stream and then written into the outer stream as one
			// octets block. unmarshal reads it back the same way with unmarshal_Octets and wrap.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			// The entry count comes first in compact form, followed by pairs of int key and value.
			// For example, the map {5 -> a} writes count 1, then key 5, then a's own marshalled
			// fields.
			_os_.compact_uint32(saveinfos.size());
			for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : saveinfos.entrySet()) {
				_os_.marshal((int)_e_.getKey());
				(_e_.getValue()).marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			// Switches back to the caller's stream so the remaining fields, and the returned
			// stream, are the outer one.
			_os_ = _temp_map_;
		}
		_os_.marshal((short)8197);
		_os_.marshal(hardlevel);
		_os_.marshal((short)8198);
		_os_.marshal(hascomplete);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch( _tid_ ) {
				case 8193: {
					instzoneid = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					refreshtime = _os_.unmarshal_long();
					break;
				}
				case 8195: {
					refreshcount = _os_.unmarshal_int();
					break;
				}
				case 22532: {
					{
						OctetsStream _temp_map_ = _os_;
						// Reads the map from its own octets block, so decoding the entries cannot
						// run past the block into the fields that follow.
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// Only when 12 or more entries are declared is the map replaced by a new
						// presized one; 20 entries gives capacity 40. With fewer, entries are
						// added to the existing map, and old keys stay unless the same key is read
						// again.
						if (size >= 12) {
							saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>(size * 2);
						}
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Each value is decoded into a fresh child bean parented to this one.
							RoleSaveInfo _v_ = new RoleSaveInfo(0, this, "saveinfos");
							_v_.unmarshal(_os_);
							// If a key appears twice, the later value replaces the earlier one.
							saveinfos.put(_k_, _v_);
						}
						// Restores the outer stream so decoding continues after the map block.
						_os_ = _temp_map_;
					}
					break;
				}
				case 8197: {
					hardlevel = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					hascomplete = _os_.unmarshal_int();
					break;
				}
				default: {
					skipUnknownField(_tid_, _os_);
				}
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleInstanceZone copy() {
		_xdb_verify_unsafe_();
		return new RoleInstanceZone(this);
	}

	@Override
	public xbean.RoleInstanceZone toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleInstanceZone toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleInstanceZone toBean() {
		_xdb_verify_unsafe_();
		return new RoleInstanceZone(this); // same as copy
	}

	@Override
	public xbean.RoleInstanceZone toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleInstanceZone toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const view, and that view reads the live fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getInstzoneid() {
		_xdb_verify_unsafe_();
		return instzoneid;
	}

	@Override
	public long getRefreshtime() {
		_xdb_verify_unsafe_();
		return refreshtime;
	}

	@Override
	public int getRefreshcount() {
		_xdb_verify_unsafe_();
		return refreshcount;
	}

	@Override
	public Map<Integer, xbean.RoleSaveInfo> getSaveinfos() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "saveinfos"), saveinfos);
	}

	@Override
	public Map<Integer, xbean.RoleSaveInfo> getSaveinfosAsData() {
		_xdb_verify_unsafe_();
		RoleInstanceZone _o_ = this;
		Map<Integer, xbean.RoleSaveInfo> saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>();
		for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : _o_.saveinfos.entrySet())
			saveinfos.put(_e_.getKey(), new RoleSaveInfo.Data(_e_.getValue()));
		return saveinfos;
	}

	@Override
	public int getHardlevel() {
		_xdb_verify_unsafe_();
		return hardlevel;
	}

	@Override
	public int getHascomplete() {
		_xdb_verify_unsafe_();
		return hascomplete;
	}

	@Override
	public void setInstzoneid(int _v_) {
		_xdb_verify_unsafe_();
		// The log key names the field, and create() captures the value the field holds before the
		// assignment below runs. For example, setting 3 to 7 and rolling back restores 3.
		Logs.logIf(new LogKey(this, "instzoneid") {
			protected Log create() {
				return new LogInt(this, instzoneid) {
					public void rollback() { instzoneid = _xdb_saved; }
				};
			}
		});
		instzoneid = _v_;
	}

	@Override
	public void setRefreshtime(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as the int setters, but it uses LogLong because the field is a long.
		Logs.logIf(new LogKey(this, "refreshtime") {
			protected Log create() {
				return new LogLong(this, refreshtime) {
					public void rollback() { refreshtime = _xdb_saved; }
				};
			}
		});
		refreshtime = _v_;
	}

	@Override
	public void setRefreshcount(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the write, so the saved value is the old count.
		Logs.logIf(new LogKey(this, "refreshcount") {
			protected Log create() {
				return new LogInt(this, refreshcount) {
					public void rollback() { refreshcount = _xdb_saved; }
				};
			}
		});
		refreshcount = _v_;
	}

	@Override
	public void setHardlevel(int _v_) {
		_xdb_verify_unsafe_();
		// The rollback closure writes straight to the field, so undoing a change creates no new
		// log entry.
		Logs.logIf(new LogKey(this, "hardlevel") {
			protected Log create() {
				return new LogInt(this, hardlevel) {
					public void rollback() { hardlevel = _xdb_saved; }
				};
			}
		});
		hardlevel = _v_;
	}

	@Override
	public void setHascomplete(int _v_) {
		_xdb_verify_unsafe_();
		// Same logging pattern; the value is stored as given, and no range check is made.
		Logs.logIf(new LogKey(this, "hascomplete") {
			protected Log create() {
				return new LogInt(this, hascomplete) {
					public void rollback() { hascomplete = _xdb_saved; }
				};
			}
		});
		hascomplete = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleInstanceZone _o_ = null;
		if (_o1_ instanceof RoleInstanceZone) _o_ = (RoleInstanceZone)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (instzoneid != _o_.instzoneid) return false;
		if (refreshtime != _o_.refreshtime) return false;
		if (refreshcount != _o_.refreshcount) return false;
		if (!saveinfos.equals(_o_.saveinfos)) return false;
		if (hardlevel != _o_.hardlevel) return false;
		if (hascomplete != _o_.hascomplete) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += instzoneid;
		_h_ += (int)refreshtime;
		_h_ += refreshcount;
		_h_ += saveinfos.hashCode();
		_h_ += hardlevel;
		_h_ += hascomplete;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(instzoneid).append(",");
		_sb_.append(refreshtime).append(",");
		_sb_.append(refreshcount).append(",");
		_sb_.append(saveinfos).append(",");
		_sb_.append(hardlevel).append(",");
		_sb_.append(hascomplete);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listener per field. The names must match the LogKey names used by the setters
	 * and by getSaveinfos, and the map gets a ListenableMap instead of a plain change listener.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("instzoneid"));
		lb.add(new ListenableChanged().setVarName("refreshtime"));
		lb.add(new ListenableChanged().setVarName("refreshcount"));
		lb.add(new ListenableMap().setVarName("saveinfos"));
		lb.add(new ListenableChanged().setVarName("hardlevel"));
		lb.add(new ListenableChanged().setVarName("hascomplete"));
		return lb;
	}

	/**
	 * A read-only view of the outer bean. Getters read the bean's live fields, while setters,
	 * unmarshal and both resets throw. Conversions, marshal, equality and the xdb accessors all
	 * delegate to the bean.
	 */
	private class Const implements xbean.RoleInstanceZone {
		/**
		 * Lets the outer class and Data reach the real bean behind a Const when copying or
		 * comparing.
		 */
		RoleInstanceZone nThis() {
			return RoleInstanceZone.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleInstanceZone copy() {
			return RoleInstanceZone.this.copy();
		}

		@Override
		public xbean.RoleInstanceZone toPoolData() {
			return RoleInstanceZone.this.toPoolData();
		}

		@Override
		public xbean.RoleInstanceZone toData() {
			return RoleInstanceZone.this.toData();
		}

		@Override
		public xbean.RoleInstanceZone toBean() {
			return RoleInstanceZone.this.toBean();
		}

		@Override
		public xbean.RoleInstanceZone toDataIf() {
			return RoleInstanceZone.this.toDataIf();
		}

		@Override
		public xbean.RoleInstanceZone toBeanIf() {
			return RoleInstanceZone.this.toBeanIf();
		}

		@Override
		public int getInstzoneid() {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			return instzoneid;
		}

		@Override
		public long getRefreshtime() {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			return refreshtime;
		}

		@Override
		public int getRefreshcount() {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			return refreshcount;
		}

		@Override
		public Map<Integer, xbean.RoleSaveInfo> getSaveinfos() {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			// The map is returned through Consts.constMap rather than the logged view used by the
			// bean.
			return Consts.constMap(saveinfos);
		}

		@Override
		public Map<Integer, xbean.RoleSaveInfo> getSaveinfosAsData() {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			RoleInstanceZone _o_ = RoleInstanceZone.this;
			Map<Integer, xbean.RoleSaveInfo> saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>();
			for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : _o_.saveinfos.entrySet())
				saveinfos.put(_e_.getKey(), new RoleSaveInfo.Data(_e_.getValue()));
			return saveinfos;
		}

		@Override
		public int getHardlevel() {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			return hardlevel;
		}

		@Override
		public int getHascomplete() {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			return hascomplete;
		}

		@Override
		public void setInstzoneid(int _v_) {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRefreshtime(long _v_) {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRefreshcount(int _v_) {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHardlevel(int _v_) {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHascomplete(int _v_) {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this view itself rather than creating another wrapper.
		 */
		public Bean toConst() {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			// Delegates to the bean, whose answer comes from XBean.
			return RoleInstanceZone.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writes exactly the bean's bytes, because the call goes to the outer marshal.
			return RoleInstanceZone.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleInstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RoleInstanceZone.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RoleInstanceZone.this.xdbManaged();
		}

		public String xdbVarname() {
			return RoleInstanceZone.this.xdbVarname();
		}

		public Long xdbObjId() {
		    return RoleInstanceZone.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RoleInstanceZone.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleInstanceZone.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleInstanceZone.this.toString();
		}

	}

	/**
	 * A detached holder with the same fields. It keeps no parent and records no logs. Setters
	 * write directly, and the xdb parent, var name, id and toConst calls throw.
	 */
	public static class Data implements xbean.RoleInstanceZone {
		protected int instzoneid;
		protected long refreshtime;
		protected int refreshcount;
		protected HashMap<Integer, xbean.RoleSaveInfo> saveinfos;
		protected int hardlevel;
		protected int hascomplete;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with an empty map so that marshal, equals and toString work on a new instance.
		 */
		public Data() {
			saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>();
		}

		/**
		 * Uses the same dispatch as the bean's converting constructor, unwrapping a Const to its
		 * bean and rejecting other implementations.
		 */
		Data(xbean.RoleInstanceZone _o1_) {
			if (_o1_ instanceof RoleInstanceZone) assign((RoleInstanceZone)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly and does not call verify. Map values become
		 * RoleSaveInfo.Data copies, not child beans.
		 */
		private void assign(RoleInstanceZone _o_) {
			instzoneid = _o_.instzoneid;
			refreshtime = _o_.refreshtime;
			refreshcount = _o_.refreshcount;
			saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>();
			for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : _o_.saveinfos.entrySet())
				saveinfos.put(_e_.getKey(), new RoleSaveInfo.Data(_e_.getValue()));
			hardlevel = _o_.hardlevel;
			hascomplete = _o_.hascomplete;
		}

		/**
		 * Deep-copies another Data so that the two share no map or value objects.
		 */
		private void assign(Data _o_) {
			instzoneid = _o_.instzoneid;
			refreshtime = _o_.refreshtime;
			refreshcount = _o_.refreshcount;
			saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>();
			for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : _o_.saveinfos.entrySet())
				saveinfos.put(_e_.getKey(), new RoleSaveInfo.Data(_e_.getValue()));
			hardlevel = _o_.hardlevel;
			hascomplete = _o_.hascomplete;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(instzoneid);
			_os_.marshal((short)10242);
			_os_.marshal(refreshtime);
			_os_.marshal((short)8195);
			_os_.marshal(refreshcount);
			_os_.marshal((short)22532);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(saveinfos.size());
				for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : saveinfos.entrySet()) {
					_os_.marshal((int)_e_.getKey());
					(_e_.getValue()).marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8197);
			_os_.marshal(hardlevel);
			_os_.marshal((short)8198);
			_os_.marshal(hascomplete);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Decodes like the bean version: the fields may come in any order, and unknown tags
			// are skipped.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch( _tid_ ) {
					case 8193: {
						instzoneid = _os_.unmarshal_int();
						break;
					}
					case 10242: {
						refreshtime = _os_.unmarshal_long();
						break;
					}
					case 8195: {
						refreshcount = _os_.unmarshal_int();
						break;
					}
					case 22532: {
						{
							OctetsStream _temp_map_ = _os_;
							_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
							int size = _os_.uncompact_uint32();
							// The same threshold of 12 applies here, so smaller maps are added
							// into the existing one.
							if (size >= 12) {
								saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>(size * 2);
							}
							for (; size > 0; --size) {
								int _k_ = 0;
								_k_ = _os_.unmarshal_int();
								// Values come from Pod.newRoleSaveInfoData instead of child beans,
								// because a Data has no parent to attach them to.
								xbean.RoleSaveInfo _v_ = Pod.newRoleSaveInfoData();
								_v_.unmarshal(_os_);
								saveinfos.put(_k_, _v_);
							}
							_os_ = _temp_map_;
						}
						break;
					}
					case 8197: {
						hardlevel = _os_.unmarshal_int();
						break;
					}
					case 8198: {
						hascomplete = _os_.unmarshal_int();
						break;
					}
					default: {
						skipUnknownField(_tid_, _os_);
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleInstanceZone copy() {
			// Returns a new Data deep copy.
			return new Data(this);
		}

		@Override
		public xbean.RoleInstanceZone toPoolData() {
			// Fills a pooled instance from this Data's fields.
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleInstanceZone toData() {
			return new Data(this);
		}

		@Override
		public xbean.RoleInstanceZone toBean() {
			// Builds a new detached bean, turning each map value into a child bean.
			return new RoleInstanceZone(this, null, null);
		}

		@Override
		public xbean.RoleInstanceZone toDataIf() {
			// Already Data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.RoleInstanceZone toBeanIf() {
			// Always builds a new bean, even though toDataIf on a Data returns itself.
			return new RoleInstanceZone(this, null, null);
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
		public int getInstzoneid() {
			return instzoneid;
		}

		@Override
		public long getRefreshtime() {
			return refreshtime;
		}

		@Override
		public int getRefreshcount() {
			return refreshcount;
		}

		@Override
		public Map<Integer, xbean.RoleSaveInfo> getSaveinfos() {
			return saveinfos;
		}

		@Override
		public Map<Integer, xbean.RoleSaveInfo> getSaveinfosAsData() {
			Data _o_ = this;
			Map<Integer, xbean.RoleSaveInfo> saveinfos = new HashMap<Integer, xbean.RoleSaveInfo>();
			for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : _o_.saveinfos.entrySet())
				saveinfos.put(_e_.getKey(), new RoleSaveInfo.Data(_e_.getValue()));
			return saveinfos;
		}

		@Override
		public int getHardlevel() {
			return hardlevel;
		}

		@Override
		public int getHascomplete() {
			return hascomplete;
		}

		@Override
		public void setInstzoneid(int _v_) {
			instzoneid = _v_;
		}

		@Override
		public void setRefreshtime(long _v_) {
			refreshtime = _v_;
		}

		@Override
		public void setRefreshcount(int _v_) {
			refreshcount = _v_;
		}

		@Override
		public void setHardlevel(int _v_) {
			hardlevel = _v_;
		}

		@Override
		public void setHascomplete(int _v_) {
			hascomplete = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (instzoneid != _o_.instzoneid) return false;
			if (refreshtime != _o_.refreshtime) return false;
			if (refreshcount != _o_.refreshcount) return false;
			if (!saveinfos.equals(_o_.saveinfos)) return false;
			if (hardlevel != _o_.hardlevel) return false;
			if (hascomplete != _o_.hascomplete) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += instzoneid;
			_h_ += (int)refreshtime;
			_h_ += refreshcount;
			_h_ += saveinfos.hashCode();
			_h_ += hardlevel;
			_h_ += hascomplete;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(instzoneid).append(",");
			_sb_.append(refreshtime).append(",");
			_sb_.append(refreshcount).append(",");
			_sb_.append(saveinfos).append(",");
			_sb_.append(hardlevel).append(",");
			_sb_.append(hascomplete);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances that come from a shared BeanPool and are refilled in place rather than built
	 * anew.
	 */
	public static final class PoolData extends Data {
		/**
		 * When the pool needs a fresh instance, newBean supplies a new PoolData.
		 */
		public static BeanPool<xbean.RoleInstanceZone> dataPool = new BeanPool<xbean.RoleInstanceZone>() {
			@Override
			protected xbean.RoleInstanceZone newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it from the source, unwrapping a Const to its
		 * bean. A null source throws NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.RoleInstanceZone bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof RoleInstanceZone) {
				data.assign((RoleInstanceZone)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Only inside a running transaction is the instance handed to Procedure.paddData;
			// outside one, the caller just keeps it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			saveinfos.clear();
		}

		/**
		 * Clears and refills the existing map so the pooled instance keeps its own HashMap. Each
		 * value is itself a pooled RoleSaveInfo copy.
		 */
		private void assign(RoleInstanceZone _o_) {
			instzoneid = _o_.instzoneid;
			refreshtime = _o_.refreshtime;
			refreshcount = _o_.refreshcount;
			saveinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : _o_.saveinfos.entrySet())
				saveinfos.put(_e_.getKey(), RoleSaveInfo.PoolData.newData(_e_.getValue()));
			hardlevel = _o_.hardlevel;
			hascomplete = _o_.hascomplete;
		}

		/**
		 * Same refill for a Data source; entries left over from earlier use are removed by the
		 * clear.
		 */
		private void assign(Data _o_) {
			instzoneid = _o_.instzoneid;
			refreshtime = _o_.refreshtime;
			refreshcount = _o_.refreshcount;
			saveinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.RoleSaveInfo> _e_ : _o_.saveinfos.entrySet())
				saveinfos.put(_e_.getKey(), RoleSaveInfo.PoolData.newData(_e_.getValue()));
			hardlevel = _o_.hardlevel;
			hascomplete = _o_.hascomplete;
		}

		@Override
		public xbean.RoleInstanceZone copy() {
			return newData(this);
		}

	}
}
