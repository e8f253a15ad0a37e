/*
 * Holds one record of eight fields (camp, factionkey, school, level, an integer list groups,
 * inlist, teamid and lastjointime) in forms that share the xbean.LeisureRole interface. The outer
 * bean is verified before each access and routes every setter through Logs.logIf so a transaction
 * can roll the field back. Const is a read-only view over a live bean, Data is a detached plain
 * copy with direct fields, and PoolData is a Data recycled through a BeanPool. The forms convert
 * into each other by copying fields through assign, and bean and Data marshal with the same tags
 * and layout, so either can decode the other's bytes.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * Managed form: the parent bean and variable name go to super, and _xdb_verify_unsafe_ runs before
 * each field read or write.
 */
public final class LeisureRole extends XBean implements xbean.LeisureRole  {

	/**
	 * Does nothing in the bean; only PoolData gives this hook work, returning itself to the pool.
	 */
	public void _reset_unsafe_add_() { }
	/**
	 * Clears only groups; the scalar fields keep their values.
	 */
	public void _reset_unsafe_() {

		groups.clear();
	}

	protected int camp;

	protected long factionkey;

	protected int school;

	protected int level;

	/**
	 * Never null once constructed: the base constructor and both assign overloads set a fresh
	 * LinkedList, and marshal, equals and hashCode dereference it unconditionally.
	 */
	protected LinkedList<Integer> groups;

	protected boolean inlist;

	protected long teamid;

	protected long lastjointime;

