/*
 * Holds one record of seven values (two longs, a list of ints and four ints) in forms that share
 * one interface: the tracked bean itself, a read-only Const view over it, detached Data copies,
 * and PoolData copies taken from a reusable pool. The bean calls _xdb_verify_unsafe_ before most
 * reads and writes. Before each scalar write it registers a log whose rollback restores the old
 * value. Copy constructors and assign methods move values between the forms and copy the list
 * element by element, so no two instances share one list. Bean and Data write the same tagged
 * binary layout, so either can read what the other wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class TeamWaiterInfo extends XBean implements xbean.TeamWaiterInfo {
	protected long roleid;
	protected long numberid;
	/**
	 * Every constructor either sets this list or throws, so the list-based methods below never
	 * meet a null field.
	 */
	protected ArrayList<Integer> groupids;
	protected int levelparam;
	protected int minlevel;
	protected int maxlevel;
	protected int status;

		public void _reset_unsafe_add_() {/* NOOP */}


	/**
	 * Only the list is emptied here. The six scalar fields keep their current values.
	 */
	public void _reset_unsafe_() {
				groupids.clear();



	}

	/**
	 * Parent and variable name go to the XBean base, and the bean starts with all scalars at zero
	 * and an empty list.
	 */
	TeamWaiterInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		groupids = new ArrayList<Integer>();
	}

	public TeamWaiterInfo() {
		this(0, null, null);
	}

	public TeamWaiterInfo(TeamWaiterInfo _o_) {
		this(_o_, null, null);
	}

	TeamWaiterInfo(xbean.TeamWaiterInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);





		// A Const view is unwrapped to the bean behind it, so all three known forms copy the same
		// fields. Any other type, including null (instanceof is false for null), ends in
		// UnsupportedOperationException.
		if (_o1_ instanceof TeamWaiterInfo) assign((TeamWaiterInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(TeamWaiterInfo _o_) {
		// The source bean is checked before its fields are read. The Data overload below reads its
		// plain fields with no such check.
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		numberid = _o_.numberid;
		// A new list is filled rather than the reference copied, so later edits to either bean do
		// not show in the other.
		groupids = new ArrayList<Integer>();
		groupids.addAll(_o_.groupids);
		levelparam = _o_.levelparam;
		minlevel = _o_.minlevel;
		maxlevel = _o_.maxlevel;
		status = _o_.status;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		numberid = _o_.numberid;
				groupids = new ArrayList<Integer>();
				groupids.addAll(_o_.groupids);
		levelparam = _o_.levelparam;
		minlevel = _o_.minlevel;
		maxlevel = _o_.maxlevel;
		status = _o_.status;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the number of tag/value pairs that follow, and unmarshal loops
		// exactly that many times. Adding a field means raising this count and writing its tag.
		_os_.marshal((short)7);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)10242);
		_os_.marshal(numberid);
		_os_.marshal((short)20483);
		{
			// The list is written into a fresh stream first, so that its count and elements can be
			// placed in the outer stream as one block.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
		    // Example: groupids [3, 5] gives a compact count of 2 followed by the ints 3 and 5 in
		    // the inner stream.
		    _os_.compact_uint32(groupids.size());
		    for (Integer _v_ : groupids) {
				_os_.marshal(_v_.intValue());
			}
			// The finished inner stream is marshalled into the outer one, and the outer stream is
			// restored for the fields that follow. unmarshal reads the block back with
			// unmarshal_Octets.
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)8196);
		_os_.marshal(levelparam);
		_os_.marshal((short)8197);
		_os_.marshal(minlevel);
		_os_.marshal((short)8198);
		_os_.marshal(maxlevel);
		_os_.marshal((short)8199);
		_os_.marshal(status);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of zero or less skips the loop and leaves every field as it was. Pairs may
		// arrive in any order, because each is matched by its tag.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				numberid = _os_.unmarshal_long();
				break;
			}
			case 20483: {
				OctetsStream _temp_col_ = _os_;
				// The block is unwrapped into its own stream, so reading the list consumes exactly
				// that block from the outer stream.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
		        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Values are added after whatever the list already holds. The field is never
					// cleared here.
					groupids.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8196: {
				levelparam = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				minlevel = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				maxlevel = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				status = _os_.unmarshal_int();
				break;
			}
			default:
				// Tags not listed above are passed to skipUnknownField, so input carrying extra
				// fields can still be read.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.TeamWaiterInfo copy() {
		_xdb_verify_unsafe_();
		return new TeamWaiterInfo(this);
	}

	@Override
	public xbean.TeamWaiterInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.TeamWaiterInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TeamWaiterInfo toBean() {
		_xdb_verify_unsafe_();
		// Builds a new bean with no parent and no variable name.
		return new TeamWaiterInfo(this); // same as copy()
	}

	@Override
	public xbean.TeamWaiterInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TeamWaiterInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, not a copy, so a caller's writes reach this instance.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public long getNumberid() {
		_xdb_verify_unsafe_();
		return numberid;
	}

	@Override
	public List<Integer> getGroupids() {
		_xdb_verify_unsafe_();
				// The wrapper is keyed "groupids", the same name newListenable registers, so list
				// changes are reported under that field.
				return Logs.logList(new LogKey(this, "groupids"), groupids);
	}

	@Override
	public List<Integer> getGroupidsAsData() {
		_xdb_verify_unsafe_();
		TeamWaiterInfo _o_ = this;
		// A plain copy of the list. Changes to it do not reach this bean and are not logged.
		List<Integer> groupids = new ArrayList<Integer>();
		groupids.addAll(_o_.groupids);
		return groupids;
	}

	@Override
	public int getLevelparam() {
		_xdb_verify_unsafe_();
		return levelparam;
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
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
				// The log is registered before the assignment, so the LogLong captures the value
				// being replaced. Moving the write above it would make rollback restore the new
				// value.
				Logs.logIf(new LogKey(this, "roleid") {
					@Override
					protected Log create() {
						return new LogLong(this, TeamWaiterInfo.this.roleid) {
							@Override
							public void rollback() {
								// Rollback writes the captured earlier value straight into the
								// field, without going through the setter.
								TeamWaiterInfo.this.roleid = _xdb_saved;
							}
						};
					}
				});
		roleid = _v_;
	}

	@Override
	public void setNumberid(long _v_) {
		_xdb_verify_unsafe_();
				Logs.logIf(new LogKey(this, "numberid") {
					@Override
					protected Log create() {
						return new LogLong(this, TeamWaiterInfo.this.numberid) {
							@Override
							public void rollback() {
								TeamWaiterInfo.this.numberid = _xdb_saved;
							}
						};
					}
				});
		numberid = _v_;
	}

	@Override
	public void setLevelparam(int _v_) {
		_xdb_verify_unsafe_();
				// Same pattern as the long setters, with LogInt holding the earlier int value.
				Logs.logIf(new LogKey(this, "levelparam") {
					@Override
					protected Log create() {
						return new LogInt(this, TeamWaiterInfo.this.levelparam) {
							@Override
							public void rollback() {
								TeamWaiterInfo.this.levelparam = _xdb_saved;
							}
						};
					}
				});
		levelparam = _v_;
	}

	@Override
	public void setMinlevel(int _v_) {
		_xdb_verify_unsafe_();
				Logs.logIf(new LogKey(this, "minlevel") {
					@Override
					protected Log create() {
						return new LogInt(this, TeamWaiterInfo.this.minlevel) {
							@Override
							public void rollback() {
								TeamWaiterInfo.this.minlevel = _xdb_saved;
							}
						};
					}
				});
		minlevel = _v_;
	}

	@Override
	public void setMaxlevel(int _v_) {
		_xdb_verify_unsafe_();
				Logs.logIf(new LogKey(this, "maxlevel") {
					@Override
					protected Log create() {
						return new LogInt(this, TeamWaiterInfo.this.maxlevel) {
							@Override
							public void rollback() {
								TeamWaiterInfo.this.maxlevel = _xdb_saved;
							}
						};
					}
				});
		maxlevel = _v_;
	}

	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
				Logs.logIf(new LogKey(this, "status") {
					@Override
					protected Log create() {
						return new LogInt(this, TeamWaiterInfo.this.status) {
							@Override
							public void rollback() {
								TeamWaiterInfo.this.status = _xdb_saved;
							}
						};
					}
				});
		status = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TeamWaiterInfo _o_ = null;
		// A bean equals another bean or a Const view with the same values. A Data object with the
		// same values still yields false.
		if (_o1_ instanceof TeamWaiterInfo) _o_ = (TeamWaiterInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (numberid != _o_.numberid) return false;
		// List comparison follows ArrayList.equals, so order and duplicates both count.
		if (!groupids.equals(_o_.groupids)) return false;
		if (levelparam != _o_.levelparam) return false;
		if (minlevel != _o_.minlevel) return false;
		if (maxlevel != _o_.maxlevel) return false;
		if (status != _o_.status) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The casts keep only the low 32 bits. For example, a roleid of 4294967301 (2^32 + 5) adds
		// 5. The sum may overflow and wrap, which is fine for a hash.
		_h_ += (int)roleid;
		_h_ += (int)numberid;
		_h_ += groupids.hashCode();
		_h_ += levelparam;
		_h_ += minlevel;
		_h_ += maxlevel;
		_h_ += status;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid);
		_sb_.append(",");
		_sb_.append(numberid);
		_sb_.append(",");
		_sb_.append(groupids);
		_sb_.append(",");
		_sb_.append(levelparam);
		_sb_.append(",");
		_sb_.append(minlevel);
		_sb_.append(",");
		_sb_.append(maxlevel);
		_sb_.append(",");
		_sb_.append(status);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// One change listener per field, named exactly as the LogKey names used by the setters and
		// getGroupids. A renamed field needs both sides changed.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("numberid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("groupids"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("levelparam"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("minlevel"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("maxlevel"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("status"));
		return lb;
	}

	/**
	 * A read-only view over the enclosing bean. Reads go to the live bean fields, so later bean
	 * writes show through it. Every write method checks the bean, then throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.TeamWaiterInfo {
		TeamWaiterInfo nThis() {
			return TeamWaiterInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }


		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.TeamWaiterInfo copy() {
			return TeamWaiterInfo.this.copy();
		}

		@Override
		public xbean.TeamWaiterInfo toPoolData() {
			return TeamWaiterInfo.this.toPoolData();
		}

		@Override
		public xbean.TeamWaiterInfo toData() {
			return TeamWaiterInfo.this.toData();
		}

		@Override
		public xbean.TeamWaiterInfo toBean() {
			return TeamWaiterInfo.this.toBean();
		}

		@Override
		public xbean.TeamWaiterInfo toDataIf() {
			return TeamWaiterInfo.this.toDataIf();
		}

		@Override
		public xbean.TeamWaiterInfo toBeanIf() {
			return TeamWaiterInfo.this.toBeanIf();
		}

		@Override
		public long getRoleid() {

			TeamWaiterInfo.this._xdb_verify_unsafe_();
			return TeamWaiterInfo.this.roleid;
		}

		@Override
		public long getNumberid() {

			TeamWaiterInfo.this._xdb_verify_unsafe_();
			return TeamWaiterInfo.this.numberid;
		}

		@Override
		public List<Integer> getGroupids() {

			TeamWaiterInfo.this._xdb_verify_unsafe_();
			// The list is returned through Consts.constList rather than the logged wrapper used by
			// the bean.
			return Consts.constList(TeamWaiterInfo.this.groupids);
		}

		@Override
		public List<Integer> getGroupidsAsData() {

			TeamWaiterInfo.this._xdb_verify_unsafe_();
			TeamWaiterInfo _o_ = TeamWaiterInfo.this;
			List<Integer> groupids = new ArrayList<Integer>();
			groupids.addAll(_o_.groupids);
			return groupids;
		}

		@Override
		public int getLevelparam() {

			TeamWaiterInfo.this._xdb_verify_unsafe_();
			return TeamWaiterInfo.this.levelparam;
		}

		@Override
		public int getMinlevel() {

			TeamWaiterInfo.this._xdb_verify_unsafe_();
			return TeamWaiterInfo.this.minlevel;
		}

		@Override
		public int getMaxlevel() {

			TeamWaiterInfo.this._xdb_verify_unsafe_();
			return TeamWaiterInfo.this.maxlevel;
		}

		@Override
		public int getStatus() {

			TeamWaiterInfo.this._xdb_verify_unsafe_();
			return TeamWaiterInfo.this.status;
		}

		@Override
		public void setRoleid(long _v_) { TeamWaiterInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setNumberid(long _v_) { TeamWaiterInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLevelparam(int _v_) { TeamWaiterInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setMinlevel(int _v_) { TeamWaiterInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setMaxlevel(int _v_) { TeamWaiterInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setStatus(int _v_) { TeamWaiterInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		/**
		 * The view is its own const form, so repeated calls return the same object.
		 */
		public Bean toConst() {
			TeamWaiterInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TeamWaiterInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TeamWaiterInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshalling goes through the bean, so a Const produces the same bytes as its bean.
			return TeamWaiterInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TeamWaiterInfo.this._xdb_verify_unsafe_();
			// Reading into a read-only view is refused after the check.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TeamWaiterInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TeamWaiterInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return TeamWaiterInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TeamWaiterInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return TeamWaiterInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TeamWaiterInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return TeamWaiterInfo.this.toString();
		}
	}

	/**
	 * A detached copy: no verification, no logging, and no parent. Setters assign directly and
	 * changes are never rolled back.
	 */
	public static class Data implements xbean.TeamWaiterInfo {
		protected long roleid;
		protected long numberid;
		protected ArrayList<Integer> groupids;
		protected int levelparam;
		protected int minlevel;
		protected int maxlevel;
		protected int status;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			groupids = new ArrayList<Integer>();
		}

		/**
		 * Same dispatch as the bean constructor: Const is unwrapped, and null or an unknown type
		 * throws UnsupportedOperationException.
		 */
		Data(xbean.TeamWaiterInfo _o1_) {
			if (_o1_ instanceof TeamWaiterInfo) assign((TeamWaiterInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(TeamWaiterInfo _o_) {
			roleid = _o_.roleid;
			numberid = _o_.numberid;
			groupids = new ArrayList<Integer>();
			groupids.addAll(_o_.groupids);
			levelparam = _o_.levelparam;
			minlevel = _o_.minlevel;
			maxlevel = _o_.maxlevel;
			status = _o_.status;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			numberid = _o_.numberid;
			groupids = new ArrayList<Integer>();
			groupids.addAll(_o_.groupids);
			levelparam = _o_.levelparam;
			minlevel = _o_.minlevel;
			maxlevel = _o_.maxlevel;
			status = _o_.status;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)7);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)10242);
			_os_.marshal(numberid);
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
			    _os_.compact_uint32(groupids.size());
			    for (Integer _v_ : groupids) {
					_os_.marshal(_v_.intValue());
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)8196);
			_os_.marshal(levelparam);
			_os_.marshal((short)8197);
			_os_.marshal(minlevel);
			_os_.marshal((short)8198);
			_os_.marshal(maxlevel);
			_os_.marshal((short)8199);
			_os_.marshal(status);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reads the same layout the bean writes. As in the bean, list values are added after
			// whatever the list already holds.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					numberid = _os_.unmarshal_long();
					break;
				}
				case 20483: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
			        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						groupids.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8196: {
					levelparam = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					minlevel = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					maxlevel = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					status = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.TeamWaiterInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.TeamWaiterInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TeamWaiterInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.TeamWaiterInfo toBean() {
			// Makes a new bean with no parent or variable name. toBeanIf below does the same.
			return new TeamWaiterInfo(this, null, null);
		}

		@Override
		public xbean.TeamWaiterInfo toDataIf() {
			// Returns this Data itself, so the caller shares it instead of getting a copy.
			return this;
		}

		@Override
		public xbean.TeamWaiterInfo toBeanIf() {
			return new TeamWaiterInfo(this, null, null);
		}

		/**
		 * A detached copy has no tracked owner, so each of these metadata queries throws.
		 */
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public boolean xdbManaged() {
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

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public long getNumberid() {
			return numberid;
		}

		@Override
		public List<Integer> getGroupids() {
			// Returns the live field, so edits through the result change this Data directly.
			return groupids;
		}

		@Override
		public List<Integer> getGroupidsAsData() {
			Data _o_ = this;
			List<Integer> groupids = new ArrayList<Integer>();
			groupids.addAll(_o_.groupids);
			return groupids;
		}

		@Override
		public int getLevelparam() {
			return levelparam;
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
		public int getStatus() {
			return status;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setNumberid(long _v_) {
			numberid = _v_;
		}

		@Override
		public void setLevelparam(int _v_) {
			levelparam = _v_;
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
		public void setStatus(int _v_) {
			status = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data or a subclass such as PoolData can compare equal. A bean or Const with the
			// same values gives false, and the bean's equals gives false for a Data too.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (numberid != _o_.numberid) return false;
				if (!groupids.equals(_o_.groupids)) return false;
				if (levelparam != _o_.levelparam) return false;
				if (minlevel != _o_.minlevel) return false;
				if (maxlevel != _o_.maxlevel) return false;
				if (status != _o_.status) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)roleid;
			_h_ += (int)numberid;
			_h_ += groupids.hashCode();
			_h_ += levelparam;
			_h_ += minlevel;
			_h_ += maxlevel;
			_h_ += status;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid);
			_sb_.append(",");
			_sb_.append(numberid);
			_sb_.append(",");
			_sb_.append(groupids);
			_sb_.append(",");
			_sb_.append(levelparam);
			_sb_.append(",");
			_sb_.append(minlevel);
			_sb_.append(",");
			_sb_.append(maxlevel);
			_sb_.append(",");
			_sb_.append(status);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public final static class PoolData extends Data {
		/**
		 * Shared pool for this record type. newBean supplies a fresh PoolData when the pool has
		 * none to hand out.
		 */
		public static BeanPool<xbean.TeamWaiterInfo> dataPool = new BeanPool<xbean.TeamWaiterInfo>() {
			@Override protected xbean.TeamWaiterInfo newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.TeamWaiterInfo bean) {
			// A reused instance may still hold values from earlier use, and assign below
			// overwrites all seven fields.
			PoolData data = (PoolData)dataPool.get();
			// The pooled instance is taken before this check, so a null argument still draws one
			// from the pool before the exception.
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof TeamWaiterInfo) data.assign((TeamWaiterInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction the copy is handed to Procedure.paddData. Outside one, the
			// caller alone holds it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		
		/**
		 * Hands this instance back to dataPool for reuse.
		 */
		@Override public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }



		@Override public void _reset_unsafe_() 
		{
			// Only the list is emptied. The scalars keep stale values until the next assign
			// overwrites them.
			groupids.clear();
		}
		private void assign(TeamWaiterInfo _o_) {
			roleid = _o_.roleid;
			numberid = _o_.numberid;
			// The existing list is cleared and refilled rather than replaced, so a reused instance
			// keeps its own ArrayList.
			groupids.clear();
			groupids.addAll(_o_.groupids);
			levelparam = _o_.levelparam;
			minlevel = _o_.minlevel;
			maxlevel = _o_.maxlevel;
			status = _o_.status;
		}
		private void assign(Data _o_) {
			roleid = _o_.roleid;
			numberid = _o_.numberid;
			groupids.clear();
			groupids.addAll(_o_.groupids);
			levelparam = _o_.levelparam;
			minlevel = _o_.minlevel;
			maxlevel = _o_.maxlevel;
			status = _o_.status;
		}
		@Override
		public xbean.TeamWaiterInfo copy() {
			// Copies draw another pooled instance instead of allocating a plain Data, and are
			// registered with paddData in the same way.
			return newData(this);
		}
	}
}
