/*
 * Stores one record of four maps and two int counters in three forms that share the
 * xbean.MarryOrderInfo interface. The first is the managed bean itself: its getters hand out maps
 * through Logs.logMap, and its setters log the old value so it can be rolled back. The second is
 * an inner Const view that reads through to that bean and refuses writes. The third is a detached
 * Data copy, with a pooled PoolData subtype. Conversions between forms go through the assign
 * overloads, which copy each entry and rebuild nested FeastInfo and GiveMoneyInfos values in the
 * target form. marshal writes a field count and tagged fields, and unmarshal reads them back in
 * any order.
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
import xdb.util.BeanPool;

/**
 * 婚宴信息
 */
public final class MarryOrderInfo extends XBean implements xbean.MarryOrderInfo
{
	/**
	 * Nothing to hand back here; PoolData overrides the same hook to return itself to its pool.
	 */
	public void _reset_unsafe_add_() {

	}

	/**
	 * Empties the four maps in place; the two int counters are left as they are.
	 */
	public void _reset_unsafe_() {
		this.givemoneyroles.clear();
		this.eatfeastroles.clear();
		this.feastinfos.clear();
		this.givemoneyroleinfos.clear();
	}
	protected HashMap<Long,Integer> givemoneyroles; // 礼金 <角色，金额>
	protected int robmarrynum; // 被抢夺婚宴入场券的数量
	protected int throwhappysweetnum; // 被婚礼抛喜糖的数量
	protected HashMap<Long,Integer> eatfeastroles; // 吃自己填写宴席的角色 <属于哪个角色的已经吃过宴席的角色ID，参加的那份宴席id>
	protected HashMap<Integer,xbean.FeastInfo> feastinfos; // 所有宴席列表
	protected HashMap<Long,xbean.GiveMoneyInfos> givemoneyroleinfos; // 黄金奖池<角色id，GiveMoneyInfos>


