/*
 * Holds three UTF-16LE strings and two ordered lists of long values, in four forms that share one
 * field layout and one binary format. The managed bean routes setter changes through Logs.logIf,
 * with a rollback that restores the saved value, and wraps its lists with Logs.logList. Data is a
 * detached copy with no logging, PoolData is a Data recycled through a static pool, and Const is a
 * read-only view over a live bean. Conversions between forms share strings but copy list contents.
 * Marshal writes a field count and then tagged fields, and unmarshal reads them back in any order.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class TopicInfo extends XBean implements xbean.TopicInfo {
	/**
	 * Constructors start every string at "" and the setters reject null, so equals, hashCode and
	 * toString dereference these fields without null checks.
	 */
	protected String teamname1;
	protected String teamname2;
	protected LinkedList<Long> teamroles1;
	protected LinkedList<Long> teamroles2;
	protected String topicname;

	public void _reset_unsafe_add_() {
	}
	/**
	 * Restores the defaults without logging anything; the lists are cleared in place, so the same
	 * LinkedList objects stay in use.
	 */
	public void _reset_unsafe_() {
		this.teamname1 = "";
		this.teamname2 = "";
		this.teamroles1.clear();
		this.teamroles2.clear();
		this.topicname = "";
	}

	/**
	 * The int parameter only selects this overload; _xp_ and _vn_ go straight to XBean.
	 */
	TopicInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		teamname1 = "";
		teamname2 = "";
		teamroles1 = new LinkedList<Long>();
		teamroles2 = new LinkedList<Long>();
		topicname = "";
	}

	/**
	 * Builds a bean with null _xp_ and _vn_, with every field at its default.
	 */
	public TopicInfo() {
		this(0, null, null);
	}

	public TopicInfo(TopicInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete form: a Const is unwrapped to its enclosing bean, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	TopicInfo(xbean.TopicInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TopicInfo) assign((TopicInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Strings are shared because they are immutable, but each list is copied into a new
	 * LinkedList, so later changes to either bean's lists stay separate.
	 */
	private void assign(TopicInfo _o_) {
		_o_._xdb_verify_unsafe_();
		teamname1 = _o_.teamname1;
		teamname2 = _o_.teamname2;
		teamroles1 = new LinkedList<Long>();
		teamroles1.addAll(_o_.teamroles1);
		teamroles2 = new LinkedList<Long>();
		teamroles2.addAll(_o_.teamroles2);
		topicname = _o_.topicname;
	}

	/**
	 * A Data source has no _xdb_verify_unsafe_ to call, so its fields are read directly.
	 */
	private void assign(Data _o_) {
		teamname1 = _o_.teamname1;
		teamname2 = _o_.teamname2;
		teamroles1 = new LinkedList<Long>();
		teamroles1.addAll(_o_.teamroles1);
		teamroles2 = new LinkedList<Long>();
		teamroles2.addAll(_o_.teamroles2);
		topicname = _o_.topicname;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tagged fields written below, because unmarshal loops
		// exactly this many times reading a tag each time.
		_os_.marshal((short)5);
		// Each tag written here must match a case label in unmarshal, or the reader hands the
		// field to skipUnknownField.
		_os_.marshal((short)0x4801);
		_os_.marshal(teamname1, "UTF-16LE");
		_os_.marshal((short)0x4802);
		_os_.marshal(teamname2, "UTF-16LE");
		_os_.marshal((short)0x5003);
	{OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(teamroles1.size());
		for (Long _v_ : teamroles1) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		_os_=_temp_col_;
	}
		_os_.marshal((short)0x5004);
	{OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(teamroles2.size());
		for (Long _v_ : teamroles2) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		_os_=_temp_col_;
	}
		_os_.marshal((short)0x4805);
		_os_.marshal(topicname, "UTF-16LE");
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
		short _tid_ = _os_.unmarshal_short();
		switch (_tid_) {
		case 0x4801: {
			teamname1 = _os_.unmarshal_String( "UTF-16LE");
			break;
		}
		case 0x4802: {
			teamname2 = _os_.unmarshal_String( "UTF-16LE");
			break;
		}
		case 0x4805: {
			topicname = _os_.unmarshal_String( "UTF-16LE");
			break;
		}
		case 0x5003: {
		{OctetsStream _temp_col_ = _os_;  _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
			for (int size = _os_.uncompact_uint32(); size > 0; --size) {
				long _v_ = 0;
				_v_ = _os_.unmarshal_long();
				teamroles1.add(Long.valueOf(_v_));
			}
			_os_=_temp_col_;
		}
			break;
		}
		case 0x5004: {
		{OctetsStream _temp_col_ = _os_;  _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
			for (int size = _os_.uncompact_uint32(); size > 0; --size) {
				long _v_ = 0;
				_v_ = _os_.unmarshal_long();
				teamroles2.add(Long.valueOf(_v_));
			}
			_os_=_temp_col_;
		}
			break;
		}
		default: XBean.skipUnknownField(_tid_, _os_);
		} }
		return _os_;
	}

	/**
	 * Returns a new bean with null _xp_ and _vn_ and with its own copies of the lists.
	 */
	public xbean.TopicInfo copy() {
		_xdb_verify_unsafe_();
		return new TopicInfo(this);
	}

	/**
	 * Unlike the other conversions, this one does not call _xdb_verify_unsafe_ on the bean.
	 */
	public xbean.TopicInfo toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.TopicInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.TopicInfo toBean() {
		_xdb_verify_unsafe_();
		return new TopicInfo(this);
	}

	/**
	 * A managed bean is never itself a Data, so this always builds a fresh copy, the same as
	 * toData.
	 */
	public xbean.TopicInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy.
	 */
	public xbean.TopicInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const, and that view reads this bean's live fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public String getTeamname1() {
		_xdb_verify_unsafe_();
		return teamname1;
	}

	/**
	 * Encodes the current string as UTF-16LE, the same charset marshal uses.
	 */
	public Octets getTeamname1Octets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getTeamname1(), "UTF-16LE");
	}

	public String getTeamname2() {
		_xdb_verify_unsafe_();
		return teamname2;
	}

	public Octets getTeamname2Octets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getTeamname2(), "UTF-16LE");
	}

	/**
	 * The raw list is never handed out; changes made through the returned wrapper are logged under
	 * this bean and the field name "teamroles1".
	 */
	public List<Long> getTeamroles1() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "teamroles1"), teamroles1);
	}

	/**
	 * Returns a plain LinkedList copy. Changes to it are not logged and never reach this bean.
	 */
	public List<Long> getTeamroles1AsData() {
		_xdb_verify_unsafe_();
		TopicInfo _o_ = this;
		List<Long> teamroles1 = new LinkedList<Long>();
		teamroles1.addAll(_o_.teamroles1);
		return teamroles1;
	}

	public List<Long> getTeamroles2() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "teamroles2"), teamroles2);
	}

	public List<Long> getTeamroles2AsData() {
		_xdb_verify_unsafe_();
		TopicInfo _o_ = this;
		List<Long> teamroles2 = new LinkedList<Long>();
		teamroles2.addAll(_o_.teamroles2);
		return teamroles2;
	}

	public String getTopicname() {
		_xdb_verify_unsafe_();
		return topicname;
	}

	public Octets getTopicnameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getTopicname(), "UTF-16LE");
	}

	/**
	 * A null value throws before anything is logged. The log entry is created before the
	 * assignment so that LogString captures the old value, and rollback writes that saved value
	 * back into the field.
	 */
	public void setTeamname1(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "teamname1") { @Override protected Log create() { return new LogString(this, teamname1) { @Override public void rollback() { teamname1 = _xdb_saved; }}; }});
		teamname1 = _v_;
	}

	/**
	 * The Octets are decoded as UTF-16LE and then pass through setTeamname1, so they are logged
	 * and null-checked the same way.
	 */
	public void setTeamname1Octets(Octets _v_) {
		_xdb_verify_unsafe_();
		setTeamname1(_v_.getString("UTF-16LE"));
	}

	public void setTeamname2(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "teamname2") { @Override protected Log create() { return new LogString(this, teamname2) { @Override public void rollback() { teamname2 = _xdb_saved; }}; }});
		teamname2 = _v_;
	}

	public void setTeamname2Octets(Octets _v_) {
		_xdb_verify_unsafe_();
		setTeamname2(_v_.getString("UTF-16LE"));
	}

	public void setTopicname(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "topicname") { @Override protected Log create() { return new LogString(this, topicname) { @Override public void rollback() { topicname = _xdb_saved; }}; }});
		topicname = _v_;
	}

	public void setTopicnameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setTopicname(_v_.getString("UTF-16LE"));
	}

	/**
	 * Accepts another bean or any Const, which is unwrapped to its bean; a Data never equals a
	 * bean even with the same contents. Lists compare element by element in order.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TopicInfo _o_ = null;
		if (_o1_ instanceof TopicInfo) _o_ = (TopicInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
		else return false;
		if (!teamname1.equals(_o_.teamname1)) return false;
		if (!teamname2.equals(_o_.teamname2)) return false;
		if (!teamroles1.equals(_o_.teamroles1)) return false;
		if (!teamroles2.equals(_o_.teamroles2)) return false;
		if (!topicname.equals(_o_.topicname)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Summing field hashes is consistent with equals; swapping teamname1 and teamname2 keeps
		// the hash but still makes equals fail.
		int _h_ = 0;
		_h_ += teamname1.hashCode();
		_h_ += teamname2.hashCode();
		_h_ += teamroles1.hashCode();
		_h_ += teamroles2.hashCode();
		_h_ += topicname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Names are quoted and lists use LinkedList formatting, for example ('a','b',[1,
		// 2],[],'t').
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("'").append(teamname1).append("',");
		_sb_.append("'").append(teamname2).append("',");
		_sb_.append(teamroles1).append(",");
		_sb_.append(teamroles2).append(",");
		_sb_.append("'").append(topicname).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A detached copy with no logging and no _xdb_verify_unsafe_ calls. Its reset methods and
	 * parent-related accessors throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.TopicInfo {
		protected String teamname1;
		protected String teamname2;
		protected LinkedList<Long> teamroles1;
		protected LinkedList<Long> teamroles2;
		protected String topicname;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			teamname1 = "";
			teamname2 = "";
			teamroles1 = new LinkedList<Long>();
			teamroles2 = new LinkedList<Long>();
			topicname = "";
		}

		/**
		 * This constructor uses the same dispatch as the bean constructor; a Const source is read
		 * through its enclosing bean.
		 */
		Data(xbean.TopicInfo _o1_) {
			if (_o1_ instanceof TopicInfo) assign((TopicInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TopicInfo _o_) {
			teamname1 = _o_.teamname1;
			teamname2 = _o_.teamname2;
			teamroles1 = new LinkedList<Long>();
			teamroles1.addAll(_o_.teamroles1);
			teamroles2 = new LinkedList<Long>();
			teamroles2.addAll(_o_.teamroles2);
			topicname = _o_.topicname;
		}

		private void assign(Data _o_) {
			teamname1 = _o_.teamname1;
			teamname2 = _o_.teamname2;
			teamroles1 = new LinkedList<Long>();
			teamroles1.addAll(_o_.teamroles1);
			teamroles2 = new LinkedList<Long>();
			teamroles2.addAll(_o_.teamroles2);
			topicname = _o_.topicname;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)0x4801);
			_os_.marshal(teamname1, "UTF-16LE");
			_os_.marshal((short)0x4802);
			_os_.marshal(teamname2, "UTF-16LE");
			_os_.marshal((short)0x5003);
		{OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(teamroles1.size());
			for (Long _v_ : teamroles1) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_=_temp_col_;
		}
			_os_.marshal((short)0x5004);
		{OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(teamroles2.size());
			for (Long _v_ : teamroles2) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_=_temp_col_;
		}
			_os_.marshal((short)0x4805);
			_os_.marshal(topicname, "UTF-16LE");
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x4801: {
				teamname1 = _os_.unmarshal_String( "UTF-16LE");
				break;
			}
			case 0x4802: {
				teamname2 = _os_.unmarshal_String( "UTF-16LE");
				break;
			}
			case 0x4805: {
				topicname = _os_.unmarshal_String( "UTF-16LE");
				break;
			}
			case 0x5003: {
			{OctetsStream _temp_col_ = _os_;  _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					teamroles1.add(Long.valueOf(_v_));
				}
				_os_=_temp_col_;
			}
				break;
			}
			case 0x5004: {
			{OctetsStream _temp_col_ = _os_;  _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					teamroles2.add(Long.valueOf(_v_));
				}
				_os_=_temp_col_;
			}
				break;
			}
			default: XBean.skipUnknownField(_tid_, _os_);
			} }
			return _os_;
		}

		public xbean.TopicInfo copy() {
			return new Data(this);
		}

		public xbean.TopicInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.TopicInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with null _xp_ and _vn_ and copied lists.
		 */
		public xbean.TopicInfo toBean() {
			return new xbean.__.TopicInfo(this, null, null);
		}

		/**
		 * Returns this object itself, so changes to the result also change this Data.
		 */
		public xbean.TopicInfo toDataIf() {
			return this;
		}

		public xbean.TopicInfo toBeanIf() {
			return new xbean.__.TopicInfo(this, null, null);
		}

		/**
		 * These accessors always throw because a Data has no XBean behind it.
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

		public String getTeamname1() {
			return teamname1;
		}

		public Octets getTeamname1Octets() {
			return Octets.wrap(getTeamname1(), "UTF-16LE");
		}

		public String getTeamname2() {
			return teamname2;
		}

		public Octets getTeamname2Octets() {
			return Octets.wrap(getTeamname2(), "UTF-16LE");
		}

		/**
		 * Hands out the internal list itself; changes through it alter this Data directly.
		 */
		public List<Long> getTeamroles1() {
			return teamroles1;
		}

		public List<Long> getTeamroles1AsData() {
			Data _o_ = this;
			List<Long> teamroles1 = new LinkedList<Long>();
			teamroles1.addAll(_o_.teamroles1);
			return teamroles1;
		}

		public List<Long> getTeamroles2() {
			return teamroles2;
		}

		public List<Long> getTeamroles2AsData() {
			Data _o_ = this;
			List<Long> teamroles2 = new LinkedList<Long>();
			teamroles2.addAll(_o_.teamroles2);
			return teamroles2;
		}

		public String getTopicname() {
			return topicname;
		}

		public Octets getTopicnameOctets() {
			return Octets.wrap(getTopicname(), "UTF-16LE");
		}

		public void setTeamname1(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			teamname1 = _v_;
		}

		public void setTeamname1Octets(Octets _v_) {
			setTeamname1(_v_.getString("UTF-16LE"));
		}

		public void setTeamname2(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			teamname2 = _v_;
		}

		public void setTeamname2Octets(Octets _v_) {
			setTeamname2(_v_.getString("UTF-16LE"));
		}

		public void setTopicname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			topicname = _v_;
		}

		public void setTopicnameOctets(Octets _v_) {
			setTopicname(_v_.getString("UTF-16LE"));
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its subclass PoolData can compare equal here; a managed bean or a
			// Const always gives false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!teamname1.equals(_o_.teamname1)) return false;
			if (!teamname2.equals(_o_.teamname2)) return false;
			if (!teamroles1.equals(_o_.teamroles1)) return false;
			if (!teamroles2.equals(_o_.teamroles2)) return false;
			if (!topicname.equals(_o_.topicname)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += teamname1.hashCode();
			_h_ += teamname2.hashCode();
			_h_ += teamroles1.hashCode();
			_h_ += teamroles2.hashCode();
			_h_ += topicname.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append("'").append(teamname1).append("',");
			_sb_.append("'").append(teamname2).append("',");
			_sb_.append(teamroles1).append(",");
			_sb_.append(teamroles2).append(",");
			_sb_.append("'").append(topicname).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * A read-only view bound to one enclosing bean. Reads return that bean's live values, so they
	 * reflect later changes to it. All setters and unmarshal throw UnsupportedOperationException
	 * after the verify call.
	 */
	private class Const implements xbean.TopicInfo {
		TopicInfo nThis() {
			return TopicInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.TopicInfo copy() {
			return TopicInfo.this.copy();
		}

		public xbean.TopicInfo toPoolData() {
			return TopicInfo.this.toPoolData();
		}

		public xbean.TopicInfo toData() {
			return TopicInfo.this.toData();
		}

		public xbean.TopicInfo toBean() {
			return TopicInfo.this.toBean();
		}

		public xbean.TopicInfo toDataIf() {
			return TopicInfo.this.toDataIf();
		}

		public xbean.TopicInfo toBeanIf() {
			return TopicInfo.this.toBeanIf();
		}

		public String getTeamname1() {
			TopicInfo.this._xdb_verify_unsafe_();
			return teamname1;
		}

		public Octets getTeamname1Octets() {
			TopicInfo.this._xdb_verify_unsafe_();
			return TopicInfo.this.getTeamname1Octets();
		}

		public String getTeamname2() {
			TopicInfo.this._xdb_verify_unsafe_();
			return teamname2;
		}

		public Octets getTeamname2Octets() {
			TopicInfo.this._xdb_verify_unsafe_();
			return TopicInfo.this.getTeamname2Octets();
		}

		public List<Long> getTeamroles1() {
			TopicInfo.this._xdb_verify_unsafe_();
			// The list is wrapped by Consts.constList instead of being copied.
			return Consts.constList(teamroles1);
		}

		public List<Long> getTeamroles1AsData() {
			TopicInfo.this._xdb_verify_unsafe_();
			TopicInfo _o_ = TopicInfo.this;
			List<Long> teamroles1 = new LinkedList<Long>();
			teamroles1.addAll(_o_.teamroles1);
			return teamroles1;
		}

		public List<Long> getTeamroles2() {
			TopicInfo.this._xdb_verify_unsafe_();
			return Consts.constList(teamroles2);
		}

		public List<Long> getTeamroles2AsData() {
			TopicInfo.this._xdb_verify_unsafe_();
			TopicInfo _o_ = TopicInfo.this;
			List<Long> teamroles2 = new LinkedList<Long>();
			teamroles2.addAll(_o_.teamroles2);
			return teamroles2;
		}

		public String getTopicname() {
			TopicInfo.this._xdb_verify_unsafe_();
			return topicname;
		}

		public Octets getTopicnameOctets() {
			TopicInfo.this._xdb_verify_unsafe_();
			return TopicInfo.this.getTopicnameOctets();
		}

		public void setTeamname1(String _v_) {
			TopicInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTeamname1Octets(Octets _v_) {
			TopicInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTeamname2(String _v_) {
			TopicInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTeamname2Octets(Octets _v_) {
			TopicInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTopicname(String _v_) {
			TopicInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTopicnameOctets(Octets _v_) {
			TopicInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this same view rather than creating a new one.
		 */
		public Bean toConst() {
			TopicInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TopicInfo.this._xdb_verify_unsafe_();
			return true;
		}
		public boolean isData() {
			return TopicInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return TopicInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TopicInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TopicInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TopicInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return TopicInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TopicInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return TopicInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TopicInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return TopicInfo.this.toString();
		}

	}

	/**
	 * Adds one ListenableChanged per field, and each name matches the LogKey name used by the
	 * setters and list getters.
	 */
	public Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("teamname1"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("teamname2"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("teamroles1"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("teamroles2"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("topicname"));
		return lb;
	}

	/**
	 * A Data whose instances come from and return to the static dataPool. Its lists are cleared
	 * and refilled instead of being replaced, so a pooled instance keeps its LinkedList objects.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TopicInfo> dataPool = new BeanPool<xbean.TopicInfo> () {
			@Override
			protected xbean.TopicInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * An instance is taken from the pool before the null check. The private assign overloads
		 * declared below are the ones called here. When a transaction is active, the result is
		 * passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.TopicInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof TopicInfo) data.assign((TopicInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance to dataPool._reset_unsafe_add_ instead of throwing as Data does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			this.teamname1 = "";
			this.teamname2 = "";
			this.teamroles1.clear();
			this.teamroles2.clear();
			this.topicname = "";
		}

		/**
		 * Clears and refills the existing lists, keeping their identity; Data's assign would
		 * replace them with new lists.
		 */
		private void assign(TopicInfo _o_) {
			teamname1 = _o_.teamname1;
			teamname2 = _o_.teamname2;
			teamroles1.clear();
			teamroles1.addAll(_o_.teamroles1);
			teamroles2.clear();
			teamroles2.addAll(_o_.teamroles2);
			topicname = _o_.topicname;
		}

		private void assign(Data _o_) {
			teamname1 = _o_.teamname1;
			teamname2 = _o_.teamname2;
			teamroles1.clear();
			teamroles1.addAll(_o_.teamroles1);
			teamroles2.clear();
			teamroles2.addAll(_o_.teamroles2);
			topicname = _o_.topicname;
		}

		@Override
		public xbean.TopicInfo copy() {
			return TopicInfo.PoolData.newData(this);
		}
	}
}
