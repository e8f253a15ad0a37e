/*
 * Keeps a map from long keys to IllegalBattleInfo entries plus one long value, lasttime, in three
 * forms: a managed bean whose changes go through xdb logging, a read-only Const view of that bean,
 * and detached Data copies, with PoolData taking Data from a shared pool. Conversions run through
 * overloaded assign methods that dispatch on the runtime type of the source and copy every child
 * entry deeply. All forms write the same byte layout, so bytes from one form can be read into
 * another.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class AllIllegalBattleInfo extends XBean implements xbean.AllIllegalBattleInfo {
	/**
	 * Each value put here by this class is built with this bean as parent and the variable name
	 * "teamillegalbattles".
	 */
	protected HashMap<Long,xbean.IllegalBattleInfo> teamillegalbattles;
	protected long lasttime;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the map is cleared; lasttime keeps its value.
	 */
	public void _reset_unsafe_() {
		teamillegalbattles.clear();
	}

	/**
	 * Starts with an empty map and lasttime 0; the parent bean and variable name go to XBean.
	 */
	AllIllegalBattleInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>();
	}

	public AllIllegalBattleInfo() {
		this(0, null, null);
	}

	public AllIllegalBattleInfo(AllIllegalBattleInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to the bean it views before copying; any other implementation of the
	 * interface throws UnsupportedOperationException.
	 */
	AllIllegalBattleInfo(xbean.AllIllegalBattleInfo _o_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof AllIllegalBattleInfo) assign((AllIllegalBattleInfo)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each child is rebuilt as a new IllegalBattleInfo parented to this bean, so no
	 * child object is shared with the source.
	 */
	private void assign(AllIllegalBattleInfo _o_) {
		_o_._xdb_verify_unsafe_();
		teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>();
		for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : _o_.teamillegalbattles.entrySet())
			teamillegalbattles.put(_e_.getKey(), new IllegalBattleInfo(_e_.getValue(), this, "teamillegalbattles"));
		lasttime = _o_.lasttime;
	}

	/**
	 * No verify call here because a Data source is not tied to a bean.
	 */
	private void assign(Data _o_) {
		teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>();
		for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : _o_.teamillegalbattles.entrySet())
			teamillegalbattles.put(_e_.getKey(), new IllegalBattleInfo(_e_.getValue(), this, "teamillegalbattles"));
		lasttime = _o_.lasttime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading 2 is the field count that unmarshal reads first; each field then follows as
		// a short marker and its value.
		_os_.marshal((short)2);
		_os_.marshal((short)22529);
		// marshal var-size
		{
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			// map
			{
				// Layout is a compact entry count, then for each entry its long key followed by
				// the child's own marshal output; an empty map writes only the count 0.
				_os_.compact_uint32(teamillegalbattles.size());
				for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : teamillegalbattles.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
			}
			_temp_.marshal(_os_);
			_os_ = _temp_;
		}
		_os_.marshal((short)10242);
		_os_.marshal(lasttime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many fields as the leading count says; a marker not handled here goes to
		// skipUnknownField, and a field missing from the stream keeps its current value.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 22529:
			{
				OctetsStream _temp_ = _os_;
				// Reading from a wrapped copy of the block keeps the map read inside it; restoring
				// _temp_ afterwards carries on with the outer stream after the block.
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
				int _j_ = _os_.uncompact_uint32();
				// A new map, with capacity _j_*2, is made only for 12 or more entries (20 entries
				// gives 40); for fewer, entries go into the existing map.
				if (_j_ >= 12) {
					teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>(_j_*2);
				}
				for (; _j_ > 0; --_j_) {
					long _k_ = 0L;
					_k_ = _os_.unmarshal_long();
					// Each value is created parented to this bean before it is filled from the
					// stream.
					xbean.IllegalBattleInfo _v_ = new IllegalBattleInfo(0, this, "teamillegalbattles");
					_v_.unmarshal(_os_);
					teamillegalbattles.put(_k_, _v_);
				}
				_os_ = _temp_;
				break;
			}
			case 10242: lasttime = _os_.unmarshal_long(); break;
			default: XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.AllIllegalBattleInfo copy() {
		_xdb_verify_unsafe_();
		return new AllIllegalBattleInfo(this);
	}

	@Override
	public xbean.AllIllegalBattleInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.AllIllegalBattleInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AllIllegalBattleInfo toBean() {
		_xdb_verify_unsafe_();
		return new AllIllegalBattleInfo(this); // same as copy()
	}

	/**
	 * On the bean side this always copies, while toBeanIf below returns this same object without
	 * copying.
	 */
	@Override
	public xbean.AllIllegalBattleInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AllIllegalBattleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new read-only view over this bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Long,xbean.IllegalBattleInfo> getTeamillegalbattles() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "teamillegalbattles"), teamillegalbattles);
	}

	@Override
	public Map<Long,xbean.IllegalBattleInfo> getTeamillegalbattlesAsData() {
		_xdb_verify_unsafe_();
		AllIllegalBattleInfo _o_ = this;
		Map<Long,xbean.IllegalBattleInfo> teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>();
		for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : _o_.teamillegalbattles.entrySet())
			teamillegalbattles.put(_e_.getKey(), new IllegalBattleInfo.Data(_e_.getValue()));
		return teamillegalbattles;
	}

	@Override
	public long getLasttime() {
		_xdb_verify_unsafe_();
		return lasttime;
	}

	@Override
	public void setLasttime(long _v_) {
		_xdb_verify_unsafe_();
		// The LogLong is created before the assignment, so it saves the old lasttime; its rollback
		// writes that saved value back.
		Logs.logIf(new LogKey(this, "lasttime") { protected Log create() { return new LogLong(this, AllIllegalBattleInfo.this.lasttime) { public void rollback() { AllIllegalBattleInfo.this.lasttime = _xdb_saved; } }; } });
		lasttime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AllIllegalBattleInfo _o_ = null;
		if (_o1_ instanceof AllIllegalBattleInfo) _o_ = (AllIllegalBattleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!teamillegalbattles.equals(_o_.teamillegalbattles)) return false;
		if (lasttime != _o_.lasttime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += teamillegalbattles.hashCode();
		_h_ += lasttime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamillegalbattles);
		_sb_.append(",").append(lasttime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listenable per field: the map as a ListenableMap and lasttime as a
	 * ListenableChanged.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("teamillegalbattles"));
		lb.add(new ListenableChanged().setVarName("lasttime"));
		return lb;
	}

	/**
	 * Read-only view: getters verify and read the outer bean, while setLasttime, unmarshal and the
	 * reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.AllIllegalBattleInfo {
		AllIllegalBattleInfo nThis() {
			return AllIllegalBattleInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AllIllegalBattleInfo copy() {
			return AllIllegalBattleInfo.this.copy();
		}

		@Override
		public xbean.AllIllegalBattleInfo toPoolData() {
			return AllIllegalBattleInfo.this.toPoolData();
		}

		@Override
		public xbean.AllIllegalBattleInfo toData() {
			return AllIllegalBattleInfo.this.toData();
		}

		public xbean.AllIllegalBattleInfo toBean() {
			return AllIllegalBattleInfo.this.toBean();
		}

		@Override
		public xbean.AllIllegalBattleInfo toDataIf() {
			return AllIllegalBattleInfo.this.toDataIf();
		}

		@Override
		public xbean.AllIllegalBattleInfo toBeanIf() {
			return AllIllegalBattleInfo.this.toBeanIf();
		}

		@Override
		public Map<Long,xbean.IllegalBattleInfo> getTeamillegalbattles() {
			AllIllegalBattleInfo.this._xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap, so the view shows later changes to the bean
			// rather than a snapshot.
			return Consts.constMap(AllIllegalBattleInfo.this.teamillegalbattles);
		}

		@Override
		public Map<Long,xbean.IllegalBattleInfo> getTeamillegalbattlesAsData() {
			AllIllegalBattleInfo.this._xdb_verify_unsafe_();
			AllIllegalBattleInfo _o_ = AllIllegalBattleInfo.this;
			Map<Long,xbean.IllegalBattleInfo> teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>();
			for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : _o_.teamillegalbattles.entrySet())
				teamillegalbattles.put(_e_.getKey(), new IllegalBattleInfo.Data(_e_.getValue()));
			return teamillegalbattles;
		}

		@Override
		public long getLasttime() {
			AllIllegalBattleInfo.this._xdb_verify_unsafe_();
			return AllIllegalBattleInfo.this.lasttime;
		}

		@Override
		public void setLasttime(long _v_) { AllIllegalBattleInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst() { AllIllegalBattleInfo.this._xdb_verify_unsafe_(); return this; }

		public boolean isConst() { AllIllegalBattleInfo.this._xdb_verify_unsafe_(); return true; }

		public boolean isData() { return AllIllegalBattleInfo.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) { return AllIllegalBattleInfo.this.marshal(_os_); }

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { AllIllegalBattleInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean xdbParent() { return AllIllegalBattleInfo.this.xdbParent(); }

		public boolean xdbManaged() { return AllIllegalBattleInfo.this.xdbManaged(); }

		public String xdbVarname() { return AllIllegalBattleInfo.this.xdbVarname(); }

		public Long xdbObjId() { return AllIllegalBattleInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object _o1_) { return AllIllegalBattleInfo.this.equals(_o1_); }

		@Override
		public int hashCode() { return AllIllegalBattleInfo.this.hashCode(); }

		@Override
		public String toString() { return AllIllegalBattleInfo.this.toString(); }

	} // class Const

	/**
	 * Detached plain copy with no verification or logging; xdbManaged, xdbParent, xdbVarname,
	 * xdbObjId and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.AllIllegalBattleInfo {
		protected HashMap<Long,xbean.IllegalBattleInfo> teamillegalbattles;
		protected long lasttime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>();
		}

		/**
		 * Same dispatch as the bean constructor; a Const is unwrapped to its bean first.
		 */
		Data(xbean.AllIllegalBattleInfo _o_) {
			if (_o_ instanceof AllIllegalBattleInfo) assign((AllIllegalBattleInfo)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Children become IllegalBattleInfo.Data copies, so the result holds no reference to
		 * managed child beans.
		 */
		private void assign(AllIllegalBattleInfo _o_) {
			teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>();
			for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : _o_.teamillegalbattles.entrySet())
				teamillegalbattles.put(_e_.getKey(), new IllegalBattleInfo.Data(_e_.getValue()));
			lasttime = _o_.lasttime;
		}

		private void assign(Data _o_) {
			teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>();
			for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : _o_.teamillegalbattles.entrySet())
				teamillegalbattles.put(_e_.getKey(), new IllegalBattleInfo.Data(_e_.getValue()));
			lasttime = _o_.lasttime;
		}

		/**
		 * Same layout as the bean's marshal, so either form can read the other's bytes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)22529);
			// marshal var-size
			{
				OctetsStream _temp_ = _os_;
				_os_ = new OctetsStream();
				// map
				{
					_os_.compact_uint32(teamillegalbattles.size());
					for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : teamillegalbattles.entrySet()) {
						_os_.marshal(_e_.getKey().longValue());
						_e_.getValue().marshal(_os_);
					}
				}
				_temp_.marshal(_os_);
				_os_ = _temp_;
			}
			_os_.marshal((short)10242);
			_os_.marshal(lasttime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 22529:
				{
					OctetsStream _temp_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _j_ = _os_.uncompact_uint32();
					if (_j_ >= 12) {
						teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>(_j_*2);
					}
					for (; _j_ > 0; --_j_) {
						long _k_ = 0L;
						_k_ = _os_.unmarshal_long();
						// Unlike the bean's unmarshal, values come from
						// Pod.newIllegalBattleInfoData() and have no parent.
						xbean.IllegalBattleInfo _v_ = Pod.newIllegalBattleInfoData();
						_v_.unmarshal(_os_);
						teamillegalbattles.put(_k_, _v_);
					}
					_os_ = _temp_;
					break;
				}
				case 10242: lasttime = _os_.unmarshal_long(); break;
				default: XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AllIllegalBattleInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.AllIllegalBattleInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AllIllegalBattleInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.AllIllegalBattleInfo toBean() {
			return new AllIllegalBattleInfo(this, null, null);
		}

		/**
		 * Returns this object itself; toBeanIf next to it always builds a new unparented bean.
		 */
		public xbean.AllIllegalBattleInfo toDataIf() { return this; }

		public xbean.AllIllegalBattleInfo toBeanIf() { return new AllIllegalBattleInfo(this, null, null); }

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		public boolean isData() { return true; }

		@Override
		public Map<Long,xbean.IllegalBattleInfo> getTeamillegalbattles() {
			// Returns the raw map, so changes made through it edit this Data directly.
			return teamillegalbattles;
		}

		@Override
		public Map<Long,xbean.IllegalBattleInfo> getTeamillegalbattlesAsData() {
			Data _o_ = this;
			Map<Long,xbean.IllegalBattleInfo> teamillegalbattles = new HashMap<Long,xbean.IllegalBattleInfo>();
			for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : _o_.teamillegalbattles.entrySet())
				teamillegalbattles.put(_e_.getKey(), new IllegalBattleInfo.Data(_e_.getValue()));
			return teamillegalbattles;
		}

		@Override
		public long getLasttime() {
			return lasttime;
		}

		@Override
		public void setLasttime(long _v_) {
			lasttime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data (including PoolData) can compare true; a bean with the same contents
			// compares false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!teamillegalbattles.equals(_o_.teamillegalbattles)) return false;
			if (lasttime != _o_.lasttime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += teamillegalbattles.hashCode();
			_h_ += lasttime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(teamillegalbattles);
			_sb_.append(",").append(lasttime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances come from dataPool; _reset_unsafe_add_ hands this instance back to the
	 * pool and _reset_unsafe_ clears its map.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.AllIllegalBattleInfo> dataPool = new BeanPool<xbean.AllIllegalBattleInfo>() {
			@Override
			protected xbean.AllIllegalBattleInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool before the null check and fills it with PoolData's own
		 * assign methods; when a transaction is current, the instance is also passed to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.AllIllegalBattleInfo _o_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof AllIllegalBattleInfo) _d_.assign((AllIllegalBattleInfo)_o_);
			else if (_o_ instanceof Data) _d_.assign((Data)_o_);
			else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			teamillegalbattles.clear();
		}

		/**
		 * The map is cleared first because a pooled instance can still hold entries from an
		 * earlier use; each child is itself a pooled IllegalBattleInfo.PoolData.
		 */
		private void assign(AllIllegalBattleInfo _o_) {
			teamillegalbattles.clear();
			for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : _o_.teamillegalbattles.entrySet())
				teamillegalbattles.put(_e_.getKey(), IllegalBattleInfo.PoolData.newData(_e_.getValue()));
			lasttime = _o_.lasttime;
		}

		private void assign(Data _o_) {
			teamillegalbattles.clear();
			for (Map.Entry<Long,xbean.IllegalBattleInfo> _e_ : _o_.teamillegalbattles.entrySet())
				teamillegalbattles.put(_e_.getKey(), IllegalBattleInfo.PoolData.newData(_e_.getValue()));
			lasttime = _o_.lasttime;
		}

		@Override
		public xbean.AllIllegalBattleInfo copy() {
			// Copies into another pooled instance rather than a plain Data.
			return newData(this);
		}

	} // class PoolData

} // class AllIllegalBattleInfo
