/*
 * Static facade over the skillroles table, which maps Long keys to SkillRole values and is
 * obtained from _Tables_.getInstance() on each call, so no state lives in this class. Writes and
 * plain gets pass directly to the table. Every select method shares one two-step read. First,
 * selectLocal returns a record already held locally; on null, the table is queried with a TField
 * that extracts just the wanted value. Only the whole-record select stores what it fetched via
 * addLocal, so calling select first lets the field selects afterwards be answered locally for the
 * same key.
 */
package xtable;

import xbean.AcupointScheme;
import xbean.AssistSkill;
import xbean.SkillRole;
import xbean.SpecialSkill;

import xdb.TField;
import xdb.TTable;

public class Skillroles { 
	static public SkillRole get(java.lang.Long key) { 
		return _Tables_.getInstance().skillroles.get(key); 
	} 

	static public SkillRole get(java.lang.Long key, SkillRole valueIfAbsent) { 
		return _Tables_.getInstance().skillroles.get(key, valueIfAbsent); 
	} 

	static public void insert(java.lang.Long key, SkillRole value) { 
		_Tables_.getInstance().skillroles.insert(key, value); 
	} 	

	static public void delete(java.lang.Long key) { 
		_Tables_.getInstance().skillroles.delete(key); 
	} 	

	static public boolean add(java.lang.Long key, SkillRole value) { 
		return _Tables_.getInstance().skillroles.add(key, value); 
	} 	

	static public boolean remove(java.lang.Long key) { 
		return _Tables_.getInstance().skillroles.remove(key); 
	} 	

	static public xdb.TTableCache<java.lang.Long, SkillRole> getCache() { 
		return _Tables_.getInstance().skillroles.getCache(); 
	} 

	/**
	 * Returns the table object itself, giving callers TTable methods such as selectLocal and
	 * addLocal that the wrappers here do not expose.
	 */
	static public TTable<java.lang.Long, SkillRole> getTable() { 
		return _Tables_.getInstance().skillroles; 
	} 

