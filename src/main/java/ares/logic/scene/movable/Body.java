/*
 * Movable scene body that holds a direction, speed and destination, and keeps viewers' screens in
 * sync. enterMyScreen and leaveMyScreen add it to and remove it from the scene screen.
 * updatePosition either moves it within the scene, syncing only when linkMove allows, or transfers
 * it to another scene.
 */
package ares.logic.scene.movable;

import ares.logic.EnumerManager;
import ares.logic.move.Dir;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.scene.aoi.MoveResult;
import ares.logic.scene.sPos.Position;
import ares.logic.util.Conv;

import java.util.Map;

public abstract class Body extends SceneObject {
	Body(final long uid, final String nm, final Scene s, final Position p, final Dir d) {
		super(uid, nm, s, p);
		dir = d;
	}

	final Dir getDir() {return dir;}
	public final void setDir(final Dir d) {
		// A zero vector carries no heading, so the previous direction is kept.
		if (d.x == 0.0F && d.z == 0.0F)
			return;

		dir = d;
	}

	public final void setCurDestPos(final Position destPos) {
		curDestPos = destPos;
	}

	public final Position getCurDestPos() {
		return curDestPos;
	}

	public final void clearCurDestPos() {
		curDestPos = null;
	}

	public abstract void notifyAdd(int transformType);

	public abstract void notifyRemove();

	public abstract void notifyMove(final MoveResult moveResult);

	public abstract int getSeeInX(); 	public abstract int getSeeOutX();
	public abstract int getSeeInZ(); 	public abstract int getSeeOutZ();

	public abstract void overViewChange(final int oldOverView);

	public final void enterMyScreen(int transformType){
		final Scene scene = getScene();
		if (null == scene)
			return;
		final Position myPos = getPos();
		// Resets the view-sync anchor to the current position, using a copy so later position
		// changes don't move it.
		lastStopMovePos = new Position(myPos.getX(), myPos.getY(), myPos.getZ());

		scene.addBodyToScreen(this);
		notifyAdd(transformType);
	}

	public final void leaveMyScreen(){
		final Scene scene = getScene();
		if (null == scene)
			return;

		scene.removeBodyFromScreen(this);
		notifyRemove();
	}
	
	public final byte getMonsterConfig() {
		return 0;
	}
	
	@Override
	public Map<Long, Role> getAroundRoles() {
		// Uses the last synced position, not the current one.
		return getScene().getLink().getWhoCansee(getLastStopMovePos(), null);
	}

	protected int updateFrequency = 800;
	/**
	 * Declared after updateFrequency, so 800 is already set; with the default 3.0 speed this is
	 * 3000 * 800 / 1000 = 2400.
	 */
	protected int overView = getStandardSpeed() * updateFrequency / 1000;
	private long lastLinkMoveTime = 0;

	private Position lastStopMovePos = null;
	private Dir dir;

	//按同步周期和移动距离决定是否需要同步视野。
	public boolean linkMove(final Position dst, final long now) {
		// Needs lastStopMovePos set by enterMyScreen or setLastStopMovePos first; allows at most
		// one sync per updateFrequency ms.
		if (now - lastLinkMoveTime < updateFrequency)
			return false;

		int dx = Math.abs(dst.getX() - lastStopMovePos.getX());
		int dz = Math.abs(dst.getZ() - lastStopMovePos.getZ());
		if (dx <= overView && dz <= overView)	//如果在overview范围内.
		{
			// Inside the square, it syncs only past the circle: with overView 2400, dx = dz = 2000
			// gives about 2828 and syncs, while dx = dz = 1000 gives about 1414 and does not.
			double d = Math.sqrt(dx * dx + dz * dz);
			if (d > overView)
				return true;
			else
				return false;
		}
		return true;
	}

	private void calOverview() {
		//目前给出的这个算法是把运动分量放在X和Z上面，没有按Dir算X和Z分量。
		final int old = overView;
		overView = getSpeed() * updateFrequency / 1000;
		overViewChange(old);
	}

	public boolean updatePosition(final Position p) {
		final Scene s = getScene();
		if (null == s)
			return false;
		if(!s.validPosition(p)) {
			SceneManager.logger.error("updatePosition移动时坐标不合法：" + "MapId="+s.getMapId()+",Pos=" + p);
			return false;
		}

		final long now = System.currentTimeMillis();
		if (linkMove(p, now))
		{
			// The link update and anchor reset happen only on a sync; setPos below runs for every
			// valid move.
			final MoveResult mr = s.updatePosition(this, p);
			lastLinkMoveTime = now;
			lastStopMovePos = new Position(p.getX(), p.getY(), p.getZ());

			if (!mr.isEmpty())
				notifyMove(mr);
		}
		setPos(p);
		return true;
	}
	
	public boolean updatePosition(final Scene newScene, final Position newPos, int transformType) {
		if (null == newScene || null == newPos)
			return false;
		if (!newScene.validPosition(newPos)) {
			SceneManager.logger.error("updatePosition跳转时坐标不合法：MapId="+newScene.getMapId()+", Pos=" + newPos);
			return false;
		}
		// Leaving before setScene makes the removal happen in the old scene; enterMyScreen then
		// adds the body to the new scene and resets the anchor.
		leaveMyScreen();
		setScene(newScene);
		setPos(newPos);
		clearCurDestPos();
		enterMyScreen(transformType);
		return true;
	}

	public final int getStandardSpeed() {
		double speedConf = EnumerManager.getDoubleValue("SCENE_ROLE_WALK_SPEED");
		// A non-positive config value falls back to 3.0; scaling by 1000 turns 3.0 into 3000.
		speedConf = (speedConf <= 0) ? 3.0 : speedConf;
		return Conv.toInt(speedConf * 1000);
	}
	public final int getSpeed(){
		return speed;
	}

	public Position getLastStopMovePos() {return lastStopMovePos;}
	public void setLastStopMovePos(Position pos) {lastStopMovePos = new Position(pos.getX(), pos.getY(), pos.getZ());}

	public final void setSpeed(final int val){
		speed = val;
		// overView is recomputed only when the speed exceeds the standard; a lower speed keeps the
		// previous overView.
		if (speed > getStandardSpeed())
			calOverview();
	}

	private Position curDestPos = null;
	private int speed = getStandardSpeed();
}
