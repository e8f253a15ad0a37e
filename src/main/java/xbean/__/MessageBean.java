/*
 * Holds one message record of twelve fields in three forms. MessageBean is the managed form: each
 * setter first records the old value so it can be rolled back, then assigns. Const is a read-only
 * view over a live MessageBean. Data is a detached copy with plain setters, and PoolData is a Data
 * drawn from a shared pool. Both marshal methods write a field count followed by tag and value
 * pairs, and both unmarshal methods read those pairs back by tag. The copy, toData, toBean and
 * toPoolData methods move values between the forms by copying all twelve fields.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogObject;
import xdb.logs.LogShort;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Managed form whose setters log each change; its getters and setters call _xdb_verify_unsafe_
 * before touching a field.
 */
public final class MessageBean extends XBean implements xbean.MessageBean
{
	protected long time; // 留言时间
	protected String rolename; // 留言者名字
	protected long roleid; // 留言者ID
	protected int messagetype; // 留言类型
	protected int rank; // 排行
	protected short rankischange; // 排行是否变化
	protected int fight;
	protected int exp; // 经验
	protected int money; // 金钱
	protected int shape;
	protected long emroleid; // 对方roleid
	protected boolean isnpc; // 对方是否是npc
	
	/**
	 * Empty here; PoolData overrides this to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	
	}
	
	/**
	 * Resets only rolename to the empty string; every other field keeps its value.
	 */
	public void _reset_unsafe_()
	{
		rolename = "";
	}
	
	/**
	 * The int parameter is never read and only separates this signature from the copying
	 * constructor. rolename starts as "" so equals, hashCode and marshal, which call methods on
	 * rolename, never meet null on a fresh bean.
	 */
	MessageBean(int __, XBean _xp_, String _vn_) 
	{
		super(_xp_, _vn_);
		rolename = "";
		isnpc = false;
	
	}
	
	/**
	 * A bean with no parent and no variable name, with all fields at their defaults.
	 */
	public MessageBean() 
	{
		this(0, null, null);
	}
	
	public MessageBean(MessageBean _o_)
	{
		this(_o_, null, null);
	}
	
