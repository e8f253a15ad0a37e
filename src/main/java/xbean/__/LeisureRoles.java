/*
 * Holds an ordered list of long ids and a map from long ids to LeisureRole values as an xdb bean,
 * in three forms sharing the xbean.LeisureRoles interface: the managed bean itself, a read-only
 * Const view bound to one bean, and a detached Data object, with PoolData reusing Data instances
 * from a BeanPool. The forms convert into one another through copy, toData, toBean and toPoolData,
 * which build new containers and new LeisureRole values, while toBeanIf and toDataIf return the
 * receiver when it already has the requested form. marshal and unmarshal use one tagged layout in
 * both the bean and Data, so bytes written by either can be read by the other.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class LeisureRoles extends XBean implements xbean.LeisureRoles {
	/**
	 * Being a list, it keeps insertion order and may hold the same id more than once, unlike the
	 * keys of rolemap.
	 */
	protected LinkedList<Long> rolelist;
	/**
	 * assign and unmarshal create each value as a LeisureRole built with this bean and the name
	 * "rolemap".
	 */
	protected HashMap<Long, xbean.LeisureRole> rolemap;

	/**
	 * Empty in the managed bean; PoolData overrides it to hand the instance back to its pool.
	 */
	public void _reset_unsafe_add_() { }

	/**
	 * Clears in place, so the same list and map objects stay in use.
	 */
	public void _reset_unsafe_() {
		rolelist.clear();
		rolemap.clear();
	}


	/**
	 * The int parameter only selects this overload; both containers start empty and _xp_ and _vn_
	 * go to XBean unchanged.
	 */
	LeisureRoles(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolelist = new LinkedList<Long>();
		rolemap = new HashMap<Long, xbean.LeisureRole>();
	}

	public LeisureRoles() {
		this(0, null, null);
	}

	public LeisureRoles(LeisureRoles _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts the bean, a Data, or a Const, which is unwrapped to the bean it views; any other
	 * implementation, and also null since instanceof fails on it, ends in
	 * UnsupportedOperationException.
	 */
	LeisureRoles(xbean.LeisureRoles _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LeisureRoles) assign((LeisureRoles)_o1_);
		else if (_o1_ instanceof LeisureRoles.Data) assign((LeisureRoles.Data)_o1_);
		else if (_o1_ instanceof LeisureRoles.Const) assign(((LeisureRoles.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds new containers rather than reusing the source's: the list gets the same ids, and each
	 * map value is passed to a new LeisureRole built with this bean and "rolemap", so the copy
	 * holds its own LeisureRole objects.
	 */
	private void assign(LeisureRoles _o_) {
		_o_._xdb_verify_unsafe_();
		rolelist = new LinkedList<Long>();
		rolelist.addAll(_o_.rolelist);
		rolemap = new HashMap<Long, xbean.LeisureRole>();
		for (Map.Entry<Long, xbean.LeisureRole> _e_ : _o_.rolemap.entrySet())
			rolemap.put(_e_.getKey(), new LeisureRole(_e_.getValue(), this, "rolemap"));
	}

	/**
	 * Same copy as above, but without a verify call, since a Data source is not checked.
	 */
	private void assign(LeisureRoles.Data _o_) {
		rolelist = new LinkedList<Long>();
		rolelist.addAll(_o_.rolelist);
		rolemap = new HashMap<Long, xbean.LeisureRole>();
		for (Map.Entry<Long, xbean.LeisureRole> _e_ : _o_.rolemap.entrySet())
			rolemap.put(_e_.getKey(), new LeisureRole(_e_.getValue(), this, "rolemap"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count 2 must match the number of tagged blocks written below, because
		// unmarshal loops exactly that many times.
		_os_.marshal((short)2);
		_os_.marshal((short)0x5001);
		{ OctetsStream _temp_ = _os_; _os_ = new OctetsStream(); {
			_os_.compact_uint32(rolelist.size());
			for (Long _v_ : rolelist)
				_os_.marshal(_v_.longValue());
		} _temp_.marshal(_os_); _os_ = _temp_; }
		_os_.marshal((short)0x5802);
		{ OctetsStream _temp_ = _os_; _os_ = new OctetsStream(); {
			_os_.compact_uint32(rolemap.size());
			for (Map.Entry<Long, xbean.LeisureRole> _e_ : rolemap.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				// Each value writes its own content into the same inner stream, right after its
				// key.
				_e_.getValue().marshal(_os_);
			}
		} _temp_.marshal(_os_); _os_ = _temp_; }
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x5001: {
				{ OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						rolelist.add(_v_);
					}
				_os_ = _temp_; }
				break;
			}
			case 0x5802: {
				{ OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// presize the map for large counts
					if (size >= 12) {
						// For example, a count of 12 gives a map created with capacity 24.
						rolemap = new HashMap<Long, xbean.LeisureRole>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Each value is created with this bean as parent before reading its
						// content; if a key repeats in the stream, the later put replaces the
						// earlier value.
						xbean.LeisureRole _v_ = new LeisureRole(0, this, "rolemap");
						_v_.unmarshal(_os_);
						rolemap.put(_k_, _v_);
					}
				_os_ = _temp_; }
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LeisureRoles copy() {
		_xdb_verify_unsafe_();
		return new LeisureRoles(this);
	}

	@Override
	public xbean.LeisureRoles toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LeisureRoles toData() {
		_xdb_verify_unsafe_();
		return new LeisureRoles.Data(this);
	}

	@Override
	public xbean.LeisureRoles toBean() {
		_xdb_verify_unsafe_();
		return new LeisureRoles(this); // same as copy
	}

	@Override
	public xbean.LeisureRoles toDataIf() {
		_xdb_verify_unsafe_();
		return new LeisureRoles.Data(this);
	}

	@Override
	public xbean.LeisureRoles toBeanIf() {
		// Returns this bean, not a copy, so changes through the result change this bean.
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new Const bound to this bean on each call; it reads the live fields, so later changes
		// to the bean show through it.
		return new Const();
	}

	@Override
	public List<Long> getRolelist() {
		_xdb_verify_unsafe_();
		// Hands out the field through Logs.logList under a LogKey for this bean and "rolelist",
		// not the raw LinkedList.
		return Logs.logList(new LogKey(this, "rolelist"), rolelist);
	}

	@Override
	public List<Long> getRolelistAsData() {
		_xdb_verify_unsafe_();
		// A plain LinkedList filled with the current ids; changing it does not touch this bean.
		LeisureRoles _o_ = this;
		List<Long> rolelist = new LinkedList<Long>();
		rolelist.addAll(_o_.rolelist);
		return rolelist;
	}

	@Override
	public Map<Long, xbean.LeisureRole> getRolemap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "rolemap"), rolemap);
	}

	@Override
	public Map<Long, xbean.LeisureRole> getRolemapAsData() {
		_xdb_verify_unsafe_();
		LeisureRoles _o_ = this;
		Map<Long, xbean.LeisureRole> rolemap = new HashMap<Long, xbean.LeisureRole>();
		// Values are converted to LeisureRole.Data so the returned map holds detached values.
		for (Map.Entry<Long, xbean.LeisureRole> _e_ : _o_.rolemap.entrySet())
			rolemap.put(_e_.getKey(), new LeisureRole.Data(_e_.getValue()));
		return rolemap;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LeisureRoles _o_ = null;
		if (_o1_ instanceof LeisureRoles) _o_ = (LeisureRoles)_o1_;
		else if (_o1_ instanceof LeisureRoles.Const) _o_ = ((LeisureRoles.Const)_o1_).nThis();
		else return false;
		if (!rolelist.equals(_o_.rolelist)) return false;
		if (!rolemap.equals(_o_.rolemap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rolelist.hashCode();
		_h_ += rolemap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rolelist);
		_sb_.append(",");
		_sb_.append(rolemap);
		_sb_.append(")");
		return _sb_.toString();
	}


	/**
	 * One listenable per field, named as in the LogKeys used by the getters: a ListenableChanged
	 * for rolelist and a ListenableMap for rolemap.
	 */
	public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("rolelist"));
        lb.add(new ListenableMap().setVarName("rolemap"));
		return lb;
	}


	/**
	 * Read-only view of the outer bean: reset and unmarshal throw, getters wrap the outer bean's
	 * live fields with Consts.constList or Consts.constMap, and conversions delegate to the outer
	 * bean.
	 */
	private class Const implements xbean.LeisureRoles {
		/**
		 * Used by the constructors, equals and PoolData.newData to reach the bean this view is
		 * bound to.
		 */
		LeisureRoles nThis() {
			return LeisureRoles.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		@Override
		public xbean.LeisureRoles copy() {
			return LeisureRoles.this.copy();
		}
		@Override
		public xbean.LeisureRoles toPoolData() {
			return LeisureRoles.this.toPoolData();
		}
		@Override
		public xbean.LeisureRoles toData() {
			return LeisureRoles.this.toData();
		}
		@Override
		public xbean.LeisureRoles toBean() {
			return LeisureRoles.this.toBean();
		}
		@Override
		public xbean.LeisureRoles toDataIf() {
			return LeisureRoles.this.toDataIf();
		}
		@Override
		public xbean.LeisureRoles toBeanIf() {
			return LeisureRoles.this.toBeanIf();
		}
		@Override
		public List<Long> getRolelist() {
			LeisureRoles.this._xdb_verify_unsafe_();
			return Consts.constList(rolelist);
		}
		@Override
		public List<Long> getRolelistAsData() {
			LeisureRoles.this._xdb_verify_unsafe_();
			LeisureRoles _o_ = LeisureRoles.this;
			List<Long> rolelist = new LinkedList<Long>();
			rolelist.addAll(_o_.rolelist);
			return rolelist;
		}
		@Override
		public Map<Long, xbean.LeisureRole> getRolemap() {
			LeisureRoles.this._xdb_verify_unsafe_();
			return Consts.constMap(rolemap);
		}
		@Override
		public Map<Long, xbean.LeisureRole> getRolemapAsData() {
			LeisureRoles.this._xdb_verify_unsafe_();
			LeisureRoles _o_ = LeisureRoles.this;
			Map<Long, xbean.LeisureRole> rolemap = new HashMap<Long, xbean.LeisureRole>();
			for (Map.Entry<Long, xbean.LeisureRole> _e_ : _o_.rolemap.entrySet())
				rolemap.put(_e_.getKey(), new LeisureRole.Data(_e_.getValue()));
			return rolemap;
		}
		public Bean toConst() {
			LeisureRoles.this._xdb_verify_unsafe_();
			return this;
		}
		/**
		 * Always true here, while Data returns false, which lets callers tell the forms apart.
		 */
		public boolean isConst() {
			LeisureRoles.this._xdb_verify_unsafe_();
			return true;
		}
		@Override
		public boolean isData() {
			return LeisureRoles.this.isData();
		}
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LeisureRoles.this.marshal(_os_);
		}
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LeisureRoles.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Bean xdbParent() {
			return LeisureRoles.this.xdbParent();
		}
		public boolean xdbManaged() {
			return LeisureRoles.this.xdbManaged();
		}
		public String xdbVarname() {
			return LeisureRoles.this.xdbVarname();
		}
		public Long xdbObjId() {
			return LeisureRoles.this.xdbObjId();
		}
		@Override
		public boolean equals(Object obj) {
			return LeisureRoles.this.equals(obj);
		}
		@Override
		public int hashCode() {
			return LeisureRoles.this.hashCode();
		}
		@Override
		public String toString() {
			return LeisureRoles.this.toString();
		}
	}

	/**
	 * Detached form: no verify calls, getters return the fields themselves, and the xdb parent,
	 * name, id and managed queries, like toConst, throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.LeisureRoles {

		protected LinkedList<Long> rolelist;
		protected HashMap<Long, xbean.LeisureRole> rolemap;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			rolelist = new LinkedList<Long>();
			rolemap = new HashMap<Long, xbean.LeisureRole>();
		}

		/**
		 * Same dispatch as the bean's copy constructor, with a Const unwrapped to its bean.
		 */
		Data(xbean.LeisureRoles _o1_) {
			if (_o1_ instanceof LeisureRoles) assign((LeisureRoles)_o1_);
			else if (_o1_ instanceof LeisureRoles.Data) assign((LeisureRoles.Data)_o1_);
			else if (_o1_ instanceof LeisureRoles.Const) assign(((LeisureRoles.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Map values become LeisureRole.Data copies, so this object keeps no managed LeisureRole
		 * values.
		 */
		private void assign(LeisureRoles _o_) {
			rolelist = new LinkedList<Long>();
			rolelist.addAll(_o_.rolelist);
			rolemap = new HashMap<Long, xbean.LeisureRole>();
			for (Map.Entry<Long, xbean.LeisureRole> _e_ : _o_.rolemap.entrySet())
				rolemap.put(_e_.getKey(), new LeisureRole.Data(_e_.getValue()));
		}

		private void assign(LeisureRoles.Data _o_) {
			rolelist = new LinkedList<Long>();
			rolelist.addAll(_o_.rolelist);
			rolemap = new HashMap<Long, xbean.LeisureRole>();
			for (Map.Entry<Long, xbean.LeisureRole> _e_ : _o_.rolemap.entrySet())
				rolemap.put(_e_.getKey(), new LeisureRole.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)0x5001);
			{ OctetsStream _temp_ = _os_; _os_ = new OctetsStream(); {
				_os_.compact_uint32(rolelist.size());
				for (Long _v_ : rolelist)
					_os_.marshal(_v_.longValue());
			} _temp_.marshal(_os_); _os_ = _temp_; }
			_os_.marshal((short)0x5802);
			{ OctetsStream _temp_ = _os_; _os_ = new OctetsStream(); {
				_os_.compact_uint32(rolemap.size());
				for (Map.Entry<Long, xbean.LeisureRole> _e_ : rolemap.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
			} _temp_.marshal(_os_); _os_ = _temp_; }
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x5001: {
					{ OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							rolelist.add(_v_);
						}
					_os_ = _temp_; }
					break;
				}
				case 0x5802: {
					{ OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// presize the map for large counts
						if (size >= 12) {
							rolemap = new HashMap<Long, xbean.LeisureRole>(size * 2);
						}
						for (; size > 0; --size) {
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							// Values come from Pod.newLeisureRoleData rather than as managed
							// LeisureRole beans with a parent.
							xbean.LeisureRole _v_ = Pod.newLeisureRoleData();
							_v_.unmarshal(_os_);
							rolemap.put(_k_, _v_);
						}
					_os_ = _temp_; }
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LeisureRoles copy() {
			return new LeisureRoles.Data(this);
		}

		@Override
		public xbean.LeisureRoles toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LeisureRoles toData() {
			return new LeisureRoles.Data(this);
		}

		@Override
		public xbean.LeisureRoles toBean() {
			// Builds a managed bean with null parent and name from this Data's contents.
			return new LeisureRoles(this, null, null);
		}

		@Override
		public xbean.LeisureRoles toDataIf() {
			return this;
		}

		@Override
		public xbean.LeisureRoles toBeanIf() {
			return new LeisureRoles(this, null, null);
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

		@SuppressWarnings("unchecked") 
		@Override
		public List<Long> getRolelist() {
			// Returns the field itself, so changes made through it go straight into this Data.
			return rolelist;
		}

		@Override
		public List<Long> getRolelistAsData() {
			Data _o_ = this;
			List<Long> rolelist = new LinkedList<Long>();
			rolelist.addAll(_o_.rolelist);
			return rolelist;
		}

		@SuppressWarnings("unchecked") 
		@Override
		public Map<Long, xbean.LeisureRole> getRolemap() {
			return rolemap;
		}

		@Override
		public Map<Long, xbean.LeisureRole> getRolemapAsData() {
			Data _o_ = this;
			Map<Long, xbean.LeisureRole> rolemap = new HashMap<Long, xbean.LeisureRole>();
			for (Map.Entry<Long, xbean.LeisureRole> _e_ : _o_.rolemap.entrySet())
				rolemap.put(_e_.getKey(), new LeisureRole.Data(_e_.getValue()));
			return rolemap;
		}

		@SuppressWarnings("unchecked")
		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included as a subclass, can match.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!rolelist.equals(_o_.rolelist)) return false;
				if (!rolemap.equals(_o_.rolemap)) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rolelist.hashCode();
			_h_ += rolemap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rolelist);
			_sb_.append(",");
			_sb_.append(rolemap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances reused through the static dataPool: newData fills one from a source,
	 * _reset_unsafe_ empties it, and _reset_unsafe_add_ hands it back to the pool.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.LeisureRoles> dataPool = new BeanPool<xbean.LeisureRoles>() {
			@Override
			protected xbean.LeisureRoles newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool and overwrites its contents from bean, unwrapping a
		 * Const; when a Transaction is current the result is passed to Procedure.paddData. A null
		 * bean throws NullPointerException, and an unsupported implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.LeisureRoles bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof LeisureRoles) data.assign((LeisureRoles)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool; the clearing itself is done by _reset_unsafe_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			rolelist.clear();
			rolemap.clear();
		}

		/**
		 * Clears and refills the existing containers so a reused instance drops earlier entries;
		 * nested values come from LeisureRole.PoolData.newData, so they are pooled as well.
		 */
		private void assign(LeisureRoles _o_) {
			rolelist.clear();
			rolelist.addAll(_o_.rolelist);
			rolemap.clear();
			for (Map.Entry<Long, xbean.LeisureRole> _e_ : _o_.rolemap.entrySet())
				rolemap.put(_e_.getKey(), LeisureRole.PoolData.newData(_e_.getValue()));
		}

		private void assign(LeisureRoles.Data _o_) {
			rolelist.clear();
			rolelist.addAll(_o_.rolelist);
			rolemap.clear();
			for (Map.Entry<Long, xbean.LeisureRole> _e_ : _o_.rolemap.entrySet())
				rolemap.put(_e_.getKey(), LeisureRole.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.LeisureRoles copy() {
			return newData(this);
		}
	}
}
