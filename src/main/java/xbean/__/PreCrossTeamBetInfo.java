/*
 * PreCrossTeamBetInfo holds one team's bet state: an int round, a map from long key to
 * PreCrossRoleBet, an int totalnum and a boolean dealstatus. It comes in four forms. The
 * transactional bean checks access with _xdb_verify_unsafe_ and logs old values in its setters so
 * xdb can roll them back. Const is a read-only view of that bean. Data is a detached plain copy,
 * and PoolData is a Data recycled through a BeanPool. All forms share one tagged wire format, and
 * converting between forms deep-copies the map values into the matching PreCrossRoleBet form.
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
import xdb.logs.LogInt;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class PreCrossTeamBetInfo extends XBean implements xbean.PreCrossTeamBetInfo {
	protected int round;
	/**
	 * Values are PreCrossRoleBet beans parented to this bean under the name "rolebets". Reads and
	 * writes through this field skip the logging that getRolebets wraps around it.
	 */
	protected HashMap<Long, xbean.PreCrossRoleBet> rolebets; // <rid, 本轮下注>
	protected int totalnum; // 总下注数目
	protected boolean dealstatus; // 是否已经计算过结算

	/**
	 * Empty here; PoolData overrides it to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the map; round, totalnum and dealstatus keep their values.
	 */
	public void _reset_unsafe_() {
		rolebets.clear();
	}

	/**
	 * The int parameter only tells this overload apart from the copying one. The bean starts with
	 * an empty map and with 0 and false in the scalars.
	 */
	PreCrossTeamBetInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolebets = new HashMap<Long, xbean.PreCrossRoleBet>();
	}

	public PreCrossTeamBetInfo() {
		this(0, null, null);
	}

	public PreCrossTeamBetInfo(PreCrossTeamBetInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's concrete form, and a Const is unwrapped to the bean it views. Any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	PreCrossTeamBetInfo(xbean.PreCrossTeamBetInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PreCrossTeamBetInfo) assign((PreCrossTeamBetInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each role bet is rebuilt as a new PreCrossRoleBet parented to this bean, so the
	 * copy shares no child objects with the source.
	 */
	private void assign(PreCrossTeamBetInfo _o_) {
		_o_._xdb_verify_unsafe_();
		round = _o_.round;
		rolebets = new HashMap<Long, xbean.PreCrossRoleBet>();
		for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : _o_.rolebets.entrySet())
			rolebets.put(_e_.getKey(), new PreCrossRoleBet(_e_.getValue(), this, "rolebets"));
		totalnum = _o_.totalnum;
		dealstatus = _o_.dealstatus;
	}

	/**
	 * Same deep copy as above, but with no verify call, since Data carries no xdb state.
	 */
	private void assign(Data _o_) {
		round = _o_.round;
		rolebets = new HashMap<Long, xbean.PreCrossRoleBet>();
		for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : _o_.rolebets.entrySet())
			rolebets.put(_e_.getKey(), new PreCrossRoleBet(_e_.getValue(), this, "rolebets"));
		totalnum = _o_.totalnum;
		dealstatus = _o_.dealstatus;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count comes first, and it must match the number of tag/value pairs that
		// follow, here 4.
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(round);
		_os_.marshal((short)22530);
		// The map is first written to a scratch stream as a compact count followed by key/value
		// pairs. It is then appended to the outer stream as one octets block, so a reader can take
		// or skip it whole. The outer stream must be restored before the later fields are written.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(rolebets.size());
		for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : rolebets.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		_os_.marshal((short)8195);
		_os_.marshal(totalnum);
		_os_.marshal((short)2052);
		_os_.marshal(dealstatus);
		return _os_;
	}

	/**
	 * Reads the field count, then that many tag/value pairs in any order. A field that is absent
	 * keeps its current value, and an unknown tag goes to skipUnknownField, so data with extra
	 * fields still loads.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				round = _os_.unmarshal_int();
				break;
			}
			case 22530: {
				OctetsStream _temp_map_ = _os_;
				// Wrapping the nested octets block makes the map reader consume exactly that
				// block's bytes. The outer stream then resumes at totalnum or the next tag.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int _size_ = _os_.uncompact_uint32();
				// presize the map for larger payloads
				if (_size_ >= 12) {
					rolebets = new HashMap<Long, xbean.PreCrossRoleBet>(_size_ * 2);
				}
				for (; _size_ > 0; --_size_) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					xbean.PreCrossRoleBet _v_;
					// Each decoded value becomes a PreCrossRoleBet bean parented to this bean, the
					// same way assign builds them.
					_v_ = new PreCrossRoleBet(0, this, "rolebets");
					_v_.unmarshal(_os_);
					rolebets.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 8195: {
				totalnum = _os_.unmarshal_int();
				break;
			}
			case 2052: {
				dealstatus = _os_.unmarshal_boolean();
				break;
			}
			default: {
				skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.PreCrossTeamBetInfo copy() {
		_xdb_verify_unsafe_();
		return new PreCrossTeamBetInfo(this);
	}

	/**
	 * Takes a PoolData from the shared pool and fills it with a deep copy of this bean.
	 */
	@Override
	public xbean.PreCrossTeamBetInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.PreCrossTeamBetInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PreCrossTeamBetInfo toBean() {
		_xdb_verify_unsafe_();
		return new PreCrossTeamBetInfo(this);
	}

	/**
	 * Unlike Data.toDataIf, this always builds a new Data, because a bean is never a Data itself.
	 */
	@Override
	public xbean.PreCrossTeamBetInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself with no copy, so edits through the result reach this bean.
	 */
	@Override
	public xbean.PreCrossTeamBetInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const. It is a live view, not a snapshot, so later changes to the
	 * bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getRound() {
		_xdb_verify_unsafe_();
		return round;
	}

	@Override
	public Map<Long, xbean.PreCrossRoleBet> getRolebets() {
		_xdb_verify_unsafe_();
		// Returns the live map through Logs.logMap with the key (this, "rolebets") rather than
		// handing out the raw field.
		return Logs.logMap(new LogKey(this, "rolebets"), rolebets);
	}

	/**
	 * Builds a detached HashMap with every value converted to PreCrossRoleBet.Data. Edits to the
	 * result or to its values never reach this bean.
	 */
	@Override
	public Map<Long, xbean.PreCrossRoleBet> getRolebetsAsData() {
		_xdb_verify_unsafe_();
		PreCrossTeamBetInfo _o_ = this;
		Map<Long, xbean.PreCrossRoleBet> rolebets = new HashMap<Long, xbean.PreCrossRoleBet>();
		for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : _o_.rolebets.entrySet())
			rolebets.put(_e_.getKey(), new PreCrossRoleBet.Data(_e_.getValue()));
		return rolebets;
	}

	@Override
	public int getTotalnum() {
		_xdb_verify_unsafe_();
		return totalnum;
	}

	@Override
	public boolean getDealstatus() {
		_xdb_verify_unsafe_();
		return dealstatus;
	}

	@Override
	public void setRound(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is registered before the assignment, so LogInt captures the old round. A
		// rollback then writes that saved value back, and moving the assignment above this call
		// would save the new value instead.
		Logs.logIf(new LogKey(this, "round") {
			protected Log create() {
				return new LogInt(this, round) {
					public void rollback() {
						round = _xdb_saved;
					}
				};
			}
		});
		round = _v_;
	}

	@Override
	public void setTotalnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "totalnum") {
			protected Log create() {
				return new LogInt(this, totalnum) {
					public void rollback() {
						totalnum = _xdb_saved;
					}
				};
			}
		});
		totalnum = _v_;
	}

	@Override
	public void setDealstatus(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "dealstatus") {
			protected Log create() {
				// The boolean is boxed into a LogObject<Boolean> and unboxed again on rollback.
				return new LogObject<Boolean>(this, dealstatus) {
					public void rollback() {
						dealstatus = (Boolean)_xdb_saved;
					}
				};
			}
		});
		dealstatus = _v_;
	}

	/**
	 * Accepts another bean or a Const, which is unwrapped to its bean. A Data with equal values
	 * compares unequal, and the map is compared entry by entry with each value's equals.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PreCrossTeamBetInfo _o_ = null;
		if (_o1_ instanceof PreCrossTeamBetInfo) _o_ = (PreCrossTeamBetInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (round != _o_.round) return false;
		if (!rolebets.equals(_o_.rolebets)) return false;
		if (totalnum != _o_.totalnum) return false;
		if (dealstatus != _o_.dealstatus) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += round;
		_h_ += rolebets.hashCode();
		_h_ += totalnum;
		// 1231 and 1237 are the values of Boolean.hashCode for true and false. For example, round
		// 2, an empty map (hash 0), totalnum 5 and false give 2+0+5+1237 = 1244, and int overflow
		// simply wraps.
		_h_ += dealstatus ? 1231 : 1237;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(round);
		_sb_.append(",");
		_sb_.append(rolebets);
		_sb_.append(",");
		_sb_.append(totalnum);
		_sb_.append(",");
		_sb_.append(dealstatus);
		_sb_.append(")");
		return _sb_.toString();
	}


	/**
	 * Watches the three scalar fields with change listeners and watches the map with a map
	 * listener, each named after its field.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("round"));
		lb.add(new ListenableMap().setVarName("rolebets"));
		lb.add(new ListenableChanged().setVarName("totalnum"));
		lb.add(new ListenableChanged().setVarName("dealstatus"));
		return lb;
	}

	/**
	 * Read-only view tied to the enclosing bean. Getters read that bean's fields live after
	 * verifying access, while setters, unmarshal and the reset methods throw. equals, hashCode and
	 * toString forward to the bean, so a Const and its bean compare equal.
	 */
	private class Const implements xbean.PreCrossTeamBetInfo {

		PreCrossTeamBetInfo nThis() {
			return PreCrossTeamBetInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PreCrossTeamBetInfo copy() {
			return PreCrossTeamBetInfo.this.copy();
		}

		@Override
		public xbean.PreCrossTeamBetInfo toPoolData() {
			return PreCrossTeamBetInfo.this.toPoolData();
		}

		@Override
		public xbean.PreCrossTeamBetInfo toData() {
			return PreCrossTeamBetInfo.this.toData();
		}

		@Override
		public xbean.PreCrossTeamBetInfo toBean() {
			return PreCrossTeamBetInfo.this.toBean();
		}

		@Override
		public xbean.PreCrossTeamBetInfo toDataIf() {
			return PreCrossTeamBetInfo.this.toDataIf();
		}

		@Override
		public xbean.PreCrossTeamBetInfo toBeanIf() {
			return PreCrossTeamBetInfo.this.toBeanIf();
		}

		@Override
		public int getRound() {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			return round;
		}

		@Override
		public Map<Long, xbean.PreCrossRoleBet> getRolebets() {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			// Gives callers the live map wrapped by Consts.constMap instead of the logging wrapper
			// the bean returns.
			return Consts.constMap(rolebets);
		}

		@Override
		public Map<Long, xbean.PreCrossRoleBet> getRolebetsAsData() {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			PreCrossTeamBetInfo _o_ = PreCrossTeamBetInfo.this;
			Map<Long, xbean.PreCrossRoleBet> rolebets = new HashMap<Long, xbean.PreCrossRoleBet>();
			for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : _o_.rolebets.entrySet())
				rolebets.put(_e_.getKey(), new PreCrossRoleBet.Data(_e_.getValue()));
			return rolebets;
		}

		@Override
		public int getTotalnum() {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			return totalnum;
		}

		@Override
		public boolean getDealstatus() {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			return dealstatus;
		}

		@Override
		public void setRound(int _v_) {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTotalnum(int _v_) {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDealstatus(boolean _v_) {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A Const is already constant, so it returns itself instead of building a new view.
		 */
		public Bean toConst() {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PreCrossTeamBetInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PreCrossTeamBetInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			PreCrossTeamBetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return PreCrossTeamBetInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PreCrossTeamBetInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return PreCrossTeamBetInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PreCrossTeamBetInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return PreCrossTeamBetInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PreCrossTeamBetInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return PreCrossTeamBetInfo.this.toString();
		}

	}

	/**
	 * Detached plain copy with no parent, no verify calls and no logging; its setters simply
	 * assign the field. The xdb identity methods xdbManaged, xdbParent, xdbVarname and xdbObjId,
	 * and toConst, throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.PreCrossTeamBetInfo {
		protected int round;
		protected HashMap<Long, xbean.PreCrossRoleBet> rolebets; // <rid, 本轮下注>
		protected int totalnum; // 总下注数目
		protected boolean dealstatus; // 是否已经计算过结算

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			rolebets = new HashMap<Long, xbean.PreCrossRoleBet>();
		}

		/**
		 * Uses the same dispatch as the bean constructor, but every map value is converted to
		 * PreCrossRoleBet.Data.
		 */
		Data(xbean.PreCrossTeamBetInfo _o1_) {
			if (_o1_ instanceof PreCrossTeamBetInfo) assign((PreCrossTeamBetInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly, without calling _xdb_verify_unsafe_.
		 */
		private void assign(PreCrossTeamBetInfo _o_) {
			round = _o_.round;
			rolebets = new HashMap<Long, xbean.PreCrossRoleBet>();
			for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : _o_.rolebets.entrySet())
				rolebets.put(_e_.getKey(), new PreCrossRoleBet.Data(_e_.getValue()));
			totalnum = _o_.totalnum;
			dealstatus = _o_.dealstatus;
		}

		private void assign(Data _o_) {
			round = _o_.round;
			rolebets = new HashMap<Long, xbean.PreCrossRoleBet>();
			for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : _o_.rolebets.entrySet())
				rolebets.put(_e_.getKey(), new PreCrossRoleBet.Data(_e_.getValue()));
			totalnum = _o_.totalnum;
			dealstatus = _o_.dealstatus;
		}

		/**
		 * Writes the same bytes as the bean's marshal, so either form can read what the other
		 * wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(round);
			_os_.marshal((short)22530);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(rolebets.size());
			for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : rolebets.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)8195);
			_os_.marshal(totalnum);
			_os_.marshal((short)2052);
			_os_.marshal(dealstatus);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					round = _os_.unmarshal_int();
					break;
				}
				case 22530: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					// presize the map for larger payloads
					if (_size_ >= 12) {
						rolebets = new HashMap<Long, xbean.PreCrossRoleBet>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						xbean.PreCrossRoleBet _v_;
						// Map values decode into the Data form obtained from
						// Pod.newPreCrossRoleBetData rather than into child beans.
						_v_ = Pod.newPreCrossRoleBetData();
						_v_.unmarshal(_os_);
						rolebets.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 8195: {
					totalnum = _os_.unmarshal_int();
					break;
				}
				case 2052: {
					dealstatus = _os_.unmarshal_boolean();
					break;
				}
				default: {
					skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.PreCrossTeamBetInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.PreCrossTeamBetInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PreCrossTeamBetInfo toData() {
			return new Data(this);
		}

		/**
		 * The new bean has no parent and no variable name.
		 */
		@Override
		public xbean.PreCrossTeamBetInfo toBean() {
			return new PreCrossTeamBetInfo(this, null, null);
		}

		@Override
		public xbean.PreCrossTeamBetInfo toDataIf() {
			// A Data is already detached, so it returns itself, and later edits to the result
			// change this object.
			return this;
		}

		@Override
		public xbean.PreCrossTeamBetInfo toBeanIf() {
			return new PreCrossTeamBetInfo(this, null, null);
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
		public int getRound() {
			return round;
		}

		@Override
		public Map<Long, xbean.PreCrossRoleBet> getRolebets() {
			// Returns the field itself, not a copy, so edits through it change this Data directly.
			return rolebets;
		}

		@Override
		public Map<Long, xbean.PreCrossRoleBet> getRolebetsAsData() {
			Data _o_ = this;
			Map<Long, xbean.PreCrossRoleBet> rolebets = new HashMap<Long, xbean.PreCrossRoleBet>();
			for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : _o_.rolebets.entrySet())
				rolebets.put(_e_.getKey(), new PreCrossRoleBet.Data(_e_.getValue()));
			return rolebets;
		}

		@Override
		public int getTotalnum() {
			return totalnum;
		}

		@Override
		public boolean getDealstatus() {
			return dealstatus;
		}

		@Override
		public void setRound(int _v_) {
			round = _v_;
		}

		@Override
		public void setTotalnum(int _v_) {
			totalnum = _v_;
		}

		@Override
		public void setDealstatus(boolean _v_) {
			dealstatus = _v_;
		}

		/**
		 * Equal only to another Data, which includes PoolData as a subclass. A bean or Const with
		 * the same values is unequal, matching the bean side, which rejects Data.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (round != _o_.round) return false;
			if (!rolebets.equals(_o_.rolebets)) return false;
			if (totalnum != _o_.totalnum) return false;
			if (dealstatus != _o_.dealstatus) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += round;
			_h_ += rolebets.hashCode();
			_h_ += totalnum;
			_h_ += dealstatus ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(round);
			_sb_.append(",");
			_sb_.append(rolebets);
			_sb_.append(",");
			_sb_.append(totalnum);
			_sb_.append(",");
			_sb_.append(dealstatus);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data recycled through dataPool instead of being newly allocated each time. newData takes
	 * an instance from the pool and deep-copies the source into it, with the map values also taken
	 * from PreCrossRoleBet.PoolData.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.PreCrossTeamBetInfo> dataPool = new BeanPool<xbean.PreCrossTeamBetInfo>() {
			@Override
			protected xbean.PreCrossTeamBetInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.PreCrossTeamBetInfo bean) {
			// The instance is taken from the pool before the null check on the source.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) 
				throw new NullPointerException();
			if (bean instanceof PreCrossTeamBetInfo) data.assign((PreCrossTeamBetInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the filled object is passed to Procedure.paddData. Outside
			// one, it is simply returned to the caller.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only the map; the next assign overwrites the three scalar fields anyway.
			rolebets.clear();
		}

		private void assign(PreCrossTeamBetInfo _o_) {
			round = _o_.round;
			// Reuses the existing map after clearing it, unlike Data.assign, which allocates a new
			// HashMap.
			rolebets.clear();
			for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : _o_.rolebets.entrySet())
				rolebets.put(_e_.getKey(), PreCrossRoleBet.PoolData.newData(_e_.getValue()));
			totalnum = _o_.totalnum;
			dealstatus = _o_.dealstatus;
		}

		private void assign(Data _o_) {
			round = _o_.round;
			rolebets.clear();
			for (java.util.Map.Entry<Long, xbean.PreCrossRoleBet> _e_ : _o_.rolebets.entrySet())
				rolebets.put(_e_.getKey(), PreCrossRoleBet.PoolData.newData(_e_.getValue()));
			totalnum = _o_.totalnum;
			dealstatus = _o_.dealstatus;
		}

		@Override
		public xbean.PreCrossTeamBetInfo copy() {
			// Copies through the pool, so the copy is also a PoolData and follows the same pool
			// and transaction handling as newData.
			return PoolData.newData(this);
		}

	}

}
