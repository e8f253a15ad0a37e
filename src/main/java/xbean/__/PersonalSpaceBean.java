/*
 * Holds one record of nine fields in several forms that all implement xbean.PersonalSpaceBean. The
 * fields are two int counters, a map of TodayZanRole values by int key, lists of RecentDianZan and
 * AlbumPhoto entries, two longs, an int that defaults to -1 and a list of int keys. The outer
 * class is the transactional form: its getters and setters first call _xdb_verify_unsafe_, setters
 * record a rollback log before writing, and collection getters hand out logging wrappers. Const is
 * a read-only view over one outer instance, Data is a detached copy with no logging, and PoolData
 * is a Data recycled through a BeanPool. The assign overloads convert between forms by
 * deep-copying nested beans, and every form uses the tagged layout written by marshal and read by
 * unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;

import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class PersonalSpaceBean extends XBean implements xbean.PersonalSpaceBean {
	protected int dianzangiftnum;
	protected int popularnum;
	/**
	 * Each value is a TodayZanRole whose parent is this bean under the var name todaydianzanrole,
	 * as set by assign and by unmarshal.
	 */
	protected HashMap<Integer, xbean.TodayZanRole> todaydianzanrole;
	protected LinkedList<xbean.RecentDianZan> recentdianzan; // 最近点赞的人的列表
	protected long timeofdianzan;
	protected LinkedList<xbean.AlbumPhoto> albumphotolist; // 照片列表清单
	/**
	 * Starts at -1 in both the bean and Data constructors, while the other scalars start at 0, so
	 * unmarshalling a stream without tag 8199 into a fresh instance leaves it at -1.
	 */
	protected int currentcolor;
	/**
	 * Holds boxed Integers, copied by value in assign; unlike the other collections, its elements
	 * get no parent bean.
	 */
	protected LinkedList<Integer> sharepetkeys; //分享的宠物列表
	protected long lastuploadtime; // 记录上次上传时间

	/**
	 * Does nothing for the outer bean; PoolData overrides it to hand the instance back to
	 * dataPool.
	 */
	@Override
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the four collections but leaves the five scalar fields, including currentcolor, at
	 * their current values.
	 */
	@Override
	public void _reset_unsafe_() {
		todaydianzanrole.clear();
		recentdianzan.clear();
		albumphotolist.clear();
		sharepetkeys.clear();
	}

	/**
	 * Base constructor for outer instances built without a source: the int argument is ignored,
	 * the parent bean and var name go to XBean, and the collections start empty with currentcolor
	 * at -1.
	 */
	@SuppressWarnings("deprecation")
	PersonalSpaceBean(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>();
		recentdianzan = new LinkedList<xbean.RecentDianZan>();
		albumphotolist = new LinkedList<xbean.AlbumPhoto>();
		currentcolor = -1;
		sharepetkeys = new LinkedList<Integer>();
	}

	/**
	 * Builds a root bean with no parent and no var name.
	 */
	@SuppressWarnings("deprecation")
	public PersonalSpaceBean() {
		this(0, null, null);
	}

	/**
	 * Deep-copies another outer bean through assign, giving the copy no parent.
	 */
	public PersonalSpaceBean(PersonalSpaceBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copy constructor for all three source forms: a Const is unwrapped with nThis so its outer
	 * bean is copied, and any other implementation is rejected with UnsupportedOperationException.
	 * This path calls super directly instead of the base constructor, so every collection must be
	 * created by assign; a new collection field added without that would stay null.
	 */
	@SuppressWarnings("deprecation")
	PersonalSpaceBean(xbean.PersonalSpaceBean _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PersonalSpaceBean) assign((PersonalSpaceBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy from a live bean after checking access on the source: nested TodayZanRole,
	 * RecentDianZan and AlbumPhoto beans are rebuilt with this bean as parent under their field
	 * names, while the Integer list is copied by value because its elements are immutable.
	 */
	private void assign(PersonalSpaceBean _o_) {
		_o_._xdb_verify_unsafe_();
		dianzangiftnum = _o_.dianzangiftnum;
		popularnum = _o_.popularnum;
		todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>();
		for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : _o_.todaydianzanrole.entrySet())
			todaydianzanrole.put(_e_.getKey(), new TodayZanRole(_e_.getValue(), this, "todaydianzanrole"));
		recentdianzan = new LinkedList<xbean.RecentDianZan>();
		for (xbean.RecentDianZan _v_ : _o_.recentdianzan)
			recentdianzan.add(new RecentDianZan(_v_, this, "recentdianzan"));
		timeofdianzan = _o_.timeofdianzan;
		albumphotolist = new LinkedList<xbean.AlbumPhoto>();
		for (xbean.AlbumPhoto _v_ : _o_.albumphotolist)
			albumphotolist.add(new AlbumPhoto(_v_, this, "albumphotolist"));
		currentcolor = _o_.currentcolor;
		sharepetkeys = new LinkedList<Integer>();
		sharepetkeys.addAll(_o_.sharepetkeys);
		lastuploadtime = _o_.lastuploadtime;
	}

	/**
	 * Same deep copy from a Data source, which has no xdb state, so no verify call is made on it.
	 */
	private void assign(Data _o_) {
		dianzangiftnum = _o_.dianzangiftnum;
		popularnum = _o_.popularnum;
		todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>();
		for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : _o_.todaydianzanrole.entrySet())
			todaydianzanrole.put(_e_.getKey(), new TodayZanRole(_e_.getValue(), this, "todaydianzanrole"));
		recentdianzan = new LinkedList<xbean.RecentDianZan>();
		for (xbean.RecentDianZan _v_ : _o_.recentdianzan)
			recentdianzan.add(new RecentDianZan(_v_, this, "recentdianzan"));
		timeofdianzan = _o_.timeofdianzan;
		albumphotolist = new LinkedList<xbean.AlbumPhoto>();
		for (xbean.AlbumPhoto _v_ : _o_.albumphotolist)
			albumphotolist.add(new AlbumPhoto(_v_, this, "albumphotolist"));
		currentcolor = _o_.currentcolor;
		sharepetkeys = new LinkedList<Integer>();
		sharepetkeys.addAll(_o_.sharepetkeys);
		lastuploadtime = _o_.lastuploadtime;
	}

	/**
	 * Writes the field count as a short, then a short tag and a value for each field in
	 * declaration order. These tags must stay identical to the case labels in both unmarshal
	 * methods. Each map or list is first written into a fresh OctetsStream as a compact count
	 * followed by the elements, and that stream is then embedded in the outer stream as one octets
	 * block.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Must equal the number of tag/value pairs that follow, because unmarshal loops exactly
		// that many times.
		_os_.marshal((short)9);
		_os_.marshal((short)8193);
		_os_.marshal(dianzangiftnum);
		_os_.marshal((short)8194);
		_os_.marshal(popularnum);
		_os_.marshal((short)22531);

		// Swaps _os_ to a scratch stream so the map body is built on its own; the original is
		// restored once the block is embedded, and the same swap is repeated for each list below.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		// Count first, as a compact unsigned int, then each key followed by its value, in HashMap
		// iteration order.
		_os_.compact_uint32(todaydianzanrole.size());
		for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : todaydianzanrole.entrySet()) {
			_os_.marshal(_e_.getKey());
			_e_.getValue().marshal(_os_);
		}
		// Embeds the scratch stream as one block, which unmarshal_Octets on the read side takes
		// back whole.
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;

		_os_.marshal((short)20484);

		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(recentdianzan.size());
		for (xbean.RecentDianZan _v_ : recentdianzan) {
			_v_.marshal(_os_);

		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;

		_os_.marshal((short)10245);
		_os_.marshal(timeofdianzan);
		_os_.marshal((short)20486);

		OctetsStream _temp_col_1 = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(albumphotolist.size());
		for (xbean.AlbumPhoto _v_ : albumphotolist) {
			_v_.marshal(_os_);

		}
		_temp_col_1.marshal(_os_);
		_os_ = _temp_col_1;

		_os_.marshal((short)8199);
		_os_.marshal(currentcolor);
		_os_.marshal((short)20488);

		OctetsStream _temp_col_2 = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(sharepetkeys.size());
		for (Integer _v_ : sharepetkeys) {
			_os_.marshal(_v_);

		}
		_temp_col_2.marshal(_os_);
		_os_ = _temp_col_2;

		_os_.marshal((short)10249);
		_os_.marshal(lastuploadtime);
		// Returns the same outer stream that was passed in, with all nine fields appended.
		return _os_;
	}

	/**
	 * Reads the short field count, then that many tag/value pairs. Each tag selects a field, and
	 * unknown tags are passed to skipUnknownField instead of failing the read. Fields whose tag is
	 * absent keep their current values, and list entries are appended to whatever the lists
	 * already hold.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				dianzangiftnum = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				popularnum = _os_.unmarshal_int();
				break;
			}
			case 22531: {

				// Reads the octets block and wraps it as a separate stream, so element reads stay
				// inside that block and the outer stream moves past it in one step.
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries the map is replaced by one presized to twice the count,
				// so 20 entries give initial capacity 40 and earlier entries are dropped. Below 12
				// the existing map is kept and filled, with put overwriting equal keys.
				if (size >= 12)
					todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>(size * 2);
				for (; size > 0; --size) {
					int _k_;
					_k_= _os_.unmarshal_int();

					// Each value is created with this bean as parent under the map's field name
					// before its own fields are read into it.
					xbean.TodayZanRole _v_ = new TodayZanRole(0, this, "todaydianzanrole");

					_v_.unmarshal(_os_);
					todaydianzanrole.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 20484: {

				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Elements are created the same way and added in stream order, so a marshal
					// followed by unmarshal keeps list order.
					xbean.RecentDianZan _v_ = new RecentDianZan(0, this, "recentdianzan");

					_v_.unmarshal(_os_);
					recentdianzan.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 10245: {
				timeofdianzan = _os_.unmarshal_long();
				break;
			}
			case 20486: {

				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.AlbumPhoto _v_ = new AlbumPhoto(0, this, "albumphotolist");

					_v_.unmarshal(_os_);
					albumphotolist.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8199: {
				currentcolor = _os_.unmarshal_int();
				break;
			}
			case 20488: {

				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_= _os_.unmarshal_int();

					sharepetkeys.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 10249: {
				lastuploadtime = _os_.unmarshal_long();
				break;
			}
			default:
				// Any tag not handled above is consumed here so the remaining pairs can still be
				// read.
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new outer bean with no parent, deep-copied from this one.
	 */
	@Override
	public xbean.PersonalSpaceBean copy() {
		_xdb_verify_unsafe_();
		return new PersonalSpaceBean(this);
	}

	/**
	 * Fills a recycled instance taken from PoolData.dataPool with this bean's values.
	 */
	@Override
	public xbean.PersonalSpaceBean toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Detached deep copy in which nested beans become their Data forms.
	 */
	@Override
	public xbean.PersonalSpaceBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PersonalSpaceBean toBean() {
		_xdb_verify_unsafe_();
		return new PersonalSpaceBean(this);
	}

	/**
	 * An outer bean is never already a Data, so this always copies; toBeanIf below returns this
	 * unchanged.
	 */
	@Override
	public xbean.PersonalSpaceBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PersonalSpaceBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const wrapper on each call; the wrapper reads this bean's fields live, not a
	 * snapshot.
	 */
	@Override
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getDianzangiftnum() {
		_xdb_verify_unsafe_();
		return dianzangiftnum;
	}

	@Override
	public int getPopularnum() {
		_xdb_verify_unsafe_();
		return popularnum;
	}

	/**
	 * Returns a wrapper from Logs.logMap keyed by this bean and the field name, so changes made
	 * through it are logged. There is no setter for the collections; callers change them through
	 * these wrappers.
	 */
	@Override
	public Map<Integer, xbean.TodayZanRole> getTodaydianzanrole() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "todaydianzanrole"), todaydianzanrole);
	}

	/**
	 * Builds a new HashMap of TodayZanRole.Data copies, so changing the result neither touches
	 * this bean nor is logged.
	 */
	@Override
	public Map<Integer, xbean.TodayZanRole> getTodaydianzanroleAsData() {
		_xdb_verify_unsafe_();
		final PersonalSpaceBean _o_ = this;
		final Map<Integer, xbean.TodayZanRole> todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>();
		for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : _o_.todaydianzanrole.entrySet())
			todaydianzanrole.put(_e_.getKey(), new TodayZanRole.Data(_e_.getValue()));
		return todaydianzanrole;
	}

	/**
	 * Logging wrapper over the live list, keyed like the map getter above.
	 */
	@Override
	public List<xbean.RecentDianZan> getRecentdianzan() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "recentdianzan"), recentdianzan);
	}

	/**
	 * Detached list of RecentDianZan.Data copies in the same order.
	 */
	@Override
	public List<xbean.RecentDianZan> getRecentdianzanAsData() {
		_xdb_verify_unsafe_();
		final PersonalSpaceBean _o_ = this;
		final List<xbean.RecentDianZan> recentdianzan = new LinkedList<xbean.RecentDianZan>();
		for (xbean.RecentDianZan _v_ : _o_.recentdianzan)
			recentdianzan.add(new RecentDianZan.Data(_v_));
		return recentdianzan;
	}

	@Override
	public long getTimeofdianzan() {
		_xdb_verify_unsafe_();
		return timeofdianzan;
	}

	/**
	 * Logging wrapper over the live photo list.
	 */
	@Override
	public List<xbean.AlbumPhoto> getAlbumphotolist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "albumphotolist"), albumphotolist);
	}

	@Override
	public List<xbean.AlbumPhoto> getAlbumphotolistAsData() {
		_xdb_verify_unsafe_();
		final PersonalSpaceBean _o_ = this;
		final List<xbean.AlbumPhoto> albumphotolist = new LinkedList<xbean.AlbumPhoto>();
		for (xbean.AlbumPhoto _v_ : _o_.albumphotolist)
			albumphotolist.add(new AlbumPhoto.Data(_v_));
		return albumphotolist;
	}

	@Override
	public int getCurrentcolor() {
		_xdb_verify_unsafe_();
		return currentcolor;
	}

	/**
	 * Logging wrapper over the live Integer list.
	 */
	@Override
	public List<Integer> getSharepetkeys() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "sharepetkeys"), sharepetkeys);
	}

	/**
	 * Integers are immutable, so a shallow copy of the list is already detached.
	 */
	@Override
	public List<Integer> getSharepetkeysAsData() {
		_xdb_verify_unsafe_();
		final PersonalSpaceBean _o_ = this;
		final List<Integer> sharepetkeys = new LinkedList<Integer>();
		sharepetkeys.addAll(_o_.sharepetkeys);
		return sharepetkeys;
	}

	@Override
	public long getLastuploadtime() {
		_xdb_verify_unsafe_();
		return lastuploadtime;
	}

	/**
	 * Registers, through Logs.logIf, a LogInt keyed by this bean and the field name and built from
	 * the current value; its rollback writes the saved value back into the outer field. The new
	 * value is assigned only after this call returns, so the saved value is the old one; swapping
	 * the two steps would save the new value instead.
	 */
	@Override
	public void setDianzangiftnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "dianzangiftnum") {
			@Override
			protected Log create() {
				return new LogInt(this, dianzangiftnum) {
					@SuppressWarnings("hiding")
					@Override
					public void rollback() {
						PersonalSpaceBean.this.dianzangiftnum = _xdb_saved;
					}
				};
			}
		});
		dianzangiftnum = _v_;
	}

	/**
	 * Same logging pattern as setDianzangiftnum.
	 */
	@Override
	public void setPopularnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "popularnum") {
			@Override
			protected Log create() {
				return new LogInt(this, popularnum) {
					@SuppressWarnings("hiding")
					@Override
					public void rollback() {
						PersonalSpaceBean.this.popularnum = _xdb_saved;
					}
				};
			}
		});
		popularnum = _v_;
	}

	/**
	 * Same pattern, using LogLong for the long field.
	 */
	@Override
	public void setTimeofdianzan(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "timeofdianzan") {
			@Override
			protected Log create() {
				return new LogLong(this, timeofdianzan) {
					@SuppressWarnings("hiding")
					@Override
					public void rollback() {
						PersonalSpaceBean.this.timeofdianzan = _xdb_saved;
					}
				};
			}
		});
		timeofdianzan = _v_;
	}

	/**
	 * Same pattern; the saved value may be the default -1.
	 */
	@Override
	public void setCurrentcolor(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "currentcolor") {
			@Override
			protected Log create() {
				return new LogInt(this, currentcolor) {
					@SuppressWarnings("hiding")
					@Override
					public void rollback() {
						PersonalSpaceBean.this.currentcolor = _xdb_saved;
					}
				};
			}
		});
		currentcolor = _v_;
	}

	/**
	 * Same pattern, using LogLong.
	 */
	@Override
	public void setLastuploadtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastuploadtime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastuploadtime) {
					@SuppressWarnings("hiding")
					@Override
					public void rollback() {
						PersonalSpaceBean.this.lastuploadtime = _xdb_saved;
					}
				};
			}
		});
		lastuploadtime = _v_;
	}

	/**
	 * Compares field by field against another outer bean or a Const, which is unwrapped to its
	 * outer bean. A Data or null is never equal because it matches neither type. Collections use
	 * their own equals, so list order matters and map order does not.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PersonalSpaceBean _o_ = null;
		if (_o1_ instanceof PersonalSpaceBean) _o_ = (PersonalSpaceBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (dianzangiftnum != _o_.dianzangiftnum) return false;
		if (popularnum != _o_.popularnum) return false;
		if (!todaydianzanrole.equals(_o_.todaydianzanrole)) return false;
		if (!recentdianzan.equals(_o_.recentdianzan)) return false;
		if (timeofdianzan != _o_.timeofdianzan) return false;
		if (!albumphotolist.equals(_o_.albumphotolist)) return false;
		if (currentcolor != _o_.currentcolor) return false;
		if (!sharepetkeys.equals(_o_.sharepetkeys)) return false;
		if (lastuploadtime != _o_.lastuploadtime) return false;
		return true;
	}

	/**
	 * Sums the fields with int overflow wrapping. Each long adds only its low 32 bits through the
	 * (int) cast, so a value of 4294967297 adds 1, the same as a value of 1.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += dianzangiftnum;
		_h_ += popularnum;
		_h_ += todaydianzanrole.hashCode();
		_h_ += recentdianzan.hashCode();
		_h_ += (int)(timeofdianzan);
		_h_ += albumphotolist.hashCode();
		_h_ += currentcolor;
		_h_ += sharepetkeys.hashCode();
		_h_ += (int)(lastuploadtime);
		return _h_;
	}

	/**
	 * Prints the nine fields in declaration order inside parentheses, separated by commas, with
	 * nested values using their own toString.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(dianzangiftnum).append(",");
		_sb_.append(popularnum).append(",");
		_sb_.append(todaydianzanrole).append(",");
		_sb_.append(recentdianzan).append(",");
		_sb_.append(timeofdianzan).append(",");
		_sb_.append(albumphotolist).append(",");
		_sb_.append(currentcolor).append(",");
		_sb_.append(sharepetkeys).append(",");
		_sb_.append(lastuploadtime).append(")");
		return _sb_.toString();
	}

	/**
	 * Builds a listener description with one entry per field: only todaydianzanrole is registered
	 * as a ListenableMap, while the three lists are registered as ListenableChanged like the
	 * scalars.
	 */
	@Override
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("dianzangiftnum"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("popularnum"));
		lb.add(new xdb.logs.ListenableMap().setVarName("todaydianzanrole"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("recentdianzan"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("timeofdianzan"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("albumphotolist"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("currentcolor"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("sharepetkeys"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lastuploadtime"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read the outer fields directly and
	 * collection getters wrap them with Consts.constMap or constList. Setters, both resets and
	 * unmarshal throw UnsupportedOperationException, and the remaining methods delegate to the
	 * outer bean.
	 */
	private class Const implements xbean.PersonalSpaceBean {
		/**
		 * Exposes the wrapped bean so constructors, equals and PoolData.newData copy or compare
		 * its fields instead of the view.
		 */
		PersonalSpaceBean nThis() {
			return PersonalSpaceBean.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PersonalSpaceBean copy() {
			return PersonalSpaceBean.this.copy();
		}

		@Override
		public xbean.PersonalSpaceBean toPoolData() {
			return PersonalSpaceBean.this.toPoolData();
		}

		@Override
		public xbean.PersonalSpaceBean toData() {
			return PersonalSpaceBean.this.toData();
		}

		@Override
		public xbean.PersonalSpaceBean toBean() {
			return PersonalSpaceBean.this.toBean();
		}

		@Override
		public xbean.PersonalSpaceBean toDataIf() {
			return PersonalSpaceBean.this.toDataIf();
		}

		@Override
		public xbean.PersonalSpaceBean toBeanIf() {
			return PersonalSpaceBean.this.toBeanIf();
		}

		@Override
		public int getDianzangiftnum() {
			_xdb_verify_unsafe_();
			return dianzangiftnum;
		}

		@Override
		public int getPopularnum() {
			_xdb_verify_unsafe_();
			return popularnum;
		}

		/**
		 * Unlike the outer getter, this does not log; the result is the Consts.constMap wrapper
		 * over the live map.
		 */
		@Override
		public Map<Integer, xbean.TodayZanRole> getTodaydianzanrole() {
			_xdb_verify_unsafe_();
			return Consts.constMap(todaydianzanrole);
		}

		@Override
		public Map<Integer, xbean.TodayZanRole> getTodaydianzanroleAsData() {
			_xdb_verify_unsafe_();
			final PersonalSpaceBean _o_ = PersonalSpaceBean.this;
			final Map<Integer, xbean.TodayZanRole> todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>();
			for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : _o_.todaydianzanrole.entrySet())
				todaydianzanrole.put(_e_.getKey(), new TodayZanRole.Data(_e_.getValue()));
			return todaydianzanrole;
		}

		@Override
		public List<xbean.RecentDianZan> getRecentdianzan() {
			_xdb_verify_unsafe_();
			return Consts.constList(recentdianzan);
		}

		@Override
		public List<xbean.RecentDianZan> getRecentdianzanAsData() {
			_xdb_verify_unsafe_();
			final PersonalSpaceBean _o_ = PersonalSpaceBean.this;
			final List<xbean.RecentDianZan> recentdianzan = new LinkedList<xbean.RecentDianZan>();
			for (xbean.RecentDianZan _v_ : _o_.recentdianzan)
				recentdianzan.add(new RecentDianZan.Data(_v_));
			return recentdianzan;
		}

		@Override
		public long getTimeofdianzan() {
			_xdb_verify_unsafe_();
			return timeofdianzan;
		}

		@Override
		public List<xbean.AlbumPhoto> getAlbumphotolist() {
			_xdb_verify_unsafe_();
			return Consts.constList(albumphotolist);
		}

		@Override
		public List<xbean.AlbumPhoto> getAlbumphotolistAsData() {
			_xdb_verify_unsafe_();
			final PersonalSpaceBean _o_ = PersonalSpaceBean.this;
			final List<xbean.AlbumPhoto> albumphotolist = new LinkedList<xbean.AlbumPhoto>();
			for (xbean.AlbumPhoto _v_ : _o_.albumphotolist)
				albumphotolist.add(new AlbumPhoto.Data(_v_));
			return albumphotolist;
		}

		@Override
		public int getCurrentcolor() {
			_xdb_verify_unsafe_();
			return currentcolor;
		}

		@Override
		public List<Integer> getSharepetkeys() {
			_xdb_verify_unsafe_();
			return Consts.constList(sharepetkeys);
		}

		@Override
		public List<Integer> getSharepetkeysAsData() {
			_xdb_verify_unsafe_();
			final PersonalSpaceBean _o_ = PersonalSpaceBean.this;
			final List<Integer> sharepetkeys = new LinkedList<Integer>();
			sharepetkeys.addAll(_o_.sharepetkeys);
			return sharepetkeys;
		}

		@Override
		public long getLastuploadtime() {
			_xdb_verify_unsafe_();
			return lastuploadtime;
		}

		/**
		 * Each setter makes the same access check as the getters and then throws.
		 */
		@Override
		public void setDianzangiftnum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPopularnum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTimeofdianzan(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCurrentcolor(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastuploadtime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a Const, so returns itself instead of building another wrapper.
		 */
		@Override
		public xdb.Bean toConst() {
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
			return PersonalSpaceBean.this.isData();
		}

		/**
		 * Writes the outer bean's fields; reading into a view is refused by unmarshal below.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PersonalSpaceBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean xdbParent() {
			return PersonalSpaceBean.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return PersonalSpaceBean.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return PersonalSpaceBean.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return PersonalSpaceBean.this.xdbObjId();
		}

		/**
		 * Delegates to the outer equals, which also accepts a Const, so a view and its outer bean
		 * are equal in both directions.
		 */
		@Override
		public boolean equals(Object obj) {
			return PersonalSpaceBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PersonalSpaceBean.this.hashCode();
		}

		@Override
		public String toString() {
			return PersonalSpaceBean.this.toString();
		}
	}

	/**
	 * Detached value copy of the same nine fields, with no logging and no access checks. Getters
	 * return the live collections, setters assign directly, and the xdb ownership queries and
	 * toConst throw.
	 */
	public static class Data implements xbean.PersonalSpaceBean {
		protected int dianzangiftnum;
		protected int popularnum;
		protected HashMap<Integer, xbean.TodayZanRole> todaydianzanrole;
		protected LinkedList<xbean.RecentDianZan> recentdianzan;
		protected long timeofdianzan;
		protected LinkedList<xbean.AlbumPhoto> albumphotolist;
		protected int currentcolor;
		protected LinkedList<Integer> sharepetkeys;
		protected long lastuploadtime;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Same defaults as the outer bean: empty collections and currentcolor at -1.
		 */
		public Data() {
			todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>();
			recentdianzan = new LinkedList<xbean.RecentDianZan>();
			albumphotolist = new LinkedList<xbean.AlbumPhoto>();
			currentcolor = -1;
			sharepetkeys = new LinkedList<Integer>();
		}

		/**
		 * Copy constructor accepting any of the three forms; other implementations throw
		 * UnsupportedOperationException.
		 */
		@SuppressWarnings("deprecation")
		Data(xbean.PersonalSpaceBean _o1_) {
			if (_o1_ instanceof PersonalSpaceBean) assign((PersonalSpaceBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Nested beans become their Data forms, so the copy shares no objects with the source
		 * except immutable Integers.
		 */
		private void assign(PersonalSpaceBean _o_) {
			dianzangiftnum = _o_.dianzangiftnum;
			popularnum = _o_.popularnum;
			todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>();
			for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : _o_.todaydianzanrole.entrySet())
				todaydianzanrole.put(_e_.getKey(), new TodayZanRole.Data(_e_.getValue()));
			recentdianzan = new LinkedList<xbean.RecentDianZan>();
			for (xbean.RecentDianZan _v_ : _o_.recentdianzan)
				recentdianzan.add(new RecentDianZan.Data(_v_));
			timeofdianzan = _o_.timeofdianzan;
			albumphotolist = new LinkedList<xbean.AlbumPhoto>();
			for (xbean.AlbumPhoto _v_ : _o_.albumphotolist)
				albumphotolist.add(new AlbumPhoto.Data(_v_));
			currentcolor = _o_.currentcolor;
			sharepetkeys = new LinkedList<Integer>();
			sharepetkeys.addAll(_o_.sharepetkeys);
			lastuploadtime = _o_.lastuploadtime;
		}

		/**
		 * Same deep copy from another Data.
		 */
		private void assign(Data _o_) {
			dianzangiftnum = _o_.dianzangiftnum;
			popularnum = _o_.popularnum;
			todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>();
			for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : _o_.todaydianzanrole.entrySet())
				todaydianzanrole.put(_e_.getKey(), new TodayZanRole.Data(_e_.getValue()));
			recentdianzan = new LinkedList<xbean.RecentDianZan>();
			for (xbean.RecentDianZan _v_ : _o_.recentdianzan)
				recentdianzan.add(new RecentDianZan.Data(_v_));
			timeofdianzan = _o_.timeofdianzan;
			albumphotolist = new LinkedList<xbean.AlbumPhoto>();
			for (xbean.AlbumPhoto _v_ : _o_.albumphotolist)
				albumphotolist.add(new AlbumPhoto.Data(_v_));
			currentcolor = _o_.currentcolor;
			sharepetkeys = new LinkedList<Integer>();
			sharepetkeys.addAll(_o_.sharepetkeys);
			lastuploadtime = _o_.lastuploadtime;
		}

		/**
		 * Same tag layout as the outer marshal but without the access check, so bytes written by
		 * either form can be read by either unmarshal.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)9);
			_os_.marshal((short)8193);
			_os_.marshal(dianzangiftnum);
			_os_.marshal((short)8194);
			_os_.marshal(popularnum);
			_os_.marshal((short)22531);

			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(todaydianzanrole.size());
			for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : todaydianzanrole.entrySet()) {
				_os_.marshal(_e_.getKey());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)20484);

			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(recentdianzan.size());
			for (xbean.RecentDianZan _v_ : recentdianzan) {
				_v_.marshal(_os_);

			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)10245);
			_os_.marshal(timeofdianzan);
			_os_.marshal((short)20486);

			OctetsStream _temp_col_1 = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(albumphotolist.size());
			for (xbean.AlbumPhoto _v_ : albumphotolist) {
				_v_.marshal(_os_);

			}
			_temp_col_1.marshal(_os_);
			_os_ = _temp_col_1;
			_os_.marshal((short)8199);
			_os_.marshal(currentcolor);
			_os_.marshal((short)20488);

			OctetsStream _temp_col_2 = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(sharepetkeys.size());
			for (Integer _v_ : sharepetkeys) {
				_os_.marshal(_v_);

			}
			_temp_col_2.marshal(_os_);
			_os_ = _temp_col_2;
			_os_.marshal((short)10249);
			_os_.marshal(lastuploadtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					dianzangiftnum = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					popularnum = _os_.unmarshal_int();
					break;
				}
				case 22531: {

					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same presizing rule as the outer unmarshal: 12 or more entries replace the
					// map with one sized to twice the count.
					if (size >= 12)
						todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>(size * 2);
					for (; size > 0; --size) {
						int _k_;
						_k_= _os_.unmarshal_int();

						// Values come from Pod.newTodayZanRoleData, not from a constructor taking
						// a parent bean as in the outer unmarshal.
						xbean.TodayZanRole _v_ = Pod.newTodayZanRoleData();

						_v_.unmarshal(_os_);
						todaydianzanrole.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 20484: {

					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.RecentDianZan _v_ = Pod.newRecentDianZanData();

						_v_.unmarshal(_os_);
						recentdianzan.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10245: {
					timeofdianzan = _os_.unmarshal_long();
					break;
				}
				case 20486: {

					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.AlbumPhoto _v_ = Pod.newAlbumPhotoData();

						_v_.unmarshal(_os_);
						albumphotolist.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8199: {
					currentcolor = _os_.unmarshal_int();
					break;
				}
				case 20488: {

					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_= _os_.unmarshal_int();

						sharepetkeys.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10249: {
					lastuploadtime = _os_.unmarshal_long();
					break;
				}
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Returns a plain Data copy, not a pooled one.
		 */
		@Override
		public xbean.PersonalSpaceBean copy() {
			return new Data(this);
		}

		/**
		 * Takes a recycled instance from dataPool and fills it from this Data.
		 */
		@Override
		public xbean.PersonalSpaceBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PersonalSpaceBean toData() {
			return new Data(this);
		}

		/**
		 * Builds an outer bean with no parent through the three-argument copy constructor.
		 */
		@Override
		public xbean.PersonalSpaceBean toBean() {
			return new PersonalSpaceBean(this, null, null);
		}

		/**
		 * Already a Data, so it is returned as is; toBeanIf below builds a new outer bean.
		 */
		@Override
		public xbean.PersonalSpaceBean toDataIf() {
			return this;
		}

		@Override
		public xbean.PersonalSpaceBean toBeanIf() {
			return new PersonalSpaceBean(this, null, null);
		}

		/**
		 * A detached Data has no xdb owner, so all four ownership queries throw
		 * UnsupportedOperationException.
		 */
		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean xdbParent() {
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
		public xdb.Bean toConst() {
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
		public int getDianzangiftnum() {
			return dianzangiftnum;
		}

		@Override
		public int getPopularnum() {
			return popularnum;
		}

		/**
		 * Returns the live map, not a copy, so changes through it alter this Data directly; the
		 * list getters below behave the same way.
		 */
		@Override
		public Map<Integer, xbean.TodayZanRole> getTodaydianzanrole() {
			return todaydianzanrole;
		}

		@Override
		public Map<Integer, xbean.TodayZanRole> getTodaydianzanroleAsData() {
			final Data _o_ = this;
			final Map<Integer, xbean.TodayZanRole> todaydianzanrole = new HashMap<Integer, xbean.TodayZanRole>();
			for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : _o_.todaydianzanrole.entrySet())
				todaydianzanrole.put(_e_.getKey(), new TodayZanRole.Data(_e_.getValue()));
			return todaydianzanrole;
		}

		@Override
		public List<xbean.RecentDianZan> getRecentdianzan() {
			return recentdianzan;
		}

		@Override
		public List<xbean.RecentDianZan> getRecentdianzanAsData() {
			final Data _o_ = this;
			final List<xbean.RecentDianZan> recentdianzan = new LinkedList<xbean.RecentDianZan>();
			for (xbean.RecentDianZan _v_ : _o_.recentdianzan)
				recentdianzan.add(new RecentDianZan.Data(_v_));
			return recentdianzan;
		}

		@Override
		public long getTimeofdianzan() {
			return timeofdianzan;
		}

		@Override
		public List<xbean.AlbumPhoto> getAlbumphotolist() {
			return albumphotolist;
		}

		@Override
		public List<xbean.AlbumPhoto> getAlbumphotolistAsData() {
			final Data _o_ = this;
			final List<xbean.AlbumPhoto> albumphotolist = new LinkedList<xbean.AlbumPhoto>();
			for (xbean.AlbumPhoto _v_ : _o_.albumphotolist)
				albumphotolist.add(new AlbumPhoto.Data(_v_));
			return albumphotolist;
		}

		@Override
		public int getCurrentcolor() {
			return currentcolor;
		}

		@Override
		public List<Integer> getSharepetkeys() {
			return sharepetkeys;
		}

		@Override
		public List<Integer> getSharepetkeysAsData() {
			final Data _o_ = this;
			final List<Integer> sharepetkeys = new LinkedList<Integer>();
			sharepetkeys.addAll(_o_.sharepetkeys);
			return sharepetkeys;
		}

		@Override
		public long getLastuploadtime() {
			return lastuploadtime;
		}

		@Override
		public void setDianzangiftnum(int _v_) {
			dianzangiftnum = _v_;
		}

		@Override
		public void setPopularnum(int _v_) {
			popularnum = _v_;
		}

		@Override
		public void setTimeofdianzan(long _v_) {
			timeofdianzan = _v_;
		}

		@Override
		public void setCurrentcolor(int _v_) {
			currentcolor = _v_;
		}

		@Override
		public void setLastuploadtime(long _v_) {
			lastuploadtime = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; an outer bean or Const with the
		 * same values is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (dianzangiftnum != _o_.dianzangiftnum) return false;
				if (popularnum != _o_.popularnum) return false;
				if (!todaydianzanrole.equals(_o_.todaydianzanrole)) return false;
				if (!recentdianzan.equals(_o_.recentdianzan)) return false;
				if (timeofdianzan != _o_.timeofdianzan) return false;
				if (!albumphotolist.equals(_o_.albumphotolist)) return false;
				if (currentcolor != _o_.currentcolor) return false;
				if (!sharepetkeys.equals(_o_.sharepetkeys)) return false;
				if (lastuploadtime != _o_.lastuploadtime) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same additive hash as the outer bean, with each long reduced to its low 32 bits.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += dianzangiftnum;
			_h_ += popularnum;
			_h_ += todaydianzanrole.hashCode();
			_h_ += recentdianzan.hashCode();
			_h_ += (int)(timeofdianzan);
			_h_ += albumphotolist.hashCode();
			_h_ += currentcolor;
			_h_ += sharepetkeys.hashCode();
			_h_ += (int)(lastuploadtime);
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(dianzangiftnum).append(",");
			_sb_.append(popularnum).append(",");
			_sb_.append(todaydianzanrole).append(",");
			_sb_.append(recentdianzan).append(",");
			_sb_.append(timeofdianzan).append(",");
			_sb_.append(albumphotolist).append(",");
			_sb_.append(currentcolor).append(",");
			_sb_.append(sharepetkeys).append(",");
			_sb_.append(lastuploadtime).append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances are recycled: newData takes one from dataPool and refills it,
	 * _reset_unsafe_ clears its collections, and _reset_unsafe_add_ hands it back to the pool.
	 */
	public final static class PoolData extends Data {
		/**
		 * Shared pool for this type; when it needs a fresh instance it builds an empty PoolData
		 * through the Data constructor.
		 */
		public static BeanPool<xbean.PersonalSpaceBean> dataPool = new BeanPool<xbean.PersonalSpaceBean> () {
			@Override
			protected xbean.PersonalSpaceBean newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites it from a bean in any of the three forms.
		 * A null bean gives NullPointerException and any other implementation gives
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.PersonalSpaceBean bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean)
				throw new NullPointerException();
			else if (bean instanceof PersonalSpaceBean)
				data.assign((PersonalSpaceBean) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();

			// When a transaction is current, the instance is also passed to Procedure.paddData;
			// otherwise it is only returned.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the four collections only; the scalars stay as they were until the next assign
		 * overwrites all of them.
		 */
		@Override
		public void _reset_unsafe_() {
			todaydianzanrole.clear();
			recentdianzan.clear();
			albumphotolist.clear();
			sharepetkeys.clear();
		}

		/**
		 * Clears and refills the collections made by the Data constructor instead of allocating
		 * new ones, so a reused instance keeps its collection objects. Nested values are taken
		 * from their own PoolData pools.
		 */
		private void assign(PersonalSpaceBean _o_) {
			dianzangiftnum = _o_.dianzangiftnum;
			popularnum = _o_.popularnum;
			todaydianzanrole.clear();
			for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : _o_.todaydianzanrole.entrySet())
				todaydianzanrole.put(_e_.getKey(), TodayZanRole.PoolData.newData(_e_.getValue()));
			recentdianzan.clear();
			for (xbean.RecentDianZan _v_ : _o_.recentdianzan)
				recentdianzan.add(RecentDianZan.PoolData.newData(_v_));
			timeofdianzan = _o_.timeofdianzan;
			albumphotolist.clear();
			for (xbean.AlbumPhoto _v_ : _o_.albumphotolist)
				albumphotolist.add(AlbumPhoto.PoolData.newData(_v_));
			currentcolor = _o_.currentcolor;
			sharepetkeys.clear();
			sharepetkeys.addAll(_o_.sharepetkeys);
			lastuploadtime = _o_.lastuploadtime;
		}

		/**
		 * Same refill from a Data source.
		 */
		private void assign(Data _o_) {
			dianzangiftnum = _o_.dianzangiftnum;
			popularnum = _o_.popularnum;
			todaydianzanrole.clear();
			for (Map.Entry<Integer, xbean.TodayZanRole> _e_ : _o_.todaydianzanrole.entrySet())
				todaydianzanrole.put(_e_.getKey(), TodayZanRole.PoolData.newData(_e_.getValue()));
			recentdianzan.clear();
			for (xbean.RecentDianZan _v_ : _o_.recentdianzan)
				recentdianzan.add(RecentDianZan.PoolData.newData(_v_));
			timeofdianzan = _o_.timeofdianzan;
			albumphotolist.clear();
			for (xbean.AlbumPhoto _v_ : _o_.albumphotolist)
				albumphotolist.add(AlbumPhoto.PoolData.newData(_v_));
			currentcolor = _o_.currentcolor;
			sharepetkeys.clear();
			sharepetkeys.addAll(_o_.sharepetkeys);
			lastuploadtime = _o_.lastuploadtime;
		}

		/**
		 * Copies into another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.PersonalSpaceBean copy() {
			return newData(this);
		}
	}
}
