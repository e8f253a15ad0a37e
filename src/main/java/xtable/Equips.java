/*
 * Static access to a table of xbean.Equip records keyed by a Long id, reached through
 * _Tables_.getInstance().equips. Besides the forwarding calls and the select family, it exposes
 * the table's auto-key generator so that new records can be stored under a generated id. The
 * two-argument insert stores under an id the caller supplies. The one-argument insert draws the id
 * itself and returns it. Reads look in the local store first, then call table.select with an
 * extractor, and only the whole-record select caches its result with addLocal.
 */
package xtable;

public class Equips
{
	/**
	 * Package-private constructor; all access goes through the static methods.
	 */
	Equips() { }

	/**
	 * Returns the AutoKey held by the equips table. nextKey and the one-argument insert both draw
	 * ids from this generator.
	 */
	public static xdb.util.AutoKey<java.lang.Long> getAutoKey()
	{
		return _Tables_.getInstance().equips.getAutoKey();
	}

	public static java.lang.Long nextKey()
	{
		// Each call takes the generator's next key, and the result of next() is cast to Long
		// before it is returned.
		return (java.lang.Long)getAutoKey().next();
	}

	public static java.lang.Long insert(xbean.Equip _v_)
	{
		// The key is drawn before the record is written, so the caller learns the new record's id
		// from the return value. For example, if nextKey yields 42, the record is stored under 42
		// and 42 is returned.
		java.lang.Long _k_ = nextKey();
		// Storing goes through insert(Long, Equip), the same path as an insert with an explicit
		// id. If that call throws, _k_ has already been drawn and is not returned.
		insert(_k_, _v_);
		return _k_;
	}

	public static xbean.Equip get(Long id)
	{
		return _Tables_.getInstance().equips.get(id);
	}

	public static xbean.Equip get(Long id, xbean.Equip defval)
	{
		return _Tables_.getInstance().equips.get(id, defval);
	}

	/**
	 * The id comes from the caller rather than the auto key. The one-argument insert delegates
	 * here after drawing its key.
	 */
	public static void insert(Long id, xbean.Equip _v_)
	{
		_Tables_.getInstance().equips.insert(id, _v_);
	}

	public static void delete(Long id)
	{
		_Tables_.getInstance().equips.delete(id);
	}

	public static boolean add(Long id, xbean.Equip _v_)
	{
		return _Tables_.getInstance().equips.add(id, _v_);
	}

	public static boolean remove(Long id)
	{
		 return _Tables_.getInstance().equips.remove(id);
	}

	public static xdb.TTableCache<Long, xbean.Equip> getCache()
	{
		return _Tables_.getInstance().equips.getCache();
	}

	public static xdb.TTable<Long, xbean.Equip> getTable()
	{
		return _Tables_.getInstance().equips;
	}

	public static xbean.Equip select(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if (null == _v_)
		{
			// On a local miss the stored record is fetched as toPoolData(). It is cached under id
			// with addLocal, so later select or selectX calls for this id are served by
			// selectLocal.
			_v_ = (xbean.Equip)table.select(id, new xdb.TField<xbean.Equip, xbean.Equip>() {
				@Override
				public xbean.Equip get(xbean.Equip v) { return v.toPoolData(); } });
			table.addLocal(id, _v_);
		}
		return _v_;
	}

	public static java.lang.Long selectExtid(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getExtid();
		// Field selects never call addLocal. A miss reads getExtid from the stored record through
		// the extractor every time, unless select cached the record earlier.
		return (java.lang.Long)table.select(id, new xdb.TField<xbean.Equip, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.Equip v) { return v.getExtid(); } });
	}

	public static java.lang.Integer selectEquiplevel(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getEquiplevel();
		return (java.lang.Integer)table.select(id, new xdb.TField<xbean.Equip, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.Equip v) { return v.getEquiplevel(); } });
	}

	public static java.lang.Integer selectForginglevel(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getForginglevel();
		return (java.lang.Integer)table.select(id, new xdb.TField<xbean.Equip, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.Equip v) { return v.getForginglevel(); } });
	}

	public static java.util.Map<Integer, Integer> selectGrowattr(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getGrowattr();
		// Map fields use getGrowattrAsData on a miss but getGrowattr on a local hit.
		// getDiamondonequip below follows the same split.
		return (java.util.Map<Integer, Integer>)table.select(id, new xdb.TField<xbean.Equip, java.util.Map<Integer, Integer>>() {
				@Override
				public java.util.Map<Integer, Integer> get(xbean.Equip v) { return v.getGrowattrAsData(); } });
	}

	public static java.lang.Long selectGodid(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getGodid();
		return (java.lang.Long)table.select(id, new xdb.TField<xbean.Equip, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.Equip v) { return v.getGodid(); } });
	}

	public static java.lang.Integer selectPrefixtype(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getPrefixtype();
		return (java.lang.Integer)table.select(id, new xdb.TField<xbean.Equip, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.Equip v) { return v.getPrefixtype(); } });
	}

	public static java.util.List<xbean.AppendAttr> selectAppendattr(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getAppendattr();
		// The append-attribute list follows the same split: getAppendattrAsData on a miss,
		// getAppendattr on a local hit.
		return (java.util.List<xbean.AppendAttr>)table.select(id, new xdb.TField<xbean.Equip, java.util.List<xbean.AppendAttr>>() {
				@Override
				public java.util.List<xbean.AppendAttr> get(xbean.Equip v) { return v.getAppendattrAsData(); } });
	}

	public static java.util.Map<Integer, Integer> selectDiamondonequip(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getDiamondonequip();
		return (java.util.Map<Integer, Integer>)table.select(id, new xdb.TField<xbean.Equip, java.util.Map<Integer, Integer>>() {
				@Override
				public java.util.Map<Integer, Integer> get(xbean.Equip v) { return v.getDiamondonequipAsData(); } });
	}

	public static java.lang.Integer selectRefinelevel(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getRefinelevel();
		return (java.lang.Integer)table.select(id, new xdb.TField<xbean.Equip, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.Equip v) { return v.getRefinelevel(); } });
	}

	public static java.lang.Integer selectRefineprogress(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getRefineprogress();
		return (java.lang.Integer)table.select(id, new xdb.TField<xbean.Equip, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.Equip v) { return v.getRefineprogress(); } });
	}

	public static java.lang.Long selectDeadline(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getDeadline();
		return (java.lang.Long)table.select(id, new xdb.TField<xbean.Equip, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.Equip v) { return v.getDeadline(); } });
	}

	public static java.lang.Boolean selectIsguoqi(Long id)
	{
		xdb.TTable<Long, xbean.Equip> table = getTable();
		xbean.Equip _v_ = (xbean.Equip)table.selectLocal(id);
		if(null != _v_)
			return _v_.getIsguoqi();
		return (java.lang.Boolean)table.select(id, new xdb.TField<xbean.Equip, java.lang.Boolean>() {
				@Override
				public java.lang.Boolean get(xbean.Equip v) { return v.getIsguoqi(); } });
	}

}
