/*
 * Holds one ranking entry (a long id, a name, a kill count and a score) in four interchangeable
 * forms that all implement xbean.RankInfo. The outer bean belongs to the xdb store: its setters
 * record rollback logs, and it can also be serialized and change-listened. Const is a read-only
 * view over one bean. Data is a detached plain copy with no logging. PoolData is a Data taken from
 * a shared pool. Conversion methods move values between the forms, and each copying constructor or
 * assign dispatches on the concrete source type.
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
import xdb.logs.LogString;
import xdb.util.BeanPool;

// 排行信息
public final class RankInfo extends XBean implements xbean.RankInfo {

	/**
	 * Does nothing on the managed bean; only PoolData overrides this, to hand itself back to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}
	/**
	 * Resets name to the empty string so it stays non-null for equals, hashCode and marshal; id,
	 * kill and score keep their values.
	 */
	public void _reset_unsafe_() {
		name = "";
	}

	/**
	 * Passes the parent bean and variable name to XBean, and starts name as the empty string so it
	 * is never null.
	 */
	RankInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		name = "";
	}

	public RankInfo() {
		this(0, null, null);
	}

	public RankInfo(RankInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms: a Const is unwrapped to the bean it views, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	RankInfo(xbean.RankInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RankInfo)
			assign((RankInfo)_o1_);
		else if (_o1_ instanceof RankInfo.Data)
			assign((RankInfo.Data)_o1_);
		else if (_o1_ instanceof RankInfo.Const)
			assign(((RankInfo.Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(RankInfo _o_) {
		// The source bean is checked before its fields are read; name is copied by reference,
		// which is harmless because Strings are immutable.
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		name = _o_.name;
		kill = _o_.kill;
		score = _o_.score;
	}

	private void assign(RankInfo.Data _o_) {
		id = _o_.id;
		name = _o_.name;
		kill = _o_.kill;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Layout is a short field count of 4, then for each field a short tag followed by its
		// value, with name in UTF-16LE; the tags here must match the cases in unmarshal.
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)10241);
		_os_.marshal(this.id);
		_os_.marshal((short)18434);
		_os_.marshal(this.name, "UTF-16LE");
		_os_.marshal((short)8195);
		_os_.marshal(this.kill);
		_os_.marshal((short)8196);
		_os_.marshal(this.score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads the field count and then one tagged value per field, so fields may arrive in any
		// order. Unknown tags are skipped, which lets data with extra fields still load, and
		// fields missing from the stream keep their current values.
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				this.id = _os_.unmarshal_long();
				break;
			}
			case 18434: {
				this.name = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8195: {
				this.kill = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				this.score = _os_.unmarshal_int();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RankInfo copy() {
		_xdb_verify_unsafe_();
		return new RankInfo(this);
	}

	@Override
	public xbean.RankInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RankInfo toData() {
		_xdb_verify_unsafe_();
		return new RankInfo.Data(this);
	}

	@Override
	public xbean.RankInfo toBean() {
		_xdb_verify_unsafe_();
		return new RankInfo(this); // same with copy
	}

	@Override
	public xbean.RankInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new RankInfo.Data(this);
	}

	@Override
	public xbean.RankInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The returned view reads this bean's own fields, so later changes to the bean show through
	 * it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public String getName() {
		_xdb_verify_unsafe_();
		return name;
	}

	@Override
	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		// Encodes the name again on every call, using the same UTF-16LE charset that marshal uses.
		return Octets.wrap(getName(), "UTF-16LE");
	}

	@Override
	public int getKill() {
		_xdb_verify_unsafe_();
		return kill;
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setId(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "id") {
				protected Log create() {
					return new LogLong(this, id) {
							public void rollback() { id = _xdb_saved; }
						};
				}
			});
		id = _v_;
	}

	@Override
	public void setName(String _v_) {
		_xdb_verify_unsafe_();
		// Rejecting null keeps name non-null, which equals, hashCode and marshal rely on.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "name") {
				protected Log create() {
					return new LogString(this, name) {
							public void rollback() { name = _xdb_saved; }
						};
				}
			});
		name = _v_;
	}

	@Override
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes as UTF-16LE and then goes through setName, so the null check and rollback log
		// still apply.
		setName(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setKill(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "kill") {
				protected Log create() {
					return new LogInt(this, kill) {
							public void rollback() { kill = _xdb_saved; }
						};
				}
			});
		kill = _v_;
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
				protected Log create() {
					return new LogInt(this, score) {
							public void rollback() { score = _xdb_saved; }
						};
				}
			});
		score = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RankInfo _o_ = null;
		if (_o1_ instanceof RankInfo) _o_ = (RankInfo)_o1_;
		else if (_o1_ instanceof RankInfo.Const) _o_ = ((RankInfo.Const)_o1_).nThis();
		else return false;
		if (this.id != _o_.id) return false;
		if (!this.name.equals(_o_.name)) return false;
		if (this.kill != _o_.kill) return false;
		if (this.score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)this.id;
		_h_ += this.name.hashCode();
		_h_ += this.kill;
		_h_ += this.score;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.id).append(",");
		_sb_.append("'").append(name).append("'").append(",");
		_sb_.append(this.kill).append(",");
		_sb_.append(this.score);
		return _sb_.append(")").toString();
	}

	/**
	 * These variable names must match the strings passed to LogKey in the setters, so that
	 * listeners see each field's changes.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("name"));
		lb.add(new ListenableChanged().setVarName("kill"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters read its fields directly, mutators throw
	 * UnsupportedOperationException, and copy and the conversions delegate to the bean, so they
	 * yield independent objects.
	 */
	private class Const implements xbean.RankInfo {
		RankInfo nThis() {
			return RankInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RankInfo copy() {
			return RankInfo.this.copy();
		}

		@Override
		public xbean.RankInfo toPoolData() {
			return RankInfo.this.toPoolData();
		}

		@Override
		public xbean.RankInfo toData() {
			return RankInfo.this.toData();
		}

		@Override
		public xbean.RankInfo toBean() {
			return RankInfo.this.toBean();
		}

		@Override
		public xbean.RankInfo toDataIf() {
			return RankInfo.this.toDataIf();
		}

		@Override
		public xbean.RankInfo toBeanIf() {
			return RankInfo.this.toBeanIf();
		}

		@Override
		public long getId() {
			_xdb_verify_unsafe_();
			return RankInfo.this.id;
		}

		@Override
		public String getName() {
			_xdb_verify_unsafe_();
			return RankInfo.this.name;
		}

		@Override
		public Octets getNameOctets() {
			_xdb_verify_unsafe_();
			return RankInfo.this.getNameOctets();
		}

		@Override
		public int getKill() {
			_xdb_verify_unsafe_();
			return RankInfo.this.kill;
		}

		@Override
		public int getScore() {
			_xdb_verify_unsafe_();
			return RankInfo.this.score;
		}

		@Override
		public void setId(long _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setName(String _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNameOctets(Octets _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setKill(int _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already read-only, so it returns itself rather than wrapping the view again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return RankInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return RankInfo.this.marshal(_os_);
		}

		/**
		 * Unmarshalling would overwrite the viewed bean's fields, so the view refuses it.
		 */
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RankInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RankInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return RankInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RankInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RankInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RankInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return RankInfo.this.toString();
		}

	}

	/**
	 * Written only by constructors, assign, unmarshal, _reset_unsafe_ and the setters; of these,
	 * only the setters leave a rollback log.
	 */
	protected long id;
	protected String name;
	protected int kill;
	protected int score;
	/**
	 * Detached value holder: no parent, no rollback logs and no verification calls, with the same
	 * wire layout, tags and charset as the bean.
	 */
	public static class Data implements xbean.RankInfo {
		protected long id;
		protected String name;
		protected int kill;
		protected int score;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts name as the empty string so equals and hashCode never meet a null.
		 */
		public Data() {
			name = "";
		}

		/**
		 * Same dispatch as the bean's copying constructor: a Const is read through its outer bean,
		 * and unknown implementations throw.
		 */
		Data(xbean.RankInfo _o1_) {
			if (_o1_ instanceof RankInfo)
				assign((RankInfo)_o1_);
			else if (_o1_ instanceof RankInfo.Data)
				assign((RankInfo.Data)_o1_);
			else if (_o1_ instanceof RankInfo.Const)
				assign(((RankInfo.Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(RankInfo _o_) {
			id = _o_.id;
			name = _o_.name;
			kill = _o_.kill;
			score = _o_.score;
		}

		private void assign(RankInfo.Data _o_) {
			id = _o_.id;
			name = _o_.name;
			kill = _o_.kill;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)10241);
			_os_.marshal(this.id);
			_os_.marshal((short)18434);
			_os_.marshal(this.name, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(this.kill);
			_os_.marshal((short)8196);
			_os_.marshal(this.score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					this.id = _os_.unmarshal_long();
					break;
				}
				case 18434: {
					this.name = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8195: {
					this.kill = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					this.score = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RankInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.RankInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RankInfo toData() {
			return new RankInfo.Data(this);
		}

		@Override
		public xbean.RankInfo toBean() {
			// Builds a new bean with no parent and no variable name from these values.
			return new RankInfo(this, null, null);
		}

		@Override
		public xbean.RankInfo toDataIf() {
			// Already a Data, so it returns itself; toBeanIf always builds a new bean.
			return this;
		}

		@Override
		public xbean.RankInfo toBeanIf() {
			return new RankInfo(this, null, null);
		}

		/**
		 * A Data belongs to no table or parent, so every xdb ownership query throws.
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

		@Override
		public long getId() {
			return id;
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
		public int getKill() {
			return kill;
		}

		@Override
		public int getScore() {
			return score;
		}

		@Override
		public void setId(long _v_) { id = _v_; }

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
		public void setKill(int _v_) { kill = _v_; }

		@Override
		public void setScore(int _v_) { score = _v_; }

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data (including a PoolData) can be equal; a bean or Const with the same
			// values compares unequal here.
			if (!(_o1_ instanceof RankInfo.Data)) return false;
			RankInfo.Data _o_ = (RankInfo.Data)_o1_;
			if (this.id != _o_.id) return false;
			if (!this.name.equals(_o_.name)) return false;
			if (this.kill != _o_.kill) return false;
			if (this.score != _o_.score) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)this.id;
			_h_ += this.name.hashCode();
			_h_ += this.kill;
			_h_ += this.score;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.id).append(",");
			_sb_.append("'").append(name).append("'").append(",");
			_sb_.append(this.kill).append(",");
			_sb_.append(this.score);
			return _sb_.append(")").toString();
		}

	}

	/**
	 * A Data whose instances are recycled through dataPool instead of being allocated each time.
	 */
	public static final class PoolData extends Data {

		public static BeanPool<xbean.RankInfo> dataPool = new BeanPool<xbean.RankInfo>() {
			protected xbean.RankInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites all four fields from the source. Inside a
		 * transaction it is also registered with Procedure.paddData; outside one, only the caller
		 * holds it.
		 */
		public static PoolData newData(xbean.RankInfo bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof RankInfo)
				data.assign((RankInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool for reuse.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			// Only name is reset, because newData overwrites all four fields when the instance is
			// reused.
			name = "";
		}

		private void assign(RankInfo _o_) {
			id = _o_.id;
			name = _o_.name;
			kill = _o_.kill;
			score = _o_.score;
		}

		private void assign(RankInfo.Data _o_) {
			id = _o_.id;
			name = _o_.name;
			kill = _o_.kill;
			score = _o_.score;
		}

		/**
		 * Copies of pooled data also come from the pool, through newData.
		 */
		@Override
		public xbean.RankInfo copy() {
			return newData(this);
		}

	}

}