	/**
	 * Base constructor; the int argument is not read and only separates this overload from the
	 * copying one.
	 */
	LeisureRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		groups = new LinkedList<Integer>();
	}

	public LeisureRole() {
		this(0, null, null);
	}

	/**
	 * Copies another bean with a null parent and null variable name.
	 */
	public LeisureRole(LeisureRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime type: a Const is unwrapped to the bean it views, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	LeisureRole(xbean.LeisureRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LeisureRole) assign((LeisureRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep-copies groups into a new list so later edits on either side stay apart; scalars copy by
	 * value. The source bean is verified first because its fields are read directly.
	 */
	private void assign(LeisureRole _o_) {
		_o_._xdb_verify_unsafe_();
		camp = _o_.camp;
		factionkey = _o_.factionkey;
		school = _o_.school;
		level = _o_.level;
		groups = new LinkedList<Integer>();
		groups.addAll(_o_.groups);
		inlist = _o_.inlist;
		teamid = _o_.teamid;
		lastjointime = _o_.lastjointime;
	}

	/**
	 * Same copy from a detached Data, which has no verification hook.
	 */
	private void assign(Data _o_) {
		camp = _o_.camp;
		factionkey = _o_.factionkey;
		school = _o_.school;
		level = _o_.level;
		groups = new LinkedList<Integer>();
		groups.addAll(_o_.groups);
		inlist = _o_.inlist;
		teamid = _o_.teamid;
		lastjointime = _o_.lastjointime;
	}

	/**
	 * Writes a field count, then for each field a short tag followed by its value, in declaration
	 * order.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tag/value pairs that follow, because unmarshal loops
		// exactly that many times.
		_os_.marshal((short)8); // 8 var

		_os_.marshal((short)8193);// tid
		_os_.marshal(camp);
		_os_.marshal((short)10242);// tid
		_os_.marshal(factionkey);
		_os_.marshal((short)8195);// tid
		_os_.marshal(school);
		_os_.marshal((short)8196);// tid
		_os_.marshal(level);
		_os_.marshal((short)20485);// tid
		// groups is written into a scratch stream as a compact element count then each int, and
		// that stream is appended to the outer one as one octets block; e.g. groups [3, 7] becomes
		// compact 2, int 3, int 7 inside the block. _os_ must be pointed back at _temp_col_ before
		// the next tag, or later fields would land in the scratch stream.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(groups.size());
		for (Integer _v_ : groups)
			_os_.marshal(_v_.intValue());
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;

		_os_.marshal((short)2054);// tid
		_os_.marshal(inlist);
		_os_.marshal((short)10247);// tid
		_os_.marshal(teamid);
		_os_.marshal((short)10248);// tid
		_os_.marshal(lastjointime);
		return _os_;
	}

	/**
	 * Reads the field count, then dispatches each entry on its tag, so fields may arrive in any
	 * order and fields absent from the stream keep their current values. Unknown tags go to
	 * XBean.skipUnknownField instead of failing.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_>0; _var_num_--) {
		short _tid_ = _os_.unmarshal_short();
		switch(_tid_) {
		case 2054:
			inlist = _os_.unmarshal_boolean();
			break;
		case 8193:
			camp = _os_.unmarshal_int();
			break;
		case 8195:
			school = _os_.unmarshal_int();
			break;
		case 8196:
			level = _os_.unmarshal_int();
			break;
		case 10242:
			factionkey = _os_.unmarshal_long();
			break;
		case 10247:
			teamid = _os_.unmarshal_long();
			break;
		case 10248:
			lastjointime = _os_.unmarshal_long();
			break;
		// Unwraps the octets block written by marshal and reads the counted ints from it; they are
		// appended to groups as it stands rather than replacing it, and the outer stream is
		// restored afterwards.
		case 20485:
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					groups.add(_v_);
				}
				_os_ = _temp_col_;
			}
			break;
		default:
			XBean.skipUnknownField(_tid_, _os_);
		}
		}
		return _os_;
	}

	@Override
	public xbean.LeisureRole copy() {
		_xdb_verify_unsafe_();
		return new LeisureRole(this);
	}

	@Override
	public xbean.LeisureRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LeisureRole toData() {
		_xdb_verify_unsafe_();
		// The new Data holds its own copy of groups.
		return new Data(this);
	}

	@Override
	public xbean.LeisureRole toBean() {
		_xdb_verify_unsafe_();
		return new LeisureRole(this);
	}

	/**
	 * A bean always yields a new Data here; toBeanIf returns this object unchanged.
	 */
	@Override
	public xbean.LeisureRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LeisureRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

    /**
     * Returns a new Const each call; it holds no copy, so it shows later changes to this bean.
     */
    public Bean toConst() {
    	_xdb_verify_unsafe_();
    	return new Const();
    }

	@Override
	public int getCamp() {
		_xdb_verify_unsafe_();
		return camp;
	}

	@Override
	public long getFactionkey() {
		_xdb_verify_unsafe_();
		return factionkey;
	}

	@Override
	public int getSchool() {
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public List<Integer> getGroups() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "groups"), groups);
	}

	@Override
	public List<Integer> getGroupsAsData() {
		_xdb_verify_unsafe_();
		LeisureRole _o_ = this;
		List<Integer> groups = new LinkedList<Integer>();
		groups.addAll(_o_.groups);
		return groups;
	}

	@Override
	public boolean getInlist() {
		_xdb_verify_unsafe_();
		return inlist;
	}

	@Override
	public long getTeamid() {
		_xdb_verify_unsafe_();
		return teamid;
	}

	@Override
	public long getLastjointime() {
		_xdb_verify_unsafe_();
		return lastjointime;
	}

	@Override
	public void setCamp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "camp") {
			@Override
			protected Log create() {
				return new LogInt(this, camp) {
					@Override
					public void rollback() { camp = _xdb_saved; }
				};
			}});
		camp = _v_;
	}

	@Override
	public void setFactionkey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionkey") {
			@Override
			protected Log create() {
				return new LogLong(this, factionkey) {
					@Override
					public void rollback() { factionkey = _xdb_saved; }
				};
			}});
		factionkey = _v_;
	}

	@Override
	public void setSchool(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "school") {
			@Override
			protected Log create() {
				return new LogInt(this, school) {
					@Override
					public void rollback() { school = _xdb_saved; }
				};
			}});
		school = _v_;
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			@Override
			protected Log create() {
				return new LogInt(this, level) {
					@Override
					public void rollback() { level = _xdb_saved; }
				};
			}});
		level = _v_;
	}

	@Override
	public void setInlist(boolean _v_) {
		// inlist uses a generic LogObject<Boolean>, so rollback casts and unboxes the saved value.
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "inlist") {
			@Override
			protected Log create() {
				return new LogObject<Boolean>(this, inlist) {
					@Override
					public void rollback() { inlist = (Boolean)_xdb_saved; }
				};
			}});
		inlist = _v_;
	}

	@Override
	public void setTeamid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "teamid") {
			@Override
			protected Log create() {
				return new LogLong(this, teamid) {
					@Override
					public void rollback() { teamid = _xdb_saved; }
				};
			}});
		teamid = _v_;
	}

	@Override
	public void setLastjointime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastjointime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastjointime) {
					@Override
					public void rollback() { lastjointime = _xdb_saved; }
				};
			}});
		lastjointime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LeisureRole _o_ = null;
		if (_o1_ instanceof LeisureRole) _o_ = (LeisureRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (camp != _o_.camp) return false;
		if (factionkey != _o_.factionkey) return false;
		if (school != _o_.school) return false;
		if (level != _o_.level) return false;
		if (!groups.equals(_o_.groups)) return false;
		if (inlist != _o_.inlist) return false;
		if (teamid != _o_.teamid) return false;
		if (lastjointime != _o_.lastjointime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += camp;
		_h_ += factionkey;
		_h_ += school;
		_h_ += level;
		_h_ += groups.hashCode();
		_h_ += inlist ? 1231 : 1237;
		_h_ += teamid;
		_h_ += lastjointime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(camp).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append(school).append(",");
		_sb_.append(level).append(",");
		_sb_.append(groups).append(",");
		_sb_.append(inlist).append(",");
		_sb_.append(teamid).append(",");
		_sb_.append(lastjointime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one change entry per field, eight in all, named with the same variable names the
	 * setters log under.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("camp"));
		lb.add(new ListenableChanged().setVarName("factionkey"));
		lb.add(new ListenableChanged().setVarName("school"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("groups"));
		lb.add(new ListenableChanged().setVarName("inlist"));
		lb.add(new ListenableChanged().setVarName("teamid"));
		lb.add(new ListenableChanged().setVarName("lastjointime"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters read the outer fields live, conversions,
	 * marshal and tree accessors forward to the bean, and setters and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.LeisureRole {

		LeisureRole nThis() {
			return LeisureRole.this;
		}

		@Override
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		@Override
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.LeisureRole copy() {
			return LeisureRole.this.copy();
		}

		@Override
		public xbean.LeisureRole toPoolData() {
			return LeisureRole.this.toPoolData();
		}

		@Override
		public xbean.LeisureRole toData() {
			return LeisureRole.this.toData();
		}

		@Override
		public xbean.LeisureRole toBean() {
			return LeisureRole.this.toBean();
		}

		@Override
		public xbean.LeisureRole toDataIf() {
			return LeisureRole.this.toDataIf();
		}

		@Override
		public xbean.LeisureRole toBeanIf() {
			return LeisureRole.this.toBeanIf();
		}

		@Override
		public int getCamp() {
			_xdb_verify_unsafe_();
			return camp;
		}

		@Override
		public long getFactionkey() {
			_xdb_verify_unsafe_();
			return factionkey;
		}

		@Override
		public int getSchool() {
			_xdb_verify_unsafe_();
			return school;
		}

		@Override
		public int getLevel() {
			_xdb_verify_unsafe_();
			return level;
		}

		@Override
		public List<Integer> getGroups() {
			_xdb_verify_unsafe_();
			return Consts.constList(groups);
		}

		@Override
		public List<Integer> getGroupsAsData() {
			_xdb_verify_unsafe_();
			LeisureRole _o_ = LeisureRole.this;
			List<Integer> groups = new LinkedList<Integer>();
			groups.addAll(_o_.groups);
			return groups;
		}

		@Override
		public boolean getInlist() {
			_xdb_verify_unsafe_();
			return inlist;
		}

		@Override
		public long getTeamid() {
			_xdb_verify_unsafe_();
			return teamid;
		}

		@Override
		public long getLastjointime() {
			_xdb_verify_unsafe_();
			return lastjointime;
		}


		@Override
		public void setCamp(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionkey(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSchool(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setInlist(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTeamid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastjointime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


	    @Override
	    public Bean toConst() {
	    	_xdb_verify_unsafe_();
	    	return this;
	    }

	    @Override
	    public boolean isConst() {
	    	_xdb_verify_unsafe_();
	    	return true;
	    }

		@Override
		public boolean isData() {
			return LeisureRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LeisureRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
	    public Bean xdbParent() {
	    	return LeisureRole.this.xdbParent();
	    }

		@Override
	    public boolean xdbManaged() {
	    	return LeisureRole.this.xdbManaged();
	    }

		@Override
	    public String xdbVarname() {
	    	return LeisureRole.this.xdbVarname();
	    }

		@Override
	    public Long xdbObjId() {
	    	return LeisureRole.this.xdbObjId();
	    }

		@Override
		public boolean equals(Object obj) {
			return LeisureRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LeisureRole.this.hashCode();
		}

		@Override
		public String toString() {
			return LeisureRole.this.toString();
		}
	}

	/**
	 * Detached plain copy: fields are read and written directly with no verification or logging,
	 * and the tree accessors throw.
	 */
	public static class Data implements xbean.LeisureRole {
	
		protected int camp;
	
		protected long factionkey;
	
		protected int school;
	
		protected int level;
	
		protected LinkedList<Integer> groups;
	
		protected boolean inlist;
	
		protected long teamid;
	
		protected long lastjointime;
	
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
	
		/**
		 * Starts with an empty groups list and zero or false scalars.
		 */
		public Data() {
	
			groups = new LinkedList<Integer>();
		}
	
		/**
		 * Same type dispatch as the bean's copy constructor; a Const is copied from the bean it
		 * wraps.
		 */
		Data(xbean.LeisureRole _o1_) {
			if (_o1_ instanceof LeisureRole) assign((LeisureRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
	
		private void assign(LeisureRole _o_) {
			camp = _o_.camp;
			factionkey = _o_.factionkey;
			school = _o_.school;
			level = _o_.level;
			groups = new LinkedList<Integer>();
			groups.addAll(_o_.groups);
			inlist = _o_.inlist;
			teamid = _o_.teamid;
			lastjointime = _o_.lastjointime;
		}
	
		private void assign(Data _o_) {
			camp = _o_.camp;
			factionkey = _o_.factionkey;
			school = _o_.school;
			level = _o_.level;
			groups = new LinkedList<Integer>();
			groups.addAll(_o_.groups);
			inlist = _o_.inlist;
			teamid = _o_.teamid;
			lastjointime = _o_.lastjointime;
		}
	
		/**
		 * Same tags and layout as the bean's marshal, without the verify call.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
	
			_os_.marshal((short)8);
	
			_os_.marshal((short)8193);// tid
			_os_.marshal(camp);
			_os_.marshal((short)10242);// tid
			_os_.marshal(factionkey);
			_os_.marshal((short)8195);// tid
			_os_.marshal(school);
			_os_.marshal((short)8196);// tid
			_os_.marshal(level);
			_os_.marshal((short)20485);// tid
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(groups.size());
			for (Integer _v_ : groups)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
	
			_os_.marshal((short)2054);// tid
			_os_.marshal(inlist);
			_os_.marshal((short)10247);// tid
			_os_.marshal(teamid);
			_os_.marshal((short)10248);// tid
			_os_.marshal(lastjointime);
			return _os_;
		}
	
		/**
		 * Mirrors the bean's unmarshal; groups read from the stream are appended to the current
		 * list.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
	
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_>0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 2054:
				inlist = _os_.unmarshal_boolean();
				break;
			case 8193:
				camp = _os_.unmarshal_int();
				break;
			case 8195:
				school = _os_.unmarshal_int();
				break;
			case 8196:
				level = _os_.unmarshal_int();
				break;
			case 10242:
				factionkey = _os_.unmarshal_long();
				break;
			case 10247:
				teamid = _os_.unmarshal_long();
				break;
			case 10248:
				lastjointime = _os_.unmarshal_long();
				break;
			case 20485:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						groups.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
			return _os_;
		}
	
		@Override
		public xbean.LeisureRole copy() {
			return new Data(this);
		}
	
		@Override
		public xbean.LeisureRole toPoolData() {
			return PoolData.newData(this);
		}
	
		@Override
		public xbean.LeisureRole toData() {
			return new Data(this);
		}
	
		/**
		 * toBean and toBeanIf allocate a new bean with null parent and variable name, since a Data
		 * is never itself a bean; toDataIf returns this.
		 */
		@Override
		public xbean.LeisureRole toBean() {
			return new LeisureRole(this, null, null);
		}
	
		@Override
		public xbean.LeisureRole toDataIf() {
			return this;
		}
	
		@Override
		public xbean.LeisureRole toBeanIf() {
			return new LeisureRole(this, null, null);
		}
	
	    /**
	     * These tree queries have no parent or name to report for a detached copy and throw.
	     */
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
		public int getCamp() {
			return camp;
		}
	
		@Override
		public long getFactionkey() {
			return factionkey;
		}
	
		@Override
		public int getSchool() {
			return school;
		}
	
		@Override
		public int getLevel() {
			return level;
		}
	
		@Override
		public List<Integer> getGroups() {
			return groups;
		}
	
		@Override
		public List<Integer> getGroupsAsData() {
			Data _o_ = this;
			List<Integer> groups = new LinkedList<Integer>();
			groups.addAll(_o_.groups);
			return groups;
		}
	
		@Override
		public boolean getInlist() {
			return inlist;
		}
	
		@Override
		public long getTeamid() {
			return teamid;
		}
	
		@Override
		public long getLastjointime() {
			return lastjointime;
		}
	
		@Override
		public void setCamp(int _v_) {
			camp = _v_;
		}
	
		@Override
		public void setFactionkey(long _v_) {
			factionkey = _v_;
		}
	
		@Override
		public void setSchool(int _v_) {
			school = _v_;
		}
	
		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}
	
		@Override
		public void setInlist(boolean _v_) {
			inlist = _v_;
		}
	
		@Override
		public void setTeamid(long _v_) {
			teamid = _v_;
		}
	
		@Override
		public void setLastjointime(long _v_) {
			lastjointime = _v_;
		}
	
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (camp != _o_.camp) return false;
			if (factionkey != _o_.factionkey) return false;
			if (school != _o_.school) return false;
			if (level != _o_.level) return false;
			if (!groups.equals(_o_.groups)) return false;
			if (inlist != _o_.inlist) return false;
			if (teamid != _o_.teamid) return false;
			if (lastjointime != _o_.lastjointime) return false;
			return true;
		}
	
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += camp;
			_h_ += factionkey;
			_h_ += school;
			_h_ += level;
			_h_ += groups.hashCode();
			_h_ += inlist ? 1231 : 1237;
			_h_ += teamid;
			_h_ += lastjointime;
			return _h_;
		}
	
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(camp).append(",");
			_sb_.append(factionkey).append(",");
			_sb_.append(school).append(",");
			_sb_.append(level).append(",");
			_sb_.append(groups).append(",");
			_sb_.append(inlist).append(",");
			_sb_.append(teamid).append(",");
			_sb_.append(lastjointime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data object recycled through a BeanPool: newData takes one from the pool and overwrites all
	 * its fields, and _reset_unsafe_add_ hands it back.
	 */
	public static final class PoolData extends Data {

		/**
		 * Shared pool whose newBean creates the PoolData objects it hands out.
		 */
		public static BeanPool<xbean.LeisureRole> dataPool = new BeanPool<xbean.LeisureRole>() {
			@Override
			protected xbean.LeisureRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills the pooled object by the source's runtime type, unwrapping a Const to its bean; a
		 * null bean throws NullPointerException and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.LeisureRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof LeisureRole) data.assign((LeisureRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The object is passed to Procedure.paddData only while a transaction is current.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears groups only; scalars are overwritten by the next assign.
		 */
		@Override
		public void _reset_unsafe_() {
	
			groups.clear();
		}

		/**
		 * These overloads hide Data's private ones; newData calls them on a PoolData, so the
		 * pooled groups list is cleared and refilled instead of replaced, keeping the same list
		 * object across reuse.
		 */
		private void assign(LeisureRole _o_) {
			camp = _o_.camp;
			factionkey = _o_.factionkey;
			school = _o_.school;
			level = _o_.level;
			groups.clear();
			groups.addAll(_o_.groups);
			inlist = _o_.inlist;
			teamid = _o_.teamid;
			lastjointime = _o_.lastjointime;
		}

		private void assign(Data _o_) {
			camp = _o_.camp;
			factionkey = _o_.factionkey;
			school = _o_.school;
			level = _o_.level;
			groups.clear();
			groups.addAll(_o_.groups);
			inlist = _o_.inlist;
			teamid = _o_.teamid;
			lastjointime = _o_.lastjointime;
		}
	
		@Override
		public xbean.LeisureRole copy() {
			return newData(this);
		}
	}
}
