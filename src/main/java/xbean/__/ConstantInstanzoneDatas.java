/*
 * Holds a map from int keys to ConstantInstanzoneData values in three forms: the xdb-managed bean,
 * a read-only Const view that delegates to its enclosing bean, and a detached Data copy with a
 * pooled PoolData subclass. Conversions between the forms copy the map entry by entry and convert
 * each value to the matching form. The bean and Data share one wire layout: a field count, a field
 * tag, and the map nested as a single octets block. Most bean methods call _xdb_verify_unsafe_
 * before touching state, and getZones hands out the map through Logs.logMap under the "zones" key.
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

public final class ConstantInstanzoneDatas extends XBean implements xbean.ConstantInstanzoneDatas {
	/**
	 * Each value placed here by assign or unmarshal is a ConstantInstanzoneData built with this
	 * bean as parent and "zones" as its var name.
	 */
	protected HashMap<Integer,xbean.ConstantInstanzoneData> zones;

	/**
	 * Does nothing for the bean; only PoolData overrides it to return itself to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the existing map in place rather than replacing the instance.
	 */
	public void _reset_unsafe_() {
		this.zones.clear();
	}

	/**
	 * The int parameter only keeps this signature apart from the copy constructor; its value is
	 * never read.
	 */
	ConstantInstanzoneDatas(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.zones = new HashMap<Integer,xbean.ConstantInstanzoneData>();
	}

	public ConstantInstanzoneDatas() {
		this(0, null, null);
	}

	public ConstantInstanzoneDatas(ConstantInstanzoneDatas _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete source type and unwraps a Const to its enclosing bean; any other
	 * implementation throws UnsupportedOperationException.
	 */
	ConstantInstanzoneDatas(xbean.ConstantInstanzoneDatas _o_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof ConstantInstanzoneDatas) assign((ConstantInstanzoneDatas)_o_);
		else if (_o_ instanceof ConstantInstanzoneDatas.Data) assign((ConstantInstanzoneDatas.Data)_o_);
		else if (_o_ instanceof ConstantInstanzoneDatas.Const) assign(((ConstantInstanzoneDatas.Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ConstantInstanzoneDatas _o_) {
		_o_._xdb_verify_unsafe_();
		this.zones = new HashMap<Integer,xbean.ConstantInstanzoneData>();
		// Each value is rebuilt as a new ConstantInstanzoneData parented to this bean, so the copy
		// holds its own child beans.
		for (Map.Entry<Integer, xbean.ConstantInstanzoneData> $ : _o_.zones.entrySet())
			this.zones.put($.getKey(), new ConstantInstanzoneData(($.getValue()), this, "zones"));
	}

	private void assign(ConstantInstanzoneDatas.Data _o_) {
		this.zones = new HashMap<Integer,xbean.ConstantInstanzoneData>();
		for (Map.Entry<Integer, xbean.ConstantInstanzoneData> $ : _o_.zones.entrySet())
			this.zones.put($.getKey(), new ConstantInstanzoneData(($.getValue()), this, "zones"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes field count 1 and then tag 22529; unmarshal loops over that count and matches
		// each tag.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		final OctetsStream _os_save = _os_;
		// The map is encoded into a scratch stream, which is then written into the caller's stream
		// as one octets value; unmarshal reads it back with unmarshal_Octets.
		_os_ = new OctetsStream();
		// The entry count comes first, e.g. 3 zones gives count 3 followed by three int key and
		// value pairs.
		_os_.compact_uint32(zones.size());
		for (Map.Entry<Integer, xbean.ConstantInstanzoneData> e : zones.entrySet()) {
			_os_.marshal(((Integer)e.getKey()).intValue());
			e.getValue().marshal(_os_);
		}
		_os_save.marshal(_os_);
		// Restores the caller's stream so the return value is the outer stream, not the scratch
		// one.
		_os_ = _os_save;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field; a tag other than 22529 goes to
		// XBean.skipUnknownField.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: { //read fields
				final OctetsStream _os_save = _os_;
				// The field body is parsed from a wrapped copy of its octets block, and the outer
				// stream is restored afterwards.
				_os_ = OctetsStream.wrap(_os_save.unmarshal_Octets());
				int _n_1 = _os_.uncompact_uint32();
				// Only counts of 12 or more replace the map with a presized one, e.g. 20 entries
				// gives capacity 40; smaller counts add into the map already held.
				if (_n_1 >= 12) {
					zones = new HashMap<Integer, xbean.ConstantInstanzoneData>(_n_1 * 2);
				}
				for (; _n_1 > 0; --_n_1) {
					int _v0;
					{
						_v0 = 0;
						_v0=_os_.unmarshal_int();
					}
					xbean.ConstantInstanzoneData _v1;
						// Each value is created already parented to this bean under "zones", then
						// filled from the stream.
						_v1 = new xbean.__.ConstantInstanzoneData(0, this, "zones");
						_v1.unmarshal(_os_);
					zones.put(_v0, _v1);
				}
				_os_ = _os_save;
				break;
			}
			default: XBean.skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.ConstantInstanzoneDatas copy() {
		_xdb_verify_unsafe_();
		return new ConstantInstanzoneDatas(this);
	}

	/**
	 * Unlike the other conversions, this does not call _xdb_verify_unsafe_ before drawing from the
	 * pool.
	 */
	@Override
	public xbean.ConstantInstanzoneDatas toPoolData() {
		return ConstantInstanzoneDatas.PoolData.newData(this);
	}

	/**
	 * toData and toDataIf both return a new detached Data whose values are
	 * ConstantInstanzoneData.Data copies.
	 */
	@Override
	public xbean.ConstantInstanzoneDatas toData() {
		_xdb_verify_unsafe_();
		return new ConstantInstanzoneDatas.Data(this);
	}

	@Override
	public xbean.ConstantInstanzoneDatas toBean() {
		_xdb_verify_unsafe_();
		return new ConstantInstanzoneDatas(this);
	}

	@Override
	public xbean.ConstantInstanzoneDatas toDataIf() {
		_xdb_verify_unsafe_();
		return new ConstantInstanzoneDatas.Data(this);
	}

	@Override
	public xbean.ConstantInstanzoneDatas toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer,xbean.ConstantInstanzoneData> getZones() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "zones"), zones);
	}

	@Override
	public Map<Integer,xbean.ConstantInstanzoneData> getZonesAsData() {
		_xdb_verify_unsafe_();
		ConstantInstanzoneDatas _o_ = this;
		Map<Integer,xbean.ConstantInstanzoneData> zones = new HashMap<Integer,xbean.ConstantInstanzoneData>();
		for (Map.Entry<Integer, xbean.ConstantInstanzoneData> $ : _o_.zones.entrySet())
			zones.put($.getKey(), new ConstantInstanzoneData.Data($.getValue()));
		return zones;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ConstantInstanzoneDatas _o_ = null;
		if (_o1_ instanceof ConstantInstanzoneDatas) _o_ = (ConstantInstanzoneDatas)_o1_;
		else if (_o1_ instanceof ConstantInstanzoneDatas.Const) _o_ = ((ConstantInstanzoneDatas.Const)_o1_).nThis();
		else return false;
		if (!zones.equals(_o_.zones)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += zones.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(zones);
		_s_.append(")");
		return _s_.toString();
	}

	/**
	 * Read-only view of the enclosing bean: reset and unmarshal throw
	 * UnsupportedOperationException, and the remaining calls delegate to the bean.
	 */
	private class Const implements xbean.ConstantInstanzoneDatas {
		ConstantInstanzoneDatas nThis() {
			return ConstantInstanzoneDatas.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}


		@Override
		public xbean.ConstantInstanzoneDatas copy() {
			return ConstantInstanzoneDatas.this.copy();
		}

		@Override
		public xbean.ConstantInstanzoneDatas toPoolData() {
			return ConstantInstanzoneDatas.this.toPoolData();
		}

		@Override
		public xbean.ConstantInstanzoneDatas toData() {
			return ConstantInstanzoneDatas.this.toData();
		}

		@Override
		public xbean.ConstantInstanzoneDatas toBean() {
			return ConstantInstanzoneDatas.this.toBean();
		}

		@Override
		public xbean.ConstantInstanzoneDatas toDataIf() {
			return ConstantInstanzoneDatas.this.toDataIf();
		}

		@Override
		public xbean.ConstantInstanzoneDatas toBeanIf() {
			return ConstantInstanzoneDatas.this.toBeanIf();
		}

		@Override
		public Map<Integer,xbean.ConstantInstanzoneData> getZones() {
			_xdb_verify_unsafe_();
			// Returns the outer bean's map wrapped by Consts.constMap instead of the logged map.
			return Consts.constMap(zones);
		}

		@Override
		public Map<Integer,xbean.ConstantInstanzoneData> getZonesAsData() {
			_xdb_verify_unsafe_();
		ConstantInstanzoneDatas _o_ = ConstantInstanzoneDatas.this;
		Map<Integer,xbean.ConstantInstanzoneData> zones = new HashMap<Integer,xbean.ConstantInstanzoneData>();
		for (Map.Entry<Integer, xbean.ConstantInstanzoneData> $ : _o_.zones.entrySet())
			zones.put($.getKey(), new ConstantInstanzoneData.Data($.getValue()));
			return zones;
		}


		/**
		 * A Const is already constant, so it returns itself rather than building another view.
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
			return ConstantInstanzoneDatas.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream os) {
			return ConstantInstanzoneDatas.this.marshal(os);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			// Runs the verification check and then always throws, since a Const view cannot be
			// filled from a stream.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ConstantInstanzoneDatas.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ConstantInstanzoneDatas.this.xdbManaged();
		}

		public String xdbVarname() {
			return ConstantInstanzoneDatas.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ConstantInstanzoneDatas.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return ConstantInstanzoneDatas.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return ConstantInstanzoneDatas.this.hashCode();
		}

		@Override
		public String toString() {
			return ConstantInstanzoneDatas.this.toString();
		}

	}

	/**
	 * Detached copy with no parent: the xdb* accessors and toConst throw
	 * UnsupportedOperationException, and map values are ConstantInstanzoneData.Data.
	 */
	public static class Data implements xbean.ConstantInstanzoneDatas {
		protected HashMap<Integer,xbean.ConstantInstanzoneData> zones;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.zones = new HashMap<Integer,xbean.ConstantInstanzoneData>();
		}

		/**
		 * Same dispatch as the bean's copy constructor, but every value becomes a
		 * ConstantInstanzoneData.Data.
		 */
		Data(xbean.ConstantInstanzoneDatas _o_) {
			if (_o_ instanceof ConstantInstanzoneDatas) assign((ConstantInstanzoneDatas)_o_);
			else if (_o_ instanceof ConstantInstanzoneDatas.Data) assign((ConstantInstanzoneDatas.Data)_o_);
			else if (_o_ instanceof ConstantInstanzoneDatas.Const) assign(((ConstantInstanzoneDatas.Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ConstantInstanzoneDatas _o_) {
			this.zones = new HashMap<Integer,xbean.ConstantInstanzoneData>();
			for (Map.Entry<Integer, xbean.ConstantInstanzoneData> $ : _o_.zones.entrySet())
				this.zones.put($.getKey(), new ConstantInstanzoneData.Data($.getValue()));
		}

		private void assign(ConstantInstanzoneDatas.Data _o_) {
			this.zones = new HashMap<Integer,xbean.ConstantInstanzoneData>();
			for (Map.Entry<Integer, xbean.ConstantInstanzoneData> $ : _o_.zones.entrySet())
				this.zones.put($.getKey(), new ConstantInstanzoneData.Data($.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so bytes written by either form can be read by
			// the other.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			final OctetsStream _os_save = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(zones.size());
			for (Map.Entry<Integer, xbean.ConstantInstanzoneData> e : zones.entrySet()) {
				_os_.marshal(((Integer)e.getKey()).intValue());
				e.getValue().marshal(_os_);
			}
			_os_save.marshal(_os_);
			_os_ = _os_save;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: { //read fields
					final OctetsStream _os_save = _os_;
					_os_ = OctetsStream.wrap(_os_save.unmarshal_Octets());
					int _n_1 = _os_.uncompact_uint32();
					if (_n_1 >= 12) {
						zones = new HashMap<Integer, xbean.ConstantInstanzoneData>(_n_1 * 2);
					}
					for (; _n_1 > 0; --_n_1) {
						int _v0;
						{
							_v0 = 0;
							_v0=_os_.unmarshal_int();
						}
					xbean.ConstantInstanzoneData _v1;
						// Values come from Pod.newConstantInstanzoneDataData instead of a bean
						// parented to this one.
						_v1 = Pod.newConstantInstanzoneDataData();
						_v1.unmarshal(_os_);
						zones.put(_v0, _v1);
					}
					_os_ = _os_save;
					break;
				}
				default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.ConstantInstanzoneDatas copy() {
			return new Data(this);
		}

		@Override
		public xbean.ConstantInstanzoneDatas toPoolData() {
			return ConstantInstanzoneDatas.PoolData.newData(this);
		}

		@Override
		public xbean.ConstantInstanzoneDatas toData() {
			return new Data(this);
		}

		@Override
		public xbean.ConstantInstanzoneDatas toBean() {
			// toBean and toBeanIf both build a new bean with no parent, while toDataIf returns
			// this Data itself.
			return new ConstantInstanzoneDatas(this, null, null);
		}

		@Override
		public xbean.ConstantInstanzoneDatas toDataIf() {
			return this;
		}

		@Override
		public xbean.ConstantInstanzoneDatas toBeanIf() {
			return new ConstantInstanzoneDatas(this, null, null);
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
		public Map<Integer,xbean.ConstantInstanzoneData> getZones() {
			// Returns the live field, so callers' changes alter this Data directly.
			return zones;
		}

		@Override
		public Map<Integer,xbean.ConstantInstanzoneData> getZonesAsData() {
			Data _o_ = this;
			Map<Integer,xbean.ConstantInstanzoneData> zones = new HashMap<Integer,xbean.ConstantInstanzoneData>();
			for (Map.Entry<Integer, xbean.ConstantInstanzoneData> $ : _o_.zones.entrySet())
				zones.put($.getKey(), new ConstantInstanzoneData.Data($.getValue()));
			return zones;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including PoolData, can be equal; a bean or Const with the same entries
			// is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!zones.equals(_o_.zones)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += zones.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _s_ = new StringBuilder();
			_s_.append("(");
			_s_.append(zones);
			_s_.append(")");
			return _s_.toString();
		}

	}

	/**
	 * Data instances drawn from a shared BeanPool; newData takes one from the pool and refills it
	 * from the source.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ConstantInstanzoneDatas> dataPool = new BeanPool<xbean.ConstantInstanzoneDatas>() {
			@Override
			protected xbean.ConstantInstanzoneDatas newBean() { return new ConstantInstanzoneDatas.PoolData(); }
		};

		public static PoolData newData(xbean.ConstantInstanzoneDatas _o_) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException after an instance has been taken from the
			// pool.
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof ConstantInstanzoneDatas) data.assign((ConstantInstanzoneDatas)_o_);
			else if (_o_ instanceof ConstantInstanzoneDatas.Data) data.assign((ConstantInstanzoneDatas.Data)_o_);
			else if (_o_ instanceof ConstantInstanzoneDatas.Const) data.assign(((ConstantInstanzoneDatas.Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Within a transaction the instance is registered with Procedure.paddData; outside
			// one, nothing registers it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			this.zones.clear();
		}

		private void assign(ConstantInstanzoneDatas _o_) {
			// Clears the reused map first so entries from a previous use are dropped, then fills
			// it with pooled values from ConstantInstanzoneData.PoolData.newData.
			this.zones.clear();
			for (Map.Entry<Integer, xbean.ConstantInstanzoneData> $ : _o_.zones.entrySet())
				this.zones.put($.getKey(), (ConstantInstanzoneData.PoolData.newData($.getValue())));
		}

		private void assign(ConstantInstanzoneDatas.Data _o_) {
			this.zones.clear();
			for (Map.Entry<Integer, xbean.ConstantInstanzoneData> $ : _o_.zones.entrySet())
				this.zones.put($.getKey(), (ConstantInstanzoneData.PoolData.newData($.getValue())));
		}

		@Override
		public xbean.ConstantInstanzoneDatas copy() {
			// Draws another pooled instance instead of building a plain Data.
			return newData(this);
		}
	}

	/**
	 * Registers one ListenableMap named "zones", the same name used by the LogKey in getZones.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("zones"));
		return lb;
	}

}
