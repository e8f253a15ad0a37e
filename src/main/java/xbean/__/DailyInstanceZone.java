/*
 * Keeps a record with an int final score and a map from role id to an award count, in several
 * forms that share the xbean.DailyInstanceZone interface. The outer bean is the managed form: its
 * methods first call _xdb_verify_unsafe_, its setter registers a rollback log, and its map getter
 * returns a Logs.logMap wrapper. Const is a read-only view over one bean, Data is a detached plain
 * holder, and PoolData is a Data reused through a BeanPool. The to* methods move between forms,
 * mostly by copying fields. marshal and unmarshal share one tagged layout, so any form can read
 * what another wrote.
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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class DailyInstanceZone extends XBean implements xbean.DailyInstanceZone {
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		roleawards.clear();
	}

	protected int finalscore; // 最终得分
	/**
	 * Keys and values are boxed; marshal unboxes them with longValue() and intValue().
	 */
	protected HashMap<Long, Integer> roleawards; // 奖励roleid,key奖励的roleid，value 是 次数

	/**
	 * Passes parent and variable name to XBean and starts with an empty map; the public
	 * constructors reach this with nulls.
	 */
	DailyInstanceZone(int _xdb_n, XBean _xdb_p, String _xdb_v) {
		super(_xdb_p, _xdb_v);
		roleawards = new HashMap<Long, Integer>();
	}

	public DailyInstanceZone() {
		this(0, null, null);
	}

	public DailyInstanceZone(DailyInstanceZone _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is resolved through nThis() to the bean behind it, so copying a view copies that
	 * bean's fields; any other implementation throws UnsupportedOperationException.
	 */
	DailyInstanceZone(xbean.DailyInstanceZone _o1_, XBean _xdb_p, String _xdb_v) {
		super(_xdb_p, _xdb_v);
		if (_o1_ instanceof DailyInstanceZone)
			assign((DailyInstanceZone) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(DailyInstanceZone _o_) {
		_o_._xdb_verify_unsafe_();
		this.finalscore = _o_.finalscore;
		// A new map is filled entry by entry, so later puts on either bean do not show in the
		// other.
		this.roleawards = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.roleawards.entrySet())
			this.roleawards.put(_e_.getKey(), _e_.getValue());
	}

	private void assign(Data _o_) {
		this.finalscore = _o_.finalscore;
		this.roleawards = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.roleawards.entrySet())
			this.roleawards.put(_e_.getKey(), _e_.getValue());
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		this._xdb_verify_unsafe_();
		// Layout is a short field count, then each field as a short tag followed by its value; the
		// count 2 must match the number of tagged fields written below.
		_os_.marshal((short) 2);
		_os_.marshal((short) 8193);
		_os_.marshal(finalscore);
		_os_.marshal((short) 22530);
		{
			// The map goes to a fresh stream first and is then appended to the outer one as one
			// octets block, which is what lets unmarshal read it with unmarshal_Octets.
			OctetsStream _os_saved_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(roleawards.size());
			for (java.util.Map.Entry<Long, Integer> _e_ : roleawards.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_os_saved_.marshal(_os_);
			_os_ = _os_saved_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this._xdb_verify_unsafe_();
		// The loop runs once per field the writer declared and dispatches on each tag, so fields
		// may arrive in any order.
		int _n_ = _os_.unmarshal_short();
		for (; _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 8193:
				finalscore = _os_.unmarshal_int();
				break;
			case 22530: {
				OctetsStream _os_saved_ = _os_;
				// The nested block is wrapped as its own stream, and the outer stream is restored
				// after the entries are read.
				_os_ = OctetsStream.wrap(_os_saved_.unmarshal_Octets());
				int _s_ = _os_.uncompact_uint32();
				// From 12 entries up, the map is replaced by one presized to twice the count, e.g.
				// 20 entries give an initial capacity of 40; below that, entries are put into the
				// current map.
				if (_s_ >= 12) {
					roleawards = new HashMap<Long, Integer>(_s_ * 2);
				}
				for (; _s_ > 0; --_s_) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					roleawards.put(_k_, _v_);
				}
				_os_ = _os_saved_;
				break;
			}
			default:
				// Tags not handled here go to XBean.skipUnknownField, so a stream that carries
				// extra fields can still be read.
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.DailyInstanceZone copy() {
		_xdb_verify_unsafe_();
		return new DailyInstanceZone(this);
	}

	@Override
	public xbean.DailyInstanceZone toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.DailyInstanceZone toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DailyInstanceZone toBean() {
		_xdb_verify_unsafe_();
		return new DailyInstanceZone(this);
	}

	@Override
	public xbean.DailyInstanceZone toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DailyInstanceZone toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toBean, this does not copy: the caller gets this very bean.
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getFinalscore() {
		this._xdb_verify_unsafe_();
		return finalscore;
	}

	@Override
	public java.util.Map<Long, Integer> getRoleawards() {
		this._xdb_verify_unsafe_();
		return Logs
				.logMap(new LogKey(this, "roleawards"),
						roleawards);
	}

	@Override
	public java.util.Map<Long, Integer> getRoleawardsAsData() {
		this._xdb_verify_unsafe_();
		DailyInstanceZone _o_ = this;
		java.util.Map<Long, Integer> roleawards = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.roleawards.entrySet())
			roleawards.put(_e_.getKey(), _e_.getValue());
		return roleawards;
	}

	@Override
	public void setFinalscore(int value) {
		this._xdb_verify_unsafe_();
		// The log is keyed by this bean and "finalscore"; its LogInt takes the value finalscore
		// held when create() ran, and rollback writes that value back.
		Logs.logIf(new LogKey(this, "finalscore") {
			@Override
			protected Log create() {
				return new LogInt(this, finalscore) {
					@Override
					public void rollback() {
						finalscore = _xdb_saved;
					}
				};
			}
		});
		finalscore = value;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DailyInstanceZone _o_ = null;
		// A Const counts as equal to the bean behind it, while a Data with the same values is not
		// equal, since it is neither type.
		if (_o1_ instanceof DailyInstanceZone)
			_o_ = (DailyInstanceZone) _o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const) _o1_).nThis();
		else
			return false;
		if (finalscore != _o_.finalscore)
			return false;
		if (!roleawards.equals(_o_.roleawards))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Score and map hash are added with int wrap-around, so equal beans always give equal
		// hashes but different ones may collide.
		_h_ += finalscore;
		_h_ += roleawards.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(finalscore).append(",");
		_sb_.append(roleawards).append(",");
		// Each part is followed by a comma, and the last comma becomes the closing bracket: score
		// 5 with {7=2} builds "(5,{7=2}," and returns "(5,{7=2})".
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * The names "finalscore" and "roleawards" are the same strings the setter and map getter use
	 * in their LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("finalscore"));
		lb.add(new ListenableMap().setVarName("roleawards"));
		return lb;
	}

	/**
	 * Reads go straight to the outer bean's fields; every mutator, including unmarshal and both
	 * resets, throws UnsupportedOperationException.
	 */
	private class Const implements xbean.DailyInstanceZone {
		DailyInstanceZone nThis() {
			return DailyInstanceZone.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.DailyInstanceZone copy() {
			return DailyInstanceZone.this.copy();
		}

		@Override
		public xbean.DailyInstanceZone toPoolData() {
			return DailyInstanceZone.this.toPoolData();
		}

		@Override
		public xbean.DailyInstanceZone toData() {
			return DailyInstanceZone.this.toData();
		}

		@Override
		public xbean.DailyInstanceZone toBean() {
			return DailyInstanceZone.this.toBean();
		}

		@Override
		public xbean.DailyInstanceZone toDataIf() {
			return DailyInstanceZone.this.toDataIf();
		}

		@Override
		public xbean.DailyInstanceZone toBeanIf() {
			return DailyInstanceZone.this.toBeanIf();
		}

		@Override
		public int getFinalscore() {
			DailyInstanceZone.this._xdb_verify_unsafe_();
			return finalscore;
		}

		@Override
		public java.util.Map<Long, Integer> getRoleawards() {
			DailyInstanceZone.this._xdb_verify_unsafe_();
			// The map is handed out through Consts.constMap rather than as the raw field.
			return Consts.constMap(roleawards);
		}

		@Override
		public java.util.Map<Long, Integer> getRoleawardsAsData() {
			DailyInstanceZone.this._xdb_verify_unsafe_();
			DailyInstanceZone _o_ = DailyInstanceZone.this;
			java.util.Map<Long, Integer> roleawards = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.roleawards.entrySet())
				roleawards.put(_e_.getKey(), _e_.getValue());
			return roleawards;
		}

		@Override
		public void setFinalscore(int value) {
			DailyInstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			DailyInstanceZone.this._xdb_verify_unsafe_();
			// The view is its own const form, so repeated calls return the same object.
			return this;
		}

		@Override
		public boolean isConst() {
			DailyInstanceZone.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return DailyInstanceZone.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return DailyInstanceZone.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			DailyInstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return DailyInstanceZone.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return DailyInstanceZone.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return DailyInstanceZone.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return DailyInstanceZone.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return DailyInstanceZone.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return DailyInstanceZone.this.hashCode();
		}

		@Override
		public String toString() {
			return DailyInstanceZone.this.toString();
		}
	}

	/**
	 * Holds the same two fields with no verify calls and no logging; the xdb parent, variable
	 * name, object id and toConst all throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.DailyInstanceZone {
		protected int finalscore; // 最终得分
		protected HashMap<Long, Integer> roleawards; // 奖励roleid,key奖励的roleid，value 是 次数

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			roleawards = new HashMap<Long, Integer>();
		}

		Data(xbean.DailyInstanceZone _o1_) {
			if (_o1_ instanceof DailyInstanceZone)
				assign((DailyInstanceZone) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(DailyInstanceZone _o_) {
			this.finalscore = _o_.finalscore;
			this.roleawards = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.roleawards.entrySet())
				this.roleawards.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			this.finalscore = _o_.finalscore;
			this.roleawards = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.roleawards.entrySet())
				this.roleawards.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the bean's marshal, so bytes from either form can be read
			// into the other.
			_os_.marshal((short) 2);
			_os_.marshal((short) 8193);
			_os_.marshal(finalscore);
			_os_.marshal((short) 22530);
			{
				OctetsStream _os_saved_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(roleawards.size());
				for (java.util.Map.Entry<Long, Integer> _e_ : roleawards.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_os_saved_.marshal(_os_);
				_os_ = _os_saved_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			int _n_ = _os_.unmarshal_short();
			for (; _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8193:
					finalscore = _os_.unmarshal_int();
					break;
				case 22530: {
					OctetsStream _os_saved_ = _os_;
					_os_ = OctetsStream.wrap(_os_saved_.unmarshal_Octets());
					int _s_ = _os_.uncompact_uint32();
					if (_s_ >= 12) {
						roleawards = new HashMap<Long, Integer>(_s_ * 2);
					}
					for (; _s_ > 0; --_s_) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						roleawards.put(_k_, _v_);
					}
					_os_ = _os_saved_;
					break;
				}
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.DailyInstanceZone copy() {
			return new Data(this);
		}

		@Override
		public xbean.DailyInstanceZone toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.DailyInstanceZone toData() {
			return new Data(this);
		}

		@Override
		public xbean.DailyInstanceZone toBean() {
			// toBean and toBeanIf always build a new bean with no parent or variable name, copying
			// this data.
			return new DailyInstanceZone(this, null, null);
		}

		@Override
		public xbean.DailyInstanceZone toDataIf() {
			// Already data, so this returns itself rather than a copy.
			return this;
		}

		@Override
		public xbean.DailyInstanceZone toBeanIf() {
			return new DailyInstanceZone(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getFinalscore() {
			return finalscore;
		}

		@Override
		public java.util.Map<Long, Integer> getRoleawards() {
			// Unlike the bean, this hands out the live field with no wrapper, so callers change
			// this object directly.
			return roleawards;
		}

		@Override
		public java.util.Map<Long, Integer> getRoleawardsAsData() {
			Data _o_ = this;
			java.util.Map<Long, Integer> roleawards = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.roleawards.entrySet())
				roleawards.put(_e_.getKey(), _e_.getValue());
			return roleawards;
		}

		@Override
		public void setFinalscore(int value) {
			finalscore = value;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, a PoolData included, can be equal; a bean or Const with the same
			// values gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (finalscore != _o_.finalscore)
					return false;
				if (!roleawards.equals(_o_.roleawards))
					return false;
				return true;
			} else
				return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += finalscore;
			_h_ += roleawards.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(finalscore).append(",");
			_sb_.append(roleawards).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
	}

	/**
	 * Instances come from dataPool and are handed back through _reset_unsafe_add_, so one object
	 * may be filled many times.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.DailyInstanceZone> dataPool = new BeanPool<xbean.DailyInstanceZone>() {
			@Override
			protected xbean.DailyInstanceZone newBean() {
				// The pool builds a fresh PoolData whenever it has to create one.
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, copies the source's fields into it, and registers it
		 * with Procedure.paddData when a transaction is running on this thread; a null source
		 * throws NullPointerException.
		 */
		public static PoolData newData(xbean.DailyInstanceZone _o1_) {
			PoolData data = (PoolData) dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			if (_o1_ instanceof DailyInstanceZone)
				data.assign((DailyInstanceZone) _o1_);
			else if (_o1_ instanceof Data)
				data.assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				data.assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			roleawards.clear();
		}

		private void assign(DailyInstanceZone _o_) {
			this.finalscore = _o_.finalscore;
			// The pooled map is cleared and refilled rather than replaced, so a reused instance
			// keeps its own map object and drops entries from an earlier use.
			this.roleawards.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.roleawards.entrySet())
				this.roleawards.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			this.finalscore = _o_.finalscore;
			this.roleawards.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.roleawards.entrySet())
				this.roleawards.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public xbean.DailyInstanceZone copy() {
			// Copies go through newData as well, so a copy also comes from the pool and may be
			// registered with the running transaction.
			return newData(this);
		}
	}
}
