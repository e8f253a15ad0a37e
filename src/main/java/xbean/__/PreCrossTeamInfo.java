/*
 * Holds one team record (leader id, name, task progress, member list, fight records keyed by int,
 * and several flags) in forms that share one interface. The outer bean is the transactional form:
 * its setters log the old value through Logs.logIf so it can be rolled back, and its collection
 * getters return logging wrappers. Const is a read-only view over a bean. Data is a detached copy
 * with plain fields, and PoolData is a Data taken from a shared BeanPool. The conversion methods
 * move values between these forms, deep-copying members and fight records as each form's own child
 * type, and every form reads and writes the same tagged wire format.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.logs.LogString;
import xdb.util.BeanPool;

@SuppressWarnings({ "rawtypes", "unchecked", "unused"})
public final class PreCrossTeamInfo extends XBean implements xbean.PreCrossTeamInfo
{
	protected long leaderid;
	protected String name;
	protected int taskstep;
	protected long taskfinishtime;
	// Member entries, each a bean whose parent is this record under the var name "members", as
	// assign and unmarshal set them up.
	protected ArrayList<xbean.PreCrossTeamMember> members;
	protected boolean doingtask;
	protected int receivedflowers;
	protected boolean ischampion;
	// Fight records keyed by an int. unmarshal may put a new map object in this field, so a
	// reference taken before a read can go stale.
	protected HashMap<Integer, xbean.PreCrossFightInfo> fightinfos;
	protected boolean cancrosspvp;
	protected int group;
	protected boolean isexchange;

	public void _reset_unsafe_add_() { 
	}
	// Restores only the empty name and empties both collections. leaderid, the counters and the
	// flags keep their values.
	public void _reset_unsafe_() { 
		name = "";
		members.clear();
		fightinfos.clear();
	}
	// The int argument is not used. It only sets this constructor apart from the copying
	// constructor, which takes the same parent and var-name arguments. The name starts empty and
	// both collections start empty, and the parent and var name go to XBean.
	PreCrossTeamInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		name = "";
		members = new ArrayList();
		fightinfos = new HashMap();
	}

	// Creates a bean with no parent and no var name.
	public PreCrossTeamInfo()
	{
		this(0, null, null);
	}

	// Copies another bean into a new one with no parent, through the dispatching constructor
	// below.
	public PreCrossTeamInfo(PreCrossTeamInfo _o1_)
	{
		this(_o1_, null, null);
	}

	// Picks the copy path from the runtime type. A bean or a Data is copied directly, and a Const
	// is first unwrapped to the bean it views. Any other implementation, and a null source, throws
	// UnsupportedOperationException.
	PreCrossTeamInfo(xbean.PreCrossTeamInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof PreCrossTeamInfo) assign((PreCrossTeamInfo)_o1_);
		else if (_o1_ instanceof PreCrossTeamInfo.Data) assign((PreCrossTeamInfo.Data)_o1_);
		else if (_o1_ instanceof PreCrossTeamInfo.Const) assign(((PreCrossTeamInfo.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Deep-copies a bean. Scalars and the immutable name string are copied as values, but each
	// member and fight record is rebuilt as a new bean whose parent is this object, so the copy
	// shares no child beans with the source.
	private void assign(PreCrossTeamInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		leaderid = _o_.leaderid;
		name = _o_.name;
		taskstep = _o_.taskstep;
		taskfinishtime = _o_.taskfinishtime;
		members = new ArrayList();
		for (xbean.PreCrossTeamMember _v_ : _o_.members)
			members.add(new xbean.__.PreCrossTeamMember(_v_, this, "members"));
		doingtask = _o_.doingtask;
		receivedflowers = _o_.receivedflowers;
		ischampion = _o_.ischampion;
		fightinfos = new HashMap();
		for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
			fightinfos.put(_e_.getKey(), new xbean.__.PreCrossFightInfo(_e_.getValue(), this, "fightinfos"));
		cancrosspvp = _o_.cancrosspvp;
		group = _o_.group;
		isexchange = _o_.isexchange;
	}

	// Works like the bean copy, but the source is a detached Data and no verification call is made
	// on it. Its children still become beans owned by this object.
	private void assign(PreCrossTeamInfo.Data _o_)
	{
		leaderid = _o_.leaderid;
		name = _o_.name;
		taskstep = _o_.taskstep;
		taskfinishtime = _o_.taskfinishtime;
		members = new ArrayList();
		for (xbean.PreCrossTeamMember _v_ : _o_.members)
			members.add(new xbean.__.PreCrossTeamMember(_v_, this, "members"));
		doingtask = _o_.doingtask;
		receivedflowers = _o_.receivedflowers;
		ischampion = _o_.ischampion;
		fightinfos = new HashMap();
		for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
			fightinfos.put(_e_.getKey(), new xbean.__.PreCrossFightInfo(_e_.getValue(), this, "fightinfos"));
		cancrosspvp = _o_.cancrosspvp;
		group = _o_.group;
		isexchange = _o_.isexchange;
	}

	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// field count, then for each field a tag (kind << 11 | field index) followed by its value
		_os_.marshal((short)12);
		// Worked tag: 10241 is 5 << 11 | 1, so this is field 1 of kind 5. Both long fields use
		// kind 5 (10245 is field 5), the int fields use kind 4 (8196, 8200, 8204) and the booleans
		// use kind 1.
		_os_.marshal((short)10241);
		_os_.marshal(leaderid);
		_os_.marshal((short)18435);
		// The name is written as UTF-16LE. The reader and the octets accessors use the same
		// charset, so changing it in one place alone breaks round trips.
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(taskstep);
		_os_.marshal((short)10245);
		_os_.marshal(taskfinishtime);
		_os_.marshal((short)20486);
		{
			// The members are written into a scratch stream, which is then appended to the outer
			// stream as one octets block that the reader unwraps as a unit. _os_ must point back
			// at the outer stream before the next tag is written, or the following fields would
			// land inside the block.
			OctetsStream _ot_ = _os_;
			_os_ = new OctetsStream();
			// The compact count comes first, followed by each member's own marshal output.
			_os_.compact_uint32(members.size());
			for (xbean.PreCrossTeamMember _v_ : members)
				_v_.marshal(_os_);
			_ot_.marshal(_os_);
			_os_ = _ot_;
		}
		_os_.marshal((short)2055);
		_os_.marshal(doingtask);
		_os_.marshal((short)8200);
		_os_.marshal(receivedflowers);
		_os_.marshal((short)2057);
		_os_.marshal(ischampion);
		_os_.marshal((short)22538);
		{
			// The same nesting as for members. The block holds a compact count, then for each
			// entry its int key followed by the fight record's own encoding. Entries follow the
			// HashMap's iteration order, not key order.
			OctetsStream _ot_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(fightinfos.size());
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : fightinfos.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_ot_.marshal(_os_);
			_os_ = _ot_;
		}
		_os_.marshal((short)2059);
		_os_.marshal(cancrosspvp);
		_os_.marshal((short)8204);
		_os_.marshal(group);
		_os_.marshal((short)2061);
		_os_.marshal(isexchange);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag and its value per round. A field whose tag does not
		// appear keeps its current value. An unknown tag goes to XBean.skipUnknownField, so
		// records that carry extra fields can still be read.
		int _j_ = _os_.unmarshal_short();
		for (int _n_ = _j_; _n_ > 0; _n_--)
		{
			short _t_ = _os_.unmarshal_short();
			switch (_t_)
			{
				case 10241:
				{
					leaderid = _os_.unmarshal_long();
					break;
				}
				case 18435:
				{
					name = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8196:
				{
					taskstep = _os_.unmarshal_int();
					break;
				}
				case 10245:
				{
					taskfinishtime = _os_.unmarshal_long();
					break;
				}
				case 20486:
				{
					{
						// Unwraps the members block into its own stream and reads the compact
						// count from it. Each member is created with this object as its parent and
						// appended, and the list is not cleared first, so existing entries stay in
						// front.
						OctetsStream _ot_ = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						for (int _i_ = _os_.uncompact_uint32(); _i_ > 0; --_i_)
						{
							xbean.PreCrossTeamMember _v_ = new xbean.__.PreCrossTeamMember(0, this, "members");
							_v_.unmarshal(_os_);
							members.add(_v_);
						}
						// Switching back to the outer stream resumes right after the block,
						// because unmarshal_Octets consumed all of it.
						_os_ = _ot_;
					}
					break;
				}
				case 2055:
				{
					doingtask = _os_.unmarshal_boolean();
					break;
				}
				case 8200:
				{
					receivedflowers = _os_.unmarshal_int();
					break;
				}
				case 2057:
				{
					ischampion = _os_.unmarshal_boolean();
					break;
				}
				case 22538:
				{
					{
						OctetsStream _ot_ = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						int _i_ = _os_.uncompact_uint32();
						// At 12 or more entries the field gets a new map sized to twice the count
						// (20 entries gives new HashMap(40)), which drops any entries the old map
						// held. Below 12, entries go into the existing map. A repeated key keeps
						// the last value read.
						if (_i_ >= 12)
							fightinfos = new HashMap(_i_ * 2);
						for (; _i_ > 0; --_i_)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							xbean.PreCrossFightInfo _v_ = new xbean.__.PreCrossFightInfo(0, this, "fightinfos");
							_v_.unmarshal(_os_);
							fightinfos.put(_k_, _v_);
						}
						_os_ = _ot_;
					}
					break;
				}
				case 2059:
				{
					cancrosspvp = _os_.unmarshal_boolean();
					break;
				}
				case 8204:
				{
					group = _os_.unmarshal_int();
					break;
				}
				case 2061:
				{
					isexchange = _os_.unmarshal_boolean();
					break;
				}
				default:
					XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	// Returns a new bean with no parent, deep-copied from this one.
	public xbean.PreCrossTeamInfo copy()
	{
		_xdb_verify_unsafe_();
		return new PreCrossTeamInfo(this);
	}

	// Takes a pooled Data from PoolData.newData, which also registers it when a transaction is
	// current.
	public xbean.PreCrossTeamInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	// Returns a detached Data copy, with members and fight records converted to their Data forms.
	public xbean.PreCrossTeamInfo toData()
	{
		_xdb_verify_unsafe_();
		return new PreCrossTeamInfo.Data(this);
	}

	public xbean.PreCrossTeamInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new PreCrossTeamInfo(this); // same as copy
	}

	// A bean still yields a new Data copy here. Only Data.toDataIf returns itself.
	public xbean.PreCrossTeamInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new PreCrossTeamInfo.Data(this);
	}

	public xbean.PreCrossTeamInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// This is already a bean, so callers get this live, logged instance, not a copy.
		return this;
	}

	// Wraps this bean in a new Const view on each call. The view reads this object's fields
	// directly, so later changes show through it.
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new PreCrossTeamInfo.Const();
	}

	public long getLeaderid()
	{
		_xdb_verify_unsafe_();
		return leaderid;
	}

	public String getName()
	{
		_xdb_verify_unsafe_();
		return name;
	}

	// Encodes the current name as UTF-16LE octets, the same charset used on the wire.
	public Octets getNameOctets()
	{
		_xdb_verify_unsafe_();
		return Octets.wrap(getName(), "UTF-16LE");
	}

	public int getTaskstep()
	{
		_xdb_verify_unsafe_();
		return taskstep;
	}

	public long getTaskfinishtime()
	{
		_xdb_verify_unsafe_();
		return taskfinishtime;
	}

	public java.util.List<xbean.PreCrossTeamMember> getMembers()
	{
		_xdb_verify_unsafe_();
		// Returns the live list wrapped by Logs.logList under the key "members", so edits made
		// through it are recorded in the transaction log instead of going around it.
		return Logs.logList(new LogKey(this, "members"), members);
	}

	// Builds a new list of detached Data copies. Changes to that list never reach this bean.
	public java.util.List<xbean.PreCrossTeamMember> getMembersAsData()
	{
		_xdb_verify_unsafe_();
		PreCrossTeamInfo _o_ = this;
		java.util.List<xbean.PreCrossTeamMember> members = new ArrayList();
		for (xbean.PreCrossTeamMember _v_ : _o_.members)
			members.add(new xbean.__.PreCrossTeamMember.Data(_v_));
		return members;
	}

	public boolean getDoingtask()
	{
		_xdb_verify_unsafe_();
		return doingtask;
	}

	public int getReceivedflowers()
	{
		_xdb_verify_unsafe_();
		return receivedflowers;
	}

	public boolean getIschampion()
	{
		_xdb_verify_unsafe_();
		return ischampion;
	}

	public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfos()
	{
		_xdb_verify_unsafe_();
		// The same as getMembers, but for the map: the live fightinfos map is wrapped by
		// Logs.logMap under the key "fightinfos".
		return Logs.logMap(new LogKey(this, "fightinfos"), fightinfos);
	}

	public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfosAsData()
	{
		_xdb_verify_unsafe_();
		PreCrossTeamInfo _o_ = this;
		java.util.Map<Integer, xbean.PreCrossFightInfo> fightinfos = new HashMap();
		for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
			fightinfos.put(_e_.getKey(), new xbean.__.PreCrossFightInfo.Data(_e_.getValue()));
		return fightinfos;
	}

	public boolean getCancrosspvp()
	{
		_xdb_verify_unsafe_();
		return cancrosspvp;
	}

	public int getGroup()
	{
		_xdb_verify_unsafe_();
		return group;
	}

	public boolean getIsexchange()
	{
		_xdb_verify_unsafe_();
		return isexchange;
	}

	public void setLeaderid(long _v_)
	{
		_xdb_verify_unsafe_();
		// The factory passed to Logs.logIf captures the field's value before the assignment below,
		// and rollback writes that saved value back. The log call must stay ahead of the
		// assignment, or the saved value would be the new one.
		Logs.logIf(new LogKey(this, "leaderid") { protected Log create() { return new LogLong(this, PreCrossTeamInfo.this.leaderid) { public void rollback() { PreCrossTeamInfo.this.leaderid = _xdb_saved; }}; }});
		leaderid = _v_;
	}

	public void setName(String _v_)
	{
		_xdb_verify_unsafe_();
		// Rejects null because equals and hashCode call methods on name without a null check.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "name") { protected Log create() { return new LogString(this, PreCrossTeamInfo.this.name) { public void rollback() { PreCrossTeamInfo.this.name = _xdb_saved; }}; }});
		name = _v_;
	}

	public void setNameOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		// Decodes the octets as UTF-16LE and goes through setName, so the null check and the
		// logging both apply.
		setName(_v_.getString("UTF-16LE"));
	}

	public void setTaskstep(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "taskstep") { protected Log create() { return new LogInt(this, PreCrossTeamInfo.this.taskstep) { public void rollback() { PreCrossTeamInfo.this.taskstep = _xdb_saved; }}; }});
		taskstep = _v_;
	}

	public void setTaskfinishtime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "taskfinishtime") { protected Log create() { return new LogLong(this, PreCrossTeamInfo.this.taskfinishtime) { public void rollback() { PreCrossTeamInfo.this.taskfinishtime = _xdb_saved; }}; }});
		taskfinishtime = _v_;
	}

	public void setDoingtask(boolean _v_)
	{
		_xdb_verify_unsafe_();
		// Boolean fields are logged through LogObject<Boolean>, which boxes the old value and
		// casts it back on rollback.
		Logs.logIf(new LogKey(this, "doingtask") { protected Log create() { return new LogObject<Boolean>(this, PreCrossTeamInfo.this.doingtask) { public void rollback() { PreCrossTeamInfo.this.doingtask = (Boolean)_xdb_saved; }}; }});
		doingtask = _v_;
	}

	public void setReceivedflowers(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "receivedflowers") { protected Log create() { return new LogInt(this, PreCrossTeamInfo.this.receivedflowers) { public void rollback() { PreCrossTeamInfo.this.receivedflowers = _xdb_saved; }}; }});
		receivedflowers = _v_;
	}

	public void setIschampion(boolean _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "ischampion") { protected Log create() { return new LogObject<Boolean>(this, PreCrossTeamInfo.this.ischampion) { public void rollback() { PreCrossTeamInfo.this.ischampion = (Boolean)_xdb_saved; }}; }});
		ischampion = _v_;
	}

	public void setCancrosspvp(boolean _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "cancrosspvp") { protected Log create() { return new LogObject<Boolean>(this, PreCrossTeamInfo.this.cancrosspvp) { public void rollback() { PreCrossTeamInfo.this.cancrosspvp = (Boolean)_xdb_saved; }}; }});
		cancrosspvp = _v_;
	}

	public void setGroup(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "group") { protected Log create() { return new LogInt(this, PreCrossTeamInfo.this.group) { public void rollback() { PreCrossTeamInfo.this.group = _xdb_saved; }}; }});
		group = _v_;
	}

	public void setIsexchange(boolean _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isexchange") { protected Log create() { return new LogObject<Boolean>(this, PreCrossTeamInfo.this.isexchange) { public void rollback() { PreCrossTeamInfo.this.isexchange = (Boolean)_xdb_saved; }}; }});
		isexchange = _v_;
	}

	public final boolean equals(Object _o_)
	{
		_xdb_verify_unsafe_();
		PreCrossTeamInfo _o1_ = null;
		// Accepts another bean, or a Const view that is unwrapped to its bean. A Data with the
		// same values, or null, compares unequal.
		if (_o_ instanceof PreCrossTeamInfo) _o1_ = (PreCrossTeamInfo)_o_;
		else if (_o_ instanceof PreCrossTeamInfo.Const) _o1_ = ((PreCrossTeamInfo.Const)_o_).nThis();
		else return false;
		if (leaderid != _o1_.leaderid) return false;
		if (!name.equals(_o1_.name)) return false;
		if (taskstep != _o1_.taskstep) return false;
		if (taskfinishtime != _o1_.taskfinishtime) return false;
		if (!members.equals(_o1_.members)) return false;
		if (doingtask != _o1_.doingtask) return false;
		if (receivedflowers != _o1_.receivedflowers) return false;
		if (ischampion != _o1_.ischampion) return false;
		if (!fightinfos.equals(_o1_.fightinfos)) return false;
		if (cancrosspvp != _o1_.cancrosspvp) return false;
		if (group != _o1_.group) return false;
		if (isexchange != _o1_.isexchange) return false;
		return true;
	}

	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the per-field hashes with no multipliers. Longs are narrowed by an int cast, so a
		// leaderid of 4294967297 adds 1. Each boolean adds 1231 or 1237, as Boolean.hashCode does.
		_h_ += (int)leaderid;
		_h_ += name.hashCode();
		_h_ += taskstep;
		_h_ += (int)taskfinishtime;
		_h_ += members.hashCode();
		_h_ += doingtask ? 1231 : 1237;
		_h_ += receivedflowers;
		_h_ += ischampion ? 1231 : 1237;
		_h_ += fightinfos.hashCode();
		_h_ += cancrosspvp ? 1231 : 1237;
		_h_ += group;
		_h_ += isexchange ? 1231 : 1237;
		return _h_;
	}

	public String toString()
	{
		_xdb_verify_unsafe_();
		// Lists the fields in declaration order inside parentheses, separated by commas, with the
		// name in single quotes. With leaderid 1, name "a" and everything else empty or zero, the
		// result is (1,'a',0,0,[],false,0,false,{},false,0,false).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leaderid).append(",");
		_sb_.append("'").append(name).append("'").append(",");
		_sb_.append(taskstep).append(",");
		_sb_.append(taskfinishtime).append(",");
		_sb_.append(members).append(",");
		_sb_.append(doingtask).append(",");
		_sb_.append(receivedflowers).append(",");
		_sb_.append(ischampion).append(",");
		_sb_.append(fightinfos).append(",");
		_sb_.append(cancrosspvp).append(",");
		_sb_.append(group).append(",");
		_sb_.append(isexchange);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		// Adds one listener entry per field. fightinfos alone is registered as a ListenableMap;
		// every other field, the members list included, is registered as ListenableChanged.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("leaderid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("name"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("taskstep"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("taskfinishtime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("members"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("doingtask"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("receivedflowers"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("ischampion"));
		lb.add(new xdb.logs.ListenableMap().setVarName("fightinfos"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("cancrosspvp"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("group"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("isexchange"));
		return lb;
	}

	// Read-only view bound to its enclosing bean. Getters read the bean's fields directly and
	// collection getters wrap them with Consts. Every setter, unmarshal and both reset methods
	// throw UnsupportedOperationException.
	private class Const implements xbean.PreCrossTeamInfo
	{
		/**
		 * Returns the enclosing bean, so the copy paths and equals can treat a view as the bean it
		 * wraps.
		 */
		PreCrossTeamInfo nThis()
		{
			return PreCrossTeamInfo.this;
		}

	
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}
		public xbean.PreCrossTeamInfo copy()
		{
			return PreCrossTeamInfo.this.copy();
		}

		public xbean.PreCrossTeamInfo toPoolData()
		{
			return PreCrossTeamInfo.this.toPoolData();
		}

		public xbean.PreCrossTeamInfo toData()
		{
			return PreCrossTeamInfo.this.toData();
		}

		public xbean.PreCrossTeamInfo toBean()
		{
			return PreCrossTeamInfo.this.toBean();
		}

		public xbean.PreCrossTeamInfo toDataIf()
		{
			return PreCrossTeamInfo.this.toDataIf();
		}

		public xbean.PreCrossTeamInfo toBeanIf()
		{
			return PreCrossTeamInfo.this.toBeanIf();
		}

		public Bean toConst()
		{
			// A view is already const, so it returns itself.
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return PreCrossTeamInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			// Serializes the underlying bean, so a view writes the same bytes as its bean.
			return PreCrossTeamInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public long getLeaderid()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.leaderid;
		}

		public String getName()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.name;
		}

		public Octets getNameOctets()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.getNameOctets();
		}

		public int getTaskstep()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.taskstep;
		}

		public long getTaskfinishtime()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.taskfinishtime;
		}

		public java.util.List<xbean.PreCrossTeamMember> getMembers()
		{
			_xdb_verify_unsafe_();
			// Consts.constList wraps the bean's live list rather than copying it, so later changes
			// to the bean show through.
			return Consts.constList(PreCrossTeamInfo.this.members);
		}

		public java.util.List<xbean.PreCrossTeamMember> getMembersAsData()
		{
			_xdb_verify_unsafe_();
			PreCrossTeamInfo _o_ = PreCrossTeamInfo.this;
			java.util.List<xbean.PreCrossTeamMember> members = new ArrayList();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				members.add(new xbean.__.PreCrossTeamMember.Data(_v_));
			return members;
		}

		public boolean getDoingtask()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.doingtask;
		}

		public int getReceivedflowers()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.receivedflowers;
		}

		public boolean getIschampion()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.ischampion;
		}

		public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfos()
		{
			_xdb_verify_unsafe_();
			// Wraps the bean's live map in the same way.
			return Consts.constMap(PreCrossTeamInfo.this.fightinfos);
		}

		public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfosAsData()
		{
			_xdb_verify_unsafe_();
			PreCrossTeamInfo _o_ = PreCrossTeamInfo.this;
			java.util.Map<Integer, xbean.PreCrossFightInfo> fightinfos = new HashMap();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				fightinfos.put(_e_.getKey(), new xbean.__.PreCrossFightInfo.Data(_e_.getValue()));
			return fightinfos;
		}

		public boolean getCancrosspvp()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.cancrosspvp;
		}

		public int getGroup()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.group;
		}

		public boolean getIsexchange()
		{
			_xdb_verify_unsafe_();
			return PreCrossTeamInfo.this.isexchange;
		}

		public void setLeaderid(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setName(String _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setNameOctets(Octets _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTaskstep(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTaskfinishtime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setDoingtask(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setReceivedflowers(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setIschampion(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setCancrosspvp(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setGroup(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setIsexchange(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

	
		/**
		 * Management and parent queries are answered by the enclosing bean.
		 */
		public boolean xdbManaged()
		{
			return PreCrossTeamInfo.this.xdbManaged();
		}

		public Bean xdbParent()
		{
			return PreCrossTeamInfo.this.xdbParent();
		}

		public String xdbVarname()
		{
			return PreCrossTeamInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return PreCrossTeamInfo.this.xdbObjId();
		}

		public boolean equals(Object _o1_)
		{
			// Delegates to the bean, so view.equals(bean) holds. bean.equals(view) also holds,
			// because the bean's equals unwraps a Const.
			return PreCrossTeamInfo.this.equals(_o1_);
		}

		public int hashCode()
		{
			return PreCrossTeamInfo.this.hashCode();
		}

		public String toString()
		{
			return PreCrossTeamInfo.this.toString();
		}
	}

	// Standalone value form with the same fields and wire format as the bean but no parent,
	// logging or verification. Its setters assign directly and its xdb queries throw.
	public static class Data implements xbean.PreCrossTeamInfo
	{
		protected long leaderid;
		protected String name;
		protected int taskstep;
		protected long taskfinishtime;
		protected ArrayList<xbean.PreCrossTeamMember> members;
		protected boolean doingtask;
		protected int receivedflowers;
		protected boolean ischampion;
		protected HashMap<Integer, xbean.PreCrossFightInfo> fightinfos;
		protected boolean cancrosspvp;
		protected int group;
		protected boolean isexchange;
	
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}
		/**
		 * Starts with an empty name and empty collections, the same as a new bean.
		 */
		public Data()
		{
			this.name = "";
			this.members = new ArrayList();
			this.fightinfos = new HashMap();
		}

		/**
		 * Same dispatch as the bean's copying constructor. A Const source is copied from the bean
		 * it views, and null or any other type throws UnsupportedOperationException.
		 */
		Data(xbean.PreCrossTeamInfo _o1_)
		{
			if (_o1_ instanceof PreCrossTeamInfo) assign((PreCrossTeamInfo)_o1_);
			else if (_o1_ instanceof PreCrossTeamInfo.Data) assign((PreCrossTeamInfo.Data)_o1_);
			else if (_o1_ instanceof PreCrossTeamInfo.Const) assign(((PreCrossTeamInfo.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Children become Data copies, so nothing in the result refers to the source's child
		 * objects.
		 */
		private void assign(PreCrossTeamInfo _o_)
		{
			this.leaderid = _o_.leaderid;
			this.name = _o_.name;
			this.taskstep = _o_.taskstep;
			this.taskfinishtime = _o_.taskfinishtime;
			this.members = new ArrayList();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				this.members.add(new xbean.__.PreCrossTeamMember.Data(_v_));
			this.doingtask = _o_.doingtask;
			this.receivedflowers = _o_.receivedflowers;
			this.ischampion = _o_.ischampion;
			this.fightinfos = new HashMap();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				this.fightinfos.put(_e_.getKey(), new xbean.__.PreCrossFightInfo.Data(_e_.getValue()));
			this.cancrosspvp = _o_.cancrosspvp;
			this.group = _o_.group;
			this.isexchange = _o_.isexchange;
		}

		private void assign(PreCrossTeamInfo.Data _o_)
		{
			this.leaderid = _o_.leaderid;
			this.name = _o_.name;
			this.taskstep = _o_.taskstep;
			this.taskfinishtime = _o_.taskfinishtime;
			this.members = new ArrayList();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				this.members.add(new xbean.__.PreCrossTeamMember.Data(_v_));
			this.doingtask = _o_.doingtask;
			this.receivedflowers = _o_.receivedflowers;
			this.ischampion = _o_.ischampion;
			this.fightinfos = new HashMap();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				this.fightinfos.put(_e_.getKey(), new xbean.__.PreCrossFightInfo.Data(_e_.getValue()));
			this.cancrosspvp = _o_.cancrosspvp;
			this.group = _o_.group;
			this.isexchange = _o_.isexchange;
		}

		/**
		 * Writes the same count, tags, order and UTF-16LE name as the bean, so a Data and a bean
		 * can read each other's output.
		 */
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)12);
			_os_.marshal((short)10241);
			_os_.marshal(this.leaderid);
			_os_.marshal((short)18435);
			_os_.marshal(this.name, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(this.taskstep);
			_os_.marshal((short)10245);
			_os_.marshal(this.taskfinishtime);
			_os_.marshal((short)20486);
			{
				OctetsStream _ot_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.members.size());
				for (xbean.PreCrossTeamMember _v_ : this.members)
					_v_.marshal(_os_);
				_ot_.marshal(_os_);
				_os_ = _ot_;
			}
			_os_.marshal((short)2055);
			_os_.marshal(this.doingtask);
			_os_.marshal((short)8200);
			_os_.marshal(this.receivedflowers);
			_os_.marshal((short)2057);
			_os_.marshal(this.ischampion);
			_os_.marshal((short)22538);
			{
				OctetsStream _ot_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.fightinfos.size());
				for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : this.fightinfos.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_ot_.marshal(_os_);
				_os_ = _ot_;
			}
			_os_.marshal((short)2059);
			_os_.marshal(this.cancrosspvp);
			_os_.marshal((short)8204);
			_os_.marshal(this.group);
			_os_.marshal((short)2061);
			_os_.marshal(this.isexchange);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Mirrors the bean's reader: members are appended, unknown tags are skipped, and
			// absent fields keep their values. The difference is that children come from the
			// xbean.Pod factories as Data objects with no parent.
			int _j_ = _os_.unmarshal_short();
			for (int _n_ = _j_; _n_ > 0; _n_--)
			{
				short _t_ = _os_.unmarshal_short();
				switch (_t_)
				{
					case 10241:
					{
						this.leaderid = _os_.unmarshal_long();
						break;
					}
					case 18435:
					{
						this.name = _os_.unmarshal_String("UTF-16LE");
						break;
					}
					case 8196:
					{
						this.taskstep = _os_.unmarshal_int();
						break;
					}
					case 10245:
					{
						this.taskfinishtime = _os_.unmarshal_long();
						break;
					}
					case 20486:
					{
						{
							OctetsStream _ot_ = _os_;
							_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
							for (int _i_ = _os_.uncompact_uint32(); _i_ > 0; --_i_)
							{
								xbean.PreCrossTeamMember _v_ = xbean.Pod.newPreCrossTeamMemberData();
								_v_.unmarshal(_os_);
								this.members.add(_v_);
							}
							_os_ = _ot_;
						}
						break;
					}
					case 2055:
					{
						this.doingtask = _os_.unmarshal_boolean();
						break;
					}
					case 8200:
					{
						this.receivedflowers = _os_.unmarshal_int();
						break;
					}
					case 2057:
					{
						this.ischampion = _os_.unmarshal_boolean();
						break;
					}
					case 22538:
					{
						{
							OctetsStream _ot_ = _os_;
							_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
							int _i_ = _os_.uncompact_uint32();
							// Same threshold as the bean's reader. At 12 or more entries the field
							// gets a new map sized for twice the count, which drops the earlier
							// entries.
							if (_i_ >= 12)
								this.fightinfos = new HashMap(_i_ * 2);
							for (; _i_ > 0; --_i_)
							{
								int _k_ = 0;
								_k_ = _os_.unmarshal_int();
								xbean.PreCrossFightInfo _v_ = xbean.Pod.newPreCrossFightInfoData();
								_v_.unmarshal(_os_);
								this.fightinfos.put(_k_, _v_);
							}
							_os_ = _ot_;
						}
						break;
					}
					case 2059:
					{
						this.cancrosspvp = _os_.unmarshal_boolean();
						break;
					}
					case 8204:
					{
						this.group = _os_.unmarshal_int();
						break;
					}
					case 2061:
					{
						this.isexchange = _os_.unmarshal_boolean();
						break;
					}
					default:
						XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		public xbean.PreCrossTeamInfo copy()
		{
			// A copy of a Data is another Data, never a bean.
			return new PreCrossTeamInfo.Data(this);
		}

		public xbean.PreCrossTeamInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.PreCrossTeamInfo toData()
		{
			return new PreCrossTeamInfo.Data(this);
		}

		public xbean.PreCrossTeamInfo toBean()
		{
			// toBean and toBeanIf both build a new bean with no parent from this Data.
			return new xbean.__.PreCrossTeamInfo(this, null, null);
		}

		public xbean.PreCrossTeamInfo toDataIf()
		{
			// This is already Data, so it returns itself.
			return this;
		}

		public xbean.PreCrossTeamInfo toBeanIf()
		{
			return new xbean.__.PreCrossTeamInfo(this, null, null);
		}

		public Bean toConst()
		{
			// Data has no const view, so toConst throws.
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		public boolean isData()
		{
			return true;
		}

		public long getLeaderid()
		{
			return this.leaderid;
		}

		public String getName()
		{
			return this.name;
		}

		public Octets getNameOctets()
		{
			return Octets.wrap(getName(), "UTF-16LE");
		}

		public int getTaskstep()
		{
			return this.taskstep;
		}

		public long getTaskfinishtime()
		{
			return this.taskfinishtime;
		}

		public java.util.List<xbean.PreCrossTeamMember> getMembers()
		{
			// Returns the internal list itself, so edits through it change this Data directly.
			// getMembersAsData returns copies instead.
			return this.members;
		}

		public java.util.List<xbean.PreCrossTeamMember> getMembersAsData()
		{
			Data _o_ = this;
			java.util.List<xbean.PreCrossTeamMember> members = new ArrayList();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				members.add(new xbean.__.PreCrossTeamMember.Data(_v_));
			return members;
		}

		public boolean getDoingtask()
		{
			return this.doingtask;
		}

		public int getReceivedflowers()
		{
			return this.receivedflowers;
		}

		public boolean getIschampion()
		{
			return this.ischampion;
		}

		public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfos()
		{
			// Returns the internal map itself, with no wrapper and no logging.
			return this.fightinfos;
		}

		public java.util.Map<Integer, xbean.PreCrossFightInfo> getFightinfosAsData()
		{
			Data _o_ = this;
			java.util.Map<Integer, xbean.PreCrossFightInfo> fightinfos = new HashMap();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				fightinfos.put(_e_.getKey(), new xbean.__.PreCrossFightInfo.Data(_e_.getValue()));
			return fightinfos;
		}

		public boolean getCancrosspvp()
		{
			return this.cancrosspvp;
		}

		public int getGroup()
		{
			return this.group;
		}

		public boolean getIsexchange()
		{
			return this.isexchange;
		}

		public void setLeaderid(long _v_)
		{
			this.leaderid = _v_;
		}

		public void setName(String _v_)
		{
			// Rejects null for the same reason as the bean: equals and hashCode call methods on
			// name.
			if (null == _v_)
				throw new NullPointerException();
			this.name = _v_;
		}

		public void setNameOctets(Octets _v_)
		{
			setName(_v_.getString("UTF-16LE"));
		}

		public void setTaskstep(int _v_)
		{
			this.taskstep = _v_;
		}

		public void setTaskfinishtime(long _v_)
		{
			this.taskfinishtime = _v_;
		}

		public void setDoingtask(boolean _v_)
		{
			this.doingtask = _v_;
		}

		public void setReceivedflowers(int _v_)
		{
			this.receivedflowers = _v_;
		}

		public void setIschampion(boolean _v_)
		{
			this.ischampion = _v_;
		}

		public void setCancrosspvp(boolean _v_)
		{
			this.cancrosspvp = _v_;
		}

		public void setGroup(int _v_)
		{
			this.group = _v_;
		}

		public void setIsexchange(boolean _v_)
		{
			this.isexchange = _v_;
		}

	
		/**
		 * A detached Data has no parent, var name or object id, and each of these four queries
		 * throws.
		 */
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

	
		public final boolean equals(Object _o_)
		{
			// Only another Data can be equal. A bean or a Const with the same values returns false
			// here, just as the bean's equals refuses a Data.
			if (_o_ instanceof Data) {} else return false;
			PreCrossTeamInfo.Data _o1_ = (PreCrossTeamInfo.Data)_o_;
			if (this.leaderid != _o1_.leaderid) return false;
			if (!this.name.equals(_o1_.name)) return false;
			if (this.taskstep != _o1_.taskstep) return false;
			if (this.taskfinishtime != _o1_.taskfinishtime) return false;
			if (!this.members.equals(_o1_.members)) return false;
			if (this.doingtask != _o1_.doingtask) return false;
			if (this.receivedflowers != _o1_.receivedflowers) return false;
			if (this.ischampion != _o1_.ischampion) return false;
			if (!this.fightinfos.equals(_o1_.fightinfos)) return false;
			if (this.cancrosspvp != _o1_.cancrosspvp) return false;
			if (this.group != _o1_.group) return false;
			if (this.isexchange != _o1_.isexchange) return false;
			return true;
		}

		public final int hashCode()
		{
			// Same summing scheme as the bean, so equal field values give the same hash in either
			// form.
			int _h_ = 0;
			_h_ += (int)this.leaderid;
			_h_ += this.name.hashCode();
			_h_ += this.taskstep;
			_h_ += (int)this.taskfinishtime;
			_h_ += this.members.hashCode();
			_h_ += this.doingtask ? 1231 : 1237;
			_h_ += this.receivedflowers;
			_h_ += this.ischampion ? 1231 : 1237;
			_h_ += this.fightinfos.hashCode();
			_h_ += this.cancrosspvp ? 1231 : 1237;
			_h_ += this.group;
			_h_ += this.isexchange ? 1231 : 1237;
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.leaderid).append(",");
			_sb_.append("'").append(this.name).append("'").append(",");
			_sb_.append(this.taskstep).append(",");
			_sb_.append(this.taskfinishtime).append(",");
			_sb_.append(this.members).append(",");
			_sb_.append(this.doingtask).append(",");
			_sb_.append(this.receivedflowers).append(",");
			_sb_.append(this.ischampion).append(",");
			_sb_.append(this.fightinfos).append(",");
			_sb_.append(this.cancrosspvp).append(",");
			_sb_.append(this.group).append(",");
			_sb_.append(this.isexchange);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data kept in the shared static dataPool, whose newBean creates a new PoolData.
	// _reset_unsafe_add_ hands an object back to the pool.
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.PreCrossTeamInfo> dataPool = new BeanPool<xbean.PreCrossTeamInfo>()
		{
			protected xbean.PreCrossTeamInfo newBean()
			{
				return new PoolData();
			}
		};
		public static PoolData newData(xbean.PreCrossTeamInfo _o1_)
		{
			// Fills a pooled object from a bean, Data or Const source. Null throws
			// NullPointerException and any other type throws UnsupportedOperationException. While
			// a transaction is current, the filled object is passed to Procedure.paddData.
			PoolData data = (PoolData)dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			else if (_o1_ instanceof PreCrossTeamInfo) data.assign((PreCrossTeamInfo)_o1_);
			else if (_o1_ instanceof PreCrossTeamInfo.Data) data.assign((PreCrossTeamInfo.Data)_o1_);
			else if (_o1_ instanceof PreCrossTeamInfo.Const) data.assign(((PreCrossTeamInfo.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

	
		public void _reset_unsafe_add_()
		{
			// Hands this object back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_()
		{
			// Restores the empty name and empties both collections. The scalars keep their values
			// until the next assign overwrites them.
			name = "";
			members.clear();
			fightinfos.clear();
		}
		private void assign(PreCrossTeamInfo _o_)
		{
			this.leaderid = _o_.leaderid;
			this.name = _o_.name;
			this.taskstep = _o_.taskstep;
			this.taskfinishtime = _o_.taskfinishtime;
			// Clears and reuses the pooled collections instead of allocating new ones. Each child
			// is filled through its own PoolData.newData, so the children are pooled objects too.
			this.members.clear();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				this.members.add(PreCrossTeamMember.PoolData.newData(_v_));
			this.doingtask = _o_.doingtask;
			this.receivedflowers = _o_.receivedflowers;
			this.ischampion = _o_.ischampion;
			this.fightinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				this.fightinfos.put(_e_.getKey(), PreCrossFightInfo.PoolData.newData(_e_.getValue()));
			this.cancrosspvp = _o_.cancrosspvp;
			this.group = _o_.group;
			this.isexchange = _o_.isexchange;
		}
	
		private void assign(PreCrossTeamInfo.Data _o_)
		{
			this.leaderid = _o_.leaderid;
			this.name = _o_.name;
			this.taskstep = _o_.taskstep;
			this.taskfinishtime = _o_.taskfinishtime;
			// Same reuse for a Data source: the collections are cleared, then refilled with pooled
			// child copies.
			this.members.clear();
			for (xbean.PreCrossTeamMember _v_ : _o_.members)
				this.members.add(PreCrossTeamMember.PoolData.newData(_v_));
			this.doingtask = _o_.doingtask;
			this.receivedflowers = _o_.receivedflowers;
			this.ischampion = _o_.ischampion;
			this.fightinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.PreCrossFightInfo> _e_ : _o_.fightinfos.entrySet())
				this.fightinfos.put(_e_.getKey(), PreCrossFightInfo.PoolData.newData(_e_.getValue()));
			this.cancrosspvp = _o_.cancrosspvp;
			this.group = _o_.group;
			this.isexchange = _o_.isexchange;
		}
	
		public xbean.PreCrossTeamInfo copy()
		{
			// copy takes another pooled object rather than allocating a plain Data.
			return newData(this);
		}
	
	}

}
