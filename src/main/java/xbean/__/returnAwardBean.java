/*
 * Holds one record of return-reward state: a countdown end time, a day count, an inviter role id,
 * two liveness totals, a refresh time, a success flag and a list of invitee records, kept in an
 * xdb table. The outer class is the transaction-managed form, and each setter records the old
 * value through Logs.logIf so a rollback can restore it. Const is a read-only view of the same
 * bean, Data is a plain copy with no logging, and PoolData reuses Data instances from a BeanPool.
 * All forms write and read one tagged binary layout, so a record written by one form can be read
 * by any other.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * Managed form: it owns its fields, and writes made inside a transaction can be undone through the
 * log entries each setter creates.
 */
public  final class returnAwardBean extends XBean implements xbean.returnAwardBean {
	protected long returntime; // 界面上倒计时的结束时间
	protected int lossdays; // 流失天数
	protected long inviterroleid; // 邀请人id，不是自己
	protected int todayliveness; // 邀请的小伙伴今天的活跃度
	protected int totalliveness; // 邀请的小伙伴总活跃度
	protected long refreshlivenesstime; // 刷新小伙伴活跃度的时间
	protected boolean isinvitedsuccess; // 是否已经邀请成功

	/**
	 * Every element added here is built as a child bean with this object as parent and the
	 * variable name "invitees", which is also the name used for its log key.
	 */
	protected LinkedList< xbean.returnAwardInviteeInfo > invitees; // 已经邀请的小伙伴


	public  void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the list; the scalar fields keep their values until something overwrites them.
	 */
	public  void _reset_unsafe_() {
		invitees.clear();
	}

