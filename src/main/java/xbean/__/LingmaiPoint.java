/*
 * Keeps one int-to-int map in three forms: the live LingmaiPoint bean, a read-only Const view over
 * that same bean, and detached Data copies, of which PoolData instances are drawn from a BeanPool.
 * Every form writes the same layout: a field count of 1, tag 22529, then the map as a nested
 * octets block holding its size followed by key and value ints. Converting to Data, PoolData or a
 * new bean copies the entries into a fresh map. toBeanIf on the bean and toDataIf on Data return
 * the same object, and toConst shares the bean instead of copying it.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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

public final class LingmaiPoint extends XBean implements xbean.LingmaiPoint {
	/**
	 * Each constructor path assigns a fresh map here, so later methods read it without null
	 * checks.
	 */
	protected HashMap<Integer, Integer> lingmaiinfo; // 穴道ID ,穴道对应气脉的ID

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the map in place rather than replacing it.
	 */
	public void _reset_unsafe_() {
		lingmaiinfo.clear();
	}

	/**
	 * Builds an empty bean under parent _xp_ with variable name _vn_; the public no-argument
	 * constructor passes null for both.
	 */
	LingmaiPoint(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		lingmaiinfo = new HashMap<Integer, Integer>();
	}

	public LingmaiPoint() {
		this(0, null, null);
	}

	public LingmaiPoint(LingmaiPoint _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, and a Const is first unwrapped to the bean it views. Any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	LingmaiPoint(xbean.LingmaiPoint _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LingmaiPoint)
			assign((LingmaiPoint)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading it, then copies every entry into a new map, so the
	 * two beans never share one map.
	 */
	private void assign(LingmaiPoint _o_) {
		_o_._xdb_verify_unsafe_();
		lingmaiinfo = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.lingmaiinfo.entrySet())
			lingmaiinfo.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * A Data source is not verified, because it has no xdb parent.
	 */
	private void assign(Data _o_) {
		lingmaiinfo = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.lingmaiinfo.entrySet())
			lingmaiinfo.put(_e_.getKey(), _e_.getValue());
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first, then the tag of the only field; unmarshal reads them in this order.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The map goes into a scratch stream that is then appended as one octets value, which
			// unmarshal reads back with unmarshal_Octets. For the map {3→7}, the block holds size
			// 1, then 3, then 7.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(lingmaiinfo.size());
			for (Map.Entry<Integer, Integer> _e_ : lingmaiinfo.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			// Restores the caller's stream so the method returns that stream, not the scratch one.
			_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once per field announced by the leading short, dispatching on each tag.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_= _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Reads from a wrapper around the block's bytes, so decoding the map cannot run
				// past the end of the block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				{
					int size = _os_.uncompact_uint32();
					// A size of 12 or more replaces the map with a new one of capacity size*2 (20
					// entries give capacity 40). Smaller sizes put their pairs into the existing
					// map, which keeps entries whose keys are not in the stream.
					if (size >= 12) {
						lingmaiinfo = new HashMap<Integer, Integer>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						lingmaiinfo.put(_k_, _v_);
					}
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				// Any other tag is passed to skipUnknownField so the fields after it still decode.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LingmaiPoint copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent or variable name.
		return new LingmaiPoint(this);
	}

	@Override
	public xbean.LingmaiPoint toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LingmaiPoint toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LingmaiPoint toBean() {
		_xdb_verify_unsafe_();
		return new LingmaiPoint(this);
	}

	@Override
	public xbean.LingmaiPoint toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LingmaiPoint toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, not a copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The view wraps this bean and copies nothing.
		return new Const();
	}

	@Override
	public Map<Integer, Integer> getLingmaiinfo() {
		_xdb_verify_unsafe_();
		// Hands out the live map through Logs.logMap under a LogKey for this bean and
		// "lingmaiinfo", not the raw field.
		return Logs.logMap(new LogKey(this, "lingmaiinfo"), lingmaiinfo);
	}

	@Override
	public Map<Integer, Integer> getLingmaiinfoAsData() {
		// Returns a plain HashMap copy; changing it does not touch the bean.
		_xdb_verify_unsafe_();
		LingmaiPoint _o_ = this;
		Map<Integer, Integer> lingmaiinfo = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.lingmaiinfo.entrySet())
			lingmaiinfo.put(_e_.getKey(), _e_.getValue());
		return lingmaiinfo;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LingmaiPoint _o_ = null;
		if (_o1_ instanceof LingmaiPoint) _o_ = (LingmaiPoint)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!lingmaiinfo.equals(_o_.lingmaiinfo)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Equals the map's hash, which keeps it consistent with equals for a bean and its Const
		// views.
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += lingmaiinfo.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(lingmaiinfo);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The variable name matches the one used in the LogKey in getLingmaiinfo.
		lb.add(new ListenableMap().setVarName("lingmaiinfo"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Reads, conversions and marshal forward to the bean,
	 * while the reset methods and unmarshal throw.
	 */
	private class Const implements xbean.LingmaiPoint {
		LingmaiPoint nThis() {
			return LingmaiPoint.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LingmaiPoint copy() {
			return LingmaiPoint.this.copy();
		}

		@Override
		public xbean.LingmaiPoint toPoolData() {
			return LingmaiPoint.this.toPoolData();
		}

		@Override
		public xbean.LingmaiPoint toData() {
			return LingmaiPoint.this.toData();
		}

		@Override
		public xbean.LingmaiPoint toBean() {
			return LingmaiPoint.this.toBean();
		}

		@Override
		public xbean.LingmaiPoint toDataIf() {
			return LingmaiPoint.this.toDataIf();
		}

		@Override
		public xbean.LingmaiPoint toBeanIf() {
			return LingmaiPoint.this.toBeanIf();
		}

		@Override
		public Map<Integer, Integer> getLingmaiinfo() {
			LingmaiPoint.this._xdb_verify_unsafe_();
			// Wraps the enclosing bean's map with Consts.constMap instead of Logs.logMap.
			return Consts.constMap(LingmaiPoint.this.lingmaiinfo);
		}

		@Override
		public Map<Integer, Integer> getLingmaiinfoAsData() {
			LingmaiPoint.this._xdb_verify_unsafe_();
			LingmaiPoint _o_ = LingmaiPoint.this;
			Map<Integer, Integer> lingmaiinfo = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.lingmaiinfo.entrySet())
				lingmaiinfo.put(_e_.getKey(), _e_.getValue());
			return lingmaiinfo;
		}

		public Bean toConst() {
			LingmaiPoint.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			LingmaiPoint.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return LingmaiPoint.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LingmaiPoint.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LingmaiPoint.this._xdb_verify_unsafe_();
			// Verifies the bean first, then always throws.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LingmaiPoint.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LingmaiPoint.this.xdbManaged();
		}

		public String xdbVarname() {
			return LingmaiPoint.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LingmaiPoint.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			// Forwards to the bean, so a Const equals its own bean and any other view of it.
			return LingmaiPoint.this.equals(obj);
		}

		public int hashCode() {
			return LingmaiPoint.this.hashCode();
		}

		public String toString() {
			return LingmaiPoint.this.toString();
		}
	}

	/**
	 * Detached copy with no parent. The xdb parent, name, id and toConst methods throw
	 * UnsupportedOperationException, and the reset methods throw too.
	 */
	public static class Data implements xbean.LingmaiPoint {
		protected HashMap<Integer, Integer> lingmaiinfo; // 穴道ID ,穴道对应气脉的ID

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			lingmaiinfo = new HashMap<Integer, Integer>();
		}

		Data(xbean.LingmaiPoint _o1_) {
			if (_o1_ instanceof LingmaiPoint)
				assign((LingmaiPoint)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(LingmaiPoint _o_) {
			lingmaiinfo = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.lingmaiinfo.entrySet())
				lingmaiinfo.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			lingmaiinfo = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.lingmaiinfo.entrySet())
				lingmaiinfo.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(lingmaiinfo.size());
				for (Map.Entry<Integer, Integer> _e_ : lingmaiinfo.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_= _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					{
						int size = _os_.uncompact_uint32();
						// Same rule as the bean: 12 or more entries replace the map, and fewer are
						// merged into the existing map.
						if (size >= 12) {
							lingmaiinfo = new HashMap<Integer, Integer>(size * 2);
						}
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							lingmaiinfo.put(_k_, _v_);
						}
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LingmaiPoint copy() {
			return new Data(this);
		}

		@Override
		public xbean.LingmaiPoint toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LingmaiPoint toData() {
			return new Data(this);
		}

		@Override
		public xbean.LingmaiPoint toBean() {
			// Gives a new bean with no parent, holding a copy of the entries.
			return new LingmaiPoint(this, null, null);
		}

		@Override
		public xbean.LingmaiPoint toDataIf() {
			// Returns the same object without copying.
			return this;
		}

		@Override
		public xbean.LingmaiPoint toBeanIf() {
			return new LingmaiPoint(this, null, null);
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
		public Map<Integer, Integer> getLingmaiinfo() {
			// Hands out the field itself, so changes made through it change this Data directly.
			return lingmaiinfo;
		}

		@Override
		public Map<Integer, Integer> getLingmaiinfoAsData() {
			Data _o_ = this;
			Map<Integer, Integer> lingmaiinfo = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.lingmaiinfo.entrySet())
				lingmaiinfo.put(_e_.getKey(), _e_.getValue());
			return lingmaiinfo;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal. A bean with the same entries
			// returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!lingmaiinfo.equals(_o_.lingmaiinfo)) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += lingmaiinfo.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(lingmaiinfo);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Data whose instances come from dataPool, which builds a new PoolData when its newBean is
	 * called.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.LingmaiPoint> dataPool = new BeanPool<xbean.LingmaiPoint>() {
			@Override
			protected xbean.LingmaiPoint newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.LingmaiPoint bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof LingmaiPoint) data.assign((LingmaiPoint)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Passes the instance to Procedure.paddData only while a transaction is current;
			// outside one it is just returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to dataPool._reset_unsafe_add_ instead of throwing as Data does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears the map but keeps the same map object for the next use of this instance.
			lingmaiinfo.clear();
		}

		private void assign(LingmaiPoint _o_) {
			// Clears and refills the instance's existing map. A pooled instance may still hold
			// entries from an earlier use, and those would otherwise remain.
			lingmaiinfo.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.lingmaiinfo.entrySet())
				lingmaiinfo.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			lingmaiinfo.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.lingmaiinfo.entrySet())
				lingmaiinfo.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public xbean.LingmaiPoint copy() {
			// Takes another instance from the pool and fills it, rather than allocating a plain
			// Data.
			return PoolData.newData(this);
		}

	}
}
