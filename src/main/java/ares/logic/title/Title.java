/*
 * Grants, replaces, removes, wears and expires the titles of one role, keeping the role's buffs
 * and its scene display in step with the stored title map. A Title object binds to one role's
 * Properties record when it is built; the static helpers build one per call, read-only for queries
 * and writable for changes. Adding consults roleHasTitleType and the config's fugai rule, and
 * removing takes the title off first when it is worn. Scene updates are queued with
 * GsClient.pSendWhileCommit.
 */
package ares.logic.title;

import ares.logic.GsClient;
import ares.logic.WorldTime;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.util.OctetsUtil;
import ares.maplogic.role.GRemoveRoleDatas;
import ares.maplogic.role.GUpdateRoleDatas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import xbean.Pod;
import xbean.Properties;
import xbean.TitleInfo;

/**
 * The titles a role holds (Properties.titles) and the one it wears (Properties.title, -1 for none).
 * A title's availtime is the instant it runs out; zero or less never runs out. Each held title's
 * config buff is on the role; the worn title is shown in the scene (role data 3: id, 4: name).
 */
public class Title {
	private static final byte SCENE_TITLE_ID = 3;
	private static final byte SCENE_TITLE_NAME = 4;

	private final long roleId;
	private final boolean readOnly;
	private final Properties prop;

	public Title(long roleId, boolean readOnly) {
		this.roleId = roleId;
		this.readOnly = readOnly;
		// Read-only instances load the record with select and every mutating method refuses them;
		// writable ones use get. A missing record is an error, not an empty title set.
		this.prop = readOnly ? xtable.Properties.select(roleId) : xtable.Properties.get(roleId);
		if (prop == null) {
			throw new IllegalArgumentException("no properties for role " + roleId);
		}
	}

	public static boolean hasTitle(long roleId, int titleId) {
		return new Title(roleId, true).roleHasTitle(titleId);
	}

	public static boolean addTitle(long roleId, int titleId, String name, long availtime, boolean showMsg) {
		return new Title(roleId, false).addTitle(titleId, name, availtime, showMsg);
	}

	public static boolean removeTitle(long roleId, int titleId) {
		return new Title(roleId, false).removeTitle(titleId);
	}

	/** Gives the title again with this name and time; a worn title stays worn. */
	public static boolean changeTitle(long roleId, int titleId, String name, long availtime, boolean showMsg) {
		Title title = new Title(roleId, false);
		boolean worn = title.roleOnTitle(titleId);
		// Removal takes a worn title off and resets Properties.title to -1, so the title has to be
		// worn again after the add; addTitle alone would not show it.
		title.removeTitle(titleId);
		if (!title.addTitle(titleId, name, availtime, showMsg)) {
			return false;
		}
		// If the title was not worn before, the add decides the result. If it was worn, onTitle
		// must also succeed, and that fails when the new availtime is already past.
		return !worn || title.onTitle(titleId);
	}

	public boolean roleHasTitle(int titleId) {
		return prop.getTitles().containsKey(titleId);
	}

	public boolean roleOnTitle(int titleId) {
		return prop.getTitle() == titleId && roleHasTitle(titleId);
	}

	/**
	 * How the title meets a held one of its category: -1 when none is held, -2 when its config
	 * (fugai 2) lets it neither join nor cover that one, else that one's id.
	 */
	public int roleHasTitleType(int titleId) {
		STitleConfig conf = TitleManager.getTitleConfigById(titleId);
		if (conf == null || conf.categoryid <= 0) {
			return -1;
		}
		// Returns the first other held title in the map's iteration order that shares the
		// category, so when several match only one is reported.
		for (int held : prop.getTitles().keySet()) {
			STitleConfig heldConf = TitleManager.getTitleConfigById(held);
			if (held != titleId && heldConf != null && heldConf.categoryid == conf.categoryid) {
				// Example: adding title 12 of category 5 while holding title 9 of category 5
				// returns -2 when title 12's fugai is "2", otherwise 9.
				return "2".equals(conf.fugai) ? -2 : held;
			}
		}
		return -1;
	}

	/**
	 * Gives the role the title (a held one is replaced). availtime: the instant it runs out, below
	 * zero never, 0 as its config says. A config with fugai 3 takes away the held title of its
	 * category. Refused without a config, or when roleHasTitleType says -2. No notice exists for
	 * showMsg to send.
	 */
	public boolean addTitle(int titleId, String name, long availtime, boolean showMsg) {
		STitleConfig conf = TitleManager.getTitleConfigById(titleId);
		int same = roleHasTitleType(titleId);
		if (readOnly || conf == null || same == -2) {
			return false;
		}
		// fugai "3" swaps out the held title, which drops its buff and takes it off if worn; other
		// values keep both titles.
		if (same >= 0 && "3".equals(conf.fugai)) {
			removeTitle(same);
		}
		TitleInfo info = Pod.newTitleInfo();
		info.setTitleid(titleId);
		info.setTitlename(name == null ? "" : name);
		// Example: availtime 0 on a config with availtime 1 takes the parsed daoqishijian instant;
		// on a permanent config it becomes -1.
		info.setAvailtime(availtime == 0 ? TitleManager.getTitleValidTime(conf) : availtime);
		prop.getTitles().put(titleId, info);
		if (conf.buffid > 0) {
			new BuffRoleImpl(roleId, false).addCBuffWithSP(conf.buffid);
		}
		// Only a title that is already worn is refreshed in the scene, as when the same worn id is
		// granted again with a new name.
		if (prop.getTitle() == titleId) {
			showInScene(info);
		}
		return true;
	}

