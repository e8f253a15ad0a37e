/*
 * String constants whose values are table names declared in _Tables_.
 */
package xtable;

/**
 * Lock names for xdb.Lockeys: each names the table whose keys it guards.
 */
public final class Locks {
	/**
	 * Static constants only; never instantiated.
	 */
	private Locks() { }

	/**
	 * The constant name differs from the table name it carries, arenaranks.
	 */
	public static final String ARENALOCK = "arenaranks";
	public static final String BATTLE = "battle";
	public static final String CAMP2FACTIONS = "camp2factions";
	public static final String CAMPBATTLERANKS = "campbattleranks";
	public static final String CROSSFLOWERLOCALRECORDS = "crossflowerlocalrecords";
	public static final String FACTIONLOCK = "factions";
	public static final String FUMOTEAMGROUPS = "fumoteamgroups";
	public static final String PRECROSSTEAMLOCK = "precrossteam";
	public static final String RANDOMSHOP = "randomshop";
	/**
	 * ROLELOCK carries the name of the properties table.
	 */
	public static final String ROLELOCK = "properties";
	public static final String ROLEROSERANK = "roleroserank";
	public static final String ROLEZONGHELIST = "rolezonghelist";
	public static final String ROLLLOCK = "roll";
	public static final String ROSELIST = "roselist";
	public static final String SINGLECOMPENSATIONS = "singlecompensations";
	public static final String STARMONSTERMAPLOCK = "starmonster";
	public static final String SWORNLOCK = "swornrelation";
	/**
	 * TEAMGROUPIDS carries the table name teamgroupsdb.
	 */
	public static final String TEAMGROUPIDS = "teamgroupsdb";
	public static final String TEAMLOCK = "team";
	public static final String TERRITORY = "territory";
	public static final String USERLOCK = "user";
}
