/*
 * Holds a team leader id and a map from long keys to member beans, in several forms: the outer
 * bean that lives inside xdb transactions, a Const read-only view over a bean, detached Data
 * values, and PoolData values taken from a shared pool. Each conversion between forms deep-copies
 * every member into the member type of the target form, so the result never shares member objects
 * with its source. The bean and Data write the same tagged binary layout, so bytes from one can be
 * read by the other. Bean setters go through xdb logs so a rollback can restore old values, while
 * Data setters write fields directly.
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

public final    class FixedTeamInfo extends XBean implements xbean.FixedTeamInfo {
	protected long teamleaderid;

	/**
	 * Set by every constructor and assign path and never left null, so methods use it without a
	 * null check.
	 */
	protected HashMap<Long, xbean.FixedTeamMember> teammembers;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the member map is emptied; teamleaderid keeps its value.
	 */
	public void _reset_unsafe_() {
		this.teammembers.clear();
	}

	/**
	 * The int argument is ignored; it only keeps this signature apart from the copying constructor
	 * that takes an xbean.FixedTeamInfo.
	 */
	FixedTeamInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.teammembers = new HashMap<Long, xbean.FixedTeamMember>();
	}

	public FixedTeamInfo() {
		this(0, null, null);
	}

	public FixedTeamInfo(FixedTeamInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy path by concrete form. A Const is unwrapped to the bean behind it, and
	 * PoolData takes the Data branch because it extends Data. Any other implementation is rejected
	 * with UnsupportedOperationException.
	 */
	FixedTeamInfo(xbean.FixedTeamInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FixedTeamInfo) {
			this.assign((FixedTeamInfo) _o1_);
		} else if (_o1_ instanceof Data) {
			this.assign((Data) _o1_);
		} else if (_o1_ instanceof Const) {
			this.assign(((Const) _o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Each member is rebuilt as a new FixedTeamMember whose parent is this bean under the name
	 * "teammembers", so the copy owns its members and edits to it never reach the source.
	 */
	private void assign(FixedTeamInfo _o_) {
		_o_._xdb_verify_unsafe_();
		this.teamleaderid = _o_.teamleaderid;
		this.teammembers = new HashMap<Long, xbean.FixedTeamMember>();
		for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : _o_.teammembers
				.entrySet())
			this.teammembers.put(_e_.getKey(), new FixedTeamMember(_e_
					.getValue(), this, "teammembers"));
	}

	private void assign(Data _o_) {
		this.teamleaderid = _o_.teamleaderid;
		this.teammembers = new HashMap<Long, xbean.FixedTeamMember>();
		for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : _o_.teammembers
				.entrySet())
			this.teammembers.put(_e_.getKey(), new FixedTeamMember(_e_
					.getValue(), this, "teammembers"));
	}

	/**
	 * Layout: a short field count of 2, tag 10241 then the long leader id, and tag 22530 then the
	 * member map as one nested octets block. For example, two members give a compact count of 2,
	 * then for each member its long key followed by the member's own bytes.
	 */
	@SuppressWarnings("all")
	public final OctetsStream marshal(OctetsStream _os_) {
		this._xdb_verify_unsafe_();
		_os_.marshal((short) 2);
		_os_.marshal((short) 10241);
		_os_.marshal(this.teamleaderid);
		_os_.marshal((short) 22530);
		// The map is built in a fresh stream and then appended as a single block, which lets
		// unmarshal take it whole with unmarshal_Octets; the outer stream is restored afterwards
		// so the caller gets back the stream it passed in.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.teammembers.size());
		for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : this.teammembers
				.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			xbean.FixedTeamMember _v_ = _e_.getValue();
			_v_.marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	@SuppressWarnings("all")
	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this._xdb_verify_unsafe_();
		// Fields are read by tag, in whatever order they appear, for as many as the leading count
		// says. Tags it does not know go to XBean.skipUnknownField, and fields that are absent
		// keep their current values.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				this.teamleaderid = _os_.unmarshal_long();
				break;
			}
			case 22530: {
				OctetsStream _temp_map_ = _os_;
				// Members are read from a stream wrapped around the nested block, so reading
				// cannot run past the end of the map's bytes.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only for 12 or more entries is the map replaced with one presized to twice the
				// count (20 members give capacity 40); smaller counts are put into the existing
				// map.
				if (size >= 12) {
					this.teammembers = new HashMap<Long, xbean.FixedTeamMember>(
							size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each member is created already parented to this bean under "teammembers"
					// before its own fields are read into it.
					xbean.FixedTeamMember _v_ = new FixedTeamMember(0, this,
							"teammembers");
					_v_.unmarshal(_os_);
					this.teammembers.put(_k_, _v_);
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
	public xbean.FixedTeamInfo copy() {
		this._xdb_verify_unsafe_();
		return new FixedTeamInfo(this);
	}

	@Override
	public xbean.FixedTeamInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FixedTeamInfo toData() {
		this._xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FixedTeamInfo toBean() {
		this._xdb_verify_unsafe_();
		return new FixedTeamInfo(this);
	}

	@Override
	public xbean.FixedTeamInfo toDataIf() {
		this._xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * A bean is already in bean form, so this returns the same instance rather than a copy.
	 */
	@Override
	public xbean.FixedTeamInfo toBeanIf() {
		this._xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view backed by this bean; nothing is copied, so the view shows
	 * later changes.
	 */
	public Bean toConst() {
		this._xdb_verify_unsafe_();
		return new Const();
	}

	public long getTeamleaderid() {
		this._xdb_verify_unsafe_();
		return teamleaderid;
	}

	/**
	 * Instead of the raw map, returns the live map passed through Logs.logMap with a key naming
	 * this bean and the field, so callers edit the bean's own entries through that wrapper.
	 */
	public Map<Long, xbean.FixedTeamMember> getTeammembers() {
		this._xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "teammembers"), teammembers);
	}

	/**
	 * Snapshot: every member is converted to FixedTeamMember.Data in a new map, so changes to the
	 * result leave the bean untouched.
	 */
	public Map<Long, xbean.FixedTeamMember> getTeammembersAsData() {
		this._xdb_verify_unsafe_();
		FixedTeamInfo _o_ = this;
		Map<Long, xbean.FixedTeamMember> teammembers = new HashMap<Long, xbean.FixedTeamMember>();
		for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : _o_.teammembers
				.entrySet())
			teammembers.put(_e_.getKey(), new FixedTeamMember.Data(_e_
					.getValue()));
		return teammembers;
	}

	public void setTeamleaderid(long _v_) {
		this._xdb_verify_unsafe_();
		// Logs.logIf runs before the assignment, so any LogLong it creates captures the value
		// still held, and its rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "teamleaderid") {
			protected Log create() {
				return new LogLong(this, teamleaderid) {
					public void rollback() {
						teamleaderid = _xdb_saved;
					}
				};
			}
		});
		this.teamleaderid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		this._xdb_verify_unsafe_();
		FixedTeamInfo _o_ = null;
		// Accepts a bean or a Const view of a bean. A Data instance never equals a bean, even when
		// it holds the same content.
		if (_o1_ instanceof FixedTeamInfo) {
			_o_ = (FixedTeamInfo) _o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const) _o1_).nThis();
		} else
			return false;
		if (this.teamleaderid != _o_.teamleaderid)
			return false;
		if (!this.teammembers.equals(_o_.teammembers))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		this._xdb_verify_unsafe_();
		int _h_ = 0;
		// Adds the low 32 bits of the leader id to the map's hash. With leader id 5 and no members
		// the result is 5 + 0 = 5, the same as Data gives for the same content.
		_h_ += (int) this.teamleaderid;
		_h_ += this.teammembers.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		this._xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.teamleaderid).append(",");
		_sb_.append(this.teammembers).append(",");
		// Swaps the trailing comma for the closing bracket, so leader 7 with no members prints as
		// "(7,{})".
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * The names given here match the names used in the LogKeys for the setter and the map getter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("teamleaderid"));
		lb.add(new ListenableMap().setVarName("teammembers"));
		return lb;
	}

	/**
	 * Read-only view: getters read the live outer bean, every mutating call throws
	 * UnsupportedOperationException, and conversions, marshal, equality and the xdb accessors
	 * delegate to the outer bean.
	 */
	private class Const implements xbean.FixedTeamInfo {
		FixedTeamInfo nThis() {
			return FixedTeamInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FixedTeamInfo copy() {
			return FixedTeamInfo.this.copy();
		}

		@Override
		public xbean.FixedTeamInfo toPoolData() {
			return FixedTeamInfo.this.toPoolData();
		}

		@Override
		public xbean.FixedTeamInfo toData() {
			return FixedTeamInfo.this.toData();
		}

		@Override
		public xbean.FixedTeamInfo toBean() {
			return FixedTeamInfo.this.toBean();
		}

		@Override
		public xbean.FixedTeamInfo toDataIf() {
			return FixedTeamInfo.this.toDataIf();
		}

		@Override
		public xbean.FixedTeamInfo toBeanIf() {
			return FixedTeamInfo.this.toBeanIf();
		}

		public long getTeamleaderid() {
			FixedTeamInfo.this._xdb_verify_unsafe_();
			return FixedTeamInfo.this.teamleaderid;
		}

		public Map<Long, xbean.FixedTeamMember> getTeammembers() {
			FixedTeamInfo.this._xdb_verify_unsafe_();
			// Wraps the bean's live map with Consts.constMap rather than copying it.
			return Consts.constMap(FixedTeamInfo.this.teammembers);
		}

		public Map<Long, xbean.FixedTeamMember> getTeammembersAsData() {
			FixedTeamInfo.this._xdb_verify_unsafe_();
			FixedTeamInfo _o_ = FixedTeamInfo.this;
			Map<Long, xbean.FixedTeamMember> teammembers = new HashMap<Long, xbean.FixedTeamMember>();
			for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : _o_.teammembers
					.entrySet())
				teammembers.put(_e_.getKey(), new FixedTeamMember.Data(_e_
						.getValue()));
			return teammembers;
		}

		/**
		 * The verify call runs before the throw, so it is still checked on a rejected write.
		 */
		public void setTeamleaderid(long _v_) {
			FixedTeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			FixedTeamInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FixedTeamInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FixedTeamInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FixedTeamInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			// Only reading into the view is refused; marshal writes the backing bean's bytes.
			FixedTeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FixedTeamInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FixedTeamInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return FixedTeamInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FixedTeamInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FixedTeamInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FixedTeamInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FixedTeamInfo.this.toString();
		}
	}

	/**
	 * Detached plain value with no parent and no logging. Its xdb accessors and toConst throw
	 * UnsupportedOperationException, and its getters and setters touch the fields directly.
	 */
	public static class Data implements xbean.FixedTeamInfo {
		protected long teamleaderid;

		protected HashMap<Long, xbean.FixedTeamMember> teammembers;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.teammembers = new HashMap<Long, xbean.FixedTeamMember>();
		}

		/**
		 * Deep copy: members are converted to FixedTeamMember.Data whichever form the source has.
		 */
		Data(xbean.FixedTeamInfo _o1_) {
			if (_o1_ instanceof FixedTeamInfo) {
				this.assign((FixedTeamInfo) _o1_);
			} else if (_o1_ instanceof Data) {
				this.assign((Data) _o1_);
			} else if (_o1_ instanceof Const) {
				this.assign(((Const) _o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(FixedTeamInfo _o_) {
			this.teamleaderid = _o_.teamleaderid;
			this.teammembers = new HashMap<Long, xbean.FixedTeamMember>();
			for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : _o_.teammembers
					.entrySet())
				this.teammembers.put(_e_.getKey(), new FixedTeamMember.Data(_e_
						.getValue()));
		}

		private void assign(Data _o_) {
			this.teamleaderid = _o_.teamleaderid;
			this.teammembers = new HashMap<Long, xbean.FixedTeamMember>();
			for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : _o_.teammembers
					.entrySet())
				this.teammembers.put(_e_.getKey(), new FixedTeamMember.Data(_e_
						.getValue()));
		}

		/**
		 * Writes the same tags and nesting as the bean's marshal, so either form can read the
		 * other's bytes.
		 */
		@SuppressWarnings("all")
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 2);
			_os_.marshal((short) 10241);
			_os_.marshal(this.teamleaderid);
			_os_.marshal((short) 22530);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.teammembers.size());
			for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : this.teammembers
					.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				xbean.FixedTeamMember _v_ = _e_.getValue();
				_v_.marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@SuppressWarnings("all")
		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					this.teamleaderid = _os_.unmarshal_long();
					break;
				}
				case 22530: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						this.teammembers = new HashMap<Long, xbean.FixedTeamMember>(
								size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Members read into a Data are Data objects from Pod rather than parented
						// beans.
						xbean.FixedTeamMember _v_ = Pod
								.newFixedTeamMemberData();
						_v_.unmarshal(_os_);
						this.teammembers.put(_k_, _v_);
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
		public xbean.FixedTeamInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FixedTeamInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FixedTeamInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.FixedTeamInfo toBean() {
			// Produces a new detached bean with deep-copied members; the bean's parent and name
			// are null.
			return new FixedTeamInfo(this, null, null);
		}

		@Override
		public xbean.FixedTeamInfo toDataIf() {
			// Already in data form, so no copy is made.
			return this;
		}

		@Override
		public xbean.FixedTeamInfo toBeanIf() {
			return new FixedTeamInfo(this, null, null);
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

		public long getTeamleaderid() {
			return teamleaderid;
		}

		public Map<Long, xbean.FixedTeamMember> getTeammembers() {
			// Returns the raw map, so edits to it change this Data directly.
			return teammembers;
		}

		public Map<Long, xbean.FixedTeamMember> getTeammembersAsData() {
			Data _o_ = this;
			Map<Long, xbean.FixedTeamMember> teammembers = new HashMap<Long, xbean.FixedTeamMember>();
			for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : _o_.teammembers
					.entrySet())
				teammembers.put(_e_.getKey(), new FixedTeamMember.Data(_e_
						.getValue()));
			return teammembers;
		}

		public void setTeamleaderid(long _v_) {
			teamleaderid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can be equal to a Data; a bean or Const view
			// never is.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (this.teamleaderid != _o_.teamleaderid)
					return false;
				if (!this.teammembers.equals(_o_.teammembers))
					return false;
				return true;
			} else
				return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int) this.teamleaderid;
			_h_ += this.teammembers.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.teamleaderid).append(",");
			_sb_.append(this.teammembers).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from dataPool. Its assign methods clear and refill the map the
	 * instance already has instead of allocating a new one, and fill it with pooled member data.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FixedTeamInfo> dataPool = new BeanPool<xbean.FixedTeamInfo>() {
			@Override
			protected xbean.FixedTeamInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FixedTeamInfo bean) {
			// The instance is taken from dataPool first and then filled by assign according to the
			// argument's concrete form, with a Const unwrapped to its bean.
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FixedTeamInfo) {
				data.assign((FixedTeamInfo) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else if (bean instanceof Const) {
				data.assign(((Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Only when a transaction is current is the pooled instance handed to
			// Procedure.paddData; outside a transaction the caller just holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool._reset_unsafe_add_ rather than clearing any fields
			// itself.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			this.teammembers.clear();
		}

		private void assign(FixedTeamInfo _o_) {
			this.teamleaderid = _o_.teamleaderid;
			// A pooled instance keeps its map between uses, so it is emptied here before the new
			// entries go in.
			this.teammembers.clear();
			for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : _o_.teammembers
					.entrySet())
				this.teammembers.put(_e_.getKey(),
						FixedTeamMember.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			this.teamleaderid = _o_.teamleaderid;
			this.teammembers.clear();
			for (Map.Entry<Long, xbean.FixedTeamMember> _e_ : _o_.teammembers
					.entrySet())
				this.teammembers.put(_e_.getKey(),
						FixedTeamMember.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.FixedTeamInfo copy() {
			// Copies into another pooled instance through newData instead of allocating a plain
			// Data.
			return newData(this);
		}
	}
}