	public boolean removeTitle(int titleId) {
		if (readOnly || !roleHasTitle(titleId)) {
			return false;
		}
		// Taking the title off first clears the scene fields before the map entry disappears.
		if (prop.getTitle() == titleId) {
			offTitle();
		}
		prop.getTitles().remove(titleId);
		STitleConfig conf = TitleManager.getTitleConfigById(titleId);
		if (conf != null && conf.buffid > 0) {
			new BuffRoleImpl(roleId, false).removeCBuffWithSP(conf.buffid);
		}
		return true;
	}

	/** Wears a held title that has not run out. */
	public boolean onTitle(int titleId) {
		TitleInfo info = prop.getTitles().get(titleId);
		if (readOnly || info == null || isOut(info, WorldTime.getInstance().getTimeInMillis())) {
			return false;
		}
		prop.setTitle(titleId);
		showInScene(info);
		return true;
	}

	public boolean offTitle() {
		if (readOnly) {
			return false;
		}
		// Nothing is sent when no title is worn, but the call still counts as a success.
		if (prop.getTitle() != -1) {
			prop.setTitle(-1);
			LinkedList<Byte> keys = new LinkedList<Byte>();
			keys.add(SCENE_TITLE_ID);
			keys.add(SCENE_TITLE_NAME);
			GsClient.pSendWhileCommit(new GRemoveRoleDatas(roleId, keys));
		}
		return true;
	}

	/** Takes away the titles that ran out; false when read-only. */
	public boolean checkUpdateTitle() {
		if (readOnly) {
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		// Iterates a copy because removeTitle deletes from the live map.
		for (TitleInfo info : new ArrayList<TitleInfo>(prop.getTitles().values())) {
			if (isOut(info, now)) {
				removeTitle(info.getTitleid());
			}
		}
		return true;
	}

	/** Puts the buffs of the held titles that have not run out on the role, at login. */
	public void addTitleBuff() {
		long now = WorldTime.getInstance().getTimeInMillis();
		BuffRoleImpl buffRole = new BuffRoleImpl(roleId, readOnly);
		for (TitleInfo info : prop.getTitles().values()) {
			STitleConfig conf = TitleManager.getTitleConfigById(info.getTitleid());
			if (conf != null && conf.buffid > 0 && !isOut(info, now)) {
				buffRole.addCBuffWithSP(conf.buffid);
			}
		}
	}

	/** The fighting score of the titles: the best score in each category, added up. */
	public int getMaxTotalScore() {
		Map<Integer, Integer> best = new HashMap<Integer, Integer>();
		long now = WorldTime.getInstance().getTimeInMillis();
		for (TitleInfo info : prop.getTitles().values()) {
			STitleConfig conf = TitleManager.getTitleConfigById(info.getTitleid());
			if (conf != null && !isOut(info, now)) {
				// Titles without a category are keyed by their negated id, so each one counts on
				// its own. Example: A (category 5, score 10), B (category 5, score 30) and C (no
				// category, id 7, score 4) give {5: 30, -7: 4}, for a total of 34.
				int category = conf.categoryid > 0 ? conf.categoryid : -conf.id;
				best.merge(category, conf.score, Math::max);
			}
		}
		int total = 0;
		for (int score : best.values()) {
			total += score;
		}
		return total;
	}

	private static boolean isOut(TitleInfo info, long now) {
		// Zero and negative times never run out; a positive time is out from that millisecond on,
		// so an availtime equal to now already counts as out.
		return info.getAvailtime() > 0 && info.getAvailtime() <= now;
	}

	private void showInScene(TitleInfo info) {
		String name = info.getTitlename();
		// An empty stored name falls back to the config's titlename, then to an empty string.
		if (name == null || name.isEmpty()) {
			STitleConfig conf = TitleManager.getTitleConfigById(info.getTitleid());
			name = conf == null || conf.titlename == null ? "" : conf.titlename;
		}
		GUpdateRoleDatas send = new GUpdateRoleDatas();
		send.roleid = roleId;
		send.datas.put(SCENE_TITLE_ID, OctetsUtil.toOctets(info.getTitleid()));
		send.datas.put(SCENE_TITLE_NAME, OctetsUtil.toOctets(name));
		GsClient.pSendWhileCommit(send);
	}
}