	/**
	 * Builds an empty bean attached to parent _xp_ under field name _vn_; every map starts empty
	 * and both counters start at zero.
	 */
	MarryOrderInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		givemoneyroles = new HashMap<Long,Integer>();
		eatfeastroles = new HashMap<Long,Integer>();
		feastinfos = new HashMap<Integer,xbean.FeastInfo>();
		givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>();
	}

	/**
	 * Standalone empty bean with no parent and no field name.
	 */
	public MarryOrderInfo() {
		this(0, null, null);
	}

	/**
	 * Deep copy of another bean, left without a parent; it goes through the dispatching
	 * constructor below.
	 */
	public MarryOrderInfo(MarryOrderInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts a bean, a Data copy or a Const view, which is unwrapped to its bean through nThis;
	 * any other implementation of the interface throws UnsupportedOperationException.
	 */
	MarryOrderInfo(xbean.MarryOrderInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof MarryOrderInfo) assign((MarryOrderInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies every field from another bean. Keys and Integer values are shared, which is harmless
	 * because boxed numbers are immutable. Each nested FeastInfo and GiveMoneyInfos is rebuilt as
	 * a new bean whose parent is this object and whose field name is the map that holds it, so no
	 * nested bean is shared between two owners.
	 */
	private void assign(MarryOrderInfo _o_) {
		_o_._xdb_verify_unsafe_();
		givemoneyroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.givemoneyroles.entrySet())
			givemoneyroles.put(_e_.getKey(), _e_.getValue());
		robmarrynum = _o_.robmarrynum;
		throwhappysweetnum = _o_.throwhappysweetnum;
		eatfeastroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.eatfeastroles.entrySet())
			eatfeastroles.put(_e_.getKey(), _e_.getValue());
		feastinfos = new HashMap<Integer,xbean.FeastInfo>();
		for (Map.Entry<Integer, xbean.FeastInfo> _e_ : _o_.feastinfos.entrySet())
			feastinfos.put(_e_.getKey(), new FeastInfo(_e_.getValue(), this, "feastinfos"));
		givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>();
		for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : _o_.givemoneyroleinfos.entrySet())
			givemoneyroleinfos.put(_e_.getKey(), new GiveMoneyInfos(_e_.getValue(), this, "givemoneyroleinfos"));
	}

	/**
	 * Same copy as above but from a detached Data source, and without the verify call.
	 */
	private void assign(Data _o_) {
		givemoneyroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.givemoneyroles.entrySet())
			givemoneyroles.put(_e_.getKey(), _e_.getValue());
		robmarrynum = _o_.robmarrynum;
		throwhappysweetnum = _o_.throwhappysweetnum;
		eatfeastroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.eatfeastroles.entrySet())
			eatfeastroles.put(_e_.getKey(), _e_.getValue());
		feastinfos = new HashMap<Integer,xbean.FeastInfo>();
		for (Map.Entry<Integer, xbean.FeastInfo> _e_ : _o_.feastinfos.entrySet())
			feastinfos.put(_e_.getKey(), new FeastInfo(_e_.getValue(), this, "feastinfos"));
		givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>();
		for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : _o_.givemoneyroleinfos.entrySet())
			givemoneyroleinfos.put(_e_.getKey(), new GiveMoneyInfos(_e_.getValue(), this, "givemoneyroleinfos"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count; unmarshal loops exactly this many times, so it has to change along with the
		// number of tagged fields written below.
		_os_.marshal((short)6);
		{ _os_.marshal((short)22529);
		// Keeps the outer stream aside so the map can be written into a scratch buffer (compact
		// uint32 count, then key/value pairs) and appended afterwards as one block.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.givemoneyroles.size());
		for (Map.Entry<Long, Integer> _e_ : this.givemoneyroles.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		// Embeds the scratch buffer as one octets block, which unmarshal_Octets reads back whole.
		// Restoring _os_ on the next line is needed because the later fields and the return value
		// must use the outer stream.
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
		_os_.marshal((short)8194);
		_os_.marshal(this.robmarrynum);
		_os_.marshal((short)8195);
		_os_.marshal(this.throwhappysweetnum);
		{ _os_.marshal((short)22532);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.eatfeastroles.size());
		for (Map.Entry<Long, Integer> _e_ : this.eatfeastroles.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
		{ _os_.marshal((short)22533);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.feastinfos.size());
		for (Map.Entry<Integer, xbean.FeastInfo> _e_ : this.feastinfos.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			// Each nested value marshals itself into the same scratch buffer, directly after its
			// int key.
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
		{ _os_.marshal((short)22534);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.givemoneyroleinfos.size());
		for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : this.givemoneyroleinfos.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
		// Returns the outer stream, not any scratch buffer, because every block above restored
		// _os_.
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// The map arrives as an octets block. It is unwrapped into a separate stream so
				// reading stops at the block's end, and the outer stream is put back before the
				// break.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// A new map is allocated only for 12 or more entries, with capacity twice the
				// count; for example, 20 entries gives capacity 40. Smaller counts are put into
				// the map already held.
				if (size >= 12) {
					this.givemoneyroles = new HashMap<Long,Integer>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					this.givemoneyroles.put(_k_, _v_);
				}
				_os_ = _temp_map_; break;
			}
			case 8194: {
				this.robmarrynum = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				this.throwhappysweetnum = _os_.unmarshal_int();
				break;
			}
			case 22532: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					this.eatfeastroles = new HashMap<Long,Integer>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					this.eatfeastroles.put(_k_, _v_);
				}
				_os_ = _temp_map_; break;
			}
			case 22533: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					this.feastinfos = new HashMap<Integer,xbean.FeastInfo>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each nested value is created as a bean owned by this object under the
					// feastinfos name before it reads its own fields, so it is attached exactly as
					// in assign.
					xbean.FeastInfo _v_ = new FeastInfo(0, this, "feastinfos");
					_v_.unmarshal(_os_);
					this.feastinfos.put(_k_, _v_);
				}
				_os_ = _temp_map_; break;
			}
			case 22534: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					this.givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Same as for feastinfos: the value is owned by this bean under the
					// givemoneyroleinfos name.
					xbean.GiveMoneyInfos _v_ = new GiveMoneyInfos(0, this, "givemoneyroleinfos");
					_v_.unmarshal(_os_);
					this.givemoneyroleinfos.put(_k_, _v_);
				}
				_os_ = _temp_map_; break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.MarryOrderInfo copy() {
		_xdb_verify_unsafe_();
		return new MarryOrderInfo(this);
	}

	@Override
	public xbean.MarryOrderInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.MarryOrderInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MarryOrderInfo toBean() {
		_xdb_verify_unsafe_();
		return new MarryOrderInfo(this);
	}

	@Override
	public xbean.MarryOrderInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MarryOrderInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const view, which reads live values rather than a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Long, Integer> getGivemoneyroles() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "givemoneyroles"), givemoneyroles);
	}

	@Override
	public Map<Long, Integer> getGivemoneyrolesAsData() {
		_xdb_verify_unsafe_();
		MarryOrderInfo _o_ = this;
		Map<Long, Integer> givemoneyroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.givemoneyroles.entrySet())
			givemoneyroles.put(_e_.getKey(), _e_.getValue());
		return givemoneyroles;
	}

	@Override
	public int getRobmarrynum() {
		_xdb_verify_unsafe_();
		return robmarrynum;
	}

	@Override
	public int getThrowhappysweetnum() {
		_xdb_verify_unsafe_();
		return throwhappysweetnum;
	}

	@Override
	public Map<Long, Integer> getEatfeastroles() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "eatfeastroles"), eatfeastroles);
	}

	@Override
	public Map<Long, Integer> getEatfeastrolesAsData() {
		_xdb_verify_unsafe_();
		MarryOrderInfo _o_ = this;
		Map<Long, Integer> eatfeastroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.eatfeastroles.entrySet())
			eatfeastroles.put(_e_.getKey(), _e_.getValue());
		return eatfeastroles;
	}

	@Override
	public Map<Integer, xbean.FeastInfo> getFeastinfos() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "feastinfos"), feastinfos);
	}

	@Override
	public Map<Integer, xbean.FeastInfo> getFeastinfosAsData() {
		_xdb_verify_unsafe_();
		MarryOrderInfo _o_ = this;
		Map<Integer, xbean.FeastInfo> feastinfos = new HashMap<Integer,xbean.FeastInfo>();
		for (Map.Entry<Integer, xbean.FeastInfo> _e_ : _o_.feastinfos.entrySet())
			feastinfos.put(_e_.getKey(), new FeastInfo.Data(_e_.getValue()));
		return feastinfos;
	}

	@Override
	public Map<Long, xbean.GiveMoneyInfos> getGivemoneyroleinfos() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "givemoneyroleinfos"), givemoneyroleinfos);
	}

	@Override
	public Map<Long, xbean.GiveMoneyInfos> getGivemoneyroleinfosAsData() {
		_xdb_verify_unsafe_();
		MarryOrderInfo _o_ = this;
		Map<Long, xbean.GiveMoneyInfos> givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>();
		for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : _o_.givemoneyroleinfos.entrySet())
			givemoneyroleinfos.put(_e_.getKey(), new GiveMoneyInfos.Data(_e_.getValue()));
		return givemoneyroleinfos;
	}

	@Override
	public void setRobmarrynum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "robmarrynum") {
			@Override
			protected Log create() {
				return new LogInt(this, MarryOrderInfo.this.robmarrynum) {
					@Override
					public void rollback() { MarryOrderInfo.this.robmarrynum = _xdb_saved; }
				};
			}});
		robmarrynum = _v_;
	}

	@Override
	public void setThrowhappysweetnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "throwhappysweetnum") {
			@Override
			protected Log create() {
				return new LogInt(this, MarryOrderInfo.this.throwhappysweetnum) {
					@Override
					public void rollback() { MarryOrderInfo.this.throwhappysweetnum = _xdb_saved; }
				};
			}});
		throwhappysweetnum = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		MarryOrderInfo _o_ = null;
		if (_o1_ instanceof MarryOrderInfo) _o_ = (MarryOrderInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!this.givemoneyroles.equals(_o_.givemoneyroles)) return false;
		if (this.robmarrynum != _o_.robmarrynum) return false;
		if (this.throwhappysweetnum != _o_.throwhappysweetnum) return false;
		if (!this.eatfeastroles.equals(_o_.eatfeastroles)) return false;
		if (!this.feastinfos.equals(_o_.feastinfos)) return false;
		if (!this.givemoneyroleinfos.equals(_o_.givemoneyroleinfos)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.givemoneyroles.hashCode();
		_h_ += this.robmarrynum;
		_h_ += this.throwhappysweetnum;
		_h_ += this.eatfeastroles.hashCode();
		_h_ += this.feastinfos.hashCode();
		_h_ += this.givemoneyroleinfos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(givemoneyroles);
		_sb_.append(",");
		_sb_.append(robmarrynum);
		_sb_.append(",");
		_sb_.append(throwhappysweetnum);
		_sb_.append(",");
		_sb_.append(eatfeastroles);
		_sb_.append(",");
		_sb_.append(feastinfos);
		_sb_.append(",");
		_sb_.append(givemoneyroleinfos);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Describes each field for change listeners, maps as ListenableMap and counters as
	 * ListenableChanged, under the same names the getters and setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("givemoneyroles"));
		lb.add(new ListenableChanged().setVarName("robmarrynum"));
		lb.add(new ListenableChanged().setVarName("throwhappysweetnum"));
		lb.add(new ListenableMap().setVarName("eatfeastroles"));
		lb.add(new ListenableMap().setVarName("feastinfos"));
		lb.add(new ListenableMap().setVarName("givemoneyroleinfos"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read the bean's current fields and return
	 * maps through Consts.constMap. Setters, unmarshal and both reset hooks throw
	 * UnsupportedOperationException. Conversions, marshal, identity, equality and toString are
	 * delegated to the bean.
	 */
	private class Const implements xbean.MarryOrderInfo {
		/**
		 * Gives back the wrapped bean; the copy constructors, equals and PoolData.newData use it
		 * to unwrap a view.
		 */
		MarryOrderInfo nThis() {
			return MarryOrderInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.MarryOrderInfo copy() {
			return MarryOrderInfo.this.copy();
		}

		@Override
		public xbean.MarryOrderInfo toPoolData() {
			return MarryOrderInfo.this.toPoolData();
		}

		@Override
		public xbean.MarryOrderInfo toData() {
			return MarryOrderInfo.this.toData();
		}

		public xbean.MarryOrderInfo toBean() {
			return MarryOrderInfo.this.toBean();
		}

		@Override
		public xbean.MarryOrderInfo toDataIf() {
			return MarryOrderInfo.this.toDataIf();
		}

		public xbean.MarryOrderInfo toBeanIf() {
			return MarryOrderInfo.this.toBeanIf();
		}

		@Override
		public Map<Long, Integer> getGivemoneyroles() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(MarryOrderInfo.this.givemoneyroles);
		}

		@Override
		public Map<Long, Integer> getGivemoneyrolesAsData() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			MarryOrderInfo _o_ = MarryOrderInfo.this;
			Map<Long, Integer> givemoneyroles = new HashMap<Long,Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.givemoneyroles.entrySet())
				givemoneyroles.put(_e_.getKey(), _e_.getValue());
			return givemoneyroles;
		}

		@Override
		public int getRobmarrynum() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			return MarryOrderInfo.this.robmarrynum;
		}

		@Override
		public int getThrowhappysweetnum() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			return MarryOrderInfo.this.throwhappysweetnum;
		}

		@Override
		public Map<Long, Integer> getEatfeastroles() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(MarryOrderInfo.this.eatfeastroles);
		}

		@Override
		public Map<Long, Integer> getEatfeastrolesAsData() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			MarryOrderInfo _o_ = MarryOrderInfo.this;
			Map<Long, Integer> eatfeastroles = new HashMap<Long,Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.eatfeastroles.entrySet())
				eatfeastroles.put(_e_.getKey(), _e_.getValue());
			return eatfeastroles;
		}

		@Override
		public Map<Integer, xbean.FeastInfo> getFeastinfos() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(MarryOrderInfo.this.feastinfos);
		}

		@Override
		public Map<Integer, xbean.FeastInfo> getFeastinfosAsData() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			MarryOrderInfo _o_ = MarryOrderInfo.this;
			Map<Integer, xbean.FeastInfo> feastinfos = new HashMap<Integer,xbean.FeastInfo>();
			for (Map.Entry<Integer, xbean.FeastInfo> _e_ : _o_.feastinfos.entrySet())
				feastinfos.put(_e_.getKey(), new FeastInfo.Data(_e_.getValue()));
			return feastinfos;
		}

		@Override
		public Map<Long, xbean.GiveMoneyInfos> getGivemoneyroleinfos() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(MarryOrderInfo.this.givemoneyroleinfos);
		}

		@Override
		public Map<Long, xbean.GiveMoneyInfos> getGivemoneyroleinfosAsData() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			MarryOrderInfo _o_ = MarryOrderInfo.this;
			Map<Long, xbean.GiveMoneyInfos> givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>();
			for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : _o_.givemoneyroleinfos.entrySet())
				givemoneyroleinfos.put(_e_.getKey(), new GiveMoneyInfos.Data(_e_.getValue()));
			return givemoneyroleinfos;
		}

		@Override
		public void setRobmarrynum(int _v_) {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setThrowhappysweetnum(int _v_) {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			// Already a view, so it returns itself rather than wrapping again.
			MarryOrderInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return MarryOrderInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return MarryOrderInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			MarryOrderInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return MarryOrderInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return MarryOrderInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return MarryOrderInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return MarryOrderInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return MarryOrderInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return MarryOrderInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return MarryOrderInfo.this.toString();
		}

	}

	/**
	 * Plain copy of the record with no parent, no logging and no verify calls. Getters return its
	 * own maps, and setters assign directly. The xdb identity methods and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.MarryOrderInfo {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		protected HashMap<Long,Integer> givemoneyroles; // 礼金 <角色，金额>
		protected int robmarrynum;
		protected int throwhappysweetnum;
		protected HashMap<Long,Integer> eatfeastroles; // 吃自己填写宴席的角色 <属于哪个角色的已经吃过宴席的角色ID，参加的那份宴席id>
		protected HashMap<Integer,xbean.FeastInfo> feastinfos; // 所有宴席列表
		protected HashMap<Long,xbean.GiveMoneyInfos> givemoneyroleinfos; // 黄金奖池<角色id，GiveMoneyInfos>


	/**
	 * Empty record: all maps empty and both counters zero, matching a new bean.
	 */
	public Data() {
		givemoneyroles = new HashMap<Long,Integer>();
		robmarrynum = 0;
		throwhappysweetnum = 0;
		eatfeastroles = new HashMap<Long,Integer>();
		feastinfos = new HashMap<Integer,xbean.FeastInfo>();
		givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>();

	}

	/**
	 * Same dispatch as the bean's copy constructor; a Const source is unwrapped to its bean first.
	 */
	Data(xbean.MarryOrderInfo _o1_) {
		if (_o1_ instanceof MarryOrderInfo) assign((MarryOrderInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy from a bean. Nested values become FeastInfo.Data and GiveMoneyInfos.Data, so
	 * nothing in this Data stays tied to the source bean.
	 */
	private void assign(MarryOrderInfo _o_) {
		givemoneyroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.givemoneyroles.entrySet())
			givemoneyroles.put(_e_.getKey(), _e_.getValue());
		robmarrynum = _o_.robmarrynum;
		throwhappysweetnum = _o_.throwhappysweetnum;
		eatfeastroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.eatfeastroles.entrySet())
			eatfeastroles.put(_e_.getKey(), _e_.getValue());
		feastinfos = new HashMap<Integer,xbean.FeastInfo>();
		for (Map.Entry<Integer, xbean.FeastInfo> _e_ : _o_.feastinfos.entrySet())
			feastinfos.put(_e_.getKey(), new FeastInfo.Data(_e_.getValue()));
		givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>();
		for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : _o_.givemoneyroleinfos.entrySet())
			givemoneyroleinfos.put(_e_.getKey(), new GiveMoneyInfos.Data(_e_.getValue()));
	}

	private void assign(Data _o_) {
		givemoneyroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.givemoneyroles.entrySet())
			givemoneyroles.put(_e_.getKey(), _e_.getValue());
		robmarrynum = _o_.robmarrynum;
		throwhappysweetnum = _o_.throwhappysweetnum;
		eatfeastroles = new HashMap<Long,Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.eatfeastroles.entrySet())
			eatfeastroles.put(_e_.getKey(), _e_.getValue());
		feastinfos = new HashMap<Integer,xbean.FeastInfo>();
		for (Map.Entry<Integer, xbean.FeastInfo> _e_ : _o_.feastinfos.entrySet())
			feastinfos.put(_e_.getKey(), new FeastInfo.Data(_e_.getValue()));
		givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>();
		for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : _o_.givemoneyroleinfos.entrySet())
			givemoneyroleinfos.put(_e_.getKey(), new GiveMoneyInfos.Data(_e_.getValue()));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal((short)6);
		{ _os_.marshal((short)22529);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.givemoneyroles.size());
		for (Map.Entry<Long, Integer> _e_ : this.givemoneyroles.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
		_os_.marshal((short)8194);
		_os_.marshal(this.robmarrynum);
		_os_.marshal((short)8195);
		_os_.marshal(this.throwhappysweetnum);
		{ _os_.marshal((short)22532);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.eatfeastroles.size());
		for (Map.Entry<Long, Integer> _e_ : this.eatfeastroles.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
		{ _os_.marshal((short)22533);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.feastinfos.size());
		for (Map.Entry<Integer, xbean.FeastInfo> _e_ : this.feastinfos.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
		{ _os_.marshal((short)22534);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.givemoneyroleinfos.size());
		for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : this.givemoneyroleinfos.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					this.givemoneyroles = new HashMap<Long,Integer>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					this.givemoneyroles.put(_k_, _v_);
				}
				_os_ = _temp_map_; break;
			}
			case 8194: {
				this.robmarrynum = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				this.throwhappysweetnum = _os_.unmarshal_int();
				break;
			}
			case 22532: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					this.eatfeastroles = new HashMap<Long,Integer>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					this.eatfeastroles.put(_k_, _v_);
				}
				_os_ = _temp_map_; break;
			}
			case 22533: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					this.feastinfos = new HashMap<Integer,xbean.FeastInfo>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.FeastInfo _v_ = Pod.newFeastInfoData();
					_v_.unmarshal(_os_);
					this.feastinfos.put(_k_, _v_);
				}
				_os_ = _temp_map_; break;
			}
			case 22534: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					this.givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					xbean.GiveMoneyInfos _v_ = Pod.newGiveMoneyInfosData();
					_v_.unmarshal(_os_);
					this.givemoneyroleinfos.put(_k_, _v_);
				}
				_os_ = _temp_map_; break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.MarryOrderInfo copy() {
		return new Data(this);
	}

	@Override
	public xbean.MarryOrderInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.MarryOrderInfo toData() {
		return new Data(this);
	}

	public xbean.MarryOrderInfo toBean() {
		// Builds a standalone bean with no parent; nested Data values are turned back into beans
		// owned by it.
		return new MarryOrderInfo(this, null, null);
	}

	public xbean.MarryOrderInfo toDataIf() {
		// Already Data, so no copy; toBeanIf, by contrast, always builds a new bean.
		return this;
	}

	public xbean.MarryOrderInfo toBeanIf() {
		return new MarryOrderInfo(this, null, null);
	}

		/**
		 * A Data has no parent or field name, so every identity method throws.
		 */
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

		public boolean isData() {
			return true;
		}

		/**
		 * Returns the live map itself: changes land directly in this Data, and nothing is logged.
		 */
		public Map<Long, Integer> getGivemoneyroles() {
			return givemoneyroles;
		}

		public Map<Long, Integer> getGivemoneyrolesAsData() {
			Data _o_ = this;
			Map<Long, Integer> givemoneyroles = new HashMap<Long,Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.givemoneyroles.entrySet())
				givemoneyroles.put(_e_.getKey(), _e_.getValue());
			return givemoneyroles;
		}

		@Override
		public int getRobmarrynum() {
			return robmarrynum;
		}

		@Override
		public int getThrowhappysweetnum() {
			return throwhappysweetnum;
		}

		public Map<Long, Integer> getEatfeastroles() {
			return eatfeastroles;
		}

		public Map<Long, Integer> getEatfeastrolesAsData() {
			Data _o_ = this;
			Map<Long, Integer> eatfeastroles = new HashMap<Long,Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.eatfeastroles.entrySet())
				eatfeastroles.put(_e_.getKey(), _e_.getValue());
			return eatfeastroles;
		}

		public Map<Integer, xbean.FeastInfo> getFeastinfos() {
			return feastinfos;
		}

		public Map<Integer, xbean.FeastInfo> getFeastinfosAsData() {
			Data _o_ = this;
			Map<Integer, xbean.FeastInfo> feastinfos = new HashMap<Integer,xbean.FeastInfo>();
			for (Map.Entry<Integer, xbean.FeastInfo> _e_ : _o_.feastinfos.entrySet())
				feastinfos.put(_e_.getKey(), new FeastInfo.Data(_e_.getValue()));
			return feastinfos;
		}

		public Map<Long, xbean.GiveMoneyInfos> getGivemoneyroleinfos() {
			return givemoneyroleinfos;
		}

		public Map<Long, xbean.GiveMoneyInfos> getGivemoneyroleinfosAsData() {
			Data _o_ = this;
			Map<Long, xbean.GiveMoneyInfos> givemoneyroleinfos = new HashMap<Long,xbean.GiveMoneyInfos>();
			for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : _o_.givemoneyroleinfos.entrySet())
				givemoneyroleinfos.put(_e_.getKey(), new GiveMoneyInfos.Data(_e_.getValue()));
			return givemoneyroleinfos;
		}

		@Override
		public void setRobmarrynum(int _v_) {
			robmarrynum = _v_;
		}

		@Override
		public void setThrowhappysweetnum(int _v_) {
			throwhappysweetnum = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!givemoneyroles.equals(_o_.givemoneyroles)) return false;
				if (robmarrynum != _o_.robmarrynum) return false;
				if (throwhappysweetnum != _o_.throwhappysweetnum) return false;
				if (!eatfeastroles.equals(_o_.eatfeastroles)) return false;
				if (!feastinfos.equals(_o_.feastinfos)) return false;
				if (!givemoneyroleinfos.equals(_o_.givemoneyroleinfos)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.givemoneyroles.hashCode();
			_h_ += this.robmarrynum;
			_h_ += this.throwhappysweetnum;
			_h_ += this.eatfeastroles.hashCode();
			_h_ += this.feastinfos.hashCode();
			_h_ += this.givemoneyroleinfos.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(givemoneyroles);
			_sb_.append(",");
			_sb_.append(robmarrynum);
			_sb_.append(",");
			_sb_.append(throwhappysweetnum);
			_sb_.append(",");
			_sb_.append(eatfeastroles);
			_sb_.append(",");
			_sb_.append(feastinfos);
			_sb_.append(",");
			_sb_.append(givemoneyroleinfos);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data kept in a shared BeanPool. newData borrows an instance and refills it, and
	 * _reset_unsafe_add_ hands it back to dataPool. Its assign overloads clear and refill the maps
	 * it already owns rather than allocating new ones. Nested values are borrowed from the
	 * FeastInfo and GiveMoneyInfos pools as well.
	 */
	public static final class PoolData extends Data {
		/**
		 * Factory the pool calls when it needs a new PoolData instance.
		 */
		public static BeanPool<xbean.MarryOrderInfo> dataPool = new BeanPool<xbean.MarryOrderInfo>() {
			protected xbean.MarryOrderInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Borrows an instance and copies bean into it, unwrapping a Const first. When a
		 * transaction is current, the instance is registered with Procedure.paddData. A null bean
		 * raises NullPointerException, and an unknown implementation raises
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.MarryOrderInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof MarryOrderInfo) data.assign((MarryOrderInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof MarryOrderInfo.Const) data.assign(((MarryOrderInfo.Const)bean).nThis());
			else throw new UnsupportedOperationException();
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
			givemoneyroles.clear();
			eatfeastroles.clear();
			feastinfos.clear();
			givemoneyroleinfos.clear();
		}

		/**
		 * Clears, then refills, the maps this instance already owns. Clearing first matters
		 * because a reused instance may still hold entries from the record it carried before.
		 */
		private void assign(MarryOrderInfo _o_) {
			givemoneyroles.clear();
			for (Map.Entry<Long, Integer> _e_ : _o_.givemoneyroles.entrySet())
				givemoneyroles.put(_e_.getKey(), _e_.getValue());
			robmarrynum = _o_.robmarrynum;
			throwhappysweetnum = _o_.throwhappysweetnum;
			eatfeastroles.clear();
			for (Map.Entry<Long, Integer> _e_ : _o_.eatfeastroles.entrySet())
				eatfeastroles.put(_e_.getKey(), _e_.getValue());
			feastinfos.clear();
			for (Map.Entry<Integer, xbean.FeastInfo> _e_ : _o_.feastinfos.entrySet())
				feastinfos.put(_e_.getKey(), FeastInfo.PoolData.newData(_e_.getValue()));
			givemoneyroleinfos.clear();
			for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : _o_.givemoneyroleinfos.entrySet())
				givemoneyroleinfos.put(_e_.getKey(), GiveMoneyInfos.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Same clear-and-refill as above, for a Data source.
		 */
		private void assign(Data _o_) {
			givemoneyroles.clear();
			for (Map.Entry<Long, Integer> _e_ : _o_.givemoneyroles.entrySet())
				givemoneyroles.put(_e_.getKey(), _e_.getValue());
			robmarrynum = _o_.robmarrynum;
			throwhappysweetnum = _o_.throwhappysweetnum;
			eatfeastroles.clear();
			for (Map.Entry<Long, Integer> _e_ : _o_.eatfeastroles.entrySet())
				eatfeastroles.put(_e_.getKey(), _e_.getValue());
			feastinfos.clear();
			for (Map.Entry<Integer, xbean.FeastInfo> _e_ : _o_.feastinfos.entrySet())
				feastinfos.put(_e_.getKey(), FeastInfo.PoolData.newData(_e_.getValue()));
			givemoneyroleinfos.clear();
			for (Map.Entry<Long, xbean.GiveMoneyInfos> _e_ : _o_.givemoneyroleinfos.entrySet())
				givemoneyroleinfos.put(_e_.getKey(), GiveMoneyInfos.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.MarryOrderInfo copy() {
			return newData(this);
		}

	}

}
