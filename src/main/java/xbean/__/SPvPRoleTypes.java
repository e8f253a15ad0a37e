/*
 * Holds a map from an int key to SPvPRole records and offers it in three forms: a bean with a
 * parent, a detached Data copy, and a pooled PoolData copy. The bean checks its state with
 * _xdb_verify_unsafe_ before it reads the map, and getPvptype2role wraps the map with Logs.logMap
 * under a LogKey. The inner Const view reads from the same bean but hands out a const map and
 * refuses unmarshal and resets. Bean and Data share one wire format, and each conversion between
 * forms deep-copies every value into the matching SPvPRole form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final 
class SPvPRoleTypes extends
XBean implements xbean.SPvPRoleTypes
{
	/**
	 * Every value placed here by assign or unmarshal is an SPvPRole built with this bean as parent
	 * and the name "pvptype2role". That name matches the LogKey and the listener name used below.
	 */
	protected HashMap<Integer,xbean.SPvPRole> pvptype2role; // 分类型的各个玩法的角色信息，key=SPvPRole.pvptype

	public void _reset_unsafe_add_()
	{
	}
	public void _reset_unsafe_()
	{
		// Empties the existing HashMap in place rather than replacing it, so any map wrapper
		// already handed out still refers to it.
		pvptype2role.clear();
	}

	/**
	 * The int argument is ignored. It only separates this constructor, which starts with an empty
	 * map, from the copying constructor that takes the same other parameters.
	 */
	SPvPRoleTypes(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		pvptype2role = new HashMap<Integer,xbean.SPvPRole>();
	}

	public SPvPRoleTypes()
	{
		this(0, null, null);
	}

	public SPvPRoleTypes(SPvPRoleTypes _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, and a Const is first unwrapped to its outer bean. Any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	SPvPRoleTypes(xbean.SPvPRoleTypes _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof SPvPRoleTypes) assign((SPvPRoleTypes)_o1_);
		else if (_o1_ instanceof SPvPRoleTypes.Data) assign((SPvPRoleTypes.Data)_o1_);
		else if (_o1_ instanceof SPvPRoleTypes.Const) assign(((SPvPRoleTypes.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(SPvPRoleTypes _o_)
	{
		_o_._xdb_verify_unsafe_();
		pvptype2role = new HashMap<Integer,xbean.SPvPRole>();
		// Each value is rebuilt as an SPvPRole parented to this bean, so the copy shares no value
		// objects with the source.
		for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : _o_.pvptype2role.entrySet())
			pvptype2role.put(_e_.getKey(), new SPvPRole(_e_.getValue(), this, "pvptype2role"));
	}

	private void assign(SPvPRoleTypes.Data _o_)
	{
		pvptype2role = new HashMap<Integer,xbean.SPvPRole>();
		for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : _o_.pvptype2role.entrySet())
			pvptype2role.put(_e_.getKey(), new SPvPRole(_e_.getValue(), this, "pvptype2role"));
	}

	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The leading short is the number of fields that follow, here one. 22529 is the tag that
		// unmarshal matches to find the map.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The map is written into a fresh stream, then appended to the outer stream as one
			// octets block, so a reader can take or skip the whole map as a single unit. For
			// example, an empty map yields a block that holds only the compact count 0.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(pvptype2role.size());
			for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : pvptype2role.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field. Unknown tags go to
		// XBean.skipUnknownField, so a stream with extra fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 22529:
				{
					OctetsStream _temp_map_ = _os_;
					// The map's block is read out of the outer stream and parsed on its own.
					// Restoring _temp_map_ afterwards lets reading resume just past the block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// A count of 12 or more replaces the map with one of initial capacity size*2,
					// so 20 entries get capacity 40. Smaller counts put their entries into the
					// current map without clearing it.
					if (size >= 12)
					{
						pvptype2role = new HashMap<Integer,xbean.SPvPRole>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// The value is created with this bean as parent before it is filled from
						// the stream.
						xbean.SPvPRole _v_ = new SPvPRole(0, this, "pvptype2role");
						_v_.unmarshal(_os_);
						pvptype2role.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a deep copy with no parent, built by the copying constructor.
	 */
	public xbean.SPvPRoleTypes copy()
	{
		_xdb_verify_unsafe_();
		return new SPvPRoleTypes(this);
	}

	/**
	 * Takes an instance from the shared pool and fills it, rather than allocating a new Data.
	 */
	public xbean.SPvPRoleTypes toPoolData()
	{
		return PoolData.newData(this);
	}

	public xbean.SPvPRoleTypes toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.SPvPRoleTypes toBean()
	{
		_xdb_verify_unsafe_();
		return new SPvPRoleTypes(this); // same as copy
	}

	public xbean.SPvPRoleTypes toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself. toDataIf, by contrast, always builds a new Data.
	 */
	public xbean.SPvPRoleTypes toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	public Map<Integer,xbean.SPvPRole> getPvptype2role()
	{
		_xdb_verify_unsafe_();
		// Changes made through the returned map are recorded under this bean and "pvptype2role".
		// Writing to the field directly skips that record.
		return Logs.logMap(new LogKey(this, "pvptype2role"), pvptype2role);
	}

	/**
	 * Returns a new map of SPvPRole.Data copies. Changing the result has no effect on this bean.
	 */
	public Map<Integer,xbean.SPvPRole> getPvptype2roleAsData()
	{
		_xdb_verify_unsafe_();
		SPvPRoleTypes _o_ = this;
		Map<Integer,xbean.SPvPRole> pvptype2role = new HashMap<Integer,xbean.SPvPRole>();
		for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : _o_.pvptype2role.entrySet())
			pvptype2role.put(_e_.getKey(), new SPvPRole.Data(_e_.getValue()));
		return pvptype2role;
	}

	/**
	 * Accepts only a bean or its Const view and compares just the map. A Data with the same
	 * contents is not equal.
	 */
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		SPvPRoleTypes _o_ = null;
		if (_o1_ instanceof SPvPRoleTypes)
			_o_ = (SPvPRoleTypes)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (!pvptype2role.equals(_o_.pvptype2role)) return false;
		return true;
	}

	/**
	 * Hashes only the map, which keeps it consistent with equals.
	 */
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += pvptype2role.hashCode();
		return _h_;
	}

	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pvptype2role);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one map listener named "pvptype2role", the same name used by the LogKey in
	 * getPvptype2role.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("pvptype2role"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean. Conversions, marshal and identity calls go to the outer
	 * bean, the map getter wraps the map with Consts.constMap, and the resets and unmarshal throw.
	 */
	private class Const implements xbean.SPvPRoleTypes
	{
		SPvPRoleTypes nThis()
		{
			return SPvPRoleTypes.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public xbean.SPvPRoleTypes copy()
		{
			return SPvPRoleTypes.this.copy();
		}

		public xbean.SPvPRoleTypes toPoolData()
		{
			return SPvPRoleTypes.this.toPoolData();
		}

		public xbean.SPvPRoleTypes toData()
		{
			return SPvPRoleTypes.this.toData();
		}

		public xbean.SPvPRoleTypes toBean()
		{
			return SPvPRoleTypes.this.toBean();
		}

		public xbean.SPvPRoleTypes toDataIf()
		{
			return SPvPRoleTypes.this.toDataIf();
		}

		public xbean.SPvPRoleTypes toBeanIf()
		{
			return SPvPRoleTypes.this.toBeanIf();
		}

		public Map<Integer,xbean.SPvPRole> getPvptype2role()
		{
			SPvPRoleTypes.this._xdb_verify_unsafe_();
			return Consts.constMap(SPvPRoleTypes.this.pvptype2role);
		}

		public Map<Integer,xbean.SPvPRole> getPvptype2roleAsData()
		{
			SPvPRoleTypes.this._xdb_verify_unsafe_();
			SPvPRoleTypes _o_ = SPvPRoleTypes.this;
			Map<Integer,xbean.SPvPRole> pvptype2role = new HashMap<Integer,xbean.SPvPRole>();
			for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : _o_.pvptype2role.entrySet())
				pvptype2role.put(_e_.getKey(), new SPvPRole.Data(_e_.getValue()));
			return pvptype2role;
		}

		public Bean toConst()
		{
			SPvPRoleTypes.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			SPvPRoleTypes.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return SPvPRoleTypes.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return SPvPRoleTypes.this.marshal(_os_);
		}

		/**
		 * Verifies the outer bean and then refuses, because loading would change the map.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			SPvPRoleTypes.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return SPvPRoleTypes.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return SPvPRoleTypes.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return SPvPRoleTypes.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return SPvPRoleTypes.this.xdbObjId();
		}

		public boolean equals(Object obj)
		{
			return SPvPRoleTypes.this.equals(obj);
		}

		public int hashCode()
		{
			return SPvPRoleTypes.this.hashCode();
		}

		public String toString()
		{
			return SPvPRoleTypes.this.toString();
		}
	}

	/**
	 * Plain copy with no parent that never calls _xdb_verify_unsafe_. Its parent, name, id and
	 * toConst methods throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.SPvPRoleTypes
	{
		protected HashMap<Integer,xbean.SPvPRole> pvptype2role; // 分类型的各个玩法的角色信息，key=SPvPRole.pvptype

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			pvptype2role = new HashMap<Integer,xbean.SPvPRole>();
		}

		Data(xbean.SPvPRoleTypes _o1_)
		{
			if (_o1_ instanceof SPvPRoleTypes) assign((SPvPRoleTypes)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Values become SPvPRole.Data copies, so nothing is shared with the source bean.
		 */
		private void assign(SPvPRoleTypes _o_)
		{
			pvptype2role = new HashMap<Integer,xbean.SPvPRole>();
			for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : _o_.pvptype2role.entrySet())
				pvptype2role.put(_e_.getKey(), new SPvPRole.Data(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			pvptype2role = new HashMap<Integer,xbean.SPvPRole>();
			for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : _o_.pvptype2role.entrySet())
				pvptype2role.put(_e_.getKey(), new SPvPRole.Data(_e_.getValue()));
		}

		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(pvptype2role.size());
				for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : pvptype2role.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		/**
		 * Reads the same format as the bean's unmarshal, but creates each value through
		 * Pod.newSPvPRoleData instead of as a parented bean.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 22529:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
						{
							pvptype2role = new HashMap<Integer,xbean.SPvPRole>(size * 2);
						}
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							xbean.SPvPRole _v_ = Pod.newSPvPRoleData();
							_v_.unmarshal(_os_);
							pvptype2role.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.SPvPRoleTypes copy()
		{
			return new Data(this);
		}

		public xbean.SPvPRoleTypes toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.SPvPRoleTypes toData()
		{
			return new Data(this);
		}

		public xbean.SPvPRoleTypes toBean()
		{
			// Builds a new bean with no parent from this data.
			return new SPvPRoleTypes(this, null, null);
		}

		/**
		 * Already a Data, so it returns itself.
		 */
		public xbean.SPvPRoleTypes toDataIf()
		{
			return this;
		}

		public xbean.SPvPRoleTypes toBeanIf()
		{
			return new SPvPRoleTypes(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		public boolean isData()
		{
			return true;
		}

		/**
		 * Returns the live map without logging, so changes alter this Data directly.
		 */
		public Map<Integer,xbean.SPvPRole> getPvptype2role()
		{
			return pvptype2role;
		}

		public Map<Integer,xbean.SPvPRole> getPvptype2roleAsData()
		{
			Data _o_ = this;
			Map<Integer,xbean.SPvPRole> pvptype2role = new HashMap<Integer,xbean.SPvPRole>();
			for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : _o_.pvptype2role.entrySet())
				pvptype2role.put(_e_.getKey(), new SPvPRole.Data(_e_.getValue()));
			return pvptype2role;
		}

		/**
		 * Equal only to another Data with an equal map, never to a bean or a Const.
		 */
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!pvptype2role.equals(_o_.pvptype2role)) return false;
				return true;
			} else {
				return false;
			}
		}

		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += pvptype2role.hashCode();
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(pvptype2role);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data that is drawn from and returned to a shared BeanPool instead of being allocated each
	 * time.
	 */
	public final static class PoolData extends Data
	{
		public static BeanPool<xbean.SPvPRoleTypes> dataPool = new BeanPool<xbean.SPvPRoleTypes>() {
			protected xbean.SPvPRoleTypes newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.SPvPRoleTypes bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof SPvPRoleTypes) data.assign((SPvPRoleTypes)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the new data is passed to Procedure.paddData. Outside one it is
			// simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_()
		{
			// Hands this instance back to the pool for reuse.
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_()
		{
			pvptype2role.clear();
		}

		private void assign(SPvPRoleTypes _o_)
		{
			// Clears first because a pooled instance may still hold entries from earlier use. Each
			// value comes from SPvPRole.PoolData.newData, so the nested records are pooled too.
			pvptype2role.clear();
			for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : _o_.pvptype2role.entrySet())
				pvptype2role.put(_e_.getKey(), SPvPRole.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			pvptype2role.clear();
			for (java.util.Map.Entry<Integer,xbean.SPvPRole> _e_ : _o_.pvptype2role.entrySet())
				pvptype2role.put(_e_.getKey(), SPvPRole.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copying draws a further instance from the pool rather than building a plain Data.
		 */
		public xbean.SPvPRoleTypes copy()
		{
			return newData(this);
		}
	}
}
