/*
 * Holds a nine-field record of ints and longs for xdb in four forms: the managed bean, whose
 * setters register a rollback log before each write; a Const view that reads the bean's live
 * fields but rejects every change; detached Data copies without logging; and PoolData, a Data
 * taken from a shared BeanPool. Conversions between forms copy field by field through overloaded
 * assign methods chosen by runtime type, and a Const is unwrapped to its bean first. Every form
 * writes the same layout: a field count, then each field preceded by a short tag. Readers accept
 * the tags in any order. Most bean methods call _xdb_verify_unsafe_ before touching state, while
 * the Data forms never do.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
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
import xdb.util.BeanPool;

public final class PeerRecord extends XBean implements xbean.PeerRecord
{
	/**
	 * Each of these nine fields is copied by every assign, written by marshal, read in unmarshal,
	 * compared by equals, summed by hashCode and printed by toString. A new field therefore needs
	 * all of those, plus a logged setter and a newListenable entry, in every nested class as well.
	 */
	protected int teamstatus;
	protected long myroleid;
	protected int mypetkey;
	protected long otherroleid;
	protected int otherpetkey;
	protected long readytime;
	protected long starttime;
	protected long traveltime;
	protected int chestnum;

	@Override
	public void _reset_unsafe_add_()
	{
	}

	@Override
	public void _reset_unsafe_()
	{
	}

	/**
	 * The int argument is never read. Passing 0 from the no-argument constructor selects this
	 * overload rather than the one taking a source record.
	 */
	PeerRecord(int __, XBean _xp_, String _vn_)
	{
		super(_xp_,_vn_);
	}

	/**
	 * Creates an empty bean with a null parent and a null variable name; all fields start at zero.
	 */
	public PeerRecord()
	{
		this(0, null, null);
	}

	public PeerRecord(PeerRecord _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three shapes this file defines. A Const is unwrapped to the bean it
	 * views, and anything else, including null, throws UnsupportedOperationException.
	 */
	PeerRecord(xbean.PeerRecord _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_,_vn_);
		if (_o1_ instanceof PeerRecord) assign((PeerRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(PeerRecord _o_)
	{
		// Only the source bean is checked here; the Data overload below has no such check.
		_o_._xdb_verify_unsafe_();
		teamstatus = _o_.teamstatus;
		myroleid = _o_.myroleid;
		mypetkey = _o_.mypetkey;
		otherroleid = _o_.otherroleid;
		otherpetkey = _o_.otherpetkey;
		readytime = _o_.readytime;
		starttime = _o_.starttime;
		traveltime = _o_.traveltime;
		chestnum = _o_.chestnum;
	}

	private void assign(Data _o_)
	{
		teamstatus = _o_.teamstatus;
		myroleid = _o_.myroleid;
		mypetkey = _o_.mypetkey;
		otherroleid = _o_.otherroleid;
		otherpetkey = _o_.otherpetkey;
		readytime = _o_.readytime;
		starttime = _o_.starttime;
		traveltime = _o_.traveltime;
		chestnum = _o_.chestnum;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The count must equal the number of tag/value pairs that follow, because unmarshal runs
		// its loop exactly that many times.
		_os_.marshal((short)9);
		// Each tag written here must match a case label in both unmarshal methods, or the value
		// lands in the wrong field or is passed to skipUnknownField.
		_os_.marshal((short)(8193));
		_os_.marshal(this.teamstatus);
		_os_.marshal((short)(10242));
		_os_.marshal(this.myroleid);
		_os_.marshal((short)(8195));
		_os_.marshal(this.mypetkey);
		_os_.marshal((short)(10244));
		_os_.marshal(this.otherroleid);
		_os_.marshal((short)(8197));
		_os_.marshal(this.otherpetkey);
		_os_.marshal((short)(10246));
		_os_.marshal(this.readytime);
		_os_.marshal((short)(10247));
		_os_.marshal(this.starttime);
		_os_.marshal((short)(10248));
		_os_.marshal(this.traveltime);
		_os_.marshal((short)(8201));
		_os_.marshal(this.chestnum);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads a count, then that many tag/value pairs in any order. Fields whose tag is absent
		// keep their current values, and a count of zero or less leaves the object unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case (short)(8193):
				this.teamstatus = _os_.unmarshal_int();
				break;
			case (short)(8195):
				this.mypetkey = _os_.unmarshal_int();
				break;
			case (short)(8197):
				this.otherpetkey = _os_.unmarshal_int();
				break;
			case (short)(8201):
				this.chestnum = _os_.unmarshal_int();
				break;
			case (short)(10242):
				this.myroleid = _os_.unmarshal_long();
				break;
			case (short)(10244):
				this.otherroleid = _os_.unmarshal_long();
				break;
			case (short)(10246):
				this.readytime = _os_.unmarshal_long();
				break;
			case (short)(10247):
				this.starttime = _os_.unmarshal_long();
				break;
			case (short)(10248):
				this.traveltime = _os_.unmarshal_long();
				break;
			default:
				// Any other tag is handed to skipUnknownField instead of ending the loop, so the
				// remaining pairs are still read.
				skipUnknownField(_tid_,_os_);
			}
		}
		return _os_;
	}

	/**
	 * The copy is a new bean built through the public copy constructor, so it has a null parent
	 * and name whatever this one's are.
	 */
	@Override
	public xbean.PeerRecord copy()
	{
		_xdb_verify_unsafe_();
		return new PeerRecord(this);
	}

	/**
	 * Unlike toData, this calls no check here itself; PoolData.newData reads the fields through
	 * assign(PeerRecord), which runs the check.
	 */
	public xbean.PeerRecord toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.PeerRecord toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PeerRecord toBean()
	{
		_xdb_verify_unsafe_();
		return new PeerRecord(this);
	}

	/**
	 * Always returns a new Data, while toBeanIf below returns this same object because it already
	 * is a bean.
	 */
	@Override
	public xbean.PeerRecord toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PeerRecord toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const; that view reads the bean's current fields rather
	 * than a snapshot.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getTeamstatus()
	{
		_xdb_verify_unsafe_();
		return teamstatus;
	}

	@Override
	public long getMyroleid()
	{
		_xdb_verify_unsafe_();
		return myroleid;
	}

	@Override
	public int getMypetkey()
	{
		_xdb_verify_unsafe_();
		return mypetkey;
	}

	@Override
	public long getOtherroleid()
	{
		_xdb_verify_unsafe_();
		return otherroleid;
	}

	@Override
	public int getOtherpetkey()
	{
		_xdb_verify_unsafe_();
		return otherpetkey;
	}

	@Override
	public long getReadytime()
	{
		_xdb_verify_unsafe_();
		return readytime;
	}

	@Override
	public long getStarttime()
	{
		_xdb_verify_unsafe_();
		return starttime;
	}

	@Override
	public long getTraveltime()
	{
		_xdb_verify_unsafe_();
		return traveltime;
	}

	@Override
	public int getChestnum()
	{
		_xdb_verify_unsafe_();
		return chestnum;
	}

	@Override
	public void setTeamstatus(int _v_)
	{
		_xdb_verify_unsafe_();
		// The log is registered before the write, so a log created during logIf captures the old
		// value. The key pairs this object with the field name, which is the same string
		// newListenable uses.
		Logs.logIf(new LogKey(this, "teamstatus") {
			@Override
			protected Log create() {
				// The log saves the field's value at creation, and rollback writes that saved
				// value back into the field.
				return new LogInt(this, teamstatus) {
					@Override
					public void rollback() { teamstatus = _xdb_saved; }
				};
			}});
		teamstatus = _v_;
	}

	@Override
	public void setMyroleid(long _v_)
	{
		_xdb_verify_unsafe_();
		// Same pattern as setTeamstatus, with LogLong because this field is a long; the other
		// setters differ only in field name and log type.
		Logs.logIf(new LogKey(this, "myroleid") {
			@Override
			protected Log create() {
				return new LogLong(this, myroleid) {
					@Override
					public void rollback() { myroleid = _xdb_saved; }
				};
			}});
		myroleid = _v_;
	}

	@Override
	public void setMypetkey(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "mypetkey") {
			@Override
			protected Log create() {
				return new LogInt(this, mypetkey) {
					@Override
					public void rollback() { mypetkey = _xdb_saved; }
				};
			}});
		mypetkey = _v_;
	}

	@Override
	public void setOtherroleid(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "otherroleid") {
			@Override
			protected Log create() {
				return new LogLong(this, otherroleid) {
					@Override
					public void rollback() { otherroleid = _xdb_saved; }
				};
			}});
		otherroleid = _v_;
	}

	@Override
	public void setOtherpetkey(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "otherpetkey") {
			@Override
			protected Log create() {
				return new LogInt(this, otherpetkey) {
					@Override
					public void rollback() { otherpetkey = _xdb_saved; }
				};
			}});
		otherpetkey = _v_;
	}

	@Override
	public void setReadytime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "readytime") {
			@Override
			protected Log create() {
				return new LogLong(this, readytime) {
					@Override
					public void rollback() { readytime = _xdb_saved; }
				};
			}});
		readytime = _v_;
	}

	@Override
	public void setStarttime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "starttime") {
			@Override
			protected Log create() {
				return new LogLong(this, starttime) {
					@Override
					public void rollback() { starttime = _xdb_saved; }
				};
			}});
		starttime = _v_;
	}

	@Override
	public void setTraveltime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "traveltime") {
			@Override
			protected Log create() {
				return new LogLong(this, traveltime) {
					@Override
					public void rollback() { traveltime = _xdb_saved; }
				};
			}});
		traveltime = _v_;
	}

	@Override
	public void setChestnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chestnum") {
			@Override
			protected Log create() {
				return new LogInt(this, chestnum) {
					@Override
					public void rollback() { chestnum = _xdb_saved; }
				};
			}});
		chestnum = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		PeerRecord _o_ = null;
		// A Const is compared through the bean it views, so bean.equals(bean.toConst()) is true. A
		// Data never matches, even when it holds equal values.
		if ( _o1_ instanceof PeerRecord ) _o_ = (PeerRecord)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (teamstatus != _o_.teamstatus) return false;
		if (myroleid != _o_.myroleid) return false;
		if (mypetkey != _o_.mypetkey) return false;
		if (otherroleid != _o_.otherroleid) return false;
		if (otherpetkey != _o_.otherpetkey) return false;
		if (readytime != _o_.readytime) return false;
		if (starttime != _o_.starttime) return false;
		if (traveltime != _o_.traveltime) return false;
		if (chestnum != _o_.chestnum) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += teamstatus;
		// Compound assignment narrows each long to int after adding. For example, myroleid =
		// 4294967297 with every other field zero yields a hash of 1.
		_h_ += myroleid;
		_h_ += mypetkey;
		_h_ += otherroleid;
		_h_ += otherpetkey;
		_h_ += readytime;
		_h_ += starttime;
		_h_ += traveltime;
		_h_ += chestnum;
		return _h_;
	}

	/**
	 * Prints the fields in declaration order, for example (1,5,0,0,0,0,0,0,0).
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamstatus);
		_sb_.append(",");
		_sb_.append(myroleid);
		_sb_.append(",");
		_sb_.append(mypetkey);
		_sb_.append(",");
		_sb_.append(otherroleid);
		_sb_.append(",");
		_sb_.append(otherpetkey);
		_sb_.append(",");
		_sb_.append(readytime);
		_sb_.append(",");
		_sb_.append(starttime);
		_sb_.append(",");
		_sb_.append(traveltime);
		_sb_.append(",");
		_sb_.append(chestnum);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one change listener per field, named with the same strings the setters pass to
	 * LogKey.
	 */
	@Override
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("teamstatus"));
		lb.add(new ListenableChanged().setVarName("myroleid"));
		lb.add(new ListenableChanged().setVarName("mypetkey"));
		lb.add(new ListenableChanged().setVarName("otherroleid"));
		lb.add(new ListenableChanged().setVarName("otherpetkey"));
		lb.add(new ListenableChanged().setVarName("readytime"));
		lb.add(new ListenableChanged().setVarName("starttime"));
		lb.add(new ListenableChanged().setVarName("traveltime"));
		lb.add(new ListenableChanged().setVarName("chestnum"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters read the outer fields live, and every mutator
	 * throws UnsupportedOperationException after the check.
	 */
	private class Const implements xbean.PeerRecord
	{
		/**
		 * Lets the assign and equals methods reach the underlying bean instead of copying through
		 * the interface.
		 */
		PeerRecord nThis()
		{
			return PeerRecord.this;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns a mutable bean copy, not another read-only view.
		 */
		@Override
		public xbean.PeerRecord copy()
		{
			return PeerRecord.this.copy();
		}

		@Override
		public xbean.PeerRecord toPoolData()
		{
			return PeerRecord.this.toPoolData();
		}

		@Override
		public xbean.PeerRecord toData()
		{
			return PeerRecord.this.toData();
		}

		@Override
		public xbean.PeerRecord toBean()
		{
			return PeerRecord.this.toBean();
		}

		@Override
		public xbean.PeerRecord toDataIf()
		{
			return PeerRecord.this.toDataIf();
		}

		@Override
		public xbean.PeerRecord toBeanIf()
		{
			return PeerRecord.this.toBeanIf();
		}

		@Override
		public int getTeamstatus()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return PeerRecord.this.teamstatus;
		}

		@Override
		public long getMyroleid()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return PeerRecord.this.myroleid;
		}

		@Override
		public int getMypetkey()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return PeerRecord.this.mypetkey;
		}

		@Override
		public long getOtherroleid()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return PeerRecord.this.otherroleid;
		}

		@Override
		public int getOtherpetkey()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return PeerRecord.this.otherpetkey;
		}

		@Override
		public long getReadytime()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return PeerRecord.this.readytime;
		}

		@Override
		public long getStarttime()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return PeerRecord.this.starttime;
		}

		@Override
		public long getTraveltime()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return PeerRecord.this.traveltime;
		}

		@Override
		public int getChestnum()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return PeerRecord.this.chestnum;
		}

		/**
		 * The check runs before the throw, so a failing check is reported first.
		 */
		@Override
		public void setTeamstatus(int _v_)
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMyroleid(long _v_)
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMypetkey(int _v_)
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOtherroleid(long _v_)
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOtherpetkey(int _v_)
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReadytime(long _v_)
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStarttime(long _v_)
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTraveltime(long _v_)
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChestnum(int _v_)
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this same view instead of wrapping it again as the bean's toConst does.
		 */
		@Override
		public Bean toConst()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst()
		{
			PeerRecord.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Reports the bean's answer rather than a fixed value; isConst alone is fixed to true for
		 * this view.
		 */
		@Override
		public boolean isData()
		{
			return PeerRecord.this.isData();
		}

		@Override
		 public OctetsStream marshal(OctetsStream _os_)
		{
			return PeerRecord.this.marshal(_os_);
		}

		/**
		 * Reading into a read-only view is refused; marshal above delegates, so the view can still
		 * be written out.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			PeerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return PeerRecord.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return PeerRecord.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return PeerRecord.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return PeerRecord.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so the view equals its bean and any other bean or view holding
		 * the same values.
		 */
		public boolean equals(Object obj)
		{
			return PeerRecord.this.equals(obj);
		}

		public int hashCode()
		{
			return PeerRecord.this.hashCode();
		}

		public String toString()
		{
			return PeerRecord.this.toString();
		}
	}

	/**
	 * Detached value copy that shares the bean's wire format. It has no parent, logging or checks,
	 * and its setters write straight into the fields.
	 */
	public static class Data implements xbean.PeerRecord
	{
		protected int teamstatus;
		protected long myroleid;
		protected int mypetkey;
		protected long otherroleid;
		protected int otherpetkey;
		protected long readytime;
		protected long starttime;
		protected long traveltime;
		protected int chestnum;

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
		}

		/**
		 * Same dispatch as the bean's copy constructor; a null or foreign implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.PeerRecord _o1_)
		{
			if (_o1_ instanceof PeerRecord) assign((PeerRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PeerRecord _o_)
		{
			teamstatus = _o_.teamstatus;
			myroleid = _o_.myroleid;
			mypetkey = _o_.mypetkey;
			otherroleid = _o_.otherroleid;
			otherpetkey = _o_.otherpetkey;
			readytime = _o_.readytime;
			starttime = _o_.starttime;
			traveltime = _o_.traveltime;
			chestnum = _o_.chestnum;
		}

		private void assign(Data _o_)
		{
			teamstatus = _o_.teamstatus;
			myroleid = _o_.myroleid;
			mypetkey = _o_.mypetkey;
			otherroleid = _o_.otherroleid;
			otherpetkey = _o_.otherpetkey;
			readytime = _o_.readytime;
			starttime = _o_.starttime;
			traveltime = _o_.traveltime;
			chestnum = _o_.chestnum;
		}

		/**
		 * The casts do not change any value; the output is byte-for-byte the same layout the bean
		 * writes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)9);
			_os_.marshal((short)(8193));
			_os_.marshal((int) teamstatus);
			_os_.marshal((short)(10242));
			_os_.marshal((long) myroleid);
			_os_.marshal((short)(8195));
			_os_.marshal((int) mypetkey);
			_os_.marshal((short)(10244));
			_os_.marshal((long) otherroleid);
			_os_.marshal((short)(8197));
			_os_.marshal((int) otherpetkey);
			_os_.marshal((short)(10246));
			_os_.marshal((long) readytime);
			_os_.marshal((short)(10247));
			_os_.marshal((long) starttime);
			_os_.marshal((short)(10248));
			_os_.marshal((long) traveltime);
			_os_.marshal((short)(8201));
			_os_.marshal((int) chestnum);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Same tag handling as the bean's unmarshal, without the check.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case (short)(8193):
					this.teamstatus = _os_.unmarshal_int();
					break;
				case (short)(8195):
					this.mypetkey = _os_.unmarshal_int();
					break;
				case (short)(8197):
					this.otherpetkey = _os_.unmarshal_int();
					break;
				case (short)(8201):
					this.chestnum = _os_.unmarshal_int();
					break;
				case (short)(10242):
					this.myroleid = _os_.unmarshal_long();
					break;
				case (short)(10244):
					this.otherroleid = _os_.unmarshal_long();
					break;
				case (short)(10246):
					this.readytime = _os_.unmarshal_long();
					break;
				case (short)(10247):
					this.starttime = _os_.unmarshal_long();
					break;
				case (short)(10248):
					this.traveltime = _os_.unmarshal_long();
					break;
				default:
					skipUnknownField(_tid_,_os_);
				}
			}
			return _os_;
		}

		/**
		 * Always a plain Data; PoolData overrides this to draw from the pool.
		 */
		@Override
		public xbean.PeerRecord copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.PeerRecord toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.PeerRecord toData()
		{
			return new Data(this);
		}

		/**
		 * The resulting bean has a null parent and name, and it goes through the constructor's
		 * Data branch.
		 */
		@Override
		public xbean.PeerRecord toBean()
		{
			return new PeerRecord(this, null, null);
		}

		/**
		 * Returns this very object, so changes made through the result also change this Data.
		 */
		@Override
		public xbean.PeerRecord toDataIf()
		{
			return this;
		}

		@Override
		public xbean.PeerRecord toBeanIf()
		{
			return new PeerRecord(this, null, null);
		}

		/**
		 * A detached copy has no owner, so each of these identity queries throws.
		 */
		@Override
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public int getTeamstatus()
		{
			return teamstatus;
		}

		@Override
		public long getMyroleid()
		{
			return myroleid;
		}

		@Override
		public int getMypetkey()
		{
			return mypetkey;
		}

		@Override
		public long getOtherroleid()
		{
			return otherroleid;
		}

		@Override
		public int getOtherpetkey()
		{
			return otherpetkey;
		}

		@Override
		public long getReadytime()
		{
			return readytime;
		}

		@Override
		public long getStarttime()
		{
			return starttime;
		}

		@Override
		public long getTraveltime()
		{
			return traveltime;
		}

		@Override
		public int getChestnum()
		{
			return chestnum;
		}

		/**
		 * Plain writes with no rollback log, so a transaction cannot undo them.
		 */
		@Override
		public void setTeamstatus(int _v_)
		{
			teamstatus = _v_;
		}

		@Override
		public void setMyroleid(long _v_)
		{
			myroleid = _v_;
		}

		@Override
		public void setMypetkey(int _v_)
		{
			mypetkey = _v_;
		}

		@Override
		public void setOtherroleid(long _v_)
		{
			otherroleid = _v_;
		}

		@Override
		public void setOtherpetkey(int _v_)
		{
			otherpetkey = _v_;
		}

		@Override
		public void setReadytime(long _v_)
		{
			readytime = _v_;
		}

		@Override
		public void setStarttime(long _v_)
		{
			starttime = _v_;
		}

		@Override
		public void setTraveltime(long _v_)
		{
			traveltime = _v_;
		}

		@Override
		public void setChestnum(int _v_)
		{
			chestnum = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Accepts only Data and its PoolData subclass; a bean or Const with equal values
			// compares unequal.
			if (_o1_ instanceof Data) {} else return false;
			Data _o_ = (Data)_o1_;
			if (teamstatus != _o_.teamstatus) return false;
			if (myroleid != _o_.myroleid) return false;
			if (mypetkey != _o_.mypetkey) return false;
			if (otherroleid != _o_.otherroleid) return false;
			if (otherpetkey != _o_.otherpetkey) return false;
			if (readytime != _o_.readytime) return false;
			if (starttime != _o_.starttime) return false;
			if (traveltime != _o_.traveltime) return false;
			if (chestnum != _o_.chestnum) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			// Same formula as the bean's hashCode, so a Data and a bean with equal values hash
			// alike even though equals rejects the pair.
			int _h_ = 0;
			_h_ += teamstatus;
			_h_ += myroleid;
			_h_ += mypetkey;
			_h_ += otherroleid;
			_h_ += otherpetkey;
			_h_ += readytime;
			_h_ += starttime;
			_h_ += traveltime;
			_h_ += chestnum;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(teamstatus);
			_sb_.append(",");
			_sb_.append(myroleid);
			_sb_.append(",");
			_sb_.append(mypetkey);
			_sb_.append(",");
			_sb_.append(otherroleid);
			_sb_.append(",");
			_sb_.append(otherpetkey);
			_sb_.append(",");
			_sb_.append(readytime);
			_sb_.append(",");
			_sb_.append(starttime);
			_sb_.append(",");
			_sb_.append(traveltime);
			_sb_.append(",");
			_sb_.append(chestnum);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data drawn from a shared pool; callers get instances through newData rather than a
	 * constructor.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * Shared by every thread and caller; newBean is the only place new PoolData instances are
		 * created.
		 */
		public static BeanPool<xbean.PeerRecord> dataPool = new BeanPool<xbean.PeerRecord>() {
			@Override
			protected xbean.PeerRecord newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, fills it from the given record by runtime type, and
		 * returns it.
		 */
		public static PoolData newData(xbean.PeerRecord bean)
		{
			// The cast relies on every pooled object being a PoolData, which holds while only
			// newBean above supplies the pool.
			PoolData data = (PoolData)dataPool.get();
			// The pooled object is taken before this null check, so a null argument still draws
			// from the pool before throwing.
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof PeerRecord) data.assign((PeerRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only inside a current transaction is the object passed to Procedure.paddData;
			// outside one it is returned without that step.
			if (Transaction.current() != null)
			{
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance to dataPool._reset_unsafe_add_, the pool's own handling for its
			// objects.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
		}

		/**
		 * These assign methods repeat Data's private ones, which a subclass cannot inherit;
		 * newData calls these.
		 */
		private void assign(PeerRecord _o_)
		{
			teamstatus = _o_.teamstatus;
			myroleid = _o_.myroleid;
			mypetkey = _o_.mypetkey;
			otherroleid = _o_.otherroleid;
			otherpetkey = _o_.otherpetkey;
			readytime = _o_.readytime;
			starttime = _o_.starttime;
			traveltime = _o_.traveltime;
			chestnum = _o_.chestnum;
		}

		private void assign(Data _o_)
		{
			teamstatus = _o_.teamstatus;
			myroleid = _o_.myroleid;
			mypetkey = _o_.mypetkey;
			otherroleid = _o_.otherroleid;
			otherpetkey = _o_.otherpetkey;
			readytime = _o_.readytime;
			starttime = _o_.starttime;
			traveltime = _o_.traveltime;
			chestnum = _o_.chestnum;
		}

		@Override
		public xbean.PeerRecord copy()
		{
			// Copies from the pool as well, so they follow the same transaction rule as newData.
			return newData(this);
		}

	}
}