	/**
	 * Core constructor that the others call. It attaches the bean to the given parent and variable
	 * name and starts with an empty invitee list, so the list is never null.
	 */
	returnAwardBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		invitees = new LinkedList<xbean.returnAwardInviteeInfo>();
	}

	/**
	 * Detached bean with all scalars at their Java defaults (0 and false) and no invitees.
	 */
	public  returnAwardBean() {
		this(0, null, null);
	}

	public  returnAwardBean(returnAwardBean _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to the bean it views, and any other
	 * implementation of the interface gets UnsupportedOperationException.
	 */
	returnAwardBean(xbean.returnAwardBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof returnAwardBean) assign((returnAwardBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each invitee is rebuilt as a child of this bean, so the two beans share no
	 * element objects.
	 */
	private void assign(returnAwardBean _o_) {
		_o_._xdb_verify_unsafe_();
		returntime = _o_.returntime;
		lossdays = _o_.lossdays;
		inviterroleid = _o_.inviterroleid;
		todayliveness = _o_.todayliveness;
		totalliveness = _o_.totalliveness;
		refreshlivenesstime = _o_.refreshlivenesstime;
		isinvitedsuccess = _o_.isinvitedsuccess;
		invitees = new LinkedList<xbean.returnAwardInviteeInfo>();
		for (xbean.returnAwardInviteeInfo _v_ : _o_.invitees)
			invitees.add(new returnAwardInviteeInfo(_v_, this, "invitees"));
	}

	/**
	 * Same copy as above but from an unmanaged Data, so there is no verify call on the source.
	 */
	private void assign(Data _o_) {
		returntime = _o_.returntime;
		lossdays = _o_.lossdays;
		inviterroleid = _o_.inviterroleid;
		todayliveness = _o_.todayliveness;
		totalliveness = _o_.totalliveness;
		refreshlivenesstime = _o_.refreshlivenesstime;
		isinvitedsuccess = _o_.isinvitedsuccess;
		invitees = new LinkedList<xbean.returnAwardInviteeInfo>();
		for (xbean.returnAwardInviteeInfo _v_ : _o_.invitees)
			invitees.add(new returnAwardInviteeInfo(_v_, this, "invitees"));
	}

	/**
	 * Writes a field count, then a short tag before each value. The count 8 matches the eight
	 * tag/value pairs below, so the count must change whenever a field is added or removed.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)8);
		_os_.marshal((short)10241);
		_os_.marshal(returntime);
		_os_.marshal((short)8194);
		_os_.marshal(lossdays);
		_os_.marshal((short)10243);
		_os_.marshal(inviterroleid);
		_os_.marshal((short)8196);
		_os_.marshal(todayliveness);
		_os_.marshal((short)8197);
		_os_.marshal(totalliveness);
		_os_.marshal((short)10246);
		_os_.marshal(refreshlivenesstime);
		_os_.marshal((short)2055);
		_os_.marshal(isinvitedsuccess);
		// The list goes into a fresh inner stream as a compact count plus each element, and that
		// stream is then written into the outer one as a single octets value. The do/while(false)
		// only scopes the swapped stream variable.
		_os_.marshal((short)20488);
		do { OctetsStream _o9_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(invitees.size());
		for (xbean.returnAwardInviteeInfo _v2_ : invitees) { _v2_.marshal(_os_); }
		_o9_.marshal(_os_); _os_=_o9_; } while(false);
		return _os_;
	}

	/**
	 * Reads as many tag/value pairs as the leading count says, in any order. A field whose tag is
	 * absent keeps its current value. Decoded invitees are appended to whatever the list already
	 * holds.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _i_=_os_.unmarshal_short(); _i_>0; --_i_)
		{
			short _t_=_os_.unmarshal_short();
			switch (_t_)
			{
			case 10241:
				returntime=_os_.unmarshal_long();
				break;
			case 8194:
				lossdays=_os_.unmarshal_int();
				break;
			case 10243:
				inviterroleid=_os_.unmarshal_long();
				break;
			case 8196:
				todayliveness=_os_.unmarshal_int();
				break;
			case 8197:
				totalliveness=_os_.unmarshal_int();
				break;
			case 10246:
				refreshlivenesstime=_os_.unmarshal_long();
				break;
			case 2055:
				isinvitedsuccess=_os_.unmarshal_boolean();
				break;
			case 20488:
				// The list block is read as one octets value and parsed from a wrapped stream. The
				// outer stream is then put back, so the next tag is read just past the block.
				do { OctetsStream _o9_=_os_; _os_=OctetsStream.wrap(_o9_.unmarshal_Octets());
				for (int _size_=_os_.uncompact_uint32(); _size_>0; --_size_) { xbean.returnAwardInviteeInfo _v2_ = new returnAwardInviteeInfo(0, this, "invitees"); _v2_.unmarshal(_os_); invitees.add(_v2_); }
				_os_=_o9_; } while(false);
				break;
			default:
				// Tags this version does not know are handed to XBean.skipUnknownField, which lets
				// the loop go on with the next pair.
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public  xbean.returnAwardBean copy() {
		_xdb_verify_unsafe_();
		return new returnAwardBean(this);
	}

	/**
	 * Unlike toData, this draws an instance from the shared pool, and within a transaction it is
	 * passed to Procedure.paddData.
	 */
	@Override
	public  xbean.returnAwardBean toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public  xbean.returnAwardBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public  xbean.returnAwardBean toBean() {
		_xdb_verify_unsafe_();
		return new returnAwardBean(this);
	}

	/**
	 * For the managed form the Data conversion always makes a new copy. toBeanIf, by contrast,
	 * returns this bean itself without copying.
	 */
	@Override
	public  xbean.returnAwardBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public  xbean.returnAwardBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new read-only wrapper over this same bean, so later writes to the bean
	 * show through the wrapper.
	 */
	public  Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Every getter and setter of the managed form first calls _xdb_verify_unsafe_ before it
	 * touches a field.
	 */
	@Override
	public  long getReturntime() {
		_xdb_verify_unsafe_();
		return returntime;
	}

	@Override
	public  int getLossdays() {
		_xdb_verify_unsafe_();
		return lossdays;
	}

	@Override
	public  long getInviterroleid() {
		_xdb_verify_unsafe_();
		return inviterroleid;
	}

	@Override
	public  int getTodayliveness() {
		_xdb_verify_unsafe_();
		return todayliveness;
	}

	@Override
	public  int getTotalliveness() {
		_xdb_verify_unsafe_();
		return totalliveness;
	}

	@Override
	public  long getRefreshlivenesstime() {
		_xdb_verify_unsafe_();
		return refreshlivenesstime;
	}

	@Override
	public  boolean getIsinvitedsuccess() {
		_xdb_verify_unsafe_();
		return isinvitedsuccess;
	}

	/**
	 * Returns the live list wrapped by Logs.logList under the key "invitees". Adds and removes
	 * made through it are therefore logged, while the bare field would bypass that.
	 */
	@Override
	public  List< xbean.returnAwardInviteeInfo > getInvitees() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "invitees"), invitees);
	}

	/**
	 * Snapshot: each element is copied into a returnAwardInviteeInfo.Data, so changes to the
	 * result never reach this bean.
	 */
	@Override
	public  List< xbean.returnAwardInviteeInfo > getInviteesAsData() {
		_xdb_verify_unsafe_();
		returnAwardBean _o_ = this;
		List< xbean.returnAwardInviteeInfo > invitees = new LinkedList< xbean.returnAwardInviteeInfo >();
		for (xbean.returnAwardInviteeInfo _v_ : _o_.invitees)
			invitees.add(new returnAwardInviteeInfo.Data(_v_));
		return invitees;
	}

	@Override
	public  void setReturntime(long _v_) {
		_xdb_verify_unsafe_();
		// The anonymous LogKey builds a LogLong holding the value before the change. Its rollback
		// writes that saved value back into this bean's field. The assignment comes after the log
		// call, so the saved value is the old one.
		Logs.logIf(new LogKey(this, "returntime"){ protected Log create() { return new LogLong(this, returnAwardBean.this.returntime){ public void rollback() { returnAwardBean.this.returntime = _xdb_saved; }}; }});
		returntime = _v_;
	}

	@Override
	public  void setLossdays(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lossdays"){ protected Log create() { return new LogInt(this, returnAwardBean.this.lossdays){ public void rollback() { returnAwardBean.this.lossdays = _xdb_saved; }}; }});
		lossdays = _v_;
	}

	@Override
	public  void setInviterroleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "inviterroleid"){ protected Log create() { return new LogLong(this, returnAwardBean.this.inviterroleid){ public void rollback() { returnAwardBean.this.inviterroleid = _xdb_saved; }}; }});
		inviterroleid = _v_;
	}

	@Override
	public  void setTodayliveness(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "todayliveness"){ protected Log create() { return new LogInt(this, returnAwardBean.this.todayliveness){ public void rollback() { returnAwardBean.this.todayliveness = _xdb_saved; }}; }});
		todayliveness = _v_;
	}

	@Override
	public  void setTotalliveness(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "totalliveness"){ protected Log create() { return new LogInt(this, returnAwardBean.this.totalliveness){ public void rollback() { returnAwardBean.this.totalliveness = _xdb_saved; }}; }});
		totalliveness = _v_;
	}

	@Override
	public  void setRefreshlivenesstime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "refreshlivenesstime"){ protected Log create() { return new LogLong(this, returnAwardBean.this.refreshlivenesstime){ public void rollback() { returnAwardBean.this.refreshlivenesstime = _xdb_saved; }}; }});
		refreshlivenesstime = _v_;
	}

	@Override
	public  void setIsinvitedsuccess(boolean _v_) {
		_xdb_verify_unsafe_();
		// Uses LogObject<Boolean> instead of a primitive log. The saved value is boxed, and it is
		// cast back to Boolean and unboxed on rollback.
		Logs.logIf(new LogKey(this, "isinvitedsuccess"){ protected Log create() { return new LogObject<Boolean>(this, returnAwardBean.this.isinvitedsuccess){ public void rollback() { returnAwardBean.this.isinvitedsuccess = (Boolean)_xdb_saved; }}; }});
		isinvitedsuccess = _v_;
	}

	/**
	 * Compares with another managed bean, or with the bean behind a Const. A Data with identical
	 * values returns false, because it matches neither instanceof test.
	 */
	@Override
	final public  boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		returnAwardBean _o_ = null;
		if (_o1_ instanceof returnAwardBean) _o_ = (returnAwardBean)_o1_;
		else if (_o1_ instanceof returnAwardBean.Const) _o_ = ((returnAwardBean.Const)_o1_).nThis();
		else return false;
		if (returntime != _o_.returntime) return false;
		if (lossdays != _o_.lossdays) return false;
		if (inviterroleid != _o_.inviterroleid) return false;
		if (todayliveness != _o_.todayliveness) return false;
		if (totalliveness != _o_.totalliveness) return false;
		if (refreshlivenesstime != _o_.refreshlivenesstime) return false;
		if (isinvitedsuccess != _o_.isinvitedsuccess) return false;
		// List equality is element by element and in order, so the same invitees in a different
		// order are unequal.
		if (!invitees.equals(_o_.invitees)) return false;
		return true;
	}

	@Override
	final public  int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Compound assignment casts each sum back to int, so long fields add only their low 32
		// bits; for example, a returntime of 5000000000 adds 705032704 (5000000000 minus
		// 4294967296).
		_h_ += returntime;
		_h_ += lossdays;
		_h_ += inviterroleid;
		_h_ += todayliveness;
		_h_ += totalliveness;
		_h_ += refreshlivenesstime;
		// 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
		_h_ += isinvitedsuccess ? 1231 : 1237;
		_h_ += invitees.hashCode();
		return _h_;
	}

	/**
	 * Values are comma-joined in field order inside parentheses, for example
	 * "(100,3,42,0,0,0,false,[])" for a bean with no invitees.
	 */
	@Override
	public  String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(returntime).append(",");
		_sb_.append(lossdays).append(",");
		_sb_.append(inviterroleid).append(",");
		_sb_.append(todayliveness).append(",");
		_sb_.append(totalliveness).append(",");
		_sb_.append(refreshlivenesstime).append(",");
		_sb_.append(isinvitedsuccess).append(",");
		_sb_.append(invitees);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, named with the same strings the setters and
	 * getInvitees pass to LogKey.
	 */
	public  Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("returntime"));
		lb.add(new ListenableChanged().setVarName("lossdays"));
		lb.add(new ListenableChanged().setVarName("inviterroleid"));
		lb.add(new ListenableChanged().setVarName("todayliveness"));
		lb.add(new ListenableChanged().setVarName("totalliveness"));
		lb.add(new ListenableChanged().setVarName("refreshlivenesstime"));
		lb.add(new ListenableChanged().setVarName("isinvitedsuccess"));
		lb.add(new ListenableChanged().setVarName("invitees"));
		return lb;
	}

	/**
	 * Read-only view that reads the enclosing bean's fields directly, so it always reflects the
	 * bean's current state. Every mutator, including unmarshal and both reset methods, throws
	 * UnsupportedOperationException.
	 */
	@SuppressWarnings("serial")
	private class Const implements xbean.returnAwardBean {
		returnAwardBean nThis() {
			return returnAwardBean.this;
		}

		public  void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public  void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public  xbean.returnAwardBean copy() {
			return returnAwardBean.this.copy();
		}

		public  xbean.returnAwardBean toPoolData() {
			return returnAwardBean.this.toPoolData();
		}

		public  xbean.returnAwardBean toData() {
			return returnAwardBean.this.toData();
		}

		public  xbean.returnAwardBean toBean() {
			return returnAwardBean.this.toBean();
		}

		public  xbean.returnAwardBean toDataIf() {
			return returnAwardBean.this.toDataIf();
		}

		public  xbean.returnAwardBean toBeanIf() {
			return returnAwardBean.this.toBeanIf();
		}

		@Override
		public  long getReturntime() {
			returnAwardBean.this._xdb_verify_unsafe_();
			return returnAwardBean.this.returntime;
		}

		@Override
		public  int getLossdays() {
			returnAwardBean.this._xdb_verify_unsafe_();
			return returnAwardBean.this.lossdays;
		}

		@Override
		public  long getInviterroleid() {
			returnAwardBean.this._xdb_verify_unsafe_();
			return returnAwardBean.this.inviterroleid;
		}

		@Override
		public  int getTodayliveness() {
			returnAwardBean.this._xdb_verify_unsafe_();
			return returnAwardBean.this.todayliveness;
		}

		@Override
		public  int getTotalliveness() {
			returnAwardBean.this._xdb_verify_unsafe_();
			return returnAwardBean.this.totalliveness;
		}

		@Override
		public  long getRefreshlivenesstime() {
			returnAwardBean.this._xdb_verify_unsafe_();
			return returnAwardBean.this.refreshlivenesstime;
		}

		@Override
		public  boolean getIsinvitedsuccess() {
			returnAwardBean.this._xdb_verify_unsafe_();
			return returnAwardBean.this.isinvitedsuccess;
		}

		@Override
		public  List< xbean.returnAwardInviteeInfo > getInvitees() {
			returnAwardBean.this._xdb_verify_unsafe_();
			// The list is wrapped by Consts.constList rather than logged, so callers get the
			// current elements without a writable path.
			return Consts.constList(returnAwardBean.this.invitees);
		}

		@Override
		public  List< xbean.returnAwardInviteeInfo > getInviteesAsData() {
			returnAwardBean.this._xdb_verify_unsafe_();
			returnAwardBean _o_ = returnAwardBean.this;
			List< xbean.returnAwardInviteeInfo > invitees = new LinkedList< xbean.returnAwardInviteeInfo >();
			for (xbean.returnAwardInviteeInfo _v_ : _o_.invitees)
				invitees.add(new returnAwardInviteeInfo.Data(_v_));
			return invitees;
		}

		@Override
		public  void setReturntime(long _v_) {
			returnAwardBean.this._xdb_verify_unsafe_();
			// The verify call runs before the throw, so any failure it raises is seen ahead of the
			// unsupported-operation error.
			throw new UnsupportedOperationException();
		}

		@Override
		public  void setLossdays(int _v_) {
			returnAwardBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public  void setInviterroleid(long _v_) {
			returnAwardBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public  void setTodayliveness(int _v_) {
			returnAwardBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public  void setTotalliveness(int _v_) {
			returnAwardBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public  void setRefreshlivenesstime(long _v_) {
			returnAwardBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public  void setIsinvitedsuccess(boolean _v_) {
			returnAwardBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A Const is already read-only, so it returns itself instead of wrapping again.
		 */
		public  Bean toConst() {
			returnAwardBean.this._xdb_verify_unsafe_();
			return this;
		}

		public  boolean isConst() {
			returnAwardBean.this._xdb_verify_unsafe_();
			return true;
		}

		public  boolean isData() {
			return returnAwardBean.this.isData();
		}

		/**
		 * Marshalling only reads, so it is allowed and produces the same bytes as the bean itself.
		 */
		public  OctetsStream marshal(OctetsStream _os_) {
			return returnAwardBean.this.marshal(_os_);
		}

		public  OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			returnAwardBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  Bean xdbParent() {
			return returnAwardBean.this.xdbParent();
		}

		public  boolean xdbManaged() {
			return returnAwardBean.this.xdbManaged();
		}

		public  String xdbVarname() {
			return returnAwardBean.this.xdbVarname();
		}

		public  Long xdbObjId() {
			return returnAwardBean.this.xdbObjId();
		}

		@Override
		public  boolean equals(Object _o_) {
			return returnAwardBean.this.equals(_o_);
		}

		@Override
		public  int hashCode() {
			return returnAwardBean.this.hashCode();
		}

		@Override
		public  String toString() {
			return returnAwardBean.this.toString();
		}

	}

	/**
	 * Unattached holder with the same fields and wire layout as the bean but no logging and no
	 * verify calls. The methods that ask about a parent or table position throw, because a Data
	 * has none.
	 */
	public static  class Data implements xbean.returnAwardBean {
		protected long returntime; // 界面上倒计时的结束时间
		protected int lossdays; // 流失天数
		protected long inviterroleid; // 邀请人id，不是自己
		protected int todayliveness; // 邀请的小伙伴今天的活跃度
		protected int totalliveness; // 邀请的小伙伴总活跃度
		protected long refreshlivenesstime; // 刷新小伙伴活跃度的时间
		protected boolean isinvitedsuccess; // 是否已经邀请成功

		protected LinkedList< xbean.returnAwardInviteeInfo > invitees; // 已经邀请的小伙伴


		public  void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public  void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public  Data() {
			invitees = new LinkedList<xbean.returnAwardInviteeInfo>();
		}

		/**
		 * No list is made here; each assign branch creates a fresh invitees list. Any other
		 * interface implementation throws UnsupportedOperationException.
		 */
		Data(xbean.returnAwardBean _o1_) {
			if (_o1_ instanceof returnAwardBean) assign((returnAwardBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without verifying, and turns each invitee into a
		 * returnAwardInviteeInfo.Data, so the copy holds no managed children.
		 */
		private void assign(returnAwardBean _o_) {
			returntime = _o_.returntime;
			lossdays = _o_.lossdays;
			inviterroleid = _o_.inviterroleid;
			todayliveness = _o_.todayliveness;
			totalliveness = _o_.totalliveness;
			refreshlivenesstime = _o_.refreshlivenesstime;
			isinvitedsuccess = _o_.isinvitedsuccess;
			invitees = new LinkedList<xbean.returnAwardInviteeInfo>();
			for (xbean.returnAwardInviteeInfo _v_ : _o_.invitees)
				invitees.add(new returnAwardInviteeInfo.Data(_v_));
		}

		private void assign(Data _o_) {
			returntime = _o_.returntime;
			lossdays = _o_.lossdays;
			inviterroleid = _o_.inviterroleid;
			todayliveness = _o_.todayliveness;
			totalliveness = _o_.totalliveness;
			refreshlivenesstime = _o_.refreshlivenesstime;
			isinvitedsuccess = _o_.isinvitedsuccess;
			invitees = new LinkedList<xbean.returnAwardInviteeInfo>();
			for (xbean.returnAwardInviteeInfo _v_ : _o_.invitees)
				invitees.add(new returnAwardInviteeInfo.Data(_v_));
		}

		/**
		 * Same layout and tag order as the managed bean's marshal, so bytes from either can be
		 * unmarshalled by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)8);
			_os_.marshal((short)10241);
			_os_.marshal(returntime);
			_os_.marshal((short)8194);
			_os_.marshal(lossdays);
			_os_.marshal((short)10243);
			_os_.marshal(inviterroleid);
			_os_.marshal((short)8196);
			_os_.marshal(todayliveness);
			_os_.marshal((short)8197);
			_os_.marshal(totalliveness);
			_os_.marshal((short)10246);
			_os_.marshal(refreshlivenesstime);
			_os_.marshal((short)2055);
			_os_.marshal(isinvitedsuccess);
			_os_.marshal((short)20488);
			do { OctetsStream _o9_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(invitees.size());
			for (xbean.returnAwardInviteeInfo _v2_ : invitees) { _v2_.marshal(_os_); }
			_o9_.marshal(_os_); _os_=_o9_; } while(false);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _i_=_os_.unmarshal_short(); _i_>0; --_i_)
			{
				short _t_=_os_.unmarshal_short();
				switch (_t_)
				{
				case 10241:
					returntime=_os_.unmarshal_long();
					break;
				case 8194:
					lossdays=_os_.unmarshal_int();
					break;
				case 10243:
					inviterroleid=_os_.unmarshal_long();
					break;
				case 8196:
					todayliveness=_os_.unmarshal_int();
					break;
				case 8197:
					totalliveness=_os_.unmarshal_int();
					break;
				case 10246:
					refreshlivenesstime=_os_.unmarshal_long();
					break;
				case 2055:
					isinvitedsuccess=_os_.unmarshal_boolean();
					break;
				case 20488:
					do { OctetsStream _o9_=_os_; _os_=OctetsStream.wrap(_o9_.unmarshal_Octets());
					// Elements come from Pod.newreturnAwardInviteeInfoData() rather than the
					// managed child constructor. As in the bean, they are appended to the existing
					// list.
					for (int _size_=_os_.uncompact_uint32(); _size_>0; --_size_) { xbean.returnAwardInviteeInfo _v2_ = Pod.newreturnAwardInviteeInfoData(); _v2_.unmarshal(_os_); invitees.add(_v2_); }
					_os_=_o9_; } while(false);
					break;
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public  xbean.returnAwardBean copy() {
			return new Data(this);
		}

		@Override
		public  xbean.returnAwardBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public  xbean.returnAwardBean toData() {
			return new Data(this);
		}

		/**
		 * Builds a new managed bean with no parent or variable name, deep-copying the invitees.
		 */
		@Override
		public  xbean.returnAwardBean toBean() {
			return new returnAwardBean(this, null, null);
		}

		/**
		 * Already a Data, so it returns itself without copying; toBeanIf always builds a new bean.
		 */
		@Override
		public  xbean.returnAwardBean toDataIf() {
			return this;
		}

		@Override
		public  xbean.returnAwardBean toBeanIf() {
			return new returnAwardBean(this, null, null);
		}

		public  boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public  Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public  String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public  Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public  Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public  boolean isConst() {
			return false;
		}

		@Override
		public  boolean isData() {
			return true;
		}

		@Override
		public  long getReturntime() {
			return returntime;
		}

		@Override
		public  int getLossdays() {
			return lossdays;
		}

		@Override
		public  long getInviterroleid() {
			return inviterroleid;
		}

		@Override
		public  int getTodayliveness() {
			return todayliveness;
		}

		@Override
		public  int getTotalliveness() {
			return totalliveness;
		}

		@Override
		public  long getRefreshlivenesstime() {
			return refreshlivenesstime;
		}

		@Override
		public  boolean getIsinvitedsuccess() {
			return isinvitedsuccess;
		}

		/**
		 * Returns the backing list itself. Edits apply straight away and are not logged, since a
		 * Data has no transaction state.
		 */
		@Override
		public  List< xbean.returnAwardInviteeInfo > getInvitees() {
			return invitees;
		}

		@Override
		public  List< xbean.returnAwardInviteeInfo > getInviteesAsData() {
			returnAwardBean.Data _o_ = this;
			List< xbean.returnAwardInviteeInfo > invitees = new LinkedList< xbean.returnAwardInviteeInfo >();
			for (xbean.returnAwardInviteeInfo _v_ : _o_.invitees)
				invitees.add(new returnAwardInviteeInfo.Data(_v_));
			return invitees;
		}

		@Override
		public  void setReturntime(long _v_) {
			returntime = _v_;
		}

		@Override
		public  void setLossdays(int _v_) {
			lossdays = _v_;
		}

		@Override
		public  void setInviterroleid(long _v_) {
			inviterroleid = _v_;
		}

		@Override
		public  void setTodayliveness(int _v_) {
			todayliveness = _v_;
		}

		@Override
		public  void setTotalliveness(int _v_) {
			totalliveness = _v_;
		}

		@Override
		public  void setRefreshlivenesstime(long _v_) {
			refreshlivenesstime = _v_;
		}

		@Override
		public  void setIsinvitedsuccess(boolean _v_) {
			isinvitedsuccess = _v_;
		}

		/**
		 * Equal only to another Data (a PoolData counts, since it extends Data). A managed bean
		 * with the same values is not equal.
		 */
		@Override
		final public  boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (returntime != _o_.returntime) return false;
				if (lossdays != _o_.lossdays) return false;
				if (inviterroleid != _o_.inviterroleid) return false;
				if (todayliveness != _o_.todayliveness) return false;
				if (totalliveness != _o_.totalliveness) return false;
				if (refreshlivenesstime != _o_.refreshlivenesstime) return false;
				if (isinvitedsuccess != _o_.isinvitedsuccess) return false;
				if (!invitees.equals(_o_.invitees)) return false;
				return true;
			} else return false;
		}

		/**
		 * Same summing formula and 32-bit narrowing as the managed bean's hashCode.
		 */
		@Override
		final public  int hashCode() {
			int _h_ = 0;
			_h_ += returntime;
			_h_ += lossdays;
			_h_ += inviterroleid;
			_h_ += todayliveness;
			_h_ += totalliveness;
			_h_ += refreshlivenesstime;
			_h_ += isinvitedsuccess ? 1231 : 1237;
			_h_ += invitees.hashCode();
			return _h_;
		}

		@Override
		public  String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(returntime).append(",");
			_sb_.append(lossdays).append(",");
			_sb_.append(inviterroleid).append(",");
			_sb_.append(todayliveness).append(",");
			_sb_.append(totalliveness).append(",");
			_sb_.append(refreshlivenesstime).append(",");
			_sb_.append(isinvitedsuccess).append(",");
			_sb_.append(invitees);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data that is reused through dataPool instead of being built new each time. Its assign
	 * methods refill the existing list in place rather than replacing it.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * Shared by every caller. newBean is how the pool makes a fresh PoolData when it has to
		 * build one.
		 */
		public static BeanPool<xbean.returnAwardBean>		dataPool = new BeanPool<xbean.returnAwardBean>()
		{
			@Override protected xbean.returnAwardBean newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites every field from the source. A null
		 * source throws NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.returnAwardBean _o1_) {
			PoolData data = (PoolData) dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			if (_o1_ instanceof returnAwardBean) data.assign((returnAwardBean)_o1_);
			else if (_o1_ instanceof Data) data.assign((Data)_o1_);
			else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is active, the instance is handed to Procedure.paddData. Outside
			// one, the caller is left holding it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Passes this instance back to dataPool through its _reset_unsafe_add_.
		 */
		@Override
		public  void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Only the list needs clearing, because every assign overwrites all seven scalar fields
		 * before refilling invitees.
		 */
		@Override
		public  void _reset_unsafe_() {
			invitees.clear();
		}

		/**
		 * Clears and refills the list it already has. Each invitee is taken from the child type's
		 * own pool through returnAwardInviteeInfo.PoolData.newData, so the elements are pooled
		 * too.
		 */
		private void assign(returnAwardBean _o_) {
			returntime = _o_.returntime;
			lossdays = _o_.lossdays;
			inviterroleid = _o_.inviterroleid;
			todayliveness = _o_.todayliveness;
			totalliveness = _o_.totalliveness;
			refreshlivenesstime = _o_.refreshlivenesstime;
			isinvitedsuccess = _o_.isinvitedsuccess;
			invitees.clear();
			for (xbean.returnAwardInviteeInfo _v_ : _o_.invitees)
				invitees.add(returnAwardInviteeInfo.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			returntime = _o_.returntime;
			lossdays = _o_.lossdays;
			inviterroleid = _o_.inviterroleid;
			todayliveness = _o_.todayliveness;
			totalliveness = _o_.totalliveness;
			refreshlivenesstime = _o_.refreshlivenesstime;
			isinvitedsuccess = _o_.isinvitedsuccess;
			invitees.clear();
			for (xbean.returnAwardInviteeInfo _v_ : _o_.invitees)
				invitees.add(returnAwardInviteeInfo.PoolData.newData(_v_));
		}

		/**
		 * Overrides Data.copy so a pooled instance yields another pooled instance rather than a
		 * plain Data.
		 */
		@Override
		public  xbean.returnAwardBean copy() {
			return newData(this);
		}

	}

}
