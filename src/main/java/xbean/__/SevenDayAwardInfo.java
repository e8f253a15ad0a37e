/*
 * Holds a record of a long online time, an int day id and a map from int keys to AwardState
 * values, in three forms that share one interface: a managed bean, a detached Data copy and a
 * pooled PoolData. Each form writes a field count and then tagged fields to an OctetsStream, and
 * reads the same tags back, with the map kept in its own nested block. Bean setters register an
 * xdb log with a rollback before they assign. Const is a read-only view over a bean, and
 * conversions among the forms copy each AwardState into the matching form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xbean.Pod;

import xdb.Bean;
import xdb.XBean;
import xdb.util.BeanPool;

@SuppressWarnings({"rawtypes", "unchecked", "serial"})
public final class SevenDayAwardInfo extends XBean implements xbean.SevenDayAwardInfo {
	public void _reset_unsafe_add_() {
	}

	// Only the map is emptied; the online time and day id keep their values.
	public void _reset_unsafe_() {
		sevendayaward.clear();
	}

	protected long sevendayonlinetime;
	protected int todayid;
	// Each AwardState in this map is created with this bean as parent and "sevendayaward" as its
	// variable name, by assign or unmarshal.
	protected HashMap<Integer, xbean.AwardState> sevendayaward;

	SevenDayAwardInfo(int __, XBean _parent_, String _varname_) {
		super(_parent_, _varname_);
		sevendayaward = new HashMap<Integer, xbean.AwardState>();
	}

	public SevenDayAwardInfo() {
		this(0, null, null);
	}

	public SevenDayAwardInfo(SevenDayAwardInfo _o_) {
		this(_o_, null, null);
	}

	// Dispatches on the runtime class of the source; any other implementation of the interface
	// throws UnsupportedOperationException, so a new form needs a branch here, in Data's
	// constructor and in PoolData.newData.
	SevenDayAwardInfo(xbean.SevenDayAwardInfo _o_, XBean _parent_, String _varname_) {
		super(_parent_, _varname_);
		if (_o_ instanceof SevenDayAwardInfo) assign((SevenDayAwardInfo)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Deep copy: scalars are copied and each AwardState is rebuilt as a child bean of this object,
	// so the copy shares no entries with the source. The source is verified first, and a Data
	// source is not.
	private void assign(SevenDayAwardInfo _o_) {
		_o_._xdb_verify_unsafe_();
		sevendayonlinetime = _o_.sevendayonlinetime;
		todayid = _o_.todayid;
		sevendayaward = new HashMap<Integer, xbean.AwardState>();
		for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : _o_.sevendayaward.entrySet())
			sevendayaward.put(_e_.getKey(), new AwardState(_e_.getValue(), this, "sevendayaward"));
	}

	private void assign(Data _o_) {
		sevendayonlinetime = _o_.sevendayonlinetime;
		todayid = _o_.todayid;
		sevendayaward = new HashMap<Integer, xbean.AwardState>();
		for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : _o_.sevendayaward.entrySet())
			sevendayaward.put(_e_.getKey(), new AwardState(_e_.getValue(), this, "sevendayaward"));
	}

	// Writes the count 3 and then three tag and value pairs; the tags must stay equal to the cases
	// in both unmarshal methods, and the count must change when a field is added.
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)10241);_os_.marshal(sevendayonlinetime);
		_os_.marshal((short)8195);_os_.marshal(todayid);
		_os_.marshal((short)22532);
		// The map goes into a separate stream, which is then written into the outer stream as one
		// block, so that unmarshal can read it back with unmarshal_Octets and wrap it.
		OctetsStream __tempMap__ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(sevendayaward.size());
		for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : sevendayaward.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		__tempMap__.marshal(_os_);
		_os_ = __tempMap__;
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading short says, in any order; a tag with no case
		// goes to skipUnknownField instead of failing.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 10241:
				sevendayonlinetime = _os_.unmarshal_long();
				break;
			case 8195:
				todayid = _os_.unmarshal_int();
				break;
			case 22532:
			{
				OctetsStream __tempMap__ = _os_;
				_os_ = OctetsStream.wrap(__tempMap__.unmarshal_Octets());
				int _j_ = _os_.uncompact_uint32();
				// For twelve or more entries the map is replaced by one sized to twice the count,
				// e.g. 20 entries give capacity 40; smaller counts go into the map already held.
				if (_j_ >= 12) sevendayaward = new HashMap<Integer, xbean.AwardState>(_j_ * 2);
				for (; _j_ > 0; --_j_) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is a child bean of this object, filled from the nested block
					// before being stored under its key.
					xbean.AwardState _v_ = new AwardState(0, this, "sevendayaward");
					_v_.unmarshal(_os_);
					sevendayaward.put(_k_, _v_);
				}
				// Restores the outer stream so that reading resumes after the map block.
				_os_ = __tempMap__;
				break;
			}
			default:
				skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	public xbean.SevenDayAwardInfo copy() {
		_xdb_verify_unsafe_();
		return new SevenDayAwardInfo(this);
	}

	// Takes an instance from the PoolData pool rather than allocating a new Data.
	public xbean.SevenDayAwardInfo toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.SevenDayAwardInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.SevenDayAwardInfo toBean() {
		_xdb_verify_unsafe_();
		// Gives a new bean with no parent, separate from this one.
		return new SevenDayAwardInfo(this); // same as copy
	}

	public xbean.SevenDayAwardInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Already a bean, so the same instance is returned without copying.
	public xbean.SevenDayAwardInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public long getSevendayonlinetime() {
		_xdb_verify_unsafe_();
		return sevendayonlinetime;
	}

	public int getTodayid() {
		_xdb_verify_unsafe_();
		return todayid;
	}

	// The live map is not returned bare but wrapped by xdb.Logs.logMap under a key for this bean
	// and field, so changes made through it go through the log layer.
	public java.util.Map<Integer, xbean.AwardState> getSevendayaward() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "sevendayaward"), sevendayaward);
	}

	// Returns a new HashMap whose values are AwardState.Data copies; changing it leaves this bean
	// unchanged.
	public java.util.Map<Integer, xbean.AwardState> getSevendayawardAsData() {
		_xdb_verify_unsafe_();
		SevenDayAwardInfo _o_ = this;
		java.util.Map<Integer, xbean.AwardState> sevendayaward = new HashMap<Integer, xbean.AwardState>();
		for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : _o_.sevendayaward.entrySet())
			sevendayaward.put(_e_.getKey(), new AwardState.Data(_e_.getValue()));
		return sevendayaward;
	}

	public void setSevendayonlinetime(long _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment; its create captures the current value, and
		// rollback writes that saved value back into the field.
		xdb.Logs.logIf(new xdb.LogKey(this, "sevendayonlinetime") {
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, sevendayonlinetime) {
					public void rollback() { sevendayonlinetime = _xdb_saved; } 
				};
			}
		});
		sevendayonlinetime = _v_;
	}

	public void setTodayid(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setSevendayonlinetime, with an int log.
		xdb.Logs.logIf(new xdb.LogKey(this, "todayid") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, todayid) {
					public void rollback() { todayid = _xdb_saved; } 
				};
			}
		});
		todayid = _v_;
	}

	// Accepts another bean or a Const view, which is unwrapped to its bean; a Data with equal
	// values is not equal to a bean.
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SevenDayAwardInfo _o_ = null;
		if (_o1_ instanceof SevenDayAwardInfo) _o_ = (SevenDayAwardInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (sevendayonlinetime != _o_.sevendayonlinetime) return false;
		if (todayid != _o_.todayid) return false;
		if (!sevendayaward.equals(_o_.sevendayaward)) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps only the low 32 bits, e.g. 4294967297L adds 1.
		_h_ += (int)sevendayonlinetime;
		_h_ += todayid;
		_h_ += sevendayaward.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sevendayonlinetime).append(",");
		_sb_.append(todayid).append(",");
		_sb_.append(sevendayaward);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Lists the two scalars as changed-value listenables and the map as a map listenable, by the
	// same variable names used in the LogKeys.
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean _b_ = new xdb.logs.ListenableBean();
		_b_.add(new xdb.logs.ListenableChanged().setVarName("sevendayonlinetime"));
		_b_.add(new xdb.logs.ListenableChanged().setVarName("todayid"));
		_b_.add(new xdb.logs.ListenableMap().setVarName("sevendayaward"));
		return _b_;
	}

	// Read-only view of the enclosing bean: getters read its fields, and the setters, unmarshal
	// and both reset methods throw UnsupportedOperationException.
	private class Const implements xbean.SevenDayAwardInfo {
		SevenDayAwardInfo nThis() {
			return SevenDayAwardInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public xbean.SevenDayAwardInfo copy() {
			return SevenDayAwardInfo.this.copy();
		}

		public xbean.SevenDayAwardInfo toPoolData() {
			return SevenDayAwardInfo.this.toPoolData();
		}

		public xbean.SevenDayAwardInfo toData() {
			return SevenDayAwardInfo.this.toData();
		}

		public xbean.SevenDayAwardInfo toBean() {
			return SevenDayAwardInfo.this.toBean();
		}

		public xbean.SevenDayAwardInfo toDataIf() {
			return SevenDayAwardInfo.this.toDataIf();
		}

		public xbean.SevenDayAwardInfo toBeanIf() {
			return SevenDayAwardInfo.this.toBeanIf();
		}

		public long getSevendayonlinetime() {
			_xdb_verify_unsafe_();
			return sevendayonlinetime;
		}

		public int getTodayid() {
			_xdb_verify_unsafe_();
			return todayid;
		}

		/**
		 * The map is passed through xdb.Consts.constMap instead of being returned as is.
		 */
		public java.util.Map<Integer, xbean.AwardState> getSevendayaward() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(sevendayaward);
		}

		public java.util.Map<Integer, xbean.AwardState> getSevendayawardAsData() {
			_xdb_verify_unsafe_();
			SevenDayAwardInfo _o_ = SevenDayAwardInfo.this;
			java.util.Map<Integer, xbean.AwardState> sevendayaward = new HashMap<Integer, xbean.AwardState>();
			for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : _o_.sevendayaward.entrySet())
				sevendayaward.put(_e_.getKey(), new AwardState.Data(_e_.getValue()));
			return sevendayaward;
		}

		public void setSevendayonlinetime(long _v_) { _xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException(); }

		public void setTodayid(int _v_) { _xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException(); }


		/**
		 * Already a const view, so it returns itself rather than making another.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return SevenDayAwardInfo.this.isData();
		}

		/**
		 * Writing does not change state, so it is passed to the bean unchanged.
		 */
		public OctetsStream marshal(OctetsStream _os_) {
			return SevenDayAwardInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return SevenDayAwardInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SevenDayAwardInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return SevenDayAwardInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SevenDayAwardInfo.this.xdbObjId();
		}

		public boolean equals(Object _o1_) {
			return SevenDayAwardInfo.this.equals(_o1_);
		}

		public int hashCode() {
			return SevenDayAwardInfo.this.hashCode();
		}

		public String toString() {
			return SevenDayAwardInfo.this.toString();
		}
	}

	// Detached copy with no parent: no verify calls, getters return the fields themselves, setters
	// assign without logging, and the xdb parent and identity methods and toConst throw.
	public static class Data implements xbean.SevenDayAwardInfo {
		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		protected long sevendayonlinetime;
		protected int todayid;
		protected HashMap<Integer, xbean.AwardState> sevendayaward;

		public Data() {
			sevendayaward = new HashMap<Integer, xbean.AwardState>();
		}

		/**
		 * Map values in a Data are always AwardState.Data copies, whichever form the source is.
		 */
		Data(xbean.SevenDayAwardInfo _o_) {
			if (_o_ instanceof SevenDayAwardInfo) assign((SevenDayAwardInfo)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SevenDayAwardInfo _o_) {
			sevendayonlinetime = _o_.sevendayonlinetime;
			todayid = _o_.todayid;
			sevendayaward = new HashMap<Integer, xbean.AwardState>();
			for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : _o_.sevendayaward.entrySet())
				sevendayaward.put(_e_.getKey(), new AwardState.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			sevendayonlinetime = _o_.sevendayonlinetime;
			todayid = _o_.todayid;
			sevendayaward = new HashMap<Integer, xbean.AwardState>();
			for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : _o_.sevendayaward.entrySet())
				sevendayaward.put(_e_.getKey(), new AwardState.Data(_e_.getValue()));
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)10241);_os_.marshal(sevendayonlinetime);
			_os_.marshal((short)8195);_os_.marshal(todayid);
			_os_.marshal((short)22532);
			OctetsStream __tempMap__ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(sevendayaward.size());
			for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : sevendayaward.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			__tempMap__.marshal(_os_);
			_os_ = __tempMap__;
			return _os_;
		}

		/**
		 * Same format as the bean's unmarshal, but map values are made by Pod.newAwardStateData
		 * rather than as child beans.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 10241:
					sevendayonlinetime = _os_.unmarshal_long();
					break;
				case 8195:
					todayid = _os_.unmarshal_int();
					break;
				case 22532:
				{
					OctetsStream __tempMap__ = _os_;
					_os_ = OctetsStream.wrap(__tempMap__.unmarshal_Octets());
					int _j_ = _os_.uncompact_uint32();
					if (_j_ >= 12) sevendayaward = new HashMap<Integer, xbean.AwardState>(_j_ * 2);
					for (; _j_ > 0; --_j_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.AwardState _v_ = Pod.newAwardStateData();
						_v_.unmarshal(_os_);
						sevendayaward.put(_k_, _v_);
					}
					_os_ = __tempMap__;
					break;
				}
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		public xbean.SevenDayAwardInfo copy() {
			return new Data(this);
		}

		public xbean.SevenDayAwardInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a bean with no parent; its assign turns each AwardState.Data into a child bean.
		 */
		public xbean.SevenDayAwardInfo toBean() {
			return new SevenDayAwardInfo(this, null, null);
		}

		/**
		 * Already data, so no copy is made.
		 */
		public xbean.SevenDayAwardInfo toDataIf() {
			return this;
		}

		public xbean.SevenDayAwardInfo toBeanIf() {
			return new SevenDayAwardInfo(this, null, null);
		}

		public xbean.SevenDayAwardInfo toPoolData() {
			return PoolData.newData(this);
		}

		public boolean xdbManaged() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new java.lang.UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new java.lang.UnsupportedOperationException();
		}

		/**
		 * A Data is never const, so this returns false.
		 */
		public boolean isConst() {
			return false;
		}

		public boolean isData() {
			return true;
		}

		public long getSevendayonlinetime() {
			return sevendayonlinetime;
		}

		public int getTodayid() {
			return todayid;
		}

		/**
		 * Returns the live map with no wrapper; changes to it alter this object.
		 */
		public java.util.Map<Integer, xbean.AwardState> getSevendayaward() {
			return sevendayaward;
		}

		public java.util.Map<Integer, xbean.AwardState> getSevendayawardAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.AwardState> sevendayaward = new HashMap<Integer, xbean.AwardState>();
			for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : _o_.sevendayaward.entrySet())
				sevendayaward.put(_e_.getKey(), new AwardState.Data(_e_.getValue()));
			return sevendayaward;
		}

		public void setSevendayonlinetime(long _v_) { sevendayonlinetime = _v_; }

		public void setTodayid(int _v_) { todayid = _v_; }


		/**
		 * Only another Data can be equal; beans and Const views give false.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (sevendayonlinetime != _o_.sevendayonlinetime) return false;
			if (todayid != _o_.todayid) return false;
			if (!sevendayaward.equals(_o_.sevendayaward)) return false;
			return true;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)sevendayonlinetime;
			_h_ += todayid;
			_h_ += sevendayaward.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(sevendayonlinetime).append(",");
			_sb_.append(todayid).append(",");
			_sb_.append(sevendayaward);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	// Pooled Data: instances come from dataPool and go back to it through _reset_unsafe_add_.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.SevenDayAwardInfo> dataPool =
			new BeanPool<xbean.SevenDayAwardInfo>() {
				protected xbean.SevenDayAwardInfo newBean() {
					return new PoolData();
				}
			};

		/**
		 * Takes an instance from the pool and fills it from the source, which must not be null.
		 * Inside a transaction the instance is also handed to xdb.Procedure.paddData.
		 */
		public static PoolData newData(xbean.SevenDayAwardInfo _o_) {
			PoolData _b_ = (PoolData)dataPool.get();
			// assign
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof SevenDayAwardInfo) _b_.assign((SevenDayAwardInfo)_o_);
			else if (_o_ instanceof Data) _b_.assign((Data)_o_);
			else if (_o_ instanceof Const) _b_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(_b_);
			return _b_;
		}

		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only the map; the scalars are left to be overwritten by the next assign.
		 */
		public void _reset_unsafe_() {
			sevendayaward.clear();
		}

		/**
		 * The existing map is cleared and reused, not replaced, and each value is itself taken
		 * from the AwardState pool.
		 */
		private void assign(SevenDayAwardInfo _o_) {
			sevendayonlinetime = _o_.sevendayonlinetime;
			todayid = _o_.todayid;
			sevendayaward.clear();
			for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : _o_.sevendayaward.entrySet())
				sevendayaward.put(_e_.getKey(), AwardState.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			sevendayonlinetime = _o_.sevendayonlinetime;
			todayid = _o_.todayid;
			sevendayaward.clear();
			for (java.util.Map.Entry<Integer, xbean.AwardState> _e_ : _o_.sevendayaward.entrySet())
				sevendayaward.put(_e_.getKey(), AwardState.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copies through newData, so the copy also comes from the pool.
		 */
		public xbean.SevenDayAwardInfo copy() {
			return newData(this);
		}

	}

}