	/**
	 * Picks the copy source by concrete type, unwrapping a Const to its enclosing bean. Any other
	 * implementation of xbean.MessageBean is rejected with UnsupportedOperationException.
	 */
	MessageBean(xbean.MessageBean _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof MessageBean) assign((MessageBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Copies all twelve fields. rolename shares the same String reference, which is harmless
	 * because String is immutable.
	 */
	private void assign(MessageBean _o_)
	{
		_o_._xdb_verify_unsafe_();
		time = _o_.time;
		rolename = _o_.rolename;
		roleid = _o_.roleid;
		messagetype = _o_.messagetype;
		rank = _o_.rank;
		rankischange = _o_.rankischange;
		fight = _o_.fight;
		exp = _o_.exp;
		money = _o_.money;
		shape = _o_.shape;
		emroleid = _o_.emroleid;
		isnpc = _o_.isnpc;
	}
	
	/**
	 * Same copy as above, but with no verify call, since a Data has no such check.
	 */
	private void assign(Data _o_)
	{
		time = _o_.time;
		rolename = _o_.rolename;
		roleid = _o_.roleid;
		messagetype = _o_.messagetype;
		rank = _o_.rank;
		rankischange = _o_.rankischange;
		fight = _o_.fight;
		exp = _o_.exp;
		money = _o_.money;
		shape = _o_.shape;
		emroleid = _o_.emroleid;
		isnpc = _o_.isnpc;
	}
	
	/**
	 * Writes the count 12, then each field as a short tag followed by its value, in declaration
	 * order, with rolename encoded as UTF-16LE. The tags must match the cases in unmarshal, or
	 * stored values will land in the wrong field or be skipped.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The count that unmarshal loops on. It must equal the number of tag and value pairs
		// written below.
		_os_.marshal((short)12);
		_os_.marshal((short)10241);
		_os_.marshal(time);
		_os_.marshal((short)18434);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)10243);
		_os_.marshal(roleid);
		_os_.marshal((short)8196);
		_os_.marshal(messagetype);
		_os_.marshal((short)8197);
		_os_.marshal(rank);
		_os_.marshal((short)6150);
		_os_.marshal(rankischange);
		_os_.marshal((short)8199);
		_os_.marshal(fight);
		_os_.marshal((short)8200);
		_os_.marshal(exp);
		_os_.marshal((short)8201);
		_os_.marshal(money);
		_os_.marshal((short)8202);
		_os_.marshal(shape);
		_os_.marshal((short)10251);
		_os_.marshal(emroleid);
		_os_.marshal((short)2060);
		_os_.marshal(isnpc);
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag and value pairs. Order does not matter because each
		// tag picks its own field, and fields absent from the stream keep their current values.
		// For example, a stream with count 2 carrying tags 10241 and 2060 sets only time and
		// isnpc.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			// Each tag's case reads the value width that marshal wrote for it: long, int, short,
			// boolean or a UTF-16LE string.
			switch (_tid_)
			{
				case 2060:
				{
					isnpc = _os_.unmarshal_boolean();
					break;
				}
				case 6150:
				{
					rankischange = _os_.unmarshal_short();
					break;
				}
				case 8196:
				{
					messagetype = _os_.unmarshal_int();
					break;
				}
				case 8197:
				{
					rank = _os_.unmarshal_int();
					break;
				}
				case 8199:
				{
					fight = _os_.unmarshal_int();
					break;
				}
				case 8200:
				{
					exp = _os_.unmarshal_int();
					break;
				}
				case 8201:
				{
					money = _os_.unmarshal_int();
					break;
				}
				case 8202:
				{
					shape = _os_.unmarshal_int();
					break;
				}
				case 10241:
				{
					time = _os_.unmarshal_long();
					break;
				}
				case 10243:
				{
					roleid = _os_.unmarshal_long();
					break;
				}
				case 10251:
				{
					emroleid = _os_.unmarshal_long();
					break;
				}
				case 18434:
				{
					rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				default:
				{
					// An unmatched tag goes to XBean.skipUnknownField with the stream instead of
					// being assigned to a field.
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
		}
		return _os_;
	}
	
	/**
	 * Returns a new managed bean with no parent that holds the same field values.
	 */
	@Override
	public xbean.MessageBean copy()
	{
		_xdb_verify_unsafe_();
		return new MessageBean(this);
	}
	
	/**
	 * Delegates to PoolData.newData, which takes an instance from the pool and fills it from this
	 * bean.
	 */
	@Override
	public xbean.MessageBean toPoolData()
	{
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.MessageBean toData()
	{
		_xdb_verify_unsafe_();
		// A fresh snapshot; later changes to this bean do not show in it.
		return new Data(this);
	}
	
	@Override
	public xbean.MessageBean toBean()
	{
		_xdb_verify_unsafe_();
		return new MessageBean(this);
	}
	
	@Override
	public xbean.MessageBean toDataIf()
	{
		_xdb_verify_unsafe_();
		// Same as toData: a new Data copy every time.
		return new Data(this);
	}
	
	@Override
	public xbean.MessageBean toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Already in bean form, so this returns itself without copying, unlike toBean, which
		// copies.
		return this;
	}
	
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call makes a new Const wrapper. Reads through it see this bean's live fields.
		return new Const();
	}
	
	@Override
	public long getTime()
	{
		_xdb_verify_unsafe_();
		return time;
	}
	
	@Override
	public String getRolename()
	{
		_xdb_verify_unsafe_();
		return rolename;
	}
	
	@Override
	public Octets getRolenameOctets()
	{
		_xdb_verify_unsafe_();
		// Encodes the current name as UTF-16LE, the same charset marshal and setRolenameOctets
		// use, so a value survives the round trip.
		return Octets.wrap(getRolename(), "UTF-16LE");
	}
	
	@Override
	public long getRoleid()
	{
		_xdb_verify_unsafe_();
		return roleid;
	}
	
	@Override
	public int getMessagetype()
	{
		_xdb_verify_unsafe_();
		return messagetype;
	}
	
	@Override
	public int getRank()
	{
		_xdb_verify_unsafe_();
		return rank;
	}
	
	@Override
	public short getRankischange()
	{
		_xdb_verify_unsafe_();
		return rankischange;
	}
	
	@Override
	public int getFight()
	{
		_xdb_verify_unsafe_();
		return fight;
	}
	
	@Override
	public int getExp()
	{
		_xdb_verify_unsafe_();
		return exp;
	}
	
	@Override
	public int getMoney()
	{
		_xdb_verify_unsafe_();
		return money;
	}
	
	@Override
	public int getShape()
	{
		_xdb_verify_unsafe_();
		return shape;
	}
	
	@Override
	public long getEmroleid()
	{
		_xdb_verify_unsafe_();
		return emroleid;
	}
	
	@Override
	public boolean getIsnpc()
	{
		_xdb_verify_unsafe_();
		return isnpc;
	}
	
	@Override
	public void setTime(long _v_)
	{
		_xdb_verify_unsafe_();
		// Registers a log under this bean and the key "time". The log's create method captures the
		// current value, and rollback writes that saved value back. Logging must come before the
		// assignment, or the saved value would be the new one. Every setter below follows the same
		// pattern.
		Logs.logIf(new LogKey(this, "time") { protected Log create() { return new LogLong(this, time) {
			public void rollback() {
				time = _xdb_saved;
			}
		}; }});
		time = _v_;
	}
	
	@Override
	public void setRolename(String _v_)
	{
		_xdb_verify_unsafe_();
		// Null is rejected before any log is made, so a refused call leaves no log entry and
		// rolename stays non-null for equals and hashCode.
		if (null == _v_) throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") { protected Log create() { return new LogString(this, rolename) {
			public void rollback() {
				rolename = _xdb_saved;
			}
		}; }});
		rolename = _v_;
	}
	
	@Override
	public void setRolenameOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		// Decodes the bytes as UTF-16LE and goes through setRolename, so the null check and the
		// logging still apply.
		setRolename(_v_.getString("UTF-16LE"));
	}
	
	@Override
	public void setRoleid(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") { protected Log create() { return new LogLong(this, roleid) {
			public void rollback() {
				roleid = _xdb_saved;
			}
		}; }});
		roleid = _v_;
	}
	
	@Override
	public void setMessagetype(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "messagetype") { protected Log create() { return new LogInt(this, messagetype) {
			public void rollback() {
				messagetype = _xdb_saved;
			}
		}; }});
		messagetype = _v_;
	}
	
	@Override
	public void setRank(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rank") { protected Log create() { return new LogInt(this, rank) {
			public void rollback() {
				rank = _xdb_saved;
			}
		}; }});
		rank = _v_;
	}
	
	@Override
	public void setRankischange(short _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rankischange") { protected Log create() { return new LogShort(this, rankischange) {
			public void rollback() {
				rankischange = _xdb_saved;
			}
		}; }});
		rankischange = _v_;
	}
	
	@Override
	public void setFight(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fight") { protected Log create() { return new LogInt(this, fight) {
			public void rollback() {
				fight = _xdb_saved;
			}
		}; }});
		fight = _v_;
	}
	
	@Override
	public void setExp(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "exp") { protected Log create() { return new LogInt(this, exp) {
			public void rollback() {
				exp = _xdb_saved;
			}
		}; }});
		exp = _v_;
	}
	
	@Override
	public void setMoney(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "money") { protected Log create() { return new LogInt(this, money) {
			public void rollback() {
				money = _xdb_saved;
			}
		}; }});
		money = _v_;
	}
	
	@Override
	public void setShape(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shape") { protected Log create() { return new LogInt(this, shape) {
			public void rollback() {
				shape = _xdb_saved;
			}
		}; }});
		shape = _v_;
	}
	
	@Override
	public void setEmroleid(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "emroleid") { protected Log create() { return new LogLong(this, emroleid) {
			public void rollback() {
				emroleid = _xdb_saved;
			}
		}; }});
		emroleid = _v_;
	}
	
	@Override
	public void setIsnpc(boolean _v_)
	{
		_xdb_verify_unsafe_();
		// The boolean is logged through LogObject<Boolean>, so the value is boxed when captured
		// and cast back and unboxed in rollback.
		Logs.logIf(new LogKey(this, "isnpc") { protected Log create() { return new LogObject<Boolean>(this, isnpc) {
			public void rollback() {
				isnpc = (Boolean)_xdb_saved;
			}
		}; }});
		isnpc = _v_;
	}
	
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		MessageBean _o_ = null;
		// Accepts another MessageBean or a Const, unwrapped to its bean. A Data with the same
		// values is not a match and returns false.
		if (_o1_ instanceof MessageBean) _o_ = (MessageBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// The twelve fields are compared one by one, and rolename is compared by String.equals.
		if (time != _o_.time) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (roleid != _o_.roleid) return false;
		if (messagetype != _o_.messagetype) return false;
		if (rank != _o_.rank) return false;
		if (rankischange != _o_.rankischange) return false;
		if (fight != _o_.fight) return false;
		if (exp != _o_.exp) return false;
		if (money != _o_.money) return false;
		if (shape != _o_.shape) return false;
		if (emroleid != _o_.emroleid) return false;
		if (isnpc != _o_.isnpc) return false;
		return true;
	}
	
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums one term per field. Longs contribute their low 32 bits through the int cast, the
		// boolean adds 1231 or 1237 as Boolean.hashCode does, and the sum may wrap on overflow.
		// For example, time 5 with every other number at 0, rolename "" and isnpc false gives 5 +
		// 0 + 1237 = 1242.
		int _h_ = 0;
		_h_ += (int)time;
		_h_ += rolename.hashCode();
		_h_ += (int)roleid;
		_h_ += messagetype;
		_h_ += rank;
		_h_ += rankischange;
		_h_ += fight;
		_h_ += exp;
		_h_ += money;
		_h_ += shape;
		_h_ += (int)emroleid;
		_h_ += isnpc ? 1231 : 1237;
		return _h_;
	}
	
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		// Builds a parenthesized, comma-separated list in field order with the name in single
		// quotes. A fresh bean prints (0,'',0,0,0,0,0,0,0,0,0,false).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(time).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(messagetype).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(rankischange).append(",");
		_sb_.append(fight).append(",");
		_sb_.append(exp).append(",");
		_sb_.append(money).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(emroleid).append(",");
		_sb_.append(isnpc).append(")");
		return _sb_.toString();
	}
	
	public Listenable newListenable()
	{
		// One ListenableChanged per field. The variable names are the same strings the setters
		// pass to LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("messagetype"));
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("rankischange"));
		lb.add(new ListenableChanged().setVarName("fight"));
		lb.add(new ListenableChanged().setVarName("exp"));
		lb.add(new ListenableChanged().setVarName("money"));
		lb.add(new ListenableChanged().setVarName("shape"));
		lb.add(new ListenableChanged().setVarName("emroleid"));
		lb.add(new ListenableChanged().setVarName("isnpc"));
		return lb;
	}
	
	/**
	 * Read-only view over the enclosing bean. Getters read its live fields, while setters,
	 * unmarshal and the reset methods throw UnsupportedOperationException. Conversion, marshal and
	 * identity methods delegate to the bean.
	 */
	private class Const implements xbean.MessageBean
	{
		/**
		 * Exposes the enclosing bean so that the constructors, equals and PoolData.newData can
		 * unwrap a Const.
		 */
		MessageBean nThis()
		{
			return MessageBean.this;
		}
	
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}
	
		@Override
		public xbean.MessageBean copy()
		{
			return MessageBean.this.copy();
		}
		
		@Override
		public xbean.MessageBean toPoolData()
		{
			return MessageBean.this.toPoolData();
		}
		
		@Override
		public xbean.MessageBean toData()
		{
			return MessageBean.this.toData();
		}
		
		@Override
		public xbean.MessageBean toBean()
		{
			return MessageBean.this.toBean();
		}
		
		@Override
		public xbean.MessageBean toDataIf()
		{
			return MessageBean.this.toDataIf();
		}
		
		@Override
		public xbean.MessageBean toBeanIf()
		{
			return MessageBean.this.toBeanIf();
		}
		
		@Override
		public long getTime()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return time;
		}
		
		@Override
		public String getRolename()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return rolename;
		}
		
		@Override
		public Octets getRolenameOctets()
		{
			MessageBean.this._xdb_verify_unsafe_();
			// Delegates to the bean's own getRolenameOctets, which runs its verify call again.
			return MessageBean.this.getRolenameOctets();
		}
		
		@Override
		public long getRoleid()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return roleid;
		}
		
		@Override
		public int getMessagetype()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return messagetype;
		}
		
		@Override
		public int getRank()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return rank;
		}
		
		@Override
		public short getRankischange()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return rankischange;
		}
		
		@Override
		public int getFight()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return fight;
		}
		
		@Override
		public int getExp()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return exp;
		}
		
		@Override
		public int getMoney()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return money;
		}
		
		@Override
		public int getShape()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return shape;
		}
		
		@Override
		public long getEmroleid()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return emroleid;
		}
		
		@Override
		public boolean getIsnpc()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return isnpc;
		}
		
		@Override
		public void setTime(long _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			// The verify call runs first, so the bean's check is applied before the rejection.
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setRolename(String _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setRolenameOctets(Octets _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setRoleid(long _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setMessagetype(int _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setRank(int _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setRankischange(short _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setFight(int _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setExp(int _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setMoney(int _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setShape(int _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setEmroleid(long _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setIsnpc(boolean _v_)
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean toConst()
		{
			MessageBean.this._xdb_verify_unsafe_();
			// Returns itself rather than wrapping again.
			return this;
		}
		
		public boolean isConst()
		{
			MessageBean.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData()
		{
			return MessageBean.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return MessageBean.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			MessageBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent()
		{
			return MessageBean.this.xdbParent();
		}
		
		public boolean xdbManaged()
		{
			return MessageBean.this.xdbManaged();
		}
		
		public String xdbVarname()
		{
			return MessageBean.this.xdbVarname();
		}
		
		public Long xdbObjId()
		{
			return MessageBean.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj)
		{
			// Delegates to the bean's equals, so a Const compares equal to its own bean and to any
			// bean with the same field values.
			return MessageBean.this.equals(obj);
		}
		
		@Override
		public int hashCode()
		{
			return MessageBean.this.hashCode();
		}
		
		@Override
		public String toString()
		{
			return MessageBean.this.toString();
		}
	}
	
	/**
	 * Detached copy with its own fields. There is no logging and no verify call, and setters
	 * assign directly. The parent and variable-name methods and toConst throw, since a Data is not
	 * attached to a parent.
	 */
	public static class Data implements xbean.MessageBean
	{
		protected long time; // 留言时间
		protected String rolename; // 留言者名字
		protected long roleid; // 留言者ID
		protected int messagetype; // 留言类型
		protected int rank; // 排行
		protected short rankischange; // 排行是否变化
		protected int fight;
		protected int exp; // 经验
		protected int money; // 金钱
		protected int shape;
		protected long emroleid; // 对方roleid
		protected boolean isnpc; // 对方是否是npc
	
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}
		
		public Data()
		{
			rolename = "";
			isnpc = false;
		}
		
		/**
		 * Same source dispatch as the bean's copying constructor. A Const is unwrapped to its
		 * bean.
		 */
		Data(xbean.MessageBean _o1_)
		{
			if (_o1_ instanceof MessageBean) assign((MessageBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(MessageBean _o_)
		{
			time = _o_.time;
			rolename = _o_.rolename;
			roleid = _o_.roleid;
			messagetype = _o_.messagetype;
			rank = _o_.rank;
			rankischange = _o_.rankischange;
			fight = _o_.fight;
			exp = _o_.exp;
			money = _o_.money;
			shape = _o_.shape;
			emroleid = _o_.emroleid;
			isnpc = _o_.isnpc;
		}
		
		private void assign(Data _o_)
		{
			time = _o_.time;
			rolename = _o_.rolename;
			roleid = _o_.roleid;
			messagetype = _o_.messagetype;
			rank = _o_.rank;
			rankischange = _o_.rankischange;
			fight = _o_.fight;
			exp = _o_.exp;
			money = _o_.money;
			shape = _o_.shape;
			emroleid = _o_.emroleid;
			isnpc = _o_.isnpc;
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Writes the same count, tags and value order as the bean's marshal, so a stream from
			// either form can be read by either unmarshal.
			_os_.marshal((short)12);
			_os_.marshal((short)10241);
			_os_.marshal(time);
			_os_.marshal((short)18434);
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)10243);
			_os_.marshal(roleid);
			_os_.marshal((short)8196);
			_os_.marshal(messagetype);
			_os_.marshal((short)8197);
			_os_.marshal(rank);
			_os_.marshal((short)6150);
			_os_.marshal(rankischange);
			_os_.marshal((short)8199);
			_os_.marshal(fight);
			_os_.marshal((short)8200);
			_os_.marshal(exp);
			_os_.marshal((short)8201);
			_os_.marshal(money);
			_os_.marshal((short)8202);
			_os_.marshal(shape);
			_os_.marshal((short)10251);
			_os_.marshal(emroleid);
			_os_.marshal((short)2060);
			_os_.marshal(isnpc);
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Same tag dispatch as the bean's unmarshal. Fields missing from the stream keep their
			// values, and unknown tags are skipped.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
					case 2060:
					{
						isnpc = _os_.unmarshal_boolean();
						break;
					}
					case 6150:
					{
						rankischange = _os_.unmarshal_short();
						break;
					}
					case 8196:
					{
						messagetype = _os_.unmarshal_int();
						break;
					}
					case 8197:
					{
						rank = _os_.unmarshal_int();
						break;
					}
					case 8199:
					{
						fight = _os_.unmarshal_int();
						break;
					}
					case 8200:
					{
						exp = _os_.unmarshal_int();
						break;
					}
					case 8201:
					{
						money = _os_.unmarshal_int();
						break;
					}
					case 8202:
					{
						shape = _os_.unmarshal_int();
						break;
					}
					case 10241:
					{
						time = _os_.unmarshal_long();
						break;
					}
					case 10243:
					{
						roleid = _os_.unmarshal_long();
						break;
					}
					case 10251:
					{
						emroleid = _os_.unmarshal_long();
						break;
					}
					case 18434:
					{
						rolename = _os_.unmarshal_String("UTF-16LE");
						break;
					}
					default:
					{
						XBean.skipUnknownField(_tid_, _os_);
					}
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.MessageBean copy()
		{
			// A fresh Data with the same values, not a pooled one.
			return new Data(this);
		}
		
		@Override
		public xbean.MessageBean toPoolData()
		{
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.MessageBean toData()
		{
			return new Data(this);
		}
		
		@Override
		public xbean.MessageBean toBean()
		{
			// Builds a new managed bean with no parent from these values. toBeanIf below does the
			// same.
			return new MessageBean(this, null, null);
		}
		
		@Override
		public xbean.MessageBean toDataIf()
		{
			// Already in data form, so this returns itself without copying.
			return this;
		}
		
		@Override
		public xbean.MessageBean toBeanIf()
		{
			return new MessageBean(this, null, null);
		}
		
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
		
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}
		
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
		public long getTime()
		{
			return time;
		}
		
		@Override
		public String getRolename()
		{
			return rolename;
		}
		
		@Override
		public Octets getRolenameOctets()
		{
			return Octets.wrap(getRolename(), "UTF-16LE");
		}
		
		@Override
		public long getRoleid()
		{
			return roleid;
		}
		
		@Override
		public int getMessagetype()
		{
			return messagetype;
		}
		
		@Override
		public int getRank()
		{
			return rank;
		}
		
		@Override
		public short getRankischange()
		{
			return rankischange;
		}
		
		@Override
		public int getFight()
		{
			return fight;
		}
		
		@Override
		public int getExp()
		{
			return exp;
		}
		
		@Override
		public int getMoney()
		{
			return money;
		}
		
		@Override
		public int getShape()
		{
			return shape;
		}
		
		@Override
		public long getEmroleid()
		{
			return emroleid;
		}
		
		@Override
		public boolean getIsnpc()
		{
			return isnpc;
		}
		
		@Override
		public void setTime(long _v_)
		{
			time = _v_;
		}
		
		@Override
		public void setRolename(String _v_)
		{
			// Keeps rolename non-null here as well, since equals and hashCode call methods on it.
			if (null == _v_) throw new NullPointerException();
			rolename = _v_;
		}
		
		@Override
		public void setRolenameOctets(Octets _v_)
		{
			// Decodes the bytes as UTF-16LE and passes them through setRolename for the null
			// check.
			setRolename(_v_.getString("UTF-16LE"));
		}
		
		@Override
		public void setRoleid(long _v_)
		{
			roleid = _v_;
		}
		
		@Override
		public void setMessagetype(int _v_)
		{
			messagetype = _v_;
		}
		
		@Override
		public void setRank(int _v_)
		{
			rank = _v_;
		}
		
		@Override
		public void setRankischange(short _v_)
		{
			rankischange = _v_;
		}
		
		@Override
		public void setFight(int _v_)
		{
			fight = _v_;
		}
		
		@Override
		public void setExp(int _v_)
		{
			exp = _v_;
		}
		
		@Override
		public void setMoney(int _v_)
		{
			money = _v_;
		}
		
		@Override
		public void setShape(int _v_)
		{
			shape = _v_;
		}
		
		@Override
		public void setEmroleid(long _v_)
		{
			emroleid = _v_;
		}
		
		@Override
		public void setIsnpc(boolean _v_)
		{
			isnpc = _v_;
		}
		
		@Override
		public final boolean equals(Object _o1_)
		{
			Data _o_ = null;
			// Only a Data, including a PoolData, can match. A MessageBean with the same values
			// gives false.
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (time != _o_.time) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (roleid != _o_.roleid) return false;
			if (messagetype != _o_.messagetype) return false;
			if (rank != _o_.rank) return false;
			if (rankischange != _o_.rankischange) return false;
			if (fight != _o_.fight) return false;
			if (exp != _o_.exp) return false;
			if (money != _o_.money) return false;
			if (shape != _o_.shape) return false;
			if (emroleid != _o_.emroleid) return false;
			if (isnpc != _o_.isnpc) return false;
			return true;
		}
		
		@Override
		public final int hashCode()
		{
			// Same formula as the bean's hashCode, so a Data and a bean with equal fields get
			// equal hashes.
			int _h_ = 0;
			_h_ += (int)time;
			_h_ += rolename.hashCode();
			_h_ += (int)roleid;
			_h_ += messagetype;
			_h_ += rank;
			_h_ += rankischange;
			_h_ += fight;
			_h_ += exp;
			_h_ += money;
			_h_ += shape;
			_h_ += (int)emroleid;
			_h_ += isnpc ? 1231 : 1237;
			return _h_;
		}
		
		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(time).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(roleid).append(",");
			_sb_.append(messagetype).append(",");
			_sb_.append(rank).append(",");
			_sb_.append(rankischange).append(",");
			_sb_.append(fight).append(",");
			_sb_.append(exp).append(",");
			_sb_.append(money).append(",");
			_sb_.append(shape).append(",");
			_sb_.append(emroleid).append(",");
			_sb_.append(isnpc).append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * A Data that is handed out from and returned to the static dataPool.
	 */
	public static final class PoolData extends Data
	{
	
		/**
		 * Factory the pool calls to create a new PoolData instance.
		 */
		public static BeanPool<xbean.MessageBean> dataPool = new BeanPool<xbean.MessageBean>(){
			protected xbean.MessageBean newBean()
			{
				return new PoolData();
			}
		};
		
		/**
		 * Takes an instance from dataPool, refuses a null source, then copies the fields according
		 * to the source's type, unwrapping a Const to its bean. Inside a current transaction the
		 * filled object is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.MessageBean bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof MessageBean) data.assign((MessageBean)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the object is not passed to Procedure.paddData and simply goes
			// back to the caller.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}
	
		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool through the pool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_()
		{
			// Resets only rolename to the empty string, like the bean's _reset_unsafe_.
			rolename = "";
		}
		
		/**
		 * PoolData's own copy routine, which newData calls on the instance taken from the pool.
		 */
		private void assign(MessageBean _o_)
		{
			time = _o_.time;
			rolename = _o_.rolename;
			roleid = _o_.roleid;
			messagetype = _o_.messagetype;
			rank = _o_.rank;
			rankischange = _o_.rankischange;
			fight = _o_.fight;
			exp = _o_.exp;
			money = _o_.money;
			shape = _o_.shape;
			emroleid = _o_.emroleid;
			isnpc = _o_.isnpc;
		}
		
		private void assign(Data _o_)
		{
			time = _o_.time;
			rolename = _o_.rolename;
			roleid = _o_.roleid;
			messagetype = _o_.messagetype;
			rank = _o_.rank;
			rankischange = _o_.rankischange;
			fight = _o_.fight;
			exp = _o_.exp;
			money = _o_.money;
			shape = _o_.shape;
			emroleid = _o_.emroleid;
			isnpc = _o_.isnpc;
		}
		
		@Override
		public xbean.MessageBean copy()
		{
			// Copies through newData, so the copy is also pooled and, inside a transaction, passed
			// to Procedure.paddData.
			return newData(this);
		}
	}
}
