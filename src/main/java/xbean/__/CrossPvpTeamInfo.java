/*
 * Holds one cross-server PVP team record (leader id, name, server id, member list, fight-info map
 * keyed by int, total power) in three forms that share one interface: the outer bean, a read-only
 * Const view of a bean, and a plain Data copy with a pooled PoolData subclass. Bean setters
 * register a rollback log entry before writing a field, and bean collection getters return wrapped
 * views rather than the raw fields. Each form converts to the others by deep-copying the nested
 * members and fight infos. Both bean and Data write the same tagged binary layout through marshal
 * and read it back through unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;

/**
 * Each bean accessor calls _xdb_verify_unsafe_ before touching state. Nested elements created here
 * get this bean as parent and "members" or "fightinfos" as their variable name.
 */
public final class CrossPvpTeamInfo extends XBean implements xbean.CrossPvpTeamInfo {
	protected long leaderid;
	protected String name;
	protected int serverid;
	/**
	 * Elements held here are PreCrossTeamMember beans owned by this bean; the assign methods and
	 * unmarshal create new ones rather than sharing the source's elements.
	 */
	protected java.util.ArrayList<xbean.PreCrossTeamMember> members;
	/**
	 * Keys are plain ints written as 4-byte values by marshal; values are PreCrossFightInfo beans
	 * parented to this bean.
	 */
	protected java.util.HashMap<Integer, xbean.PreCrossFightInfo> fightinfos;
	protected int totalpower;
	@SuppressWarnings("deprecation")
	public void _reset_unsafe_add_() {
	}


	/**
	 * Clears name and both collections in place without logging, and leaves leaderid, serverid and
	 * totalpower untouched.
	 */
	@SuppressWarnings("deprecation")
	public void _reset_unsafe_() {
		this.name = "";
		this.members.clear();
		this.fightinfos.clear();
	}

