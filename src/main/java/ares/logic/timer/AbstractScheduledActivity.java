/*
 * Keeps an activity's in-memory open flag and its stored Activitytable row in step through start,
 * stop, resume and end. start and resume first write the row through saveStatus and set the flag,
 * and only then call the subclass hook. stop adds the time run so far to costtime and keeps the
 * row; end always removes the row, even when endActivity throws. Each table change runs in its own
 * Procedure through call(). statusMap is static and shared, so any instance can report the open
 * state of any id.
 */
package ares.logic.timer;

import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.NpcPosInfo;
import ares.logic.npc.SActivityNpcPos;
import ares.logic.npc.SRepMapNpcs;
import ares.logic.util.CommonUtil;
import ares.logic.util.MapUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

import xbean.ActivityStatus;
import xbean.Pod;

import xdb.Procedure;

import xtable.Activitytable;

/**
 * A timed activity of the SScheculedActivity config, driven by ActivityManager's threads (hold,
 * push, start, end, resume). While it runs, a row of Activitytable (keyed by id) records its
 * times, so that after a restart ActivityManager rebuilds it and ActivityResumeThread resumes it.
 * The subclasses supply what happens at each step.
 */
public abstract class AbstractScheduledActivity implements IScheduledActivity {
	/** Open state by activity id: set by start and resume, cleared by stop and end. */
	private static final Map<Integer, Boolean> statusMap = new ConcurrentHashMap<Integer, Boolean>();

	/**
	 * id keys both the Activitytable row and statusMap; baseid is only written into a newly
	 * created row and returned by getBaseId.
	 */
	public final int baseid;
	public final int id;
	/**
	 * Planned start and end. saveStatus copies them into inistarttime and iniendtime only when it
	 * creates the row, but writes activityEndTime as lastendtime on every save, so a
	 * setActivityEndTime before a save shows up in the row.
	 */
	protected long activityStartTime;
	protected long activityEndTime;

	/**
	 * The hold, push, start, end and resume futures arrive through the setters below; this class
	 * stores them and never cancels them itself.
	 */
	ScheduledFuture<?> holdActivityFuture, pushActivityFuture, startActivityFuture, endActivityFuture,
			resumeActivityFuture, tmpstartActivityFuture, tmpendActivityFuture;

	public AbstractScheduledActivity(int baseid, int id, long startTime, long endTime) {
		this.baseid = baseid;
		this.id = id;
		this.activityStartTime = startTime;
		this.activityEndTime = endTime;
	}

	/** Sets the activity up when it starts; false reports a failed start. */
	protected abstract boolean init() throws Exception;

	/** The roles the activity concerns (the reminders go to them); may be null. */
	protected abstract Set<Long> getActivityRoles();

	public abstract boolean checkRoleIsMeetActivity(long roleId);

	/** Tears the activity down when the server stops while it runs. */
	protected abstract boolean stopActivity() throws Exception;

	/** Tears the activity down at its end. */
	protected abstract boolean endActivity() throws Exception;

	/** Prepares the activity advanceremind minutes before its start, when the reminder fires. */
	protected abstract boolean preset(long now) throws Exception;

	/**
	 * Picks the activity up again after a restart; returns the milliseconds it still runs, 0 to
	 * end it at once. By default nothing is picked up.
	 */
	protected long resumeActivity(boolean gm, long lastStartTime, long lastEndTime, long costTime) throws Exception {
		// Returning 0 makes ActivityResumeThread drop the activity from ActivityManager's map and
		// end it at once, so a subclass that keeps this default never carries on after a restart.
		return 0;
	}

	@Override
	public boolean start() throws Exception {
		// The row is written with costtime 0 and the flag set before init runs, so a fresh start
		// resets any earlier run time. If init returns false, the row and the true flag stay in
		// place and only a warning is logged.
		saveStatus(System.currentTimeMillis(), 0);
		statusMap.put(id, true);
		boolean ok = init();
		if (!ok)
			logger.warn("activity " + id + " (base " + baseid + ") did not start");
		return ok;
	}

	/** Stops the activity with the server; its row stays, with the time it ran, for the resume. */
	@Override
	public boolean stop(boolean success) throws Exception {
		statusMap.put(id, false);
		final long now = System.currentTimeMillis();
		new Procedure() {
			@Override
			protected boolean process() {
				ActivityStatus s = Activitytable.get(id);
				if (s != null)
					s.setCosttime(s.getCosttime() + Math.max(0, now - s.getLaststarttime()));
				return true;
			}
		}.call();
		// The row is updated before stopActivity runs, so the run time is kept even if the
		// subclass throws.
		return stopActivity();
	}

