/*
 * Holds a map from integer keys to UnlockInfo values in three forms: a transaction-managed bean
 * whose getter wraps the map so edits are logged, a read-only Const view over that bean, and a
 * detached Data copy with a pooled PoolData subclass. Converting between forms deep-copies each
 * value into the matching UnlockInfo form. All forms share one wire format: a field count of 1, a
 * field tag, then the map in a nested octets block holding a count followed by key/value pairs.
 * Unmarshal reads tagged fields and skips unknown tags, so streams with extra fields still load.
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

public final class UnlockInfos extends XBean implements xbean.UnlockInfos
{
	/**
	 * Each value is an UnlockInfo bean whose parent is this object under the variable name
	 * "infos"; assign and unmarshal both create values that way.
	 */
	protected HashMap<Integer, xbean.UnlockInfo> infos;

	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
		this.infos.clear();
	}

	/**
	 * The int argument only selects this overload; it builds an empty map attached to the given
	 * parent and variable name.
	 */
	UnlockInfos(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		infos = new HashMap<Integer, xbean.UnlockInfo>();
	}

	public UnlockInfos()
	{
		// Creates a root bean with no parent, no variable name and an empty map.
		this(0, null, null);
	}

	public UnlockInfos(UnlockInfos _o_)
	{
		this(_o_, null, null);
	}

	UnlockInfos(xbean.UnlockInfos _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
		// implementation gets UnsupportedOperationException.
		if (_o1_ instanceof UnlockInfos) assign((UnlockInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(UnlockInfos _o_)
	{
		_o_._xdb_verify_unsafe_();
		// Replaces the map rather than clearing it, and deep-copies each value as a new UnlockInfo
		// bean parented to this object, so the copy holds no value objects of the source.
		infos= new HashMap<Integer, xbean.UnlockInfo>();
		for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : _o_.infos.entrySet())
			infos.put(_e_.getKey(), new UnlockInfo(_e_.getValue(), this, "infos"));
	}

	private void assign(Data _o_)
	{
		// Same deep copy from a Data, turning each plain value back into a bean under this parent.
		infos= new HashMap<Integer, xbean.UnlockInfo>();
		for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : _o_.infos.entrySet())
			infos.put(_e_.getKey(), new UnlockInfo(_e_.getValue(), this, "infos"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Field count 1, then tag 22529 for the infos field; unmarshal matches the same tag, so
		// the two numbers must change together.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		OctetsStream _temp_map_ = _os_;
		// The map is written into a separate stream and appended at the end as one octets block,
		// which unmarshal reads back with unmarshal_Octets and a reader can skip as a whole.
		_os_ = new OctetsStream();
		// Example: two entries write count 2, then for each entry its int key followed by the
		// value's own marshalled bytes.
		_os_.compact_uint32(infos.size());
		for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : infos.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Restores the caller's stream so the stream passed in is the one returned.
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Runs once per declared field; each field starts with a short tag.
		for (int _var_num_=_os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 22529:
				{
					OctetsStream _temp_map_ = _os_;
					// Parses the map from the nested block alone; the outer stream is restored
					// after the loop so reading continues past the block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// For 12 or more entries the map is replaced with one presized to twice the
					// count, e.g. 20 entries give capacity 40; smaller counts put into the
					// existing map.
					if (size >= 12)
					{
						infos = new HashMap<Integer, xbean.UnlockInfo>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_=_os_.unmarshal_int();
						// Each value is created as a bean parented to this object before it reads
						// its own fields.
						xbean.UnlockInfo _v_ = new UnlockInfo(0, this, "infos");
						_v_.unmarshal(_os_);
						infos.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			default:
				// Unknown tags are skipped through XBean.skipUnknownField so later fields stay
				// aligned.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.UnlockInfos copy()
	{
		_xdb_verify_unsafe_();
		return new UnlockInfos(this);
	}

	@Override
	public xbean.UnlockInfos toPoolData()
	{
		// Fills a pooled PoolData from this bean; see newData for pooling and transaction
		// registration.
		return UnlockInfos.PoolData.newData(this);
	}

	@Override
	public xbean.UnlockInfos toData()
	{
		_xdb_verify_unsafe_();
		return new UnlockInfos.Data(this);
	}

	@Override
	public xbean.UnlockInfos toBean()
	{
		_xdb_verify_unsafe_();
		return new UnlockInfos(this);
	}

	@Override
	public xbean.UnlockInfos toDataIf()
	{
		_xdb_verify_unsafe_();
		return new UnlockInfos.Data(this);
	}

	@Override
	public xbean.UnlockInfos toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Already a bean, so returns itself with no copy, whereas toBean always copies.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// A new Const each call, viewing this bean live rather than as a snapshot.
		return new Const();
	}

	@Override
	public java.util.Map<Integer, xbean.UnlockInfo> getInfos()
	{
		_xdb_verify_unsafe_();
		// Returns the live map wrapped by Logs.logMap under the key (this, "infos"), so edits
		// through it pass through xdb logging; the raw field is never handed out here.
		return Logs.logMap(new LogKey(this, "infos"), infos);
	}

	@Override
	public java.util.Map<Integer, xbean.UnlockInfo> getInfosAsData()
	{
		_xdb_verify_unsafe_();
		UnlockInfos _o_ = this;
		// Builds a snapshot of UnlockInfo.Data copies; edits to the result do not reach this bean.
		java.util.Map<Integer, xbean.UnlockInfo> infos = new java.util.HashMap<Integer, xbean.UnlockInfo>();
		for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : _o_.infos.entrySet())
			infos.put(_e_.getKey(), new UnlockInfo.Data(_e_.getValue()));
		return infos;
	}

	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		UnlockInfos _o_ = null;
		// A Const compares by the bean it views; any other type, including Data, gives false.
		if (_o1_ instanceof UnlockInfos) _o_ = (UnlockInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!infos.equals(_o_.infos)) return false;
		return true;
	}

	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash depends only on the map, matching what equals compares.
		_h_ += infos.hashCode();
		return _h_;
	}

	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(infos);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Declares one listenable map variable named "infos", the same name used in the LogKey of
		// getInfos.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("infos"));
		return lb;
	}

	/**
	 * Read-only view: the reset methods and unmarshal throw, getInfos returns a const map, and the
	 * other methods delegate to the outer bean.
	 */
	private class Const implements xbean.UnlockInfos
	{
		UnlockInfos nThis()
		{
			return UnlockInfos.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.UnlockInfos copy()
		{
			return UnlockInfos.this.copy();
		}

		@Override
		public xbean.UnlockInfos toPoolData()
		{
			return UnlockInfos.this.toPoolData();
		}

		@Override
		public xbean.UnlockInfos toData()
		{
			return UnlockInfos.this.toData();
		}

		@Override
		public xbean.UnlockInfos toBean()
		{
			return UnlockInfos.this.toBean();
		}

		@Override
		public xbean.UnlockInfos toDataIf()
		{
			return UnlockInfos.this.toDataIf();
		}

		@Override
		public xbean.UnlockInfos toBeanIf()
		{
			return UnlockInfos.this.toBeanIf();
		}

		@Override
		public java.util.Map<Integer, xbean.UnlockInfo> getInfos()
		{
			_xdb_verify_unsafe_();
			// Consts.constMap wraps the outer bean's live map, so the view reflects later changes
			// to it.
			return Consts.constMap(UnlockInfos.this.infos);
		}

		@Override
		public java.util.Map<Integer, xbean.UnlockInfo> getInfosAsData()
		{
			_xdb_verify_unsafe_();
			UnlockInfos _o_ = UnlockInfos.this;
			java.util.Map<Integer, xbean.UnlockInfo> infos = new java.util.HashMap<Integer, xbean.UnlockInfo>();
			for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new UnlockInfo.Data(_e_.getValue()));
			return infos;
		}

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return UnlockInfos.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return UnlockInfos.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			// Const refuses to load data and always throws UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() { return UnlockInfos.this.xdbParent(); }
		public boolean xdbManaged() { return UnlockInfos.this.xdbManaged(); }
		public String xdbVarname() { return UnlockInfos.this.xdbVarname(); }
		public Long xdbObjId() { return UnlockInfos.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) { return UnlockInfos.this.equals(obj); }
		@Override
		public int hashCode() { return UnlockInfos.this.hashCode(); }
		@Override
		public String toString() { return UnlockInfos.this.toString(); }
	}

	/**
	 * Detached copy with no parent; getInfos hands out the raw map and the xdb identity methods
	 * throw.
	 */
	public static class Data implements xbean.UnlockInfos
	{
		protected HashMap<Integer, xbean.UnlockInfo> infos;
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
			infos = new HashMap<Integer, xbean.UnlockInfo>();
		}

		Data(xbean.UnlockInfos _o1_)
		{
			// Same dispatch as the bean constructor, but values become UnlockInfo.Data copies
			// instead of parented beans.
			if (_o1_ instanceof UnlockInfos) assign((UnlockInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(UnlockInfos _o_)
		{
			infos= new HashMap<Integer, xbean.UnlockInfo>();
			for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new UnlockInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			infos= new HashMap<Integer, xbean.UnlockInfo>();
			for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new UnlockInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(infos.size());
			for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : infos.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_=_os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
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
							infos = new HashMap<Integer, xbean.UnlockInfo>(size * 2);
						}
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_=_os_.unmarshal_int();
							// Values come from Pod.newUnlockInfoData rather than being created as
							// parented beans.
							xbean.UnlockInfo _v_ = Pod.newUnlockInfoData();
							_v_.unmarshal(_os_);
							infos.put(_k_, _v_);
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

		@Override
		public xbean.UnlockInfos copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.UnlockInfos toPoolData()
		{
			return UnlockInfos.PoolData.newData(this);
		}

		@Override
		public xbean.UnlockInfos toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.UnlockInfos toBean()
		{
			// Converting back builds a root bean with no parent and no variable name.
			return new UnlockInfos(this, null, null);
		}

		@Override
		public xbean.UnlockInfos toDataIf()
		{
			return this;
		}

		@Override
		public xbean.UnlockInfos toBeanIf()
		{
			return new UnlockInfos(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public xdb.Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }
		public boolean isConst() { return false;}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public java.util.Map<Integer, xbean.UnlockInfo> getInfos()
		{
			// Raw map with no logging and no copy, so changes to it alter this Data directly.
			return infos;
		}

		@Override
		public java.util.Map<Integer, xbean.UnlockInfo> getInfosAsData()
		{
			Data _o_ = this;
			java.util.Map<Integer, xbean.UnlockInfo> infos = new java.util.HashMap<Integer, xbean.UnlockInfo>();
			for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new UnlockInfo.Data(_e_.getValue()));
			return infos;
		}

		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can equal this one; a bean holding the same
			// map does not.
			if ( _o1_ instanceof Data) {}
			else return false;
			Data _o_ = (Data) _o1_;
			if (!infos.equals(_o_.infos)) return false;
			return true;
		}

		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += infos.hashCode();
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(infos);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reusable Data taken from dataPool; _reset_unsafe_add_ hands an instance back to the pool and
	 * _reset_unsafe_ empties its map.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.UnlockInfos> dataPool = new BeanPool<xbean.UnlockInfos>(){
			protected xbean.UnlockInfos newBean() {return new PoolData();}};

		public static PoolData newData(xbean.UnlockInfos bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// Clears the pooled map and refills it with pooled UnlockInfo copies; a Const source
			// is unwrapped to its bean first.
			if (bean instanceof UnlockInfos) data.assign((UnlockInfos)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the data is registered through Procedure.paddData; outside one
			// it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		@Override
		public void _reset_unsafe_() {this.infos.clear(); }

		private void assign(UnlockInfos _o_)
		{
			// Clears rather than replaces, so the pooled instance keeps its map object across
			// reuses.
			this.infos.clear();
			for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : _o_.infos.entrySet())
				this.infos.put(_e_.getKey(), UnlockInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			this.infos.clear();
			for (java.util.Map.Entry<Integer, xbean.UnlockInfo> _e_ : _o_.infos.entrySet())
				this.infos.put(_e_.getKey(), UnlockInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.UnlockInfos copy()
		{
			// A copy also comes from the pool, so it gets the same transaction registration as
			// newData.
			return newData(this);
		}
	}
}