	/**
	 * Reading several SkillRole fields after one call to this method lets each later selectX for
	 * the key take its selectLocal branch instead of a table query.
	 */
	static public SkillRole select(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        // A null result means nothing is held locally for this key and triggers the table query
        // below.
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null == value) {
            // The extractor returns toPoolData() of the stored record, and that result is what
            // gets cached and returned.
            value = table.select(key, new TField<SkillRole,SkillRole>() { @Override  public SkillRole get(SkillRole v) { return v.toPoolData(); }});
            table.addLocal(key, value);
        }
        return value;
    }
	/**
	 * Collection-valued selects choose their getter by branch: getSkillbases() on a local hit and
	 * getSkillbasesAsData() through the table. The same split holds for every map- or list-valued
	 * select below.
	 */
	static public java.util.Map<java.lang.Integer, java.lang.Integer> selectSkillbases(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getSkillbases();
        }
        // A miss here queries the table but caches nothing, so repeated calls for a key not held
        // locally each go to the table.
        return table.select(key, new TField<SkillRole,java.util.Map<java.lang.Integer, java.lang.Integer>>() { @Override  public java.util.Map<java.lang.Integer, java.lang.Integer> get(SkillRole v) { return v.getSkillbasesAsData(); }});
    }
	static public java.util.Map<java.lang.Integer, java.lang.Integer> selectAcupoints(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getAcupoints();
        }
        return table.select(key, new TField<SkillRole,java.util.Map<java.lang.Integer, java.lang.Integer>>() { @Override  public java.util.Map<java.lang.Integer, java.lang.Integer> get(SkillRole v) { return v.getAcupointsAsData(); }});
    }
	static public java.util.Map<java.lang.Integer, java.lang.Long> selectAcupointstime(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getAcupointstime();
        }
        return table.select(key, new TField<SkillRole,java.util.Map<java.lang.Integer, java.lang.Long>>() { @Override  public java.util.Map<java.lang.Integer, java.lang.Long> get(SkillRole v) { return v.getAcupointstimeAsData(); }});
    }
	static public java.util.Map<java.lang.Integer, java.lang.Integer> selectSelectacupoints(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getSelectacupoints();
        }
        return table.select(key, new TField<SkillRole,java.util.Map<java.lang.Integer, java.lang.Integer>>() { @Override  public java.util.Map<java.lang.Integer, java.lang.Integer> get(SkillRole v) { return v.getSelectacupointsAsData(); }});
    }
	/**
	 * Scalar fields like this Long use the same getter, getLastdegradetime(), in both branches, so
	 * only the source of the record differs.
	 */
	static public java.lang.Long selectLastdegradetime(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getLastdegradetime();
        }
        return table.select(key, new TField<SkillRole,java.lang.Long>() { @Override  public java.lang.Long get(SkillRole v) { return v.getLastdegradetime(); }});
    }
	static public java.util.Map<java.lang.Integer, AssistSkill> selectAssistskills(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getAssistskills();
        }
        return table.select(key, new TField<SkillRole,java.util.Map<java.lang.Integer, AssistSkill>>() { @Override  public java.util.Map<java.lang.Integer, AssistSkill> get(SkillRole v) { return v.getAssistskillsAsData(); }});
    }
	/**
	 * The only list-valued field here: a local hit returns getSpecialskills() and a table query
	 * returns getSpecialskillsAsData().
	 */
	static public java.util.List<SpecialSkill> selectSpecialskills(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getSpecialskills();
        }
        return table.select(key, new TField<SkillRole,java.util.List<SpecialSkill>>() { @Override  public java.util.List<SpecialSkill> get(SkillRole v) { return v.getSpecialskillsAsData(); }});
    }
	static public java.util.Map<java.lang.Integer, java.lang.Integer> selectOtherskills(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getOtherskills();
        }
        return table.select(key, new TField<SkillRole,java.util.Map<java.lang.Integer, java.lang.Integer>>() { @Override  public java.util.Map<java.lang.Integer, java.lang.Integer> get(SkillRole v) { return v.getOtherskillsAsData(); }});
    }
	static public java.util.Map<java.lang.Integer, java.lang.Integer> selectSkillsequence(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getSkillsequence();
        }
        return table.select(key, new TField<SkillRole,java.util.Map<java.lang.Integer, java.lang.Integer>>() { @Override  public java.util.Map<java.lang.Integer, java.lang.Integer> get(SkillRole v) { return v.getSkillsequenceAsData(); }});
    }
	static public java.util.Map<java.lang.Integer, java.lang.Long> selectLastusedtime(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getLastusedtime();
        }
        return table.select(key, new TField<SkillRole,java.util.Map<java.lang.Integer, java.lang.Long>>() { @Override  public java.util.Map<java.lang.Integer, java.lang.Long> get(SkillRole v) { return v.getLastusedtimeAsData(); }});
    }
	/**
	 * Returns the single Integer acupointscheme through the same getter on both branches.
	 * selectAcupointschemes below reads the map of AcupointScheme entries instead.
	 */
	static public java.lang.Integer selectAcupointscheme(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getAcupointscheme();
        }
        return table.select(key, new TField<SkillRole,java.lang.Integer>() { @Override  public java.lang.Integer get(SkillRole v) { return v.getAcupointscheme(); }});
    }
	/**
	 * AcupointScheme entries keyed by Integer are read like the other maps, with
	 * getAcupointschemes() locally, getAcupointschemesAsData() via the table, and no caching on a
	 * miss.
	 */
	static public java.util.Map<java.lang.Integer, AcupointScheme> selectAcupointschemes(java.lang.Long key) {
		TTable<java.lang.Long, SkillRole> table = getTable();
        SkillRole value = (SkillRole)table.selectLocal(key);
        if (null != value) {
            return value.getAcupointschemes();
        }
        return table.select(key, new TField<SkillRole,java.util.Map<java.lang.Integer, AcupointScheme>>() { @Override  public java.util.Map<java.lang.Integer, AcupointScheme> get(SkillRole v) { return v.getAcupointschemesAsData(); }});
    }
	
	/**
	 * Empty package-private constructor; all access goes through the static methods.
	 */
	Skillroles() { 
	} 
}
