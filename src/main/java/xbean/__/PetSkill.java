/*
 * Holds one pet-skill record of seven fields (an id, an expiry time that starts at -1, experience,
 * type, edge value, a list of extra edge values and a time) in forms that share the xbean.PetSkill
 * interface. The bean form hands every scalar write to Logs with a rollback that restores the
 * prior value, and its Const inner view forwards reads to the bean and rejects writes. The static
 * Data class is a detached copy with plain fields, and PoolData recycles Data instances through a
 * shared BeanPool. The bean and Data marshal the same tagged binary layout, and copy, toData,
 * toBean and their If variants move values between the forms.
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
import xdb.util.BeanPool;

public final class PetSkill extends XBean implements xbean.PetSkill {
	public void
_reset_unsafe_add_() {
	}

	/**
	 * Only the list is emptied here; the scalar fields keep whatever values they held.
	 */
	public void
_reset_unsafe_() {
		this.addskilledges.clear();
	}

	protected int skillid;
	protected long expiretime;
	protected int skillexp;
	protected int skilltype;
	protected int skilledge;
	/**
	 * Mutable list shared with the Logs.logList wrapper returned by getAddskilledges, so writes
	 * through that wrapper land in this instance.
	 */
	protected LinkedList< Integer > addskilledges;
	protected long addskilltime;

	/**
	 * The int parameter only selects this overload. expiretime starts at -1 rather than 0, while
	 * the other scalars keep Java's zero default; the list starts empty.
	 */
	PetSkill(final int _xdb_verify_unused_, XBean _xp_, final String _vn_) {
		super(_xp_, _vn_);


		this.expiretime = -1L;

		this.addskilledges = new LinkedList< Integer >();
	}

	public
	PetSkill() {
		this(0, null, null);
	}

	public
	PetSkill(PetSkill _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Chooses an assign overload by runtime type; a Const is unwrapped to its outer bean first,
	 * and any other xbean.PetSkill implementation is refused with UnsupportedOperationException.
	 */
	PetSkill(final xbean.PetSkill _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);


		if (_o1_ instanceof PetSkill) assign((PetSkill)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private
	void
	assign( PetSkill _o1_ ) {
		_o1_._xdb_verify_unsafe_();

		this.skillid = _o1_.skillid;
		this.expiretime = _o1_.expiretime;
		this.skillexp = _o1_.skillexp;
		this.skilltype = _o1_.skilltype;
		this.skilledge = _o1_.skilledge;
		// A fresh list is built and filled, so the two instances never share one list object.
		this.addskilledges = new LinkedList< Integer >();
		this.addskilledges.addAll(_o1_.addskilledges);
		this.addskilltime = _o1_.addskilltime;
	}

	private
	void
	assign( Data _o1_ ) {

		this.skillid = _o1_.skillid;
		this.expiretime = _o1_.expiretime;
		this.skillexp = _o1_.skillexp;
		this.skilltype = _o1_.skilltype;
		this.skilledge = _o1_.skilledge;
		this.addskilledges = new LinkedList< Integer >();
		this.addskilledges.addAll(_o1_.addskilledges);
		this.addskilltime = _o1_.addskilltime;
	}

	@Override
	public final
	OctetsStream
	marshal( OctetsStream _os_ ) {
		_xdb_verify_unsafe_();
		// The leading short is the field count (seven), which unmarshal reads as its loop bound;
		// change it together with the number of tagged fields written below.
		_os_.marshal((short)7);
		// Each field is preceded by a short tag, and unmarshal matches on these same tag values,
		// so a tag must not change on only one side.
		_os_.marshal((short)8193);
		_os_.marshal(this.skillid);

		_os_.marshal((short)10242);
		_os_.marshal(this.expiretime);

		_os_.marshal((short)8195);
		_os_.marshal(this.skillexp);

		_os_.marshal((short)8196);
		_os_.marshal(this.skilltype);

		_os_.marshal((short)8197);
		_os_.marshal(this.skilledge);

		_os_.marshal((short)20486);
		// the list is written as a nested, length-prefixed stream
		{
			// The outer stream is parked in _tos_ so the count and elements can be written to a
			// fresh stream. Example: a list of [3, 5] gives an inner stream of compact count 2
			// followed by two ints, and that whole inner stream is then marshaled into the outer
			// one as a single value.
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.addskilledges.size());
			for (Integer _v_ : this.addskilledges) {
				_os_.marshal(_v_.intValue());
			}
			_tos_.marshal(_os_);
			// Restoring the outer stream here is what sends addskilltime, and the returned stream,
			// back to the caller's stream rather than the inner one.
			_os_ = _tos_;
		}

		_os_.marshal((short)10247);
		_os_.marshal(this.addskilltime);

		return _os_;
	}

	@Override
	public final
	OctetsStream
	unmarshal( OctetsStream _os_ ) throws MarshalException {
		_xdb_verify_unsafe_();

		// Fields are matched by tag rather than by position, so they may arrive in any order, and
		// a field missing from the input keeps its current value.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.skillid = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				this.expiretime = _os_.unmarshal_long();
				break;
			}
			case 8195: {
				this.skillexp = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				this.skilltype = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				this.skilledge = _os_.unmarshal_int();
				break;
			}
			case 20486: {
				OctetsStream _tos_ = _os_;
				// The list is read back as one octets blob wrapped in its own stream, mirroring
				// marshal; its leading compact count bounds the loop.
				_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
				for (int _k_ = _os_.uncompact_uint32(); _k_ > 0; --_k_)
				{
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Decoded values are appended to the list as it stands, after any entries it
					// already holds.
					this.addskilledges.add(_v_);
				}
				_os_= _tos_;
				break;
			}
			case 10247: {
				this.addskilltime = _os_.unmarshal_long();
				break;
			}
			default:
				// Tags this class does not know are passed on to skipUnknownField, so the loop can
				// keep reading the fields that follow.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.PetSkill copy() {
		_xdb_verify_unsafe_();
		// The copy is a new unattached bean with no parent or variable name, built through the
		// copying constructor.
		return new PetSkill(this);
	}

	@Override
	public xbean.PetSkill toPoolData() {
		// Returns a PoolData taken from the pool and filled from this bean, instead of allocating
		// a new Data.
		return PoolData.newData( this );
	}

	@Override
	public xbean.PetSkill toData() {
		_xdb_verify_unsafe_();
		return new Data( this );
	}

	@Override
	public xbean.PetSkill toBean() {
		_xdb_verify_unsafe_();
		return new PetSkill(this);
	}

	@Override
	public xbean.PetSkill toDataIf() {
		_xdb_verify_unsafe_();
		return new Data( this );
	}

	@Override
	public xbean.PetSkill toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toBean, no copy is made: the caller gets this same bean.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getSkillid() {
		_xdb_verify_unsafe_();
		return skillid;
	}

	@Override
	public long getExpiretime() {
		_xdb_verify_unsafe_();
		return expiretime;
	}

	@Override
	public int getSkillexp() {
		_xdb_verify_unsafe_();
		return skillexp;
	}

	@Override
	public int getSkilltype() {
		_xdb_verify_unsafe_();
		return skilltype;
	}

	@Override
	public int getSkilledge() {
		_xdb_verify_unsafe_();
		return skilledge;
	}

	@Override
	public List<Integer> getAddskilledges() {
		_xdb_verify_unsafe_();
		// Returns the live list wrapped by Logs.logList under the key "addskilledges", not a copy.
		return Logs.logList(new LogKey(this, "addskilledges"), this.addskilledges);
	}

	@Override
	public List<Integer> getAddskilledgesAsData() {
		_xdb_verify_unsafe_();
		PetSkill _o_ = this;
		List<Integer> addskilledges = new LinkedList< Integer >();
		addskilledges.addAll(_o_.addskilledges);
		// A detached LinkedList copy: changes to it do not reach this bean or its logs.
		return addskilledges;
	}

	@Override
	public long getAddskilltime() {
		_xdb_verify_unsafe_();
		return addskilltime;
	}

	@Override
	public void setSkillid(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment, so the value it captures from
		// PetSkill.this.skillid is the old one; its rollback writes that saved value back. The
		// other setters follow the same order.
		Logs.logIf(new LogKey(this, "skillid") { protected Log create() { return new LogInt(this, PetSkill.this.skillid) { public void rollback() { skillid = _xdb_saved; }};}});
		skillid = _v_;
	}

	@Override
	public void setExpiretime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "expiretime") { protected Log create() { return new LogLong(this, PetSkill.this.expiretime) { public void rollback() { expiretime = _xdb_saved; }};}});
		expiretime = _v_;
	}

	@Override
	public void setSkillexp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "skillexp") { protected Log create() { return new LogInt(this, PetSkill.this.skillexp) { public void rollback() { skillexp = _xdb_saved; }};}});
		skillexp = _v_;
	}

	@Override
	public void setSkilltype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "skilltype") { protected Log create() { return new LogInt(this, PetSkill.this.skilltype) { public void rollback() { skilltype = _xdb_saved; }};}});
		skilltype = _v_;
	}

	@Override
	public void setSkilledge(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "skilledge") { protected Log create() { return new LogInt(this, PetSkill.this.skilledge) { public void rollback() { skilledge = _xdb_saved; }};}});
		skilledge = _v_;
	}

	@Override
	public void setAddskilltime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "addskilltime") { protected Log create() { return new LogLong(this, PetSkill.this.addskilltime) { public void rollback() { addskilltime = _xdb_saved; }};}});
		addskilltime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PetSkill _o_ = null;
		if ( _o1_ instanceof PetSkill ) _o_ = (PetSkill)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;

		// Compares the seven fields in turn, returning false at the first mismatch; a Const is
		// unwrapped to its outer bean, so a bean and its own Const view compare equal.
		if (skillid != _o_.skillid) return false;
		if (expiretime != _o_.expiretime) return false;
		if (skillexp != _o_.skillexp) return false;
		if (skilltype != _o_.skilltype) return false;
		if (skilledge != _o_.skilledge) return false;
		if (!addskilledges.equals(_o_.addskilledges)) return false;
		if (addskilltime != _o_.addskilltime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.skillid;
		// Compound assignment narrows the long to int. Example: skillid 10, expiretime -1, other
		// scalars 0, empty list (hash 1): 10 - 1 + 1 = 10.
		_h_ += this.expiretime;
		_h_ += this.skillexp;
		_h_ += this.skilltype;
		_h_ += this.skilledge;
		_h_ += this.addskilledges.hashCode();
		_h_ += this.addskilltime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Fields print in declaration order, e.g. "(10,-1,0,0,0,[],0)" for the example above.
		_sb_.append("(");
		_sb_.append(skillid);
		_sb_.append(",");
		_sb_.append(expiretime);
		_sb_.append(",");
		_sb_.append(skillexp);
		_sb_.append(",");
		_sb_.append(skilltype);
		_sb_.append(",");
		_sb_.append(skilledge);
		_sb_.append(",");
		_sb_.append(addskilledges);
		_sb_.append(",");
		_sb_.append(addskilltime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one change listener per field; the names match the LogKey names used by the
		// setters and by getAddskilledges.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("skillid"));
		lb.add(new ListenableChanged().setVarName("expiretime"));
		lb.add(new ListenableChanged().setVarName("skillexp"));
		lb.add(new ListenableChanged().setVarName("skilltype"));
		lb.add(new ListenableChanged().setVarName("skilledge"));
		lb.add(new ListenableChanged().setVarName("addskilledges"));
		lb.add(new ListenableChanged().setVarName("addskilltime"));
		return lb;
	}

	/**
	 * Read view over the enclosing bean: getters read the outer bean's fields, conversions and
	 * marshal forward to it, and setters, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.PetSkill {
		PetSkill nThis() {
			return PetSkill.this;
		}

		public void
_reset_unsafe_add_() {
		throw new UnsupportedOperationException();
	}

	public void
_reset_unsafe_() {
		throw new UnsupportedOperationException();
	}

		@Override
		public xbean.PetSkill copy() {
			return PetSkill.this.copy();
		}

		@Override
		public xbean.PetSkill toPoolData() {
			return PetSkill.this.toPoolData();
		}

		@Override
		public xbean.PetSkill toData() {
			return PetSkill.this.toData();
		}

		@Override
		public xbean.PetSkill toBean() {
			return PetSkill.this.toBean();
		}

		@Override
		public xbean.PetSkill toDataIf() {
			return PetSkill.this.toDataIf();
		}

		@Override
		public xbean.PetSkill toBeanIf() {
			return PetSkill.this.toBeanIf();
		}

		@Override
		public int getSkillid() {
			_xdb_verify_unsafe_();
			return PetSkill.this.skillid;
		}

		@Override
		public long getExpiretime() {
			_xdb_verify_unsafe_();
			return PetSkill.this.expiretime;
		}

		@Override
		public int getSkillexp() {
			_xdb_verify_unsafe_();
			return PetSkill.this.skillexp;
		}

		@Override
		public int getSkilltype() {
			_xdb_verify_unsafe_();
			return PetSkill.this.skilltype;
		}

		@Override
		public int getSkilledge() {
			_xdb_verify_unsafe_();
			return PetSkill.this.skilledge;
		}

		@Override
		public List<Integer> getAddskilledges() {
			_xdb_verify_unsafe_();
			// The list is wrapped by Consts.constList instead of the logged list that the bean's
			// own getter returns.
			return Consts.constList(PetSkill.this.addskilledges);
		}

		@Override
		public List<Integer> getAddskilledgesAsData() {
			_xdb_verify_unsafe_();
			PetSkill _o_ = PetSkill.this;
			List<Integer> addskilledges = new LinkedList< Integer >();
			addskilledges.addAll(_o_.addskilledges);
			return addskilledges;
		}

		@Override
		public long getAddskilltime() {
			_xdb_verify_unsafe_();
			return PetSkill.this.addskilltime;
		}

		@Override
		public void setSkillid(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setExpiretime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSkillexp(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSkilltype(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSkilledge(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setAddskilltime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst() {
			PetSkill.this._xdb_verify_unsafe_();
			// Already a Const, so it returns itself instead of creating another view.
			return this;
		}

		public boolean isConst() {
			PetSkill.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PetSkill.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PetSkill.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PetSkill.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return PetSkill.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PetSkill.this.xdbManaged();
		}

		public String xdbVarname() {
			return PetSkill.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PetSkill.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return PetSkill.this.equals( obj );
		}

		@Override
		public int hashCode() {
			return PetSkill.this.hashCode();
		}

		@Override
		public String toString() {
			return PetSkill.this.toString();
		}
	}

	/**
	 * Plain copy of the same seven fields. It makes no _xdb_verify_unsafe_ calls and records no
	 * logs, so its setters just assign, and it has no parent: the xdb accessors and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.PetSkill {
		protected int skillid;
		protected long expiretime;
		protected int skillexp;
		protected int skilltype;
		protected int skilledge;
		protected LinkedList< Integer > addskilledges;
		protected long addskilltime;

		public void
_reset_unsafe_add_() {
		throw new UnsupportedOperationException();
	}

	public void
_reset_unsafe_() {
		throw new UnsupportedOperationException();
	}

		/**
		 * Matches the bean's defaults: expiretime -1, the other scalars 0, an empty list.
		 */
		public Data() {




			this.expiretime = -1L;

			this.addskilledges = new LinkedList< Integer >();
		}

		/**
		 * No default initialisers run on this path; every field, the list included, is set by the
		 * assign overload chosen here.
		 */
		Data(final xbean.PetSkill _o1_) {
			if (_o1_ instanceof PetSkill) assign((PetSkill)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PetSkill _o1_) {
			this.skillid = _o1_.skillid;
			this.expiretime = _o1_.expiretime;
			this.skillexp = _o1_.skillexp;
			this.skilltype = _o1_.skilltype;
			this.skilledge = _o1_.skilledge;
			this.addskilledges = new LinkedList< Integer >();
			this.addskilledges.addAll(_o1_.addskilledges);
			this.addskilltime = _o1_.addskilltime;
		}

		private void assign(Data _o1_) {
			this.skillid = _o1_.skillid;
			this.expiretime = _o1_.expiretime;
			this.skillexp = _o1_.skillexp;
			this.skilltype = _o1_.skilltype;
			this.skilledge = _o1_.skilledge;
			this.addskilledges = new LinkedList< Integer >();
			this.addskilledges.addAll(_o1_.addskilledges);
			this.addskilltime = _o1_.addskilltime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same count, tags and nested list layout as the bean's marshal, so a Data
			// and a bean can decode each other's output.
			_os_.marshal((short)7);
			_os_.marshal((short)8193);
			_os_.marshal(this.skillid);

			_os_.marshal((short)10242);
			_os_.marshal(this.expiretime);

			_os_.marshal((short)8195);
			_os_.marshal(this.skillexp);

			_os_.marshal((short)8196);
			_os_.marshal(this.skilltype);

			_os_.marshal((short)8197);
			_os_.marshal(this.skilledge);

			_os_.marshal((short)20486);
			// the list is written as a nested, length-prefixed stream
			{
				OctetsStream _tos_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.addskilledges.size());
				for (Integer _v_ : this.addskilledges) {
					_os_.marshal(_v_.intValue());
				}
				_tos_.marshal(_os_);
				_os_ = _tos_;
			}

			_os_.marshal((short)10247);
			_os_.marshal(this.addskilltime);

			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.skillid = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					this.expiretime = _os_.unmarshal_long();
					break;
				}
				case 8195: {
					this.skillexp = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					this.skilltype = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					this.skilledge = _os_.unmarshal_int();
					break;
				}
				case 20486: {
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
					for (int _k_ = _os_.uncompact_uint32(); _k_ > 0; --_k_)
					{
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						this.addskilledges.add(_v_);
					}
					_os_= _tos_;
					break;
				}
				case 10247: {
					this.addskilltime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.PetSkill copy() {
			return new Data(this);
		}

		@Override
		public xbean.PetSkill toPoolData() {
			return PoolData.newData( this );
		}

		@Override
		public xbean.PetSkill toData() {
			return new Data(this);
		}

		@Override
		public xbean.PetSkill toBean() {
			return new PetSkill(this, null, null);
		}

		@Override
		public xbean.PetSkill toDataIf() {
			// A Data is already in data form, so it returns itself.
			return this;
		}

		@Override
		public xbean.PetSkill toBeanIf() {
			// Unlike the bean's toBeanIf, this always builds a new unattached bean.
			return new PetSkill(this, null, null);
		}

		public boolean xdbManaged() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new java.lang.UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new java.lang.UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getSkillid() {
			return skillid;
		}

		@Override
		public long getExpiretime() {
			return expiretime;
		}

		@Override
		public int getSkillexp() {
			return skillexp;
		}

		@Override
		public int getSkilltype() {
			return skilltype;
		}

		@Override
		public int getSkilledge() {
			return skilledge;
		}

		@Override
		public List<Integer> getAddskilledges() {
			// Returns the field itself, so changes made through the result change this Data.
			return addskilledges;
		}

		@Override
		public List<Integer> getAddskilledgesAsData() {
			Data _o_ = this;
			List<Integer> addskilledges = new LinkedList< Integer >();
			addskilledges.addAll(_o_.addskilledges);
			return addskilledges;
		}

		@Override
		public long getAddskilltime() {
			return addskilltime;
		}

		@Override
		public void setSkillid(int _v_) {
			skillid = _v_;
		}

		@Override
		public void setExpiretime(long _v_) {
			expiretime = _v_;
		}

		@Override
		public void setSkillexp(int _v_) {
			skillexp = _v_;
		}

		@Override
		public void setSkilltype(int _v_) {
			skilltype = _v_;
		}

		@Override
		public void setSkilledge(int _v_) {
			skilledge = _v_;
		}

		@Override
		public void setAddskilltime(long _v_) {
			addskilltime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data (a PoolData included) can compare equal; a bean or Const with the
			// same values gives false here.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (skillid != _o_.skillid) return false;
			if (expiretime != _o_.expiretime) return false;
			if (skillexp != _o_.skillexp) return false;
			if (skilltype != _o_.skilltype) return false;
			if (skilledge != _o_.skilledge) return false;
			if (!addskilledges.equals(_o_.addskilledges)) return false;
			if (addskilltime != _o_.addskilltime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.skillid;
			_h_ += this.expiretime;
			_h_ += this.skillexp;
			_h_ += this.skilltype;
			_h_ += this.skilledge;
			_h_ += this.addskilledges.hashCode();
			_h_ += this.addskilltime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(skillid).append(",");
			_sb_.append(expiretime).append(",");
			_sb_.append(skillexp).append(",");
			_sb_.append(skilltype).append(",");
			_sb_.append(skilledge).append(",");
			_sb_.append(addskilledges).append(",");
			_sb_.append(addskilltime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from dataPool; newData fills one from a source value, and
	 * _reset_unsafe_add_ hands it back to the pool.
	 */
	public final static class PoolData extends Data {
		public static BeanPool< xbean.PetSkill > dataPool = new BeanPool< xbean.PetSkill >() {
			@Override
			protected xbean.PetSkill newBean() { return new PoolData();} };

		public static PoolData newData(xbean.PetSkill _o_) {
			// An instance is taken from the pool before the null check, so on a null argument the
			// NullPointerException is thrown after that take.
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			// _d_ is typed PoolData, so these calls resolve to PoolData's own private assign
			// methods, which reuse the instance's list instead of replacing it.
			if (_o_ instanceof PetSkill) _d_.assign((PetSkill)_o_);
			else if (_o_ instanceof Data) _d_.assign((Data)_o_);
			else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Registration with Procedure.paddData happens only when a transaction is current;
			// outside one the instance is just returned.
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void
_reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
	}

	@Override
	public void
_reset_unsafe_() {
			// Only the list is cleared; the scalars are left for the next assign to overwrite.
			this.addskilledges.clear();
	}

		private void assign(PetSkill _o1_) {
			this.skillid = _o1_.skillid;
			this.expiretime = _o1_.expiretime;
			this.skillexp = _o1_.skillexp;
			this.skilltype = _o1_.skilltype;
			this.skilledge = _o1_.skilledge;
			// The existing list is emptied and refilled, so a recycled instance keeps its own list
			// object rather than allocating a new one.
			this.addskilledges.clear();
			this.addskilledges.addAll(_o1_.addskilledges);
			this.addskilltime = _o1_.addskilltime;
		}

		private void assign(Data _o1_) {
			this.skillid = _o1_.skillid;
			this.expiretime = _o1_.expiretime;
			this.skillexp = _o1_.skillexp;
			this.skilltype = _o1_.skilltype;
			this.skilledge = _o1_.skilledge;
			this.addskilledges.clear();
			this.addskilledges.addAll(_o1_.addskilledges);
			this.addskilltime = _o1_.addskilltime;
		}

		@Override
		public xbean.PetSkill copy() {
			// Copies go through newData too, so a copy of pooled data is itself taken from the
			// pool.
			return newData(this);
		}
	}
}
