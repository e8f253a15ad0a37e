/*
 * Models a team record as a transactional xdb bean. It holds leader and switch-leader ids and
 * times, level bounds, formation values, a list of TeamMember beans, three long-to-long maps, map
 * and zone ids, a nested CommonZoneMap, a commander id and a target. Scalar setters log the prior
 * value for rollback, and collection getters hand out Logs wrappers. marshal writes a field count
 * followed by tag-prefixed fields, wrapping every collection and the nested bean in its own octets
 * block; unmarshal reads the fields in any order and passes unknown tags on to be skipped. Const
 * is a read-only live view, Data is a detached copy with the same layout, and PoolData recycles
 * Data instances.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TeamInfo extends XBean implements xbean.TeamInfo {
	protected long teamleaderid;
	protected int minlevel;
	protected int maxlevel;
	protected int formation;
	protected int formationlevel;
	protected long switchleaderid;
	protected long switchleadertime;
	protected long successswitchtime;
	// Each element is a TeamMember parented to this bean under the name "members"; copying and
	// decoding both create the elements that way.
	protected LinkedList<xbean.TeamMember> members;
	// A map of longs to longs that, like invitingids and hugs, is compared by content in equals
	// and handed out through Logs.logMap.
	protected HashMap<Long, Long> applierids;
	protected HashMap<Long, Long> invitingids;
	protected int state;
	protected int smapid;
	protected long instancezone;
	protected HashMap<Long, Long> hugs;
	// A nested bean created with this bean as parent under "zoneinstance". No setter exists for
	// it, so it is changed in place through getZoneinstance.
	protected xbean.CommonZoneMap zoneinstance;
	protected long commander;
	protected int target;

	public void _reset_unsafe_add_() {
	}

	// Empties the four collections in place and drops the nested zone map. The scalar fields keep
	// their values.
	public void _reset_unsafe_() {
		members.clear();
		applierids.clear();
		invitingids.clear();
		hugs.clear();
		zoneinstance = null;
	}

	// The int parameter is unused and only selects this overload. It starts the bean with empty
	// containers and a new CommonZoneMap parented here.
	TeamInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		members = new LinkedList<xbean.TeamMember>();
		applierids = new HashMap<Long, Long>();
		invitingids = new HashMap<Long, Long>();
		hugs = new HashMap<Long, Long>();
		zoneinstance = new CommonZoneMap(0, this, "zoneinstance");
	}

	public TeamInfo() {
		this(0, null, null);
	}

	public TeamInfo(TeamInfo _o_) {
		this(_o_, null, null);
	}

	// Copies from any of the three views. A Const is first unwrapped to its bean, and any other
	// implementation of the interface is refused with UnsupportedOperationException.
	TeamInfo(xbean.TeamInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TeamInfo) assign((TeamInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Rebuilds each member as a new TeamMember parented to this bean. The maps become new HashMaps
	// holding the same immutable Long entries, and the zone map becomes a new CommonZoneMap
	// parented here. The new containers are this bean's own, so adding to or removing from the
	// source's collections later does not reach it.
	private void assign(TeamInfo _o_) {
		// The source bean is checked, as in every accessor, before any of its fields are read.
		_o_._xdb_verify_unsafe_();
		teamleaderid = _o_.teamleaderid;
		minlevel = _o_.minlevel;
		maxlevel = _o_.maxlevel;
		formation = _o_.formation;
		formationlevel = _o_.formationlevel;
		switchleaderid = _o_.switchleaderid;
		switchleadertime = _o_.switchleadertime;
		successswitchtime = _o_.successswitchtime;
		members = new LinkedList<xbean.TeamMember>();
		for (xbean.TeamMember _v_ : _o_.members)
			members.add(new TeamMember(_v_, this, "members"));
		applierids = new HashMap<Long, Long>();
		applierids.putAll(_o_.applierids);
		invitingids = new HashMap<Long, Long>();
		invitingids.putAll(_o_.invitingids);
		state = _o_.state;
		smapid = _o_.smapid;
		instancezone = _o_.instancezone;
		hugs = new HashMap<Long, Long>();
		hugs.putAll(_o_.hugs);
		zoneinstance = new CommonZoneMap(_o_.zoneinstance, this, "zoneinstance");
		commander = _o_.commander;
		target = _o_.target;
	}

	// Performs the same copy from a detached Data.
	private void assign(Data _o_) {
		teamleaderid = _o_.teamleaderid;
		minlevel = _o_.minlevel;
		maxlevel = _o_.maxlevel;
		formation = _o_.formation;
		formationlevel = _o_.formationlevel;
		switchleaderid = _o_.switchleaderid;
		switchleadertime = _o_.switchleadertime;
		successswitchtime = _o_.successswitchtime;
		members = new LinkedList<xbean.TeamMember>();
		for (xbean.TeamMember _v_ : _o_.members)
			members.add(new TeamMember(_v_, this, "members"));
		applierids = new HashMap<Long, Long>();
		applierids.putAll(_o_.applierids);
		invitingids = new HashMap<Long, Long>();
		invitingids.putAll(_o_.invitingids);
		state = _o_.state;
		smapid = _o_.smapid;
		instancezone = _o_.instancezone;
		hugs = new HashMap<Long, Long>();
		hugs.putAll(_o_.hugs);
		zoneinstance = new CommonZoneMap(_o_.zoneinstance, this, "zoneinstance");
		commander = _o_.commander;
		target = _o_.target;
	}

	// Writes 18, the number of tagged fields that follow, and then each field as a short tag and
	// its value. The tags are the case labels of unmarshal, so adding a field means changing the
	// count, the tags and both switch statements together. Data.marshal writes the same layout.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)18);
		_os_.marshal((short)10241);
		_os_.marshal(teamleaderid);
		_os_.marshal((short)8194);
		_os_.marshal(minlevel);
		_os_.marshal((short)8195);
		_os_.marshal(maxlevel);
		_os_.marshal((short)8196);
		_os_.marshal(formation);
		_os_.marshal((short)8197);
		_os_.marshal(formationlevel);
		_os_.marshal((short)10246);
		_os_.marshal(switchleaderid);
		_os_.marshal((short)10247);
		_os_.marshal(switchleadertime);
		_os_.marshal((short)10248);
		_os_.marshal(successswitchtime);
		_os_.marshal((short)20489);
		{
			// The list is written into a new stream, as a compact_uint32 count followed by each
			// member, and that whole stream is appended as one octets value so that a reader can
			// take it as a unit. _os_ is then pointed back at the outer stream; otherwise the
			// later fields would land in the temporary one.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(members.size());
			for (xbean.TeamMember _v_ : members)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22538);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(applierids.size());
			// Entries go out key first, then value, in HashMap iteration order, so the order of
			// entries in the bytes is not fixed.
			for (Map.Entry<Long, Long> _e_ : applierids.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22539);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(invitingids.size());
			for (Map.Entry<Long, Long> _e_ : invitingids.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8204);
		_os_.marshal(state);
		_os_.marshal((short)8205);
		_os_.marshal(smapid);
		_os_.marshal((short)10254);
		_os_.marshal(instancezone);
		_os_.marshal((short)22543);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(hugs.size());
			for (Map.Entry<Long, Long> _e_ : hugs.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)24592);
		{
			// The nested zone map writes itself into its own stream, which is then appended under
			// its tag as one octets value.
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			zoneinstance.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)10257);
		_os_.marshal(commander);
		_os_.marshal((short)8210);
		_os_.marshal(target);
		return _os_;
	}

	// Reads the field count and then, for each field, a tag and a value, so fields may come in any
	// order, and any field that is missing keeps its current value. Values are stored directly,
	// not through the logging setters.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				teamleaderid = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				minlevel = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				maxlevel = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				formation = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				formationlevel = _os_.unmarshal_int();
				break;
			}
			case 10246: {
				switchleaderid = _os_.unmarshal_long();
				break;
			}
			case 10247: {
				switchleadertime = _os_.unmarshal_long();
				break;
			}
			case 10248: {
				successswitchtime = _os_.unmarshal_long();
				break;
			}
			case 20489: {
				// The block's octets are read in one piece and wrapped in their own stream, so the
				// count and the elements are decoded from that block alone. Decoded members are
				// appended after any members already in the list, and the outer stream is restored
				// at the end.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.TeamMember _v_ = new TeamMember(0, this, "members");
					_v_.unmarshal(_os_);
					members.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22538: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// A count of 12 or more swaps in a new HashMap whose initial capacity is twice the
				// count, so 20 entries give 40. A smaller count adds into the existing map, and an
				// equal key overwrites the earlier value.
				if (size >= 12) applierids = new HashMap<Long, Long>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					applierids.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22539: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Uses the same sizing rule as applierids: 12 or more entries swap in a new map,
				// while fewer add into the current one.
				if (size >= 12) invitingids = new HashMap<Long, Long>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					invitingids.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8204: {
				state = _os_.unmarshal_int();
				break;
			}
			case 8205: {
				smapid = _os_.unmarshal_int();
				break;
			}
			case 10254: {
				instancezone = _os_.unmarshal_long();
				break;
			}
			case 22543: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Uses the same sizing rule as the other two maps.
				if (size >= 12) hugs = new HashMap<Long, Long>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					hugs.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 24592: {
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				// Decodes into the existing zoneinstance object rather than creating a new one.
				zoneinstance.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 10257: {
				commander = _os_.unmarshal_long();
				break;
			}
			case 8210: {
				target = _os_.unmarshal_int();
				break;
			}
			default:
				// A tag this switch does not know is passed to XBean.skipUnknownField instead of
				// ending the read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// Makes a full copy through the copying constructor, with no parent and no variable name.
	@Override
	public xbean.TeamInfo copy() {
		_xdb_verify_unsafe_();
		return new TeamInfo(this);
	}

	// Fills a pooled Data from this bean, so its members and zone map are drawn from their own
	// pools as well.
	@Override
	public xbean.TeamInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.TeamInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TeamInfo toBean() {
		_xdb_verify_unsafe_();
		return new TeamInfo(this);
	}

	// Always builds a new Data, because a bean is not already a Data.
	@Override
	public xbean.TeamInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Returns the bean itself and makes no copy.
	@Override
	public xbean.TeamInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Like every accessor on the bean, runs _xdb_verify_unsafe_ before reading.
	@Override
	public long getTeamleaderid() {
		_xdb_verify_unsafe_();
		return teamleaderid;
	}

	@Override
	public int getMinlevel() {
		_xdb_verify_unsafe_();
		return minlevel;
	}

	@Override
	public int getMaxlevel() {
		_xdb_verify_unsafe_();
		return maxlevel;
	}

	@Override
	public int getFormation() {
		_xdb_verify_unsafe_();
		return formation;
	}

	@Override
	public int getFormationlevel() {
		_xdb_verify_unsafe_();
		return formationlevel;
	}

	@Override
	public long getSwitchleaderid() {
		_xdb_verify_unsafe_();
		return switchleaderid;
	}

	@Override
	public long getSwitchleadertime() {
		_xdb_verify_unsafe_();
		return switchleadertime;
	}

	@Override
	public long getSuccessswitchtime() {
		_xdb_verify_unsafe_();
		return successswitchtime;
	}

	// Wraps the live list with Logs.logList under the key "members", the same name that
	// newListenable registers.
	@Override
	public List<xbean.TeamMember> getMembers() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "members"), members);
	}

	// Returns a new LinkedList of TeamMember.Data copies, detached from this bean's list.
	@Override
	public List<xbean.TeamMember> getMembersAsData() {
		_xdb_verify_unsafe_();
		TeamInfo _o_ = this;
		List<xbean.TeamMember> members = new LinkedList<xbean.TeamMember>();
		for (xbean.TeamMember _v_ : _o_.members)
			members.add(new TeamMember.Data(_v_));
		return members;
	}

	// Wraps the live map with Logs.logMap under "applierids"; getInvitingids and getHugs do the
	// same under their own names.
	@Override
	public Map<Long, Long> getApplierids() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "applierids"), applierids);
	}

	// A new HashMap with the same entries; since keys and values are immutable Longs, later
	// changes on one side never reach the other.
	@Override
	public Map<Long, Long> getApplieridsAsData() {
		_xdb_verify_unsafe_();
		TeamInfo _o_ = this;
		Map<Long, Long> applierids = new HashMap<Long, Long>();
		applierids.putAll(_o_.applierids);
		return applierids;
	}

	@Override
	public Map<Long, Long> getInvitingids() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "invitingids"), invitingids);
	}

	@Override
	public Map<Long, Long> getInvitingidsAsData() {
		_xdb_verify_unsafe_();
		TeamInfo _o_ = this;
		Map<Long, Long> invitingids = new HashMap<Long, Long>();
		invitingids.putAll(_o_.invitingids);
		return invitingids;
	}

	@Override
	public int getState() {
		_xdb_verify_unsafe_();
		return state;
	}

	@Override
	public int getSmapid() {
		_xdb_verify_unsafe_();
		return smapid;
	}

	@Override
	public long getInstancezone() {
		_xdb_verify_unsafe_();
		return instancezone;
	}

	@Override
	public Map<Long, Long> getHugs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "hugs"), hugs);
	}

	@Override
	public Map<Long, Long> getHugsAsData() {
		_xdb_verify_unsafe_();
		TeamInfo _o_ = this;
		Map<Long, Long> hugs = new HashMap<Long, Long>();
		hugs.putAll(_o_.hugs);
		return hugs;
	}

	// Returns the nested bean itself and not a logging wrapper, so changes go straight into it.
	@Override
	public xbean.CommonZoneMap getZoneinstance() {
		_xdb_verify_unsafe_();
		return zoneinstance;
	}

	// Returns a detached copy made by the nested bean's own toData.
	@Override
	public xbean.CommonZoneMap getZoneinstanceAsData() {
		return zoneinstance.toData();
	}

	@Override
	public long getCommander() {
		_xdb_verify_unsafe_();
		return commander;
	}

	@Override
	public int getTarget() {
		_xdb_verify_unsafe_();
		return target;
	}

	// Registers a LogLong keyed "teamleaderid" that captures the current value, and its rollback
	// writes that value back; only then is the new value stored. Every scalar setter below repeats
	// this pattern, using LogLong or LogInt to match the field type, and each key must match its
	// name in newListenable.
	@Override
	public void setTeamleaderid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "teamleaderid") {
			protected Log create() {
				return new LogLong(this, teamleaderid) {
					public void rollback() { teamleaderid = _xdb_saved; }
				};
			}
		});
		teamleaderid = _v_;
	}

	// Same logged assignment as above, using LogInt because the field is an int.
	@Override
	public void setMinlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "minlevel") {
			protected Log create() {
				return new LogInt(this, minlevel) {
					public void rollback() { minlevel = _xdb_saved; }
				};
			}
		});
		minlevel = _v_;
	}

	@Override
	public void setMaxlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "maxlevel") {
			protected Log create() {
				return new LogInt(this, maxlevel) {
					public void rollback() { maxlevel = _xdb_saved; }
				};
			}
		});
		maxlevel = _v_;
	}

	@Override
	public void setFormation(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "formation") {
			protected Log create() {
				return new LogInt(this, formation) {
					public void rollback() { formation = _xdb_saved; }
				};
			}
		});
		formation = _v_;
	}

	@Override
	public void setFormationlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "formationlevel") {
			protected Log create() {
				return new LogInt(this, formationlevel) {
					public void rollback() { formationlevel = _xdb_saved; }
				};
			}
		});
		formationlevel = _v_;
	}

	@Override
	public void setSwitchleaderid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "switchleaderid") {
			protected Log create() {
				return new LogLong(this, switchleaderid) {
					public void rollback() { switchleaderid = _xdb_saved; }
				};
			}
		});
		switchleaderid = _v_;
	}

	@Override
	public void setSwitchleadertime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "switchleadertime") {
			protected Log create() {
				return new LogLong(this, switchleadertime) {
					public void rollback() { switchleadertime = _xdb_saved; }
				};
			}
		});
		switchleadertime = _v_;
	}

	@Override
	public void setSuccessswitchtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "successswitchtime") {
			protected Log create() {
				return new LogLong(this, successswitchtime) {
					public void rollback() { successswitchtime = _xdb_saved; }
				};
			}
		});
		successswitchtime = _v_;
	}

	// Same logged pattern under the key "state".
	@Override
	public void setState(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "state") {
			protected Log create() {
				return new LogInt(this, state) {
					public void rollback() { state = _xdb_saved; }
				};
			}
		});
		state = _v_;
	}

	@Override
	public void setSmapid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "smapid") {
			protected Log create() {
				return new LogInt(this, smapid) {
					public void rollback() { smapid = _xdb_saved; }
				};
			}
		});
		smapid = _v_;
	}

	@Override
	public void setInstancezone(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "instancezone") {
			protected Log create() {
				return new LogLong(this, instancezone) {
					public void rollback() { instancezone = _xdb_saved; }
				};
			}
		});
		instancezone = _v_;
	}

	// Same logged pattern under the key "commander", using LogLong.
	@Override
	public void setCommander(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "commander") {
			protected Log create() {
				return new LogLong(this, commander) {
					public void rollback() { commander = _xdb_saved; }
				};
			}
		});
		commander = _v_;
	}

	// The last of the logged setters; the field is an int, so it uses LogInt.
	@Override
	public void setTarget(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "target") {
			protected Log create() {
				return new LogInt(this, target) {
					public void rollback() { target = _xdb_saved; }
				};
			}
		});
		target = _v_;
	}

	// Compares every field, including the order of members and the contents of each map. A Const
	// is unwrapped with nThis, and a Data is never equal to a bean.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TeamInfo _o_ = null;
		if (_o1_ instanceof TeamInfo) _o_ = (TeamInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (teamleaderid != _o_.teamleaderid) return false;
		if (minlevel != _o_.minlevel) return false;
		if (maxlevel != _o_.maxlevel) return false;
		if (formation != _o_.formation) return false;
		if (formationlevel != _o_.formationlevel) return false;
		if (switchleaderid != _o_.switchleaderid) return false;
		if (switchleadertime != _o_.switchleadertime) return false;
		if (successswitchtime != _o_.successswitchtime) return false;
		if (!members.equals(_o_.members)) return false;
		if (!applierids.equals(_o_.applierids)) return false;
		if (!invitingids.equals(_o_.invitingids)) return false;
		if (state != _o_.state) return false;
		if (smapid != _o_.smapid) return false;
		if (instancezone != _o_.instancezone) return false;
		if (!hugs.equals(_o_.hugs)) return false;
		if (!zoneinstance.equals(_o_.zoneinstance)) return false;
		if (commander != _o_.commander) return false;
		if (target != _o_.target) return false;
		return true;
	}

	// Adds every field's value or hash into an int. Compound += with a long operand keeps only the
	// low 32 bits of the sum, so a teamleaderid of 2^32 + 5 adds the same as 5. Every field that
	// equals compares is summed, so equal beans hash alike.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += teamleaderid;
		_h_ += minlevel;
		_h_ += maxlevel;
		_h_ += formation;
		_h_ += formationlevel;
		_h_ += switchleaderid;
		_h_ += switchleadertime;
		_h_ += successswitchtime;
		_h_ += members.hashCode();
		_h_ += applierids.hashCode();
		_h_ += invitingids.hashCode();
		_h_ += state;
		_h_ += smapid;
		_h_ += instancezone;
		_h_ += hugs.hashCode();
		_h_ += zoneinstance.hashCode();
		_h_ += commander;
		_h_ += target;
		return _h_;
	}

	// Lists all fields in declaration order inside parentheses, separated by commas; the
	// collections and the nested bean use their own toString.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamleaderid).append(",");
		_sb_.append(minlevel).append(",");
		_sb_.append(maxlevel).append(",");
		_sb_.append(formation).append(",");
		_sb_.append(formationlevel).append(",");
		_sb_.append(switchleaderid).append(",");
		_sb_.append(switchleadertime).append(",");
		_sb_.append(successswitchtime).append(",");
		_sb_.append(members).append(",");
		_sb_.append(applierids).append(",");
		_sb_.append(invitingids).append(",");
		_sb_.append(state).append(",");
		_sb_.append(smapid).append(",");
		_sb_.append(instancezone).append(",");
		_sb_.append(hugs).append(",");
		_sb_.append(zoneinstance).append(",");
		_sb_.append(commander).append(",");
		_sb_.append(target);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Adds one entry per field, named as in the setters' LogKeys. The three maps use
	// ListenableMap, while members and zoneinstance use ListenableChanged like the scalar fields.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("teamleaderid"));
		lb.add(new ListenableChanged().setVarName("minlevel"));
		lb.add(new ListenableChanged().setVarName("maxlevel"));
		lb.add(new ListenableChanged().setVarName("formation"));
		lb.add(new ListenableChanged().setVarName("formationlevel"));
		lb.add(new ListenableChanged().setVarName("switchleaderid"));
		lb.add(new ListenableChanged().setVarName("switchleadertime"));
		lb.add(new ListenableChanged().setVarName("successswitchtime"));
		lb.add(new ListenableChanged().setVarName("members"));
		lb.add(new ListenableMap().setVarName("applierids"));
		lb.add(new ListenableMap().setVarName("invitingids"));
		lb.add(new ListenableChanged().setVarName("state"));
		lb.add(new ListenableChanged().setVarName("smapid"));
		lb.add(new ListenableChanged().setVarName("instancezone"));
		lb.add(new ListenableMap().setVarName("hugs"));
		lb.add(new ListenableChanged().setVarName("zoneinstance"));
		lb.add(new ListenableChanged().setVarName("commander"));
		lb.add(new ListenableChanged().setVarName("target"));
		return lb;
	}

	// A read-only view that reads the enclosing bean's fields live. Collection getters return
	// Consts wrappers, the nested map comes back as its own const view, and every setter,
	// unmarshal and both reset methods throw.
	private class Const implements xbean.TeamInfo {
		TeamInfo nThis() {
			return TeamInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TeamInfo copy() {
			return TeamInfo.this.copy();
		}

		@Override
		public xbean.TeamInfo toPoolData() {
			return TeamInfo.this.toPoolData();
		}

		@Override
		public xbean.TeamInfo toData() {
			return TeamInfo.this.toData();
		}

		@Override
		public xbean.TeamInfo toBean() {
			return TeamInfo.this.toBean();
		}

		@Override
		public xbean.TeamInfo toDataIf() {
			return TeamInfo.this.toDataIf();
		}

		@Override
		public xbean.TeamInfo toBeanIf() {
			return TeamInfo.this.toBeanIf();
		}

		@Override
		public long getTeamleaderid() {
			TeamInfo.this._xdb_verify_unsafe_();
			return teamleaderid;
		}

		@Override
		public int getMinlevel() {
			TeamInfo.this._xdb_verify_unsafe_();
			return minlevel;
		}

		@Override
		public int getMaxlevel() {
			TeamInfo.this._xdb_verify_unsafe_();
			return maxlevel;
		}

		@Override
		public int getFormation() {
			TeamInfo.this._xdb_verify_unsafe_();
			return formation;
		}

		@Override
		public int getFormationlevel() {
			TeamInfo.this._xdb_verify_unsafe_();
			return formationlevel;
		}

		@Override
		public long getSwitchleaderid() {
			TeamInfo.this._xdb_verify_unsafe_();
			return switchleaderid;
		}

		@Override
		public long getSwitchleadertime() {
			TeamInfo.this._xdb_verify_unsafe_();
			return switchleadertime;
		}

		@Override
		public long getSuccessswitchtime() {
			TeamInfo.this._xdb_verify_unsafe_();
			return successswitchtime;
		}

		/**
		 * Wraps the list with Consts.constList instead of the logging wrapper that the bean's own
		 * getter uses.
		 */
		@Override
		public List<xbean.TeamMember> getMembers() {
			TeamInfo.this._xdb_verify_unsafe_();
			return Consts.constList(members);
		}

		@Override
		public List<xbean.TeamMember> getMembersAsData() {
			TeamInfo.this._xdb_verify_unsafe_();
			TeamInfo _o_ = TeamInfo.this;
			List<xbean.TeamMember> members = new LinkedList<xbean.TeamMember>();
			for (xbean.TeamMember _v_ : _o_.members)
				members.add(new TeamMember.Data(_v_));
			return members;
		}

		@Override
		public Map<Long, Long> getApplierids() {
			TeamInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(applierids);
		}

		@Override
		public Map<Long, Long> getApplieridsAsData() {
			TeamInfo.this._xdb_verify_unsafe_();
			TeamInfo _o_ = TeamInfo.this;
			Map<Long, Long> applierids = new HashMap<Long, Long>();
			applierids.putAll(_o_.applierids);
			return applierids;
		}

		@Override
		public Map<Long, Long> getInvitingids() {
			TeamInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(invitingids);
		}

		@Override
		public Map<Long, Long> getInvitingidsAsData() {
			TeamInfo.this._xdb_verify_unsafe_();
			TeamInfo _o_ = TeamInfo.this;
			Map<Long, Long> invitingids = new HashMap<Long, Long>();
			invitingids.putAll(_o_.invitingids);
			return invitingids;
		}

		@Override
		public int getState() {
			TeamInfo.this._xdb_verify_unsafe_();
			return state;
		}

		@Override
		public int getSmapid() {
			TeamInfo.this._xdb_verify_unsafe_();
			return smapid;
		}

		@Override
		public long getInstancezone() {
			TeamInfo.this._xdb_verify_unsafe_();
			return instancezone;
		}

		@Override
		public Map<Long, Long> getHugs() {
			TeamInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(hugs);
		}

		@Override
		public Map<Long, Long> getHugsAsData() {
			TeamInfo.this._xdb_verify_unsafe_();
			TeamInfo _o_ = TeamInfo.this;
			Map<Long, Long> hugs = new HashMap<Long, Long>();
			hugs.putAll(_o_.hugs);
			return hugs;
		}

		/**
		 * The nested bean also goes through Consts.toConst instead of being returned directly.
		 */
		@Override
		public xbean.CommonZoneMap getZoneinstance() {
			TeamInfo.this._xdb_verify_unsafe_();
			return (xbean.CommonZoneMap)Consts.toConst(zoneinstance);
		}

		@Override
		public xbean.CommonZoneMap getZoneinstanceAsData() {
			return zoneinstance.toData();
		}

		@Override
		public long getCommander() {
			TeamInfo.this._xdb_verify_unsafe_();
			return commander;
		}

		@Override
		public int getTarget() {
			TeamInfo.this._xdb_verify_unsafe_();
			return target;
		}

		/**
		 * Runs the bean's check and then refuses; every setter on this view does the same.
		 */
		@Override
		public void setTeamleaderid(long _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMinlevel(int _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMaxlevel(int _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFormation(int _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFormationlevel(int _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSwitchleaderid(long _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSwitchleadertime(long _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSuccessswitchtime(long _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setState(int _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSmapid(int _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setInstancezone(long _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCommander(long _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTarget(int _v_) {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			TeamInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TeamInfo.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Conversions and flags are answered by the enclosing bean.
		 */
		@Override
		public boolean isData() {
			return TeamInfo.this.isData();
		}

		/**
		 * Writing out is allowed because it only reads state, but unmarshal below would write and
		 * so throws.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TeamInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and id all come from the enclosing bean.
		 */
		public Bean xdbParent() { return TeamInfo.this.xdbParent(); }
		public boolean xdbManaged() { return TeamInfo.this.xdbManaged(); }
		public String xdbVarname() { return TeamInfo.this.xdbVarname(); }
		public Long xdbObjId() { return TeamInfo.this.xdbObjId(); }

		/**
		 * Delegates, so a Const equals its own bean, and TeamInfo.equals unwraps the Const in the
		 * reverse direction.
		 */
		@Override
		public boolean equals(Object obj) {
			return TeamInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TeamInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return TeamInfo.this.toString();
		}
	}

	// A detached copy with plain fields. Getters return the live collections, and setters assign
	// without logging. It shares the bean's tags and layout, so bytes written by either type can
	// be read by the other.
	public static class Data implements xbean.TeamInfo {
		protected long teamleaderid;
		protected int minlevel;
		protected int maxlevel;
		protected int formation;
		protected int formationlevel;
		protected long switchleaderid;
		protected long switchleadertime;
		protected long successswitchtime;
		protected LinkedList<xbean.TeamMember> members;
		protected HashMap<Long, Long> applierids;
		protected HashMap<Long, Long> invitingids;
		protected int state;
		protected int smapid;
		protected long instancezone;
		protected HashMap<Long, Long> hugs;
		protected xbean.CommonZoneMap zoneinstance;
		protected long commander;
		protected int target;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with empty containers and an empty CommonZoneMap.Data, matching a new bean.
		 */
		public Data() {
			members = new LinkedList<xbean.TeamMember>();
			applierids = new HashMap<Long, Long>();
			invitingids = new HashMap<Long, Long>();
			hugs = new HashMap<Long, Long>();
			zoneinstance = new CommonZoneMap.Data();
		}

		/**
		 * Uses the same three-way dispatch as the bean's copying constructor, and refuses any
		 * other implementation.
		 */
		Data(xbean.TeamInfo _o1_) {
			if (_o1_ instanceof TeamInfo) assign((TeamInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies a bean into detached form: members become TeamMember.Data, the maps become new
		 * HashMaps, and the zone map becomes a CommonZoneMap.Data.
		 */
		private void assign(TeamInfo _o_) {
			teamleaderid = _o_.teamleaderid;
			minlevel = _o_.minlevel;
			maxlevel = _o_.maxlevel;
			formation = _o_.formation;
			formationlevel = _o_.formationlevel;
			switchleaderid = _o_.switchleaderid;
			switchleadertime = _o_.switchleadertime;
			successswitchtime = _o_.successswitchtime;
			members = new LinkedList<xbean.TeamMember>();
			for (xbean.TeamMember _v_ : _o_.members)
				members.add(new TeamMember.Data(_v_));
			applierids = new HashMap<Long, Long>();
			applierids.putAll(_o_.applierids);
			invitingids = new HashMap<Long, Long>();
			invitingids.putAll(_o_.invitingids);
			state = _o_.state;
			smapid = _o_.smapid;
			instancezone = _o_.instancezone;
			hugs = new HashMap<Long, Long>();
			hugs.putAll(_o_.hugs);
			zoneinstance = new CommonZoneMap.Data(_o_.zoneinstance);
			commander = _o_.commander;
			target = _o_.target;
		}

		/**
		 * Performs the same detached copy from another Data.
		 */
		private void assign(Data _o_) {
			teamleaderid = _o_.teamleaderid;
			minlevel = _o_.minlevel;
			maxlevel = _o_.maxlevel;
			formation = _o_.formation;
			formationlevel = _o_.formationlevel;
			switchleaderid = _o_.switchleaderid;
			switchleadertime = _o_.switchleadertime;
			successswitchtime = _o_.successswitchtime;
			members = new LinkedList<xbean.TeamMember>();
			for (xbean.TeamMember _v_ : _o_.members)
				members.add(new TeamMember.Data(_v_));
			applierids = new HashMap<Long, Long>();
			applierids.putAll(_o_.applierids);
			invitingids = new HashMap<Long, Long>();
			invitingids.putAll(_o_.invitingids);
			state = _o_.state;
			smapid = _o_.smapid;
			instancezone = _o_.instancezone;
			hugs = new HashMap<Long, Long>();
			hugs.putAll(_o_.hugs);
			zoneinstance = new CommonZoneMap.Data(_o_.zoneinstance);
			commander = _o_.commander;
			target = _o_.target;
		}

		/**
		 * Writes the same layout as TeamInfo.marshal, so the two must change together.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)18);
			_os_.marshal((short)10241);
			_os_.marshal(teamleaderid);
			_os_.marshal((short)8194);
			_os_.marshal(minlevel);
			_os_.marshal((short)8195);
			_os_.marshal(maxlevel);
			_os_.marshal((short)8196);
			_os_.marshal(formation);
			_os_.marshal((short)8197);
			_os_.marshal(formationlevel);
			_os_.marshal((short)10246);
			_os_.marshal(switchleaderid);
			_os_.marshal((short)10247);
			_os_.marshal(switchleadertime);
			_os_.marshal((short)10248);
			_os_.marshal(successswitchtime);
			_os_.marshal((short)20489);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(members.size());
				for (xbean.TeamMember _v_ : members)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22538);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(applierids.size());
				for (Map.Entry<Long, Long> _e_ : applierids.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22539);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(invitingids.size());
				for (Map.Entry<Long, Long> _e_ : invitingids.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8204);
			_os_.marshal(state);
			_os_.marshal((short)8205);
			_os_.marshal(smapid);
			_os_.marshal((short)10254);
			_os_.marshal(instancezone);
			_os_.marshal((short)22543);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(hugs.size());
				for (Map.Entry<Long, Long> _e_ : hugs.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)24592);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				zoneinstance.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)10257);
			_os_.marshal(commander);
			_os_.marshal((short)8210);
			_os_.marshal(target);
			return _os_;
		}

		/**
		 * Runs the same loop as the bean's unmarshal, with the same map sizing rule and appending
		 * of members.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					teamleaderid = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					minlevel = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					maxlevel = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					formation = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					formationlevel = _os_.unmarshal_int();
					break;
				}
				case 10246: {
					switchleaderid = _os_.unmarshal_long();
					break;
				}
				case 10247: {
					switchleadertime = _os_.unmarshal_long();
					break;
				}
				case 10248: {
					successswitchtime = _os_.unmarshal_long();
					break;
				}
				case 20489: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Members decoded here come from xbean.Pod.newTeamMemberData(), not from
						// beans parented to a TeamInfo.
						xbean.TeamMember _v_ = xbean.Pod.newTeamMemberData();
						_v_.unmarshal(_os_);
						members.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22538: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) applierids = new HashMap<Long, Long>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						applierids.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22539: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) invitingids = new HashMap<Long, Long>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						invitingids.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8204: {
					state = _os_.unmarshal_int();
					break;
				}
				case 8205: {
					smapid = _os_.unmarshal_int();
					break;
				}
				case 10254: {
					instancezone = _os_.unmarshal_long();
					break;
				}
				case 22543: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) hugs = new HashMap<Long, Long>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						hugs.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 24592: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					zoneinstance.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 10257: {
					commander = _os_.unmarshal_long();
					break;
				}
				case 8210: {
					target = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Each call makes a new Data, copied in full from this one.
		 */
		@Override
		public xbean.TeamInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.TeamInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TeamInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent, copied from this Data.
		 */
		@Override
		public xbean.TeamInfo toBean() {
			return new TeamInfo(this, null, null);
		}

		/**
		 * Already a Data, so it returns itself.
		 */
		@Override
		public xbean.TeamInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.TeamInfo toBeanIf() {
			return new TeamInfo(this, null, null);
		}

		/**
		 * A Data has no parent, owner, variable name or id, so all four queries throw.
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

		/**
		 * Only a bean provides a const view; a Data refuses.
		 */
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
		public long getTeamleaderid() {
			return teamleaderid;
		}

		@Override
		public int getMinlevel() {
			return minlevel;
		}

		@Override
		public int getMaxlevel() {
			return maxlevel;
		}

		@Override
		public int getFormation() {
			return formation;
		}

		@Override
		public int getFormationlevel() {
			return formationlevel;
		}

		@Override
		public long getSwitchleaderid() {
			return switchleaderid;
		}

		@Override
		public long getSwitchleadertime() {
			return switchleadertime;
		}

		@Override
		public long getSuccessswitchtime() {
			return successswitchtime;
		}

		/**
		 * Returns the list itself, so a change made through it changes this Data directly.
		 */
		@Override
		public List<xbean.TeamMember> getMembers() {
			return members;
		}

		@Override
		public List<xbean.TeamMember> getMembersAsData() {
			Data _o_ = this;
			List<xbean.TeamMember> members = new LinkedList<xbean.TeamMember>();
			for (xbean.TeamMember _v_ : _o_.members)
				members.add(new TeamMember.Data(_v_));
			return members;
		}

		@Override
		public Map<Long, Long> getApplierids() {
			return applierids;
		}

		@Override
		public Map<Long, Long> getApplieridsAsData() {
			Data _o_ = this;
			Map<Long, Long> applierids = new HashMap<Long, Long>();
			applierids.putAll(_o_.applierids);
			return applierids;
		}

		@Override
		public Map<Long, Long> getInvitingids() {
			return invitingids;
		}

		@Override
		public Map<Long, Long> getInvitingidsAsData() {
			Data _o_ = this;
			Map<Long, Long> invitingids = new HashMap<Long, Long>();
			invitingids.putAll(_o_.invitingids);
			return invitingids;
		}

		@Override
		public int getState() {
			return state;
		}

		@Override
		public int getSmapid() {
			return smapid;
		}

		@Override
		public long getInstancezone() {
			return instancezone;
		}

		@Override
		public Map<Long, Long> getHugs() {
			return hugs;
		}

		@Override
		public Map<Long, Long> getHugsAsData() {
			Data _o_ = this;
			Map<Long, Long> hugs = new HashMap<Long, Long>();
			hugs.putAll(_o_.hugs);
			return hugs;
		}

		/**
		 * Returns the nested object itself, so it is changed in place.
		 */
		@Override
		public xbean.CommonZoneMap getZoneinstance() {
			return zoneinstance;
		}

		@Override
		public xbean.CommonZoneMap getZoneinstanceAsData() {
			return zoneinstance.toData();
		}

		@Override
		public long getCommander() {
			return commander;
		}

		@Override
		public int getTarget() {
			return target;
		}

		/**
		 * Plain assignment; no log is kept, so nothing can restore the old value.
		 */
		@Override
		public void setTeamleaderid(long _v_) {
			teamleaderid = _v_;
		}

		@Override
		public void setMinlevel(int _v_) {
			minlevel = _v_;
		}

		@Override
		public void setMaxlevel(int _v_) {
			maxlevel = _v_;
		}

		@Override
		public void setFormation(int _v_) {
			formation = _v_;
		}

		@Override
		public void setFormationlevel(int _v_) {
			formationlevel = _v_;
		}

		@Override
		public void setSwitchleaderid(long _v_) {
			switchleaderid = _v_;
		}

		@Override
		public void setSwitchleadertime(long _v_) {
			switchleadertime = _v_;
		}

		@Override
		public void setSuccessswitchtime(long _v_) {
			successswitchtime = _v_;
		}

		@Override
		public void setState(int _v_) {
			state = _v_;
		}

		@Override
		public void setSmapid(int _v_) {
			smapid = _v_;
		}

		@Override
		public void setInstancezone(long _v_) {
			instancezone = _v_;
		}

		@Override
		public void setCommander(long _v_) {
			commander = _v_;
		}

		@Override
		public void setTarget(int _v_) {
			target = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; beans and Const views compare
		 * unequal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (teamleaderid != _o_.teamleaderid) return false;
				if (minlevel != _o_.minlevel) return false;
				if (maxlevel != _o_.maxlevel) return false;
				if (formation != _o_.formation) return false;
				if (formationlevel != _o_.formationlevel) return false;
				if (switchleaderid != _o_.switchleaderid) return false;
				if (switchleadertime != _o_.switchleadertime) return false;
				if (successswitchtime != _o_.successswitchtime) return false;
				if (!members.equals(_o_.members)) return false;
				if (!applierids.equals(_o_.applierids)) return false;
				if (!invitingids.equals(_o_.invitingids)) return false;
				if (state != _o_.state) return false;
				if (smapid != _o_.smapid) return false;
				if (instancezone != _o_.instancezone) return false;
				if (!hugs.equals(_o_.hugs)) return false;
				if (!zoneinstance.equals(_o_.zoneinstance)) return false;
				if (commander != _o_.commander) return false;
				if (target != _o_.target) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same summing and the same narrowing to int as the bean, so a Data and a bean
		 * with equal fields hash alike.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += teamleaderid;
			_h_ += minlevel;
			_h_ += maxlevel;
			_h_ += formation;
			_h_ += formationlevel;
			_h_ += switchleaderid;
			_h_ += switchleadertime;
			_h_ += successswitchtime;
			_h_ += members.hashCode();
			_h_ += applierids.hashCode();
			_h_ += invitingids.hashCode();
			_h_ += state;
			_h_ += smapid;
			_h_ += instancezone;
			_h_ += hugs.hashCode();
			_h_ += zoneinstance.hashCode();
			_h_ += commander;
			_h_ += target;
			return _h_;
		}

		/**
		 * Uses the same format as the bean, so a Data and a bean with equal fields print alike.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(teamleaderid).append(",");
			_sb_.append(minlevel).append(",");
			_sb_.append(maxlevel).append(",");
			_sb_.append(formation).append(",");
			_sb_.append(formationlevel).append(",");
			_sb_.append(switchleaderid).append(",");
			_sb_.append(switchleadertime).append(",");
			_sb_.append(successswitchtime).append(",");
			_sb_.append(members).append(",");
			_sb_.append(applierids).append(",");
			_sb_.append(invitingids).append(",");
			_sb_.append(state).append(",");
			_sb_.append(smapid).append(",");
			_sb_.append(instancezone).append(",");
			_sb_.append(hugs).append(",");
			_sb_.append(zoneinstance).append(",");
			_sb_.append(commander).append(",");
			_sb_.append(target);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data recycled through dataPool. Unlike Data, its assign clears and refills the containers
	// it already holds instead of allocating new ones.
	public static final class PoolData extends Data {
		/**
		 * A shared static pool whose newBean supplies a new PoolData whenever none is free.
		 */
		public static BeanPool<xbean.TeamInfo> dataPool = new BeanPool<xbean.TeamInfo>() {
			protected xbean.TeamInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled instance and rejects a null source with NullPointerException, then copies
		 * the source into it. When a transaction is current, it passes the result to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.TeamInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof TeamInfo) data.assign((TeamInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Gives this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the reused containers and drops the zone map. A later newData runs assign, which
		 * puts a new pooled zone map back in place.
		 */
		@Override
		public void _reset_unsafe_() {
			members.clear();
			applierids.clear();
			invitingids.clear();
			hugs.clear();
			zoneinstance = null;
		}

		/**
		 * Clears each container before refilling it, because a pooled instance may still hold
		 * entries from its last use. The members and the zone map are themselves drawn from their
		 * own pools.
		 */
		private void assign(TeamInfo _o_) {
			teamleaderid = _o_.teamleaderid;
			minlevel = _o_.minlevel;
			maxlevel = _o_.maxlevel;
			formation = _o_.formation;
			formationlevel = _o_.formationlevel;
			switchleaderid = _o_.switchleaderid;
			switchleadertime = _o_.switchleadertime;
			successswitchtime = _o_.successswitchtime;
			members.clear();
			for (xbean.TeamMember _v_ : _o_.members)
				members.add(TeamMember.PoolData.newData(_v_));
			applierids.clear();
			applierids.putAll(_o_.applierids);
			invitingids.clear();
			invitingids.putAll(_o_.invitingids);
			state = _o_.state;
			smapid = _o_.smapid;
			instancezone = _o_.instancezone;
			hugs.clear();
			hugs.putAll(_o_.hugs);
			zoneinstance = CommonZoneMap.PoolData.newData(_o_.zoneinstance);
			commander = _o_.commander;
			target = _o_.target;
		}

		/**
		 * Performs the same pooled refill from a Data source.
		 */
		private void assign(Data _o_) {
			teamleaderid = _o_.teamleaderid;
			minlevel = _o_.minlevel;
			maxlevel = _o_.maxlevel;
			formation = _o_.formation;
			formationlevel = _o_.formationlevel;
			switchleaderid = _o_.switchleaderid;
			switchleadertime = _o_.switchleadertime;
			successswitchtime = _o_.successswitchtime;
			members.clear();
			for (xbean.TeamMember _v_ : _o_.members)
				members.add(TeamMember.PoolData.newData(_v_));
			applierids.clear();
			applierids.putAll(_o_.applierids);
			invitingids.clear();
			invitingids.putAll(_o_.invitingids);
			state = _o_.state;
			smapid = _o_.smapid;
			instancezone = _o_.instancezone;
			hugs.clear();
			hugs.putAll(_o_.hugs);
			zoneinstance = CommonZoneMap.PoolData.newData(_o_.zoneinstance);
			commander = _o_.commander;
			target = _o_.target;
		}

		/**
		 * Copies through the pool, so the copy is itself a PoolData.
		 */
		@Override
		public xbean.TeamInfo copy() {
			return newData(this);
		}
	}
}
