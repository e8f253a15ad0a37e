/*
 * Holds one faction-creation vote record: two text fields, an end time, a map from member id
 * (long) to an int value, an icon id, a host id and a cost. The record comes in four forms that
 * share one interface. The outer bean has a parent and a variable name, calls
 * `_xdb_verify_unsafe_` at the start of most methods, and logs each setter so the change can be
 * rolled back. Const is a read-only view over that bean, Data is a detached plain copy, and
 * PoolData is a Data reused from a shared pool. The bean and Data write and read the same tagged
 * layout: a field count, then a tag and a value for each field.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

/**
 * The bean is attached to a parent and a variable name through the XBean superclass. Both strings
 * start as empty strings and members starts as an empty HashMap, so none of them is null after
 * construction.
 */
public final class CreateFactionVoteInfo extends XBean implements xbean.CreateFactionVoteInfo
{
	protected String factionname; // 工会申请的工会名
	protected String factionaim; // 工会宗旨
	protected long endtime; // 投票截止时间
	/**
	 * Each entry is written as a long key followed by an int value, both by marshal and by the map
	 * block that unmarshal reads.
	 */
	protected HashMap<Long, Integer> members; // 投票的成员列表
	protected int iconid; // 工会的Icon id
	protected long hostid; // 工会发起人id
	protected int cost; // 申请工会的花销

	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Clears the two strings and the members map but leaves endtime, iconid, hostid and cost as
	 * they were. Nothing is logged and no access check is made here.
	 */
	public void _reset_unsafe_()
	{
		factionname = "";
		factionaim = "";
		members.clear();
	}

