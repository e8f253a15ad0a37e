/*
 * Stores a map from integer keys to float values plus a long end time, in three forms that share
 * one interface: the transactional bean itself, a private read-only Const view over a live bean,
 * and a detached Data copy with a pooled PoolData subclass. Conversions between the forms (copy,
 * toData, toBean, toPoolData and the If variants) copy both fields entry by entry. The bean runs
 * _xdb_verify_unsafe_ before touching state. It hands the map out through Logs.logMap and logs
 * endtime writes with a rollback that restores the old value. Bean and Data write the same tagged
 * binary layout, so either can read what the other writes.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class Stockbuffeffect extends XBean implements xbean.Stockbuffeffect {
	protected HashMap<Integer, Float> attrmap; // 所有效果属性
	protected long endtime; // 持续时间结束点

	public void _reset_unsafe_add_() {}

	/**
	 * Empties attrmap in place, keeping the same HashMap instance.
	 */
	public void _reset_unsafe_() {
		attrmap.clear();
	}

	/**
	 * Builds an empty bean whose parent and variable name go to XBean; endtime starts at 0.
	 */
	Stockbuffeffect(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		attrmap = new HashMap<Integer, Float>();
	}

	/**
	 * Creates a standalone bean with no parent or variable name.
	 */
	public Stockbuffeffect() {
		this(0, null, null);
	}

	public Stockbuffeffect(Stockbuffeffect _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms by runtime type: a Const is unwrapped to the bean it
	 * views, and any other implementation of the interface throws UnsupportedOperationException.
	 */
	Stockbuffeffect(xbean.Stockbuffeffect _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Stockbuffeffect) assign((Stockbuffeffect)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(Stockbuffeffect _o_) {
		// The source bean is checked before its fields are read; the Data overload below has no
		// such check because Data has none.
		_o_._xdb_verify_unsafe_();
		// A new map is built rather than sharing the source's, so later puts on either side stay
		// separate; Integer and Float are immutable, so copying the entries is enough.
		attrmap = new HashMap<Integer, Float>();
		for (java.util.Map.Entry<Integer, Float> _e_ : _o_.attrmap.entrySet()) 
			attrmap.put(_e_.getKey(), _e_.getValue());
		endtime = _o_.endtime;
	}

	private void assign(Data _o_) {
		attrmap = new HashMap<Integer, Float>();
		for (java.util.Map.Entry<Integer, Float> _e_ : _o_.attrmap.entrySet()) 
			attrmap.put(_e_.getKey(), _e_.getValue());
		endtime = _o_.endtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count that unmarshal uses as its loop bound; it must match the number
		// of tagged fields written below.
		_os_.marshal((short)2);
		_os_.marshal((short)22529);
		// The map is encoded into a scratch stream and then appended as one octets value, which
		// unmarshal pulls back out with unmarshal_Octets. Example: {5: 1.5f} becomes compact size
		// 1, int 5, float 1.5 inside that value.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		{
			_os_.compact_uint32(attrmap.size());
			for (java.util.Map.Entry<Integer, Float> _e_ : attrmap.entrySet()) {
				_os_.marshal(_e_.getKey());
				_os_.marshal(_e_.getValue());
			}
		}
		_temp_map_.marshal(_os_);
		// Restores the outer stream so endtime lands after the map block and the caller gets back
		// the stream it passed in.
		_os_ = _temp_map_;
		_os_.marshal((short)10242);
		_os_.marshal(endtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads fields by tag rather than position, so fields may arrive in any order and unknown
		// tags go to skipUnknownField; a tag absent from the input leaves that field as it was.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 10242:
				endtime = _os_.unmarshal_long();
				break;
			case 22529:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = _os_.wrap(_temp_map_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					// For 12 or more entries a fresh map is allocated with capacity twice the
					// count, e.g. 20 entries give 40.
					if (_size_ >= 12) {
						attrmap = new HashMap<Integer, Float>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0;
						_v_ = _os_.unmarshal_float();
						attrmap.put(_k_, _v_);
					}
					// Switches back to the outer stream so the next tag is read after the map
					// block.
					_os_ = _temp_map_;
				}
				break;
			default:
				skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.Stockbuffeffect copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent or variable name, so it is a separate bean rather than a child of
		// this one.
		return new Stockbuffeffect(this);
	}

	@Override
	public xbean.Stockbuffeffect toPoolData() {
		// Takes a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.Stockbuffeffect toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Stockbuffeffect toBean() {
		_xdb_verify_unsafe_();
		return new Stockbuffeffect(this);
	}

	@Override
	public xbean.Stockbuffeffect toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toDataIf, which always copies, this returns the bean itself.
	 */
	@Override
	public xbean.Stockbuffeffect toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const view on each call; the view reads this bean's live fields rather than a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, Float> getAttrmap() {
		_xdb_verify_unsafe_();
		// Callers get the map wrapped by Logs.logMap under a LogKey for this field, not the
		// HashMap itself.
		return Logs.logMap(new LogKey(this, "attrmap"), attrmap);
	}

	@Override
	public Map<Integer, Float> getAttrmapAsData() {
		// Returns a plain HashMap copy of the entries; changes to it do not reach this bean.
		_xdb_verify_unsafe_();
		Stockbuffeffect _o_ = this;
		Map<Integer, Float> attrmap = new HashMap<Integer, Float>();
		for (java.util.Map.Entry<Integer, Float> _e_ : _o_.attrmap.entrySet())
			attrmap.put(_e_.getKey(), _e_.getValue());
		return attrmap;
	}

	@Override
	public long getEndtime() {
		_xdb_verify_unsafe_();
		return endtime;
	}

	@Override
	public void setEndtime(long _v_) {
		_xdb_verify_unsafe_();
		// Logging happens before the assignment; the LogLong saves endtime as read when create
		// runs, and rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "endtime") {
			protected Log create() {
				return new LogLong(this, endtime) {
					public void rollback() { endtime = _xdb_saved; }
				};
			}
		});
		endtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Stockbuffeffect _o_ = null;
		// A Const is compared through the bean it views; any other type, Data included, is
		// unequal.
		if (_o1_ instanceof Stockbuffeffect) _o_ = (Stockbuffeffect)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!attrmap.equals(_o_.attrmap)) return false;
		if (endtime != _o_.endtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += attrmap.hashCode();
		// The cast keeps only the low 32 bits of endtime, so end times that differ only in the
		// high bits hash the same while still comparing unequal.
		_h_ += (int)endtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(attrmap);
		_sb_.append(",");
		_sb_.append(endtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One listenable per field, named after the fields: the map is watched as a map, endtime only
	 * for being changed.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("attrmap"));
		lb.add(new ListenableChanged().setVarName("endtime"));
		return lb;
	}

	/**
	 * Read-only view bound to its enclosing bean: reads and conversions go to the outer instance,
	 * while the reset methods, setEndtime and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.Stockbuffeffect {
		Stockbuffeffect nThis() {
			return Stockbuffeffect.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Stockbuffeffect copy() {
			return Stockbuffeffect.this.copy();
		}

		@Override
		public xbean.Stockbuffeffect toPoolData() {
			return Stockbuffeffect.this.toPoolData();
		}

		@Override
		public xbean.Stockbuffeffect toData() {
			return Stockbuffeffect.this.toData();
		}

		@Override
		public xbean.Stockbuffeffect toBean() {
			return Stockbuffeffect.this.toBean();
		}

		@Override
		public xbean.Stockbuffeffect toDataIf() {
			return Stockbuffeffect.this.toDataIf();
		}

		@Override
		public xbean.Stockbuffeffect toBeanIf() {
			return Stockbuffeffect.this.toBeanIf();
		}

		@Override
		public Map<Integer, Float> getAttrmap() {
			_xdb_verify_unsafe_();
			// Consts.constMap wraps the bean's live attrmap instead of copying it here.
			return Consts.constMap(Stockbuffeffect.this.attrmap);
		}

		@Override
		public Map<Integer, Float> getAttrmapAsData() {
			_xdb_verify_unsafe_();
			Stockbuffeffect _o_ = Stockbuffeffect.this;
			Map<Integer, Float> attrmap = new HashMap<Integer, Float>();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_.attrmap.entrySet())
				attrmap.put(_e_.getKey(), _e_.getValue());
			return attrmap;
		}

		@Override
		public long getEndtime() {
			_xdb_verify_unsafe_();
			return Stockbuffeffect.this.endtime;
		}

		@Override
		public void setEndtime(long _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Data's isConst returns false; this view reports true.
		 */
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Stockbuffeffect.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Stockbuffeffect.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return Stockbuffeffect.this.xdbParent();
		}

		public boolean xdbManaged() {
			return Stockbuffeffect.this.xdbManaged();
		}

		public String xdbVarname() {
			return Stockbuffeffect.this.xdbVarname();
		}

		public Long xdbObjId() {
			return Stockbuffeffect.this.xdbObjId();
		}

		@Override
		public boolean equals(Object o) {
			return Stockbuffeffect.this.equals(o);
		}

		@Override
		public int hashCode() {
			return Stockbuffeffect.this.hashCode();
		}

		@Override
		public String toString() {
			return Stockbuffeffect.this.toString();
		}
	}

	/**
	 * Detached value copy with the same fields and wire layout as the bean but no access checks or
	 * logging; the parent, variable name, object id and toConst methods throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.Stockbuffeffect {
		protected HashMap<Integer, Float> attrmap; // 所有效果属性
		protected long endtime; // 持续时间结束点

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			attrmap = new HashMap<Integer, Float>();
		}

		/**
		 * Like the bean's copy constructor, this unwraps Const and rejects unknown
		 * implementations.
		 */
		Data(xbean.Stockbuffeffect _o1_) {
			if (_o1_ instanceof Stockbuffeffect) assign((Stockbuffeffect)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Stockbuffeffect _o_) {
			attrmap = new HashMap<Integer, Float>();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_.attrmap.entrySet()) 
				attrmap.put(_e_.getKey(), _e_.getValue());
			endtime = _o_.endtime;
		}

		private void assign(Data _o_) {
			attrmap = new HashMap<Integer, Float>();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_.attrmap.entrySet()) 
				attrmap.put(_e_.getKey(), _e_.getValue());
			endtime = _o_.endtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so bean and Data bytes are interchangeable.
			_os_.marshal((short)2);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			{
				_os_.compact_uint32(attrmap.size());
				for (java.util.Map.Entry<Integer, Float> _e_ : attrmap.entrySet()) {
					_os_.marshal(_e_.getKey());
					_os_.marshal(_e_.getValue());
				}
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)10242);
			_os_.marshal(endtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Mirrors the bean's unmarshal, including presizing the map for 12 or more entries.
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 10242:
					endtime = _os_.unmarshal_long();
					break;
				case 22529:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = _os_.wrap(_temp_map_.unmarshal_Octets());
						int _size_ = _os_.uncompact_uint32();
						if (_size_ >= 12) {
							attrmap = new HashMap<Integer, Float>(_size_ * 2);
						}
						for (; _size_ > 0; --_size_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							float _v_ = 0;
							_v_ = _os_.unmarshal_float();
							attrmap.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				default:
					skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Stockbuffeffect copy() {
			return new Data(this);
		}

		@Override
		public xbean.Stockbuffeffect toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Stockbuffeffect toData() {
			return new Data(this);
		}

		@Override
		public xbean.Stockbuffeffect toBean() {
			// Both toBean and toBeanIf build a fresh unattached bean from this copy.
			return new Stockbuffeffect(this, null, null);
		}

		@Override
		public xbean.Stockbuffeffect toDataIf() {
			// Returns this object itself, whereas toData copies.
			return this;
		}

		@Override
		public xbean.Stockbuffeffect toBeanIf() {
			return new Stockbuffeffect(this, null, null);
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
		public Map<Integer, Float> getAttrmap() {
			// Returns the field itself, so changes made through the returned map alter this Data.
			return attrmap;
		}

		@Override
		public Map<Integer, Float> getAttrmapAsData() {
			Data _o_ = this;
			Map<Integer, Float> attrmap = new HashMap<Integer, Float>();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_.attrmap.entrySet())
				attrmap.put(_e_.getKey(), _e_.getValue());
			return attrmap;
		}

		@Override
		public long getEndtime() {
			return endtime;
		}

		@Override
		public void setEndtime(long _v_) {
			endtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included, can compare equal; a bean or Const with the
			// same contents does not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!attrmap.equals(_o_.attrmap)) return false;
				if (endtime != _o_.endtime) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += attrmap.hashCode();
			_h_ += (int)endtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(attrmap);
			_sb_.append(",");
			_sb_.append(endtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data recycled through a shared BeanPool; it reuses its own map across uses instead of
	 * allocating one per copy.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.Stockbuffeffect> dataPool = new BeanPool<xbean.Stockbuffeffect>() {
			@Override
			protected xbean.Stockbuffeffect newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.Stockbuffeffect bean) {
			// Fills the pooled object through the PoolData assign overloads, which clear and
			// refill its existing map; a Const is unwrapped to its bean and null throws
			// NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof Stockbuffeffect) 
				data.assign((Stockbuffeffect)bean);
			else if (bean instanceof Data) 
				data.assign((Data)bean);
			else if (bean instanceof Const) 
				data.assign(((Const)bean).nThis());
			else 
				throw new UnsupportedOperationException();
			// Inside a running transaction the object is passed to Procedure.paddData; outside one
			// it is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Unlike the bean, which does nothing here, and plain Data, which throws, this hands
			// the object to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			attrmap.clear();
		}

		private void assign(Stockbuffeffect _o_) {
			// Clears instead of allocating, keeping the map the pooled object already owns;
			// endtime is overwritten.
			attrmap.clear();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_.attrmap.entrySet()) 
				attrmap.put(_e_.getKey(), _e_.getValue());
			endtime = _o_.endtime;
		}

		private void assign(Data _o_) {
			attrmap.clear();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_.attrmap.entrySet()) 
				attrmap.put(_e_.getKey(), _e_.getValue());
			endtime = _o_.endtime;
		}

		@Override
		public xbean.Stockbuffeffect copy() {
			// Copies go through newData, so a copy of pooled data also comes from the pool.
			return newData(this);
		}
	}

}
