/*
 * Holds a map from integer keys to battle reports in three forms that share one interface. The
 * first is a transaction-aware bean whose map getter returns a logged view. The second is a
 * read-only Const view over that same bean. The third is a detached Data snapshot, with a pooled
 * PoolData subtype. Conversions copy every entry, turning values into child beans or into Data
 * copies depending on the target. marshal writes a field count, a field tag and the map as a
 * nested octet block, and unmarshal reads that layout back, skipping tags it does not handle.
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

// 对战个人数据
public final class BattleReportRole extends XBean implements xbean.BattleReportRole {
	/**
	 * Values are constructed with this bean as parent and the name "battlereports", matching the
	 * LogKey that getBattlereports uses.
	 */
	protected HashMap<Integer,xbean.BattleReport> battlereports;

	/**
	 * Empty for the bean; PoolData overrides this to return itself to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the map in place, so the same HashMap instance is kept.
	 */
	public void _reset_unsafe_() {
		battlereports.clear();
	}

	/**
	 * The int argument is unused and only separates this constructor from the copying one with the
	 * same trailing parameters; parent and variable name go straight to XBean.
	 */
	@SuppressWarnings("deprecation")
	BattleReportRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		battlereports = new HashMap<Integer,xbean.BattleReport>();
	}

	/**
	 * A bean with no parent, no variable name and an empty map.
	 */
	public BattleReportRole() {
		this(0, null, null);
	}

	public BattleReportRole(BattleReportRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Const is unwrapped to its outer bean; any other type, including null, matches no branch and
	 * throws UnsupportedOperationException.
	 */
	BattleReportRole(xbean.BattleReportRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BattleReportRole) assign((BattleReportRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source, then builds a fresh map whose values are new BattleReport beans
	 * parented to this bean, so no value object is shared with the source.
	 */
	private void assign(BattleReportRole _o_) {
		_o_._xdb_verify_unsafe_();
		battlereports = new HashMap<Integer,xbean.BattleReport>();
		for (Map.Entry<Integer, xbean.BattleReport> _e_ : _o_.battlereports.entrySet())
			battlereports.put(_e_.getKey(), new BattleReport(_e_.getValue(), this, "battlereports"));
	}

	/**
	 * No verify call for a Data source; values are still rebuilt as child beans of this one.
	 */
	private void assign(Data _o_) {
		battlereports = new HashMap<Integer,xbean.BattleReport>();
		for (Map.Entry<Integer, xbean.BattleReport> _e_ : _o_.battlereports.entrySet())
			battlereports.put(_e_.getKey(), new BattleReport(_e_.getValue(), this, "battlereports"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count: exactly one field follows.
		_os_.marshal((short)1);
		// Tag that unmarshal matches to recognise the map field.
		_os_.marshal((short)22529);
		{
			// The map is written into a separate stream, then added to the outer stream as one
			// octet block, which unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			// Compact entry count, then each key as a 32-bit int followed by the value's own
			// marshal output; two entries give count 2, key, report, key, report.
			_os_.compact_uint32(battlereports.size());
			for (Map.Entry<Integer, xbean.BattleReport> _e_ : battlereports.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once per field announced by the leading short; a count of zero or less leaves the
		// map untouched.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Reads the nested block into its own stream, so the outer stream moves past the
				// whole block at once.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only at 12 or more entries is the map replaced by one sized to twice the count;
				// with size 20 the new map has capacity 40 and old entries are gone, while with
				// size 3 entries go into the existing map.
				if (size >= 12) {
					battlereports = new HashMap<Integer,xbean.BattleReport>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.BattleReport _v_ = new BattleReport(0, this, "battlereports");
					_v_.unmarshal(_os_);
					// A repeated key replaces the value read earlier.
					battlereports.put(_k_, _v_);
				}
				// Restores the caller's stream so the loop continues and the right stream is
				// returned.
				_os_ = _temp_map_;
				break;
			}
			default:
				// Tags other than the map's are passed to XBean.skipUnknownField.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.BattleReportRole copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent and no variable name.
		return new BattleReportRole(this);
	}

	@Override
	public xbean.BattleReportRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BattleReportRole toData() {
		_xdb_verify_unsafe_();
		// The snapshot's values are BattleReport.Data copies, not child beans.
		return new Data(this);
	}

	@Override
	public xbean.BattleReportRole toBean() {
		_xdb_verify_unsafe_();
		return new BattleReportRole(this); // same as copy
	}

	@Override
	public xbean.BattleReportRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleReportRole toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so it is returned without copying.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new view over this same bean, not a copy, so later changes to the bean show through
		// it.
		return new Const();
	}

	@Override
	public Map<Integer, xbean.BattleReport> getBattlereports() {
		_xdb_verify_unsafe_();
		// Returns what Logs.logMap gives for the live map under this bean and field name, not the
		// raw map.
		return Logs.logMap(new LogKey(this, "battlereports"), battlereports);
	}

	@Override
	public Map<Integer, xbean.BattleReport> getBattlereportsAsData() {
		_xdb_verify_unsafe_();
		BattleReportRole _o_ = this;
		// A new HashMap, so adding or removing entries in the result does not touch this bean.
		Map<Integer, xbean.BattleReport> battlereports = new HashMap<Integer, xbean.BattleReport>();
		for (Map.Entry<Integer, xbean.BattleReport> _e_ : _o_.battlereports.entrySet())
			battlereports.put(_e_.getKey(), new BattleReport.Data(_e_.getValue()));
		return battlereports;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleReportRole _o_ = null;
		// Equal to a bean or a Const over one when the maps are equal; a Data with the same
		// content matches neither branch and is unequal.
		if (_o1_ instanceof BattleReportRole) _o_ = (BattleReportRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!battlereports.equals(_o_.battlereports)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Built only from the map, consistent with equals.
		int _h_ = 0;
		_h_ += battlereports.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// The map's own toString in parentheses.
		_sb_.append("(");
		_sb_.append(battlereports);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// One ListenableMap named after the field, the same name used in the LogKey of
		// getBattlereports.
		lb.add(new ListenableMap().setVarName("battlereports"));
		return lb;
	}

	/**
	 * Read-only view; reads and conversions go to the outer bean, while reset and unmarshal throw.
	 */
	private class Const implements xbean.BattleReportRole {
		/**
		 * Lets the type dispatch in this file reach the wrapped bean.
		 */
		BattleReportRole nThis() {
			return BattleReportRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BattleReportRole copy() {
			return BattleReportRole.this.copy();
		}

		@Override
		public xbean.BattleReportRole toPoolData() {
			return BattleReportRole.this.toPoolData();
		}

		@Override
		public xbean.BattleReportRole toData() {
			return BattleReportRole.this.toData();
		}

		@Override
		public xbean.BattleReportRole toBean() {
			return BattleReportRole.this.toBean();
		}

		@Override
		public xbean.BattleReportRole toDataIf() {
			return BattleReportRole.this.toDataIf();
		}

		@Override
		public xbean.BattleReportRole toBeanIf() {
			return BattleReportRole.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.BattleReport> getBattlereports() {
			BattleReportRole.this._xdb_verify_unsafe_();
			// Wraps the raw map with Consts.constMap instead of the logged view the bean returns.
			return Consts.constMap(BattleReportRole.this.battlereports);
		}

		@Override
		public Map<Integer, xbean.BattleReport> getBattlereportsAsData() {
			BattleReportRole.this._xdb_verify_unsafe_();
			BattleReportRole _o_ = BattleReportRole.this;
			Map<Integer, xbean.BattleReport> battlereports = new HashMap<Integer, xbean.BattleReport>();
			for (Map.Entry<Integer, xbean.BattleReport> _e_ : _o_.battlereports.entrySet())
				battlereports.put(_e_.getKey(), new BattleReport.Data(_e_.getValue()));
			return battlereports;
		}

		public Bean toConst() {
			BattleReportRole.this._xdb_verify_unsafe_();
			// Already read-only, so it returns itself.
			return this;
		}

		public boolean isConst() {
			BattleReportRole.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BattleReportRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleReportRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			BattleReportRole.this._xdb_verify_unsafe_();
			// Verifies the bean first, then refuses every call.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return BattleReportRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return BattleReportRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return BattleReportRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return BattleReportRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Through delegation a Const equals its own bean and any bean with an equal map.
			return BattleReportRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleReportRole.this.hashCode();
		}

		@Override
		public String toString() {
			return BattleReportRole.this.toString();
		}
	}

	/**
	 * Detached copy with no parent; the xdb accessors and toConst throw.
	 */
	static public class Data implements xbean.BattleReportRole {
		protected HashMap<Integer,xbean.BattleReport> battlereports;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			battlereports = new HashMap<Integer,xbean.BattleReport>();
		}

		/**
		 * Same dispatch as the bean constructor, but without verifying the source.
		 */
		Data(xbean.BattleReportRole _o1_) {
			if (_o1_ instanceof BattleReportRole) assign((BattleReportRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BattleReportRole _o_) {
			battlereports = new HashMap<Integer,xbean.BattleReport>();
			// Values become BattleReport.Data copies.
			for (Map.Entry<Integer, xbean.BattleReport> _e_ : _o_.battlereports.entrySet())
				battlereports.put(_e_.getKey(), new BattleReport.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			battlereports = new HashMap<Integer,xbean.BattleReport>();
			for (Map.Entry<Integer, xbean.BattleReport> _e_ : _o_.battlereports.entrySet())
				battlereports.put(_e_.getKey(), new BattleReport.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same bytes as the bean's marshal, so either form can read what the other wrote.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(battlereports.size());
				for (Map.Entry<Integer, xbean.BattleReport> _e_ : battlereports.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same rule as the bean: only 12 or more entries replace the map.
					if (size >= 12) {
						battlereports = new HashMap<Integer,xbean.BattleReport>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod.newBattleReportData rather than being child beans.
						xbean.BattleReport _v_ = Pod.newBattleReportData();
						_v_.unmarshal(_os_);
						battlereports.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.BattleReportRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.BattleReportRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattleReportRole toData() {
			return new Data(this);
		}

		@Override
		public xbean.BattleReportRole toBean() {
			// Builds a new bean with no parent from this snapshot.
			return new BattleReportRole(this, null, null);
		}

		@Override
		public xbean.BattleReportRole toDataIf() {
			// Already Data, so it is returned without copying.
			return this;
		}

		@Override
		public xbean.BattleReportRole toBeanIf() {
			return new BattleReportRole(this, null, null);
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
		public Map<Integer, xbean.BattleReport> getBattlereports() {
			// The raw map; changes through it alter this Data directly.
			return battlereports;
		}

		@Override
		public Map<Integer, xbean.BattleReport> getBattlereportsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.BattleReport> battlereports = new HashMap<Integer, xbean.BattleReport>();
			for (Map.Entry<Integer, xbean.BattleReport> _e_ : _o_.battlereports.entrySet())
				battlereports.put(_e_.getKey(), new BattleReport.Data(_e_.getValue()));
			return battlereports;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data, including PoolData, can be equal; a bean or Const with the same content
			// is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!battlereports.equals(_o_.battlereports)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += battlereports.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(battlereports);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are reused through the shared dataPool.
	 */
	static public final class PoolData extends Data {
		/**
		 * newBean supplies a fresh PoolData to the pool.
		 */
		static public BeanPool<xbean.BattleReportRole> dataPool = new BeanPool<xbean.BattleReportRole>() {
			protected xbean.BattleReportRole newBean() {
				return new PoolData();
			}
		};

		static public PoolData newData(xbean.BattleReportRole bean) {
			// The instance is taken from the pool before the argument is checked; null then throws
			// NullPointerException, and unknown types throw UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof BattleReportRole) data.assign((BattleReportRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is registered with Procedure.paddData; outside one
			// nothing more happens.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears in place so a reused instance keeps its map object.
			battlereports.clear();
		}

		private void assign(BattleReportRole _o_) {
			// Clears entries left from earlier use, then fills the map with pooled BattleReport
			// copies.
			battlereports.clear();
			for (Map.Entry<Integer, xbean.BattleReport> _e_ : _o_.battlereports.entrySet())
				battlereports.put(_e_.getKey(), BattleReport.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			battlereports.clear();
			for (Map.Entry<Integer, xbean.BattleReport> _e_ : _o_.battlereports.entrySet())
				battlereports.put(_e_.getKey(), BattleReport.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.BattleReportRole copy() {
			// Draws another pooled instance instead of allocating a plain Data.
			return newData(this);
		}
	}
}