	/**
	 * The int argument is never read. It only makes this overload distinct from the copying
	 * constructor that takes an interface value, the parent and the name.
	 */
	CreateFactionVoteInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		factionname = "";
		factionaim = "";
		members = new HashMap<Long, Integer>();
	}

	public CreateFactionVoteInfo()
	{
		// Builds a root bean with no parent and no variable name, with empty strings and an empty
		// map.
		this(0, null, null);
	}

	public CreateFactionVoteInfo(CreateFactionVoteInfo _o_)
	{
		// Copies another bean into a new root bean with no parent. The members map is deep-copied
		// through assign.
		this(_o_, null, null);
	}

	CreateFactionVoteInfo(xbean.CreateFactionVoteInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// Dispatches on the concrete form. A Const is unwrapped to its enclosing bean so that the
		// fields can be read directly. Any other implementation of the interface throws
		// UnsupportedOperationException.
		if (_o1_ instanceof CreateFactionVoteInfo) assign((CreateFactionVoteInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Strings and the boxed keys and values are immutable, so they are shared by reference. The
	 * map itself is rebuilt, so later puts on either bean never show up in the other.
	 */
	private void assign(CreateFactionVoteInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		factionname = _o_.factionname;
		factionaim = _o_.factionaim;
		endtime = _o_.endtime;
		members = new HashMap<Long, Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.members.entrySet())
			members.put(_e_.getKey(), _e_.getValue());
		iconid = _o_.iconid;
		hostid = _o_.hostid;
		cost = _o_.cost;
	}

	private void assign(Data _o_)
	{
		factionname = _o_.factionname;
		factionaim = _o_.factionaim;
		endtime = _o_.endtime;
		members = new HashMap<Long, Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.members.entrySet())
			members.put(_e_.getKey(), _e_.getValue());
		iconid = _o_.iconid;
		hostid = _o_.hostid;
		cost = _o_.cost;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Field count. Exactly seven tag/value pairs follow, one per field. unmarshal reads this
		// count to know how many pairs to consume.
		_os_.marshal((short)7);
		// factionname
		_os_.marshal((short)18433);
		// Both strings are written as UTF-16LE. Every reader in this document, and both Octets
		// getters and setters, use the same charset.
		_os_.marshal(factionname, "UTF-16LE");
		// factionaim
		_os_.marshal((short)18434);
		_os_.marshal(factionaim, "UTF-16LE");
		// endtime
		_os_.marshal((short)10243);
		_os_.marshal(endtime);
		// members
		_os_.marshal((short)22532);
		{
			// The map is written into a scratch stream, which is then marshalled into the outer
			// stream as one block. unmarshal unwraps that block with unmarshal_Octets. For
			// example, {5=1, 9=0} gives a compact count of 2, then 5,1 and 9,0 in HashMap
			// iteration order.
			OctetsStream _temp_map_ = _os_; 
			_os_ = new OctetsStream();
			_os_.compact_uint32(members.size());
			for (Map.Entry<Long, Integer> _e_ : members.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_); 
			// Switches back to the caller's stream so the remaining fields, and the returned
			// stream, are the caller's and not the scratch one.
			_os_ = _temp_map_;
		}
		// iconid
		_os_.marshal((short)8197);
		_os_.marshal(iconid);
		// hostid
		_os_.marshal((short)10247);
		_os_.marshal(hostid);
		// cost
		_os_.marshal((short)8200);
		_os_.marshal(cost);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Loops once per declared field. The order of tags does not matter, and any field whose
		// tag is missing keeps its current value. For example, a count of 1 followed by the cost
		// tag changes only cost.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case (short)18433:
				factionname = _os_.unmarshal_String("UTF-16LE");
				break;
			case (short)18434:
				factionaim = _os_.unmarshal_String("UTF-16LE");
				break;
			case (short)10243:
				endtime = _os_.unmarshal_long();
				break;
			case (short)22532:
				{
					OctetsStream _temp_map_ = _os_; 
					// Reads the whole map block as octets and parses it from its own stream, so
					// the map's length stays separate from the outer stream.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// large maps get a presized table
					if (size >= 12) {
						members = new HashMap<Long, Integer>(size * 2);
					}
					for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
						members.put(_k_, _v_);
				}
					// Restores the outer stream so the next tag is read after the map block.
					_os_ = _temp_map_;
				}
				break;
			case (short)8197:
				iconid = _os_.unmarshal_int();
				break;
			case (short)10247:
				hostid = _os_.unmarshal_long();
				break;
			case (short)8200:
				cost = _os_.unmarshal_int();
				break;
			default:
				// A tag that none of the cases match is handed to XBean.skipUnknownField together
				// with the current stream.
				XBean.skipUnknownField(_tid_, _os_); 
			}
		}
		return _os_;
	}

	@Override
	public xbean.CreateFactionVoteInfo copy()
	{
		_xdb_verify_unsafe_();
		// Returns a new root bean with no parent. Its members map is a separate copy.
		return new CreateFactionVoteInfo(this);
	}

	@Override
	public xbean.CreateFactionVoteInfo toPoolData()
	{
		// Fills an instance taken from PoolData's pool instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.CreateFactionVoteInfo toData()
	{
		_xdb_verify_unsafe_();
		// Returns a detached Data with its own copy of the map. Later changes to this bean do not
		// reach it.
		return new Data(this);
	}

	@Override
	public xbean.CreateFactionVoteInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new CreateFactionVoteInfo(this); // same as copy
	}

	@Override
	public xbean.CreateFactionVoteInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		// For the bean this always builds a new Data, whereas Data.toDataIf returns the same
		// object.
		return new Data(this);
	}

	@Override
	public xbean.CreateFactionVoteInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Returns this bean itself, not a copy, so changes made through the result land in this
		// bean.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call creates a new read-only view that reads this bean's current fields. Nothing is
		// copied.
		return new Const();
	}

	@Override
	public String getFactionname()
	{
		_xdb_verify_unsafe_();
		return factionname;
	}

	@Override
	public Octets getFactionnameOctets()
	{
		_xdb_verify_unsafe_();
		// Encodes the current name with the same UTF-16LE charset that marshal uses.
		return Octets.wrap(getFactionname(), "UTF-16LE");
	}

	@Override
	public String getFactionaim()
	{
		_xdb_verify_unsafe_();
		return factionaim;
	}

	@Override
	public Octets getFactionaimOctets()
	{
		_xdb_verify_unsafe_();
		return Octets.wrap(getFactionaim(), "UTF-16LE");
	}

	@Override
	public long getEndtime()
	{
		_xdb_verify_unsafe_();
		return endtime;
	}

	@Override
	public Map<Long, Integer> getMembers()
	{
		_xdb_verify_unsafe_();
		// Returns the field wrapped by xdb.Logs.logMap, keyed by this bean and "members", which is
		// the same name that newListenable registers. getMembersAsData gives an unlogged plain
		// copy instead.
		return xdb.Logs.logMap(new xdb.LogKey(this, "members"), members);
	}

	@Override
	public Map<Long, Integer> getMembersAsData()
	{
		_xdb_verify_unsafe_();
		CreateFactionVoteInfo _o_ = this;
		// The local name shadows the field. The result is a fresh HashMap, so puts on it never
		// reach the bean.
		Map<Long, Integer> members = new HashMap<Long, Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.members.entrySet())
			members.put(_e_.getKey(), _e_.getValue());
		return members;
	}

	@Override
	public int getIconid()
	{
		_xdb_verify_unsafe_();
		return iconid;
	}

	@Override
	public long getHostid()
	{
		_xdb_verify_unsafe_();
		return hostid;
	}

	@Override
	public int getCost()
	{
		_xdb_verify_unsafe_();
		return cost;
	}

	@Override
	public void setFactionname(String _v_)
	{
		_xdb_verify_unsafe_();
		// Null is rejected because equals, hashCode and toString call methods on, or print, this
		// field directly.
		if (null == _v_)
			throw new NullPointerException();
		// The log entry is created before the assignment, so LogString captures the old value, and
		// rollback writes that saved value back into the field. Assigning first would capture the
		// new value instead.
		xdb.Logs.logIf(new xdb.LogKey(this, "factionname") {
				protected xdb.Log create() { return new xdb.logs.LogString(this, factionname) {
					public void rollback() { factionname = _xdb_saved; }
				};}});
		factionname = _v_;
	}

	@Override
	public void setFactionnameOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		// Decodes the octets as UTF-16LE and then goes through setFactionname, so the null check
		// and the logging apply here too.
		setFactionname(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setFactionaim(String _v_)
	{
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		// The same rule as setFactionname applies: the log holding the old aim is created before
		// the field is overwritten.
		xdb.Logs.logIf(new xdb.LogKey(this, "factionaim") {
				protected xdb.Log create() { return new xdb.logs.LogString(this, factionaim) {
					public void rollback() { factionaim = _xdb_saved; }
				};}});
		factionaim = _v_;
	}

	@Override
	public void setFactionaimOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		setFactionaim(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setEndtime(long _v_)
	{
		_xdb_verify_unsafe_();
		// This follows the same log-then-assign order with LogLong. A primitive needs no null
		// check.
		xdb.Logs.logIf(new xdb.LogKey(this, "endtime") {
				protected xdb.Log create() { return new xdb.logs.LogLong(this, endtime) {
					public void rollback() { endtime = _xdb_saved; }
				};}});
		endtime = _v_;
	}

	@Override
	public void setIconid(int _v_)
	{
		_xdb_verify_unsafe_();
		// LogInt keeps the old iconid, so a rollback restores it.
		xdb.Logs.logIf(new xdb.LogKey(this, "iconid") {
				protected xdb.Log create() { return new xdb.logs.LogInt(this, iconid) {
					public void rollback() { iconid = _xdb_saved; }
				};}});
		iconid = _v_;
	}

	@Override
	public void setHostid(long _v_)
	{
		_xdb_verify_unsafe_();
		// LogLong keeps the old hostid for rollback.
		xdb.Logs.logIf(new xdb.LogKey(this, "hostid") {
				protected xdb.Log create() { return new xdb.logs.LogLong(this, hostid) {
					public void rollback() { hostid = _xdb_saved; }
				};}});
		hostid = _v_;
	}

	@Override
	public void setCost(int _v_)
	{
		_xdb_verify_unsafe_();
		// LogInt keeps the old cost for rollback.
		xdb.Logs.logIf(new xdb.LogKey(this, "cost") {
				protected xdb.Log create() { return new xdb.logs.LogInt(this, cost) {
					public void rollback() { cost = _xdb_saved; }
				};}});
		cost = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		CreateFactionVoteInfo _o_ = null;
		// Accepts this bean's class or a Const view, which is unwrapped to its bean. A Data
		// holding the same values returns false here.
		if (_o1_ instanceof CreateFactionVoteInfo) _o_ = (CreateFactionVoteInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!factionname.equals(_o_.factionname)) return false;
		if (!factionaim.equals(_o_.factionaim)) return false;
		if (endtime != _o_.endtime) return false;
		// Compares the maps with HashMap.equals, so equal key/value sets match whatever their
		// insertion order.
		if (!members.equals(_o_.members)) return false;
		if (iconid != _o_.iconid) return false;
		if (hostid != _o_.hostid) return false;
		if (cost != _o_.cost) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums the hashes of all seven fields, and int overflow simply wraps. The long fields are
		// cast to int, keeping only their low 32 bits: an endtime of 0x100000005 contributes 5.
		// Data.hashCode uses the same formula.
		int _h_ = 0;
		_h_ += factionname.hashCode();
		_h_ += factionaim.hashCode();
		_h_ += (int)endtime;
		_h_ += members.hashCode();
		_h_ += iconid;
		_h_ += (int)hostid;
		_h_ += cost;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces ('name','aim',endtime,{map},iconid,hostid,cost). For example, a record could
		// print as ('A','B',100,{7=1},3,9,50).
		_sb_.append("(");
		_sb_.append("'").append(factionname).append("'");
		_sb_.append(",");
		_sb_.append("'").append(factionaim).append("'");
		_sb_.append(",");
		_sb_.append(endtime);
		_sb_.append(",");
		_sb_.append(members);
		_sb_.append(",");
		_sb_.append(iconid);
		_sb_.append(",");
		_sb_.append(hostid);
		_sb_.append(",");
		_sb_.append(cost);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		// Registers one listener per field, under the same names as the setters' log keys. members
		// gets a map listener, and the other six fields get change listeners.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("factionname"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("factionaim"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("endtime"));
		lb.add(new xdb.logs.ListenableMap().setVarName("members"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("iconid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("hostid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("cost"));
		return lb;
	}

	/**
	 * A read-only view over the enclosing bean. Getters read its live fields, setters and
	 * unmarshal throw, and copies and conversions are forwarded to the bean.
	 */
	private class Const implements xbean.CreateFactionVoteInfo
	{
		CreateFactionVoteInfo nThis()
		{
			return CreateFactionVoteInfo.this;
		}

		/**
		 * A read-only view cannot be reset, so this throws.
		 */
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CreateFactionVoteInfo copy()
		{
			return CreateFactionVoteInfo.this.copy();
		}

		@Override
		public xbean.CreateFactionVoteInfo toPoolData()
		{
			return CreateFactionVoteInfo.this.toPoolData();
		}

		@Override
		public xbean.CreateFactionVoteInfo toData()
		{
			return CreateFactionVoteInfo.this.toData();
		}

		@Override
		public xbean.CreateFactionVoteInfo toBean()
		{
			return CreateFactionVoteInfo.this.toBean();
		}

		@Override
		public xbean.CreateFactionVoteInfo toDataIf()
		{
			return CreateFactionVoteInfo.this.toDataIf();
		}

		@Override
		public xbean.CreateFactionVoteInfo toBeanIf()
		{
			return CreateFactionVoteInfo.this.toBeanIf();
		}

		@Override
		public String getFactionname()
		{
			_xdb_verify_unsafe_();
			return factionname;
		}

		@Override
		public Octets getFactionnameOctets()
		{
			_xdb_verify_unsafe_();
			return CreateFactionVoteInfo.this.getFactionnameOctets();
		}

		@Override
		public String getFactionaim()
		{
			_xdb_verify_unsafe_();
			return factionaim;
		}

		@Override
		public Octets getFactionaimOctets()
		{
			_xdb_verify_unsafe_();
			return CreateFactionVoteInfo.this.getFactionaimOctets();
		}

		@Override
		public long getEndtime()
		{
			_xdb_verify_unsafe_();
			return endtime;
		}

		@Override
		public Map<Long, Integer> getMembers()
		{
			_xdb_verify_unsafe_();
			// Returns the map wrapped by xdb.Consts.constMap instead of the logging wrapper that
			// the bean's getMembers uses.
			return xdb.Consts.constMap(members);
		}

		@Override
		public Map<Long, Integer> getMembersAsData()
		{
			_xdb_verify_unsafe_();
			CreateFactionVoteInfo _o_ = CreateFactionVoteInfo.this;
			// Gives an unwrapped, modifiable copy. Changes to it never reach the enclosing bean.
			Map<Long, Integer> members = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.members.entrySet())
				members.put(_e_.getKey(), _e_.getValue());
			return members;
		}

		@Override
		public int getIconid()
		{
			_xdb_verify_unsafe_();
			return iconid;
		}

		@Override
		public long getHostid()
		{
			_xdb_verify_unsafe_();
			return hostid;
		}

		@Override
		public int getCost()
		{
			_xdb_verify_unsafe_();
			return cost;
		}

		@Override
		public void setFactionname(String _v_)
		{
			_xdb_verify_unsafe_();
			// Each setter runs the access check and then throws UnsupportedOperationException, so
			// writes through a Const always fail.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionnameOctets(Octets _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionaim(String _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionaimOctets(Octets _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEndtime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIconid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHostid(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCost(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			CreateFactionVoteInfo.this._xdb_verify_unsafe_();
			// Already read-only, so the view returns itself rather than creating a new one.
			return this;
		}
		
		public boolean isConst()
		{
			CreateFactionVoteInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return CreateFactionVoteInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			// Writes the enclosing bean's current fields with the same layout as the bean itself.
			return CreateFactionVoteInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			// A read-only view cannot load values from a stream, so this throws after the check.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return CreateFactionVoteInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return CreateFactionVoteInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return CreateFactionVoteInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return CreateFactionVoteInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			// Forwards to the bean, whose equals also unwraps Const. A bean and its view therefore
			// compare equal in either direction and hash alike.
			return CreateFactionVoteInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return CreateFactionVoteInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return CreateFactionVoteInfo.this.toString();
		}
	}

	/**
	 * A detached copy with no parent. It has no logging and no access checks, and its parent and
	 * name accessors and toConst throw.
	 */
	static public class Data implements xbean.CreateFactionVoteInfo
	{
		protected String factionname; // 工会申请的工会名
		protected String factionaim; // 工会宗旨
		protected long endtime; // 投票截止时间
		protected HashMap<Long, Integer> members; // 投票的成员列表
		protected int iconid; // 工会的Icon id
		protected long hostid; // 工会发起人id
		protected int cost; // 申请工会的花销

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with empty strings and an empty map, like a new bean, so the getters and equals
		 * never see null.
		 */
		public Data()
		{
			factionname = "";
			factionaim = "";
			members = new HashMap<Long, Integer>();
		}

		/**
		 * Uses the same dispatch as the bean's constructor. A Const is unwrapped to its bean, and
		 * any other implementation throws UnsupportedOperationException.
		 */
		Data(xbean.CreateFactionVoteInfo _o1_)
		{
			if (_o1_ instanceof CreateFactionVoteInfo) assign((CreateFactionVoteInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly, without calling its access check, and builds a new map
		 * so that the two objects stay independent.
		 */
		private void assign(CreateFactionVoteInfo _o_)
		{
			factionname = _o_.factionname;
			factionaim = _o_.factionaim;
			endtime = _o_.endtime;
			members = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.members.entrySet())
				members.put(_e_.getKey(), _e_.getValue());
			iconid = _o_.iconid;
			hostid = _o_.hostid;
			cost = _o_.cost;
		}

		private void assign(Data _o_)
		{
			factionname = _o_.factionname;
			factionaim = _o_.factionaim;
			endtime = _o_.endtime;
			members = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.members.entrySet())
				members.put(_e_.getKey(), _e_.getValue());
			iconid = _o_.iconid;
			hostid = _o_.hostid;
			cost = _o_.cost;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Writes exactly the same count, tags and value encodings as the bean's marshal, so
			// either form can read the bytes.
			_os_.marshal((short)7);
			// factionname
			_os_.marshal((short)18433);
			_os_.marshal(factionname, "UTF-16LE");
			// factionaim
			_os_.marshal((short)18434);
			_os_.marshal(factionaim, "UTF-16LE");
			// endtime
			_os_.marshal((short)10243);
			_os_.marshal(endtime);
			// members
			_os_.marshal((short)22532);
			{
				OctetsStream _temp_map_ = _os_; 
				_os_ = new OctetsStream();
				_os_.compact_uint32(members.size());
				for (Map.Entry<Long, Integer> _e_ : members.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_); 
				_os_ = _temp_map_;
			}
			// iconid
			_os_.marshal((short)8197);
			_os_.marshal(iconid);
			// hostid
			_os_.marshal((short)10247);
			_os_.marshal(hostid);
			// cost
			_os_.marshal((short)8200);
			_os_.marshal(cost);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// This loop is the same as the bean's unmarshal, including the map block and the
			// presizing at 12 or more entries.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case (short)18433:
					factionname = _os_.unmarshal_String("UTF-16LE");
					break;
				case (short)18434:
					factionaim = _os_.unmarshal_String("UTF-16LE");
					break;
				case (short)10243:
					endtime = _os_.unmarshal_long();
					break;
				case (short)22532:
					{
						OctetsStream _temp_map_ = _os_; 
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// large maps get a presized table
						if (size >= 12) {
							members = new HashMap<Long, Integer>(size * 2);
						}
						for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
							members.put(_k_, _v_);
					}
						_os_ = _temp_map_;
					}
					break;
				case (short)8197:
					iconid = _os_.unmarshal_int();
					break;
				case (short)10247:
					hostid = _os_.unmarshal_long();
					break;
				case (short)8200:
					cost = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_); 
				}
			}
			return _os_;
		}

		@Override
		public xbean.CreateFactionVoteInfo copy()
		{
			// Returns a new Data with its own map. For a PoolData the copy instead comes from the
			// pool through its override.
			return new Data(this);
		}

		@Override
		public xbean.CreateFactionVoteInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.CreateFactionVoteInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.CreateFactionVoteInfo toBean()
		{
			// Returns a new root bean with no parent, built from a deep copy of this data.
			return new CreateFactionVoteInfo(this, null, null);
		}

		@Override
		public xbean.CreateFactionVoteInfo toDataIf()
		{
			// Returns this object itself. The bean's version instead always allocates a new Data.
			return this;
		}

		@Override
		public xbean.CreateFactionVoteInfo toBeanIf()
		{
			// Always builds a new bean, unlike the bean's toBeanIf, which returns itself.
			return new CreateFactionVoteInfo(this, null, null);
		}

		/**
		 * A detached Data has no parent, no managed state and no object id, so these accessors and
		 * toConst throw.
		 */
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }
		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst()
		{
			// This is not a read-only view. Its setters change the fields directly.
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public String getFactionname()
		{
			return factionname;
		}

		@Override
		public Octets getFactionnameOctets()
		{
			return Octets.wrap(getFactionname(), "UTF-16LE");
		}

		@Override
		public String getFactionaim()
		{
			return factionaim;
		}

		@Override
		public Octets getFactionaimOctets()
		{
			return Octets.wrap(getFactionaim(), "UTF-16LE");
		}

		@Override
		public long getEndtime()
		{
			return endtime;
		}

		@Override
		public Map<Long, Integer> getMembers()
		{
			// Returns the field itself, with no wrapper, so puts on the result change this Data
			// directly.
			return members;
		}

		@Override
		public Map<Long, Integer> getMembersAsData()
		{
			Data _o_ = this;
			// Returns a new HashMap, so changing the result leaves this Data untouched.
			Map<Long, Integer> members = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.members.entrySet())
				members.put(_e_.getKey(), _e_.getValue());
			return members;
		}

		@Override
		public int getIconid()
		{
			return iconid;
		}

		@Override
		public long getHostid()
		{
			return hostid;
		}

		@Override
		public int getCost()
		{
			return cost;
		}

		@Override
		public void setFactionname(String _v_)
		{
			// Keeps the same rule as the bean: both strings stay non-null because equals, hashCode
			// and toString depend on that.
			if (null == _v_)
				throw new NullPointerException();
			factionname = _v_;
		}

		@Override
		public void setFactionnameOctets(Octets _v_)
		{
			// Decodes UTF-16LE and goes through setFactionname, so a null name is still rejected.
			setFactionname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setFactionaim(String _v_)
		{
			if (null == _v_)
				throw new NullPointerException();
			factionaim = _v_;
		}

		@Override
		public void setFactionaimOctets(Octets _v_)
		{
			// Decodes UTF-16LE and reuses setFactionaim's null check.
			setFactionaim(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setEndtime(long _v_)
		{
			// These are plain assignments with no log, so changes to a Data cannot be rolled back.
			endtime = _v_;
		}

		@Override
		public void setIconid(int _v_)
		{
			iconid = _v_;
		}

		@Override
		public void setHostid(long _v_)
		{
			hostid = _v_;
		}

		@Override
		public void setCost(int _v_)
		{
			cost = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only a Data, including a PoolData, can match. A bean or a Const with the same values
			// returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!factionname.equals(_o_.factionname)) return false;
				if (!factionaim.equals(_o_.factionaim)) return false;
				if (endtime != _o_.endtime) return false;
				if (!members.equals(_o_.members)) return false;
				if (iconid != _o_.iconid) return false;
				if (hostid != _o_.hostid) return false;
				if (cost != _o_.cost) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode()
		{
			// Uses the same formula as the bean's hashCode, so equal values give the same hash in
			// both forms.
			int _h_ = 0;
			_h_ += factionname.hashCode();
			_h_ += factionaim.hashCode();
			_h_ += (int)endtime;
			_h_ += members.hashCode();
			_h_ += iconid;
			_h_ += (int)hostid;
			_h_ += cost;
			return _h_;
		}

		@Override
		public String toString()
		{
			// Produces the same layout as the bean's toString, with strings in single quotes and
			// fields separated by commas.
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append("'").append(factionname).append("'");
			_sb_.append(",");
			_sb_.append("'").append(factionaim).append("'");
			_sb_.append(",");
			_sb_.append(endtime);
			_sb_.append(",");
			_sb_.append(members);
			_sb_.append(",");
			_sb_.append(iconid);
			_sb_.append(",");
			_sb_.append(hostid);
			_sb_.append(",");
			_sb_.append(cost);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from a shared static pool. It reuses its existing HashMap
	 * instead of allocating a new one for each copy.
	 */
	static public final class PoolData extends Data
	{
		/**
		 * newBean tells the pool how to build a new instance. It always returns a PoolData, which
		 * is what makes the cast in newData hold.
		 */
		public static BeanPool<xbean.CreateFactionVoteInfo> dataPool = new BeanPool<xbean.CreateFactionVoteInfo> ()
		{
			protected xbean.CreateFactionVoteInfo newBean()
			{
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.CreateFactionVoteInfo bean)
		{
			// The instance is taken from the pool before the null check on the source.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			// Dispatches to the PoolData assign overloads, which clear and refill the reused map.
			// The dispatch and the exception are the same as in Data's constructor.
			if (bean instanceof CreateFactionVoteInfo) data.assign((CreateFactionVoteInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registers the filled instance with xdb.Procedure.paddData only while a transaction
			// is current. Outside a transaction nothing is registered.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Clears the strings and the map. The numeric fields keep their last values until the
			// next assign overwrites all seven fields.
			factionname = "";
			factionaim = "";
			members.clear();
		}

		private void assign(CreateFactionVoteInfo _o_)
		{
			factionname = _o_.factionname;
			factionaim = _o_.factionaim;
			endtime = _o_.endtime;
			// The reused map is cleared rather than replaced. Without the clear, entries from the
			// instance's previous use would stay next to the new ones.
			members.clear();
			for (Map.Entry<Long, Integer> _e_ : _o_.members.entrySet())
				members.put(_e_.getKey(), _e_.getValue());
			iconid = _o_.iconid;
			hostid = _o_.hostid;
			cost = _o_.cost;
		}

		private void assign(Data _o_)
		{
			factionname = _o_.factionname;
			factionaim = _o_.factionaim;
			endtime = _o_.endtime;
			// This overload also clears the reused map before copying, so only the source's
			// entries remain.
			members.clear();
			for (Map.Entry<Long, Integer> _e_ : _o_.members.entrySet())
				members.put(_e_.getKey(), _e_.getValue());
			iconid = _o_.iconid;
			hostid = _o_.hostid;
			cost = _o_.cost;
		}

		@Override
		public xbean.CreateFactionVoteInfo copy()
		{
			// Takes another pooled instance and fills it, rather than allocating a plain Data.
			return newData(this);
		}
	}
}