	/** Ends the activity and drops its row. */
	@Override
	public boolean end(boolean success) throws Exception {
		statusMap.put(id, false);
		try {
			// The flag is already false here, so the subclass sees the activity closed while it
			// tears down.
			return endActivity();
		} finally {
			// finally removes the row even when endActivity throws or returns false, so no row is
			// left to rebuild the activity from after a restart.
			new Procedure() {
				@Override
				protected boolean process() {
					Activitytable.remove(id);
					return true;
				}
			}.call();
		}
	}

	/** Marks the activity open again and records the new start, then lets the subclass resume it. */
	@Override
	public long resume(boolean gm, long lastStartTime, long lastEndTime, long costTime) throws Exception {
		// The carried costTime is stored again and the last start becomes now, so a later stop
		// adds to it; e.g. 65 000 carried plus 30 000 more running gives 95 000.
		saveStatus(System.currentTimeMillis(), costTime);
		statusMap.put(id, true);
		return resumeActivity(gm, lastStartTime, lastEndTime, costTime);
	}

	private void saveStatus(final long lastStart, final long costTime) {
		new Procedure() {
			@Override
			protected boolean process() {
				ActivityStatus s = Activitytable.get(id);
				// Only the first save creates the row with the initial times; later saves keep
				// inistarttime and iniendtime and overwrite only the last start, last end and
				// costtime.
				if (s == null) {
					s = Pod.newActivityStatus();
					s.setId(id);
					s.setBaseid(baseid);
					s.setInistarttime(activityStartTime);
					s.setIniendtime(activityEndTime);
					Activitytable.insert(id, s);
				}
				s.setLaststarttime(lastStart);
				s.setLastendtime(activityEndTime);
				s.setCosttime(costTime);
				return true;
			}
		}.call();
	}

	/** Whether the activity of this id is open now. */
	public boolean getActivityStatusMap(int activityId) {
		// Reads the shared static map, so the id need not be this activity's. Boolean.TRUE.equals
		// treats an id never recorded (null) as closed.
		return Boolean.TRUE.equals(statusMap.get(activityId));
	}

	/** Sends the role the activity npcs (of the SActivityNpcPos config) now standing on the scene's map. */
	public static void sendActivityNpcToMiniMap(long sceneId, long roleId) {
		Map<Integer, SActivityNpcPos> confs = ActivityManager.getActivityNpcPosMap();
		// With no npc position config loaded, there is nothing to send.
		if (confs == null)
			return;
		int mapId = MapUtil.getBaseMapIdBySceneId(sceneId);
		Set<Integer> npcIds = new HashSet<Integer>();
		// Collects the configured npc ids placed on this base map; repeats in the config collapse
		// in the set.
		for (SActivityNpcPos conf : confs.values())
			if (conf.npcMap == mapId)
				npcIds.add(conf.npcid);
		if (npcIds.isEmpty())
			return;
		SRepMapNpcs send = new SRepMapNpcs();
		send.mapid = mapId;
		// Only trackable npcs on the map whose id is in the set go out. Positions are divided by
		// 1000 as floats; e.g. x 12500 becomes 12.5.
		for (Npc npc : SceneNpcManager.getInstance().getCanTrackNpcsByMap(mapId)) {
			if (!npcIds.contains(npc.getNpcId()))
				continue;
			NpcPosInfo info = new NpcPosInfo();
			info.npcid = npc.getNpcId();
			info.npckey = npc.getNpcKey();
			info.npcpos.posx = ((float) npc.getPos().getX()) / 1000;
			info.npcpos.posy = ((float) npc.getPos().getY()) / 1000;
			info.npcpos.posz = ((float) npc.getPos().getZ()) / 1000;
			send.npclist.add(info);
		}
		// An empty list is never sent, so the role gets no message when no listed npc stands
		// there.
		if (!send.npclist.isEmpty())
			CommonUtil.sendProtocol(roleId, send);
	}

	public int getBaseId() {
		return baseid;
	}

	public long getActivityStartTime() {
		return activityStartTime;
	}

	public void setActivityStartTime(long activityStartTime) {
		this.activityStartTime = activityStartTime;
	}

	public long getActivityEndTime() {
		return activityEndTime;
	}

	public void setActivityEndTime(long activityEndTime) {
		this.activityEndTime = activityEndTime;
	}

	public void setHoldActivityFuture(ScheduledFuture<?> f) {
		holdActivityFuture = f;
	}

	public void setPushActivityFuture(ScheduledFuture<?> f) {
		pushActivityFuture = f;
	}

	public void setStartActivityFuture(ScheduledFuture<?> f) {
		startActivityFuture = f;
	}

	public void setEndActivityFuture(ScheduledFuture<?> f) {
		endActivityFuture = f;
	}

	public void setResumeActivityFuture(ScheduledFuture<?> f) {
		resumeActivityFuture = f;
	}
}