	/**
	 * Starts every field at its empty value: "" for name and new empty collections, so equals,
	 * hashCode and marshal can dereference them without null checks.
	 */
	CrossPvpTeamInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		name = "";
		members = new java.util.ArrayList<xbean.PreCrossTeamMember>();
		fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>();
	}

	public CrossPvpTeamInfo() {
		this(0, null, null);
	}

	/**
	 * The copy has no parent and no variable name; all nested elements are rebuilt under the copy.
	 */
	public CrossPvpTeamInfo(CrossPvpTeamInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
	 * implementation of the interface is rejected with UnsupportedOperationException.
	 */
	CrossPvpTeamInfo(xbean.CrossPvpTeamInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossPvpTeamInfo) assign((CrossPvpTeamInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Scalars and the immutable name string are copied as-is, while the collections are replaced
	 * with fresh ones whose elements are new beans parented to this one, so later edits to either
	 * object do not reach the other.
	 */
	private void assign(CrossPvpTeamInfo _o_) {
		_o_._xdb_verify_unsafe_();
		leaderid = _o_.leaderid;
		name = _o_.name;
		serverid = _o_.serverid;
		members = new java.util.ArrayList<xbean.PreCrossTeamMember>();
		for (xbean.PreCrossTeamMember _v_ : _o_.members)
			this.members.add(new PreCrossTeamMember(_v_, this, "members"));
		fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>();
		for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
			this.fightinfos.put(_e_.getKey(), new PreCrossFightInfo(_e_.getValue(), this, "fightinfos"));
		totalpower = _o_.totalpower;
	}

	/**
	 * Same deep copy as the bean overload but without the verify call, since a Data source carries
	 * no bean state to check.
	 */
	private void assign(Data _o_) {
		leaderid = _o_.leaderid;
		name = _o_.name;
		serverid = _o_.serverid;
		members = new java.util.ArrayList<xbean.PreCrossTeamMember>();
		for (xbean.PreCrossTeamMember _v_ : _o_.members)
			this.members.add(new PreCrossTeamMember(_v_, this, "members"));
		fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>();
		for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
			this.fightinfos.put(_e_.getKey(), new PreCrossFightInfo(_e_.getValue(), this, "fightinfos"));
		totalpower = _o_.totalpower;
	}

	/**
	 * Writes a field count, then one short tag before each of the six fields in a fixed order;
	 * unmarshal reads the tags in any order and skips tags it does not know.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tag/value pairs written below, because unmarshal
		// loops exactly this many times.
		_os_.marshal((short)6);
		_os_.marshal((short)10241);
		_os_.marshal(leaderid);
		_os_.marshal((short)18434);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal((short)8195);
		_os_.marshal(serverid);
		_os_.marshal((short)20484);
		{
			// The list is written into a scratch stream first: element count as compact_uint32,
			// then each member. That stream is then appended to the outer stream as one octets
			// block, which unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(members.size());
			for (xbean.PreCrossTeamMember _v_ : members) {
				_v_.marshal(_os_);
			}
			// Restoring _os_ afterwards matters: the method returns _os_, and without this line it
			// would return the scratch stream instead of the caller's.
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)22533);
		{
			// Same nested-block layout as the list, with each entry written as its int key
			// followed by the marshalled PreCrossFightInfo.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(fightinfos.size());
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : fightinfos.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)8198);
		_os_.marshal(totalpower);
		return _os_;
	}

	/**
	 * Reads the field count, then for each field a tag and its value. Fields missing from the
	 * input keep their current values, so a stream with count 2 updates only those two fields.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch( _tid_ ) {
			case 10241:
				leaderid = _os_.unmarshal_long();
				break;
			case 18434:
				name = _os_.unmarshal_String("UTF-16LE");
				break;
			case 8195:
				serverid = _os_.unmarshal_int();
				break;
			case 20484:
				{
					OctetsStream _temp_col_ = _os_;
					// The whole collection block is taken out of the outer stream first, so the
					// element loop reads only from its own bytes and the outer stream resumes
					// right after the block.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Decoded members are appended to whatever the list already holds.
						xbean.PreCrossTeamMember _v_ = new PreCrossTeamMember(0, this, "members");
						_v_.unmarshal(_os_);
						members.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			case 22533:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries the map is replaced by one sized to twice the count,
					// e.g. 20 entries gives initial capacity 40. Below 12 the existing map is
					// reused and keeps any entries it already had.
					if (size >= 12) {
						fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.PreCrossFightInfo _v_ = new PreCrossFightInfo(0, this, "fightinfos");
						_v_.unmarshal(_os_);
						fightinfos.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 8198:
				totalpower = _os_.unmarshal_int();
				break;
			// Tags not matched above are passed to skipUnknownField together with the stream,
			// which must consume that field's value so the next tag lines up.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CrossPvpTeamInfo copy() {
		_xdb_verify_unsafe_();
		return new CrossPvpTeamInfo(this);
	}

	@Override
	public xbean.CrossPvpTeamInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.CrossPvpTeamInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossPvpTeamInfo toBean() {
		_xdb_verify_unsafe_();
		return new CrossPvpTeamInfo(this);
	}

	/**
	 * On a bean, toDataIf and toData both produce a new detached Data, while toBeanIf returns this
	 * same object without copying.
	 */
	@Override
	public xbean.CrossPvpTeamInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossPvpTeamInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const view over this bean on each call; the view reads the live fields rather
	 * than a snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getLeaderid() {
		_xdb_verify_unsafe_();
		return leaderid;
	}

	@Override
	public String getName() {
		_xdb_verify_unsafe_();
		return name;
	}

	/**
	 * Encodes the current name as UTF-16LE, the same charset marshal uses for name.
	 */
	@Override
	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getName(), "UTF-16LE");
	}

	@Override
	public int getServerid() {
		_xdb_verify_unsafe_();
		return serverid;
	}

	/**
	 * Returns the list passed through xdb.Logs.logList under the key "members" rather than the raw
	 * field, so edits should go through this return value.
	 */
	@Override
	public java.util.List<xbean.PreCrossTeamMember> getMembers() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logList(new LogKey(this, "members"), members);
	}

	/**
	 * Builds a new list of PreCrossTeamMember.Data copies; changing it or its elements does not
	 * affect this bean.
	 */
	@Override
	public java.util.List<xbean.PreCrossTeamMember> getMembersAsData() {
		_xdb_verify_unsafe_();
		CrossPvpTeamInfo _o_ = this;
		java.util.List<xbean.PreCrossTeamMember> members = new java.util.ArrayList<xbean.PreCrossTeamMember>();
		for (xbean.PreCrossTeamMember _v_ : _o_.members)
			members.add(new PreCrossTeamMember.Data(_v_));
		return members;
	}

	/**
	 * The map counterpart of getMembers, wrapped by xdb.Logs.logMap under the key "fightinfos".
	 */
	@Override
	public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfos() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "fightinfos"), fightinfos);
	}

	@Override
	public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfosAsData() {
		_xdb_verify_unsafe_();
		CrossPvpTeamInfo _o_ = this;
		java.util.Map<Integer, xbean.PreCrossFightInfo> fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>();
		for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
			fightinfos.put(_e_.getKey(), new PreCrossFightInfo.Data(_e_.getValue()));
		return fightinfos;
	}

	@Override
	public int getTotalpower() {
		_xdb_verify_unsafe_();
		return totalpower;
	}

	/**
	 * The LogLong is built from leaderid before the assignment below, so it saves the old value,
	 * and its rollback writes that saved value back. Assigning first would make rollback restore
	 * the new value.
	 */
	@Override
	public void setLeaderid(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "leaderid") {
			protected xdb.Log create() { return new LogLong(this, leaderid) { public void rollback() { leaderid = _xdb_saved; }}; }
		});
		leaderid = _v_;
	}

	/**
	 * A null name is rejected before anything is logged or assigned, which keeps name.equals and
	 * name.hashCode from receiving null through this setter.
	 */
	@Override
	public void setName(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		xdb.Logs.logIf(new LogKey(this, "name") {
			protected xdb.Log create() { return new LogString(this, name) { public void rollback() { name = _xdb_saved; }}; }
		});
		name = _v_;
	}

	/**
	 * Decodes the octets as UTF-16LE and routes through setName, so the null check and rollback
	 * logging apply here too.
	 */
	@Override
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setName(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setServerid(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "serverid") {
			protected xdb.Log create() { return new LogInt(this, serverid) { public void rollback() { serverid = _xdb_saved; }}; }
		});
		serverid = _v_;
	}

	@Override
	public void setTotalpower(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "totalpower") {
			protected xdb.Log create() { return new LogInt(this, totalpower) { public void rollback() { totalpower = _xdb_saved; }}; }
		});
		totalpower = _v_;
	}

	/**
	 * Accepts another bean or a Const wrapping one. A Data with identical values compares unequal,
	 * because it matches neither branch.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CrossPvpTeamInfo _o_ = null;
		if ( _o1_ instanceof CrossPvpTeamInfo ) _o_ = (CrossPvpTeamInfo)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (leaderid != _o_.leaderid) return false;
		if (!name.equals(_o_.name)) return false;
		if (serverid != _o_.serverid) return false;
		if (!members.equals(_o_.members)) return false;
		if (!fightinfos.equals(_o_.fightinfos)) return false;
		if (totalpower != _o_.totalpower) return false;
		return true;
	}

	/**
	 * Sums the field hashes. leaderid is narrowed to its low 32 bits, so a leaderid of 4294967301
	 * (2^32 + 5) contributes 5, the same as a leaderid of 5.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)leaderid;
		_h_ += name.hashCode();
		_h_ += serverid;
		_h_ += members.hashCode();
		_h_ += fightinfos.hashCode();
		_h_ += totalpower;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leaderid).append(",");
		_sb_.append("'").append(name).append("'").append(",");
		_sb_.append(serverid).append(",");
		_sb_.append(members).append(",");
		_sb_.append(fightinfos).append(",");
		_sb_.append(totalpower);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * fightinfos is registered with a ListenableMap and the other five fields with
	 * ListenableChanged, so map changes are reported differently from whole-field changes.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("leaderid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("name"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("serverid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("members"));
		lb.add(new xdb.logs.ListenableMap().setVarName("fightinfos"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("totalpower"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters read the outer fields live, collection getters
	 * return xdb.Consts wrappers, and every setter, the reset methods and unmarshal throw
	 * UnsupportedOperationException. Conversions, marshal, equals and hashCode delegate to the
	 * bean.
	 */
	private class Const implements xbean.CrossPvpTeamInfo {
		CrossPvpTeamInfo nThis() {
			return CrossPvpTeamInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CrossPvpTeamInfo copy() {
			return CrossPvpTeamInfo.this.copy();
		}

		@Override
		public xbean.CrossPvpTeamInfo toPoolData() {
			return CrossPvpTeamInfo.this.toPoolData();
		}

		@Override
		public xbean.CrossPvpTeamInfo toData() {
			return CrossPvpTeamInfo.this.toData();
		}

		public xbean.CrossPvpTeamInfo toBean() {
			return CrossPvpTeamInfo.this.toBean();
		}

		@Override
		public xbean.CrossPvpTeamInfo toDataIf() {
			return CrossPvpTeamInfo.this.toDataIf();
		}

		public xbean.CrossPvpTeamInfo toBeanIf() {
			return CrossPvpTeamInfo.this.toBeanIf();
		}

		@Override
		public long getLeaderid() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			return leaderid;
		}

		@Override
		public String getName() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			return name;
		}

		@Override
		public Octets getNameOctets() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			return CrossPvpTeamInfo.this.getNameOctets();
		}

		@Override
		public int getServerid() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			return serverid;
		}

		/**
		 * xdb.Consts.constList wraps the bean's own list, so the caller sees later changes to the
		 * bean's members rather than a copy.
		 */
		@Override
		public java.util.List<xbean.PreCrossTeamMember> getMembers() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			return xdb.Consts.constList(members);
		}

		@Override
		public java.util.List<xbean.PreCrossTeamMember> getMembersAsData() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			CrossPvpTeamInfo _o_ = CrossPvpTeamInfo.this;
			java.util.List<xbean.PreCrossTeamMember> members = new java.util.ArrayList<xbean.PreCrossTeamMember>();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				members.add(new PreCrossTeamMember.Data(_v_));
			return members;
		}

		@Override
		public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfos() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(fightinfos);
		}

		@Override
		public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfosAsData() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			CrossPvpTeamInfo _o_ = CrossPvpTeamInfo.this;
			java.util.Map<Integer, xbean.PreCrossFightInfo> fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				fightinfos.put(_e_.getKey(), new PreCrossFightInfo.Data(_e_.getValue()));
			return fightinfos;
		}

		@Override
		public int getTotalpower() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			return totalpower;
		}

		/**
		 * Calls the bean's verify step before throwing, so both checks apply in that order.
		 */
		@Override
		public void setLeaderid(long _v_) {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setName(String _v_) {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNameOctets(Octets _v_) {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setServerid(int _v_) {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTotalpower(int _v_) {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CrossPvpTeamInfo.this.isData();
		}

		/**
		 * Marshalling a Const gives exactly the bytes of the bean it views.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CrossPvpTeamInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CrossPvpTeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		public Bean xdbParent() {
			return CrossPvpTeamInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return CrossPvpTeamInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return CrossPvpTeamInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return CrossPvpTeamInfo.this.xdbObjId();
		}

		@SuppressWarnings("rawtypes")
		@Override
		public boolean equals(Object obj) {
			return CrossPvpTeamInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CrossPvpTeamInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return CrossPvpTeamInfo.this.toString();
		}

	}

	/**
	 * Detached value copy with the same fields and wire format as the bean. It has no parent, does
	 * no logging and makes no verify calls, and its collection getters return the raw fields, so
	 * callers mutate them directly. The xdb* ownership methods and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.CrossPvpTeamInfo {
		protected long leaderid;
		protected String name;
		protected int serverid;
		protected java.util.ArrayList<xbean.PreCrossTeamMember> members;
		protected java.util.HashMap<Integer, xbean.PreCrossFightInfo> fightinfos;
		protected int totalpower;
		@SuppressWarnings("deprecation")
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		@SuppressWarnings("deprecation")
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }


		public Data() {
			name = "";
			members = new java.util.ArrayList<xbean.PreCrossTeamMember>();
			fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>();
		}

		/**
		 * Accepts any of the three forms; a Const is unwrapped first, and nested elements become
		 * PreCrossTeamMember.Data and PreCrossFightInfo.Data copies.
		 */
		Data(xbean.CrossPvpTeamInfo _o1_) {
			if (_o1_ instanceof CrossPvpTeamInfo) assign((CrossPvpTeamInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without calling its verify step, unlike the bean's own
		 * accessors.
		 */
		private void assign(CrossPvpTeamInfo _o_) {
			leaderid = _o_.leaderid;
			name = _o_.name;
			serverid = _o_.serverid;
			members = new java.util.ArrayList<xbean.PreCrossTeamMember>();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				this.members.add(new PreCrossTeamMember.Data(_v_));
			fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				this.fightinfos.put(_e_.getKey(), new PreCrossFightInfo.Data(_e_.getValue()));
			totalpower = _o_.totalpower;
		}

		private void assign(Data _o_) {
			leaderid = _o_.leaderid;
			name = _o_.name;
			serverid = _o_.serverid;
			members = new java.util.ArrayList<xbean.PreCrossTeamMember>();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				this.members.add(new PreCrossTeamMember.Data(_v_));
			fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				this.fightinfos.put(_e_.getKey(), new PreCrossFightInfo.Data(_e_.getValue()));
			totalpower = _o_.totalpower;
		}

		/**
		 * Byte-for-byte the same layout as the bean's marshal, so bytes written by either form can
		 * be read by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)10241);
			_os_.marshal(leaderid);
			_os_.marshal((short)18434);
			_os_.marshal(name, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(serverid);
			_os_.marshal((short)20484);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(members.size());
				for (xbean.PreCrossTeamMember _v_ : members) {
					_v_.marshal(_os_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)22533);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(fightinfos.size());
				for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : fightinfos.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8198);
			_os_.marshal(totalpower);
			return _os_;
		}

		/**
		 * Same parsing as the bean version. Decoded elements are Data objects from Pod instead of
		 * beans parented to this object.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch( _tid_ ) {
				case 10241:
					leaderid = _os_.unmarshal_long();
					break;
				case 18434:
					name = _os_.unmarshal_String("UTF-16LE");
					break;
				case 8195:
					serverid = _os_.unmarshal_int();
					break;
				case 20484:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							xbean.PreCrossTeamMember _v_ = Pod.newPreCrossTeamMemberData();
							_v_.unmarshal(_os_);
							members.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 22533:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// Same 12-entry threshold as the bean: larger maps are replaced and
						// presized to twice the count, smaller ones reuse the current map.
						if (size >= 12) {
							fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>(size * 2);
						}
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							xbean.PreCrossFightInfo _v_ = Pod.newPreCrossFightInfoData();
							_v_.unmarshal(_os_);
							fightinfos.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 8198:
					totalpower = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CrossPvpTeamInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.CrossPvpTeamInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CrossPvpTeamInfo toData() {
			return new Data(this);
		}

		/**
		 * The returned bean is a deep copy with no parent; toBeanIf does the same, because a Data
		 * is never already a bean.
		 */
		@Override
		public xbean.CrossPvpTeamInfo toBean() {
			return new CrossPvpTeamInfo(this, null, null);
		}

		@Override
		public xbean.CrossPvpTeamInfo toDataIf() {
			return this;
		}

		public xbean.CrossPvpTeamInfo toBeanIf() {
			return new CrossPvpTeamInfo(this, null, null);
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
		public long getLeaderid() {
			return leaderid;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public Octets getNameOctets() {
			return Octets.wrap(getName(), "UTF-16LE");
		}

		@Override
		public int getServerid() {
			return serverid;
		}

		/**
		 * Returns the live field, not a copy or wrapper, so list edits take effect on this Data
		 * immediately.
		 */
		@Override
		public java.util.List<xbean.PreCrossTeamMember> getMembers() {
			return members;
		}

		@Override
		public java.util.List<xbean.PreCrossTeamMember> getMembersAsData() {
			Data _o_ = this;
			java.util.List<xbean.PreCrossTeamMember> members = new java.util.ArrayList<xbean.PreCrossTeamMember>();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				members.add(new PreCrossTeamMember.Data(_v_));
			return members;
		}

		@Override
		public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfos() {
			return fightinfos;
		}

		@Override
		public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfosAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.PreCrossFightInfo> fightinfos = new java.util.HashMap<Integer, xbean.PreCrossFightInfo>();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				fightinfos.put(_e_.getKey(), new PreCrossFightInfo.Data(_e_.getValue()));
			return fightinfos;
		}

		@Override
		public int getTotalpower() {
			return totalpower;
		}

		@Override
		public void setLeaderid(long _v_) {
			leaderid = _v_;
		}

		@Override
		public void setName(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			name = _v_;
		}

		@Override
		public void setNameOctets(Octets _v_) {
			setName(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setServerid(int _v_) {
			serverid = _v_;
		}

		@Override
		public void setTotalpower(int _v_) {
			totalpower = _v_;
		}

		/**
		 * Matches only Data and its PoolData subclass, so a Data never equals a bean or Const even
		 * with equal values.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (leaderid != _o_.leaderid) return false;
			if (!name.equals(_o_.name)) return false;
			if (serverid != _o_.serverid) return false;
			if (!members.equals(_o_.members)) return false;
			if (!fightinfos.equals(_o_.fightinfos)) return false;
			if (totalpower != _o_.totalpower) return false;
			return true;
		}

		/**
		 * Uses the same sum as the bean's hashCode, so a Data and a bean with equal fields hash
		 * alike even though equals separates them.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)leaderid;
			_h_ += name.hashCode();
			_h_ += serverid;
			_h_ += members.hashCode();
			_h_ += fightinfos.hashCode();
			_h_ += totalpower;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(leaderid).append(",");
			_sb_.append("'").append(name).append("'").append(",");
			_sb_.append(serverid).append(",");
			_sb_.append(members).append(",");
			_sb_.append(fightinfos).append(",");
			_sb_.append(totalpower);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	/**
	 * Data variant whose instances come from and return to the static dataPool. Its assign methods
	 * reuse the existing collections and fill them with pooled nested elements.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.CrossPvpTeamInfo> dataPool = new xdb.util.BeanPool<xbean.CrossPvpTeamInfo>() {
			@Override
			protected xbean.CrossPvpTeamInfo newBean() {
				return new PoolData();
			}
		};
		/**
		 * Fetches a pooled instance, deep-copies the source into it, and registers it with
		 * xdb.Procedure.paddData only when a transaction is current. Outside a transaction that
		 * registration is skipped.
		 */
		public static PoolData newData(xbean.CrossPvpTeamInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof CrossPvpTeamInfo) data.assign((CrossPvpTeamInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null) {
				xdb.Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool through _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		/**
		 * Clears only name and the two collections; the numeric fields keep stale values until the
		 * next assign overwrites them.
		 */
		@Override
		public void _reset_unsafe_() {
			this.name = "";
			this.members.clear();
			this.fightinfos.clear();
		}

		/**
		 * Clears and refills the existing collections instead of allocating new ones, and takes
		 * each nested member and fight info from its own type's pool.
		 */
		private void assign(CrossPvpTeamInfo _o_) {
			leaderid = _o_.leaderid;
			name = _o_.name;
			serverid = _o_.serverid;
			members.clear();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				this.members.add(PreCrossTeamMember.PoolData.newData(_v_));
			fightinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				this.fightinfos.put(_e_.getKey(), PreCrossFightInfo.PoolData.newData(_e_.getValue()));
			totalpower = _o_.totalpower;
		}

		private void assign(Data _o_) {
			leaderid = _o_.leaderid;
			name = _o_.name;
			serverid = _o_.serverid;
			members.clear();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				this.members.add(PreCrossTeamMember.PoolData.newData(_v_));
			fightinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				this.fightinfos.put(_e_.getKey(), PreCrossFightInfo.PoolData.newData(_e_.getValue()));
			totalpower = _o_.totalpower;
		}

		/**
		 * A PoolData copy comes from the pool through newData, unlike Data.copy, which allocates a
		 * new Data.
		 */
		@Override public xbean.CrossPvpTeamInfo copy() {
			return newData(this); 
		}

	}
}
