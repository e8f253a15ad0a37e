/*
 * Holds an integer-keyed map of AwardData values as an xdb bean, in three forms: the managed bean,
 * a read-only Const view that forwards to it, and detached Data copies with a pooled PoolData
 * variant. All forms share one wire layout. It is a field count of 1 and tag 22529, then one
 * length-prefixed block holding the entry count and each int key followed by its value's own
 * encoding. Methods on the managed bean first call _xdb_verify_unsafe_, and getDatamap hands out
 * the live map through Logs.logMap. Copying conversions rebuild every value as a new AwardData of
 * the target form.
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

public final class AwardDataMap extends XBean implements xbean.AwardDataMap
{
	/**
	 * Live map; every value placed here by this class is an AwardData whose parent is this bean
	 * with varname "datamap".
	 */
	protected HashMap<Integer,xbean.AwardData> datamap;

	/**
	 * Empty for the managed bean; only PoolData uses this hook, to return itself to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
		datamap.clear();
	}

	/**
	 * The int parameter is unused and only tells this constructor apart from the copying one with
	 * the same other parameters.
	 */
	AwardDataMap(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		datamap = new HashMap<Integer,xbean.AwardData>();
	}

	public AwardDataMap()
	{
		this(0, null, null);
	}

	public AwardDataMap(AwardDataMap _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's form, unwrapping a Const to its owning bean; null or any other
	 * implementation falls through to UnsupportedOperationException.
	 */
	AwardDataMap(xbean.AwardDataMap _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof AwardDataMap) assign((AwardDataMap)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a fresh map and wraps each source value in a new AwardData parented to this bean, so
	 * the copy shares no value beans with the source.
	 */
	private void assign(AwardDataMap _o_)
	{
		_o_._xdb_verify_unsafe_();
		datamap = new HashMap<Integer,xbean.AwardData>();
		for (Map.Entry<Integer, xbean.AwardData> _e_ : _o_.datamap.entrySet())
			datamap.put(_e_.getKey(), new AwardData(_e_.getValue(), this, "datamap"));
	}

	/**
	 * Same as the bean overload, except there is no verify call because a Data has no owning bean.
	 */
	private void assign(Data _o_)
	{
		datamap = new HashMap<Integer,xbean.AwardData>();
		for (Map.Entry<Integer, xbean.AwardData> _e_ : _o_.datamap.entrySet())
			datamap.put(_e_.getKey(), new AwardData(_e_.getValue(), this, "datamap"));
	}

	/**
	 * Entries are first written to a scratch stream and then appended as one octets block. For one
	 * entry the output is short 1, short 22529, then a block with compact count 1, the int key and
	 * the value's bytes.
	 */
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(datamap.size());
			for (Map.Entry<Integer, xbean.AwardData> _e_ : datamap.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_.marshal(_os_);
			_os_ = _temp_;
		}
		return _os_;
	}

	/**
	 * Reads a field count, then that many tagged fields; tag 22529 fills the map and other tags go
	 * to skipUnknownField. Entries are put into the current map, so keys already present are
	 * overwritten and other keys are kept, unless the presizing branch replaced the map.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_)
		{
			short _t_ = _os_.unmarshal_short();
			switch (_t_)
			{
			case 22529:
				{
					OctetsStream _temp_ = _os_;
					// Wrapping the block bounds the reads to it; restoring _temp_ afterwards
					// resumes the outer stream after the whole block.
					_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					// Example: a count of 20 in a 100-byte block passes 20 <= 100/4, so the map is
					// replaced with capacity 40; a count of 5 keeps the existing map.
					int _size_ = _os_.uncompact_uint32();
					// presize the map for larger payloads that the stream can actually hold
					if (_size_ >= 12 && _size_ <= _os_.size() / 4) datamap = new HashMap<Integer,xbean.AwardData>(_size_ * 2);
					for (; _size_ > 0; --_size_)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();

						// Each value is created already parented to this bean under "datamap" and
						// then filled from the stream.
						xbean.AwardData _v_ = new AwardData(0, this, "datamap");
						_v_.unmarshal(_os_);
						datamap.put(_k_, _v_);
					}
					_os_ = _temp_;
				}
				break;
			default:
				XBean.skipUnknownField(_t_,_os_);
			}
		}
		return _os_;
	}

	/**
	 * Produces a detached managed bean with no parent or varname, the same result as toBean.
	 */
	public xbean.AwardDataMap copy()
	{
		_xdb_verify_unsafe_();
		return new AwardDataMap(this);
	}

	/**
	 * Takes an instance from the PoolData pool and fills it from this bean.
	 */
	public xbean.AwardDataMap toPoolData()
	{
		return PoolData.newData(this);
	}

	public xbean.AwardDataMap toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.AwardDataMap toBean()
	{
		_xdb_verify_unsafe_();
		return new AwardDataMap(this);
	}

	public xbean.AwardDataMap toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, with no copy.
	 */
	public xbean.AwardDataMap toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view; the view wraps this bean and copies nothing.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Wraps the live field, not a copy, with a LogKey naming this bean and "datamap".
	 */
	public Map<Integer,xbean.AwardData> getDatamap()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "datamap"), datamap);
	}

	/**
	 * Snapshot: a separate HashMap whose values are new AwardData.Data objects, so changing it
	 * leaves this bean unchanged.
	 */
	public Map<Integer,xbean.AwardData> getDatamapAsData()
	{
		_xdb_verify_unsafe_();
		AwardDataMap _o_ = this;
		Map<Integer,xbean.AwardData> datamap = new HashMap<Integer,xbean.AwardData>();
		for (Map.Entry<Integer, xbean.AwardData> _e_ : _o_.datamap.entrySet())
			datamap.put(_e_.getKey(), new AwardData.Data(_e_.getValue()));
		return datamap;
	}

	/**
	 * Accepts only a managed bean or a Const; a Data with the same entries compares unequal. Map
	 * equality falls to the values' own equals.
	 */
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		AwardDataMap _o_ = null;
		if (_o1_ instanceof AwardDataMap) _o_ = (AwardDataMap)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!datamap.equals(_o_.datamap)) return false;
		return true;
	}

	/**
	 * Uses only datamap, the same field equals compares.
	 */
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += datamap.hashCode();
		return _h_;
	}

	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(datamap);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one ListenableMap under "datamap", the varname used by getDatamap's LogKey and by
	 * the child values.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("datamap"));
		return lb;
	}

	/**
	 * Read-only view: reset and unmarshal throw, getDatamap returns Consts.constMap of the map,
	 * and conversions and identity queries forward to the outer bean.
	 */
	private class Const implements xbean.AwardDataMap
	{
		AwardDataMap nThis()
		{
			return AwardDataMap.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public xbean.AwardDataMap copy()
		{
			return AwardDataMap.this.copy();
		}

		public xbean.AwardDataMap toPoolData()
		{
			return AwardDataMap.this.toPoolData();
		}

		public xbean.AwardDataMap toData()
		{
			return AwardDataMap.this.toData();
		}

		public xbean.AwardDataMap toBean()
		{
			return AwardDataMap.this.toBean();
		}

		public xbean.AwardDataMap toDataIf()
		{
			return AwardDataMap.this.toDataIf();
		}

		public xbean.AwardDataMap toBeanIf()
		{
			return AwardDataMap.this.toBeanIf();
		}

		public Map<Integer,xbean.AwardData> getDatamap()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(datamap);
		}

		public Map<Integer,xbean.AwardData> getDatamapAsData()
		{
			AwardDataMap.this._xdb_verify_unsafe_();
			AwardDataMap _o_ = AwardDataMap.this;
			Map<Integer,xbean.AwardData> datamap = new HashMap<Integer,xbean.AwardData>();
			for (Map.Entry<Integer, xbean.AwardData> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), new AwardData.Data(_e_.getValue()));
			return datamap;
		}

		/**
		 * Returns this view, so a Const does not spawn further views.
		 */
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

		public boolean isData()
		{
			return AwardDataMap.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return AwardDataMap.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return AwardDataMap.this.xdbParent();
		}
		public boolean xdbManaged()
		{
			return AwardDataMap.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return AwardDataMap.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return AwardDataMap.this.xdbObjId();
		}

		public boolean equals(Object obj)
		{
			return AwardDataMap.this.equals(obj);
		}

		public int hashCode()
		{
			return AwardDataMap.this.hashCode();
		}

		public String toString()
		{
			return AwardDataMap.this.toString();
		}
	}

	/**
	 * Detached plain form with no parent, logging or verify calls. The xdb identity methods and
	 * toConst throw, and getDatamap returns the field itself.
	 */
	public static class Data implements xbean.AwardDataMap
	{
		protected HashMap<Integer,xbean.AwardData> datamap;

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
			this.datamap = new HashMap<Integer,xbean.AwardData>();
		}

		/**
		 * Same dispatch as the bean's copying constructor, but every value becomes an
		 * AwardData.Data.
		 */
		Data(xbean.AwardDataMap _o1_)
		{
			if (_o1_ instanceof AwardDataMap) assign((AwardDataMap)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AwardDataMap _o_)
		{
			this.datamap = new HashMap<Integer,xbean.AwardData>();
			for (Map.Entry<Integer, xbean.AwardData> _e_ : _o_.datamap.entrySet())
				this.datamap.put(_e_.getKey(), new AwardData.Data(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			this.datamap = new HashMap<Integer,xbean.AwardData>();
			for (Map.Entry<Integer, xbean.AwardData> _e_ : _o_.datamap.entrySet())
				this.datamap.put(_e_.getKey(), new AwardData.Data(_e_.getValue()));
		}

		/**
		 * Byte-for-byte the same layout as the bean's marshal, so either form can read what the
		 * other wrote.
		 */
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(datamap.size());
				for (Map.Entry<Integer, xbean.AwardData> _e_ : datamap.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_.marshal(_os_);
				_os_ = _temp_;
			}
			return _os_;
		}

		/**
		 * Like the bean's unmarshal, entries merge into the current map unless presizing replaces
		 * it.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_)
			{
				short _t_ = _os_.unmarshal_short();
				switch (_t_)
				{
				case 22529:
					{
						OctetsStream _temp_ = _os_;
						_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
						int _size_ = _os_.uncompact_uint32();
						// presize the map for larger payloads that the stream can actually hold
						if (_size_ >= 12 && _size_ <= _os_.size() / 4) datamap = new HashMap<Integer,xbean.AwardData>(_size_ * 2);
						for (; _size_ > 0; --_size_)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values come from Pod.newAwardDataData instead of a parented
							// AwardData.
							xbean.AwardData _v_ = Pod.newAwardDataData();
							_v_.unmarshal(_os_);
							datamap.put(_k_, _v_);
						}
						_os_ = _temp_;
					}
					break;
				default:
					XBean.skipUnknownField(_t_,_os_);
				}
			}
			return _os_;
		}

		public xbean.AwardDataMap copy()
		{
			return new Data(this);
		}

		public xbean.AwardDataMap toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.AwardDataMap toData()
		{
			return new Data(this);
		}

		/**
		 * Builds a fresh managed bean with no parent or varname; toBeanIf does the same.
		 */
		public xbean.AwardDataMap toBean()
		{
			return new AwardDataMap(this, null, null);
		}

		/**
		 * Already a Data, so it returns itself without copying.
		 */
		public xbean.AwardDataMap toDataIf()
		{
			return this;
		}

		public xbean.AwardDataMap toBeanIf()
		{
			return new AwardDataMap(this, null, null);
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

		public Map<Integer,xbean.AwardData> getDatamap()
		{
			return datamap;
		}

		public Map<Integer,xbean.AwardData> getDatamapAsData()
		{
			AwardDataMap.Data _o_ = this;
			Map<Integer,xbean.AwardData> datamap = new HashMap<Integer,xbean.AwardData>();
			for (Map.Entry<Integer, xbean.AwardData> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), new AwardData.Data(_e_.getValue()));
			return datamap;
		}

		/**
		 * Any Data, including a PoolData, can match; a managed bean never does.
		 */
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {}
			else return false;
			Data _o_ = (Data)_o1_;
			if (!datamap.equals(_o_.datamap)) return false;
			return true;
		}

		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += datamap.hashCode();
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(datamap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Recycled Data instances. newData takes one from dataPool, refills it from a source, and
	 * registers it with Procedure.paddData when a Transaction is current. _reset_unsafe_add_ gives
	 * it back to the pool and _reset_unsafe_ clears its map.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.AwardDataMap> dataPool = new BeanPool<xbean.AwardDataMap>() {
			protected xbean.AwardDataMap newBean()
			{
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.AwardDataMap _o_)
		{
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			// Same source dispatch as elsewhere, calling this class's own assign overloads, which
			// reuse the pooled map.
			if (_o_ instanceof AwardDataMap) _d_.assign((AwardDataMap)_o_);
			else if (_o_ instanceof Data) _d_.assign((Data)_o_);
			else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Registration happens only inside a transaction; outside one the caller holds the
			// instance.
			Transaction _t_ = Transaction.current();
			if (_t_ != null) Procedure.paddData(_d_);
			return _d_;
		}

		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_()
		{
			datamap.clear();
		}

		/**
		 * The map is cleared first because the pooled instance may still hold entries from an
		 * earlier use; values come from the AwardData.PoolData pool.
		 */
		private void assign(AwardDataMap _o_)
		{
			datamap.clear();
			for (Map.Entry<Integer, xbean.AwardData> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), AwardData.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			datamap.clear();
			for (Map.Entry<Integer, xbean.AwardData> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), AwardData.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Draws a separate pooled instance rather than a plain Data.
		 */
		public xbean.AwardDataMap copy()
		{
			return newData(this);
		}
	}

}
